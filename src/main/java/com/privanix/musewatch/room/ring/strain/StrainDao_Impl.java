/*
 * Stores and reads per-device strain summary rows in the StrainSummaryEntity table through Room,
 * converting each row to a StrainSummaryEntity and back. Writes run inside a database transaction
 * that commits only when the statement finishes without throwing; reads either return objects at
 * once or return LiveData that reruns its query whenever the table changes. Every read maps the
 * same sixteen columns the same way: the id, device serial and timestamp go through the entity
 * constructor, the remaining fields are assigned one by one, and stored 0/1 integers become
 * booleans. The date column is always converted through RoomConverter in both directions, so
 * stored timestamps and query arguments share one Long form. A sync flag per row lets callers
 * fetch unsynced rows for one device and then mark them synced by id or by device.
 */
package com.privanix.musewatch.room.ring.strain;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privanix.musewatch.room.RoomConverter;
import com.privanix.musewatch.room.entity.ring.health.summaries.StrainSummaryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method shares the one RoomDatabase and the statement adapters built in the constructor, so
 * writes and reads here see the same database and invalidation tracker.
 */
public final class StrainDao_Impl extends StrainDao {
  /**
   * Database every statement, transaction and LiveData query in this class runs against; the
   * adapters below are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Single-row insert that skips a row which would break a uniqueness constraint instead of
   * failing; used only by insertStrainSummaryEntity.
   */
  private final EntityInsertionAdapter<StrainSummaryEntity> __insertionAdapterOfStrainSummaryEntity;

  /**
   * Insert that overwrites a conflicting row; used only by bulkInsertStrainSummaryEntity, so bulk
   * loads replace rows while single inserts keep the existing one.
   */
  private final EntityInsertionAdapter<StrainSummaryEntity> __insertionAdapterOfStrainSummaryEntity_1;

  /**
   * Updates one row chosen by its id column; used only by updateStrainSummaryEntity.
   */
  private final EntityDeletionOrUpdateAdapter<StrainSummaryEntity> __updateAdapterOfStrainSummaryEntity;

  /**
   * Reusable statement that empties the whole table, for every device at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStrainSummaryEntity;

  /**
   * Reusable statement that sets the sync flag on every row of one device.
   */
  private final SharedSQLiteStatement __preparedStmtOfStrainSummarySetIsSyncedToServer;

