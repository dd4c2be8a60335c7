/*
 * Pairs an int id with a name that starts empty; toString returns only the name, while callers
 * read the id through getId.
 */
package app.model;

public final class NamedId {
    private int id;
    private String name = "";

    public final String getName() {
        return this.name;
    }

    public final int getId() {
        return this.id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
