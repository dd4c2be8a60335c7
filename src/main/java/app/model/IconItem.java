/*
 * Describes one icon entry with a drawable id, title, subtitle, id and sort order, each set field
 * by field after construction.
 */
package app.model;

import com.syvafen.niwassaathi.galrovel.R;

public final class IconItem {
    private int iconResId;
    private String title = "";
    private String subtitle = "";
    private int id;
    private int sortOrder;

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Defaults the icon to the def_icon drawable, so an item whose icon is never set still carries
     * a valid resource id; title and subtitle start empty.
     */
    public IconItem() {
        this.iconResId = R.drawable.def_icon;
        this.title = "";
        this.subtitle = "";
    }
}
