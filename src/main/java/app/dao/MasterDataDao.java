/*
 * Declares the storage contract for the app's master reference tables and one draft table. Callers
 * count rows by combinations of string and int keys, clear tables, store one record object per
 * call, and read back either string lists or Android Cursors. The interface holds no state and
 * fixes no call order, so any sequencing between clearing, saving and reading is decided by
 * implementations and their callers.
 */
package app.dao;

import android.database.Cursor;

import java.util.List;

import app.master.StateMaster;
import app.master.StatusLoanMaster;
import app.master.TehsilMaster;
import app.master.CountryMaster;
import app.master.TypeOfAssetMaster;
import app.master.DevelopmentMaster;
import app.master.UserProfileMaster;
import app.master.DistrictMaster;
import app.master.DocumentChildMaster;
import app.master.DocumentMaster;
import app.master.FreeHoldLeaseMaster;
import app.master.HouseholdMaster;
import app.master.IncomeAllowanceMaster;
import app.master.IncomeAllowancePeriodMaster;
import app.master.IndustryMaster;
import app.master.LoanTypeMaster;
import app.master.OccupationMaster;
import app.master.PdDraft;
import app.master.PincodeMaster;
import app.master.ProfileGroupMaster;
import app.master.PropertyOwnershipMaster;
import app.master.PropertyQuestionMaster;
import app.master.PropertyTypeAppMaster;
import app.master.PropertyTypeMaster;
import app.master.PurposeObligationMaster;
import app.master.QualificationMaster;
import app.master.QuestionMaster;
import app.master.ReasonMaster;
import app.master.RelationshipMaster;
import app.master.CityMaster;

/**
 * Data access for the master tables. Adding a method here forces every implementation to add it
 * too. Most master types have a clear, a save and a list method, but PdDraft has no list method.
 */
public interface MasterDataDao {

    /**
     * The count methods each return an int and take their keys only by position. The value1 to
     * value5 names carry no meaning, so the argument order of each signature is the contract that
     * implementers and callers must match.
     */
    int countByFiveFields(String value1, String value2, int value3, int value4, int value5);

    int countByKeys(String value1, String value2, int value3);

    int countByFourFields(String value1, int value2, int value3, int value4);

    int countRowsByKeys(String value1, int value2, int value3, int value4, int value5);

    /**
     * getCount, getStatus and countById each take one int and return an int. The interface gives
     * no further rule, so what the number means depends on the implementation.
     */
    int getCount(int value1);

    int getStatus(int value1);

    int countById(int value1);

    int countByNameAndId(String value1, int value2);

    /**
     * These two save methods sit apart from the others further down; declaration order has no
     * effect on callers or implementers.
     */
    void saveLoanTypeRecord(LoanTypeMaster mTableRecord);

    void saveDistrictRecord(DistrictMaster mTableRecord);

    /**
     * Each clear method takes a single int whose use is left to the implementation. The interface
     * does not say how that value limits which rows are removed.
     */
    void clearCityMaster(int value1);

    void clearCountryMaster(int value1);

    void clearDevelopmentMaster(int value1);

    void clearDistrictMaster(int value1);

    void clearDocumentChildMaster(int value1);

    /**
     * At this level it differs from clearDocumentChildMaster only in name, since both take one
     * int. The split between them lives entirely in implementations.
     */
    void clearDocumentChildByDocument(int value1);

    void clearDocumentMaster(int value1);

    void clearFreeHoldLeaseMaster(int value1);

    void clearHouseholdMaster(int value1);

    void clearIncomeAllowanceMaster(int value1);

    void clearIncomeAllowancePeriodMaster(int value1);

    void clearIndustryMaster(int value1);

    void clearLoanTypeMaster(int value1);

    void clearOccupationMaster(int value1);

    void clearPdDraft(int value1);

    void clearPincodeMaster(int value1);

    void clearProfileGroupMaster(int value1);

    void clearPropertyOwnershipMaster(int value1);

    void clearPropertyQuestionMaster(int value1);

    void clearPropertyTypeAppMaster(int value1);

    void clearPropertyTypeMaster(int value1);

    void clearPurposeObligationMaster(int value1);

    void clearQualificationMaster(int value1);

    void clearQuestionMaster(int value1);

    void clearReasonMaster(int value1);

    void clearRelationshipMaster(int value1);

    void clearStateMaster(int value1);

    void clearStatusLoanMaster(int value1);

