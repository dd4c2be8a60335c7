/*
 * Gives app code one object for reading and writing the local Room database. Most methods forward
 * a single MasterDataDao call with their arguments unchanged, and the dao call in each body, not
 * the wrapper's name, decides which table is read or changed. The exceptions are hasRecord, which
 * turns a count into a boolean, and updateRecord, which inserts a fixed 0. The three unsynced
 * methods also log, and deleteAllData works on the database itself.
 */
package app.storage;

import android.content.Context;
import android.database.Cursor;

import app.dao.MasterDataDao;

import app.master.CityMaster;
import app.master.CountryMaster;
import app.master.DevelopmentMaster;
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
import app.master.StateMaster;
import app.master.StatusLoanMaster;
import app.master.TehsilMaster;
import app.master.TypeOfAssetMaster;
import app.master.UserProfileMaster;

import app.util.AppUtils;

import com.syvafen.niwassaathi.galrovel.data.roomdatabase.database.GalroVelRoomDb;

import java.util.List;

public final class LocalDataStore {
    /**
     * Kept beside the dao only so deleteAllData can call Room's clearAllTables on the database
     * object itself.
     */
    private final GalroVelRoomDb database;

    /**
     * Every method except deleteAllData goes through this dao.
     */
    private final MasterDataDao dao;

    /**
     * The database and its dao come from GalroVelRoomDb.getDatabase on each construction. This
     * class keeps no other state.
     */
    public LocalDataStore(Context context) {
        this.database = GalroVelRoomDb.getDatabase(context);
        // The dao comes from the same database instance, so dao calls and deleteAllData act on one
        // database.
        this.dao = this.database.getDao();
    }

    public final void deleteDraftById(int draftId) {
        // Like each int-keyed delete here, this returns nothing, so a key that matches no row
        // passes silently and the caller cannot tell how many rows were removed.
        this.dao.clearPropertyTypeMaster(draftId);
    }

    public final List<String> getJsonsByStatus(int status) {
        // The status int reaches getListById unchanged; no range check is made here, so any int,
        // including a negative one, goes to the query.
        return this.dao.getListById(status);
    }

    public final void setDraftStatus(int id) {
        this.dao.clearPurposeObligationMaster(id);
    }

    public final List<String> getAllPendingJsons() {
        // As with every List getter here, the dao's list is returned as received; a Room list
        // query yields an empty list, not null, when no rows match.
        return this.dao.getDocumentList();
    }

    public final void removeItemById(int itemId) {
        this.dao.clearReasonMaster(itemId);
    }

    public final List<String> getAllItemJsons() {
        return this.dao.getLoanTypeList();
    }

    public final void deleteLinkedRecord(int parentId) {
        this.dao.clearRelationshipMaster(parentId);
    }

    public final List<String> getStateNames() {
        // Returns the state list as the dao gives it; saveStateMaster adds state rows and
        // deleteRecordById removes them through clearStateMaster.
        return this.dao.getStateList();
    }

    public final void deleteRecordById(int id) {
        this.dao.clearStateMaster(id);
    }

    public final List<String> getAllRecordJsons() {
        return this.dao.getProfileGroupList();
    }

    public final void deleteByRowId(int rowId) {
        this.dao.clearStatusLoanMaster(rowId);
    }

    public final List<String> getLoanStatusJsons() {
        return this.dao.getStatusLoanList();
    }

    public final void deleteMasterById(int id) {
        this.dao.clearTehsilMaster(id);
    }

    public final List<String> getMasterJsons() {
        return this.dao.getQuestionList();
    }

    public final void updateRecordFlag(int recordId) {
        this.dao.clearTypeOfAssetMaster(recordId);
    }

    public final List<String> getSyncedJsons() {
        return this.dao.getPropertyOwnershipList();
    }

    public final void deleteFlaggedRecord(int flaggedId) {
        this.dao.clearUserProfileMaster(flaggedId);
    }

    public final List<String> getMasterNames() {
        return this.dao.getPropertyQuestionList();
    }

    public final Cursor getCursorByUser(String userId) {
        // The caller owns the returned Cursor and must close it; until then it holds database
        // resources.
        return this.dao.queryByName(userId);
    }

    public final List<String> getPropertyTypeJsons() {
        return this.dao.getPropertyTypeAppList();
    }

    public final Cursor getUnsyncedCursor() {
        // The logged count comes from a separate getStatus(0) query, so it describes the rows at
        // that moment, not necessarily the rows the cursor later reads.
        AppUtils.AppHelper.logDebug("Unsync Count 3 " + this.dao.getStatus(0));
        // Status 0 is the key all three unsynced methods use; this cursor and both counts read
        // rows with that status.
        return this.dao.queryByStatus(0);
    }

