/*
 * Mutable display settings (visibility, enabled flag, width, height and title), each with a getter
 * and setter and no checks on the values. The no-argument constructor gives false, false, 0, 0 and
 * an empty title. The masked constructor lets Kotlin callers omit arguments.
 */
package app.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DisplayOptions {

    private boolean visible;

    private int width;

    private int height;

    private String title;
    private boolean enabled;

    public DisplayOptions() {
        this(false, false, 0, 0, "");
    }

    /**
     * The fifth argument, name, becomes the title; width and height are stored as given, negatives
     * included.
     */
    public DisplayOptions(boolean visible, boolean enabled, int width, int height, String name) {
        this.visible = visible;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.title = name;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public DisplayOptions(boolean visible, boolean enabled, int width, int height, String name, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, so visible becomes false and width becomes 0, while
        // enabled, height and name pass through; no bit covers name.
        this((mask & 1) != 0 ? false : visible, (mask & 2) != 0 ? false : enabled, (mask & 4) != 0 ? 0 : width, (mask & 8) != 0 ? 0 : height, name);
    }

    public final int getWidth() {
        return this.width;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getHeight() {
        return this.height;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setHeight(int height) {
        this.height = height;
    }
}
