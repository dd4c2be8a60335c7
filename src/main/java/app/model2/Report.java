/*
 * Gathers the state of one lead and its applicants: numeric, boolean and string fields, lists of
 * Item, Anchor, CoApplicant and ApplicantInfo, two Integer-to-Boolean maps, and nested objects
 * such as CustomerBasicInfo, FamilyDetails, Counters, FormState and PropertyInfo. Several
 * accessors read one field under a screen's name, such as getId with getMargin or getSaved with
 * getQuantity, so a write through either name is seen through both. A few getters reach into
 * nested objects instead: getIncomeType, getKycStatus, getPropertyAddress and getPropertyType.
 * Lists and nested objects are handed out as the stored references, not copies.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import app.model.KycDocument;
import java.util.ArrayList;
import java.util.HashMap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutable holder for one report. Only memo, caption, date, footer, altText and kycDocuments may be
 * null. Every other reference field is non-null from its initializer or from the constructor.
 */
public final class Report {
    /**
     * The numeric and boolean fields from here to discount have no initializer, so a new Report
     * holds 0, 0.0 or false in them.
     */
    private double balance;
    private double weight;
    @Nullable
    private String memo;
    @Nullable
    private String caption;
    @Nullable
    private String date;
    @Nullable
    private String footer;
    @Nullable
    private String altText;
    private double ratio;
    private double total;
    private int rank;
    private int phase;
    /**
     * Also read and written as getPdSubmitted and setPdSubmitted.
     */
    private int offset;
    private double base;
    private int size;
    private double tax;
    private int sequence;
    private double fee;
    private int cursor;
    private boolean enabled;
    private int revision;
    /**
     * Also returned by getId as the lead id; there is no setId, so setMargin is how the id is
     * stored.
     */
    private int margin;
    private int depth;
    private int bias;
    /**
     * The only list that may be null. It has no initializer, the constructor leaves it null, and
     * setKycDocuments accepts null.
     */
    @Nullable
    private ArrayList<KycDocument> kycDocuments;
    /**
     * Shared with getStepState and setStepState.
     */
    private int multiplier;
    /**
     * Shared with getSaved and setSaved.
     */
    private int quantity;
    private int slot;
    private int threshold;
    private int stepSize;
    private int scale;
    private int span;
    private int index;
    private int level;
    private boolean visible;
    private boolean locked;
    private int flags;
    /**
     * Shared with getSelectedIndex; nothing here checks it against the size of coApplicants.
     */
    private int currentCoApplicantIndex;
    private double discount;
    /**
     * amountText, rateText, mark and status start as "0" and flagText as "N"; the other strings in
     * this group start empty.
     */
    @NotNull
    private String amountText = "0";
    @NotNull
    private String rateText = "0";
    @NotNull
    private String nameText = "";
    @NotNull
    private String detailText = "";
    @NotNull
    private String heading = "";
    @NotNull
    private String key = "";
    /**
     * Also returned by getApplicantType.
     */
    @NotNull
    private String label = "";
    @NotNull
    private String name = "";
    @NotNull
    private String tagText = "";
    /**
     * Also returned by getLeadStage.
     */
    @NotNull
    private String mark = "0";
    @NotNull
    private String text = "";
    /**
     * Also returned by getLeadDateTime.
     */
    @NotNull
    private String remark = "";
    @NotNull
    private String note = "";
    @NotNull
    private String startText = "";
    @NotNull
    private String endText = "";
    @NotNull
    private String unitText = "";
    @NotNull
    private String codeText = "";
    @NotNull
    private String modeText = "";
    @NotNull
    private String title = "";
    @NotNull
    private String status = "0";
    @NotNull
    private String sortKey = "";
    @NotNull
    private String aliasText = "";
    /**
     * copies and count start at 1, limit at 65, and version, code and selection at -1.
     */
    private int copies = 1;
    @NotNull
    private String description = "";
    @NotNull
    private String owner = "";
    @NotNull
    private String group = "";
    @NotNull
    private String hint = "";
    @NotNull
    private String extraText = "";
    @NotNull
    private String suffix = "";
    @NotNull
    private String token = "";
    @NotNull
    private String summary = "";
    private int version = -1;
    private int code = -1;
    @NotNull
    private String prefix = "";
    @NotNull
    private String extra = "";
    /**
     * Also assigned in the constructor, which runs after this initializer, so the field ends up
     * holding the constructor's empty list.
     */
    @NotNull
    private ArrayList<Memo> sendbackDataArrayList = new ArrayList<>();
    /**
     * Also returned by getDealNumber.
     */
    @NotNull
    private String headline = "";
    @NotNull
    private String comment = "";
    @NotNull
    private String reference = "";
    @NotNull
    private String hashText = "";
    private int limit = 65;
    @NotNull
    private String sheetText = "";
    @NotNull
    private String shiftText = "";
    private int count = 1;
    private int selection = -1;
    @NotNull
    private String subtitle = "";
    @NotNull
    private String footnote = "";
    @NotNull
    private String flagText = "N";
    /**
     * primary, front, back and pivot each get their own Anchor, so a change made through
     * getFront does not affect getBack.
     */
    @NotNull
    private Anchor primary = new Anchor();
    @NotNull
    private ArrayList<Anchor> photos = new ArrayList<>();
    @NotNull
    private Anchor front = new Anchor();
    @NotNull
    private Anchor back = new Anchor();
    @NotNull
    private Anchor pivot = new Anchor();
    private boolean dirty = false;
    /**
     * The fields from customerBasicInfo to checked are set in the constructor rather than here;
     * once it returns, none of them is null.
     */
    @NotNull
    private CustomerBasicInfo customerBasicInfo;
    @NotNull
    private FamilyDetails options;
    @NotNull
    private ArrayList<Object> values;
    @NotNull
    private FormState formState;
    @NotNull
    private ArrayList<String> tags;
    /**
     * Also returned by getRecording.
     */
    @NotNull
    private Counters counters;
    @NotNull
    private ArrayList<Item> items;
    @NotNull
    private ArrayList<Item> archive;
    @NotNull
    private ArrayList<Item> history;
    @NotNull
    private ArrayList<Item> secondary;
    @NotNull
    private ArrayList<Item> drafts;
    /**
     * Also returned by getCoApplicantDatas.
     */
    @NotNull
    private ArrayList<CoApplicant> coApplicants;
    /**
     * Also returned by getApplicantInfos.
     */
    @NotNull
    private ArrayList<ApplicantInfo> recordings;
    /**
     * Holds an Exception object that is stored, not thrown; it starts with no message.
     */
    @NotNull
    private Exception error;
    /**
     * expanded and checked start empty, so HashMap.get on any key returns null until a value is
     * put for it.
     */
    @NotNull
    private HashMap<Integer, Boolean> expanded;
    @NotNull
    private HashMap<Integer, Boolean> checked;
    /**
     * Has no setter, so this object stays for the life of the Report; getPropertyAddress and
     * getPropertyType read through it.
     */
    @NotNull
    private PropertyInfo propertyInfo = new PropertyInfo();
    @NotNull
    private String subScheme = "";
    private double interest;
    private int hits;
    /**
     * Kept as an int; the boolean overload of setAlreadySubmitted maps true to 1 and false to 0.
     */
    private int alreadySubmitted;

