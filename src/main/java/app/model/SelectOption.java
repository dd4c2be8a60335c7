/*
 * A label with a quantity and a position; toString returns the label alone, which starts empty,
 * and the no-arg constructor leaves quantity and position at zero.
 */
package app.model;

public final class SelectOption {

    private String label = "";
    private int quantity;
    private int position;

    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return this.label;
    }

    public SelectOption() {
    }
}
