package app.branch;

/**
 * One entry of the stored branch list (AppPreferences "branch_list"): id, VALUE, DESCRIPTION,
 * DISPLAY_VALUE, DISPLAY_ORDER and CURRENT_STATUS. The name shown to the user is DISPLAY_VALUE.
 */
public final class Branch {
    private int id;
    private String value = "";
    private String description = "";
    private String displayValue = "";
    private int displayOrder;
    private int currentStatus;

    public int getId() {
        return id;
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
}
