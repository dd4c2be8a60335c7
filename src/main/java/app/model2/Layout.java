/*
 * Describes a layout with five fixed Cell slots (header, footer, body, left, right), two Cell
 * lists, an int level, width and height, and three strings. The constructor gives every slot its
 * own new Cell and every list its own empty ArrayList, and sets width and height to -1 while level
 * stays 0. The slots and lists have getters but no setters, so callers change them in place
 * through the returned objects. The nested Cell keeps color, limit and offset as strings.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;

public final class Layout {
    private int level;
    @NotNull
    private Cell header;
    @NotNull
    private Cell footer;
    @NotNull
    private Cell body;
    @NotNull
    private Cell left;
    @NotNull
    private Cell right;
    @NotNull
    private ArrayList<Cell> cells;
    @NotNull
    private ArrayList<Cell> rows;
    @NotNull
    private String title = "";
    private int width;
    private int height;
    @NotNull
    private String caption = "";
    @NotNull
    private String note = "";

    /**
     * Each slot gets a separate Cell, so editing the object from getHeader() leaves the one from
     * getFooter() unchanged.
     */
    public Layout() {
        super();
        this.header = new Cell();
        this.footer = new Cell();
        this.body = new Cell();
        this.left = new Cell();
        this.right = new Cell();
        this.cells = new ArrayList<Cell>();
        this.rows = new ArrayList<Cell>();
        // Unlike level, which keeps the int default 0, width and height start at -1.
        this.width = -1;
        this.height = -1;
    }

    @NotNull
    public final Cell getHeader() {
        return this.header;
    }

    @NotNull
    public final Cell getBody() {
        return this.body;
    }

    @NotNull
    public final Cell getFooter() {
        return this.footer;
    }

    @NotNull
    public final Cell getLeft() {
        return this.left;
    }

    @NotNull
    public final Cell getRight() {
        return this.right;
    }

    /**
     * Returns the stored list, not a copy, so additions through it are kept on this Layout.
     */
    @NotNull
    public final ArrayList<Cell> getCells() {
        return this.cells;
    }

    @NotNull
    public final ArrayList<Cell> getRows() {
        return this.rows;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    /**
     * Throws through Intrinsics.checkNotNullParameter on null before assigning, which keeps title
     * non-null; setCaption, setNote and the Cell string setters apply the same check.
     */
    public final void setTitle(@NotNull final String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(final int width) {
        this.width = width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(final int height) {
        this.height = height;
    }

    @NotNull
    public final String getCaption() {
        return this.caption;
    }

    public final void setCaption(@NotNull final String caption) {
        Intrinsics.checkNotNullParameter(caption, "<set-?>");
        this.caption = caption;
    }

    @NotNull
    public final String getNote() {
        return this.note;
    }

    public final void setNote(@NotNull final String note) {
        Intrinsics.checkNotNullParameter(note, "<set-?>");
        this.note = note;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setLevel(final int level) {
        this.level = level;
    }

    /**
     * Static nested class, so a Cell holds no reference to a Layout and can be built on its own.
     */
    public static final class Cell {
        private int index;
        @NotNull
        private String color;
        @NotNull
        private String limit;
        @NotNull
        private String offset;
        @NotNull
        private String label;

        /**
         * Defaults are index -1, color "0", limit "50", offset "0" and an empty label; the numbers
         * are strings, so arithmetic needs parsing, e.g. Integer.parseInt(getLimit()) gives 50 on
         * a new Cell.
         */
        public Cell() {
            super();
            this.index = -1;
            this.color = "0";
            this.limit = "50";
            this.offset = "0";
            this.label = "";
        }

        @NotNull
        public final String getLabel() {
            return this.label;
        }

        public final void setLabel(@NotNull final String label) {
            Intrinsics.checkNotNullParameter(label, "<set-?>");
            this.label = label;
        }

        @NotNull
        public final String getLimit() {
            return this.limit;
        }

        /**
         * Accepts any non-null text; nothing here checks that it parses as a number.
         */
        public final void setLimit(@NotNull final String limit) {
            Intrinsics.checkNotNullParameter(limit, "<set-?>");
            this.limit = limit;
        }

        @NotNull
        public final String getColor() {
            return this.color;
        }

        public final void setColor(@NotNull final String color) {
            Intrinsics.checkNotNullParameter(color, "<set-?>");
            this.color = color;
        }

        @NotNull
        public final String getOffset() {
            return this.offset;
        }

        public final void setOffset(@NotNull final String offset) {
            Intrinsics.checkNotNullParameter(offset, "<set-?>");
            this.offset = offset;
        }

        public final int getIndex() {
            return this.index;
        }

        public final void setIndex(final int index) {
            this.index = index;
        }
    }
}