    /**
     * Java runs field initializers before this body, so each assignment here overrides any value
     * from a declaration; mark ends up "0" and sendbackDataArrayList a new empty list either way.
     */
    public Report() {
        mark = "0";
        customerBasicInfo = new CustomerBasicInfo();
        options = new FamilyDetails();
        values = new ArrayList<>();
        formState = new FormState();
        tags = new ArrayList<>();
        counters = new Counters();
        items = new ArrayList<>();
        archive = new ArrayList<>();
        history = new ArrayList<>();
        secondary = new ArrayList<>();
        drafts = new ArrayList<>();
        coApplicants = new ArrayList<>();
        recordings = new ArrayList<>();
        error = new Exception();
        expanded = new HashMap<>();
        checked = new HashMap<>();
        sendbackDataArrayList = new ArrayList<>();
    }

    public final int getRank() {
        return rank;
    }

    public final void setWeight(double value) {
        this.weight = value;
    }

    /**
     * Nullable, so there is no check: setDate(null) makes getDate return null again.
     */
    public final void setDate(@Nullable String value) {
        this.date = value;
    }

    @NotNull
    public final String getSuffix() {
        return suffix;
    }

    public final void setEnabled(boolean value) {
        this.enabled = value;
    }

    public final void setToken(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.token = value;
    }

