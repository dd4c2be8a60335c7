/*
 * Holds one credit bureau report as mutable fields. Strings start empty and cibilAvailable starts
 * at 0; getters return fields as stored, and setters overwrite them with no check.
 */
package app.model2;

/**
 * The credit bureau report of an applicant (JSON cibil_url, identical_url, cibil_score,
 * cibil_available, remark).
 */
public final class Cibil {
    private String cibilUrl = "";
    private String identicalUrl = "";
    /**
     * The score is kept as a string, so text that is not a number is stored and returned as given.
     */
    private String cibilScore = "";
    /**
     * Stored as an int set whole through setCibilAvailable; nothing here ties it to whether
     * cibilUrl or cibilScore is filled.
     */
    private int cibilAvailable;
    private String remark = "";
    private String cibilDate = "";

    public final String getCibilUrl() {
        return cibilUrl;
    }

    public final void setCibilUrl(String value) {
        this.cibilUrl = value;
    }

    public final String getIdenticalUrl() {
        return identicalUrl;
    }

    public final void setIdenticalUrl(String value) {
        this.identicalUrl = value;
    }

    public final String getCibilScore() {
        return cibilScore;
    }

    public final void setCibilScore(String value) {
        this.cibilScore = value;
    }

    public final int getCibilAvailable() {
        return cibilAvailable;
    }

    public final void setCibilAvailable(int value) {
        this.cibilAvailable = value;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setRemark(String value) {
        this.remark = value;
    }

    public final String getCibilDate() {
        return cibilDate;
    }

    public final void setCibilDate(String value) {
        this.cibilDate = value;
    }
}
