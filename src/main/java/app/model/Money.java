package app.model;

/**
 * One entry of ConsiderMaster.json: decimals is the id, currency the text shown in the spinner,
 * amount the share considered. toString returns the shown text.
 */
public final class Money {
    private int decimals;
    private String currency = "";
    private double amount;

    public final int getDecimals() {
        return this.decimals;
    }

    public final void setDecimals(int decimals) {
        this.decimals = decimals;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return this.currency;
    }
}
