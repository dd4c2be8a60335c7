package app.model;

/**
 * An industry of the master cache: id in start, industry_id in end, profile_group_id in length, industry_name in text.
 */
public final class TextRange {
    private int start;
    private int end;
    private int length;
    private String text = "";

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
