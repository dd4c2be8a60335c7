/*
 * Pairs a list of Book entries with a total kept as text. The total is not summed from the list,
 * so adding or removing entries leaves it unchanged until setTotalObligation is called.
 */
package app.model2;

import java.util.ArrayList;

/**
 * The loans an applicant already pays (JSON otherObligations).
 */
public final class ObligationDetails {
    private ArrayList<Book> obligations = new ArrayList<>();
    private String totalObligation = "";

    public final ArrayList<Book> getObligations() {
        return obligations;
    }

    public final void setObligations(ArrayList<Book> value) {
        this.obligations = value;
    }

    public final String getTotalObligation() {
        return totalObligation;
    }

    public final void setTotalObligation(String value) {
        this.totalObligation = value;
    }
}
