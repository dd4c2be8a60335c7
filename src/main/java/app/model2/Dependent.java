/*
 * Holds one dependent's row as plain text fields, each empty by default and stored exactly as set,
 * with no parsing or validation. The date of birth and the age are separate strings, so nothing
 * here derives one from the other. The Aadhaar number and the yes-or-no text beside it are
 * likewise independent, so any agreement between them must be kept by whatever fills the row.
 */
package app.model2;

/**
 * One dependent of an applicant (JSON familydetails.dependents).
 */
public final class Dependent {
    private String relation = "";
    private String fullName = "";
    /**
     * Kept as text, so a caller that needs a date or a number must parse dob or age itself.
     */
    private String dob = "";
    private String age = "";
    private String qualification = "";
    private String currentlyStudyingInWhichClass = "";
    private String schoolingMedium = "";
    private String qualificationOther = "";
    private String aadhaarNo = "";
    /**
     * Stores whatever text the setter receives, and no value is checked against aadhaarNo.
     */
    private String addharNoYesNo = "";
    /** Validation message shown under the row; not part of the JSON. */
    private String errorMessage = "";

    public final String getRelation() {
        return relation;
    }

    public final void setRelation(String value) {
        this.relation = value;
    }

    public final String getFullName() {
        return fullName;
    }

    public final void setFullName(String value) {
        this.fullName = value;
    }

    public final String getDob() {
        return dob;
    }

    public final void setDob(String value) {
        this.dob = value;
    }

    public final String getAge() {
        return age;
    }

    public final void setAge(String value) {
        this.age = value;
    }

    public final String getQualification() {
        return qualification;
    }

    public final void setQualification(String value) {
        this.qualification = value;
    }

    public final String getCurrentlyStudyingInWhichClass() {
        return currentlyStudyingInWhichClass;
    }

    public final void setCurrentlyStudyingInWhichClass(String value) {
        this.currentlyStudyingInWhichClass = value;
    }

    public final String getSchoolingMedium() {
        return schoolingMedium;
    }

    public final void setSchoolingMedium(String value) {
        this.schoolingMedium = value;
    }

    public final String getQualificationOther() {
        return qualificationOther;
    }

    public final void setQualificationOther(String value) {
        this.qualificationOther = value;
    }

    public final String getAadhaarNo() {
        return aadhaarNo;
    }

    public final void setAadhaarNo(String value) {
        this.aadhaarNo = value;
    }

    public final String getAddharNoYesNo() {
        return addharNoYesNo;
    }

    public final void setAddharNoYesNo(String value) {
        this.addharNoYesNo = value;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final void setErrorMessage(String value) {
        this.errorMessage = value;
    }
}
