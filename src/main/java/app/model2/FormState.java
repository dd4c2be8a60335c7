/*
 * Mutable bag of form, paging, layout and case values whose getters and setters store and return
 * fields exactly as given, with no validation, cross-field updates or derived values. Defaults
 * mark a field as unset: most strings start as "", several ints start at -1, and a few strings
 * start at "0" or "1". Callers must keep related fields in step themselves, because a setter
 * changes only its own field.
 */
package app.model2;

import java.util.ArrayList;

public final class FormState {
    /**
     * caseCount and count are separate ints, each with its own getter and setter; setting one
     * leaves the other unchanged.
     */
    private int caseCount;
    private int count;
    /**
     * Written by setEditable and read back by isEditable2.
     */
    private boolean editable2;
    private String applicationNo = "";
    private String loanAmount = "";
    private String priority = "";
    /**
     * Branch selection kept as an int id; like every int field without an explicit start value, it
     * is 0 until set.
     */
    private int selectedBranch;
    private String lat = "";
    private String lng = "";
    private String bucketTat = "";
    private String branchName = "";
    /**
     * statusCode is a string that starts as "0" rather than "", so it reads as a value even before
     * setStatusCode is called.
     */
    private String statusCode = "0";
    private String customerName = "";
    private int viewType;
    /**
     * -1 is the unset marker for this and the other -1 fields, which keeps it apart from index 0
     * or a real count of 0.
     */
    private int lastSelectedId = -1;
    private int status;
    private int flowStep = -1;
    private int retryCount = -1;
    private int minLength = -1;
    private String newApplicantCategory = "";
    private String country = "";
    private String placeholder = "";
    private String hintText = "";
    private String groupId = "";
    private String bankName = "";
    private String applicantName = "";
    private String taluka = "";
    private int columnCount = -1;
    private String extra = "";
    private int pendingCount = -1;
    private String mobileNumber = "";
    private String mobile = "";
    private int sortOrder;
    private String docType = "";
    private String email = "";
    private int maxLength = -1;
    private int rowHeight = -1;
    private String category = "";
    private String reportUrl = "";
    private String nameFilter = "";
    private int lastPosition = -1;
    private int marginTop = -1;
    private String sortKey = "";
    private String label = "";
    private String header = "";
    private String address = "";
    private String fatherName = "";
    private String stateName = "";
    /**
     * pageNo (an int, default 0) and pageIndex (a string, default "1") are independent fields;
     * setting one never updates the other.
     */
    private int pageNo;
    private boolean submitted;
    private String searchText = "";
    private int marginLeft = -1;
    private int padding = -1;
    private String caseStatus = "";
    private String village = "";
    private int limit;
    /**
     * Starts as an empty list, so it is not null after construction; its element type is Object,
     * so it accepts values of any type.
     */
    private ArrayList<Object> pendingItems = new ArrayList<>();
    private String region = "";
    private String imageUrl = "";
    private String filterKey = "";
    private String errorMessage = "";
    private String code = "0";
    private String footer = "";
    private String prefix = "";
    private String suffix = "";
    private String leadId = "";
    private String caseName = "";
    private int selectedIndex = -1;
    private int totalPages;
    private String district = "";
    private String notes = "";
    /**
     * pageIndex and pageSize are strings that both start at "1"; no numeric parsing happens here.
     */
    private String pageIndex = "1";
    private String pageSize = "1";
    private String middleName = "";
    private String tagLine = "";
    private String dob = "";
    private String gender = "";
    private String remarks = "";
    private String accountNo = "";
    private String remark2 = "";
    private String referenceNo = "";
    private String kycStatus = "";
    private String occupation = "";

    public final String isEditable() {
        return this.applicationNo;
    }

    public final int getCaseCount() {
        return this.caseCount;
    }

    public final String getLeadId() {
        return this.leadId;
    }

    public final int getPageNo() {
        return this.pageNo;
    }

