package model;

/**
 * A loan status, read by Gson from its JSON (id, name).
 */
public final class LoanStatus {
    private int id;
    private String name = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
