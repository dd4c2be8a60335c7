/*
 * Holds one tehsil row as a mutable bean whose ints start at 0 and whose strings start empty.
 * toString returns name, so any view built on toString shows the tehsil's name.
 */
package app.model;

/**
 * A tehsil of the master cache: id in width, state_code in depth, district_code in code, tehsil_code in height.
 */
public final class Parcel2 {
    private int width;
    private int depth;
    private int code;
    private int height;
    private String name = "";
    /**
     * notes, description and updatedAt are not among the mapped columns. updatedAt is kept as
     * plain text and is never parsed here.
     */
    private String notes = "";
    private String description = "";
    private String updatedAt = "";

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        return name;
    }
}
