/*
 * Holds a breakdown of a contribution as text fields, one total and a set of source amounts, each
 * with a plain getter and setter. Every field starts as the empty string and every setter stores
 * its argument as given, so non-numeric text or null is accepted and any arithmetic on these
 * values happens in callers.
 */
package app.model2;

/**
 * The applicant's own contribution to the loan (JSON owned_contribution).
 */
public final class OwnContribution {
    /**
     * Not computed from the eleven source fields below. With personalSaving at 200000, bankBalance
     * at 50000 and the rest empty, it still reads the empty string until a caller sets 250000.
     */
    private String totalContribution = "";
    private String personalSaving = "";
    private String bankBalance = "";
    private String cashInHand = "";
    private String chits = "";
    private String propertySold = "";
    private String handLoans = "";
    private String softLoan = "";
    private String assetDisposal = "";
    private String throughFamily = "";
    private String investmentDisposal = "";
    /**
     * A single free-text slot, so several miscellaneous amounts must be combined by the caller
     * before being stored.
     */
    private String others = "";

    public final String getTotalContribution() {
        return totalContribution;
    }

    public final void setTotalContribution(String value) {
        this.totalContribution = value;
    }

    public final String getPersonalSaving() {
        return personalSaving;
    }

    public final void setPersonalSaving(String value) {
        this.personalSaving = value;
    }

    public final String getBankBalance() {
        return bankBalance;
    }

    public final void setBankBalance(String value) {
        this.bankBalance = value;
    }

    public final String getCashInHand() {
        return cashInHand;
    }

    public final void setCashInHand(String value) {
        this.cashInHand = value;
    }

    public final String getChits() {
        return chits;
    }

    public final void setChits(String value) {
        this.chits = value;
    }

    public final String getPropertySold() {
        return propertySold;
    }

    public final void setPropertySold(String value) {
        this.propertySold = value;
    }

    public final String getHandLoans() {
        return handLoans;
    }

    public final void setHandLoans(String value) {
        this.handLoans = value;
    }

    public final String getSoftLoan() {
        return softLoan;
    }

    public final void setSoftLoan(String value) {
        this.softLoan = value;
    }

    public final String getAssetDisposal() {
        return assetDisposal;
    }

    public final void setAssetDisposal(String value) {
        this.assetDisposal = value;
    }

    public final String getThroughFamily() {
        return throughFamily;
    }

    public final void setThroughFamily(String value) {
        this.throughFamily = value;
    }

    public final String getInvestmentDisposal() {
        return investmentDisposal;
    }

    public final void setInvestmentDisposal(String value) {
        this.investmentDisposal = value;
    }

    public final String getOthers() {
        return others;
    }

    public final void setOthers(String value) {
        this.others = value;
    }
}
