/*
 * Holds one entry as three text fields, name, title and reason. Each starts as the empty string
 * and is replaced wholesale by its setter with no check on the value.
 */
package app.model2;

/**
 * One send-back entry of a lead (JSON sendback_details).
 */
public final class Memo {
    private String name = "";
    private String title = "";
    private String reason = "";

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String value) {
        this.title = value;
    }

    public final String getReason() {
        return reason;
    }

    public final void setReason(String value) {
        this.reason = value;
    }
}