    public final int getCursor() {
        return cursor;
    }

    public final void setSummary(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.summary = value;
    }

    public final void setRevision(int value) {
        this.revision = value;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    public final void setCode(int value) {
        this.code = value;
    }

    public final void setFootnote(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.footnote = value;
    }

    /**
     * Returns the stored FormState, so edits through it change this Report's form state until
     * setFormState swaps the object.
     */
    @NotNull
    public final FormState getFormState() {
        return formState;
    }

    public final void setExtra(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.extra = value;
    }

    /**
     * Replaces the Anchor object; one taken earlier from getPrimary no longer affects this Report.
     */
    public final void setPrimary(@NotNull Anchor value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.primary = value;
    }

    public final int getSpan() {
        return span;
    }

    public final void setName(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.name = value;
    }

    public final void setSortKey(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.sortKey = value;
    }

    @NotNull
    public final ArrayList<Item> getArchive() {
        return archive;
    }

    public final void setStepSize(int value) {
        this.stepSize = value;
    }

    public final void setThreshold(int value) {
        this.threshold = value;
    }

    /**
     * May return null, because kycDocuments stays null until setKycDocuments receives a list.
     */
    @Nullable
    public final ArrayList<KycDocument> getKycDocuments() {
        return kycDocuments;
    }

    public final void setLabel(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.label = value;
    }

    public final void setKey(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.key = value;
    }

    /**
     * Returns the live list; items, archive, history, secondary and drafts are separate lists, so
     * adding to one leaves the others unchanged.
     */
    @NotNull
    public final ArrayList<Item> getItems() {
        return items;
    }

    public final void setHint(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.hint = value;
    }

    public final void setMultiplier(int value) {
        this.multiplier = value;
    }

    public final double getRatio() {
        return ratio;
    }

    public final void setScale(int value) {
        this.scale = value;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it are seen here and
     * through getCoApplicantDatas.
     */
    public final void setCoApplicants(@NotNull ArrayList<CoApplicant> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.coApplicants = value;
    }

    public final double getDiscount() {
        return discount;
    }

    public final void setDescription(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.description = value;
    }

    /**
     * Nullable like date, memo, caption and altText: no check, and null is stored as given.
     */
    public final void setFooter(@Nullable String value) {
        this.footer = value;
    }

    @NotNull
    public final String getHeading() {
        return heading;
    }

    public final void setReference(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.reference = value;
    }

    /**
     * Also changes what getSelectedIndex returns.
     */
    public final void setCurrentCoApplicantIndex(int value) {
        this.currentCoApplicantIndex = value;
    }

    public final int getSlot() {
        return slot;
    }

    public final void setQuantity(int value) {
        this.quantity = value;
    }

    public final void setAltText(@Nullable String value) {
        this.altText = value;
    }

    public final double getBalance() {
        return balance;
    }

    public final void setSubtitle(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.subtitle = value;
    }

    public final void setOwner(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.owner = value;
    }

    @NotNull
    public final ArrayList<Item> getSecondary() {
        return secondary;
    }

    public final void setText(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.text = value;
    }

    public final void setComment(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.comment = value;
    }

    @NotNull
    public final ArrayList<Item> getHistory() {
        return history;
    }

    public final void setGroup(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.group = value;
    }

    public final void setVersion(int value) {
        this.version = value;
    }

    @NotNull
    public final Anchor getFront() {
        return front;
    }

    public final void setBias(int value) {
        this.bias = value;
    }

    public final void setPrefix(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.prefix = value;
    }

    @NotNull
    public final Anchor getPivot() {
        return pivot;
    }

    /**
     * Replaces the list that getRecordings and getApplicantInfos both return.
     */
    public final void setRecordings(@NotNull ArrayList<ApplicantInfo> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.recordings = value;
    }

    public final void setVisible(boolean value) {
        this.visible = value;
    }

    @NotNull
    public final String getStatus() {
        return status;
    }

    public final void setSize(int value) {
        this.size = value;
    }

    /**
     * Replaces only back; front, primary and pivot keep their own Anchor objects.
     */
    public final void setBack(@NotNull Anchor value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.back = value;
    }

    /**
     * May return null: caption has no initializer and setCaption accepts null.
     */
    @Nullable
    public final String getCaption() {
        return caption;
    }

    public final void setRemark(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.remark = value;
    }

    /**
     * Also changes getLeadStage, which reads the same field.
     */
    public final void setMark(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.mark = value;
    }

    @Nullable
    public final String getDate() {
        return date;
    }

    public final void setOffset(int value) {
        this.offset = value;
    }

    public final void setCopies(int value) {
        this.copies = value;
    }

    @NotNull
    public final String getToken() {
        return token;
    }

    /**
     * Replaces the CustomerBasicInfo built in the constructor. The previous one is no longer
     * reachable from this Report.
     */
    public final void setCustomerBasicInfo(@NotNull CustomerBasicInfo value) {
        // The check throws before the swap, so a null argument keeps the current object and
        // getIncomeType keeps reading it.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.customerBasicInfo = value;
    }

    public final void setDepth(int value) {
        this.depth = value;
    }

    public final int getRevision() {
        return revision;
    }

    public final void setMemo(@Nullable String value) {
        this.memo = value;
    }

    public final void setNote(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.note = value;
    }

    @NotNull
    public final String getFootnote() {
        return footnote;
    }

    public final void setFlags(int value) {
        this.flags = value;
    }

    public final void setSequence(int value) {
        this.sequence = value;
    }

    @NotNull
    public final Anchor getPrimary() {
        return primary;
    }

    public final void setTotal(double value) {
        this.total = value;
    }

    @NotNull
    public final String getSortKey() {
        return sortKey;
    }

    public final void setRank(int value) {
        this.rank = value;
    }

    @NotNull
    public final String getHeadline() {
        return headline;
    }

    /** The application number (app_no), as the step screen's contact rule names it. */
    @NotNull
    public final String getDealNumber() {
        return headline;
    }

    public final int getThreshold() {
        return threshold;
    }

    public final void setLocked(boolean value) {
        this.locked = value;
    }

    public final double getWeight() {
        return weight;
    }

    @NotNull
    public final String getKey() {
        return key;
    }

    public final void setSuffix(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.suffix = value;
    }

    @NotNull
    public final String getSummary() {
        return summary;
    }

    @NotNull
    public final Counters getCounters() {
        // Same object as getRecording; with no setter it stays the one built in the constructor.
        return counters;
    }

    /** The video PD recording state of the applicant. */
    @NotNull
    public final Counters getRecording() {
        return counters;
    }

    public final void setCursor(int value) {
        this.cursor = value;
    }

    /**
     * Returns -1 until setCode runs, since code starts at -1.
     */
    public final int getCode() {
        return code;
    }

    public final int getMultiplier() {
        return multiplier;
    }

    /** The step being edited (stepnumber), as the step screen names it. */
    public final int getStepState() {
        return multiplier;
    }

    /**
     * Writes multiplier, so getMultiplier returns the same step afterwards.
     */
    public final void setStepState(int value) {
        multiplier = value;
    }

    public final void setFormState(@NotNull FormState value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.formState = value;
    }

    @NotNull
    public final String getExtra() {
        return extra;
    }

    @NotNull
    public final ArrayList<CoApplicant> getCoApplicants() {
        return coApplicants;
    }

    /** The co-applicants under the name the personal details rows use (coApplicantDatas). */
    @NotNull
    public final ArrayList<CoApplicant> getCoApplicantDatas() {
        return coApplicants;
    }

    public final void setIndex(int value) {
        this.index = value;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getFooter() {
        return footer;
    }

    public final void setSpan(int value) {
        this.span = value;
    }

    public final int getStepSize() {
        return stepSize;
    }

    public final int getCurrentCoApplicantIndex() {
        return currentCoApplicantIndex;
    }

    /** The current co-applicant's index under the name the co-applicant's profile choice uses (selectedIndex). */
    public final int getSelectedIndex() {
        return currentCoApplicantIndex;
    }

    /**
     * Swaps the list object; a list taken earlier from getArchive is no longer this Report's.
     */
    public final void setArchive(@NotNull ArrayList<Item> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.archive = value;
    }

    @NotNull
    public final String getLabel() {
        return label;
    }

    /** The applicant category value ("Individual" or an organisation), as the screens name it. */
    public final String getApplicantType() {
        return label;
    }

    @Nullable
    public final String getAltText() {
        return altText;
    }

    public final void setLevel(int value) {
        this.level = value;
    }

    @NotNull
    public final String getHint() {
        return hint;
    }

    @NotNull
    public final String getOwner() {
        return owner;
    }

    public final void setPhase(int value) {
        this.phase = value;
    }

    public final int getScale() {
        return scale;
    }

    @NotNull
    public final String getComment() {
        return comment;
    }

    /**
     * Sets the value getId returns.
     */
    public final void setMargin(int value) {
        this.margin = value;
    }

    @NotNull
    public final String getDescription() {
        return description;
    }

    /**
     * Returns -1 on a new Report.
     */
    public final int getVersion() {
        return version;
    }

    /**
     * A list passed here is stored as is, so later changes the caller makes to it are seen through
     * getKycDocuments.
     */
    public final void setKycDocuments(@Nullable ArrayList<KycDocument> value) {
        this.kycDocuments = value;
    }

    @NotNull
    public final String getReference() {
        return reference;
    }

    @NotNull
    public final String getPrefix() {
        return prefix;
    }

    public final void setItems(@NotNull ArrayList<Item> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.items = value;
    }

    public final int getQuantity() {
        return quantity;
    }

    /** Whether the lead is saved on the server (synced). */
    public final int getSaved() {
        return quantity;
    }

    /**
     * Writes quantity, so getQuantity returns the same value.
     */
    public final void setSaved(int value) {
        quantity = value;
    }

    @NotNull
    public final ArrayList<Memo> getSendbackDataArrayList() {
        // No setter exists, so the list made in the constructor stays for the life of this Report
        // and is filled in place.
        return sendbackDataArrayList;
    }

    public final void setRatio(double value) {
        this.ratio = value;
    }

    @NotNull
    public final String getSubtitle() {
        return subtitle;
    }

    @NotNull
    public final Anchor getBack() {
        return back;
    }

    public final void setDiscount(double value) {
        this.discount = value;
    }

    @NotNull
    public final String getText() {
        return text;
    }

    @NotNull
    public final String getMark() {
        return mark;
    }

    /** The steps completed (stepComplete), as the step screen's contact rule names it. */
    @NotNull
    public final String getLeadStage() {
        return mark;
    }

    public final void setHeading(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.heading = value;
    }

    @NotNull
    public final String getGroup() {
        return group;
    }

    public final int getCopies() {
        // Returns 1 on a new Report, the field's initial value.
        return copies;
    }

    public final void setSlot(int value) {
        this.slot = value;
    }

    @NotNull
    public final ArrayList<String> getTags() {
        // Live list with no setter, so tags are added to the returned list in place.
        return tags;
    }

    public final int getDepth() {
        return depth;
    }

    public final void setTax(double value) {
        this.tax = value;
    }

    public final int getBias() {
        return bias;
    }

    @NotNull
    public final String getNote() {
        return note;
    }

    public final void setFee(double value) {
        this.fee = value;
    }

    @NotNull
    public final ArrayList<ApplicantInfo> getRecordings() {
        return recordings;
    }

    /** The lead's recordings (the file path in city), as the step screen names them. */
    @NotNull
    public final ArrayList<ApplicantInfo> getApplicantInfos() {
        return recordings;
    }

    public final int getSequence() {
        return sequence;
    }

    public final void setBase(double value) {
        this.base = value;
    }

    public final int getSize() {
        return size;
    }

    /**
     * Returns the FamilyDetails built in the constructor. Changes made through it stay on this Report.
     */
    @NotNull
    public final FamilyDetails getOptions() {
        return options;
    }

    /**
     * After this, getOptions returns the new object; edits made through an earlier one no longer
     * reach this Report.
     */
    public final void setOptions(@NotNull FamilyDetails value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.options = value;
    }

    public final void setBalance(double value) {
        this.balance = value;
    }

    @NotNull
    public final String getRemark() {
        return remark;
    }

    /** The lead's creation date-time (createdate). */
    @NotNull
    public final String getLeadDateTime() {
        return remark;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setSecondary(@NotNull ArrayList<Item> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.secondary = value;
    }

    public final int getOffset() {
        return offset;
    }

    /** Whether the PD has been submitted (completed). */
    public final int getPdSubmitted() {
        return offset;
    }

    /**
     * Writes offset, so getOffset and getPdSubmitted return the same int.
     */
    public final void setPdSubmitted(int value) {
        offset = value;
    }

    public final boolean getLocked() {
        return locked;
    }

    public final void setHistory(@NotNull ArrayList<Item> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.history = value;
    }

    /**
     * Returns the current object, the same one getProfileInfo hands out; nested edits through it
     * change what getIncomeType and getKycStatus return.
     */
    @NotNull
    public final CustomerBasicInfo getCustomerBasicInfo() {
        return customerBasicInfo;
    }

    /** The applicant's income type (0 until one is chosen). */
    public final int getIncomeType() {
        // Reads through the current customerBasicInfo on each call, so after setCustomerBasicInfo
        // it reflects the new object.
        return customerBasicInfo.getIncomeTypeId();
    }

    /** The applicant's credit check: 0 until the CIBIL report is available. */
    public final int getKycStatus() {
        // Goes two levels down, through customerBasicInfo and its nested credit object, on each
        // call; nothing is cached, so the result follows the current objects.
        return customerBasicInfo.getCibil().getCibilAvailable();
    }

    /** The applicant's details under the name the applicant's profile choice uses (profileInfo). */
    @NotNull
    public final CustomerBasicInfo getProfileInfo() {
        // Same object as getCustomerBasicInfo returns.
        return customerBasicInfo;
    }

    public final int getIndex() {
        return index;
    }

    public final void setFront(@NotNull Anchor value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.front = value;
    }

    /**
     * Null on a new Report, as memo has no initializer.
     */
    @Nullable
    public final String getMemo() {
        return memo;
    }

    public final int getLevel() {
        return level;
    }

    public final void setPivot(@NotNull Anchor value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.pivot = value;
    }

    public final int getFlags() {
        return flags;
    }

    public final boolean getVisible() {
        return visible;
    }

    /**
     * Any non-null text replaces the initial "0"; no set of allowed values is checked.
     */
    public final void setStatus(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.status = value;
    }

    public final double getTotal() {
        return total;
    }

    /**
     * Also changes getDealNumber, which reads headline.
     */
    public final void setHeadline(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.headline = value;
    }

    public final void setCaption(@Nullable String value) {
        this.caption = value;
    }

    public final int getMargin() {
        return margin;
    }

    /** The lead id, under the names the screens use. */
    public final int getId() {
        // Reads margin: after setMargin(42), getId() returns 42.
        return margin;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int value) {
        this.count = value;
    }

    public final int getPhase() {
        return phase;
    }

    @NotNull
    public final PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    @NotNull
    public final String getPropertyAddress() {
        // Delegates to the PropertyInfo built with this Report and returns its first address line,
        // so edits through getPropertyInfo show up here.
        return propertyInfo.getAddressLine1();
    }

    @NotNull
    public final String getPropertyType() {
        // Also delegates to propertyInfo on each call, with no copy kept here.
        return propertyInfo.getPropertyType();
    }

    @NotNull
    public final String getSubScheme() {
        return subScheme;
    }

    /**
     * Rejects null before assigning, so subScheme stays non-null.
     */
    public final void setSubScheme(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.subScheme = value;
    }

    public final double getInterest() {
        return interest;
    }

    public final void setInterest(double value) {
        this.interest = value;
    }

    public final int getHits() {
        return hits;
    }

    public final void setHits(int value) {
        this.hits = value;
    }

    /**
     * Returns 0 on a new Report, the same value setAlreadySubmitted(false) stores.
     */
    public final int getAlreadySubmitted() {
        return alreadySubmitted;
    }

    /**
     * Boolean overload: setAlreadySubmitted(true) stores 1 and setAlreadySubmitted(false) stores
     * 0.
     */
    public final void setAlreadySubmitted(boolean value) {
        alreadySubmitted = value ? 1 : 0;
    }

    /**
     * Stores the int as given, so a value such as 2 is kept unchanged and getAlreadySubmitted
     * returns 2.
     */
    public final void setAlreadySubmitted(int value) {
        this.alreadySubmitted = value;
    }
}
