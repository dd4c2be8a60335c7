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

/**
 * Thin layer over MasterDataDao. Each method forwards its arguments unchanged, and only the count
 * methods that log make more than one dao call. Nothing here checks for null entities or
 * out-of-range ids, so those reach the dao as given.
 */
public final class LocalDataStore {
    private final MasterDataDao dao;

    /**
     * The dao comes from GalroVelRoomDb.Companion.getInstance on each construction. This class
     * keeps no other state.
     */
    public LocalDataStore(Context context) {
        this.dao = GalroVelRoomDb.Companion.getInstance(context).getDao();
    }

    /**
     * Each delete method forwards one int id. An id that matches no row is passed on just like any
     * other.
     */
    public final void deleteDraftById(int draftId) {
        this.dao.deleteDraftById(draftId);
    }

    public final List<String> getJsonsByStatus(int status) {
        return this.dao.getJsonsByStatus(status);
    }

    public final void setDraftStatus(int id) {
        this.dao.setDraftStatus(id);
    }

    public final List<String> getAllPendingJsons() {
        return this.dao.getAllPendingJsons();
    }

    public final void removeItemById(int itemId) {
        this.dao.removeItemById(itemId);
    }

    public final List<String> getAllItemJsons() {
        return this.dao.getAllItemJsons();
    }

    public final void deleteLinkedRecord(int parentId) {
        this.dao.deleteLinkedRecord(parentId);
    }

    public final List<String> getDraftJsonsOrdered() {
        return this.dao.getDraftJsonsOrdered();
    }

    public final void deleteRecordById(int id) {
        this.dao.deleteRecordById(id);
    }

    public final List<String> getAllRecordJsons() {
        return this.dao.getAllRecordJsons();
    }

    public final void deleteByRowId(int rowId) {
        this.dao.deleteByRowId(rowId);
    }

    public final List<String> getUnsyncedJsons() {
        return this.dao.getUnsyncedJsons();
    }

    public final void deleteMasterById(int id) {
        this.dao.deleteMasterById(id);
    }

    public final List<String> getMasterJsons() {
        return this.dao.getMasterJsons();
    }

    public final void updateRecordFlag(int recordId) {
        this.dao.updateRecordFlag(recordId);
    }

    public final List<String> getSyncedJsons() {
        return this.dao.getSyncedJsons();
    }

    public final void deleteFlaggedRecord(int flaggedId) {
        this.dao.deleteFlaggedRecord(flaggedId);
    }

    public final List<String> getMasterNames() {
        return this.dao.getMasterNames();
    }

    /**
     * The caller owns the returned Cursor and must close it. userId is handed to queryByName as
     * its name argument.
     */
    public final Cursor getCursorByUser(String userId) {
        return this.dao.queryByName(userId);
    }

    public final List<String> getUnsyncedNames() {
        return this.dao.getUnsyncedNames();
    }

    /**
     * Logs the status-0 draft count and then returns the status-0 cursor. These are two separate
     * queries, so the logged number can differ from the cursor's rows if the table changes in
     * between. The caller closes the cursor.
     */
    public final Cursor getUnsyncedCursor() {
        AppUtils appUtils = AppUtils.helper;
        appUtils.log("Unsync Count 3 " + this.dao.countUnsyncedDrafts(0));
        return this.dao.getUnsyncedCursor(0);
    }

    public final List<String> getListNames() {
        return this.dao.getListNames();
    }

    /**
     * The count query runs twice, once for the log line and once for the return value, both with
     * status 0.
     */
    public final int countUnsyncedDrafts() {
        AppUtils appUtils = AppUtils.helper;
        appUtils.log("Unsync Count 2 " + this.dao.countUnsyncedDrafts(0));
        return this.dao.countUnsyncedDrafts(0);
    }

    public final List<String> getUnsyncedPendingNames() {
        return this.dao.getUnsyncedPendingNames();
    }

