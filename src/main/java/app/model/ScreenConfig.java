/*
 * Holds one reason row as a mutable bean whose ints start at 0 and whose strings start empty. Of
 * its thirteen fields only width, height and subtitle are among the mapped columns. toString
 * returns subtitle, so any list built on toString shows the reason text.
 */
package app.model;

/**
 * A reason of the master cache: id in width, REASON_ID in height, REASON_DESC in subtitle.
 */
public final class ScreenConfig {
    private int width;
    private int height;
    /**
     * depth, count and all strings except subtitle stay at 0 or an empty string unless a caller
     * sets them.
     */
    private int depth;
    private int count;
    private String title = "";
    private String subtitle = "";
    private String caption = "";
    private String label = "";
    private String hint = "";
    private String description = "";
    private String footer = "";
    private String note = "";
    private String summary = "";

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Returns the reason text rather than title, so a spinner built on toString shows the
     * description.
     */
    @Override
    public String toString() {
        return subtitle;
    }
}
