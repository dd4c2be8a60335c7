/*
 * Holds the basic record of one applicant or co-applicant as mutable fields, read and written
 * through getter and setter pairs, and no setter validates its input. Many accessors are aliases
 * for one field under another name (customer id, occupation, profile name and details, profile
 * answers and questions), so writing through one name changes what all the others return. Strings
 * start empty, and nested objects and most lists start as new instances, so their getters return
 * non-null values until a setter passes null. A few getters derive values: two occupation category
 * flags, an other-income flag and a numeric credit score.
 */
package app.model2;

import app.model.QuestionMaster;
import app.model.QuestionSet;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The basic information of the applicant or of one co-applicant (JSON customerBasicInfo,
 * coapplicant_basic_info, with the organisation and profile keys of organisationinfo).
 */
public final class CustomerBasicInfo {
    private String firstName = "";
    private String middleName = "";
    private String lastName = "";
    /**
     * One field serves getCustomerId, getId, getLabel and folderName, and setCustomerId is its
     * only writer, so changing it changes all four results.
     */
    private String customerId = "";
    private String organisationName = "";
    private String dateOfIncorporation = "";
    private String customerDob = "";
    private String ageText = "";
    /**
     * Stays 0 until setAgeInMonths is called; nothing in this class recomputes it when customerDob
     * changes.
     */
    private int ageInMonths;
    private String mobileNo = "";
    private String alternateMobileNo = "";
    private String ixlLeadId = "";
    /**
     * Written by both setOccupation and setOccupationId and read by getOccupation and
     * getOccupationId; the default 0 makes getHasSalaried and getHasSelfEmployed both false.
     */
    private int occupation;
    private String occupationName = "";
    private String otherOccupation = "";
    private String isNone = "";
    /** Id of the relationship master the dependents' relation spinner starts from. */
    private String relationshipId = "";
    private boolean majorIncomeGenerator;
    private boolean incomeConsidered;
    private boolean propertyOwner;
    private String remarks = "";
    /**
     * Both coordinates stay 0.0 until one of the two setter overloads for each runs.
     */
    private double latitude;
    private double longitude;
    /**
     * The residential and business addresses start as separate new objects, so editing one never
     * changes the other unless a setter passes the same instance to both.
     */
    private Address residentialAddress = new Address();
    private Address businessAddress = new Address();
    /**
     * Two separate cash flows: the declared one is reached only through
     * getCashFlowCustomerDeclared, while the assessed one is returned by both getCashFlowAssessed
     * and getCashFlow.
     */
    private CashFlow cashFlowCustomerDeclared = new CashFlow();
    private CashFlow cashFlowAssessed = new CashFlow();
    private IncomeDetails incomeDetails = new IncomeDetails();
    /**
     * Kept apart from incomeDetails; nothing in this class copies values between the single record
     * and this list.
     */
    private ArrayList<IncomeDetails> incomeDetailsArray = new ArrayList<>();
    private Layout otherIncomeDetails = new Layout();
    private ObligationDetails obligationDetails = new ObligationDetails();
    /**
     * The obligations list is separate from obligationDetails, and getObligations returns the live
     * list, so rows added through it change this object.
     */
    private ArrayList<Login> obligations = new ArrayList<>();
    private HouseHoldExpenses houseHoldExpenses = new HouseHoldExpenses();
    private Cibil cibil = new Cibil();
    /**
     * Both answer maps use Integer keys and are replaced whole by their setters, never merged;
     * setResponses also writes profileAnswers.
     */
    private HashMap<Integer, Answer> profileAnswers = new HashMap<>();
    private HashMap<Integer, Answer> propertyAnswers = new HashMap<>();
    /**
     * Unlike the other collections, these two start as null, so callers of getProfileQuestions,
     * getQuestions or getPropertyQuestions must handle null until a setter has run.
     */
    private ArrayList<QuestionMaster> profileQuestions;
    private ArrayList<QuestionSet> propertyQuestions;
    /**
     * Serves getProfile, getProfileDetails and getDetail, and is written by setProfile,
     * setProfileDetails and setDetail.
     */
    private String profile = "";
    private int profileId;
    private int profileGroupId;
    private int industryId;
    /**
     * profileValue, profileGroupValue and industryValue each have alias setters (setProfileName,
     * setProfileGroupName with setProfileGroup, and setIndustryName) that write the same field.
     */
    private String profileValue = "";
    private String profileGroupValue = "";
    private String industryValue = "";
    private int jobTypeId;
    private int incomeTypeId;
    private String jobTypeName = "";
    private String incomeTypeName = "";
    /**
     * Returned by both getAssetsArrayList and getAssets; isAsset is a separate int that nothing
     * here keeps in step with this list.
     */
    private ArrayList<Asset> assetsArrayList = new ArrayList<>();
    private int isAsset;
    /**
     * Like the other nested objects, ownContribution starts as a new instance, so
     * getOwnContribution is non-null until a setter passes null.
     */
    private OwnContribution ownContribution = new OwnContribution();

    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(String value) {
        this.firstName = value;
    }

