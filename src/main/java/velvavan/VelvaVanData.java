/*
 * Mutable record describing one item by branch, customer, loan and lead numbers, product, term,
 * tenure, bank, scheme, location, occupation, a verified flag and remarks. It only holds values
 * through plain getters and setters, with no validation or derived state.
 */
package velvavan;

public final class VelvaVanData {
    /**
     * String fields start as empty strings, so getters return "" rather than null unless a setter
     * has stored null.
     */
    private String branch = "";
    /**
     * The int and boolean fields start at 0 and false until set.
     */
    private int count;
    private String customerName = "";
    private String loanNo = "";
    private String leadNo = "";
    private String product = "";
    private int term;
    private String tenure = "";
    private String bankName = "";
    private String scheme = "";
    private String city = "";
    private String region = "";
    private String occupation = "";
    private boolean verified;
    private String remarks = "";

    /**
     * Setters store the argument exactly as given, with no trimming or checks.
     */
    public final void setBranch(String str) {
        this.branch = str;
    }

    public final String getTenure() {
        return this.tenure;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getRegion() {
        return this.region;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final int getTerm() {
        return this.term;
    }

    public final String getOccupation() {
        return this.occupation;
    }

    public final String getProduct() {
        return this.product;
    }

    public final String getScheme() {
        return this.scheme;
    }

    public final String getLoanNo() {
        return this.loanNo;
    }

    public final String getBranch() {
        return this.branch;
    }

    public final void setTenure(String str) {
        this.tenure = str;
    }

    public final void setBankName(String str) {
        this.bankName = str;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    public final void setCity(String str) {
        this.city = str;
    }

    public final void setRegion(String str) {
        this.region = str;
    }

    public final void setVerified(boolean z) {
        this.verified = z;
    }

    public final void setCustomerName(String str) {
        this.customerName = str;
    }

    public final void setTerm(int i) {
        this.term = i;
    }

    /**
     * Reports only the customer name, loan number and lead number; every other field is left out
     * of the text.
     */
    public String toString() {
        return "VelvaVanData{customer_name='" + this.customerName + "', loan_no='" + this.loanNo + "', lead_no='" + this.leadNo + "'}";
    }

    public final void setOccupation(String str) {
        this.occupation = str;
    }

    public final void setLeadNo(String str) {
        this.leadNo = str;
    }

    public final void setProduct(String str) {
        this.product = str;
    }

    public final void setScheme(String str) {
        this.scheme = str;
    }

    public final void setLoanNo(String str) {
        this.loanNo = str;
    }

    public final void setRemarks(String str) {
        this.remarks = str;
    }
}
