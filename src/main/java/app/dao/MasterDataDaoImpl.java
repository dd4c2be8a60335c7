/*
 * Stores master lookup records and per-deal drafts in Room tables, where each row holds a JSON
 * text column beside a few key or code columns. Each DAO method other than emptyList passes fixed
 * SQL and its arguments to one private helper. insert and update run a compiled statement in a
 * transaction of their own, queryStrings and queryInt read a cursor and close it, and queryCursor
 * returns an open cursor. All of them bind through bind, which numbers placeholders by argument
 * position, so every argument list must follow the placeholder order of its SQL. Besides whole-row
 * saves, the draft table is also changed one group of fields at a time by deal id, and counted by
 * deal id or by sync flag.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

/**
 * Hand-written in the form Room generates for a DAO: each save is an INSERT OR REPLACE, so a
 * master row sent again by the server with the same id replaces the stored one; each clear
 * deletes by id; each list returns the JSON column of every row. Values always go in as bound
 * parameters.
 */
public final class MasterDataDaoImpl implements MasterDataDao {
  /**
   * Every statement and query below runs on this one database; the DAO holds no other state.
   */
  private final RoomDatabase __db;

  public MasterDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Type converters this DAO needs: none.
   */
  public static List<Class<?>> emptyList() {
    // Returns the shared immutable empty list, so callers cannot add to it.
    return Collections.emptyList();
  }

  /**
   * Binds args to placeholders 1, 2, 3 and so on in order, because SQLite numbers them from 1.
   * Only null, Integer and String arguments are handled: null binds NULL, an Integer binds as a
   * 64-bit integer, and anything else is cast to String, so a Long or Boolean argument throws
   * ClassCastException here.
   */
  private static void bind(SupportSQLiteProgram _stmt, Object... args) {
    for (int _i = 0; _i < args.length; _i++) {
      // For example, args ("x", null, 7) bind 'x' at 1, NULL at 2 and 7 at 3.
      final Object _arg = args[_i];
      if (_arg == null) {
        _stmt.bindNull(_i + 1);
      } else if (_arg instanceof Integer) {
        _stmt.bindLong(_i + 1, (Integer) _arg);
      } else {
        _stmt.bindString(_i + 1, (String) _arg);
      }
    }
  }