    /**
     * Same pattern as countUnsyncedDrafts, but against countUnsyncedPending with status 0.
     */
    public final int countUnsyncedPending() {
        AppUtils appUtils = AppUtils.helper;
        appUtils.log("Unsync Count 1 " + this.dao.countUnsyncedPending(0));
        return this.dao.countUnsyncedPending(0);
    }

    public final List<String> getPendingNames() {
        return this.dao.getPendingNames();
    }

    /**
     * Master save methods pass the entity straight to the dao. What happens on a duplicate key is
     * decided by the dao's own declaration.
     */
    public final void saveLoanTypeMaster(LoanTypeMaster loanTypeMaster) {
        this.dao.saveLoanTypeMaster(loanTypeMaster);
    }

    public final List<String> getLoanTypeNames() {
        return this.dao.getLoanTypeNames();
    }

    public final void saveTypeOfAssetMaster(TypeOfAssetMaster typeOfAssetMaster) {
        this.dao.saveTypeOfAssetMaster(typeOfAssetMaster);
    }

    public final List<String> getTypeOfAssetNames() {
        return this.dao.getTypeOfAssetNames();
    }

    public final void saveCityMaster(CityMaster cityMaster) {
        this.dao.saveCityMaster(cityMaster);
    }

    public final List<String> getCityNames() {
        return this.dao.getCityNames();
    }

    public final void saveCountryMaster(CountryMaster countryMaster) {
        this.dao.saveCountryMaster(countryMaster);
    }

    public final List<String> getCountryNames() {
        return this.dao.getCountryNames();
    }

    public final void saveDevelopmentMaster(DevelopmentMaster developmentMaster) {
        this.dao.saveDevelopmentMaster(developmentMaster);
    }

    public final List<String> getDevelopmentNames() {
        return this.dao.getDevelopmentNames();
    }

    public final void saveDistrictMaster(DistrictMaster districtMaster) {
        this.dao.saveDistrictMaster(districtMaster);
    }

    public final List<String> getDistrictNames() {
        return this.dao.getDistrictNames();
    }

    public final void saveDocumentChildMaster(DocumentChildMaster documentChildMaster) {
        this.dao.saveDocumentChildMaster(documentChildMaster);
    }

    public final List<String> getDocumentChildNames() {
        return this.dao.getDocumentChildNames();
    }

    public final void saveDocumentMaster(DocumentMaster documentMaster) {
        this.dao.saveDocumentMaster(documentMaster);
    }

    /**
     * Arguments reach countByKeys in declared order: JSON, user id, id.
     */
    public final void saveServerJson(String serverJSON, String userId, int id) {
        this.dao.countByKeys(serverJSON, userId, id);
    }

    public final void saveFreeHoldLeaseMaster(FreeHoldLeaseMaster freeHoldLeaseMaster) {
        this.dao.saveFreeHoldLeaseMaster(freeHoldLeaseMaster);
    }

    /**
     * Arguments reach countByNameAndId in declared order: JSON, then record id.
     */
    public final void saveDraftJson(String draftJSON, int recordId) {
        this.dao.countByNameAndId(draftJSON, recordId);
    }

    public final void saveHouseholdMaster(HouseholdMaster householdMaster) {
        this.dao.saveHouseholdMaster(householdMaster);
    }

    /**
     * The four ids reach countByFiveFields in the order they are declared, after the JSON.
     */
    public final void saveDraftWithIds(String draftJSON, int firstId, int secondId, int thirdId, int fourthId) {
        this.dao.countByFiveFields(draftJSON, firstId, secondId, thirdId, fourthId);
    }

    public final void saveIncomeAllowancePeriodMaster(IncomeAllowancePeriodMaster incomeAllowancePeriodMaster) {
        this.dao.saveIncomeAllowancePeriodMaster(incomeAllowancePeriodMaster);
    }

