/*
 * Holds one household row as a mutable bean whose id starts at 0 and whose strings start empty.
 * toString returns description, not title or url.
 */
package app.model;

/**
 * A household entry of the master cache: value in url, generic_key in title.
 */
public final class Resource {
    /**
     * id and description are not among the mapped columns and change only through their setters.
     */
    private int id;
    private String description = "";
    private String url = "";
    private String title = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return description;
    }
}