    public final String getMiddleName() {
        return middleName;
    }

    public final void setMiddleName(String value) {
        this.middleName = value;
    }

    public final String getLastName() {
        return lastName;
    }

    public final void setLastName(String value) {
        this.lastName = value;
    }

    public final String getCustomerId() {
        return customerId;
    }

    /** The customer id, as the draft upload keys name it (co_photopath[id]). */
    public final String getId() {
        // Same value as getCustomerId and getLabel; there is no separate id field.
        return customerId;
    }

    /** The name of the lead's private folder (the PD sheet and forms are kept there). */
    public final String getLabel() {
        // Returns customerId, not ixlLeadId.
        return customerId;
    }

    public final String folderName() {
        // Delegates to getLabel, so the folder name is the customer id.
        return getLabel();
    }

    public final void setCustomerId(String value) {
        this.customerId = value;
    }

    public final String getOrganisationName() {
        return organisationName;
    }

    /** The full name shown when there is no first name: an organisation's name. */
    public final String getFullName() {
        // Returns organisationName alone; the first, middle and last names are not joined here.
        return organisationName;
    }

    public final void setOrganisationName(String value) {
        this.organisationName = value;
    }

    public final String getDateOfIncorporation() {
        return dateOfIncorporation;
    }

    public final void setDateOfIncorporation(String value) {
        this.dateOfIncorporation = value;
    }

    public final String getCustomerDob() {
        return customerDob;
    }

    /** The date of birth under the name the personal details rows use (dateOfBirth). */
    public final String getDateOfBirth() {
        return customerDob;
    }

    public final void setCustomerDob(String value) {
        this.customerDob = value;
    }

    /** The age as the lead gives it when there is no date of birth. */
    public final String getAgeText() {
        return ageText;
    }

    public final void setAgeText(String value) {
        this.ageText = value;
    }

    /** The age in months, worked out from the date of birth by the personal details hub. */
    public final int getAgeInMonths() {
        return ageInMonths;
    }

    public final void setAgeInMonths(int value) {
        this.ageInMonths = value;
    }

    public final String getMobileNo() {
        return mobileNo;
    }

    public final String getPhone() {
        // Alias of getMobileNo; alternateMobileNo is never returned here.
        return mobileNo;
    }

    public final void setMobileNo(String value) {
        this.mobileNo = value;
    }

    public final String getAlternateMobileNo() {
        return alternateMobileNo;
    }

    public final void setAlternateMobileNo(String value) {
        this.alternateMobileNo = value;
    }

    public final String getIxlLeadId() {
        return ixlLeadId;
    }

    public final void setIxlLeadId(String value) {
        this.ixlLeadId = value;
    }

    public final int getOccupation() {
        return occupation;
    }

    // Occupations 5 and 6 are salaried, 1 and 4 self-employed (the income flows they open).
    public final boolean getHasSalaried() {
        // Code 5 gives true and 1 gives false; any code outside 1, 4, 5 and 6 makes both this and
        // getHasSelfEmployed false, and no code makes both true.
        return occupation == 5 || occupation == 6;
    }

    public final boolean getHasSelfEmployed() {
        return occupation == 1 || occupation == 4;
    }

    /** Other income: a rental or other income row has been entered. */
    public final boolean getHasOtherIncome() {
        // The null check covers a Layout replaced by setOtherIncomeDetails(null), and a layout
        // with no rows counts as no other income.
        return otherIncomeDetails != null && !otherIncomeDetails.getRows().isEmpty();
    }

    /** The occupation under the name the personal details rows use (occupationId). */
    public final int getOccupationId() {
        return occupation;
    }

    public final void setOccupationId(int value) {
        // Writes the same field as setOccupation, so the occupation flags change with it.
        this.occupation = value;
    }

    public final void setOccupation(int value) {
        this.occupation = value;
    }

    /** The occupation's name, shown for a person without a first name. */
    public final String getOccupationName() {
        return occupationName;
    }

    public final void setOccupationName(String value) {
        this.occupationName = value;
    }

    public final String getOtherOccupation() {
        return otherOccupation;
    }

    public final void setOtherOccupation(String value) {
        this.otherOccupation = value;
    }

    public final String getIsNone() {
        return isNone;
    }

    public final void setIsNone(String value) {
        this.isNone = value;
    }

    public final String getRelationshipId() {
        return relationshipId;
    }

    public final void setRelationshipId(String value) {
        this.relationshipId = value;
    }

    public final boolean isMajorIncomeGenerator() {
        return majorIncomeGenerator;
    }

