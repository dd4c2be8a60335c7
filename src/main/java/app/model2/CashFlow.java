/*
 * Holds one cash-flow assessment as mutable fields. The class does no arithmetic, so each figure,
 * whether an input such as wages or a result such as netProfit, is stored exactly as set and read
 * back unchanged. Numbers are doubles starting at 0.0, and the notes start as empty strings. Four
 * getters, getBalance, getLiabilities, getExpenses and getNetIncome, are second names for
 * grossProfit, otherExp, monthlyExp and netProfit.
 */
package app.model2;

/**
 * A cash-flow assessment: the one the customer declared and the one assessed (JSON
 * cash_flow_customer_declared, cash_flow_assessed).
 */
public final class CashFlow {
    private String purpose = "";
    private double noOfUnits;
    private double averageSalePrice;
    private double averageInvoiceRecorded;
    private double highestInvoiceRecorded;
    private double lowestInvoiceRecorded;
    private double averageFootfallPerDay;
    private double averageBillingPerCustomer;
    /**
     * totalBillingPerDay is not derived from footfall and billing per customer. With 40 customers
     * a day at 250 each, it still reads 0.0 until setTotalBillingPerDay(10000) is called.
     */
    private double totalBillingPerDay;
    private double dailySales;
    private double daysOfOperation;
    /**
     * monthlySales is likewise independent of dailySales and daysOfOperation. Setting them to 2000
     * and 25 leaves it at 0.0 rather than 50000, so whoever fills the object must set it too.
     */
    private double monthlySales;
    /**
     * Stored as a plain double; nothing here fixes whether it is a fraction or a percentage, so
     * callers must agree on the scale.
     */
    private double margin;
    /**
     * grossProfit and netProfit are also set from outside; nothing checks that they match
     * monthlySales, margin or monthlyExp.
     */
    private double grossProfit;
    private double purchasesOfRawMaterial;
    private double wages;
    private double expRent;
    private double electricity;
    private double otherExp;
    /**
     * The monthly expense total is its own field, not the sum of the expense lines above. With raw
     * material 10000, wages 5000, rent 3000, electricity 1000 and other 500, it stays 0.0 unless
     * it is set to 19500.
     */
    private double monthlyExp;
    private double expMargin;
    private double netProfit;
    private String notesOnAssessment = "";
    private String expNotesOnAssessment = "";

    public final String getPurpose() {
        return purpose;
    }

    public final void setPurpose(String value) {
        this.purpose = value;
    }

    public final double getNoOfUnits() {
        return noOfUnits;
    }

    public final void setNoOfUnits(double value) {
        this.noOfUnits = value;
    }

    public final double getAverageSalePrice() {
        return averageSalePrice;
    }

    public final void setAverageSalePrice(double value) {
        this.averageSalePrice = value;
    }

    public final double getAverageInvoiceRecorded() {
        return averageInvoiceRecorded;
    }

    public final void setAverageInvoiceRecorded(double value) {
        this.averageInvoiceRecorded = value;
    }

    public final double getHighestInvoiceRecorded() {
        return highestInvoiceRecorded;
    }

    public final void setHighestInvoiceRecorded(double value) {
        this.highestInvoiceRecorded = value;
    }

    public final double getLowestInvoiceRecorded() {
        return lowestInvoiceRecorded;
    }

    public final void setLowestInvoiceRecorded(double value) {
        this.lowestInvoiceRecorded = value;
    }

    public final double getAverageFootfallPerDay() {
        return averageFootfallPerDay;
    }

    public final void setAverageFootfallPerDay(double value) {
        this.averageFootfallPerDay = value;
    }

    public final double getAverageBillingPerCustomer() {
        return averageBillingPerCustomer;
    }

    public final void setAverageBillingPerCustomer(double value) {
        this.averageBillingPerCustomer = value;
    }

    public final double getTotalBillingPerDay() {
        return totalBillingPerDay;
    }

    public final void setTotalBillingPerDay(double value) {
        this.totalBillingPerDay = value;
    }

    public final double getDailySales() {
        return dailySales;
    }

    public final void setDailySales(double value) {
        this.dailySales = value;
    }

    public final double getDaysOfOperation() {
        return daysOfOperation;
    }

    public final void setDaysOfOperation(double value) {
        this.daysOfOperation = value;
    }

    public final double getMonthlySales() {
        return monthlySales;
    }

    public final void setMonthlySales(double value) {
        this.monthlySales = value;
    }

    public final double getMargin() {
        return margin;
    }

    public final void setMargin(double value) {
        this.margin = value;
    }

    public final double getGrossProfit() {
        return grossProfit;
    }

    /**
     * Returns grossProfit, the same field as getGrossProfit, so a value set through setGrossProfit
     * shows here too.
     */
    public final double getBalance() {
        return grossProfit;
    }

    public final void setGrossProfit(double value) {
        this.grossProfit = value;
    }

    public final double getPurchasesOfRawMaterial() {
        return purchasesOfRawMaterial;
    }

    public final void setPurchasesOfRawMaterial(double value) {
        this.purchasesOfRawMaterial = value;
    }

    public final double getWages() {
        return wages;
    }

    public final void setWages(double value) {
        this.wages = value;
    }

    public final double getExpRent() {
        return expRent;
    }

    public final void setExpRent(double value) {
        this.expRent = value;
    }

    public final double getElectricity() {
        return electricity;
    }

    public final void setElectricity(double value) {
        this.electricity = value;
    }

    public final double getOtherExp() {
        return otherExp;
    }

    /**
     * Returns otherExp, not a separate liabilities figure, so it changes whenever setOtherExp is
     * called.
     */
    public final double getLiabilities() {
        return otherExp;
    }

    public final void setOtherExp(double value) {
        this.otherExp = value;
    }

    public final double getMonthlyExp() {
        return monthlyExp;
    }

    public final double getExpenses() {
        return monthlyExp;
    }

    public final void setMonthlyExp(double value) {
        this.monthlyExp = value;
    }

    public final double getExpMargin() {
        return expMargin;
    }

    public final void setExpMargin(double value) {
        this.expMargin = value;
    }

    public final double getNetProfit() {
        return netProfit;
    }

    /**
     * Returns netProfit, the same field that getNetProfit reads.
     */
    public final double getNetIncome() {
        return netProfit;
    }

    public final void setNetProfit(double value) {
        this.netProfit = value;
    }

    public final String getNotesOnAssessment() {
        return notesOnAssessment;
    }

    public final void setNotesOnAssessment(String value) {
        this.notesOnAssessment = value;
    }

    /**
     * The expense notes are kept apart from notesOnAssessment, and each setter writes only its own
     * string.
     */
    public final String getExpNotesOnAssessment() {
        return expNotesOnAssessment;
    }

    public final void setExpNotesOnAssessment(String value) {
        this.expNotesOnAssessment = value;
    }
}