    void clearTehsilMaster(int value1);

    void clearTypeOfAssetMaster(int value1);

    void clearUserProfileMaster(int value1);

    /**
     * Each list method takes no arguments and returns strings rather than record objects. Within
     * this interface, the Cursor queries are the only way to read rows with several columns.
     */
    List<String> getCityList();

    List<String> getCountryList();

    List<String> getDevelopmentList();

    List<String> getDistrictList();

    List<String> getDocumentChildList();

    List<String> getDocumentList();

    List<String> getFreeHoldLeaseList();

    List<String> getHouseholdList();

    List<String> getIncomeAllowanceList();

    List<String> getIncomeAllowancePeriodList();

    List<String> getIndustryList();

    List<String> getLoanTypeList();

    List<String> getOccupationList();

    List<String> getPincodeList();

    List<String> getProfileGroupList();

    List<String> getPropertyOwnershipList();

    List<String> getPropertyQuestionList();

    List<String> getPropertyTypeAppList();

    List<String> getPropertyTypeList();

    List<String> getPurposeObligationList();

    List<String> getQualificationList();

    List<String> getQuestionList();

    List<String> getReasonList();

    List<String> getRelationshipList();

    List<String> getStateList();

    List<String> getStatusLoanList();

    List<String> getTehsilList();

    List<String> getTypeOfAssetList();

    List<String> getUserProfileList();

    /**
     * The one list method that takes an argument, unlike the no-argument per-table lists above.
     */
    List<String> getListById(int value1);

    /**
     * clearAll, clearMasterData and clearTables all take no arguments. Which tables each one
     * empties is set by the implementation, so check it before swapping one for another.
     */
    void clearAll();

    void clearMasterData();

    /**
     * Methods returning a Cursor hand an open Android Cursor to the caller. The caller owns it and
     * must close it when done to release its resources.
     */
    Cursor queryByStatus(int value1);

    Cursor getStateById(int value1);

    Cursor getDistrictById(int value1);

    Cursor getTehsilsByPincode(int value1);

    /**
     * Each save method takes exactly one record of its own master type, so loading many records
     * means one call per record.
     */
    void saveCityRecord(CityMaster mTableRecord);

    void saveCountryRecord(CountryMaster mTableRecord);

    void saveDevelopmentRecord(DevelopmentMaster mTableRecord);

    void saveDocumentRecord(DocumentMaster mTableRecord);

    void saveFreeHoldLeaseRecord(FreeHoldLeaseMaster mTableRecord);

    void saveHouseholdRecord(HouseholdMaster mTableRecord);

    void saveIncomeAllowanceRecord(IncomeAllowanceMaster mTableRecord);

    void saveIncomeAllowancePeriodRecord(IncomeAllowancePeriodMaster mTableRecord);

    void saveIndustryRecord(IndustryMaster mTableRecord);

    void saveOccupationRecord(OccupationMaster mTableRecord);

    void savePdDraftRecord(PdDraft mTableRecord);

    void savePincodeRecord(PincodeMaster mTableRecord);

    void saveProfileGroupRecord(ProfileGroupMaster mTableRecord);

    void savePropertyOwnershipRecord(PropertyOwnershipMaster mTableRecord);

    void savePropertyQuestionRecord(PropertyQuestionMaster mTableRecord);

    void savePropertyTypeAppRecord(PropertyTypeAppMaster mTableRecord);

    void savePropertyTypeRecord(PropertyTypeMaster mTableRecord);

    void savePurposeObligationRecord(PurposeObligationMaster mTableRecord);

    void saveQualificationRecord(QualificationMaster mTableRecord);

    void saveQuestionRecord(QuestionMaster mTableRecord);

    void saveReasonRecord(ReasonMaster mTableRecord);

    void saveRelationshipRecord(RelationshipMaster mTableRecord);

    void saveStateRecord(StateMaster mTableRecord);

    void saveStatusLoanRecord(StatusLoanMaster mTableRecord);

    void saveTehsilRecord(TehsilMaster mTableRecord);

    void saveTypeOfAssetRecord(TypeOfAssetMaster mTableRecord);

    void saveUserProfileRecord(UserProfileMaster mTableRecord);

    void saveDocumentChildRecord(DocumentChildMaster mTableRecord);

    /**
     * The only query keyed by a String. Like the other Cursor methods, its returned cursor must be
     * closed by the caller.
     */
    Cursor queryByName(String value1);

    void clearTables();
}
