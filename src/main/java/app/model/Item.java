/*
 * Holds one city row as a mutable bean whose ints start at 0 and whose strings start empty.
 * toString returns name, so views that render through toString show that text.
 */
package app.model;

/**
 * A city of the master cache: id in count, city_code in rank.
 */
public final class Item {
    private int count;
    /**
     * Apart from count and rank, these fields are not among the mapped columns and change only
     * through their setters.
     */
    private int stateCode;
    private int rank;
    private String name = "";
    private String label = "";
    private String code = "";
    private String tag = "";

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return name;
    }
}