  /**
   * Each adapter and shared statement only holds its SQL here; Room compiles it when it is first
   * acquired and then reuses it across calls.
   */
  public StrainDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfStrainSummaryEntity = new EntityInsertionAdapter<StrainSummaryEntity>(database) {
      @Override
      protected String createQuery() {
        // The column order here fixes the parameter indexes used by bind below: parameter n is the
        // nth listed column, so adding a column means changing both together.
        return "INSERT OR IGNORE INTO `StrainSummaryEntity` (`id`,`deviceSerialID`,`summaryTimeStamp`,`totalStrain`,`nonActivityStrain`,`averageHeartRate`,`totalInactiveDuration`,`totalActiveDuration`,`totalSteps`,`totalDistance`,`totalCalories`,`averageHeartRateRecovery`,`strainGoal`,`goalEnabled`,`strainRestorativeSleepNeeded`,`isSyncedToServer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, StrainSummaryEntity value) {
        // String and Date fields may be null and are bound as SQL NULL; the numeric and boolean
        // fields are primitives and always bind a value.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.deviceSerialID);
        }
        // The Date is stored as the Long that RoomConverter produces, the same form every query in
        // this class compares timestamps against; a null result is stored as NULL.
        final Long _tmp = RoomConverter.fromDate(value.summaryTimeStamp);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // Fractional measures are bound as doubles and whole-number measures as longs, matching
        // how the read paths later take them back with getDouble and getInt.
        statement.bindDouble(4, value.totalStrain);
        statement.bindDouble(5, value.nonActivityStrain);
        statement.bindLong(6, value.averageHeartRate);
        statement.bindLong(7, value.totalInactiveDuration);
        statement.bindLong(8, value.totalActiveDuration);
        statement.bindLong(9, value.totalSteps);
        statement.bindDouble(10, value.totalDistance);
        statement.bindDouble(11, value.totalCalories);
        statement.bindDouble(12, value.averageHeartRateRecovery);
        statement.bindDouble(13, value.strainGoal);
        final int _tmp_1;
        // Booleans are stored as 1 for true and 0 for false; reads treat any nonzero stored value
        // as true.
        _tmp_1 = value.goalEnabled ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        statement.bindLong(15, value.strainRestorativeSleepNeeded);
        final int _tmp_2;
        _tmp_2 = value.isSyncedToServer ? 1 : 0;
        // Sixteen values are bound, one per placeholder in the query above.
        statement.bindLong(16, _tmp_2);
      }
    };
    this.__insertionAdapterOfStrainSummaryEntity_1 = new EntityInsertionAdapter<StrainSummaryEntity>(database) {
      @Override
      protected String createQuery() {
        // On a conflict SQLite deletes the existing row and inserts this one, so the stored row
        // ends up with exactly these field values.
        return "INSERT OR REPLACE INTO `StrainSummaryEntity` (`id`,`deviceSerialID`,`summaryTimeStamp`,`totalStrain`,`nonActivityStrain`,`averageHeartRate`,`totalInactiveDuration`,`totalActiveDuration`,`totalSteps`,`totalDistance`,`totalCalories`,`averageHeartRateRecovery`,`strainGoal`,`goalEnabled`,`strainRestorativeSleepNeeded`,`isSyncedToServer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same sixteen values in the same order as the ignoring adapter, so both adapters
      // must change together with any column change.
      @Override
      protected void bind(SupportSQLiteStatement statement, StrainSummaryEntity value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.deviceSerialID);
        }
        final Long _tmp = RoomConverter.fromDate(value.summaryTimeStamp);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindDouble(4, value.totalStrain);
        statement.bindDouble(5, value.nonActivityStrain);
        statement.bindLong(6, value.averageHeartRate);
        statement.bindLong(7, value.totalInactiveDuration);
        statement.bindLong(8, value.totalActiveDuration);
        statement.bindLong(9, value.totalSteps);
        statement.bindDouble(10, value.totalDistance);
        statement.bindDouble(11, value.totalCalories);
        statement.bindDouble(12, value.averageHeartRateRecovery);
        statement.bindDouble(13, value.strainGoal);
        final int _tmp_1;
        _tmp_1 = value.goalEnabled ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        statement.bindLong(15, value.strainRestorativeSleepNeeded);
        final int _tmp_2;
        _tmp_2 = value.isSyncedToServer ? 1 : 0;
        statement.bindLong(16, _tmp_2);
      }
    };
    this.__updateAdapterOfStrainSummaryEntity = new EntityDeletionOrUpdateAdapter<StrainSummaryEntity>(database) {
      @Override
      protected String createQuery() {
        // Overwrites every column, including id, of the row whose id equals parameter 17; OR ABORT
        // makes a constraint failure throw and undo just this statement.
        return "UPDATE OR ABORT `StrainSummaryEntity` SET `id` = ?,`deviceSerialID` = ?,`summaryTimeStamp` = ?,`totalStrain` = ?,`nonActivityStrain` = ?,`averageHeartRate` = ?,`totalInactiveDuration` = ?,`totalActiveDuration` = ?,`totalSteps` = ?,`totalDistance` = ?,`totalCalories` = ?,`averageHeartRateRecovery` = ?,`strainGoal` = ?,`goalEnabled` = ?,`strainRestorativeSleepNeeded` = ?,`isSyncedToServer` = ? WHERE `id` = ?";
      }

      // Parameters 1 to 16 bind the new values exactly as the insert adapters do; parameter 17
      // binds the key for the WHERE clause.
      @Override
      protected void bind(SupportSQLiteStatement statement, StrainSummaryEntity value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.deviceSerialID);
        }
        final Long _tmp = RoomConverter.fromDate(value.summaryTimeStamp);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindDouble(4, value.totalStrain);
        statement.bindDouble(5, value.nonActivityStrain);
        statement.bindLong(6, value.averageHeartRate);
        statement.bindLong(7, value.totalInactiveDuration);
        statement.bindLong(8, value.totalActiveDuration);
        statement.bindLong(9, value.totalSteps);
        statement.bindDouble(10, value.totalDistance);
        statement.bindDouble(11, value.totalCalories);
        statement.bindDouble(12, value.averageHeartRateRecovery);
        statement.bindDouble(13, value.strainGoal);
        final int _tmp_1;
        _tmp_1 = value.goalEnabled ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        statement.bindLong(15, value.strainRestorativeSleepNeeded);
        final int _tmp_2;
        _tmp_2 = value.isSyncedToServer ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        // The WHERE key is taken from the same entity, so the row is found by its current id; a
        // null id binds NULL and, since id = NULL is never true in SQL, updates nothing.
        if (value.id == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAllStrainSummaryEntity = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it deletes every device's summaries.
        final String _query = "DELETE FROM StrainSummaryEntity";
        return _query;
      }
    };
    this.__preparedStmtOfStrainSummarySetIsSyncedToServer = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The device match uses SQL equality, so a NULL device argument matches no rows and leaves
        // every flag unchanged.
        final String _query = "UPDATE StrainSummaryEntity SET isSyncedToServer = ? WHERE deviceSerialID == ?";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite row id of the new row, not the string id column; when OR IGNORE skips the
   * row because of a conflict, Android's insert reports -1.
   */
  @Override
  long insertStrainSummaryEntity(final StrainSummaryEntity strainSummaryEntity) {
    // Room check that fails fast when a blocking call like this one is made from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfStrainSummaryEntity.insertAndReturnId(strainSummaryEntity);
      // Marking success must come after the insert and before endTransaction, or the insert would
      // be rolled back instead of committed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities go in under one transaction, so either every row in the list is written or, if
   * any insert throws, none are.
   */
  @Override
  void bulkInsertStrainSummaryEntity(final List<StrainSummaryEntity> strainSummaryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replacing adapter: an entity that conflicts with a stored row overwrites it
      // instead of being skipped. An empty list inserts nothing and still commits.
      __insertionAdapterOfStrainSummaryEntity_1.insert(strainSummaryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update changed, which is 0 when no stored row has the entity's id
   * and 1 when the id matches one row.
   */
  @Override
  int updateStrainSummaryEntity(final StrainSummaryEntity strainSummaryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE once, returning the affected-row count.
      final int _total = __updateAdapterOfStrainSummaryEntity.handle(strainSummaryEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table inside a transaction so the delete either fully applies or is rolled back.
   */
  @Override
  void deleteAllStrainSummaryEntity() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it goes back for reuse even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStrainSummaryEntity.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, which this method drops.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release must run after endTransaction; without it the next call could not reuse the cached
      // statement.
      __preparedStmtOfDeleteAllStrainSummaryEntity.release(_stmt);
    }
  }

  /**
   * Sets isSyncedToServer on every row of the given device, whatever its timestamp; call this only
   * when all of that device's rows share the new sync state.
   */
  @Override
  public void strainSummarySetIsSyncedToServer(final String deviceSerialID, final boolean isSyncedToServer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfStrainSummarySetIsSyncedToServer.acquire();
    // Parameter 1 is the new flag and parameter 2 the device, matching the order of the
    // placeholders in the UPDATE text.
    int _argIndex = 1;
    final int _tmp;
    _tmp = isSyncedToServer ? 1 : 0;
    // true binds 1 and false binds 0, the same encoding the insert adapters store and the unsynced
    // query tests with isSyncedToServer==0.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null device binds NULL, which matches no row because NULL never equals anything in SQL.
    if (deviceSerialID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceSerialID);
    }
    // Binding happens before the transaction starts; the statement is released in the outer
    // finally whether or not the update commits.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfStrainSummarySetIsSyncedToServer.release(_stmt);
    }
  }

  /**
   * Returns LiveData holding the one summary for this device and exact timestamp, or null when
   * none matches; the value is recomputed whenever the table changes.
   */
  @Override
  LiveData<StrainSummaryEntity> fetchStrainSummaryEntity(final String deviceSerialID,
      final Date date) {
    final String _sql = "SELECT * FROM StrainSummaryEntity WHERE summaryTimeStamp = ? and deviceSerialID = ?";
    // Acquires a pooled query object with room for two arguments; for LiveData it stays bound to
    // these arguments for as long as the callable below lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The date must go through the same converter the inserts use, or the equality test on
    // summaryTimeStamp would compare different encodings and miss the row.
    final Long _tmp = RoomConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null device or a null converted date binds NULL, and the = test then matches nothing, so
    // the LiveData emits null.
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // The invalidation tracker reruns the callable after any write to StrainSummaryEntity,
    // including writes for other devices, so observers can get the same value again; the false
    // flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StrainSummaryEntity"}, false, new Callable<StrainSummaryEntity>() {
      @Override
      public StrainSummaryEntity call() throws Exception {
        // Each rerun opens a fresh cursor from the same bound statement and closes it in the
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per cursor; a missing column throws here
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
          final int _cursorIndexOfSummaryTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryTimeStamp");
          final int _cursorIndexOfTotalStrain = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStrain");
          final int _cursorIndexOfNonActivityStrain = CursorUtil.getColumnIndexOrThrow(_cursor, "nonActivityStrain");
          final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
          final int _cursorIndexOfTotalInactiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInactiveDuration");
          final int _cursorIndexOfTotalActiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActiveDuration");
          final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSteps");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
          final int _cursorIndexOfTotalCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalories");
          final int _cursorIndexOfAverageHeartRateRecovery = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRateRecovery");
          final int _cursorIndexOfStrainGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "strainGoal");
          final int _cursorIndexOfGoalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "goalEnabled");
          final int _cursorIndexOfStrainRestorativeSleepNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "strainRestorativeSleepNeeded");
          final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
          final StrainSummaryEntity _result;
          // Only the first row is used; the query has no ORDER BY, so if several rows share this
          // device and timestamp, which one is returned is not fixed.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDeviceSerialID;
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _tmpDeviceSerialID = null;
            } else {
              _tmpDeviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            final Date _tmpSummaryTimeStamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfSummaryTimeStamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSummaryTimeStamp);
            }
            // A NULL stored timestamp is passed to the converter as a null Long, not read as 0, so
            // the converter decides what Date comes back.
            _tmpSummaryTimeStamp = RoomConverter.toDate(_tmp);
            // id, device and timestamp go through the constructor; every other field is set after
            // construction from its own column.
            _result = new StrainSummaryEntity(_tmpId,_tmpDeviceSerialID,_tmpSummaryTimeStamp);
            _result.totalStrain = _cursor.getDouble(_cursorIndexOfTotalStrain);
            _result.nonActivityStrain = _cursor.getDouble(_cursorIndexOfNonActivityStrain);
            _result.averageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
            _result.totalInactiveDuration = _cursor.getInt(_cursorIndexOfTotalInactiveDuration);
            _result.totalActiveDuration = _cursor.getInt(_cursorIndexOfTotalActiveDuration);
            _result.totalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            _result.totalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
            _result.totalCalories = _cursor.getDouble(_cursorIndexOfTotalCalories);
            _result.averageHeartRateRecovery = _cursor.getDouble(_cursorIndexOfAverageHeartRateRecovery);
            _result.strainGoal = _cursor.getDouble(_cursorIndexOfStrainGoal);
            final boolean _tmpGoalEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGoalEnabled);
            // Any nonzero stored value counts as true; for example a stored 2 reads as goalEnabled
            // true.
            _tmpGoalEnabled = _tmp_1 != 0;
            _result.goalEnabled = _tmpGoalEnabled;
            _result.strainRestorativeSleepNeeded = _cursor.getInt(_cursorIndexOfStrainRestorativeSleepNeeded);
            final boolean _tmpIsSyncedToServer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
            _tmpIsSyncedToServer = _tmp_2 != 0;
            _result.isSyncedToServer = _tmpIsSyncedToServer;
          } else {
            // An empty result yields null rather than an empty entity, so observers must handle
            // null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is finalized, because the LiveData can
      // rerun the same bound query many times while it is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same lookup as fetchStrainSummaryEntity but runs once on the calling thread and returns the
   * entity, or null when no row has this device and exact timestamp.
   */
  @Override
  StrainSummaryEntity fetchStrainSummaryEntityAsPojo(final String deviceSerialID,
      final Date date) {
    final String _sql = "SELECT * FROM StrainSummaryEntity WHERE summaryTimeStamp = ? and deviceSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp = RoomConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // Binding is done before this check, but the query itself only runs after it passes.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not wrapped in a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfSummaryTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryTimeStamp");
      final int _cursorIndexOfTotalStrain = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStrain");
      final int _cursorIndexOfNonActivityStrain = CursorUtil.getColumnIndexOrThrow(_cursor, "nonActivityStrain");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
      final int _cursorIndexOfTotalInactiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInactiveDuration");
      final int _cursorIndexOfTotalActiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActiveDuration");
      final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSteps");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfTotalCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalories");
      final int _cursorIndexOfAverageHeartRateRecovery = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRateRecovery");
      final int _cursorIndexOfStrainGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "strainGoal");
      final int _cursorIndexOfGoalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "goalEnabled");
      final int _cursorIndexOfStrainRestorativeSleepNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "strainRestorativeSleepNeeded");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final StrainSummaryEntity _result;
      // As in the LiveData version, only the first matching row is mapped and any further matches
      // are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDeviceSerialID;
        if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
          _tmpDeviceSerialID = null;
        } else {
          _tmpDeviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
        }
        final Date _tmpSummaryTimeStamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSummaryTimeStamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSummaryTimeStamp);
        }
        _tmpSummaryTimeStamp = RoomConverter.toDate(_tmp_1);
        _result = new StrainSummaryEntity(_tmpId,_tmpDeviceSerialID,_tmpSummaryTimeStamp);
        _result.totalStrain = _cursor.getDouble(_cursorIndexOfTotalStrain);
        _result.nonActivityStrain = _cursor.getDouble(_cursorIndexOfNonActivityStrain);
        _result.averageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        _result.totalInactiveDuration = _cursor.getInt(_cursorIndexOfTotalInactiveDuration);
        _result.totalActiveDuration = _cursor.getInt(_cursorIndexOfTotalActiveDuration);
        _result.totalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
        _result.totalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        _result.totalCalories = _cursor.getDouble(_cursorIndexOfTotalCalories);
        _result.averageHeartRateRecovery = _cursor.getDouble(_cursorIndexOfAverageHeartRateRecovery);
        _result.strainGoal = _cursor.getDouble(_cursorIndexOfStrainGoal);
        final boolean _tmpGoalEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGoalEnabled);
        _tmpGoalEnabled = _tmp_2 != 0;
        _result.goalEnabled = _tmpGoalEnabled;
        _result.strainRestorativeSleepNeeded = _cursor.getInt(_cursorIndexOfStrainRestorativeSleepNeeded);
        final boolean _tmpIsSyncedToServer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_3 != 0;
        _result.isSyncedToServer = _tmpIsSyncedToServer;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are released here, in the finally block, because
      // nothing reruns this query after it returns.
      _statement.release();
    }
  }

  /**
   * Looks up a summary by exact timestamp across all devices and returns the first row found, or
   * null.
   */
  @Override
  StrainSummaryEntity fetchStrainSummaryEntityAsPojoNonDevice(final Date date) {
    // Without a device filter, rows from several devices can share the timestamp; the query has no
    // ORDER BY, so which device's row comes back is not fixed.
    final String _sql = "SELECT * FROM StrainSummaryEntity WHERE summaryTimeStamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null converted date binds NULL, which no row equals, so the method then returns null.
    final Long _tmp = RoomConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfSummaryTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryTimeStamp");
      final int _cursorIndexOfTotalStrain = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStrain");
      final int _cursorIndexOfNonActivityStrain = CursorUtil.getColumnIndexOrThrow(_cursor, "nonActivityStrain");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
      final int _cursorIndexOfTotalInactiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInactiveDuration");
      final int _cursorIndexOfTotalActiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActiveDuration");
      final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSteps");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfTotalCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalories");
      final int _cursorIndexOfAverageHeartRateRecovery = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRateRecovery");
      final int _cursorIndexOfStrainGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "strainGoal");
      final int _cursorIndexOfGoalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "goalEnabled");
      final int _cursorIndexOfStrainRestorativeSleepNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "strainRestorativeSleepNeeded");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final StrainSummaryEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDeviceSerialID;
        if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
          _tmpDeviceSerialID = null;
        } else {
          _tmpDeviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
        }
        final Date _tmpSummaryTimeStamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSummaryTimeStamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSummaryTimeStamp);
        }
        _tmpSummaryTimeStamp = RoomConverter.toDate(_tmp_1);
        _result = new StrainSummaryEntity(_tmpId,_tmpDeviceSerialID,_tmpSummaryTimeStamp);
        _result.totalStrain = _cursor.getDouble(_cursorIndexOfTotalStrain);
        _result.nonActivityStrain = _cursor.getDouble(_cursorIndexOfNonActivityStrain);
        _result.averageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        _result.totalInactiveDuration = _cursor.getInt(_cursorIndexOfTotalInactiveDuration);
        _result.totalActiveDuration = _cursor.getInt(_cursorIndexOfTotalActiveDuration);
        _result.totalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
        _result.totalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        _result.totalCalories = _cursor.getDouble(_cursorIndexOfTotalCalories);
        _result.averageHeartRateRecovery = _cursor.getDouble(_cursorIndexOfAverageHeartRateRecovery);
        _result.strainGoal = _cursor.getDouble(_cursorIndexOfStrainGoal);
        final boolean _tmpGoalEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGoalEnabled);
        _tmpGoalEnabled = _tmp_2 != 0;
        _result.goalEnabled = _tmpGoalEnabled;
        _result.strainRestorativeSleepNeeded = _cursor.getInt(_cursorIndexOfStrainRestorativeSleepNeeded);
        final boolean _tmpIsSyncedToServer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_3 != 0;
        _result.isSyncedToServer = _tmpIsSyncedToServer;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData with this device's summaries whose timestamps fall in the inclusive range
   * from start to end, oldest first, recomputed whenever the table changes.
   */
  @Override
  LiveData<List<StrainSummaryEntity>> fetchStrainSummaryEntityList(final String deviceSerialID,
      final Date start, final Date end) {
    // BETWEEN includes both ends: if start converts to 100 and end to 200, rows stored at 100, 150
    // and 200 are returned, and if start converts above end the list is empty.
    final String _sql = "SELECT * FROM StrainSummaryEntity WHERE summaryTimeStamp between ? and ? and deviceSerialID = ? order by summaryTimeStamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Both bounds pass through the same converter as the stored timestamps so the range compares
    // like with like; a null bound binds NULL and then no row matches.
    final Long _tmp = RoomConverter.fromDate(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = RoomConverter.fromDate(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // Like the single-row LiveData query, any write to the table triggers a rerun and a fresh
    // list, even if the rows in this range did not change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StrainSummaryEntity"}, false, new Callable<List<StrainSummaryEntity>>() {
      @Override
      public List<StrainSummaryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
          final int _cursorIndexOfSummaryTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryTimeStamp");
          final int _cursorIndexOfTotalStrain = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStrain");
          final int _cursorIndexOfNonActivityStrain = CursorUtil.getColumnIndexOrThrow(_cursor, "nonActivityStrain");
          final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
          final int _cursorIndexOfTotalInactiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInactiveDuration");
          final int _cursorIndexOfTotalActiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActiveDuration");
          final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSteps");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
          final int _cursorIndexOfTotalCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalories");
          final int _cursorIndexOfAverageHeartRateRecovery = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRateRecovery");
          final int _cursorIndexOfStrainGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "strainGoal");
          final int _cursorIndexOfGoalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "goalEnabled");
          final int _cursorIndexOfStrainRestorativeSleepNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "strainRestorativeSleepNeeded");
          final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
          // The list is sized from the cursor's row count, and rows are added in cursor order,
          // which is ascending timestamp.
          final List<StrainSummaryEntity> _result = new ArrayList<StrainSummaryEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty result gives an empty list, never
          // null.
          while(_cursor.moveToNext()) {
            final StrainSummaryEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDeviceSerialID;
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _tmpDeviceSerialID = null;
            } else {
              _tmpDeviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            final Date _tmpSummaryTimeStamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSummaryTimeStamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfSummaryTimeStamp);
            }
            _tmpSummaryTimeStamp = RoomConverter.toDate(_tmp_2);
            _item = new StrainSummaryEntity(_tmpId,_tmpDeviceSerialID,_tmpSummaryTimeStamp);
            _item.totalStrain = _cursor.getDouble(_cursorIndexOfTotalStrain);
            _item.nonActivityStrain = _cursor.getDouble(_cursorIndexOfNonActivityStrain);
            _item.averageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
            _item.totalInactiveDuration = _cursor.getInt(_cursorIndexOfTotalInactiveDuration);
            _item.totalActiveDuration = _cursor.getInt(_cursorIndexOfTotalActiveDuration);
            _item.totalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            _item.totalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
            _item.totalCalories = _cursor.getDouble(_cursorIndexOfTotalCalories);
            _item.averageHeartRateRecovery = _cursor.getDouble(_cursorIndexOfAverageHeartRateRecovery);
            _item.strainGoal = _cursor.getDouble(_cursorIndexOfStrainGoal);
            final boolean _tmpGoalEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfGoalEnabled);
            _tmpGoalEnabled = _tmp_3 != 0;
            _item.goalEnabled = _tmpGoalEnabled;
            _item.strainRestorativeSleepNeeded = _cursor.getInt(_cursorIndexOfStrainRestorativeSleepNeeded);
            final boolean _tmpIsSyncedToServer;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
            _tmpIsSyncedToServer = _tmp_4 != 0;
            _item.isSyncedToServer = _tmpIsSyncedToServer;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is returned to the pool only once the callable is finalized, since each
      // rerun reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same range query as fetchStrainSummaryEntityList but run once on the calling thread; returns
   * an empty list, never null, when nothing matches.
   */
  @Override
  List<StrainSummaryEntity> fetchStrainSummaryEntityListAsPojo(final String deviceSerialID,
      final Date start, final Date end) {
    final String _sql = "SELECT * FROM StrainSummaryEntity WHERE summaryTimeStamp between ? and ? and deviceSerialID = ? order by summaryTimeStamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final Long _tmp = RoomConverter.fromDate(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = RoomConverter.fromDate(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // Binding of all three arguments is already done when this check runs; the query runs only if
    // it passes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfSummaryTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryTimeStamp");
      final int _cursorIndexOfTotalStrain = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStrain");
      final int _cursorIndexOfNonActivityStrain = CursorUtil.getColumnIndexOrThrow(_cursor, "nonActivityStrain");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
      final int _cursorIndexOfTotalInactiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInactiveDuration");
      final int _cursorIndexOfTotalActiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActiveDuration");
      final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSteps");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfTotalCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalories");
      final int _cursorIndexOfAverageHeartRateRecovery = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRateRecovery");
      final int _cursorIndexOfStrainGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "strainGoal");
      final int _cursorIndexOfGoalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "goalEnabled");
      final int _cursorIndexOfStrainRestorativeSleepNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "strainRestorativeSleepNeeded");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final List<StrainSummaryEntity> _result = new ArrayList<StrainSummaryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StrainSummaryEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDeviceSerialID;
        if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
          _tmpDeviceSerialID = null;
        } else {
          _tmpDeviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
        }
        final Date _tmpSummaryTimeStamp;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSummaryTimeStamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfSummaryTimeStamp);
        }
        _tmpSummaryTimeStamp = RoomConverter.toDate(_tmp_2);
        _item = new StrainSummaryEntity(_tmpId,_tmpDeviceSerialID,_tmpSummaryTimeStamp);
        _item.totalStrain = _cursor.getDouble(_cursorIndexOfTotalStrain);
        _item.nonActivityStrain = _cursor.getDouble(_cursorIndexOfNonActivityStrain);
        _item.averageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        _item.totalInactiveDuration = _cursor.getInt(_cursorIndexOfTotalInactiveDuration);
        _item.totalActiveDuration = _cursor.getInt(_cursorIndexOfTotalActiveDuration);
        _item.totalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
        _item.totalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        _item.totalCalories = _cursor.getDouble(_cursorIndexOfTotalCalories);
        _item.averageHeartRateRecovery = _cursor.getDouble(_cursorIndexOfAverageHeartRateRecovery);
        _item.strainGoal = _cursor.getDouble(_cursorIndexOfStrainGoal);
        final boolean _tmpGoalEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGoalEnabled);
        _tmpGoalEnabled = _tmp_3 != 0;
        _item.goalEnabled = _tmpGoalEnabled;
        _item.strainRestorativeSleepNeeded = _cursor.getInt(_cursorIndexOfStrainRestorativeSleepNeeded);
        final boolean _tmpIsSyncedToServer;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_4 != 0;
        _item.isSyncedToServer = _tmpIsSyncedToServer;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in the finally block so the pooled query goes back even when mapping a row
      // throws.
      _statement.release();
    }
  }

  /**
   * Returns LiveData with at most the fifteen newest summaries for one device, newest first,
   * recomputed after any write to the table.
   */
  @Override
  LiveData<List<StrainSummaryEntity>> fetchStrainSummaryEntitiesAvailable(
      final String deviceSerialID) {
    // DESC ordering with LIMIT 15 keeps the latest fifteen by timestamp; if a device has only 4
    // rows the list holds 4, and a null device gives an empty list.
    final String _sql = "Select * from StrainSummaryEntity where deviceSerialID = ? ORDER by summaryTimeStamp DESC limit 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"StrainSummaryEntity"}, false, new Callable<List<StrainSummaryEntity>>() {
      @Override
      public List<StrainSummaryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
          final int _cursorIndexOfSummaryTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryTimeStamp");
          final int _cursorIndexOfTotalStrain = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStrain");
          final int _cursorIndexOfNonActivityStrain = CursorUtil.getColumnIndexOrThrow(_cursor, "nonActivityStrain");
          final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
          final int _cursorIndexOfTotalInactiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInactiveDuration");
          final int _cursorIndexOfTotalActiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActiveDuration");
          final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSteps");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
          final int _cursorIndexOfTotalCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalories");
          final int _cursorIndexOfAverageHeartRateRecovery = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRateRecovery");
          final int _cursorIndexOfStrainGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "strainGoal");
          final int _cursorIndexOfGoalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "goalEnabled");
          final int _cursorIndexOfStrainRestorativeSleepNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "strainRestorativeSleepNeeded");
          final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
          // The list is never null; with no rows for the device it is empty.
          final List<StrainSummaryEntity> _result = new ArrayList<StrainSummaryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StrainSummaryEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDeviceSerialID;
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _tmpDeviceSerialID = null;
            } else {
              _tmpDeviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            final Date _tmpSummaryTimeStamp;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSummaryTimeStamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSummaryTimeStamp);
            }
            _tmpSummaryTimeStamp = RoomConverter.toDate(_tmp_1);
            _item = new StrainSummaryEntity(_tmpId,_tmpDeviceSerialID,_tmpSummaryTimeStamp);
            _item.totalStrain = _cursor.getDouble(_cursorIndexOfTotalStrain);
            _item.nonActivityStrain = _cursor.getDouble(_cursorIndexOfNonActivityStrain);
            _item.averageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
            _item.totalInactiveDuration = _cursor.getInt(_cursorIndexOfTotalInactiveDuration);
            _item.totalActiveDuration = _cursor.getInt(_cursorIndexOfTotalActiveDuration);
            _item.totalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            _item.totalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
            _item.totalCalories = _cursor.getDouble(_cursorIndexOfTotalCalories);
            _item.averageHeartRateRecovery = _cursor.getDouble(_cursorIndexOfAverageHeartRateRecovery);
            _item.strainGoal = _cursor.getDouble(_cursorIndexOfStrainGoal);
            final boolean _tmpGoalEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfGoalEnabled);
            _tmpGoalEnabled = _tmp_2 != 0;
            _item.goalEnabled = _tmpGoalEnabled;
            _item.strainRestorativeSleepNeeded = _cursor.getInt(_cursorIndexOfStrainRestorativeSleepNeeded);
            final boolean _tmpIsSyncedToServer;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
            _tmpIsSyncedToServer = _tmp_3 != 0;
            _item.isSyncedToServer = _tmpIsSyncedToServer;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is finalized, as with the other LiveData queries here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns up to limit rows for the device whose sync flag is 0, newest first; a caller can send
   * these and then mark them through bulkUpdateStrainSummarySyncStatus with their ids.
   */
  @Override
  List<StrainSummaryEntity> fetchUnSyncedStrainSummaryEntityListAsPojo(
      final String deviceSerialID, final int limit) {
    // isSyncedToServer==0 matches only rows stored with false; the ordering means a limit of 10 on
    // 25 unsynced rows returns the 10 most recent.
    final String _sql = "Select * from StrainSummaryEntity where deviceSerialID = ?  and isSyncedToServer==0 order by summaryTimeStamp DESC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    _argIndex = 2;
    // The limit is bound as a number; in SQLite a negative LIMIT means no limit, so -1 returns
    // every unsynced row and 0 returns none.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfSummaryTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryTimeStamp");
      final int _cursorIndexOfTotalStrain = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStrain");
      final int _cursorIndexOfNonActivityStrain = CursorUtil.getColumnIndexOrThrow(_cursor, "nonActivityStrain");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
      final int _cursorIndexOfTotalInactiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInactiveDuration");
      final int _cursorIndexOfTotalActiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActiveDuration");
      final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSteps");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfTotalCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalories");
      final int _cursorIndexOfAverageHeartRateRecovery = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRateRecovery");
      final int _cursorIndexOfStrainGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "strainGoal");
      final int _cursorIndexOfGoalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "goalEnabled");
      final int _cursorIndexOfStrainRestorativeSleepNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "strainRestorativeSleepNeeded");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      // An empty result gives an empty list, never null.
      final List<StrainSummaryEntity> _result = new ArrayList<StrainSummaryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StrainSummaryEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDeviceSerialID;
        if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
          _tmpDeviceSerialID = null;
        } else {
          _tmpDeviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
        }
        final Date _tmpSummaryTimeStamp;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfSummaryTimeStamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSummaryTimeStamp);
        }
        _tmpSummaryTimeStamp = RoomConverter.toDate(_tmp);
        _item = new StrainSummaryEntity(_tmpId,_tmpDeviceSerialID,_tmpSummaryTimeStamp);
        _item.totalStrain = _cursor.getDouble(_cursorIndexOfTotalStrain);
        _item.nonActivityStrain = _cursor.getDouble(_cursorIndexOfNonActivityStrain);
        _item.averageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        _item.totalInactiveDuration = _cursor.getInt(_cursorIndexOfTotalInactiveDuration);
        _item.totalActiveDuration = _cursor.getInt(_cursorIndexOfTotalActiveDuration);
        _item.totalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
        _item.totalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        _item.totalCalories = _cursor.getDouble(_cursorIndexOfTotalCalories);
        _item.averageHeartRateRecovery = _cursor.getDouble(_cursorIndexOfAverageHeartRateRecovery);
        _item.strainGoal = _cursor.getDouble(_cursorIndexOfStrainGoal);
        final boolean _tmpGoalEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfGoalEnabled);
        _tmpGoalEnabled = _tmp_1 != 0;
        _item.goalEnabled = _tmpGoalEnabled;
        _item.strainRestorativeSleepNeeded = _cursor.getInt(_cursorIndexOfStrainRestorativeSleepNeeded);
        final boolean _tmpIsSyncedToServer;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_2 != 0;
        _item.isSyncedToServer = _tmpIsSyncedToServer;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets the sync flag on every row whose id is in the list, in one UPDATE run inside a
   * transaction.
   */
  @Override
  void bulkUpdateStrainSummarySyncStatus(final List<String> ids,
      final boolean isSyncedToServer) {
    // Unlike the other writes this statement is built and compiled on every call, because the
    // number of IN placeholders depends on the list size.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE StrainSummaryEntity SET isSyncedToServer = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    // A null list still gets one placeholder, bound to NULL below, so the SQL stays valid; id IN
    // (NULL) matches no row.
    final int _inputSize = ids == null ? 1 : ids.size();
    // Appends one comma-separated ? per id: three ids give "IN (?,?,?)"; an empty list appends
    // none, and SQLite treats the empty IN list as matching nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly from the database rather than from a shared statement, since the SQL text
    // differs with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isSyncedToServer ? 1 : 0;
    // The flag takes parameter 1, so the ids start at parameter 2.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // This branch fills the single placeholder made for a null list.
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Each id binds to the next index in list order: for three ids they take parameters 2, 3 and
      // 4, matching the placeholders appended above.
      for (String _item : ids) {
        // A null entry binds NULL, which never equals a stored id, so that entry updates nothing
        // while the others still apply.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The update is committed only if executeUpdateDelete returns normally; otherwise
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list; the RoomConverter date conversions used here are called as static
   * methods, so no converter instances are requested through this method.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