    public final List<String> getAllPendingNames() {
        return this.dao.getOccupationList();
    }

    public final int countUnsyncedDrafts() {
        AppUtils.AppHelper.logDebug("Unsync Count 2 " + this.dao.getStatus(0));
        // getStatus(0) runs a second time here for the result, so a write between the log call and
        // this call can make the two numbers differ.
        return this.dao.getStatus(0);
    }

    public final List<String> getDisplayOptionJsons() {
        return this.dao.getQualificationList();
    }

    /**
     * Same count as countUnsyncedDrafts, logged under its own line.
     */
    public final int countUnsyncedPending() {
        // The numeric log prefix shows which of the three unsynced methods wrote a log line: 1
        // here, 2 and 3 in the other two.
        AppUtils.AppHelper.logDebug("Unsync Count 1 " + this.dao.getStatus(0));
        return this.dao.getStatus(0);
    }

    public final List<String> getIconOptionJsons() {
        return this.dao.getPropertyTypeList();
    }

    public final void saveLoanTypeMaster(LoanTypeMaster loanTypeMaster) {
        // As with every save…Master method, no check for an existing row is made here, so what
        // happens on a duplicate key rests with the dao's save call.
        this.dao.saveLoanTypeRecord(loanTypeMaster);
    }

    public final List<String> getLoanTypeNames() {
        return this.dao.getReasonList();
    }

    public final void saveTypeOfAssetMaster(TypeOfAssetMaster typeOfAssetMaster) {
        this.dao.saveTypeOfAssetRecord(typeOfAssetMaster);
    }

    public final List<String> getTypeOfAssetNames() {
        return this.dao.getRelationshipList();
    }

    public final void saveCityMaster(CityMaster cityMaster) {
        this.dao.saveCityRecord(cityMaster);
    }

    public final List<String> getCityNames() {
        // This is the read side of saveCityMaster; rows removed by deleteRecordByKey, which calls
        // clearCityMaster, drop out of this list.
        return this.dao.getCityList();
    }

    public final void saveCountryMaster(CountryMaster countryMaster) {
        this.dao.saveCountryRecord(countryMaster);
    }

    public final List<String> getCountryNames() {
        return this.dao.getCountryList();
    }

    public final void saveDevelopmentMaster(DevelopmentMaster developmentMaster) {
        this.dao.saveDevelopmentRecord(developmentMaster);
    }

    public final List<String> getDevelopmentNames() {
        return this.dao.getTehsilList();
    }

    public final void saveDistrictMaster(DistrictMaster districtMaster) {
        this.dao.saveDistrictRecord(districtMaster);
    }

    public final List<String> getDistrictNames() {
        return this.dao.getTypeOfAssetList();
    }

    public final void saveDocumentChildMaster(DocumentChildMaster documentChildMaster) {
        this.dao.saveDocumentChildRecord(documentChildMaster);
    }

    public final List<String> getDocumentChildNames() {
        return this.dao.getUserProfileList();
    }

    public final void saveDocumentMaster(DocumentMaster documentMaster) {
        this.dao.saveDocumentRecord(documentMaster);
    }

    public final void saveServerJson(String serverJSON, String userId, int id) {
        // serverJSON, userId and id reach countByKeys in that order, and nothing is returned to
        // the caller.
        this.dao.countByKeys(serverJSON, userId, id);
    }

    public final void saveFreeHoldLeaseMaster(FreeHoldLeaseMaster freeHoldLeaseMaster) {
        this.dao.saveFreeHoldLeaseRecord(freeHoldLeaseMaster);
    }

    public final void saveDraftJson(String draftJSON, int recordId) {
        // draftJSON and recordId pass to countByNameAndId in that order; the JSON string goes on
        // as given, with no parsing here.
        this.dao.countByNameAndId(draftJSON, recordId);
    }

    public final void saveHouseholdMaster(HouseholdMaster householdMaster) {
        this.dao.saveHouseholdRecord(householdMaster);
    }

    public final void saveDraftWithIds(String draftJSON, int firstId, int secondId, int thirdId, int fourthId) {
        // The four ids pass by position only, so swapping two of them at a call site still
        // compiles but sends each value to the other parameter.
        this.dao.countRowsByKeys(draftJSON, firstId, secondId, thirdId, fourthId);
    }

    public final void saveIncomeAllowancePeriodMaster(IncomeAllowancePeriodMaster incomeAllowancePeriodMaster) {
        this.dao.saveIncomeAllowancePeriodRecord(incomeAllowancePeriodMaster);
    }

