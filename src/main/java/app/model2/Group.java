/*
 * Pairs an int position, 0 until set, with a list of Book entries; the list is created empty in
 * the constructor and has no setter, so callers add to the returned list in place.
 */
package app.model2;

import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;

public final class Group {
    private int position;
    @NotNull
    private ArrayList<Book> books;

    public Group() {
        super();
        books = new ArrayList<>();
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int value) {
        this.position = value;
    }

    @NotNull
    public final ArrayList<Book> getBooks() {
        return books;
    }
}