    public final String getAddress() {
        return this.address;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isSubmitted() {
        return this.submitted;
    }

    public final boolean isEditable2() {
        return this.editable2;
    }

    public final String getHeader() {
        return this.header;
    }

    public final void setCaseName(String str) {
        this.caseName = str;
    }

    public final void setLoanAmount(String str) {
        this.loanAmount = str;
    }

    public final void setPriority(String str) {
        this.priority = str;
    }

    /**
     * Stores the flag as passed; isSubmitted returns it unchanged.
     */
    public final void setSubmitted(boolean z) {
        this.submitted = z;
    }

    public final void setEditable(boolean z) {
        this.editable2 = z;
    }

    public final void setFatherName(String str) {
        this.fatherName = str;
    }

    public final void setSelectedBranch(int i) {
        this.selectedBranch = i;
    }

    public final void setLat(String str) {
        this.lat = str;
    }

    public final void setEmail(String str) {
        this.email = str;
    }

    public final void setApplicantName(String str) {
        this.applicantName = str;
    }

    public final void setGender(String str) {
        this.gender = str;
    }

    public final void setCustomerName(String str) {
        this.customerName = str;
    }

    public final void setCaseStatus(String str) {
        this.caseStatus = str;
    }

    public final void setImageUrl(String str) {
        this.imageUrl = str;
    }

    /**
     * Stored as passed; nothing here bounds pageNo by this value.
     */
    public final void setTotalPages(int i) {
        this.totalPages = i;
    }

    public final void setMobile(String str) {
        this.mobile = str;
    }

    public final void setLimit(int i) {
        this.limit = i;
    }

    public final String getCaseName() {
        return this.caseName;
    }

    public final void setLng(String str) {
        this.lng = str;
    }

    public final String getLoanAmount() {
        return this.loanAmount;
    }

    public final void setStatusCode(String str) {
        this.statusCode = str;
    }

    public final String getPriority() {
        return this.priority;
    }

    public final void setDocType(String str) {
        this.docType = str;
    }

    public final String getFatherName() {
        return this.fatherName;
    }

    public final void setViewType(int i) {
        this.viewType = i;
    }

    public final int getSelectedBranch() {
        return this.selectedBranch;
    }

    public final void setNewApplicantCategory(String str) {
        this.newApplicantCategory = str;
    }

    public final String getLat() {
        return this.lat;
    }

    /**
     * Takes a string and keeps any text, with no numeric check.
     */
    public final void setPageIndex(String str) {
        this.pageIndex = str;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setOccupation(String str) {
        this.occupation = str;
    }

    public final String getGender() {
        return this.gender;
    }

    public final void setPageSize(String str) {
        this.pageSize = str;
    }

    /**
     * Returns the stored string, which is "" until setCaseStatus is called.
     */
    public final String getCaseStatus() {
        return this.caseStatus;
    }

    public final void setDob(String str) {
        this.dob = str;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setRemarks(String str) {
        this.remarks = str;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    public final void setStatus(int i) {
        this.status = i;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final void setAccountNo(String str) {
        this.accountNo = str;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final void setPlaceholder(String str) {
        this.placeholder = str;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final void setBucketTat(String str) {
        this.bucketTat = str;
    }

    public final int getViewType() {
        return this.viewType;
    }

    public final void setRemark2(String str) {
        this.remark2 = str;
    }

    public final String getNewApplicantCategory() {
        return this.newApplicantCategory;
    }

    public final void setReferenceNo(String str) {
        this.referenceNo = str;
    }

    public final String getOccupation() {
        return this.occupation;
    }

    public final void setKycStatus(String str) {
        this.kycStatus = str;
    }

    public final String getDob() {
        return this.dob;
    }

    public final void setSortOrder(int i) {
        this.sortOrder = i;
    }

    public final String getRemarks() {
        return this.remarks;
    }

    public final void setBranchName(String str) {
        this.branchName = str;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Overwrites applicationNo with the given string, null included.
     */
    public final void setApplicationNo(String str) {
        this.applicationNo = str;
    }

    public final String getAccountNo() {
        return this.accountNo;
    }

    public final void setCaseCount(int i) {
        this.caseCount = i;
    }

    public final String getRemark2() {
        return this.remark2;
    }

    public final void setLeadId(String str) {
        this.leadId = str;
    }

    public final String getReferenceNo() {
        return this.referenceNo;
    }

    /**
     * Changes only pageNo; pageIndex keeps its own value.
     */
    public final void setPageNo(int i) {
        this.pageNo = i;
    }

    public final String getKycStatus() {
        return this.kycStatus;
    }

    public final void setAddress(String str) {
        this.address = str;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    /**
     * Sets count only; caseCount is updated separately through setCaseCount.
     */
    public final void setCount(int i) {
        this.count = i;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    /**
     * Stores the text as given; getHeader returns it unchanged.
     */
    public final void setHeader(String str) {
        this.header = str;
    }
}
