/*
 * Pairs a numeric id with a name and a code; toString returns the name alone, so anything showing
 * the item as text shows the name.
 */
package app.model;

public final class CodeItem {
    private int id;
    private String name = "";
    private String code = "";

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
