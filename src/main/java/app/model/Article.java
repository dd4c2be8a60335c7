/*
 * Holds one state row as a mutable bean. Each int starts at 0 and each string starts empty, so
 * getters return non-null text unless a setter is given null. toString returns the title, so any
 * list that renders items through toString shows the state name.
 */
package app.model;

/**
 * A state of the master cache: id in priority, state_code in index, name in title, code in subtitle.
 */
public final class Article {
    private int priority;
    private int index;
    private String title = "";
    private String subtitle = "";
    /**
     * position, body and footer are not among the mapped columns. They stay at 0 or an empty
     * string unless a caller sets them.
     */
    private int position;
    private String body = "";
    private String footer = "";

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    @Override
    public String toString() {
        return title;
    }
}
