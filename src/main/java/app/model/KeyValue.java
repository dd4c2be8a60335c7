package app.model;

/**
 * An income-allowance period, read by Gson from its JSON (id, name, value = periods in a year).
 */
public final class KeyValue {
    private int id;
    private String name = "";
    private String value = "";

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