  /**
   * Runs one write in a transaction of its own; the row id that executeInsert returns is dropped,
   * so callers get nothing back.
   */
  private void insert(String _sql, Object... args) {
    // Room's check that this blocking call is not made from inside a coroutine transaction; it
    // throws instead of running there.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    bind(_stmt, args);
    // The statement is compiled and bound before the transaction opens, so bad SQL text or a
    // failed bind throws before any transaction starts.
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      // Reached only when the statement did not throw; if it did, endTransaction finds no success
      // mark and rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insert, used for UPDATE and DELETE; it returns how many rows the
   * statement changed, which is 0 when the WHERE matched nothing.
   */
  private int update(String _sql, Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    bind(_stmt, args);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads column 0 of each returned row into a list of strings, in whatever order SQLite yields
   * them, since no caller uses ORDER BY.
   */
  private List<String> queryStrings(String _sql, Object... args) {
    // acquire is given the placeholder count, so the pooled query has one slot for each argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    bind(_statement, args);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and no cancellation signal is passed, so once the read
    // starts it runs to the end.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list to the row count up front; an empty table gives an empty list,
      // never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL JSON column comes back as a null entry instead of being skipped, so the list
        // length always equals the row count.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query back to Room's pool both run even when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the integer in column 0 of the first row; each caller's SQL is a COUNT(*), which
   * always yields exactly one row.
   */
  private int queryInt(String _sql, Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    bind(_statement, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The 0 fallback covers a query that returns no rows.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The caller owns the cursor and closes it.
   */
  private Cursor queryCursor(String _sql, Object... args) {
    // Binds the same way as queryStrings, but returns the open cursor straight from the database.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    bind(_statement, args);
    return __db.query(_statement);
  }

  // pd_draft_tb: a draft is keyed by its deal id.

  @Override
  public int countByFiveFields(String value1, String value2, int value3, int value4, int value5) {
    // Rewrites the JSON, the sync date (bound as text), the lead-draft flag and the sync flag of
    // drafts with deal id value5, and returns the number of rows changed, which is 0 when no draft
    // has that deal id.
    return update("UPDATE pd_draft_tb SET pd_json = ?, pd_sync_date = ?, pd_lead_draft = ?, pd_sync = ? WHERE pd_deal_id = ?", value1, value2, value3, value4, value5);
  }

  @Override
  public int countByKeys(String value1, String value2, int value3) {
    // Sets only the server-side JSON, and only on a draft that matches both user id value2 and
    // deal id value3; another user's draft with the same deal id is left alone.
    return update("UPDATE pd_draft_tb SET pd_server_json = ? WHERE user_id = ? AND pd_deal_id = ?", value1, value2, value3);
  }

  @Override
  public int countByFourFields(String value1, int value2, int value3, int value4) {
    // Same write as countByFiveFields, minus the sync date, which keeps its old value.
    return update("UPDATE pd_draft_tb SET pd_json = ?, pd_sync = ?, pd_lead_draft = ? WHERE pd_deal_id = ?", value1, value2, value3, value4);
  }

  @Override
  public int countRowsByKeys(String value1, int value2, int value3, int value4, int value5) {
    // Same as countByFiveFields, except that the second value goes to pd_manual_delete and the
    // sync date is left unchanged.
    return update("UPDATE pd_draft_tb SET pd_json = ?, pd_manual_delete = ?, pd_lead_draft = ?, pd_sync = ? WHERE pd_deal_id = ?", value1, value2, value3, value4, value5);
  }

  @Override
  public int getCount(int value1) {
    // Counts drafts with deal id value1: for example, it is 1 after savePdDraftRecord stores one
    // draft for that deal and 0 after clearPdDraft(value1).
    return queryInt("SELECT COUNT(*) FROM pd_draft_tb WHERE pd_deal_id = ?", value1);
  }

  @Override
  public int getStatus(int value1) {
    // Counts drafts whose sync flag equals value1, across all users and deals.
    return queryInt("SELECT COUNT(*) FROM pd_draft_tb WHERE pd_sync = ?", value1);
  }

  @Override
  public int countById(int value1) {
    // Sets the sync flag to the literal 1, the same value that getStatus(1) and queryByStatus(1)
    // select, and leaves the JSON untouched.
    return update("UPDATE pd_draft_tb SET pd_sync = 1 WHERE pd_deal_id = ?", value1);
  }

  @Override
  public int countByNameAndId(String value1, int value2) {
    // Changes only pd_json; the sync and lead-draft flags keep their values.
    return update("UPDATE pd_draft_tb SET pd_json = ? WHERE pd_deal_id = ?", value1, value2);
  }

  @Override
  public void savePdDraftRecord(PdDraft mTableRecord) {
    // The eleven values must stay in the same order as the eleven columns, because bind fills
    // placeholders by position; swapping two getters of the same type would store each value in
    // the other's column with no error.
    insert("INSERT OR REPLACE INTO `pd_draft_tb` (`id`,`pd_server_id`,`pd_deal_id`,`pd_sync`,`pd_create_date`,`pd_sync_date`,`pd_json`,`pd_server_json`,`pd_lead_draft`,`user_id`,`pd_manual_delete`) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
        mTableRecord.getPdDraftId(), mTableRecord.getPdServerId(), mTableRecord.getPdDealId(), mTableRecord.getPdSync(),
        mTableRecord.getPdCreateDate(), mTableRecord.getPdSyncDate(), mTableRecord.getPdDraftJson(), mTableRecord.getPdServerJson(),
        mTableRecord.getPdLeadDraft(), mTableRecord.getUserId(), mTableRecord.getPdManualDelete());
  }

  @Override
  public void clearPdDraft(int value1) {
    // Deletes every draft with this deal id, for all users.
    update("DELETE FROM pd_draft_tb WHERE pd_deal_id = ?", value1);
  }

  @Override
  public Cursor queryByStatus(int value1) {
    // Returns all draft columns for rows whose sync flag is value1; the caller must close the
    // cursor.
    return queryCursor("SELECT * FROM pd_draft_tb WHERE pd_sync = ?", value1);
  }

  @Override
  public Cursor queryByName(String value1) {
    // Filters by user id only, so every deal's draft for that user comes back.
    return queryCursor("SELECT * FROM pd_draft_tb WHERE user_id = ?", value1);
  }

  @Override
  public void clearMasterData() {
    // Empties pd_draft_tb alone; no master table is touched.
    update("DELETE FROM pd_draft_tb");
  }

  // Masters with codes.

  @Override
  public void saveCityRecord(CityMaster mTableRecord) {
    // City and state codes are stored in their own columns beside the JSON, but getCityList reads
    // back only the JSON.
    insert("INSERT OR REPLACE INTO `city_master_tb` (`id`,`city_code`,`state_code`,`city_master_json`) VALUES (?,?,?,?)",
        mTableRecord.getId(), mTableRecord.getCityCode(), mTableRecord.getStateCode(), mTableRecord.getCityMasterJson());
  }

  @Override
  public void clearCityMaster(int value1) {
    // Deletes by row id, not by city code.
    update("DELETE FROM city_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getCityList() {
    // Returns one JSON string for each stored city, with no filter by state.
    return queryStrings("SELECT city_master_json FROM city_master_tb");
  }

  @Override
  public void saveDistrictRecord(DistrictMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `district_master_tb` (`id`,`district_code`,`state_code`,`district_master_json`) VALUES (?,?,?,?)",
        mTableRecord.getId(), mTableRecord.getDistrictCode(), mTableRecord.getStateCode(), mTableRecord.getDistrictMasterJson());
  }

  @Override
  public void clearDistrictMaster(int value1) {
    update("DELETE FROM district_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getDistrictList() {
    return queryStrings("SELECT district_master_json FROM district_master_tb");
  }

  @Override
  public Cursor getDistrictById(int value1) {
    // Matches district_code, not the row id: getDistrictById(12) returns the rows whose district
    // code is 12, whatever their ids.
    return queryCursor("SELECT * FROM district_master_tb WHERE district_code = ?", value1);
  }

  @Override
  public void saveStateRecord(StateMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `state_master_tb` (`id`,`state_code`,`state_master_json`) VALUES (?,?,?)",
        mTableRecord.getId(), mTableRecord.getStateCode(), mTableRecord.getStateMasterJson());
  }

  @Override
  public void clearStateMaster(int value1) {
    update("DELETE FROM state_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getStateList() {
    return queryStrings("SELECT state_master_json FROM state_master_tb");
  }

  @Override
  public Cursor getStateById(int value1) {
    // Also matches the code column: the cursor holds the rows whose state_code is value1.
    return queryCursor("SELECT * FROM state_master_tb WHERE state_code = ?", value1);
  }

  @Override
  public void saveTehsilRecord(TehsilMaster mTableRecord) {
    // The pincode column stored here is the one getTehsilsByPincode filters on.
    insert("INSERT OR REPLACE INTO `tehsil_master_tb` (`id`,`tehsil_id`,`pincode`,`district_id`,`tehsil_master_json`) VALUES (?,?,?,?,?)",
        mTableRecord.getId(), mTableRecord.getTehsilId(), mTableRecord.getPincode(), mTableRecord.getDistrictId(), mTableRecord.getTehsilMasterJson());
  }

  @Override
  public void clearTehsilMaster(int value1) {
    update("DELETE FROM tehsil_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getTehsilList() {
    return queryStrings("SELECT tehsil_master_json FROM tehsil_master_tb");
  }

  @Override
  public Cursor getTehsilsByPincode(int value1) {
    // Every tehsil that shares the pincode is returned, so the cursor can hold several rows.
    return queryCursor("SELECT * FROM tehsil_master_tb WHERE pincode = ?", value1);
  }

  @Override
  public void savePincodeRecord(PincodeMaster mTableRecord) {
    // The row id comes from getPincodeId, not from a getId getter as in the tables above.
    insert("INSERT OR REPLACE INTO `pincode_master_tb` (`id`,`pincode_value`,`pincode_master_json`) VALUES (?,?,?)",
        mTableRecord.getPincodeId(), mTableRecord.getPincodeValue(), mTableRecord.getPincodeMasterJson());
  }

  @Override
  public void clearPincodeMaster(int value1) {
    update("DELETE FROM pincode_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getPincodeList() {
    return queryStrings("SELECT pincode_master_json FROM pincode_master_tb");
  }

  @Override
  public void saveDocumentChildRecord(DocumentChildMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `document_child_master_tb` (`id`,`document_id`,`document_child_master_json`) VALUES (?,?,?)",
        mTableRecord.getId(), mTableRecord.getDocumentId(), mTableRecord.getDocumentChildMasterJson());
  }

  @Override
  public void clearDocumentChildMaster(int value1) {
    update("DELETE FROM document_child_master_tb WHERE id = ?", value1);
  }

  @Override
  public void clearDocumentChildByDocument(int value1) {
    // Deletes every child of one document at once, whereas clearDocumentChildMaster deletes a
    // single child by its row id.
    update("DELETE FROM document_child_master_tb WHERE document_id = ?", value1);
  }

  @Override
  public List<String> getDocumentChildList() {
    return queryStrings("SELECT document_child_master_json FROM document_child_master_tb");
  }

  @Override
  public List<String> getListById(int value1) {
    // Lists only the children whose document_id is value1; a document with no stored children
    // gives an empty list.
    return queryStrings("SELECT document_child_master_json FROM document_child_master_tb WHERE document_id = ?", value1);
  }

  // The question tables keep the server id in `id`; their own key counts up by itself.

  @Override
  public void saveQuestionRecord(QuestionMaster mTableRecord) {
    // nullif turns a question id of 0 into NULL, so the table assigns the next key and the row is
    // added as new; a nonzero question id replaces the row that already holds that key. The server
    // id goes into the id column.
    insert("INSERT OR REPLACE INTO `question_master_tb` (`questionid`,`id`,`question_master_json`) VALUES (nullif(?, 0),?,?)",
        mTableRecord.getQuestionId(), mTableRecord.getMasterId(), mTableRecord.getQuestionMasterJson());
  }

  @Override
  public void clearQuestionMaster(int value1) {
    // Removes every question row with server id value1, whatever its own key.
    update("DELETE FROM question_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getQuestionList() {
    return queryStrings("SELECT question_master_json FROM question_master_tb");
  }

  @Override
  public void clearTables() {
    // Empties question_master_tb only; property questions stay.
    update("DELETE FROM question_master_tb");
  }

  @Override
  public void savePropertyQuestionRecord(PropertyQuestionMaster mTableRecord) {
    // Same nullif rule as saveQuestionRecord: a property question id of 0 adds a row under a new
    // key.
    insert("INSERT OR REPLACE INTO `property_question_master_tb` (`propertyquestionid`,`id`,`property_question_master_json`) VALUES (nullif(?, 0),?,?)",
        mTableRecord.getPropertyQuestionId(), mTableRecord.getMasterId(), mTableRecord.getPropertyQuestionMasterJson());
  }

  @Override
  public void clearPropertyQuestionMaster(int value1) {
    update("DELETE FROM property_question_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getPropertyQuestionList() {
    return queryStrings("SELECT property_question_master_json FROM property_question_master_tb");
  }

  @Override
  public void clearAll() {
    // Empties property_question_master_tb only; question_master_tb is kept.
    update("DELETE FROM property_question_master_tb");
  }

  // Masters kept as (id, json).


  @Override
  public void saveLoanTypeRecord(LoanTypeMaster mTableRecord) {
    // From here on, each table has only an id and a JSON column, so saving the same id again
    // overwrites that row's JSON.
    insert("INSERT OR REPLACE INTO `loan_type_tb` (`id`,`loan_type_json`) VALUES (?,?)", mTableRecord.getLoanTypeId(), mTableRecord.getLoanTypeJson());
  }

  @Override
  public void clearLoanTypeMaster(int value1) {
    update("DELETE FROM loan_type_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getLoanTypeList() {
    // No ORDER BY is used, so callers should not rely on the list coming back in the server's
    // order.
    return queryStrings("SELECT loan_type_json FROM loan_type_tb");
  }

  @Override
  public void saveCountryRecord(CountryMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `country_master_tb` (`id`,`country_master_json`) VALUES (?,?)", mTableRecord.getId(), mTableRecord.getCountryMasterJson());
  }

  @Override
  public void clearCountryMaster(int value1) {
    update("DELETE FROM country_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getCountryList() {
    return queryStrings("SELECT country_master_json FROM country_master_tb");
  }

  @Override
  public void saveDevelopmentRecord(DevelopmentMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `development_master_tb` (`id`,`development_json`) VALUES (?,?)", mTableRecord.getId(), mTableRecord.getDevelopmentJson());
  }

  @Override
  public void clearDevelopmentMaster(int value1) {
    update("DELETE FROM development_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getDevelopmentList() {
    return queryStrings("SELECT development_json FROM development_master_tb");
  }

  @Override
  public void saveDocumentRecord(DocumentMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `document_master_tb` (`id`,`document_master_json`) VALUES (?,?)", mTableRecord.getId(), mTableRecord.getDocumentMasterJson());
  }

  @Override
  public void clearDocumentMaster(int value1) {
    update("DELETE FROM document_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getDocumentList() {
    return queryStrings("SELECT document_master_json FROM document_master_tb");
  }

  @Override
  public void saveFreeHoldLeaseRecord(FreeHoldLeaseMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `free_hold_lease_master_tb` (`id`,`free_hold_lease_master_json`) VALUES (?,?)", mTableRecord.getId(), mTableRecord.getFreeHoldLeaseJson());
  }

  @Override
  public void clearFreeHoldLeaseMaster(int value1) {
    update("DELETE FROM free_hold_lease_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getFreeHoldLeaseList() {
    return queryStrings("SELECT free_hold_lease_master_json FROM free_hold_lease_master_tb");
  }

  @Override
  public void saveHouseholdRecord(HouseholdMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `household_master_tb` (`id`,`household_master_json`) VALUES (?,?)", mTableRecord.getId(), mTableRecord.getHouseholdMasterJson());
  }

  @Override
  public void clearHouseholdMaster(int value1) {
    update("DELETE FROM household_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getHouseholdList() {
    return queryStrings("SELECT household_master_json FROM household_master_tb");
  }

  @Override
  public void saveIncomeAllowanceRecord(IncomeAllowanceMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `income_allowance_master_tb` (`id`,`income_allowance_master_json`) VALUES (?,?)", mTableRecord.getId(), mTableRecord.getIncomeAllowanceMasterJson());
  }

  @Override
  public void clearIncomeAllowanceMaster(int value1) {
    update("DELETE FROM income_allowance_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getIncomeAllowanceList() {
    return queryStrings("SELECT income_allowance_master_json FROM income_allowance_master_tb");
  }

  @Override
  public void saveIncomeAllowancePeriodRecord(IncomeAllowancePeriodMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `income_allowance_period_master_tb` (`id`,`income_allowance_period_master_json`) VALUES (?,?)", mTableRecord.getId(), mTableRecord.getIncomeAllowancePeriodMasterJson());
  }

  @Override
  public void clearIncomeAllowancePeriodMaster(int value1) {
    update("DELETE FROM income_allowance_period_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getIncomeAllowancePeriodList() {
    return queryStrings("SELECT income_allowance_period_master_json FROM income_allowance_period_master_tb");
  }

  @Override
  public void saveIndustryRecord(IndustryMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `industry_master_tb` (`id`,`industry_master_json`) VALUES (?,?)", mTableRecord.getId(), mTableRecord.getIndustryMasterJson());
  }

  @Override
  public void clearIndustryMaster(int value1) {
    update("DELETE FROM industry_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getIndustryList() {
    return queryStrings("SELECT industry_master_json FROM industry_master_tb");
  }

  @Override
  public void saveOccupationRecord(OccupationMaster mTableRecord) {
    // The row id is read through getOccupationId, so that getter decides which stored row a save
    // replaces.
    insert("INSERT OR REPLACE INTO `occupation_master_tb` (`id`,`occupation_master_json`) VALUES (?,?)", mTableRecord.getOccupationId(), mTableRecord.getOccupationMasterJson());
  }

  @Override
  public void clearOccupationMaster(int value1) {
    update("DELETE FROM occupation_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getOccupationList() {
    return queryStrings("SELECT occupation_master_json FROM occupation_master_tb");
  }

  @Override
  public void saveProfileGroupRecord(ProfileGroupMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `profile_group_master_tb` (`id`,`profile_group_master_json`) VALUES (?,?)", mTableRecord.getProfileGroupId(), mTableRecord.getProfileGroupMasterJson());
  }

  @Override
  public void clearProfileGroupMaster(int value1) {
    update("DELETE FROM profile_group_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getProfileGroupList() {
    return queryStrings("SELECT profile_group_master_json FROM profile_group_master_tb");
  }

  @Override
  public void savePropertyOwnershipRecord(PropertyOwnershipMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `property_ownership_master_tb` (`id`,`property_ownership_json`) VALUES (?,?)", mTableRecord.getPropertyOwnershipId(), mTableRecord.getPropertyOwnershipJson());
  }

  @Override
  public void clearPropertyOwnershipMaster(int value1) {
    update("DELETE FROM property_ownership_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getPropertyOwnershipList() {
    return queryStrings("SELECT property_ownership_json FROM property_ownership_master_tb");
  }

  @Override
  public void savePropertyTypeAppRecord(PropertyTypeAppMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `property_type_app_master_tb` (`id`,`property_type_app_master_json`) VALUES (?,?)", mTableRecord.getPropertyTypeAppId(), mTableRecord.getPropertyTypeAppJson());
  }

  @Override
  public void clearPropertyTypeAppMaster(int value1) {
    update("DELETE FROM property_type_app_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getPropertyTypeAppList() {
    return queryStrings("SELECT property_type_app_master_json FROM property_type_app_master_tb");
  }

  @Override
  public void savePropertyTypeRecord(PropertyTypeMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `property_type_master_tb` (`id`,`property_type_master_json`) VALUES (?,?)", mTableRecord.getPropertyTypeId(), mTableRecord.getPropertyTypeMasterJson());
  }

  @Override
  public void clearPropertyTypeMaster(int value1) {
    update("DELETE FROM property_type_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getPropertyTypeList() {
    return queryStrings("SELECT property_type_master_json FROM property_type_master_tb");
  }

  @Override
  public void savePurposeObligationRecord(PurposeObligationMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `purpose_obligation_master_tb` (`id`,`purpose_obligation_master_json`) VALUES (?,?)", mTableRecord.getPurposeObligationId(), mTableRecord.getPurposeObligationMasterJson());
  }

  @Override
  public void clearPurposeObligationMaster(int value1) {
    update("DELETE FROM purpose_obligation_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getPurposeObligationList() {
    return queryStrings("SELECT purpose_obligation_master_json FROM purpose_obligation_master_tb");
  }

  @Override
  public void saveQualificationRecord(QualificationMaster mTableRecord) {
    // This table is named qualification_tb, without the _master_ part the other tables use, so SQL
    // copied from a neighbouring method needs its table name changed.
    insert("INSERT OR REPLACE INTO `qualification_tb` (`id`,`qualification_master_json`) VALUES (?,?)", mTableRecord.getQualificationId(), mTableRecord.getQualificationMasterJson());
  }

  @Override
  public void clearQualificationMaster(int value1) {
    update("DELETE FROM qualification_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getQualificationList() {
    return queryStrings("SELECT qualification_master_json FROM qualification_tb");
  }

  @Override
  public void saveReasonRecord(ReasonMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `reason_master_tb` (`id`,`reason_master_json`) VALUES (?,?)", mTableRecord.getReasonId(), mTableRecord.getReasonMasterJson());
  }

  @Override
  public void clearReasonMaster(int value1) {
    update("DELETE FROM reason_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getReasonList() {
    return queryStrings("SELECT reason_master_json FROM reason_master_tb");
  }

  @Override
  public void saveRelationshipRecord(RelationshipMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `relationship_master_tb` (`id`,`relationship_master_json`) VALUES (?,?)", mTableRecord.getRelationshipId(), mTableRecord.getRelationshipMasterJson());
  }

  @Override
  public void clearRelationshipMaster(int value1) {
    update("DELETE FROM relationship_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getRelationshipList() {
    return queryStrings("SELECT relationship_master_json FROM relationship_master_tb");
  }

  @Override
  public void saveStatusLoanRecord(StatusLoanMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `status_loan_master_tb` (`id`,`status_loan_master_json`) VALUES (?,?)", mTableRecord.getId(), mTableRecord.getStatusLoanMasterJson());
  }

  @Override
  public void clearStatusLoanMaster(int value1) {
    update("DELETE FROM status_loan_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getStatusLoanList() {
    return queryStrings("SELECT status_loan_master_json FROM status_loan_master_tb");
  }

  @Override
  public void saveTypeOfAssetRecord(TypeOfAssetMaster mTableRecord) {
    insert("INSERT OR REPLACE INTO `type_of_asset_master_tb` (`id`,`type_of_asset_master_json`) VALUES (?,?)", mTableRecord.getId(), mTableRecord.getTypeOfAssetMasterJson());
  }

  @Override
  public void clearTypeOfAssetMaster(int value1) {
    update("DELETE FROM type_of_asset_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getTypeOfAssetList() {
    return queryStrings("SELECT type_of_asset_master_json FROM type_of_asset_master_tb");
  }

  @Override
  public void saveUserProfileRecord(UserProfileMaster mTableRecord) {
    // User profiles follow the same replace-by-id rule as the other masters.
    insert("INSERT OR REPLACE INTO `user_profile_master_tb` (`id`,`user_profile_master_json`) VALUES (?,?)", mTableRecord.getId(), mTableRecord.getUserProfileMasterJson());
  }

  @Override
  public void clearUserProfileMaster(int value1) {
    update("DELETE FROM user_profile_master_tb WHERE id = ?", value1);
  }

  @Override
  public List<String> getUserProfileList() {
    // Returns one JSON string for each stored profile; an empty table gives an empty list.
    return queryStrings("SELECT user_profile_master_json FROM user_profile_master_tb");
  }
}
