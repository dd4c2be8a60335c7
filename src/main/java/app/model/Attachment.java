package app.model;

/**
 * A development entry of the master cache: id in size, display_value in label, display_order (as text) in url.
 */
public final class Attachment {
    private int size;
    private String label = "";
    private String url = "";

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return label;
    }
}
