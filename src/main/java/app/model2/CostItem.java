package app.model2;

/**
 * One indirect cost of a self-employed income (JSON incomeDetails.Cost).
 */
public final class CostItem {
    private String name = "";
    private String amount = "";
    private int id;

    public CostItem() {
    }

    /** A copy, so a cost row edits its own item until the screen saves it back. */
    public CostItem(CostItem other) {
        this.name = other.name;
        this.amount = other.amount;
        this.id = other.id;
    }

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
