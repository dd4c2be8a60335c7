/*
 * Holds one KYC document entry: its ids, display text, type, maximum count, image flag, fee and
 * mandatory flags, co-applicant and organization flags, the parent it sits under, a photo count
 * and the occupations it applies to. Fields are written through setters and read back through
 * getters, and a copy constructor duplicates an entry. Implementing Serializable lets Java
 * serialization write an entry whole, which is why the OccupationItem list it holds must be
 * serializable too. toString spells out every field under its source key name.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class KycDocumentChild implements Serializable {

    private int id;
    private int docId;
    private int docChildId;
    private int displayOrder;
    private String docDesc;
    private String displayValue;
    private int type;
    private boolean submitted;
    private boolean open;
    /**
     * Empty rather than null until setParent or the copy constructor replaces it.
     */
    private String parent = "";
    private int parentId;
    private int mandatory;
    private int applicationType;
    private int status;
    private int oldDocId;
    private int photoCount;
    private int incomeNotConsider;
    /**
     * No default list: it stays null until setOccupationIds runs, so both occupation getters can
     * return null.
     */
    private ArrayList<OccupationItem> occupationIds;
    private int isForCoapplicant;
    private String companyId;
    private int isForOrganization;
    /**
     * Kept as text; getDocumentType converts it to a number on each call.
     */
    private String documentType;
    private String maxCount;
    private int feeFlag;
    private String multipleImgFlag;
    private int isMandate;
    /**
     * The copy constructor does not carry this flag, so a copy holds false.
     */
    private boolean sendBackEditChild;

    public final void setIsForOrganization(int i) {
        this.isForOrganization = i;
    }

    public final void setIsMandate(int i) {
        this.isMandate = i;
    }

    /** The display value (the document's name from the master). */
    public final String getDocumentName() {
        return displayValue;
    }

    /**
     * Reads the same displayValue field as getDocumentName.
     */
    public final String getDisplayValue() {
        return displayValue;
    }

    public final int getId() {
        return this.id;
    }

    public final int getIncomeNotConsider() {
        return this.incomeNotConsider;
    }

    public final int getMandatory() {
        return this.mandatory;
    }

    public final int getFeeFlag() {
        return this.feeFlag;
    }

    /** The occupation ids, as the co-applicant's KYC list names them. */
    public final ArrayList<OccupationItem> getOccupationIdsDataArrayList() {
        return occupationIds;
    }

    /**
     * Returns the same list object as getOccupationIdsDataArrayList; a change made through either
     * is seen through both and by the entry.
     */
    public final ArrayList<OccupationItem> getOccupationIds() {
        return occupationIds;
    }

    public final int getOldDocId() {
        return oldDocId;
    }

    public final int getParentId() {
        return this.parentId;
    }

    public final int getPhotoCount() {
        return this.photoCount;
    }

    public final void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public final void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public final void setDocChildId(int docChildId) {
        this.docChildId = docChildId;
    }

    public final void setDocId(int docId) {
        this.docId = docId;
    }

    /** The document_type text as a number, 0 when it is missing (as optInt reads the others). */
    public final int getDocumentType() {
        // Trims first, so " 12 " reads as 12; a null field throws NullPointerException on trim and
        // text such as "12a" throws NumberFormatException, and both cases return 0.
        try {
            return Integer.parseInt(documentType.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Any text is accepted here; parsing waits for getDocumentType, so bad input surfaces there as
     * 0.
     */
    public final void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIncomeNotConsider(int incomeNotConsider) {
        this.incomeNotConsider = incomeNotConsider;
    }

    public final void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    public final void setFeeFlag(int feeFlag) {
        this.feeFlag = feeFlag;
    }

    public final void setMultipleImgFlag(String multipleImgFlag) {
        this.multipleImgFlag = multipleImgFlag;
    }

    public final void setOccupationIds(ArrayList<OccupationItem> occupationIds) {
        this.occupationIds = occupationIds;
    }

    @Override
    public String toString() {
        // Labels each field with its source key, for example DOC_ID=5 for docId 5, and prints the
        // occupation list in the list's own text form, or null when unset.
        return "KycDocument_Child(id=" + this.id + ", DOC_ID=" + this.docId + ", DOC_CHILD_ID=" + this.docChildId + ", DISPLAY_ORDER=" + this.displayOrder + ", " +
                "Company_id=" + this.companyId + ", DOC_DESC=" + this.docDesc + ", DISPLAY_VALUE=" + this.displayValue + ", document_type=" + this.documentType + ", " +
                "max_count=" + this.maxCount + ", multiple_img_flag=" + this.multipleImgFlag + ", type=" + this.type + ", submitted1=" + this.submitted + ", open=" + this.open + ", parent='" + this.parent + "', parentid=" + this.parentId + ", mandatory=" + this.mandatory + ", applilcation_type=" + this.applicationType + ", status=" + this.status + ", is_for_coapplicant=" + this.isForCoapplicant + ", is_for_organization=" + this.isForOrganization + ", is_mandate=" + this.isMandate + ", old_doc_id=" + this.oldDocId + ", photo_count=" + this.photoCount + ", income_not_consider=" + this.incomeNotConsider + ", sendbackEditChild=" + this.sendBackEditChild + ", occupationIdsDataArrayList=" + this.occupationIds + ")";
    }

    public final void setOldDocId(int oldDocId) {
        this.oldDocId = oldDocId;
    }

    public final void setParent(String parent) {
        this.parent = parent;
    }

    public final void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public final void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setIsForCoapplicant(int isForCoapplicant) {
        this.isForCoapplicant = isForCoapplicant;
    }

    /**
     * Leaves every other field at its Java default of zero, false or null, including documentType,
     * so getDocumentType returns 0 on a fresh entry.
     */
    public KycDocumentChild() {
        this.parent = "";
    }

    /** Copies every field except the send-back edit flag. */
    public KycDocumentChild(KycDocumentChild kycDocument_children) {
        this.parent = "";
        // A null argument throws NullPointerException at this first field read.
        this.id = kycDocument_children.id;
        this.docId = kycDocument_children.docId;
        this.docChildId = kycDocument_children.docChildId;
        this.displayOrder = kycDocument_children.displayOrder;
        this.docDesc = kycDocument_children.docDesc;
        this.displayValue = kycDocument_children.displayValue;
        this.type = kycDocument_children.type;
        this.submitted = kycDocument_children.submitted;
        this.open = kycDocument_children.open;
        this.parent = kycDocument_children.parent;
        this.parentId = kycDocument_children.parentId;
        this.mandatory = kycDocument_children.mandatory;
        this.applicationType = kycDocument_children.applicationType;
        this.status = kycDocument_children.status;
        this.oldDocId = kycDocument_children.oldDocId;
        this.photoCount = kycDocument_children.photoCount;
        this.incomeNotConsider = kycDocument_children.incomeNotConsider;
        // Copies the reference, so the copy and the source share one occupation list; editing the
        // list through either affects both.
        this.occupationIds = kycDocument_children.occupationIds;
        this.isForCoapplicant = kycDocument_children.isForCoapplicant;
        this.companyId = kycDocument_children.companyId;
        this.isForOrganization = kycDocument_children.isForOrganization;
        this.documentType = kycDocument_children.documentType;
        this.maxCount = kycDocument_children.maxCount;
        this.feeFlag = kycDocument_children.feeFlag;
        this.multipleImgFlag = kycDocument_children.multipleImgFlag;
        this.isMandate = kycDocument_children.isMandate;
    }
}