    /**
     * A fixed 0 is inserted as the dao's second argument (the sync flag), so status and dealId
     * become its third and fourth. For example, ("x", 1, 7) becomes countByFourFields("x", 0, 1, 7).
     */
    public final void updateRecord(String draftJSON, int status, int dealId) {
        this.dao.countByFourFields(draftJSON, 0, status, dealId);
    }

    public final void savePurposeObligationMaster(PurposeObligationMaster purposeObligationMaster) {
        this.dao.savePurposeObligationRecord(purposeObligationMaster);
    }

    public final void saveDraftWithSyncDate(String draftJSON, String pdSyncDate, int draftId, int status, int source) {
        // pdSyncDate goes on in whatever format the caller used; nothing here parses or checks it.
        this.dao.countByFiveFields(draftJSON, pdSyncDate, draftId, status, source);
    }

    public final void saveIncomeAllowanceMaster(IncomeAllowanceMaster incomeAllowanceMaster) {
        this.dao.saveIncomeAllowanceRecord(incomeAllowanceMaster);
    }

    public final int getRecordCount(int id) {
        // This is the same getCount query that hasRecord compares against zero.
        return this.dao.getCount(id);
    }

    public final void saveIndustryMaster(IndustryMaster industryMaster) {
        this.dao.saveIndustryRecord(industryMaster);
    }

    public final boolean hasRecord(int id) {
        // Any nonzero count gives true: a count of 2 for id 5 yields true and 0 yields false, so
        // duplicate rows don't change the answer.
        return this.dao.getCount(id) != 0;
    }

    public final void saveOccupationMaster(OccupationMaster occupationMaster) {
        this.dao.saveOccupationRecord(occupationMaster);
    }

    public final void deleteRecordByKey(int id) {
        this.dao.clearCityMaster(id);
    }

    public final void saveDraft(PdDraft pdDraft) {
        // Drafts saved here are removed through clearPdDraft, which both deleteRecordByNumber and
        // deleteAssignedDraft call.
        this.dao.savePdDraftRecord(pdDraft);
    }

    public final void deleteRecordByRef(int refId) {
        this.dao.clearCountryMaster(refId);
    }

    public final void savePincodeMaster(PincodeMaster pincodeMaster) {
        // Pincode rows added here are cleared by deleteRecordByPosition through clearPincodeMaster
        // and listed by getAllTypeNames through getPincodeList.
        this.dao.savePincodeRecord(pincodeMaster);
    }

    public final void deleteDocumentById(int documentId) {
        this.dao.clearDevelopmentMaster(documentId);
    }

    public final void saveProfileGroupMaster(ProfileGroupMaster profileGroupMaster) {
        this.dao.saveProfileGroupRecord(profileGroupMaster);
    }

    public final void deleteStoredItem(int itemId) {
        this.dao.clearDistrictMaster(itemId);
    }

    public final void saveQuestionMaster(QuestionMaster questionMaster) {
        this.dao.saveQuestionRecord(questionMaster);
    }

    public final void deleteRecordByCode(int code) {
        this.dao.clearDocumentChildMaster(code);
    }

    public final void savePropertyOwnershipMaster(PropertyOwnershipMaster propertyOwnershipMaster) {
        this.dao.savePropertyOwnershipRecord(propertyOwnershipMaster);
    }

    public final void deleteRecordByIndex(int index) {
        this.dao.clearDocumentMaster(index);
    }

    public final void savePropertyQuestionMaster(PropertyQuestionMaster propertyQuestionMaster) {
        this.dao.savePropertyQuestionRecord(propertyQuestionMaster);
    }

    public final void deleteStateRecord(int stateId) {
        this.dao.clearDocumentChildByDocument(stateId);
    }

    public final void savePropertyTypeAppMaster(PropertyTypeAppMaster propertyTypeAppMaster) {
        this.dao.savePropertyTypeAppRecord(propertyTypeAppMaster);
    }

    public final void clearDrafts() {
        // This is one of four parameterless wipes. This one, clearAll and clearAllMasters each run
        // a different dao query, while deleteAllData goes to the database.
        this.dao.clearMasterData();
    }

    public final void savePropertyTypeMaster(PropertyTypeMaster propertyTypeMaster) {
        this.dao.savePropertyTypeRecord(propertyTypeMaster);
    }

    public final void deleteSyncedRecord(int syncedId) {
        this.dao.clearFreeHoldLeaseMaster(syncedId);
    }

    public final void saveQualificationMaster(QualificationMaster qualificationMaster) {
        this.dao.saveQualificationRecord(qualificationMaster);
    }

    public final void deleteStatusRecord(int statusId) {
        this.dao.clearHouseholdMaster(statusId);
    }

