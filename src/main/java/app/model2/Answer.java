/*
 * Keeps one answer as mutable fields that start at 0 for the numbers and as empty strings for the
 * text. Getters return the fields as stored, and setters overwrite them unchecked, so null can be
 * stored.
 */
package app.model2;

/**
 * One answer to a profile or property question (JSON id, subquestion_id or parent_id,
 * question, category, order_value, ans, time).
 */
public final class Answer {
    private int id;
    private int subQuestionId;
    private String question = "";
    private String category = "";
    /**
     * Only stored; this class compares or sorts nothing by it.
     */
    private int orderValue;
    private String answer = "";
    private String time = "";
    /**
     * Starts at 0 and is stored whole by setFlags; no method here reads or sets single bits of it.
     */
    private int flags;

    public final int getId() {
        return id;
    }

    public final void setId(int value) {
        this.id = value;
    }

    public final int getSubQuestionId() {
        return subQuestionId;
    }

    public final void setSubQuestionId(int value) {
        this.subQuestionId = value;
    }

    public final String getQuestion() {
        return question;
    }

    public final void setQuestion(String value) {
        this.question = value;
    }

    public final String getCategory() {
        return category;
    }

    public final void setCategory(String value) {
        this.category = value;
    }

    public final int getOrderValue() {
        return orderValue;
    }

    public final void setOrderValue(int value) {
        this.orderValue = value;
    }

    public final String getAnswer() {
        return answer;
    }

    public final void setAnswer(String value) {
        this.answer = value;
    }

    public final String getTime() {
        return time;
    }

    public final void setTime(String value) {
        this.time = value;
    }

    public final int getFlags() {
        return flags;
    }

    public final void setFlags(int value) {
        this.flags = value;
    }
}
