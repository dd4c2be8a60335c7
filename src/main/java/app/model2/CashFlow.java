package app.model2;

/**
 * A cash-flow assessment (JSON cash_flow_customer_declared, cash_flow_assessed).
 */
public final class CashFlow {
    private String category = "";
    private String noOfUnits = "";
    private String averageSalePrice = "";
    private String averageInvoice = "";
    private String highestInvoice = "";
    private String lowestInvoice = "";
    private String averageFootfallPerDay = "";
    private String averageBillingPerCustomer = "";
    private String totalBillingPerDay = "";
    private String dailySales = "";
    private String daysOfOperation = "";
    private String monthlySales = "";
    private String margin = "";
    private String grossProfit = "";
    private String purchasesOfRowMaterial = "";
    private String wages = "";
    private String expRent = "";
    private String electricity = "";
    private String otherExp = "";
    private String monthlyExp = "";
    private String expMargin = "";
    private String netProfit = "";
    private String notesOnAssessment = "";
    private String expNotesOnAssessment = "";

    public final String getCategory() {
        return category;
    }

    public final void setCategory(String value) {
        this.category = value;
    }

    public final String getNoOfUnits() {
        return noOfUnits;
    }

    public final void setNoOfUnits(String value) {
        this.noOfUnits = value;
    }

    public final String getAverageSalePrice() {
        return averageSalePrice;
    }

    public final void setAverageSalePrice(String value) {
        this.averageSalePrice = value;
    }

    public final String getAverageInvoice() {
        return averageInvoice;
    }

    public final void setAverageInvoice(String value) {
        this.averageInvoice = value;
    }

    public final String getHighestInvoice() {
        return highestInvoice;
    }

    public final void setHighestInvoice(String value) {
        this.highestInvoice = value;
    }

    public final String getLowestInvoice() {
        return lowestInvoice;
    }

    public final void setLowestInvoice(String value) {
        this.lowestInvoice = value;
    }

    public final String getAverageFootfallPerDay() {
        return averageFootfallPerDay;
    }

    public final void setAverageFootfallPerDay(String value) {
        this.averageFootfallPerDay = value;
    }

    public final String getAverageBillingPerCustomer() {
        return averageBillingPerCustomer;
    }

    public final void setAverageBillingPerCustomer(String value) {
        this.averageBillingPerCustomer = value;
    }

    public final String getTotalBillingPerDay() {
        return totalBillingPerDay;
    }

    public final void setTotalBillingPerDay(String value) {
        this.totalBillingPerDay = value;
    }

    public final String getDailySales() {
        return dailySales;
    }

    public final void setDailySales(String value) {
        this.dailySales = value;
    }

    public final String getDaysOfOperation() {
        return daysOfOperation;
    }

    public final void setDaysOfOperation(String value) {
        this.daysOfOperation = value;
    }

    public final String getMonthlySales() {
        return monthlySales;
    }

    public final void setMonthlySales(String value) {
        this.monthlySales = value;
    }

    public final String getMargin() {
        return margin;
    }

    public final void setMargin(String value) {
        this.margin = value;
    }

    public final String getGrossProfit() {
        return grossProfit;
    }

    public final void setGrossProfit(String value) {
        this.grossProfit = value;
    }

    public final String getPurchasesOfRowMaterial() {
        return purchasesOfRowMaterial;
    }

    public final void setPurchasesOfRowMaterial(String value) {
        this.purchasesOfRowMaterial = value;
    }

    public final String getWages() {
        return wages;
    }

    public final void setWages(String value) {
        this.wages = value;
    }

    public final String getExpRent() {
        return expRent;
    }

    public final void setExpRent(String value) {
        this.expRent = value;
    }

    public final String getElectricity() {
        return electricity;
    }

    public final void setElectricity(String value) {
        this.electricity = value;
    }

    public final String getOtherExp() {
        return otherExp;
    }

    public final void setOtherExp(String value) {
        this.otherExp = value;
    }

    public final String getMonthlyExp() {
        return monthlyExp;
    }

    public final void setMonthlyExp(String value) {
        this.monthlyExp = value;
    }

    public final String getExpMargin() {
        return expMargin;
    }

    public final void setExpMargin(String value) {
        this.expMargin = value;
    }

    public final String getNetProfit() {
        return netProfit;
    }

    public final void setNetProfit(String value) {
        this.netProfit = value;
    }

    public final String getNotesOnAssessment() {
        return notesOnAssessment;
    }

    public final void setNotesOnAssessment(String value) {
        this.notesOnAssessment = value;
    }

    public final String getExpNotesOnAssessment() {
        return expNotesOnAssessment;
    }

    public final void setExpNotesOnAssessment(String value) {
        this.expNotesOnAssessment = value;
    }
}
