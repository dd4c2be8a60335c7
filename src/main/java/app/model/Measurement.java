/*
 * Holds one district row as a mutable bean whose ints start at 0 and whose strings start empty.
 * toString returns name, so spinners or lists built on toString show the district name.
 */
package app.model;

/**
 * A district of the master cache: id in price, state_code in minValue, district_code in quantity.
 */
public final class Measurement {
    private int price;
    private int minValue;
    private int quantity;
    private String name = "";
    /**
     * maxValue, unit and note are not among the mapped columns. They stay at 0 or an empty string
     * unless a caller sets them.
     */
    private int maxValue;
    private String unit = "";
    private String note = "";

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String toString() {
        return name;
    }
}
