/*
 * Models one property question in a tree: text fields, counts, flags, answers, a parent id and a
 * map from an answer string to the child questions. Several getters read a field under another
 * name, so the value a setter writes may come back through a getter with a different name; for
 * example setRemark feeds getOnValue and setHelpText feeds getQuestion. The copy constructor
 * duplicates a node without its children and shares the answers list with the source.
 */
package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class QuestionSet {
    private List<String> answers;
    private String questionText;
    private int id;
    private int sectionId;
    private int order;
    private String helpText;
    private int flags;
    private String code;
    private int maxCount;
    private String hint;
    private int minCount;
    /**
     * Null after either constructor until setChildren or setQuestionHashMap gives it a map.
     */
    private HashMap<String, ArrayList<QuestionSet>> children;
    private int parentId;
    private int position;
    private String label;
    private String remark;
    /**
     * Starts empty rather than null, and the copy constructor carries it across.
     */
    private String isPropertyIdentified = "";

    public final void setQuestionText(String questionText) {
        this.questionText = questionText;
   }

   public final String getQuestionText() {
      return this.questionText;
   }

    public final int getId() {
        return this.id;
    }

    // The names the lead parser's question tree uses: the parent question, the answer of the
    // parent under which this question shows (on_value), the property type it belongs to
    // (category), the question (VALUE) and the child questions by that answer.
    public final int getParentId() {
        // Its own field, set by setParentId; unlike in QuestionMaster, it is separate from
        // position here.
        return this.parentId;
    }

    /**
     * Returns remark, so setRemark sets the answer this question shows under, and getRemark
     * returns the same text.
     */
    public final String getOnValue() {
        return this.remark;
    }

    /**
     * Returns questionText, the same value as getQuestionText.
     */
    public final String getPropertyType() {
        return this.questionText;
    }

    /**
     * Returns helpText, the same value as getHelpText; hint is a separate field.
     */
    public final String getQuestion() {
        return this.helpText;
    }

    /**
     * Same map as getChildren; either setter replaces it.
     */
    public final HashMap<String, ArrayList<QuestionSet>> getQuestionHashMap() {
        return this.children;
    }

    public final void setQuestionHashMap(HashMap<String, ArrayList<QuestionSet>> children) {
        this.children = children;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getMinCount() {
        return this.minCount;
    }

    public final int getMaxCount() {
        return this.maxCount;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final List<String> getAnswers() {
        return this.answers;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getSectionId() {
        return this.sectionId;
    }

    public final String getHelpText() {
        return this.helpText;
    }

    public final HashMap<String, ArrayList<QuestionSet>> getChildren() {
        return this.children;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public final void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public final void setChildren(HashMap<String, ArrayList<QuestionSet>> children) {
        this.children = children;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    /**
     * Gives the text fields and answers non-null empty values; children stays null and the numbers
     * start at zero.
     */
    public QuestionSet() {
        this.questionText = "";
        this.hint = "";
        this.label = "";
        this.helpText = "";
        this.remark = "";
        this.code = "";
        List<String> answerList = new ArrayList<>();
        this.answers = answerList;
    }

    /** Copies every field except the children map, which is left null. */
    public QuestionSet(QuestionSet question_master) {
        // A null argument throws NullPointerException at the first read of question_master, after
        // these defaults are set.
        this.questionText = "";
        this.hint = "";
        this.label = "";
        this.helpText = "";
        this.remark = "";
        this.code = "";
        List<String> answerList = new ArrayList<>();
        this.answers = answerList;
        this.id = question_master.id;
        this.sectionId = question_master.sectionId;
        this.order = question_master.order;
        this.parentId = question_master.parentId;
        this.questionText = question_master.questionText;
        this.hint = question_master.hint;
        this.label = question_master.label;
        this.helpText = question_master.helpText;
        this.remark = question_master.remark;
        this.minCount = question_master.minCount;
        this.code = question_master.code;
        this.maxCount = question_master.maxCount;
        // Copies the reference, so a change to one question's answer list shows in the other.
        this.answers = question_master.answers;
        this.flags = question_master.flags;
        this.position = question_master.position;
        this.isPropertyIdentified = question_master.isPropertyIdentified;
        // Left null, so the copy starts with no child questions.
        this.children = null;
    }

    public String getIsPropertyIdentified() {
        return isPropertyIdentified;
    }

    public void setIsPropertyIdentified(String isPropertyIdentified) {
        this.isPropertyIdentified = isPropertyIdentified;
    }

    /** A property question's input type: the code its view is chosen by. */
    public String getInputType() {
        return code;
    }

    /**
     * Writes code, the same field that setCode writes and getCode reads.
     */
    public void setInputType(String inputType) {
        this.code = inputType;
    }
}
