/*
 * Holds one allowance line as text fields and exposes most of them a second time as numbers
 * through alias accessors. Numeric getters parse the text with number(), and numeric setters write
 * it back with String.valueOf, so both views share one stored value. Some aliases overlap:
 * getConsiderAllowance and getConsiderFactor both read considerCal, and getOptionId and
 * getConsiderType both read considerId, so setting one also changes the other.
 */
package app.model2;

/**
 * One allowance of a salary month (JSON s1_allowance*).
 */
public final class IncomeAllowance {
    private String allowanceName = "";
    private String allowancePeriod = "";
    private String allowanceAmount = "";
    private String allowanceAverage = "";
    private String allowanceAverageConsider = "";
    private String considerCal = "";
    private int considerId;

    public final String getAllowanceName() {
        return allowanceName;
    }

    public final void setAllowanceName(String value) {
        this.allowanceName = value;
    }

    public final String getAllowancePeriod() {
        return allowancePeriod;
    }

    public final void setAllowancePeriod(String value) {
        this.allowancePeriod = value;
    }

    public final String getAllowanceAmount() {
        return allowanceAmount;
    }

    public final void setAllowanceAmount(String value) {
        this.allowanceAmount = value;
    }

    public final String getAllowanceAverage() {
        return allowanceAverage;
    }

    public final void setAllowanceAverage(String value) {
        this.allowanceAverage = value;
    }

    public final String getAllowanceAverageConsider() {
        return allowanceAverageConsider;
    }

    public final void setAllowanceAverageConsider(String value) {
        this.allowanceAverageConsider = value;
    }

    public final String getConsiderCal() {
        return considerCal;
    }

    public final void setConsiderCal(String value) {
        this.considerCal = value;
    }

    public final int getConsiderId() {
        return considerId;
    }

    public final void setConsiderId(int value) {
        this.considerId = value;
    }

    // The allowance adapters (adapter.IncomeAdapter, galrovel.income.IncomeAdapter and their
    // watchers) reach these figures as numbers under the names below; they are kept as the text
    // above.

    public final String getAllowance() {
        return allowanceName;
    }

    public final void setAllowance(String value) {
        this.allowanceName = value;
    }

    public final double getAmount() {
        return number(allowanceAmount);
    }

    public final void setAmount(double value) {
        // String.valueOf of a double always adds a decimal part, so setAmount(1500) stores
        // "1500.0", and getAllowanceAmount then returns that text.
        this.allowanceAmount = String.valueOf(value);
    }

    public final double getAverageAmount() {
        return number(allowanceAverage);
    }

    public final void setAverageAmount(double value) {
        this.allowanceAverage = String.valueOf(value);
    }

    public final double getConsiderAmount() {
        return number(allowanceAverageConsider);
    }

    public final void setConsiderAmount(double value) {
        this.allowanceAverageConsider = String.valueOf(value);
    }

    public final double getConsiderAllowance() {
        return number(considerCal);
    }

    public final void setConsiderAllowance(double value) {
        this.considerCal = String.valueOf(value);
    }

    public final double getConsiderFactor() {
        // Reads the same text as getConsiderAllowance, so the two results can never differ.
        return number(considerCal);
    }

    public final void setConsiderFactor(double value) {
        this.considerCal = String.valueOf(value);
    }

    public final int getOptionId() {
        return considerId;
    }

    public final void setOptionId(int value) {
        this.considerId = value;
    }

    public final int getConsiderType() {
        return considerId;
    }

    public final void setConsiderType(int value) {
        this.considerId = value;
    }

    private static double number(String text) {
        // Empty text gives 0, so a new allowance reads 0.0 from every numeric getter; "250.5"
        // gives 250.5, while text such as "1,500" makes Double.parseDouble throw
        // NumberFormatException.
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }
}
