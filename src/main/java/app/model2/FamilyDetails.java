/*
 * Pairs a dependent count with a dependent list and stores the two separately, so noOfDependents
 * is not derived from the list's size and nothing here keeps them equal.
 */
package app.model2;

import java.util.ArrayList;

/**
 * The family of an applicant (JSON familydetails).
 */
public final class FamilyDetails {
    private int noOfDependents;
    private ArrayList<Dependent> dependents = new ArrayList<>();

    public final int getNoOfDependents() {
        return noOfDependents;
    }

    public final void setNoOfDependents(int value) {
        this.noOfDependents = value;
    }

    public final ArrayList<Dependent> getDependents() {
        return dependents;
    }

    public final void setDependents(ArrayList<Dependent> value) {
        this.dependents = value;
    }
}