    public final void saveReasonMaster(ReasonMaster reasonMaster) {
        this.dao.saveReasonRecord(reasonMaster);
    }

    public final void deleteRecordByType(int recordType) {
        this.dao.clearIncomeAllowanceMaster(recordType);
    }

    public final void saveRelationshipMaster(RelationshipMaster relationshipMaster) {
        this.dao.saveRelationshipRecord(relationshipMaster);
    }

    public final void deleteRecordByName(int nameId) {
        this.dao.clearIncomeAllowancePeriodMaster(nameId);
    }

    public final void saveStateMaster(StateMaster stateMaster) {
        this.dao.saveStateRecord(stateMaster);
    }

    public final void deleteRecordByTag(int tagId) {
        this.dao.clearIndustryMaster(tagId);
    }

    public final void saveStatusLoanMaster(StatusLoanMaster statusLoanMaster) {
        this.dao.saveStatusLoanRecord(statusLoanMaster);
    }

    public final void deleteRecordByNumber(int number) {
        // Calls the same clearPdDraft as deleteAssignedDraft, so both remove by the one int key
        // they are given.
        this.dao.clearPdDraft(number);
    }

    /**
     * Removes the draft of a deal the server has assigned to someone else.
     */
    public final void deleteAssignedDraft(int dealId) {
        this.dao.clearPdDraft(dealId);
    }

    /**
     * Marks the deal's draft as synced, so the unsynced-draft sync moves past it.
     */
    public final void markSubmitted(int dealId) {
        // Only the deal id is passed and no status value goes with it, so the countById query
        // alone decides what state the row ends in.
        this.dao.countById(dealId);
    }

    /**
     * Empties every table, for a different user signing in on this phone.
     */
    public final void deleteAllData() {
        // Goes to Room's clearAllTables rather than the dao, so it covers every entity table of
        // the database in one call, whereas each dao clear reaches only the tables its query
        // names.
        this.database.clearAllTables();
    }

    public final void saveTehsilMaster(TehsilMaster tehsilMaster) {
        this.dao.saveTehsilRecord(tehsilMaster);
    }

    public final void saveUserProfileMaster(UserProfileMaster userProfileMaster) {
        this.dao.saveUserProfileRecord(userProfileMaster);
    }

    public final void deleteRecordByValue(int valueId) {
        // Runs clearLoanTypeMaster, the table that saveLoanTypeMaster adds to.
        this.dao.clearLoanTypeMaster(valueId);
    }

    public final void deleteRecordByCodeValue(int codeValue) {
        this.dao.clearOccupationMaster(codeValue);
    }

    public final List<String> getTypeRecordJsons() {
        return this.dao.getPurposeObligationList();
    }

    public final void deleteRecordByPosition(int value) {
        this.dao.clearPincodeMaster(value);
    }

    public final List<String> getAllDraftNames() {
        return this.dao.getDevelopmentList();
    }

    public final void deleteRecordByLabel(int labelId) {
        this.dao.clearProfileGroupMaster(labelId);
    }

    public final List<String> getAllTypeNames() {
        return this.dao.getPincodeList();
    }

    public final void clearAll() {
        // This clearAll runs the dao's clearTables, while clearAllMasters runs the dao's clearAll,
        // so the two reach different dao queries.
        this.dao.clearTables();
    }

    public final List<String> getAllAssetNames() {
        return this.dao.getDistrictList();
    }

    public final void markDraftSynced(int draftId) {
        this.dao.clearQuestionMaster(draftId);
    }

    public final List<String> getAllNames() {
        return this.dao.getFreeHoldLeaseList();
    }

    public final void deleteRecordByKeyValue(int id) {
        this.dao.clearPropertyOwnershipMaster(id);
    }

    public final List<String> getAllCodes() {
        return this.dao.getHouseholdList();
    }

    public final void clearAllMasters() {
        // The dao method named clearAll is the one reached from here, not from this class's
        // clearAll.
        this.dao.clearAll();
    }

    public final List<String> getAllSyncedNames() {
        return this.dao.getIncomeAllowanceList();
    }

    public final void deleteRecordByOrdinal(int ordinal) {
        this.dao.clearPropertyQuestionMaster(ordinal);
    }

    public final List<String> getAllLoanNames() {
        return this.dao.getIncomeAllowancePeriodList();
    }

    public final void deleteRecordByTitle(int titleId) {
        this.dao.clearPropertyTypeAppMaster(titleId);
    }

    public final List<String> getAllOccupationNames() {
        // Returns the dao's industry list as received, under the same pass-through rule as the
        // other getters.
        return this.dao.getIndustryList();
    }
}
