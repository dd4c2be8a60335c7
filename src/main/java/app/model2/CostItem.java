package app.model2;

/**
 * One indirect cost of a self-employed income (JSON incomeDetails.Cost).
 */
public final class CostItem {
    private String name = "";
    private String amount = "";
    private int id;

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final String getAmount() {
        return amount;
    }

    public final void setAmount(String value) {
        this.amount = value;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int value) {
        this.id = value;
    }
}
