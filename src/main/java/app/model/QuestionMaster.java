/*
 * Models one question in a tree: its text, ids, answer counts, hint, label, help text, remark,
 * answers, flags and category, plus a map from an answer string to the child questions shown under
 * it. Some fields are also read under other getter names, so a value written by one setter can be
 * read back through a getter with a different name. The copy constructor builds a node with no
 * children, so a copy stays a leaf until setChildren or setQuestionHashMap gives it a map. Lists
 * it copies are shared with the source, not duplicated.
 */
package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class QuestionMaster {

   private String questionText = "";
   private int id;
   private int position;
   private int minAnswers;
   private int maxAnswers;
   private int maxCount;
   private ArrayList<Integer> selectedIds = new ArrayList<>();
   /**
    * Read by both getOptionIds and getProfileCodes, so setting it changes what both return.
    */
   private ArrayList<Integer> optionIds;
   private String hint;
   private String label;
   private int minCount;
   private int sectionId;
   private String helpText;
   /**
    * Keys are answer strings; the map is null after either constructor until a setter runs, so
    * readers must check for null before walking the children.
    */
   private HashMap<String, ArrayList<QuestionMaster>> children;
   private String remark;
   private List<String> answers;
   private int flags;
   /**
    * Empty by default and carried over by the copy constructor.
    */
   private String category = "";

   /**
    * Replaces the list; passing null makes both getSelectedIds and getProfileGroupCodes return
    * null.
    */
   public final void setSelectedIds(ArrayList<Integer> selectedIds) {
      this.selectedIds = selectedIds;
   }

   public final void setMinAnswers(int minAnswers) {
      this.minAnswers = minAnswers;
   }

   public final void setOptionIds(ArrayList<Integer> optionIds) {
      this.optionIds = optionIds;
   }

   public final void setHint(String hint) {
      this.hint = hint;
   }

   public final void setChildren(HashMap<String, ArrayList<QuestionMaster>> children) {
      this.children = children;
   }

   public final void setMaxAnswers(int maxAnswers) {
      this.maxAnswers = maxAnswers;
   }

    /**
     * Gives every list and text field a non-null empty value except children, which stays null;
     * the numbers start at zero.
     */
    public QuestionMaster() {
        this.questionText = "";
        ArrayList<Integer> ids = new ArrayList<>();
        this.selectedIds = ids;
        ids = new ArrayList<>();
        this.optionIds = ids;
        this.hint = "";
        this.label = "";
        this.helpText = "";
        this.remark = "";
        List<String> answerList = new ArrayList<>();
        this.answers = answerList;
   }

   public final String getQuestionText() {
      return this.questionText;
   }

   public final int getId() {
      return this.id;
   }

    // The names the lead parser's question tree uses, over the fields ReadMaster fills: parent_id
    // (position), on_value (label), question (hint), is_coapplicant (sectionId), profile_id_json
    // (optionIds), profile_group_id_json (selectedIds) and the child questions by answer.
    public final int getParentId() {
        // Same value as getPosition, so setPosition also sets the parent id this tree reads.
        return this.position;
    }

    /**
     * Returns label, the same value as getLabel, so setLabel sets the on_value.
     */
    public final String getOnValue() {
        return this.label;
    }

    /**
     * Returns hint, not questionText; setHint is what changes it.
     */
    public final String getQuestion() {
        return this.hint;
    }

    /**
     * Returns sectionId, so setSectionId sets this flag.
     */
    public final int getCoApplicantFlag() {
        return this.sectionId;
    }

    public final ArrayList<Integer> getProfileCodes() {
        return this.optionIds;
    }

    public final ArrayList<Integer> getProfileGroupCodes() {
        return this.selectedIds;
    }

    /**
     * Same field as getChildren; setQuestionHashMap and setChildren both write that one map.
     */
    public final HashMap<String, ArrayList<QuestionMaster>> getQuestionHashMap() {
        return this.children;
    }

    public final void setQuestionHashMap(HashMap<String, ArrayList<QuestionMaster>> children) {
        this.children = children;
    }

   public final int getMaxCount() {
      return this.maxCount;
   }

   public final String getHelpText() {
      return this.helpText;
   }

   public final int getMinCount() {
      return this.minCount;
   }

   public final String getLabel() {
      return this.label;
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

   public final int getPosition() {
      return this.position;
   }

   public final ArrayList<Integer> getSelectedIds() {
      return this.selectedIds;
   }

   public final ArrayList<Integer> getOptionIds() {
      return this.optionIds;
   }

   public final String getHint() {
      return this.hint;
   }

   public final HashMap<String, ArrayList<QuestionMaster>> getChildren() {
      return this.children;
   }

   public final int getSectionId() {
      return this.sectionId;
   }

   public final void setQuestionText(String questionText) {
      this.questionText = questionText;
   }

   public final void setSectionId(int sectionId) {
      this.sectionId = sectionId;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setMaxCount(int maxCount) {
      this.maxCount = maxCount;
   }

   public final void setHelpText(String helpText) {
      this.helpText = helpText;
   }

   public final void setMinCount(int minCount) {
      this.minCount = minCount;
   }

   public final void setLabel(String label) {
      this.label = label;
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

   public final void setPosition(int position) {
      this.position = position;
   }

    /** Copies every field except the children map, which is left null. */
    public QuestionMaster(QuestionMaster question_master) {
        // A null argument throws NullPointerException here, before any field is set.
        this.category = question_master.category;
        this.questionText = "";
        ArrayList<Integer> ids = new ArrayList<>();
        this.selectedIds = ids;
        ids = new ArrayList<>();
        this.optionIds = ids;
        this.hint = "";
        this.label = "";
        this.helpText = "";
        this.remark = "";
        List<String> answerList = new ArrayList<>();
        this.answers = answerList;
        this.id = question_master.id;
        this.position = question_master.position;
        this.minAnswers = question_master.minAnswers;
        this.maxAnswers = question_master.maxAnswers;
        this.questionText = question_master.questionText;
        // Takes the source's list reference, so both questions share selectedIds; the same holds
        // for optionIds and answers below.
        ids = question_master.selectedIds;
        this.selectedIds = ids;
        ids = question_master.optionIds;
        this.optionIds = ids;
        this.hint = question_master.hint;
        this.label = question_master.label;
        this.minCount = question_master.minCount;
        this.sectionId = question_master.sectionId;
        this.helpText = question_master.helpText;
        this.maxCount = question_master.maxCount;
        this.remark = question_master.remark;
        this.answers = question_master.answers;
        this.flags = question_master.flags;
        // Set to null explicitly, so the copy has no child questions even when the source has
        // some.
        this.children = null;
   }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
