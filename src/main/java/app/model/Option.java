/*
 * Holds one country row as a mutable bean whose ints start at 0 and whose strings start empty.
 * toString returns name.
 */
package app.model;

/**
 * A country of the master cache: COUNTRY_ID in rank, DISPLAY_VALUE in name, DISPLAY_ORDER in level.
 */
public final class Option {
    /**
     * id and description are not among the mapped columns and change only through their setters.
     */
    private int id;
    private int rank;
    private String description = "";
    private String name = "";
    private int level;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return name;
    }
}
