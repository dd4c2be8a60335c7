/*
 * Gathers one co-applicant's records into one mutable object: nested details, photo and signature
 * images, document lists, and step and decision values. Every reference field except kycDocuments
 * starts as a new empty object or list, so their getters return non-null until a setter stores
 * null. Many getters are second names for a field and return the same live object, so a change
 * made through one name is seen through every other. Getters hand out the stored lists themselves,
 * so adding to getDocumentPhotos() changes this co-applicant.
 */
package app.model2;

import java.util.ArrayList;

import app.model.KycDocument;

/**
 * One co-applicant of a lead (JSON coapplicantDatas).
 */
public final class CoApplicant {
    /**
     * Five getters (getCustomerBasicInfo, getIncome, getInfo, getBasicInfo and
     * getOccupationDetails) return this one object, and isRequired reads from it. Replacing it
     * through setCustomerBasicInfo changes what all of them see.
     */
    private CustomerBasicInfo customerBasicInfo = new CustomerBasicInfo();
    private FamilyDetails familyDetails = new FamilyDetails();
    /**
     * Read through getVideoPdInfo or getRecording; both return this same object.
     */
    private Counters videoPdInfo = new Counters();
    private Anchor orgPhoto = new Anchor();
    private Anchor orgSignature = new Anchor();
    private Anchor applicantPhoto = new Anchor();
    private Anchor applicantSignature = new Anchor();
    /**
     * orgKyc is read by getOrgKyc, getOrgKycs and getOrgKycDocuments. It is written by setOrgKyc
     * or setOrgKycDocuments, which store the given list in the same field, so the last setter
     * called wins.
     */
    private ArrayList<Item> orgKyc = new ArrayList<>();
    private ArrayList<Item> orgGenericDocuments = new ArrayList<>();
    /**
     * documentPhotos is also reached through getKycs and getApplicantDocuments, and
     * setApplicantDocuments writes the same field as setDocumentPhotos.
     */
    private ArrayList<Item> documentPhotos = new ArrayList<>();
    private ArrayList<Item> genericDocuments = new ArrayList<>();
    /** The co-applicant's KYC documents from the master; null until KycDocumentViewModel builds them. */
    private ArrayList<KycDocument> kycDocuments;
    /**
     * Stored as given; nothing here checks it against whether genericDocuments is empty.
     */
    private int genericAvailable;
    private int add;
    private int stepNumber;
    private String newApplicantCategory = "";
    /**
     * applicantCategory and applicantCategoryValue are separate fields. Setting the number leaves
     * the text, also read as getApplicantType, unchanged until it is set too.
     */
    private int applicantCategory;
    private String applicantCategoryValue = "";
    private String decisionTaken = "";
    private int selectedTxtId;
    private String selectedTxtRemark = "";

    public final CustomerBasicInfo getCustomerBasicInfo() {
        return customerBasicInfo;
    }

    // The co-applicant's details under the names the step screen and the draft upload use.
    public final CustomerBasicInfo getIncome() {
        return customerBasicInfo;
    }

    public final CustomerBasicInfo getInfo() {
        return customerBasicInfo;
    }

    /** A co-applicant's profile and income are required when the income is considered. */
    public final boolean isRequired() {
        // Calls isIncomeConsidered on the stored details each time, so the answer follows the
        // current object. If setCustomerBasicInfo stored null, this call throws a
        // NullPointerException.
        return customerBasicInfo.isIncomeConsidered();
    }

    /** The co-applicant's details under the name the personal details rows use (basicInfo). */
    public final CustomerBasicInfo getBasicInfo() {
        return customerBasicInfo;
    }

    /** The co-applicant's details under the name the co-applicant's profile choice uses (occupationDetails). */
    public final CustomerBasicInfo getOccupationDetails() {
        return customerBasicInfo;
    }

    public final void setCustomerBasicInfo(CustomerBasicInfo value) {
        this.customerBasicInfo = value;
    }

    public final FamilyDetails getFamilyDetails() {
        return familyDetails;
    }

    public final void setFamilyDetails(FamilyDetails value) {
        this.familyDetails = value;
    }

    public final Counters getVideoPdInfo() {
        return videoPdInfo;
    }

    public final Counters getRecording() {
        return videoPdInfo;
    }

    public final void setVideoPdInfo(Counters value) {
        this.videoPdInfo = value;
    }

    public final Anchor getOrgPhoto() {
        return orgPhoto;
    }

