/*
 * Holds one qualification entry with plain accessors. name starts as an empty string, so toString
 * gives an empty label rather than null until setName runs; id and displayOrder start at 0.
 */
package model;

/**
 * A qualification of the master cache: display_value in name.
 */
public final class DisplayOption {
    private int id;
    private String name = "";
    private int displayOrder;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    @Override
    public String toString() {
        return name;
    }
}