    public final void setMajorIncomeGenerator(boolean value) {
        this.majorIncomeGenerator = value;
    }

    public final boolean isIncomeConsidered() {
        return incomeConsidered;
    }

    public final void setIncomeConsidered(boolean value) {
        this.incomeConsidered = value;
    }

    public final boolean isPropertyOwner() {
        return propertyOwner;
    }

    public final void setPropertyOwner(boolean value) {
        this.propertyOwner = value;
    }

    public final String getRemarks() {
        return remarks;
    }

    public final void setRemarks(String value) {
        this.remarks = value;
    }

    public final double getLatitude() {
        return latitude;
    }

    /** The server sends coordinates as text. */
    public final void setLatitude(String value) {
        // Double.parseDouble turns text such as "12.97" into 12.97 and ignores surrounding
        // whitespace; text that is not a number throws NumberFormatException, and the previous
        // latitude is kept.
        latitude = Double.parseDouble(value);
    }

    public final void setLatitude(double value) {
        this.latitude = value;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final void setLongitude(String value) {
        // Follows the same rule as the text latitude setter: "77.59" becomes 77.59, and
        // non-numeric text throws and leaves longitude unchanged.
        longitude = Double.parseDouble(value);
    }

    public final void setLongitude(double value) {
        this.longitude = value;
    }

    public final Address getResidentialAddress() {
        return residentialAddress;
    }

    public final void setResidentialAddress(Address value) {
        this.residentialAddress = value;
    }

    public final Address getBusinessAddress() {
        return businessAddress;
    }

    public final void setBusinessAddress(Address value) {
        this.businessAddress = value;
    }

    public final CashFlow getCashFlowCustomerDeclared() {
        return cashFlowCustomerDeclared;
    }

    public final void setCashFlowCustomerDeclared(CashFlow value) {
        this.cashFlowCustomerDeclared = value;
    }

    public final CashFlow getCashFlowAssessed() {
        return cashFlowAssessed;
    }

    /** The assessed cash flow, which the step screen's household rule reads. */
    public final CashFlow getCashFlow() {
        // Returns the assessed flow, never cashFlowCustomerDeclared.
        return cashFlowAssessed;
    }

    public final void setCashFlowAssessed(CashFlow value) {
        this.cashFlowAssessed = value;
    }

    public final IncomeDetails getIncomeDetails() {
        return incomeDetails;
    }

    public final void setIncomeDetails(IncomeDetails value) {
        this.incomeDetails = value;
    }

    public final ArrayList<IncomeDetails> getIncomeDetailsArray() {
        return incomeDetailsArray;
    }

    public final void setIncomeDetailsArray(ArrayList<IncomeDetails> value) {
        this.incomeDetailsArray = value;
    }

    public final Layout getOtherIncomeDetails() {
        return otherIncomeDetails;
    }

    public final void setOtherIncomeDetails(Layout value) {
        this.otherIncomeDetails = value;
    }

    public final ObligationDetails getObligationDetails() {
        return obligationDetails;
    }

    public final void setObligationDetails(ObligationDetails value) {
        this.obligationDetails = value;
    }

    public final ArrayList<Login> getObligations() {
        return obligations;
    }

    public final void setObligations(ArrayList<Login> value) {
        this.obligations = value;
    }

    public final HouseHoldExpenses getHouseHoldExpenses() {
        return houseHoldExpenses;
    }

    public final void setHouseHoldExpenses(HouseHoldExpenses value) {
        this.houseHoldExpenses = value;
    }

    public final Cibil getCibil() {
        return cibil;
    }

    /** The CIBIL score as a number; 0 when there is none. */
    public final int getCreditScore() {
        try {
            // Trims before parsing, so " 742 " gives 742; text such as "NA", an empty score or a
            // decimal like "742.5" fails Integer.parseInt and falls through to 0 below.
            return Integer.parseInt(cibil.getCibilScore().trim());
        } catch (NumberFormatException e) {
            // A result of 0 therefore means either no score or score text that is not a whole
            // number, and callers cannot tell the two apart.
            return 0;
        }
    }

    public final void setCibil(Cibil value) {
        this.cibil = value;
    }

    public final HashMap<Integer, Answer> getProfileAnswers() {
        return profileAnswers;
    }

    public final void setProfileAnswers(HashMap<Integer, Answer> value) {
        this.profileAnswers = value;
    }

    /** The profile answers under the name the applicant's profile choice uses (responses). */
    public final void setResponses(HashMap<Integer, Answer> value) {
        // Replaces the map reference shared with getProfileAnswers rather than adding entries to
        // it.
        this.profileAnswers = value;
    }

    public final HashMap<Integer, Answer> getPropertyAnswers() {
        return propertyAnswers;
    }

    public final void setPropertyAnswers(HashMap<Integer, Answer> value) {
        this.propertyAnswers = value;
    }

    public final ArrayList<QuestionMaster> getProfileQuestions() {
        return profileQuestions;
    }

    /** The profile question tree, as the step screen names it for a co-applicant. */
    public final ArrayList<QuestionMaster> getQuestions() {
        return profileQuestions;
    }

    public final void setQuestions(ArrayList<QuestionMaster> value) {
        // setQuestions, setProfileQuestions and setProfileData all replace this same list, so the
        // last one called wins.
        profileQuestions = value;
    }

    public final void setProfileQuestions(ArrayList<QuestionMaster> value) {
        this.profileQuestions = value;
    }

    /** The profile question tree under the name the applicant's profile choice uses (profileData). */
    public final void setProfileData(ArrayList<QuestionMaster> value) {
        this.profileQuestions = value;
    }

    public final ArrayList<QuestionSet> getPropertyQuestions() {
        return propertyQuestions;
    }

    public final void setPropertyQuestions(ArrayList<QuestionSet> value) {
        this.propertyQuestions = value;
    }

    public final String getProfile() {
        return profile;
    }

    public final void setProfile(String value) {
        this.profile = value;
    }

    /** The profile's details under the names the profile choices use (profileDetails, detail). */
    public final String getProfileDetails() {
        return profile;
    }

    public final void setProfileDetails(String value) {
        this.profile = value;
    }

    public final String getDetail() {
        return profile;
    }

    public final void setDetail(String value) {
        this.profile = value;
    }

    public final int getProfileId() {
        return profileId;
    }

    /** The profile and group ids the profile question master lists (profile_id_json, profile_group_id_json). */
    public final int getProfileCode() {
        // Alias of getProfileId; getProfileGroupCode likewise returns profileGroupId.
        return profileId;
    }

    public final int getProfileGroupCode() {
        return profileGroupId;
    }

    public final void setProfileId(int value) {
        this.profileId = value;
    }

    public final int getProfileGroupId() {
        return profileGroupId;
    }

    public final void setProfileGroupId(int value) {
        this.profileGroupId = value;
    }

    public final int getIndustryId() {
        return industryId;
    }

    public final void setIndustryId(int value) {
        this.industryId = value;
    }

    public final String getProfileValue() {
        return profileValue;
    }

    public final void setProfileValue(String value) {
        this.profileValue = value;
    }

    /** The profile's name under the name the profile choices use (profileName). */
    public final String getProfileName() {
        return profileValue;
    }

    public final void setProfileName(String value) {
        this.profileValue = value;
    }

    public final String getProfileGroupValue() {
        return profileGroupValue;
    }

    public final void setProfileGroupValue(String value) {
        this.profileGroupValue = value;
    }

    /** The profile group's name under the names the profile choices use (profileGroupName, profileGroup). */
    public final void setProfileGroupName(String value) {
        this.profileGroupValue = value;
    }

    public final void setProfileGroup(String value) {
        this.profileGroupValue = value;
    }

    public final String getIndustryValue() {
        return industryValue;
    }

    public final void setIndustryValue(String value) {
        this.industryValue = value;
    }

    /** The industry's name under the name the profile choices use (industryName). */
    public final void setIndustryName(String value) {
        this.industryValue = value;
    }

    public final int getJobTypeId() {
        return jobTypeId;
    }

    public final void setJobTypeId(int value) {
        this.jobTypeId = value;
    }

    public final int getIncomeTypeId() {
        return incomeTypeId;
    }

    public final void setIncomeTypeId(int value) {
        this.incomeTypeId = value;
    }

    public final String getJobTypeName() {
        return jobTypeName;
    }

    public final void setJobTypeName(String value) {
        this.jobTypeName = value;
    }

    /** The job type under the name the co-applicant's profile choice clears it by; null clears it. */
    public final void setJobType(String value) {
        // Turns null into an empty string so getJobTypeName stays non-null, whereas setJobTypeName
        // stores null as given.
        this.jobTypeName = value == null ? "" : value;
    }

    public final String getIncomeTypeName() {
        return incomeTypeName;
    }

    public final void setIncomeTypeName(String value) {
        this.incomeTypeName = value;
    }

    public final ArrayList<Asset> getAssetsArrayList() {
        return assetsArrayList;
    }

    public final ArrayList<Asset> getAssets() {
        // Returns the live list, so adding to it changes this object's assets.
        return assetsArrayList;
    }

    public final void setAssetsArrayList(ArrayList<Asset> value) {
        this.assetsArrayList = value;
    }

    public final int getIsAsset() {
        return isAsset;
    }

    public final void setIsAsset(int value) {
        this.isAsset = value;
    }

    public final OwnContribution getOwnContribution() {
        return ownContribution;
    }

    public final void setOwnContribution(OwnContribution value) {
        this.ownContribution = value;
    }
}