    /**
     * Returns the same Anchor object as getOrgPhoto, not a string.
     */
    public final Anchor getOrgPhotoPath() {
        return orgPhoto;
    }

    public final void setOrgPhoto(Anchor value) {
        this.orgPhoto = value;
    }

    public final Anchor getOrgSignature() {
        return orgSignature;
    }

    public final Anchor getOrgSignPath() {
        return orgSignature;
    }

    public final void setOrgSignature(Anchor value) {
        this.orgSignature = value;
    }

    public final Anchor getApplicantPhoto() {
        return applicantPhoto;
    }

    /**
     * Returns applicantPhoto, the same Anchor as getApplicantPhoto; getSignPath likewise returns
     * applicantSignature.
     */
    public final Anchor getPhotoPathObj() {
        return applicantPhoto;
    }

    public final void setApplicantPhoto(Anchor value) {
        this.applicantPhoto = value;
    }

    public final Anchor getApplicantSignature() {
        return applicantSignature;
    }

    public final Anchor getSignPath() {
        return applicantSignature;
    }

    public final void setApplicantSignature(Anchor value) {
        this.applicantSignature = value;
    }

    public final ArrayList<Item> getOrgKyc() {
        return orgKyc;
    }

    public final ArrayList<Item> getOrgKycs() {
        return orgKyc;
    }

    public final ArrayList<Item> getOrgKycDocuments() {
        return orgKyc;
    }

    public final void setOrgKycDocuments(ArrayList<Item> value) {
        orgKyc = value;
    }

    public final void setOrgKyc(ArrayList<Item> value) {
        this.orgKyc = value;
    }

    public final ArrayList<Item> getOrgGenericDocuments() {
        return orgGenericDocuments;
    }

    public final void setOrgGenericDocuments(ArrayList<Item> value) {
        this.orgGenericDocuments = value;
    }

    public final ArrayList<Item> getDocumentPhotos() {
        return documentPhotos;
    }

    public final ArrayList<Item> getKycs() {
        return documentPhotos;
    }

    public final ArrayList<Item> getApplicantDocuments() {
        return documentPhotos;
    }

    public final void setApplicantDocuments(ArrayList<Item> value) {
        documentPhotos = value;
    }

    public final void setDocumentPhotos(ArrayList<Item> value) {
        this.documentPhotos = value;
    }

    public final ArrayList<Item> getGenericDocuments() {
        return genericDocuments;
    }

    public final void setGenericDocuments(ArrayList<Item> value) {
        this.genericDocuments = value;
    }

    /**
     * Callers iterating the result must handle null, because this field starts unset, unlike the
     * other lists.
     */
    public final ArrayList<KycDocument> getKycDocuments() {
        return kycDocuments;
    }

    /**
     * Stores the given list reference itself, so later changes to that list are seen here.
     */
    public final void setKycDocuments(ArrayList<KycDocument> value) {
        this.kycDocuments = value;
    }

    public final int getGenericAvailable() {
        return genericAvailable;
    }

    public final void setGenericAvailable(int value) {
        this.genericAvailable = value;
    }

    public final int getAdd() {
        return add;
    }

    public final void setAdd(int value) {
        this.add = value;
    }

    public final int getStepNumber() {
        return stepNumber;
    }

    public final void setStepNumber(int value) {
        this.stepNumber = value;
    }

    public final String getNewApplicantCategory() {
        return newApplicantCategory;
    }

    public final void setNewApplicantCategory(String value) {
        this.newApplicantCategory = value;
    }

    public final int getApplicantCategory() {
        return applicantCategory;
    }

    public final void setApplicantCategory(int value) {
        this.applicantCategory = value;
    }

    public final String getApplicantCategoryValue() {
        return applicantCategoryValue;
    }

    public final String getApplicantType() {
        return applicantCategoryValue;
    }

    public final void setApplicantCategoryValue(String value) {
        this.applicantCategoryValue = value;
    }

    public final String getDecisionTaken() {
        return decisionTaken;
    }

    public final void setDecisionTaken(String value) {
        this.decisionTaken = value;
    }

    public final int getSelectedTxtId() {
        return selectedTxtId;
    }

    public final void setSelectedTxtId(int value) {
        this.selectedTxtId = value;
    }

    public final String getSelectedTxtRemark() {
        return selectedTxtRemark;
    }

    public final void setSelectedTxtRemark(String value) {
        this.selectedTxtRemark = value;
    }
}
