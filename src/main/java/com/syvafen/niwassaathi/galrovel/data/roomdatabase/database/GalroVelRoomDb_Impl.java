/*
 * Defines the SQLite schema behind the abstract GalroVelRoomDb and checks that schema on disk. The
 * schema has 59 tables, and each one keeps a NOT NULL JSON text column; many also have integer key
 * columns, and pd_draft_tb has extra draft, sync and user columns. Room drives the open helper
 * built in createOpenHelper. On a new file, createAllTables runs and then onCreate. On a version
 * change, migrations or dropAllTables may run first, and onValidateSchema then compares the live
 * tables with the expected ones. The same table names appear in five places: the tracker list, the
 * CREATE, DROP and DELETE statements, and the validation blocks, so a table added or renamed in
 * one place must be changed in all of them. The single DAO is built lazily and shared.
 */
package com.syvafen.niwassaathi.galrovel.data.roomdatabase.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.MasterDataDao;
import app.dao.MasterDataDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for GalroVelRoomDb. It supplies the DAO, the change tracker, the open helper
 * with its schema callbacks, and the table wipe. Its only own state is the cached DAO. The open
 * database handle and the callback list are inherited fields, mDatabase and mCallbacks, which the
 * callbacks below reach through GalroVelRoomDb_Impl.this.
 */
public final class GalroVelRoomDb_Impl extends GalroVelRoomDb {
  /**
   * Holds the DAO after its first creation. It is volatile, so a thread that reads it outside the
   * lock sees a fully built object once another thread has stored it.
   */
  private volatile MasterDataDao pdDraftDao;

  /**
   * Returns one shared MasterDataDao using double-checked locking. Example: two threads call at
   * once while the field is null. Both fail the first test, one enters the lock and builds the
   * DAO, and the other enters next, finds it set, and returns the same object.
   */
  @Override
  public MasterDataDao getDao() {
    // Fast path with no locking. Nothing in this class resets the field after it is set, so every
    // call after the first successful creation returns here.
    if (pdDraftDao != null) {
      return pdDraftDao;
    } else {
      // Locks on the database object itself, so any other code that synchronizes on this instance
      // also waits while the DAO is being created.
      synchronized(this) {
        // Second check under the lock. Without it, a thread that lost the race would build a
        // second DAO and overwrite the first, and earlier callers would hold a different instance
        // from later ones.
        if(pdDraftDao == null) {
          // The new DAO is given this database. The volatile write happens after the constructor
          // finishes, so readers on the fast path never see a half-built object.
          pdDraftDao = new MasterDataDaoImpl(this);
        }
        // Returns the value read under the lock: either the DAO this thread just built or the one
        // another thread stored first.
        return pdDraftDao;
      }
    }
  }

