/*
 * Holds one property type with plain accessors. name starts empty, so toString gives an empty
 * label rather than null before setName runs; id and status start at 0, and nothing here checks
 * status.
 */
package model;

/**
 * A property type (app master) of the master cache.
 */
public final class PropertyType {
    private int id;
    private String name = "";
    private int status;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return name;
    }
}
