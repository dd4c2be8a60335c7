/*
 * Holds one relationship row as a mutable bean whose id and count start at 0 and whose strings
 * start empty. toString returns title.
 */
package app.model;

/**
 * A relationship of the master cache: value in subtitle, display_value in title, display_order in count.
 */
public final class Record {
    /**
     * id is not among the mapped columns and changes only through its setter.
     */
    private int id;
    private String subtitle = "";
    private String title = "";
    private int count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return title;
    }
}
