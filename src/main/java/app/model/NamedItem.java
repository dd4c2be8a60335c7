package app.model;

/**
 * An income allowance, read by Gson from its JSON (id, name).
 */
public final class NamedItem {
    private int id;
    private String name = "";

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

    @Override
    public String toString() {
        return name;
    }
}
