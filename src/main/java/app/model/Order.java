/*
 * Holds one user-profile row as a mutable bean whose ints start at 0 and whose strings start
 * empty. toString returns name, so list views built on toString show the profile's display text.
 */
package app.model;

/**
 * A user profile of the master cache: PROFILE_GROUP_ID in index, industry_id in count, DISPLAY_ORDER in size, DISPLAY_VALUE in name.
 */
public final class Order {
    /**
     * id, key and label are not among the mapped columns and change only through their setters.
     */
    private int id;
    private int index;
    private int count;
    private int size;
    private String name = "";
    private String key = "";
    private String label = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return name;
    }
}