    /**
     * A fixed 0 is inserted as the dao's second argument, so parentId and flag become its third
     * and fourth. For example, ("x", 7, 1) becomes countByFourFields("x", 0, 7, 1).
     */
    public final void saveDraftWithStatus(String draftJSON, int parentId, int flag) {
        this.dao.countByFourFields(draftJSON, 0, parentId, flag);
    }

    public final void savePurposeObligationMaster(PurposeObligationMaster purposeObligationMaster) {
        this.dao.savePurposeObligationMaster(purposeObligationMaster);
    }

    /**
     * Arguments reach countRowsByKeys in declared order, with the sync date second.
     */
    public final void saveDraftWithSyncDate(String draftJSON, String pdSyncDate, int draftId, int status, int source) {
        this.dao.countRowsByKeys(draftJSON, pdSyncDate, draftId, status, source);
    }

    public final void saveIncomeAllowanceMaster(IncomeAllowanceMaster incomeAllowanceMaster) {
        this.dao.saveIncomeAllowanceMaster(incomeAllowanceMaster);
    }

    /**
     * Returns the dao count unchanged. hasRecord below reduces the same query to a boolean.
     */
    public final int getRecordCount(int id) {
        return this.dao.getRecordCount(id);
    }

    public final void saveIndustryMaster(IndustryMaster industryMaster) {
        this.dao.saveIndustryMaster(industryMaster);
    }

    /**
     * Any nonzero count gives true: a count of 3 gives true, and 0 gives false.
     */
    public final boolean hasRecord(int id) {
        return this.dao.getRecordCount(id) != 0;
    }

    public final void saveOccupationMaster(OccupationMaster occupationMaster) {
        this.dao.saveOccupationMaster(occupationMaster);
    }

    public final void deleteRecordByKey(int id) {
        this.dao.deleteRecordByKey(id);
    }

    public final void saveDraft(PdDraft pdDraft) {
        this.dao.saveDraft(pdDraft);
    }

    public final void deleteRecordByRef(int refId) {
        this.dao.deleteRecordByRef(refId);
    }

    public final void savePincodeMaster(PincodeMaster pincodeMaster) {
        this.dao.savePincodeMaster(pincodeMaster);
    }

    public final void deleteDocumentById(int documentId) {
        this.dao.deleteDocumentById(documentId);
    }

    public final void saveProfileGroupMaster(ProfileGroupMaster profileGroupMaster) {
        this.dao.saveProfileGroupMaster(profileGroupMaster);
    }

    public final void deleteStoredItem(int itemId) {
        this.dao.deleteStoredItem(itemId);
    }

    public final void saveQuestionMaster(QuestionMaster questionMaster) {
        this.dao.saveQuestionMaster(questionMaster);
    }

    public final void deleteRecordByCode(int code) {
        this.dao.deleteRecordByCode(code);
    }

    public final void savePropertyOwnershipMaster(PropertyOwnershipMaster propertyOwnershipMaster) {
        this.dao.savePropertyOwnershipMaster(propertyOwnershipMaster);
    }

    public final void deleteRecordByIndex(int index) {
        this.dao.deleteRecordByIndex(index);
    }

    public final void savePropertyQuestionMaster(PropertyQuestionMaster propertyQuestionMaster) {
        this.dao.savePropertyQuestionMaster(propertyQuestionMaster);
    }

    public final void deleteStateRecord(int stateId) {
        this.dao.deleteStateRecord(stateId);
    }

    public final void savePropertyTypeAppMaster(PropertyTypeAppMaster propertyTypeAppMaster) {
        this.dao.savePropertyTypeAppMaster(propertyTypeAppMaster);
    }

    public final void clearDrafts() {
        this.dao.clearDrafts();
    }

    public final void savePropertyTypeMaster(PropertyTypeMaster propertyTypeMaster) {
        this.dao.savePropertyTypeMaster(propertyTypeMaster);
    }

    public final void deleteSyncedRecord(int syncedId) {
        this.dao.deleteSyncedRecord(syncedId);
    }