  /**
   * Builds the tracker that reports which tables changed after writes. It names the same 59
   * tables, in the same order as createAllTables, and only tables named here can be observed for
   * changes. A new table must be added to this list as well as to the CREATE statement.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty: no table here is mapped to another table whose writes should count as its own, so no
    // name remapping happens.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty: the schema defines no views, so no view name has to be expanded into the tables it
    // reads from.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "address_type_master_tb","area_master_tb","bank_brach_master_tb","bank_master_tb","branch_sales_tb","city_master_tb","country_master_tb","customer_category_tb","customer_profile_category_tb","customer_type_master_tb","district_master_tb","document_child_master_tb","document_master_tb","exception_master_tb","gender_master_tb","household_master_tb","income_allowance_master_tb","income_allowance_period_master_tb","insurance_master_tb","language_master_tb","loan_purpose_category_tb","loan_purpose_sub_category_tb","loan_type_tb","marital_status_tb","multiplier_master_tb","occomodation_master_tb","occupation_master_tb","pd_draft_tb","pincode_master_tb","political_exposed_master_tb","product_master_tb","property_question_master_tb","property_type_master_tb","purpose_obligation_master_tb","qualification_tb","question_master_tb","reason_master_tb","relationship_master_tb","religion_master_tb","retirement_master_tb","scheme_calculator_master_tb","scheme_master_tb","scheme_purpose_loan_tenure_tb","special_condition_tb","staff_roi_master_tb","stage_master_tb","state_master_tb","take_decision_master_tb","tehsil_master_tb","user_profile_master_tb","profile_group_master_tb","industry_master_tb","status_loan_master_tb","verification_master_tb","development_master_tb","property_ownership_master_tb","free_hold_lease_master_tb","property_type_app_master_tb","type_of_asset_master_tb");
  }

  /**
   * Wraps the schema callbacks in a RoomOpenHelper and hands it to the configured open helper
   * factory. Three values travel together: the delegate version and the two hash strings after the
   * delegate body. The helper compares the file's stored version with the delegate version to
   * choose between create, upgrade and plain open. It also compares the hash row in
   * room_master_table with the first string to spot a schema that changed without a version bump.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 13 is the schema version. An existing file at a lower version is upgraded through
    // the builder's Migration objects. If no migration path exists and destructive migration is
    // allowed, the file goes through dropAllTables and then createAllTables instead.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      // Creates the whole schema on a new file. IF NOT EXISTS turns each statement into a no-op
      // for a table that is already there, so running this after dropAllTables or on a partly
      // created file does not fail. Any change to a column here must be matched in the expected
      // column lists of onValidateSchema, or validation will reject the file this method just
      // made.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Most tables follow this shape: an id, zero or more NOT NULL integer keys, and the record
        // as NOT NULL JSON text. Inserting NULL for id makes SQLite assign the next value, and
        // AUTOINCREMENT keeps new ids above any id the table has ever used, even after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address_type_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `address_type_id` INTEGER NOT NULL, `address_type_master_json` TEXT NOT NULL)");
        // Two integer keys sit beside the payload. The payload column is named master_json rather
        // than following the table name, and onValidateSchema expects exactly that name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `area_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pincode_id` INTEGER NOT NULL, `tehsil_id` INTEGER NOT NULL, `master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bank_brach_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bank_brach_id` INTEGER NOT NULL, `bank_brach_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bank_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bank_id` INTEGER NOT NULL, `bank_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `branch_sales_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `branch_sales_id` INTEGER NOT NULL, `branch_sales_json` TEXT NOT NULL)");
        // city_code and state_code are stored outside the JSON, so SQL can filter rows on them
        // directly without reading the JSON text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `city_code` INTEGER NOT NULL, `state_code` INTEGER NOT NULL, `city_master_json` TEXT NOT NULL)");
        // Holds only an id and the JSON, so no field of the record can be matched in a WHERE
        // clause without examining the JSON text itself.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `country_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_category_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `customer_category_id` INTEGER NOT NULL, `customer_category_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_profile_category_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `customer_profile_category_id` INTEGER NOT NULL, `customer_profile_category_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_type_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `customer_type_id` INTEGER NOT NULL, `customer_type_master_json` TEXT NOT NULL)");
        // Same two-key shape as city_master_tb: district_code is paired with state_code, and both
        // are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `district_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `district_code` INTEGER NOT NULL, `state_code` INTEGER NOT NULL, `district_master_json` TEXT NOT NULL)");
        // document_id is a plain required integer. No foreign key is declared here or anywhere
        // else in this schema, so SQLite accepts child rows whose document_id matches no other
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `document_child_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `document_id` INTEGER NOT NULL, `document_child_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `document_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `document_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exception_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `exception_id` INTEGER NOT NULL, `exception_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gender_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gender_id` INTEGER NOT NULL, `gender_master_json` TEXT NOT NULL)");
        // Only id and JSON. An insert needs just the JSON text, and SQLite fills in id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `household_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `household_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `income_allowance_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `income_allowance_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `income_allowance_period_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `income_allowance_period_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `insurance_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `insurance_id` INTEGER NOT NULL, `insurance_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language_id` INTEGER NOT NULL, `language_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loan_purpose_category_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `loan_purpose_category_id` INTEGER NOT NULL, `loan_purpose_category_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loan_purpose_sub_category_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `loan_purpose_sub_category_id` INTEGER NOT NULL, `loan_purpose_sub_category_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loan_type_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `loan_type_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marital_status_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `marital_status_id` INTEGER NOT NULL, `marital_status_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `multiplier_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `multiplier_id` INTEGER NOT NULL, `multiplier_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `occomodation_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `occomodation_master_id` INTEGER NOT NULL, `occomodation_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `occupation_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `occupation_master_json` TEXT NOT NULL)");
        // The only wide table. It has server and deal ids, a sync flag, two TEXT dates, the local
        // and server JSON, a lead-draft flag, a TEXT user_id and a manual-delete flag, all NOT
        // NULL except id. SQLite compares TEXT dates as strings, so ordering by them is
        // chronological only if the stored format sorts that way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pd_draft_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pd_server_id` INTEGER NOT NULL, `pd_deal_id` INTEGER NOT NULL, `pd_sync` INTEGER NOT NULL, `pd_create_date` TEXT NOT NULL, `pd_sync_date` TEXT NOT NULL, `pd_json` TEXT NOT NULL, `pd_server_json` TEXT NOT NULL, `pd_lead_draft` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `pd_manual_delete` INTEGER NOT NULL)");
        // The pincode here is TEXT, in pincode_value, whereas tehsil_master_tb stores its pincode
        // column as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pincode_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pincode_value` TEXT NOT NULL, `pincode_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `political_exposed_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `political_exposed_id` INTEGER NOT NULL, `political_exposed_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `product_id` INTEGER NOT NULL, `product_master_json` TEXT NOT NULL)");
        // Here the primary key is propertyquestionid, declared NOT NULL. id is an ordinary NOT
        // NULL integer that may repeat across rows, because nothing makes it unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property_question_master_tb` (`propertyquestionid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `property_question_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property_type_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `property_type_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purpose_obligation_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `purpose_obligation_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `qualification_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `qualification_master_json` TEXT NOT NULL)");
        // Same layout as property_question_master_tb: questionid is the NOT NULL autoincrement
        // key, and id is a plain required integer with no uniqueness.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `question_master_tb` (`questionid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `question_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reason_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `reason_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `relationship_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `relationship_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `religion_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `religion_id` INTEGER NOT NULL, `religion_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retirement_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `retirement_id` INTEGER NOT NULL, `retirement_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scheme_calculator_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `scheme_calculator_id` INTEGER NOT NULL, `scheme_calculator_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scheme_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `scheme_master_id` INTEGER NOT NULL, `scheme_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scheme_purpose_loan_tenure_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `scheme_purpose_loan_tenure_id` INTEGER NOT NULL, `scheme_purpose_loan_tenure_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `special_condition_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `special_condition_id` INTEGER NOT NULL, `special_condition_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `staff_roi_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `staff_roi_id` INTEGER NOT NULL, `staff_roi_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stage_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `stage_id` INTEGER NOT NULL, `stage_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `state_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `state_code` INTEGER NOT NULL, `state_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `take_decision_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `take_decision_id` INTEGER NOT NULL, `take_decision_master_json` TEXT NOT NULL)");
        // Three required integer keys, tehsil_id, pincode and district_id, are kept as columns
        // beside the JSON. area_master_tb also carries a tehsil_id column, but no foreign key
        // links the two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tehsil_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tehsil_id` INTEGER NOT NULL, `pincode` INTEGER NOT NULL, `district_id` INTEGER NOT NULL, `tehsil_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_profile_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_group_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `profile_group_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `industry_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `industry_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `status_loan_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `status_loan_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `verification_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `verification_id` INTEGER NOT NULL, `verification_master_json` TEXT NOT NULL)");
        // The payload column is development_json, without master in its name, even though the
        // table name includes it. The expected column in onValidateSchema uses the same short
        // name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `development_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `development_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property_ownership_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `property_ownership_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `free_hold_lease_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `free_hold_lease_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property_type_app_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `property_type_app_master_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `type_of_asset_master_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type_of_asset_master_json` TEXT NOT NULL)");
        // Room's bookkeeping table. It is absent from the tracker, the DROP statements and
        // clearAllTables, so a destructive migration does not drop it and a wipe does not empty
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under a fixed row id, and INSERT OR REPLACE overwrites that row
        // instead of adding a second one when createAllTables runs again. The text must equal the
        // first hash passed to RoomOpenHelper, or a later open reports an identity mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2ef57563c60c4b6947b5472d8fed5ad')");
      }

      // Drops every table in the schema and then reports the destructive migration to each
      // registered callback. During a destructive upgrade this runs before createAllTables
      // rebuilds the schema, so all rows are lost. IF EXISTS lets it run on a file where some
      // tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `address_type_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `area_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `bank_brach_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `bank_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `branch_sales_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `city_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `country_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_category_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_profile_category_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_type_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `district_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `document_child_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `document_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `exception_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `gender_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `household_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `income_allowance_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `income_allowance_period_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `insurance_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `language_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `loan_purpose_category_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `loan_purpose_sub_category_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `loan_type_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `marital_status_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `multiplier_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `occomodation_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `occupation_master_tb`");
        // pd_draft_tb is dropped along with the master tables, and nothing in this method copies
        // its rows anywhere first.
        _db.execSQL("DROP TABLE IF EXISTS `pd_draft_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `pincode_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `political_exposed_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `product_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `property_question_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `property_type_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `purpose_obligation_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `qualification_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `question_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `reason_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `relationship_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `religion_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `retirement_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `scheme_calculator_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `scheme_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `scheme_purpose_loan_tenure_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `special_condition_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `staff_roi_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `stage_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `state_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `take_decision_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `tehsil_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `user_profile_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `profile_group_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `industry_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `status_loan_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `verification_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `development_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `property_ownership_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `free_hold_lease_master_tb`");
        _db.execSQL("DROP TABLE IF EXISTS `property_type_app_master_tb`");
        // Last DROP. The loop that follows runs only after all 59 tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `type_of_asset_master_tb`");
        // mCallbacks may be null, hence the check before the loop. When it is set, callbacks are
        // notified in list order.
        if (GalroVelRoomDb_Impl.this.mCallbacks != null) {
          // The size is read once before the loop, so a callback added to the list during the loop
          // is not called in this pass.
          final int _size = GalroVelRoomDb_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Each callback receives the database with its tables already dropped and not yet
            // recreated, so it cannot read the old data here.
            GalroVelRoomDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event. Callbacks that
      // insert seed data find every table already in place.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (GalroVelRoomDb_Impl.this.mCallbacks != null) {
          final int _size = GalroVelRoomDb_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Callbacks run in list order on the newly created database, before onOpen stores the
            // handle.
            GalroVelRoomDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the helper opens the file. It stores the handle, then prepares change
      // tracking on it, and only then runs callbacks. That order means a callback that writes
      // already has a working database whose changes are tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the inherited mDatabase before anything else runs, so later
        // steps and callbacks can reach the database through this object.
        GalroVelRoomDb_Impl.this.mDatabase = _db;
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker. Callbacks registered later in this method benefit from it.
        GalroVelRoomDb_Impl.this.internalInitInvalidationTracker(_db);
        if (GalroVelRoomDb_Impl.this.mCallbacks != null) {
          final int _size = GalroVelRoomDb_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            GalroVelRoomDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing has to be prepared before migrations: the schema has no FTS tables and no views.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // After migrations, removes leftover FTS sync triggers. With no FTS tables in this schema
      // there are normally none to drop.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the 59 tables in creation order. For each one it builds the expected TableInfo from
      // literal column specs, reads the live table with TableInfo.read, and returns a failed
      // result for the first table that differs; tables after that one are not checked. Room
      // raises the failure as an exception carrying the message, so the Expected and Found dumps
      // are what a crash report shows.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity matches this table's column count. Keys are column names, and the
        // maps are compared by key, so a key that differs from the real column name makes the
        // comparison fail.
        final HashMap<String, TableInfo.Column> _columnsAddressTypeMasterTb = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are name, declared type, not-null flag, primary-key position,
        // default value and origin. For id the not-null flag is false because the CREATE statement
        // omits NOT NULL, and position 1 marks it as the only primary key column.
        _columnsAddressTypeMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        // Position 0 means the column is not part of the primary key, and true matches its NOT
        // NULL. Example: if the live file declared address_type_id without NOT NULL,
        // TableInfo.read would report false and the tables would compare unequal.
        _columnsAddressTypeMasterTb.put("address_type_id", new TableInfo.Column("address_type_id", "INTEGER", true, 0, null, 1));
        _columnsAddressTypeMasterTb.put("address_type_master_json", new TableInfo.Column("address_type_master_json", "TEXT", true, 0, null, 1));
        // No foreign keys are declared for this table, so the expected set is empty. A live table
        // that carried one would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressTypeMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        // No index is created for this table, so the expected index set is empty too.
        final HashSet<TableInfo.Index> _indicesAddressTypeMasterTb = new HashSet<TableInfo.Index>(0);
        // Combines the table name, columns, foreign keys and indices into one expected
        // description.
        final TableInfo _infoAddressTypeMasterTb = new TableInfo("address_type_master_tb", _columnsAddressTypeMasterTb, _foreignKeysAddressTypeMasterTb, _indicesAddressTypeMasterTb);
        // Reads the table as it actually exists in the file. A missing table reads back with no
        // columns and so fails the equality check that follows.
        final TableInfo _existingAddressTypeMasterTb = TableInfo.read(_db, "address_type_master_tb");
        // Equality covers the column set, and for each column its type affinity, not-null flag and
        // key position, plus the foreign keys and indices.
        if (!_infoAddressTypeMasterTb.equals(_existingAddressTypeMasterTb)) {
          // Returns immediately with a message naming the table and its entity class, followed by
          // both layouts. No later table is examined.
          return new RoomOpenHelper.ValidationResult(false, "address_type_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.AddressTypeMaster).\n"
                  + " Expected:\n" + _infoAddressTypeMasterTb + "\n"
                  + " Found:\n" + _existingAddressTypeMasterTb);
        }
        // Four columns, capacity four. The payload key is master_json, matching the unusual name
        // in the CREATE statement. Writing area_master_json here would make a correctly created
        // file fail validation.
        final HashMap<String, TableInfo.Column> _columnsAreaMasterTb = new HashMap<String, TableInfo.Column>(4);
        _columnsAreaMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAreaMasterTb.put("pincode_id", new TableInfo.Column("pincode_id", "INTEGER", true, 0, null, 1));
        _columnsAreaMasterTb.put("tehsil_id", new TableInfo.Column("tehsil_id", "INTEGER", true, 0, null, 1));
        _columnsAreaMasterTb.put("master_json", new TableInfo.Column("master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreaMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaMasterTb = new TableInfo("area_master_tb", _columnsAreaMasterTb, _foreignKeysAreaMasterTb, _indicesAreaMasterTb);
        final TableInfo _existingAreaMasterTb = TableInfo.read(_db, "area_master_tb");
        if (!_infoAreaMasterTb.equals(_existingAreaMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "area_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.AreaMaster).\n"
                  + " Expected:\n" + _infoAreaMasterTb + "\n"
                  + " Found:\n" + _existingAreaMasterTb);
        }
        // Table and column names are compared exactly, so the spelling bank_brach must match the
        // CREATE statement character for character in both places.
        final HashMap<String, TableInfo.Column> _columnsBankBrachMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsBankBrachMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBankBrachMasterTb.put("bank_brach_id", new TableInfo.Column("bank_brach_id", "INTEGER", true, 0, null, 1));
        _columnsBankBrachMasterTb.put("bank_brach_master_json", new TableInfo.Column("bank_brach_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankBrachMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankBrachMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankBrachMasterTb = new TableInfo("bank_brach_master_tb", _columnsBankBrachMasterTb, _foreignKeysBankBrachMasterTb, _indicesBankBrachMasterTb);
        final TableInfo _existingBankBrachMasterTb = TableInfo.read(_db, "bank_brach_master_tb");
        if (!_infoBankBrachMasterTb.equals(_existingBankBrachMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "bank_brach_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.BankBranchMaster).\n"
                  + " Expected:\n" + _infoBankBrachMasterTb + "\n"
                  + " Found:\n" + _existingBankBrachMasterTb);
        }
        // Worked example: a live bank_master_tb with id nullable at key position 1, and bank_id
        // and bank_master_json NOT NULL, equals the expected TableInfo. Checking then moves on to
        // branch_sales_tb.
        final HashMap<String, TableInfo.Column> _columnsBankMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsBankMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBankMasterTb.put("bank_id", new TableInfo.Column("bank_id", "INTEGER", true, 0, null, 1));
        _columnsBankMasterTb.put("bank_master_json", new TableInfo.Column("bank_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankMasterTb = new TableInfo("bank_master_tb", _columnsBankMasterTb, _foreignKeysBankMasterTb, _indicesBankMasterTb);
        final TableInfo _existingBankMasterTb = TableInfo.read(_db, "bank_master_tb");
        if (!_infoBankMasterTb.equals(_existingBankMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "bank_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.BankMaster).\n"
                  + " Expected:\n" + _infoBankMasterTb + "\n"
                  + " Found:\n" + _existingBankMasterTb);
        }
        // The HashMap capacity is only an initial size hint. It neither limits nor checks the
        // column count; the equality test does that.
        final HashMap<String, TableInfo.Column> _columnsBranchSalesTb = new HashMap<String, TableInfo.Column>(3);
        _columnsBranchSalesTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBranchSalesTb.put("branch_sales_id", new TableInfo.Column("branch_sales_id", "INTEGER", true, 0, null, 1));
        _columnsBranchSalesTb.put("branch_sales_json", new TableInfo.Column("branch_sales_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBranchSalesTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBranchSalesTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBranchSalesTb = new TableInfo("branch_sales_tb", _columnsBranchSalesTb, _foreignKeysBranchSalesTb, _indicesBranchSalesTb);
        final TableInfo _existingBranchSalesTb = TableInfo.read(_db, "branch_sales_tb");
        if (!_infoBranchSalesTb.equals(_existingBranchSalesTb)) {
          return new RoomOpenHelper.ValidationResult(false, "branch_sales_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.BranchSales).\n"
                  + " Expected:\n" + _infoBranchSalesTb + "\n"
                  + " Found:\n" + _existingBranchSalesTb);
        }
        // A migration that adds or changes a column in this table must end with the same type
        // affinity and NOT NULL flag listed here, or validation after the migration fails on
        // city_master_tb.
        final HashMap<String, TableInfo.Column> _columnsCityMasterTb = new HashMap<String, TableInfo.Column>(4);
        _columnsCityMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCityMasterTb.put("city_code", new TableInfo.Column("city_code", "INTEGER", true, 0, null, 1));
        _columnsCityMasterTb.put("state_code", new TableInfo.Column("state_code", "INTEGER", true, 0, null, 1));
        _columnsCityMasterTb.put("city_master_json", new TableInfo.Column("city_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityMasterTb = new TableInfo("city_master_tb", _columnsCityMasterTb, _foreignKeysCityMasterTb, _indicesCityMasterTb);
        final TableInfo _existingCityMasterTb = TableInfo.read(_db, "city_master_tb");
        if (!_infoCityMasterTb.equals(_existingCityMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "city_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.CityMaster).\n"
                  + " Expected:\n" + _infoCityMasterTb + "\n"
                  + " Found:\n" + _existingCityMasterTb);
        }
        // Only two columns are expected. A live table with any extra column has a larger column
        // map and is reported as a mismatch, even if id and the JSON column match.
        final HashMap<String, TableInfo.Column> _columnsCountryMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsCountryMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCountryMasterTb.put("country_master_json", new TableInfo.Column("country_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryMasterTb = new TableInfo("country_master_tb", _columnsCountryMasterTb, _foreignKeysCountryMasterTb, _indicesCountryMasterTb);
        final TableInfo _existingCountryMasterTb = TableInfo.read(_db, "country_master_tb");
        if (!_infoCountryMasterTb.equals(_existingCountryMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "country_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.CountryMaster).\n"
                  + " Expected:\n" + _infoCountryMasterTb + "\n"
                  + " Found:\n" + _existingCountryMasterTb);
        }
        // HashMap equality ignores insertion order, so the order of these put calls does not
        // matter. Only the set of column names and each column's attributes count.
        final HashMap<String, TableInfo.Column> _columnsCustomerCategoryTb = new HashMap<String, TableInfo.Column>(3);
        _columnsCustomerCategoryTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCustomerCategoryTb.put("customer_category_id", new TableInfo.Column("customer_category_id", "INTEGER", true, 0, null, 1));
        _columnsCustomerCategoryTb.put("customer_category_json", new TableInfo.Column("customer_category_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerCategoryTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerCategoryTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerCategoryTb = new TableInfo("customer_category_tb", _columnsCustomerCategoryTb, _foreignKeysCustomerCategoryTb, _indicesCustomerCategoryTb);
        final TableInfo _existingCustomerCategoryTb = TableInfo.read(_db, "customer_category_tb");
        if (!_infoCustomerCategoryTb.equals(_existingCustomerCategoryTb)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_category_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.CustomerCategoryMaster).\n"
                  + " Expected:\n" + _infoCustomerCategoryTb + "\n"
                  + " Found:\n" + _existingCustomerCategoryTb);
        }
        // Types are compared by SQLite affinity rather than as raw text. A live column declared
        // INT gets the same integer affinity as INTEGER and would pass.
        final HashMap<String, TableInfo.Column> _columnsCustomerProfileCategoryTb = new HashMap<String, TableInfo.Column>(3);
        _columnsCustomerProfileCategoryTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCustomerProfileCategoryTb.put("customer_profile_category_id", new TableInfo.Column("customer_profile_category_id", "INTEGER", true, 0, null, 1));
        _columnsCustomerProfileCategoryTb.put("customer_profile_category_json", new TableInfo.Column("customer_profile_category_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerProfileCategoryTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerProfileCategoryTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerProfileCategoryTb = new TableInfo("customer_profile_category_tb", _columnsCustomerProfileCategoryTb, _foreignKeysCustomerProfileCategoryTb, _indicesCustomerProfileCategoryTb);
        final TableInfo _existingCustomerProfileCategoryTb = TableInfo.read(_db, "customer_profile_category_tb");
        if (!_infoCustomerProfileCategoryTb.equals(_existingCustomerProfileCategoryTb)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_profile_category_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.CustomerProfileCategory).\n"
                  + " Expected:\n" + _infoCustomerProfileCategoryTb + "\n"
                  + " Found:\n" + _existingCustomerProfileCategoryTb);
        }
        // On a mismatch the message begins with customer_type_master_tb followed by the entity
        // class in parentheses, then Expected and Found on their own lines with each TableInfo
        // printed after them.
        final HashMap<String, TableInfo.Column> _columnsCustomerTypeMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsCustomerTypeMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCustomerTypeMasterTb.put("customer_type_id", new TableInfo.Column("customer_type_id", "INTEGER", true, 0, null, 1));
        _columnsCustomerTypeMasterTb.put("customer_type_master_json", new TableInfo.Column("customer_type_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerTypeMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerTypeMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerTypeMasterTb = new TableInfo("customer_type_master_tb", _columnsCustomerTypeMasterTb, _foreignKeysCustomerTypeMasterTb, _indicesCustomerTypeMasterTb);
        final TableInfo _existingCustomerTypeMasterTb = TableInfo.read(_db, "customer_type_master_tb");
        if (!_infoCustomerTypeMasterTb.equals(_existingCustomerTypeMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_type_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.CustomerTypeMaster).\n"
                  + " Expected:\n" + _infoCustomerTypeMasterTb + "\n"
                  + " Found:\n" + _existingCustomerTypeMasterTb);
        }
        // district_code and state_code are both expected NOT NULL, matching the CREATE statement,
        // so rows in this table always carry both codes.
        final HashMap<String, TableInfo.Column> _columnsDistrictMasterTb = new HashMap<String, TableInfo.Column>(4);
        _columnsDistrictMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDistrictMasterTb.put("district_code", new TableInfo.Column("district_code", "INTEGER", true, 0, null, 1));
        _columnsDistrictMasterTb.put("state_code", new TableInfo.Column("state_code", "INTEGER", true, 0, null, 1));
        _columnsDistrictMasterTb.put("district_master_json", new TableInfo.Column("district_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistrictMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistrictMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistrictMasterTb = new TableInfo("district_master_tb", _columnsDistrictMasterTb, _foreignKeysDistrictMasterTb, _indicesDistrictMasterTb);
        final TableInfo _existingDistrictMasterTb = TableInfo.read(_db, "district_master_tb");
        if (!_infoDistrictMasterTb.equals(_existingDistrictMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "district_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.DistrictMaster).\n"
                  + " Expected:\n" + _infoDistrictMasterTb + "\n"
                  + " Found:\n" + _existingDistrictMasterTb);
        }
        // The empty foreign-key set is what the live table must also show. Adding a real reference
        // from document_id to another table would require changing this set as well.
        final HashMap<String, TableInfo.Column> _columnsDocumentChildMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsDocumentChildMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDocumentChildMasterTb.put("document_id", new TableInfo.Column("document_id", "INTEGER", true, 0, null, 1));
        _columnsDocumentChildMasterTb.put("document_child_master_json", new TableInfo.Column("document_child_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentChildMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentChildMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentChildMasterTb = new TableInfo("document_child_master_tb", _columnsDocumentChildMasterTb, _foreignKeysDocumentChildMasterTb, _indicesDocumentChildMasterTb);
        final TableInfo _existingDocumentChildMasterTb = TableInfo.read(_db, "document_child_master_tb");
        if (!_infoDocumentChildMasterTb.equals(_existingDocumentChildMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "document_child_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.DocumentChildMaster).\n"
                  + " Expected:\n" + _infoDocumentChildMasterTb + "\n"
                  + " Found:\n" + _existingDocumentChildMasterTb);
        }
        // Two columns only. Anything that identifies a record beyond its id lives inside
        // document_master_json.
        final HashMap<String, TableInfo.Column> _columnsDocumentMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsDocumentMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDocumentMasterTb.put("document_master_json", new TableInfo.Column("document_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentMasterTb = new TableInfo("document_master_tb", _columnsDocumentMasterTb, _foreignKeysDocumentMasterTb, _indicesDocumentMasterTb);
        final TableInfo _existingDocumentMasterTb = TableInfo.read(_db, "document_master_tb");
        if (!_infoDocumentMasterTb.equals(_existingDocumentMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "document_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.DocumentMaster).\n"
                  + " Expected:\n" + _infoDocumentMasterTb + "\n"
                  + " Found:\n" + _existingDocumentMasterTb);
        }
        // Both non-key columns are NOT NULL with no default, so every insert must supply
        // exception_id and exception_master_json.
        final HashMap<String, TableInfo.Column> _columnsExceptionMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsExceptionMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExceptionMasterTb.put("exception_id", new TableInfo.Column("exception_id", "INTEGER", true, 0, null, 1));
        _columnsExceptionMasterTb.put("exception_master_json", new TableInfo.Column("exception_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExceptionMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExceptionMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExceptionMasterTb = new TableInfo("exception_master_tb", _columnsExceptionMasterTb, _foreignKeysExceptionMasterTb, _indicesExceptionMasterTb);
        final TableInfo _existingExceptionMasterTb = TableInfo.read(_db, "exception_master_tb");
        if (!_infoExceptionMasterTb.equals(_existingExceptionMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "exception_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.ExceptionMaster).\n"
                  + " Expected:\n" + _infoExceptionMasterTb + "\n"
                  + " Found:\n" + _existingExceptionMasterTb);
        }
        // Worked number: a failure here means the fourteen tables checked before it, from
        // address_type_master_tb through exception_master_tb, all matched.
        final HashMap<String, TableInfo.Column> _columnsGenderMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsGenderMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsGenderMasterTb.put("gender_id", new TableInfo.Column("gender_id", "INTEGER", true, 0, null, 1));
        _columnsGenderMasterTb.put("gender_master_json", new TableInfo.Column("gender_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenderMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenderMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGenderMasterTb = new TableInfo("gender_master_tb", _columnsGenderMasterTb, _foreignKeysGenderMasterTb, _indicesGenderMasterTb);
        final TableInfo _existingGenderMasterTb = TableInfo.read(_db, "gender_master_tb");
        if (!_infoGenderMasterTb.equals(_existingGenderMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "gender_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.GenderMaster).\n"
                  + " Expected:\n" + _infoGenderMasterTb + "\n"
                  + " Found:\n" + _existingGenderMasterTb);
        }
        // Capacity two for id plus household_master_json. No other column is allowed on the live
        // table.
        final HashMap<String, TableInfo.Column> _columnsHouseholdMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsHouseholdMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsHouseholdMasterTb.put("household_master_json", new TableInfo.Column("household_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHouseholdMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHouseholdMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHouseholdMasterTb = new TableInfo("household_master_tb", _columnsHouseholdMasterTb, _foreignKeysHouseholdMasterTb, _indicesHouseholdMasterTb);
        final TableInfo _existingHouseholdMasterTb = TableInfo.read(_db, "household_master_tb");
        if (!_infoHouseholdMasterTb.equals(_existingHouseholdMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "household_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.HouseholdMaster).\n"
                  + " Expected:\n" + _infoHouseholdMasterTb + "\n"
                  + " Found:\n" + _existingHouseholdMasterTb);
        }
        // This table and income_allowance_period_master_tb have near-identical names but separate
        // descriptions and reads, so a mismatch in either is reported under its own name.
        final HashMap<String, TableInfo.Column> _columnsIncomeAllowanceMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsIncomeAllowanceMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsIncomeAllowanceMasterTb.put("income_allowance_master_json", new TableInfo.Column("income_allowance_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncomeAllowanceMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncomeAllowanceMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncomeAllowanceMasterTb = new TableInfo("income_allowance_master_tb", _columnsIncomeAllowanceMasterTb, _foreignKeysIncomeAllowanceMasterTb, _indicesIncomeAllowanceMasterTb);
        final TableInfo _existingIncomeAllowanceMasterTb = TableInfo.read(_db, "income_allowance_master_tb");
        if (!_infoIncomeAllowanceMasterTb.equals(_existingIncomeAllowanceMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "income_allowance_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.IncomeAllowanceMaster).\n"
                  + " Expected:\n" + _infoIncomeAllowanceMasterTb + "\n"
                  + " Found:\n" + _existingIncomeAllowanceMasterTb);
        }
        // Checked right after the allowance table. Passing the first tells nothing about this one,
        // because each is read from the file on its own.
        final HashMap<String, TableInfo.Column> _columnsIncomeAllowancePeriodMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsIncomeAllowancePeriodMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsIncomeAllowancePeriodMasterTb.put("income_allowance_period_master_json", new TableInfo.Column("income_allowance_period_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncomeAllowancePeriodMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncomeAllowancePeriodMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncomeAllowancePeriodMasterTb = new TableInfo("income_allowance_period_master_tb", _columnsIncomeAllowancePeriodMasterTb, _foreignKeysIncomeAllowancePeriodMasterTb, _indicesIncomeAllowancePeriodMasterTb);
        final TableInfo _existingIncomeAllowancePeriodMasterTb = TableInfo.read(_db, "income_allowance_period_master_tb");
        if (!_infoIncomeAllowancePeriodMasterTb.equals(_existingIncomeAllowancePeriodMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "income_allowance_period_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.IncomeAllowancePeriodMaster).\n"
                  + " Expected:\n" + _infoIncomeAllowancePeriodMasterTb + "\n"
                  + " Found:\n" + _existingIncomeAllowancePeriodMasterTb);
        }
        // insurance_id is required like the other key columns. A default value in the live table
        // would differ from the null default expected here.
        final HashMap<String, TableInfo.Column> _columnsInsuranceMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsInsuranceMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsInsuranceMasterTb.put("insurance_id", new TableInfo.Column("insurance_id", "INTEGER", true, 0, null, 1));
        _columnsInsuranceMasterTb.put("insurance_master_json", new TableInfo.Column("insurance_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsuranceMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsuranceMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsuranceMasterTb = new TableInfo("insurance_master_tb", _columnsInsuranceMasterTb, _foreignKeysInsuranceMasterTb, _indicesInsuranceMasterTb);
        final TableInfo _existingInsuranceMasterTb = TableInfo.read(_db, "insurance_master_tb");
        if (!_infoInsuranceMasterTb.equals(_existingInsuranceMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "insurance_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.InsuranceMaster).\n"
                  + " Expected:\n" + _infoInsuranceMasterTb + "\n"
                  + " Found:\n" + _existingInsuranceMasterTb);
        }
        // language_id is at key position 0, so it is an ordinary column. The table's only key is
        // id.
        final HashMap<String, TableInfo.Column> _columnsLanguageMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsLanguageMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLanguageMasterTb.put("language_id", new TableInfo.Column("language_id", "INTEGER", true, 0, null, 1));
        _columnsLanguageMasterTb.put("language_master_json", new TableInfo.Column("language_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageMasterTb = new TableInfo("language_master_tb", _columnsLanguageMasterTb, _foreignKeysLanguageMasterTb, _indicesLanguageMasterTb);
        final TableInfo _existingLanguageMasterTb = TableInfo.read(_db, "language_master_tb");
        if (!_infoLanguageMasterTb.equals(_existingLanguageMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "language_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.LanguageMaster).\n"
                  + " Expected:\n" + _infoLanguageMasterTb + "\n"
                  + " Found:\n" + _existingLanguageMasterTb);
        }
        // Category and sub-category tables are independent: no foreign key joins them, and neither
        // stores the other's id as a column.
        final HashMap<String, TableInfo.Column> _columnsLoanPurposeCategoryTb = new HashMap<String, TableInfo.Column>(3);
        _columnsLoanPurposeCategoryTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLoanPurposeCategoryTb.put("loan_purpose_category_id", new TableInfo.Column("loan_purpose_category_id", "INTEGER", true, 0, null, 1));
        _columnsLoanPurposeCategoryTb.put("loan_purpose_category_json", new TableInfo.Column("loan_purpose_category_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoanPurposeCategoryTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoanPurposeCategoryTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoanPurposeCategoryTb = new TableInfo("loan_purpose_category_tb", _columnsLoanPurposeCategoryTb, _foreignKeysLoanPurposeCategoryTb, _indicesLoanPurposeCategoryTb);
        final TableInfo _existingLoanPurposeCategoryTb = TableInfo.read(_db, "loan_purpose_category_tb");
        if (!_infoLoanPurposeCategoryTb.equals(_existingLoanPurposeCategoryTb)) {
          return new RoomOpenHelper.ValidationResult(false, "loan_purpose_category_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.LoanPurposeCategory).\n"
                  + " Expected:\n" + _infoLoanPurposeCategoryTb + "\n"
                  + " Found:\n" + _existingLoanPurposeCategoryTb);
        }
        // Only loan_purpose_sub_category_id and the JSON are expected. A parent category id, if
        // needed, has to come from the JSON.
        final HashMap<String, TableInfo.Column> _columnsLoanPurposeSubCategoryTb = new HashMap<String, TableInfo.Column>(3);
        _columnsLoanPurposeSubCategoryTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLoanPurposeSubCategoryTb.put("loan_purpose_sub_category_id", new TableInfo.Column("loan_purpose_sub_category_id", "INTEGER", true, 0, null, 1));
        _columnsLoanPurposeSubCategoryTb.put("loan_purpose_sub_category_json", new TableInfo.Column("loan_purpose_sub_category_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoanPurposeSubCategoryTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoanPurposeSubCategoryTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoanPurposeSubCategoryTb = new TableInfo("loan_purpose_sub_category_tb", _columnsLoanPurposeSubCategoryTb, _foreignKeysLoanPurposeSubCategoryTb, _indicesLoanPurposeSubCategoryTb);
        final TableInfo _existingLoanPurposeSubCategoryTb = TableInfo.read(_db, "loan_purpose_sub_category_tb");
        if (!_infoLoanPurposeSubCategoryTb.equals(_existingLoanPurposeSubCategoryTb)) {
          return new RoomOpenHelper.ValidationResult(false, "loan_purpose_sub_category_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.LoanPurposeSubCategory).\n"
                  + " Expected:\n" + _infoLoanPurposeSubCategoryTb + "\n"
                  + " Found:\n" + _existingLoanPurposeSubCategoryTb);
        }
        // The message names LoanTypeMaster while the table is loan_type_tb. Both come from the
        // string literal here, not from the class itself.
        final HashMap<String, TableInfo.Column> _columnsLoanTypeTb = new HashMap<String, TableInfo.Column>(2);
        _columnsLoanTypeTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLoanTypeTb.put("loan_type_json", new TableInfo.Column("loan_type_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoanTypeTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoanTypeTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoanTypeTb = new TableInfo("loan_type_tb", _columnsLoanTypeTb, _foreignKeysLoanTypeTb, _indicesLoanTypeTb);
        final TableInfo _existingLoanTypeTb = TableInfo.read(_db, "loan_type_tb");
        if (!_infoLoanTypeTb.equals(_existingLoanTypeTb)) {
          return new RoomOpenHelper.ValidationResult(false, "loan_type_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.LoanTypeMaster).\n"
                  + " Expected:\n" + _infoLoanTypeTb + "\n"
                  + " Found:\n" + _existingLoanTypeTb);
        }
        // marital_status_tb follows the short naming without master, and its column names are
        // checked exactly as the CREATE statement gives them.
        final HashMap<String, TableInfo.Column> _columnsMaritalStatusTb = new HashMap<String, TableInfo.Column>(3);
        _columnsMaritalStatusTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMaritalStatusTb.put("marital_status_id", new TableInfo.Column("marital_status_id", "INTEGER", true, 0, null, 1));
        _columnsMaritalStatusTb.put("marital_status_json", new TableInfo.Column("marital_status_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaritalStatusTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaritalStatusTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaritalStatusTb = new TableInfo("marital_status_tb", _columnsMaritalStatusTb, _foreignKeysMaritalStatusTb, _indicesMaritalStatusTb);
        final TableInfo _existingMaritalStatusTb = TableInfo.read(_db, "marital_status_tb");
        if (!_infoMaritalStatusTb.equals(_existingMaritalStatusTb)) {
          return new RoomOpenHelper.ValidationResult(false, "marital_status_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.MaritalStatusMaster).\n"
                  + " Expected:\n" + _infoMaritalStatusTb + "\n"
                  + " Found:\n" + _existingMaritalStatusTb);
        }
        // multiplier_id is the only non-JSON column besides id. Both it and the payload are
        // required.
        final HashMap<String, TableInfo.Column> _columnsMultiplierMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsMultiplierMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMultiplierMasterTb.put("multiplier_id", new TableInfo.Column("multiplier_id", "INTEGER", true, 0, null, 1));
        _columnsMultiplierMasterTb.put("multiplier_master_json", new TableInfo.Column("multiplier_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMultiplierMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMultiplierMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMultiplierMasterTb = new TableInfo("multiplier_master_tb", _columnsMultiplierMasterTb, _foreignKeysMultiplierMasterTb, _indicesMultiplierMasterTb);
        final TableInfo _existingMultiplierMasterTb = TableInfo.read(_db, "multiplier_master_tb");
        if (!_infoMultiplierMasterTb.equals(_existingMultiplierMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "multiplier_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.MultiplierMaster).\n"
                  + " Expected:\n" + _infoMultiplierMasterTb + "\n"
                  + " Found:\n" + _existingMultiplierMasterTb);
        }
        // The spelling occomodation is used in the table name, the id column and the JSON column,
        // and each must equal the CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsOccomodationMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsOccomodationMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsOccomodationMasterTb.put("occomodation_master_id", new TableInfo.Column("occomodation_master_id", "INTEGER", true, 0, null, 1));
        _columnsOccomodationMasterTb.put("occomodation_master_json", new TableInfo.Column("occomodation_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOccomodationMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOccomodationMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOccomodationMasterTb = new TableInfo("occomodation_master_tb", _columnsOccomodationMasterTb, _foreignKeysOccomodationMasterTb, _indicesOccomodationMasterTb);
        final TableInfo _existingOccomodationMasterTb = TableInfo.read(_db, "occomodation_master_tb");
        if (!_infoOccomodationMasterTb.equals(_existingOccomodationMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "occomodation_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.OccomodationMaster).\n"
                  + " Expected:\n" + _infoOccomodationMasterTb + "\n"
                  + " Found:\n" + _existingOccomodationMasterTb);
        }
        // Two expected columns: id and occupation_master_json.
        final HashMap<String, TableInfo.Column> _columnsOccupationMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsOccupationMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsOccupationMasterTb.put("occupation_master_json", new TableInfo.Column("occupation_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOccupationMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOccupationMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOccupationMasterTb = new TableInfo("occupation_master_tb", _columnsOccupationMasterTb, _foreignKeysOccupationMasterTb, _indicesOccupationMasterTb);
        final TableInfo _existingOccupationMasterTb = TableInfo.read(_db, "occupation_master_tb");
        if (!_infoOccupationMasterTb.equals(_existingOccupationMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "occupation_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.OccupationMaster).\n"
                  + " Expected:\n" + _infoOccupationMasterTb + "\n"
                  + " Found:\n" + _existingOccupationMasterTb);
        }
        // Eleven columns, with every one except id NOT NULL. Worked example: a draft saved before
        // its first sync still needs a non-null pd_sync_date and pd_server_json, because both
        // columns reject null.
        final HashMap<String, TableInfo.Column> _columnsPdDraftTb = new HashMap<String, TableInfo.Column>(11);
        _columnsPdDraftTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPdDraftTb.put("pd_server_id", new TableInfo.Column("pd_server_id", "INTEGER", true, 0, null, 1));
        _columnsPdDraftTb.put("pd_deal_id", new TableInfo.Column("pd_deal_id", "INTEGER", true, 0, null, 1));
        _columnsPdDraftTb.put("pd_sync", new TableInfo.Column("pd_sync", "INTEGER", true, 0, null, 1));
        // The date columns are checked only for TEXT affinity. The format of the stored values is
        // not examined.
        _columnsPdDraftTb.put("pd_create_date", new TableInfo.Column("pd_create_date", "TEXT", true, 0, null, 1));
        _columnsPdDraftTb.put("pd_sync_date", new TableInfo.Column("pd_sync_date", "TEXT", true, 0, null, 1));
        _columnsPdDraftTb.put("pd_json", new TableInfo.Column("pd_json", "TEXT", true, 0, null, 1));
        _columnsPdDraftTb.put("pd_server_json", new TableInfo.Column("pd_server_json", "TEXT", true, 0, null, 1));
        _columnsPdDraftTb.put("pd_lead_draft", new TableInfo.Column("pd_lead_draft", "INTEGER", true, 0, null, 1));
        // user_id is TEXT, unlike the INTEGER key columns elsewhere. Declaring it INTEGER in the
        // live table would change its affinity and fail this check.
        _columnsPdDraftTb.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        _columnsPdDraftTb.put("pd_manual_delete", new TableInfo.Column("pd_manual_delete", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPdDraftTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPdDraftTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPdDraftTb = new TableInfo("pd_draft_tb", _columnsPdDraftTb, _foreignKeysPdDraftTb, _indicesPdDraftTb);
        final TableInfo _existingPdDraftTb = TableInfo.read(_db, "pd_draft_tb");
        if (!_infoPdDraftTb.equals(_existingPdDraftTb)) {
          return new RoomOpenHelper.ValidationResult(false, "pd_draft_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.PDDraft).\n"
                  + " Expected:\n" + _infoPdDraftTb + "\n"
                  + " Found:\n" + _existingPdDraftTb);
        }
        // pincode_value is expected as TEXT. A live INTEGER column would have a different affinity
        // and be reported as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsPincodeMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsPincodeMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPincodeMasterTb.put("pincode_value", new TableInfo.Column("pincode_value", "TEXT", true, 0, null, 1));
        _columnsPincodeMasterTb.put("pincode_master_json", new TableInfo.Column("pincode_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPincodeMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPincodeMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPincodeMasterTb = new TableInfo("pincode_master_tb", _columnsPincodeMasterTb, _foreignKeysPincodeMasterTb, _indicesPincodeMasterTb);
        final TableInfo _existingPincodeMasterTb = TableInfo.read(_db, "pincode_master_tb");
        if (!_infoPincodeMasterTb.equals(_existingPincodeMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "pincode_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.PincodeMaster).\n"
                  + " Expected:\n" + _infoPincodeMasterTb + "\n"
                  + " Found:\n" + _existingPincodeMasterTb);
        }
        // political_exposed_id is required, and this table's only key is id.
        final HashMap<String, TableInfo.Column> _columnsPoliticalExposedMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsPoliticalExposedMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPoliticalExposedMasterTb.put("political_exposed_id", new TableInfo.Column("political_exposed_id", "INTEGER", true, 0, null, 1));
        _columnsPoliticalExposedMasterTb.put("political_exposed_master_json", new TableInfo.Column("political_exposed_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoliticalExposedMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoliticalExposedMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoliticalExposedMasterTb = new TableInfo("political_exposed_master_tb", _columnsPoliticalExposedMasterTb, _foreignKeysPoliticalExposedMasterTb, _indicesPoliticalExposedMasterTb);
        final TableInfo _existingPoliticalExposedMasterTb = TableInfo.read(_db, "political_exposed_master_tb");
        if (!_infoPoliticalExposedMasterTb.equals(_existingPoliticalExposedMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "political_exposed_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.PoliticalExposedMaster).\n"
                  + " Expected:\n" + _infoPoliticalExposedMasterTb + "\n"
                  + " Found:\n" + _existingPoliticalExposedMasterTb);
        }
        // product_id is a plain column at position 0, so several rows may share the same
        // product_id.
        final HashMap<String, TableInfo.Column> _columnsProductMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsProductMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsProductMasterTb.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, 1));
        _columnsProductMasterTb.put("product_master_json", new TableInfo.Column("product_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductMasterTb = new TableInfo("product_master_tb", _columnsProductMasterTb, _foreignKeysProductMasterTb, _indicesProductMasterTb);
        final TableInfo _existingProductMasterTb = TableInfo.read(_db, "product_master_tb");
        if (!_infoProductMasterTb.equals(_existingProductMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "product_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.ProductMaster).\n"
                  + " Expected:\n" + _infoProductMasterTb + "\n"
                  + " Found:\n" + _existingProductMasterTb);
        }
        // Here the key column is propertyquestionid, not-null and at position 1, while id is a
        // required integer at position 0. A live table that kept id as its key would differ on the
        // key position of both columns.
        final HashMap<String, TableInfo.Column> _columnsPropertyQuestionMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsPropertyQuestionMasterTb.put("propertyquestionid", new TableInfo.Column("propertyquestionid", "INTEGER", true, 1, null, 1));
        _columnsPropertyQuestionMasterTb.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsPropertyQuestionMasterTb.put("property_question_master_json", new TableInfo.Column("property_question_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyQuestionMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyQuestionMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropertyQuestionMasterTb = new TableInfo("property_question_master_tb", _columnsPropertyQuestionMasterTb, _foreignKeysPropertyQuestionMasterTb, _indicesPropertyQuestionMasterTb);
        final TableInfo _existingPropertyQuestionMasterTb = TableInfo.read(_db, "property_question_master_tb");
        if (!_infoPropertyQuestionMasterTb.equals(_existingPropertyQuestionMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "property_question_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.PropertyQuestionMaster).\n"
                  + " Expected:\n" + _infoPropertyQuestionMasterTb + "\n"
                  + " Found:\n" + _existingPropertyQuestionMasterTb);
        }
        // This table and property_type_app_master_tb are distinct tables, each with only an id and
        // its own JSON column.
        final HashMap<String, TableInfo.Column> _columnsPropertyTypeMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsPropertyTypeMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPropertyTypeMasterTb.put("property_type_master_json", new TableInfo.Column("property_type_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyTypeMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyTypeMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropertyTypeMasterTb = new TableInfo("property_type_master_tb", _columnsPropertyTypeMasterTb, _foreignKeysPropertyTypeMasterTb, _indicesPropertyTypeMasterTb);
        final TableInfo _existingPropertyTypeMasterTb = TableInfo.read(_db, "property_type_master_tb");
        if (!_infoPropertyTypeMasterTb.equals(_existingPropertyTypeMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "property_type_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.PropertyTypeMaster).\n"
                  + " Expected:\n" + _infoPropertyTypeMasterTb + "\n"
                  + " Found:\n" + _existingPropertyTypeMasterTb);
        }
        // Two columns: id and purpose_obligation_master_json.
        final HashMap<String, TableInfo.Column> _columnsPurposeObligationMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsPurposeObligationMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPurposeObligationMasterTb.put("purpose_obligation_master_json", new TableInfo.Column("purpose_obligation_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurposeObligationMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurposeObligationMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurposeObligationMasterTb = new TableInfo("purpose_obligation_master_tb", _columnsPurposeObligationMasterTb, _foreignKeysPurposeObligationMasterTb, _indicesPurposeObligationMasterTb);
        final TableInfo _existingPurposeObligationMasterTb = TableInfo.read(_db, "purpose_obligation_master_tb");
        if (!_infoPurposeObligationMasterTb.equals(_existingPurposeObligationMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "purpose_obligation_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.PurposeObligationMaster).\n"
                  + " Expected:\n" + _infoPurposeObligationMasterTb + "\n"
                  + " Found:\n" + _existingPurposeObligationMasterTb);
        }
        // The table is qualification_tb but its payload column is qualification_master_json, and
        // both names are checked exactly.
        final HashMap<String, TableInfo.Column> _columnsQualificationTb = new HashMap<String, TableInfo.Column>(2);
        _columnsQualificationTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsQualificationTb.put("qualification_master_json", new TableInfo.Column("qualification_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualificationTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualificationTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualificationTb = new TableInfo("qualification_tb", _columnsQualificationTb, _foreignKeysQualificationTb, _indicesQualificationTb);
        final TableInfo _existingQualificationTb = TableInfo.read(_db, "qualification_tb");
        if (!_infoQualificationTb.equals(_existingQualificationTb)) {
          return new RoomOpenHelper.ValidationResult(false, "qualification_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.QualificationMaster).\n"
                  + " Expected:\n" + _infoQualificationTb + "\n"
                  + " Found:\n" + _existingQualificationTb);
        }
        // Same key layout as property_question_master_tb: questionid is at position 1 and
        // not-null, and id is an ordinary required integer.
        final HashMap<String, TableInfo.Column> _columnsQuestionMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsQuestionMasterTb.put("questionid", new TableInfo.Column("questionid", "INTEGER", true, 1, null, 1));
        _columnsQuestionMasterTb.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsQuestionMasterTb.put("question_master_json", new TableInfo.Column("question_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionMasterTb = new TableInfo("question_master_tb", _columnsQuestionMasterTb, _foreignKeysQuestionMasterTb, _indicesQuestionMasterTb);
        final TableInfo _existingQuestionMasterTb = TableInfo.read(_db, "question_master_tb");
        if (!_infoQuestionMasterTb.equals(_existingQuestionMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "question_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.QuestionMaster).\n"
                  + " Expected:\n" + _infoQuestionMasterTb + "\n"
                  + " Found:\n" + _existingQuestionMasterTb);
        }
        // Only id and reason_master_json are expected.
        final HashMap<String, TableInfo.Column> _columnsReasonMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsReasonMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsReasonMasterTb.put("reason_master_json", new TableInfo.Column("reason_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReasonMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReasonMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReasonMasterTb = new TableInfo("reason_master_tb", _columnsReasonMasterTb, _foreignKeysReasonMasterTb, _indicesReasonMasterTb);
        final TableInfo _existingReasonMasterTb = TableInfo.read(_db, "reason_master_tb");
        if (!_infoReasonMasterTb.equals(_existingReasonMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "reason_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.ReasonMaster).\n"
                  + " Expected:\n" + _infoReasonMasterTb + "\n"
                  + " Found:\n" + _existingReasonMasterTb);
        }
        // relationship_master_tb has no key column besides id.
        final HashMap<String, TableInfo.Column> _columnsRelationshipMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsRelationshipMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsRelationshipMasterTb.put("relationship_master_json", new TableInfo.Column("relationship_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelationshipMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelationshipMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelationshipMasterTb = new TableInfo("relationship_master_tb", _columnsRelationshipMasterTb, _foreignKeysRelationshipMasterTb, _indicesRelationshipMasterTb);
        final TableInfo _existingRelationshipMasterTb = TableInfo.read(_db, "relationship_master_tb");
        if (!_infoRelationshipMasterTb.equals(_existingRelationshipMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "relationship_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.RelationshipMaster).\n"
                  + " Expected:\n" + _infoRelationshipMasterTb + "\n"
                  + " Found:\n" + _existingRelationshipMasterTb);
        }
        // religion_id sits at position 0 and is required.
        final HashMap<String, TableInfo.Column> _columnsReligionMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsReligionMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsReligionMasterTb.put("religion_id", new TableInfo.Column("religion_id", "INTEGER", true, 0, null, 1));
        _columnsReligionMasterTb.put("religion_master_json", new TableInfo.Column("religion_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReligionMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReligionMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReligionMasterTb = new TableInfo("religion_master_tb", _columnsReligionMasterTb, _foreignKeysReligionMasterTb, _indicesReligionMasterTb);
        final TableInfo _existingReligionMasterTb = TableInfo.read(_db, "religion_master_tb");
        if (!_infoReligionMasterTb.equals(_existingReligionMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "religion_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.ReligionMaster).\n"
                  + " Expected:\n" + _infoReligionMasterTb + "\n"
                  + " Found:\n" + _existingReligionMasterTb);
        }
        // retirement_id sits at position 0 and is required.
        final HashMap<String, TableInfo.Column> _columnsRetirementMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsRetirementMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsRetirementMasterTb.put("retirement_id", new TableInfo.Column("retirement_id", "INTEGER", true, 0, null, 1));
        _columnsRetirementMasterTb.put("retirement_master_json", new TableInfo.Column("retirement_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetirementMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetirementMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetirementMasterTb = new TableInfo("retirement_master_tb", _columnsRetirementMasterTb, _foreignKeysRetirementMasterTb, _indicesRetirementMasterTb);
        final TableInfo _existingRetirementMasterTb = TableInfo.read(_db, "retirement_master_tb");
        if (!_infoRetirementMasterTb.equals(_existingRetirementMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "retirement_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.RetirementMaster).\n"
                  + " Expected:\n" + _infoRetirementMasterTb + "\n"
                  + " Found:\n" + _existingRetirementMasterTb);
        }
        // scheme_calculator_id is an ordinary required column, so duplicates are possible.
        final HashMap<String, TableInfo.Column> _columnsSchemeCalculatorMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsSchemeCalculatorMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSchemeCalculatorMasterTb.put("scheme_calculator_id", new TableInfo.Column("scheme_calculator_id", "INTEGER", true, 0, null, 1));
        _columnsSchemeCalculatorMasterTb.put("scheme_calculator_master_json", new TableInfo.Column("scheme_calculator_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchemeCalculatorMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchemeCalculatorMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchemeCalculatorMasterTb = new TableInfo("scheme_calculator_master_tb", _columnsSchemeCalculatorMasterTb, _foreignKeysSchemeCalculatorMasterTb, _indicesSchemeCalculatorMasterTb);
        final TableInfo _existingSchemeCalculatorMasterTb = TableInfo.read(_db, "scheme_calculator_master_tb");
        if (!_infoSchemeCalculatorMasterTb.equals(_existingSchemeCalculatorMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "scheme_calculator_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.SchemeCalculatorMaster).\n"
                  + " Expected:\n" + _infoSchemeCalculatorMasterTb + "\n"
                  + " Found:\n" + _existingSchemeCalculatorMasterTb);
        }
        // The key column is scheme_master_id, not scheme_id, and it must match that name in the
        // live table.
        final HashMap<String, TableInfo.Column> _columnsSchemeMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsSchemeMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSchemeMasterTb.put("scheme_master_id", new TableInfo.Column("scheme_master_id", "INTEGER", true, 0, null, 1));
        _columnsSchemeMasterTb.put("scheme_master_json", new TableInfo.Column("scheme_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchemeMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchemeMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchemeMasterTb = new TableInfo("scheme_master_tb", _columnsSchemeMasterTb, _foreignKeysSchemeMasterTb, _indicesSchemeMasterTb);
        final TableInfo _existingSchemeMasterTb = TableInfo.read(_db, "scheme_master_tb");
        if (!_infoSchemeMasterTb.equals(_existingSchemeMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "scheme_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.SchemeMaster).\n"
                  + " Expected:\n" + _infoSchemeMasterTb + "\n"
                  + " Found:\n" + _existingSchemeMasterTb);
        }
        // The table name lacks master, but its payload column is
        // scheme_purpose_loan_tenure_master_json. The expected name copies the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSchemePurposeLoanTenureTb = new HashMap<String, TableInfo.Column>(3);
        _columnsSchemePurposeLoanTenureTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSchemePurposeLoanTenureTb.put("scheme_purpose_loan_tenure_id", new TableInfo.Column("scheme_purpose_loan_tenure_id", "INTEGER", true, 0, null, 1));
        _columnsSchemePurposeLoanTenureTb.put("scheme_purpose_loan_tenure_master_json", new TableInfo.Column("scheme_purpose_loan_tenure_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchemePurposeLoanTenureTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchemePurposeLoanTenureTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchemePurposeLoanTenureTb = new TableInfo("scheme_purpose_loan_tenure_tb", _columnsSchemePurposeLoanTenureTb, _foreignKeysSchemePurposeLoanTenureTb, _indicesSchemePurposeLoanTenureTb);
        final TableInfo _existingSchemePurposeLoanTenureTb = TableInfo.read(_db, "scheme_purpose_loan_tenure_tb");
        if (!_infoSchemePurposeLoanTenureTb.equals(_existingSchemePurposeLoanTenureTb)) {
          return new RoomOpenHelper.ValidationResult(false, "scheme_purpose_loan_tenure_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.SchemePurposeLoanTenure).\n"
                  + " Expected:\n" + _infoSchemePurposeLoanTenureTb + "\n"
                  + " Found:\n" + _existingSchemePurposeLoanTenureTb);
        }
        // special_condition_id and special_condition_json are required, and the table has no
        // master in any of its names.
        final HashMap<String, TableInfo.Column> _columnsSpecialConditionTb = new HashMap<String, TableInfo.Column>(3);
        _columnsSpecialConditionTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSpecialConditionTb.put("special_condition_id", new TableInfo.Column("special_condition_id", "INTEGER", true, 0, null, 1));
        _columnsSpecialConditionTb.put("special_condition_json", new TableInfo.Column("special_condition_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialConditionTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecialConditionTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecialConditionTb = new TableInfo("special_condition_tb", _columnsSpecialConditionTb, _foreignKeysSpecialConditionTb, _indicesSpecialConditionTb);
        final TableInfo _existingSpecialConditionTb = TableInfo.read(_db, "special_condition_tb");
        if (!_infoSpecialConditionTb.equals(_existingSpecialConditionTb)) {
          return new RoomOpenHelper.ValidationResult(false, "special_condition_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.SpecialCondition).\n"
                  + " Expected:\n" + _infoSpecialConditionTb + "\n"
                  + " Found:\n" + _existingSpecialConditionTb);
        }
        // staff_roi_id is required and staff_roi_master_json holds the record.
        final HashMap<String, TableInfo.Column> _columnsStaffRoiMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsStaffRoiMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsStaffRoiMasterTb.put("staff_roi_id", new TableInfo.Column("staff_roi_id", "INTEGER", true, 0, null, 1));
        _columnsStaffRoiMasterTb.put("staff_roi_master_json", new TableInfo.Column("staff_roi_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaffRoiMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaffRoiMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaffRoiMasterTb = new TableInfo("staff_roi_master_tb", _columnsStaffRoiMasterTb, _foreignKeysStaffRoiMasterTb, _indicesStaffRoiMasterTb);
        final TableInfo _existingStaffRoiMasterTb = TableInfo.read(_db, "staff_roi_master_tb");
        if (!_infoStaffRoiMasterTb.equals(_existingStaffRoiMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "staff_roi_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.StaffRoiMaster).\n"
                  + " Expected:\n" + _infoStaffRoiMasterTb + "\n"
                  + " Found:\n" + _existingStaffRoiMasterTb);
        }
        // stage_id is an ordinary required column, and id is the only key.
        final HashMap<String, TableInfo.Column> _columnsStageMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsStageMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsStageMasterTb.put("stage_id", new TableInfo.Column("stage_id", "INTEGER", true, 0, null, 1));
        _columnsStageMasterTb.put("stage_master_json", new TableInfo.Column("stage_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStageMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStageMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStageMasterTb = new TableInfo("stage_master_tb", _columnsStageMasterTb, _foreignKeysStageMasterTb, _indicesStageMasterTb);
        final TableInfo _existingStageMasterTb = TableInfo.read(_db, "stage_master_tb");
        if (!_infoStageMasterTb.equals(_existingStageMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "stage_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.StageMaster).\n"
                  + " Expected:\n" + _infoStageMasterTb + "\n"
                  + " Found:\n" + _existingStageMasterTb);
        }
        // state_code here uses the same column name as in city_master_tb and district_master_tb,
        // but no foreign key requires those codes to exist in this table.
        final HashMap<String, TableInfo.Column> _columnsStateMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsStateMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsStateMasterTb.put("state_code", new TableInfo.Column("state_code", "INTEGER", true, 0, null, 1));
        _columnsStateMasterTb.put("state_master_json", new TableInfo.Column("state_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStateMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStateMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStateMasterTb = new TableInfo("state_master_tb", _columnsStateMasterTb, _foreignKeysStateMasterTb, _indicesStateMasterTb);
        final TableInfo _existingStateMasterTb = TableInfo.read(_db, "state_master_tb");
        if (!_infoStateMasterTb.equals(_existingStateMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "state_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.StateMaster).\n"
                  + " Expected:\n" + _infoStateMasterTb + "\n"
                  + " Found:\n" + _existingStateMasterTb);
        }
        // take_decision_id is required, with id as the sole key.
        final HashMap<String, TableInfo.Column> _columnsTakeDecisionMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsTakeDecisionMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTakeDecisionMasterTb.put("take_decision_id", new TableInfo.Column("take_decision_id", "INTEGER", true, 0, null, 1));
        _columnsTakeDecisionMasterTb.put("take_decision_master_json", new TableInfo.Column("take_decision_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTakeDecisionMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTakeDecisionMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTakeDecisionMasterTb = new TableInfo("take_decision_master_tb", _columnsTakeDecisionMasterTb, _foreignKeysTakeDecisionMasterTb, _indicesTakeDecisionMasterTb);
        final TableInfo _existingTakeDecisionMasterTb = TableInfo.read(_db, "take_decision_master_tb");
        if (!_infoTakeDecisionMasterTb.equals(_existingTakeDecisionMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "take_decision_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.TakeDecisionMaster).\n"
                  + " Expected:\n" + _infoTakeDecisionMasterTb + "\n"
                  + " Found:\n" + _existingTakeDecisionMasterTb);
        }
        // Capacity five: id, tehsil_id, pincode, district_id and the JSON. pincode is INTEGER
        // here, so its affinity must stay integer in the live table.
        final HashMap<String, TableInfo.Column> _columnsTehsilMasterTb = new HashMap<String, TableInfo.Column>(5);
        _columnsTehsilMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTehsilMasterTb.put("tehsil_id", new TableInfo.Column("tehsil_id", "INTEGER", true, 0, null, 1));
        _columnsTehsilMasterTb.put("pincode", new TableInfo.Column("pincode", "INTEGER", true, 0, null, 1));
        _columnsTehsilMasterTb.put("district_id", new TableInfo.Column("district_id", "INTEGER", true, 0, null, 1));
        _columnsTehsilMasterTb.put("tehsil_master_json", new TableInfo.Column("tehsil_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTehsilMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTehsilMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTehsilMasterTb = new TableInfo("tehsil_master_tb", _columnsTehsilMasterTb, _foreignKeysTehsilMasterTb, _indicesTehsilMasterTb);
        final TableInfo _existingTehsilMasterTb = TableInfo.read(_db, "tehsil_master_tb");
        if (!_infoTehsilMasterTb.equals(_existingTehsilMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "tehsil_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.TehsilMaster).\n"
                  + " Expected:\n" + _infoTehsilMasterTb + "\n"
                  + " Found:\n" + _existingTehsilMasterTb);
        }
        // Only id and user_profile_master_json are expected.
        final HashMap<String, TableInfo.Column> _columnsUserProfileMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsUserProfileMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUserProfileMasterTb.put("user_profile_master_json", new TableInfo.Column("user_profile_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfileMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfileMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfileMasterTb = new TableInfo("user_profile_master_tb", _columnsUserProfileMasterTb, _foreignKeysUserProfileMasterTb, _indicesUserProfileMasterTb);
        final TableInfo _existingUserProfileMasterTb = TableInfo.read(_db, "user_profile_master_tb");
        if (!_infoUserProfileMasterTb.equals(_existingUserProfileMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "user_profile_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.UserProfileMaster).\n"
                  + " Expected:\n" + _infoUserProfileMasterTb + "\n"
                  + " Found:\n" + _existingUserProfileMasterTb);
        }
        // Two columns, with profile_group_master_json as the payload.
        final HashMap<String, TableInfo.Column> _columnsProfileGroupMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsProfileGroupMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsProfileGroupMasterTb.put("profile_group_master_json", new TableInfo.Column("profile_group_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileGroupMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileGroupMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileGroupMasterTb = new TableInfo("profile_group_master_tb", _columnsProfileGroupMasterTb, _foreignKeysProfileGroupMasterTb, _indicesProfileGroupMasterTb);
        final TableInfo _existingProfileGroupMasterTb = TableInfo.read(_db, "profile_group_master_tb");
        if (!_infoProfileGroupMasterTb.equals(_existingProfileGroupMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_group_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.ProfileGroupMaster).\n"
                  + " Expected:\n" + _infoProfileGroupMasterTb + "\n"
                  + " Found:\n" + _existingProfileGroupMasterTb);
        }
        // Two columns, with industry_master_json as the payload.
        final HashMap<String, TableInfo.Column> _columnsIndustryMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsIndustryMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsIndustryMasterTb.put("industry_master_json", new TableInfo.Column("industry_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndustryMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndustryMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndustryMasterTb = new TableInfo("industry_master_tb", _columnsIndustryMasterTb, _foreignKeysIndustryMasterTb, _indicesIndustryMasterTb);
        final TableInfo _existingIndustryMasterTb = TableInfo.read(_db, "industry_master_tb");
        if (!_infoIndustryMasterTb.equals(_existingIndustryMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "industry_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.IndustryMaster).\n"
                  + " Expected:\n" + _infoIndustryMasterTb + "\n"
                  + " Found:\n" + _existingIndustryMasterTb);
        }
        // Two columns, with status_loan_master_json as the payload.
        final HashMap<String, TableInfo.Column> _columnsStatusLoanMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsStatusLoanMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsStatusLoanMasterTb.put("status_loan_master_json", new TableInfo.Column("status_loan_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatusLoanMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatusLoanMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatusLoanMasterTb = new TableInfo("status_loan_master_tb", _columnsStatusLoanMasterTb, _foreignKeysStatusLoanMasterTb, _indicesStatusLoanMasterTb);
        final TableInfo _existingStatusLoanMasterTb = TableInfo.read(_db, "status_loan_master_tb");
        if (!_infoStatusLoanMasterTb.equals(_existingStatusLoanMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "status_loan_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.StatusLoanMaster).\n"
                  + " Expected:\n" + _infoStatusLoanMasterTb + "\n"
                  + " Found:\n" + _existingStatusLoanMasterTb);
        }
        // verification_id is required, and id is the only key.
        final HashMap<String, TableInfo.Column> _columnsVerificationMasterTb = new HashMap<String, TableInfo.Column>(3);
        _columnsVerificationMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsVerificationMasterTb.put("verification_id", new TableInfo.Column("verification_id", "INTEGER", true, 0, null, 1));
        _columnsVerificationMasterTb.put("verification_master_json", new TableInfo.Column("verification_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVerificationMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVerificationMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVerificationMasterTb = new TableInfo("verification_master_tb", _columnsVerificationMasterTb, _foreignKeysVerificationMasterTb, _indicesVerificationMasterTb);
        final TableInfo _existingVerificationMasterTb = TableInfo.read(_db, "verification_master_tb");
        if (!_infoVerificationMasterTb.equals(_existingVerificationMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "verification_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.VerificationMaster).\n"
                  + " Expected:\n" + _infoVerificationMasterTb + "\n"
                  + " Found:\n" + _existingVerificationMasterTb);
        }
        // The payload column is development_json without master, matching the CREATE statement
        // rather than the table name.
        final HashMap<String, TableInfo.Column> _columnsDevelopmentMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsDevelopmentMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDevelopmentMasterTb.put("development_json", new TableInfo.Column("development_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevelopmentMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevelopmentMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevelopmentMasterTb = new TableInfo("development_master_tb", _columnsDevelopmentMasterTb, _foreignKeysDevelopmentMasterTb, _indicesDevelopmentMasterTb);
        final TableInfo _existingDevelopmentMasterTb = TableInfo.read(_db, "development_master_tb");
        if (!_infoDevelopmentMasterTb.equals(_existingDevelopmentMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "development_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.DevelopmentMaster).\n"
                  + " Expected:\n" + _infoDevelopmentMasterTb + "\n"
                  + " Found:\n" + _existingDevelopmentMasterTb);
        }
        // As with development_master_tb, the payload is property_ownership_json, without master.
        final HashMap<String, TableInfo.Column> _columnsPropertyOwnershipMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsPropertyOwnershipMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPropertyOwnershipMasterTb.put("property_ownership_json", new TableInfo.Column("property_ownership_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyOwnershipMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyOwnershipMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropertyOwnershipMasterTb = new TableInfo("property_ownership_master_tb", _columnsPropertyOwnershipMasterTb, _foreignKeysPropertyOwnershipMasterTb, _indicesPropertyOwnershipMasterTb);
        final TableInfo _existingPropertyOwnershipMasterTb = TableInfo.read(_db, "property_ownership_master_tb");
        if (!_infoPropertyOwnershipMasterTb.equals(_existingPropertyOwnershipMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "property_ownership_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.PropertyOwnershipMaster).\n"
                  + " Expected:\n" + _infoPropertyOwnershipMasterTb + "\n"
                  + " Found:\n" + _existingPropertyOwnershipMasterTb);
        }
        // Two columns, with free_hold_lease_master_json as the payload.
        final HashMap<String, TableInfo.Column> _columnsFreeHoldLeaseMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsFreeHoldLeaseMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsFreeHoldLeaseMasterTb.put("free_hold_lease_master_json", new TableInfo.Column("free_hold_lease_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFreeHoldLeaseMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFreeHoldLeaseMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFreeHoldLeaseMasterTb = new TableInfo("free_hold_lease_master_tb", _columnsFreeHoldLeaseMasterTb, _foreignKeysFreeHoldLeaseMasterTb, _indicesFreeHoldLeaseMasterTb);
        final TableInfo _existingFreeHoldLeaseMasterTb = TableInfo.read(_db, "free_hold_lease_master_tb");
        if (!_infoFreeHoldLeaseMasterTb.equals(_existingFreeHoldLeaseMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "free_hold_lease_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.FreeHoldLeaseMaster).\n"
                  + " Expected:\n" + _infoFreeHoldLeaseMasterTb + "\n"
                  + " Found:\n" + _existingFreeHoldLeaseMasterTb);
        }
        // Separate from property_type_master_tb, with its own property_type_app_master_json
        // column.
        final HashMap<String, TableInfo.Column> _columnsPropertyTypeAppMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsPropertyTypeAppMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPropertyTypeAppMasterTb.put("property_type_app_master_json", new TableInfo.Column("property_type_app_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyTypeAppMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyTypeAppMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropertyTypeAppMasterTb = new TableInfo("property_type_app_master_tb", _columnsPropertyTypeAppMasterTb, _foreignKeysPropertyTypeAppMasterTb, _indicesPropertyTypeAppMasterTb);
        final TableInfo _existingPropertyTypeAppMasterTb = TableInfo.read(_db, "property_type_app_master_tb");
        if (!_infoPropertyTypeAppMasterTb.equals(_existingPropertyTypeAppMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "property_type_app_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.PropertyTypeAppMaster).\n"
                  + " Expected:\n" + _infoPropertyTypeAppMasterTb + "\n"
                  + " Found:\n" + _existingPropertyTypeAppMasterTb);
        }
        // Last table checked. Passing it means all 59 tables matched.
        final HashMap<String, TableInfo.Column> _columnsTypeOfAssetMasterTb = new HashMap<String, TableInfo.Column>(2);
        _columnsTypeOfAssetMasterTb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTypeOfAssetMasterTb.put("type_of_asset_master_json", new TableInfo.Column("type_of_asset_master_json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTypeOfAssetMasterTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTypeOfAssetMasterTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTypeOfAssetMasterTb = new TableInfo("type_of_asset_master_tb", _columnsTypeOfAssetMasterTb, _foreignKeysTypeOfAssetMasterTb, _indicesTypeOfAssetMasterTb);
        final TableInfo _existingTypeOfAssetMasterTb = TableInfo.read(_db, "type_of_asset_master_tb");
        if (!_infoTypeOfAssetMasterTb.equals(_existingTypeOfAssetMasterTb)) {
          return new RoomOpenHelper.ValidationResult(false, "type_of_asset_master_tb(com.syvafen.niwassaathi.galrovel.data.roomdatabase.tables.TypeOfAssetMaster).\n"
                  + " Expected:\n" + _infoTypeOfAssetMasterTb + "\n"
                  + " Found:\n" + _existingTypeOfAssetMasterTb);
        }
        // Reached only when every comparison above found equal tables.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d2ef57563c60c4b6947b5472d8fed5ad", "03cac5626573acd34353e4d73cf6ccc6");
    // Builds the SQLite configuration from Room's settings. It takes the file name from config,
    // where a null name gives an in-memory database in the framework helper, and sets the
    // RoomOpenHelper as callback so create, upgrade and open of that file go through the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqlite = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory supplied through the builder chooses the actual SQLite helper; this class
    // provides only the callback and configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqlite);
    return _helper;
  }

  /**
   * There are no automatic migrations, so the list is empty and the spec map is not read. Version
   * changes rely on builder migrations or on destructive recreation.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Empty set: no automatic migration needs a spec instance, so Room requires none from the
   * builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Empties every table in one transaction; the schema and the identity hash stay as they are.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread unless main-thread queries were allowed. The deletes,
    // checkpoint and VACUUM below can take time.
    super.assertNotMainThread();
    // Getting the writable database may itself run the create, upgrade or validation path if the
    // file has not been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. Either every table ends up empty, or, if a statement
      // throws, no rows are removed.
      super.beginTransaction();
      // DELETE leaves the AUTOINCREMENT counters in sqlite_sequence alone. Example: if
      // address_type_master_tb last issued id 120, the first row inserted after clearing gets 121,
      // not 1.
      _db.execSQL("DELETE FROM `address_type_master_tb`");
      _db.execSQL("DELETE FROM `area_master_tb`");
      _db.execSQL("DELETE FROM `bank_brach_master_tb`");
      _db.execSQL("DELETE FROM `bank_master_tb`");
      _db.execSQL("DELETE FROM `branch_sales_tb`");
      _db.execSQL("DELETE FROM `city_master_tb`");
      _db.execSQL("DELETE FROM `country_master_tb`");
      _db.execSQL("DELETE FROM `customer_category_tb`");
      _db.execSQL("DELETE FROM `customer_profile_category_tb`");
      _db.execSQL("DELETE FROM `customer_type_master_tb`");
      _db.execSQL("DELETE FROM `district_master_tb`");
      _db.execSQL("DELETE FROM `document_child_master_tb`");
      _db.execSQL("DELETE FROM `document_master_tb`");
      _db.execSQL("DELETE FROM `exception_master_tb`");
      _db.execSQL("DELETE FROM `gender_master_tb`");
      _db.execSQL("DELETE FROM `household_master_tb`");
      _db.execSQL("DELETE FROM `income_allowance_master_tb`");
      _db.execSQL("DELETE FROM `income_allowance_period_master_tb`");
      _db.execSQL("DELETE FROM `insurance_master_tb`");
      _db.execSQL("DELETE FROM `language_master_tb`");
      _db.execSQL("DELETE FROM `loan_purpose_category_tb`");
      _db.execSQL("DELETE FROM `loan_purpose_sub_category_tb`");
      _db.execSQL("DELETE FROM `loan_type_tb`");
      _db.execSQL("DELETE FROM `marital_status_tb`");
      _db.execSQL("DELETE FROM `multiplier_master_tb`");
      _db.execSQL("DELETE FROM `occomodation_master_tb`");
      _db.execSQL("DELETE FROM `occupation_master_tb`");
      // Drafts are removed along with the master data. pd_draft_tb gets no special treatment here.
      _db.execSQL("DELETE FROM `pd_draft_tb`");
      _db.execSQL("DELETE FROM `pincode_master_tb`");
      _db.execSQL("DELETE FROM `political_exposed_master_tb`");
      _db.execSQL("DELETE FROM `product_master_tb`");
      _db.execSQL("DELETE FROM `property_question_master_tb`");
      _db.execSQL("DELETE FROM `property_type_master_tb`");
      _db.execSQL("DELETE FROM `purpose_obligation_master_tb`");
      _db.execSQL("DELETE FROM `qualification_tb`");
      _db.execSQL("DELETE FROM `question_master_tb`");
      _db.execSQL("DELETE FROM `reason_master_tb`");
      _db.execSQL("DELETE FROM `relationship_master_tb`");
      _db.execSQL("DELETE FROM `religion_master_tb`");
      _db.execSQL("DELETE FROM `retirement_master_tb`");
      _db.execSQL("DELETE FROM `scheme_calculator_master_tb`");
      _db.execSQL("DELETE FROM `scheme_master_tb`");
      _db.execSQL("DELETE FROM `scheme_purpose_loan_tenure_tb`");
      _db.execSQL("DELETE FROM `special_condition_tb`");
      _db.execSQL("DELETE FROM `staff_roi_master_tb`");
      _db.execSQL("DELETE FROM `stage_master_tb`");
      _db.execSQL("DELETE FROM `state_master_tb`");
      _db.execSQL("DELETE FROM `take_decision_master_tb`");
      _db.execSQL("DELETE FROM `tehsil_master_tb`");
      _db.execSQL("DELETE FROM `user_profile_master_tb`");
      _db.execSQL("DELETE FROM `profile_group_master_tb`");
      _db.execSQL("DELETE FROM `industry_master_tb`");
      _db.execSQL("DELETE FROM `status_loan_master_tb`");
      _db.execSQL("DELETE FROM `verification_master_tb`");
      _db.execSQL("DELETE FROM `development_master_tb`");
      _db.execSQL("DELETE FROM `property_ownership_master_tb`");
      _db.execSQL("DELETE FROM `free_hold_lease_master_tb`");
      _db.execSQL("DELETE FROM `property_type_app_master_tb`");
      // Last DELETE. Adding a table to the schema also means adding its DELETE here, or that table
      // keeps its rows after a wipe.
      _db.execSQL("DELETE FROM `type_of_asset_master_tb`");
      // Marks the transaction for commit. This is skipped when any DELETE throws, so
      // endTransaction then rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on the success mark. It runs even when a DELETE threw, and
      // that exception still propagates after the finally block.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, it is
      // still active here, VACUUM is skipped, and the file keeps its freed pages.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the pages freed by the deletes, which shrinks it on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells Room which type converter classes each DAO needs, so it can check at initialization that
   * the builder supplied them. MasterDataDao's list is whatever MasterDataDaoImpl.emptyList()
   * returns.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MasterDataDao.class, MasterDataDaoImpl.emptyList());
    return _typeConvertersMap;
  }
}
