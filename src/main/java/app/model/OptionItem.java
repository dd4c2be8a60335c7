/*
 * A titled option with a count and sort order; toString returns the title alone, which starts
 * empty, so the text form is not null unless setTitle is given null.
 */
package app.model;

public final class OptionItem {
    private String title = "";
    private int count;
    private int sortOrder;

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return this.title;
    }
}
