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
}
