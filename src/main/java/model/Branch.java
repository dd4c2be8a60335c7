/*
 * Plain holder for one branch record, with a getter and setter per field and no checks. The id is
 * read through both getId and getBranchId, and the display value through getDisplayValue,
 * getBranchName, getName and toString, so all of these agree for the same object. A list that
 * labels items by toString therefore shows the display value, not value or description.
 */
package model;

/**
 * One branch of the stored branch list (keys id, VALUE, DESCRIPTION, DISPLAY_VALUE, DISPLAY_ORDER,
 * CURRENT_STATUS); its name is the display value.
 */
public final class Branch {
    private int id;
    private String value;
    private String description;
    /**
     * Starts null, as do value and description, so getBranchName, getName and toString all return
     * null until setDisplayValue runs; the ints start at 0.
     */
    private String displayValue;
    private int displayOrder;
    private int currentStatus;

    public int getId() {
        return id;
    }

    /** The id under the name the lead parser uses. */
    public int getBranchId() {
        return id;
    }

    public String getBranchName() {
        return displayValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getName() {
        return displayValue;
    }

    @Override
    public String toString() {
        return displayValue;
    }
}
