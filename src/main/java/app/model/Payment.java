package app.model;

/**
 * A type-of-asset entry of the master cache: id in count, display_value in text, display_order in amount.
 */
public final class Payment {
    private int count;
    private String text = "";
    private int amount;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return text;
    }
}
