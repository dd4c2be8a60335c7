package app.model;

/**
 * A free-hold/lease-hold entry of the master cache: id in priority, value in label.
 */
public final class Tag {
    private int priority;
    private String label = "";

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
