/*
 * Holds one declared asset or liability in string fields that all start empty. Several getters are
 * second names for a field: getTitle, getNote, getAmount, getType, getAccountNo, getOutstanding,
 * getEmi, getTenure and getLender each return the same field as the getter beside them. Only the
 * first-named setters write. All values, amounts included, are stored as text with no parsing or
 * check.
 */
package app.model2;

/**
 * One asset or liability declared by the applicant (JSON asset_creation).
 */
public final class Asset {
    private String typeOfAsset = "";
    private String descOfAsset = "";
    private String assetOwner = "";
    private String dateOfPurchase = "";
    private String noOfMonths = "";
    private String proofOfDoc = "";
    /**
     * investmentValue, docValue and consideredValue are three separate strings, and none is
     * computed from another. Setting investmentValue to "50000" leaves consideredValue at "" until
     * it is set.
     */
    private String investmentValue = "";
    private String docValue = "";
    private String consideredValue = "";
    private String remarks = "";
    private String category = "";
    /**
     * The liability figures are strings too, so a count such as "2" active loans is not checked to
     * be a whole number.
     */
    private String noOfActiveLoans = "";
    private String cumulativeEmi = "";
    private String obligatedEmi = "";
    private String comfortableEmi = "";
    private String liabilitiesOwner = "";
    /**
     * Written only by setVerifiedBy and returned as stored; it has no second getter.
     */
    private String verifiedBy = "";

    public final String getTypeOfAsset() {
        return typeOfAsset;
    }

    /**
     * Returns typeOfAsset itself, so a change made through setTypeOfAsset shows here too; there is
     * no separate title field.
     */
    public final String getTitle() {
        return typeOfAsset;
    }

    public final void setTypeOfAsset(String value) {
        this.typeOfAsset = value;
    }

    public final String getDescOfAsset() {
        return descOfAsset;
    }

    public final String getNote() {
        return descOfAsset;
    }

    public final void setDescOfAsset(String value) {
        this.descOfAsset = value;
    }

    public final String getAssetOwner() {
        return assetOwner;
    }

    public final void setAssetOwner(String value) {
        this.assetOwner = value;
    }

    public final String getDateOfPurchase() {
        return dateOfPurchase;
    }

    public final void setDateOfPurchase(String value) {
        this.dateOfPurchase = value;
    }

    public final String getNoOfMonths() {
        return noOfMonths;
    }

    public final void setNoOfMonths(String value) {
        this.noOfMonths = value;
    }

    public final String getProofOfDoc() {
        return proofOfDoc;
    }

    public final void setProofOfDoc(String value) {
        this.proofOfDoc = value;
    }

    public final String getInvestmentValue() {
        return investmentValue;
    }

    public final String getAmount() {
        return investmentValue;
    }

    public final void setInvestmentValue(String value) {
        this.investmentValue = value;
    }

    public final String getDocValue() {
        return docValue;
    }

    public final void setDocValue(String value) {
        this.docValue = value;
    }

    public final String getConsideredValue() {
        return consideredValue;
    }

    public final void setConsideredValue(String value) {
        this.consideredValue = value;
    }

    public final String getRemarks() {
        return remarks;
    }

    public final void setRemarks(String value) {
        this.remarks = value;
    }

    public final String getCategory() {
        return category;
    }

    /** "asset" or "liabilities". */
    public final String getType() {
        return category;
    }

    public final void setCategory(String value) {
        this.category = value;
    }

    public final String getNoOfActiveLoans() {
        return noOfActiveLoans;
    }

    /**
     * Reads noOfActiveLoans, the same field as getNoOfActiveLoans, so the two names always give
     * the same value.
     */
    public final String getAccountNo() {
        return noOfActiveLoans;
    }

    public final void setNoOfActiveLoans(String value) {
        this.noOfActiveLoans = value;
    }

    public final String getCumulativeEmi() {
        return cumulativeEmi;
    }

    public final String getOutstanding() {
        return cumulativeEmi;
    }

    public final void setCumulativeEmi(String value) {
        this.cumulativeEmi = value;
    }

    public final String getObligatedEmi() {
        return obligatedEmi;
    }

    public final String getEmi() {
        return obligatedEmi;
    }

    public final void setObligatedEmi(String value) {
        this.obligatedEmi = value;
    }

    public final String getComfortableEmi() {
        return comfortableEmi;
    }

    /**
     * Reads comfortableEmi; no setter exists under this name, so the value changes only through
     * setComfortableEmi.
     */
    public final String getTenure() {
        return comfortableEmi;
    }

    public final void setComfortableEmi(String value) {
        this.comfortableEmi = value;
    }

    public final String getLiabilitiesOwner() {
        return liabilitiesOwner;
    }

    /**
     * Reads liabilitiesOwner, which only setLiabilitiesOwner writes.
     */
    public final String getLender() {
        return liabilitiesOwner;
    }

    public final void setLiabilitiesOwner(String value) {
        this.liabilitiesOwner = value;
    }

    public final String getVerifiedBy() {
        return verifiedBy;
    }

    public final void setVerifiedBy(String value) {
        this.verifiedBy = value;
    }
}
