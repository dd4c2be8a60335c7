/*
 * Holds one menu entry's label, icon, count, position and related values; its getters and setters
 * store and return fields without checks.
 */
package app.model2;

import com.syvafen.niwassaathi.galrovel.R;

public final class MenuItem {
    private String label = "";
    private String title = "";
    /**
     * Starts at the def_icon drawable resource id; no setter here changes it.
     */
    private int iconRes = R.drawable.def_icon;
    private int count;
    private int total;
    private int position;
    private String url = "";

    public final String getLabel() {
        return this.label;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final void setPosition(int i) {
        this.position = i;
    }

    public final void setTotal(int i) {
        this.total = i;
    }
}
