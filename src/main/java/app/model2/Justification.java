/*
 * Holds the answers that back up an income figure as a mutable bean of text fields plus two int
 * options. Each field is read and written only through a plain getter and setter, with no checks
 * or derived values.
 */
package app.model2;

/**
 * The justification of an assessed income (JSON incomeDetails.justification).
 */
public final class Justification {
    private String marginInTheSimilarBusiness = "";
    private String averageBankBalance = "";
    private String investment = "";
    private String otherAssets = "";
    private String justificationForIncomeGap = "";
    private String investmentInMachinery = "";
    private String moneyRollingInMarket = "";
    private String businessRecordsCheckForMonths = "";
    /**
     * hasFiledItr and hasIncomeComputation are held as text rather than boolean, so they accept
     * any string and read as the empty string until set.
     */
    private String hasFiledItr = "";
    private String hasIncomeComputation = "";
    private String reasonForFilingLate = "";
    /**
     * Starts at -1 rather than 0, so an option that was never set reads -1, distinct from one set
     * to 0. setGapOption accepts any int, including -1 itself.
     */
    private int gapOption = -1;
    /**
     * gapDetails is not cleared or required by any gapOption value. The two are set independently.
     */
    private String gapDetails = "";
    /**
     * Shares gapOption's -1 default, unlike every other field here, which starts as the empty
     * string.
     */
    private int purchaseOption = -1;

    public final String getMarginInTheSimilarBusiness() {
        return marginInTheSimilarBusiness;
    }

    public final void setMarginInTheSimilarBusiness(String value) {
        this.marginInTheSimilarBusiness = value;
    }

    public final String getAverageBankBalance() {
        return averageBankBalance;
    }

    public final void setAverageBankBalance(String value) {
        this.averageBankBalance = value;
    }

    public final String getInvestment() {
        return investment;
    }

    public final void setInvestment(String value) {
        this.investment = value;
    }

    public final String getOtherAssets() {
        return otherAssets;
    }

    public final void setOtherAssets(String value) {
        this.otherAssets = value;
    }

    public final String getJustificationForIncomeGap() {
        return justificationForIncomeGap;
    }

    public final void setJustificationForIncomeGap(String value) {
        this.justificationForIncomeGap = value;
    }

    public final String getInvestmentInMachinery() {
        return investmentInMachinery;
    }

    public final void setInvestmentInMachinery(String value) {
        this.investmentInMachinery = value;
    }

    public final String getMoneyRollingInMarket() {
        return moneyRollingInMarket;
    }

    public final void setMoneyRollingInMarket(String value) {
        this.moneyRollingInMarket = value;
    }

    public final String getBusinessRecordsCheckForMonths() {
        return businessRecordsCheckForMonths;
    }

    public final void setBusinessRecordsCheckForMonths(String value) {
        this.businessRecordsCheckForMonths = value;
    }

    public final String getHasFiledItr() {
        return hasFiledItr;
    }

    public final void setHasFiledItr(String value) {
        this.hasFiledItr = value;
    }

    public final String getHasIncomeComputation() {
        return hasIncomeComputation;
    }

    public final void setHasIncomeComputation(String value) {
        this.hasIncomeComputation = value;
    }

    public final String getReasonForFilingLate() {
        return reasonForFilingLate;
    }

    public final void setReasonForFilingLate(String value) {
        this.reasonForFilingLate = value;
    }

    public final int getGapOption() {
        return gapOption;
    }

    public final void setGapOption(int value) {
        this.gapOption = value;
    }

    public final String getGapDetails() {
        return gapDetails;
    }

    public final void setGapDetails(String value) {
        this.gapDetails = value;
    }

    public final int getPurchaseOption() {
        return purchaseOption;
    }

    public final void setPurchaseOption(int value) {
        this.purchaseOption = value;
    }
}