    public final void saveQualificationMaster(QualificationMaster qualificationMaster) {
        this.dao.saveQualificationMaster(qualificationMaster);
    }

    public final void deleteStatusRecord(int statusId) {
        this.dao.deleteStatusRecord(statusId);
    }

    public final void saveReasonMaster(ReasonMaster reasonMaster) {
        this.dao.saveReasonMaster(reasonMaster);
    }

    public final void deleteRecordByType(int recordType) {
        this.dao.deleteRecordByType(recordType);
    }

    public final void saveRelationshipMaster(RelationshipMaster relationshipMaster) {
        this.dao.saveRelationshipMaster(relationshipMaster);
    }

    public final void deleteRecordByName(int nameId) {
        this.dao.deleteRecordByName(nameId);
    }

    public final void saveStateMaster(StateMaster stateMaster) {
        this.dao.saveStateMaster(stateMaster);
    }

    public final void deleteRecordByTag(int tagId) {
        this.dao.deleteRecordByTag(tagId);
    }

    public final void saveStatusLoanMaster(StatusLoanMaster statusLoanMaster) {
        this.dao.saveStatusLoanMaster(statusLoanMaster);
    }

    public final void deleteRecordByNumber(int number) {
        this.dao.deleteRecordByNumber(number);
    }

    public final void saveTehsilMaster(TehsilMaster tehsilMaster) {
        this.dao.saveTehsilMaster(tehsilMaster);
    }

    public final void saveUserProfileMaster(UserProfileMaster userProfileMaster) {
        this.dao.saveUserProfileMaster(userProfileMaster);
    }

    public final void deleteRecordByValue(int valueId) {
        this.dao.deleteRecordByValue(valueId);
    }

    /**
     * Delegates to markRowDeleted, not to a dao method named after this one.
     */
    public final void deleteRecordByCodeValue(int codeValue) {
        this.dao.markRowDeleted(codeValue);
    }

    public final List<String> getAllPendingNamesList() {
        return this.dao.getAllPendingNamesList();
    }

    public final void deleteRecordByPosition(int value) {
        this.dao.deleteRecordByPosition(value);
    }

    public final List<String> getAllDraftNames() {
        return this.dao.getAllDraftNames();
    }

    public final void deleteRecordByLabel(int labelId) {
        this.dao.deleteRecordByLabel(labelId);
    }

    public final List<String> getAllTypeNames() {
        return this.dao.getAllTypeNames();
    }

    /**
     * Calls dao.clearTables. clearAllMasters below calls dao.clearAll instead, so the two methods
     * are not interchangeable by name.
     */
    public final void clearAll() {
        this.dao.clearTables();
    }

    public final List<String> getAllAssetNames() {
        return this.dao.getAllAssetNames();
    }

    public final void markDraftSynced(int draftId) {
        this.dao.markDraftSynced(draftId);
    }

    public final List<String> getAllNames() {
        return this.dao.getAllNames();
    }

    /**
     * Delegates to deleteRowById, not to a dao method named after this one.
     */
    public final void deleteRecordByKeyValue(int id) {
        this.dao.deleteRowById(id);
    }

    public final List<String> getAllCodes() {
        return this.dao.getAllCodes();
    }

    /**
     * Calls dao.clearAll. Compare clearAll above, which calls dao.clearTables.
     */
    public final void clearAllMasters() {
        this.dao.clearAll();
    }

    public final List<String> getAllSyncedNames() {
        return this.dao.getAllSyncedNames();
    }

    public final void deleteRecordByOrdinal(int ordinal) {
        this.dao.deleteRecordByOrdinal(ordinal);
    }

    public final List<String> getAllLoanNames() {
        return this.dao.getAllLoanNames();
    }

    public final void deleteRecordByTitle(int titleId) {
        this.dao.deleteRecordByTitle(titleId);
    }

    public final List<String> getAllOccupationNames() {
        return this.dao.getAllOccupationNames();
    }
}
