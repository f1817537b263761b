/*
 * Builds, checks and opens the SQLite schema behind NutritionDbHelper. The schema has a
 * NutritionEntity table of text columns keyed by _id, two indexes on title, and an FTS4 table
 * nutrition_fts that takes its content from NutritionEntity and is kept in step by four triggers.
 * createOpenHelper wires a RoomOpenHelper delegate at version 1 that creates, drops, validates and
 * reopens this schema. createInvalidationTracker tells Room which tables to watch and links the
 * FTS table to its content table. clearAllTables empties both tables in one transaction, and
 * nutritionDao hands every caller one lazily built DAO.
 */
package com.privanix.musewatch.room.downloadable;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NutritionDbHelper_Impl extends NutritionDbHelper {
  // Cached DAO, kept volatile so the unlocked null check in nutritionDao sees an instance that
  // another thread has fully published.
  private volatile NutritionDao _nutritionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares the identity hash stored in room_master_table with the hashes passed
    // below each time the database opens, and uses the result to decide between trusting,
    // validating or migrating the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is TEXT NOT NULL, so nutrient amounts are stored as strings and any insert
        // with a null field fails. A TEXT primary key still leaves SQLite's implicit rowid, which
        // the FTS triggers use as docid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NutritionEntity` (`_id` TEXT NOT NULL, `title` TEXT NOT NULL, `ENERC_KCAL` TEXT NOT NULL, `totalWeight_qty` TEXT NOT NULL, `totalWeight_unit` TEXT NOT NULL, `MACRO_NUTRIENTSPROCNT` TEXT NOT NULL, `MACRO_NUTRIENTSFIBTG` TEXT NOT NULL, `MACRO_NUTRIENTSFASAT` TEXT NOT NULL, `MACRO_NUTRIENTSFAT` TEXT NOT NULL, `MACRO_NUTRIENTSSUGAR` TEXT NOT NULL, `MACRO_NUTRIENTSCHOCDF` TEXT NOT NULL, `MACRO_NUTRIENTSFATRN` TEXT NOT NULL, `supported_serving_units` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_NutritionEntity_title` ON `NutritionEntity` (`title`)");
        // Both indexes cover the same title column under different names, and onValidateSchema
        // expects both, so dropping either here without changing the check makes validation fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `title_index` ON `NutritionEntity` (`title`)");
        // External-content FTS4 table: it keeps only the full-text index and reads _id and title
        // back from NutritionEntity by docid, so it finds nothing until the triggers below have
        // indexed rows.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `nutrition_fts` USING FTS4(`_id` TEXT, `title` TEXT, content=`NutritionEntity`)");
        // The BEFORE triggers remove the old index entry by rowid and the AFTER triggers add the
        // new one, so an update replaces the FTS entry in two steps; docid must equal the content
        // row's rowid for lookups to resolve.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nutrition_fts_BEFORE_UPDATE BEFORE UPDATE ON `NutritionEntity` BEGIN DELETE FROM `nutrition_fts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nutrition_fts_BEFORE_DELETE BEFORE DELETE ON `NutritionEntity` BEGIN DELETE FROM `nutrition_fts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nutrition_fts_AFTER_UPDATE AFTER UPDATE ON `NutritionEntity` BEGIN INSERT INTO `nutrition_fts`(`docid`, `_id`, `title`) VALUES (NEW.`rowid`, NEW.`_id`, NEW.`title`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nutrition_fts_AFTER_INSERT AFTER INSERT ON `NutritionEntity` BEGIN INSERT INTO `nutrition_fts`(`docid`, `_id`, `title`) VALUES (NEW.`rowid`, NEW.`_id`, NEW.`title`); END");
        // The fixed row in room_master_table stores the identity hash that RoomOpenHelper reads on
        // later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4fd2b0ef9ac3690869c0a87b6bcec230')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping NutritionEntity also drops its indexes and triggers; registered callbacks are
        // then told that a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `NutritionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `nutrition_fts`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, hence the guard; callbacks run in
        // list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and invalidation tracking are set up before user onOpen callbacks run, so
        // those callbacks can already query through Room on this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are removed before migrations run, so migration statements that
        // rewrite NutritionEntity do not fire them against a nutrition_fts that may be changing;
        // onPostMigrate recreates them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Same four triggers as createAllTables; the two sets must match so that a migrated
        // database equals a freshly created one.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nutrition_fts_BEFORE_UPDATE BEFORE UPDATE ON `NutritionEntity` BEGIN DELETE FROM `nutrition_fts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nutrition_fts_BEFORE_DELETE BEFORE DELETE ON `NutritionEntity` BEGIN DELETE FROM `nutrition_fts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nutrition_fts_AFTER_UPDATE AFTER UPDATE ON `NutritionEntity` BEGIN INSERT INTO `nutrition_fts`(`docid`, `_id`, `title`) VALUES (NEW.`rowid`, NEW.`_id`, NEW.`title`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nutrition_fts_AFTER_INSERT AFTER INSERT ON `NutritionEntity` BEGIN INSERT INTO `nutrition_fts`(`docid`, `_id`, `title`) VALUES (NEW.`rowid`, NEW.`_id`, NEW.`title`); END");
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of NutritionEntity and compares it with what TableInfo.read
        // finds on disk. On a mismatch it returns a failed result listing both shapes, and
        // RoomOpenHelper turns that into an exception instead of opening the database.
        final HashMap<String, TableInfo.Column> _columnsNutritionEntity = new HashMap<String, TableInfo.Column>(13);
        // Arguments are name, type, notNull, primary-key position (1 for _id, 0 for non-key
        // columns), default value and origin.
        _columnsNutritionEntity.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionEntity.put("ENERC_KCAL", new TableInfo.Column("ENERC_KCAL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionEntity.put("totalWeight_qty", new TableInfo.Column("totalWeight_qty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionEntity.put("totalWeight_unit", new TableInfo.Column("totalWeight_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionEntity.put("MACRO_NUTRIENTSPROCNT", new TableInfo.Column("MACRO_NUTRIENTSPROCNT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionEntity.put("MACRO_NUTRIENTSFIBTG", new TableInfo.Column("MACRO_NUTRIENTSFIBTG", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionEntity.put("MACRO_NUTRIENTSFASAT", new TableInfo.Column("MACRO_NUTRIENTSFASAT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionEntity.put("MACRO_NUTRIENTSFAT", new TableInfo.Column("MACRO_NUTRIENTSFAT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionEntity.put("MACRO_NUTRIENTSSUGAR", new TableInfo.Column("MACRO_NUTRIENTSSUGAR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionEntity.put("MACRO_NUTRIENTSCHOCDF", new TableInfo.Column("MACRO_NUTRIENTSCHOCDF", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionEntity.put("MACRO_NUTRIENTSFATRN", new TableInfo.Column("MACRO_NUTRIENTSFATRN", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionEntity.put("supported_serving_units", new TableInfo.Column("supported_serving_units", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so an on-disk table that has any fails the equality check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNutritionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNutritionEntity = new HashSet<TableInfo.Index>(2);
        // Both expected indexes are non-unique, single-column and ascending on title.
        _indicesNutritionEntity.add(new TableInfo.Index("index_NutritionEntity_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
        _indicesNutritionEntity.add(new TableInfo.Index("title_index", false, Arrays.asList("title"), Arrays.asList("ASC")));
        final TableInfo _infoNutritionEntity = new TableInfo("NutritionEntity", _columnsNutritionEntity, _foreignKeysNutritionEntity, _indicesNutritionEntity);
        final TableInfo _existingNutritionEntity = TableInfo.read(_db, "NutritionEntity");
        if (!_infoNutritionEntity.equals(_existingNutritionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NutritionEntity(com.privanix.musewatch.room.downloadable.entity.NutritionEntity).\n"
                  + " Expected:\n" + _infoNutritionEntity + "\n"
                  + " Found:\n" + _existingNutritionEntity);
        }
        // nutrition_fts is checked by its column-name set and its creation statement through
        // FtsTableInfo rather than through TableInfo.
        final HashSet<String> _columnsNutritionFts = new HashSet<String>(2);
        _columnsNutritionFts.add("_id");
        _columnsNutritionFts.add("title");
        final FtsTableInfo _infoNutritionFts = new FtsTableInfo("nutrition_fts", _columnsNutritionFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `nutrition_fts` USING FTS4(`_id` TEXT, `title` TEXT, content=`NutritionEntity`)");
        final FtsTableInfo _existingNutritionFts = FtsTableInfo.read(_db, "nutrition_fts");
        if (!_infoNutritionFts.equals(_existingNutritionFts)) {
          return new RoomOpenHelper.ValidationResult(false, "nutrition_fts(com.privanix.musewatch.room.downloadable.entity.NutritionFTS).\n"
                  + " Expected:\n" + _infoNutritionFts + "\n"
                  + " Found:\n" + _existingNutritionFts);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4fd2b0ef9ac3690869c0a87b6bcec230", "be91e572fa56cbff9b37b15bf406186c");
    // The platform helper is named from config.name and uses the RoomOpenHelper above as its
    // callback, so create, upgrade and open events all pass through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    // Links nutrition_fts to NutritionEntity, so observers of the FTS table are invalidated when
    // its content table changes.
    _shadowTablesMap.put("nutrition_fts", "NutritionEntity");
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are tracked, so LiveData queries over either of them re-run after writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NutritionEntity","nutrition_fts");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      _db.execSQL("DELETE FROM `NutritionEntity`");
      _db.execSQL("DELETE FROM `nutrition_fts`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and a VACUUM reclaim disk space. VACUUM
      // is skipped while an outer transaction is still open, because SQLite rejects VACUUM inside
      // a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO needs, so Room can check at build time that they were
    // supplied.
    _typeConvertersMap.put(NutritionDao.class, NutritionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no auto-migration specs and no auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public NutritionDao nutritionDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads that both saw null from each building a DAO.
    if (_nutritionDao != null) {
      return _nutritionDao;
    } else {
      synchronized(this) {
        if(_nutritionDao == null) {
          _nutritionDao = new NutritionDao_Impl(this);
        }
        return _nutritionDao;
      }
    }
  }
}
