/*
 * Stores and reads two kinds of stress data in a Room database: single stress readings in
 * StressEntity and per-period summaries in StressSummaryEntity. Reads can be filtered by device
 * serial, time window, stress level or sync flag. The constructor builds reusable insert, update,
 * delete and flag-update statements. Every write method runs inside its own transaction, so an
 * exception rolls back and leaves the tables as they were. Read methods bind their arguments into
 * a pooled query and map each cursor row to an entity by column name; they either return the
 * result at once or wrap the query in LiveData that reruns when the watched table changes. Dates
 * pass through RoomConverter and the input-data enum through the two private string converters at
 * the bottom, so both directions must stay in step.
 */
package com.privanix.musewatch.room.ring.stress;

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

import com.privanix.musewatch.enums.ring.StressInputData;
import com.privanix.musewatch.room.RoomConverter;
import com.privanix.musewatch.room.entity.ring.health.StressEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.StressSummaryEntity;

import java.sql.SQLTransactionRollbackException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class StressDao_Impl extends StressDao {
  /**
   * Database that every statement and query here runs against. It also supplies the transaction
   * calls and the invalidation tracker that drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement for single stress readings, shared by insertStressEntity and
   * bulkInsertStressEntity. It uses INSERT OR IGNORE, so a row that conflicts with an existing one
   * is skipped instead of replacing it or throwing.
   */
  private final EntityInsertionAdapter<StressEntity> __insertionAdapterOfStressEntity;

  /**
   * Insert statement for summaries, shared by insertStressSummaryEntity and
   * bulkInsertStressSummaryEntity. It follows the same skip-on-conflict rule as the reading
   * insert.
   */
  private final EntityInsertionAdapter<StressSummaryEntity> __insertionAdapterOfStressSummaryEntity;

  /**
   * Update statement that rewrites a whole stress reading matched by id. Only updateStressEntity
   * uses it.
   */
  private final EntityDeletionOrUpdateAdapter<StressEntity> __updateAdapterOfStressEntity;

  /**
   * Update statement that rewrites a whole summary matched by id. Only updateStressSummaryEntity
   * uses it.
   */
  private final EntityDeletionOrUpdateAdapter<StressSummaryEntity> __updateAdapterOfStressSummaryEntity;

  /**
   * Unfiltered delete that empties StressEntity. It never touches StressSummaryEntity rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStressEntity;

  /**
   * Delete limited to one device serial. The suffix only keeps it apart from the unfiltered
   * statement, since both back overloads of deleteAllStressEntity.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStressEntity_1;

  /**
   * Sets the sync flag on every reading of one device in a single statement, regardless of id.
   */
  private final SharedSQLiteStatement __preparedStmtOfStressSetIsSyncedToServer;

  /**
   * Sets the sync flag on every summary of one device in a single statement, regardless of id.
   */
  private final SharedSQLiteStatement __preparedStmtOfStressSummarySetIsSyncedToServer;

  /**
   * Builds each reusable statement once per DAO instance. Each adapter or shared statement holds
   * only its SQL text and binding logic; it is compiled from createQuery when first acquired and
   * then reused. The placeholder count and order in each SQL string must therefore match the
   * positions its bind method fills.
   */
  public StressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStressEntity = new EntityInsertionAdapter<StressEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes placeholder positions 1 to 6, which bind fills below.
        // Reordering one without the other would store values in the wrong columns. Because of OR
        // IGNORE, a skipped row makes insertAndReturnId report -1 instead of throwing.
        return "INSERT OR IGNORE INTO `StressEntity` (`id`,`deviceSerialID`,`loggedAt`,`inputData`,`stress`,`isSyncedToServer`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StressEntity value) {
        // A null field goes through bindNull, not bindString, because bindString does not accept a
        // null value.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        // The date is stored as the Long that RoomConverter.fromDate returns. A null Long leaves
        // the column NULL, and such a row never matches the BETWEEN or equality date filters used
        // by the queries below.
        final Long _tmp = RoomConverter.fromDate(value.loggedAt);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // The enum is stored as its constant name through the private converter, so HRV is written
        // as the text HRV. A null enum stays NULL.
        if (value.inputData == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __StressInputData_stressInputDataToString(value.inputData));
        }
        // stress is a primitive double, so it is always bound and the column never receives NULL
        // from this adapter.
        stmt.bindDouble(5, value.stress);
        // Booleans are stored as 1 or 0. The read paths treat any nonzero value as true, and the
        // unsynced queries look for exactly 0.
        final int _tmp_1 = value.isSyncedToServer ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    this.__insertionAdapterOfStressSummaryEntity = new EntityInsertionAdapter<StressSummaryEntity>(__db) {
      @Override
      protected String createQuery() {
        // Eight placeholders in column order. The three durations are stored as integers and
        // avgStress as a real. Conflicting rows are skipped, as with the reading insert.
        return "INSERT OR IGNORE INTO `StressSummaryEntity` (`id`,`deviceSerialID`,`summaryTimeStamp`,`highStressDuration`,`lowStressDuration`,`mediumStressDuration`,`avgStress`,`isSyncedToServer`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StressSummaryEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        final Long _tmp = RoomConverter.fromDate(value.summaryTimeStamp);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // The durations are primitives and are always bound, so this adapter never leaves a
        // duration NULL. The read paths read them back with getInt.
        stmt.bindLong(4, value.highStressDuration);
        stmt.bindLong(5, value.lowStressDuration);
        stmt.bindLong(6, value.mediumStressDuration);
        stmt.bindDouble(7, value.avgStress);
        // The sync flag is again written as 1 or 0, matching the isSyncedToServer=0 filter in
        // fetchUnSyncedStressSummaryListAsPojo.
        final int _tmp_1 = value.isSyncedToServer ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__updateAdapterOfStressEntity = new EntityDeletionOrUpdateAdapter<StressEntity>(__db) {
      @Override
      protected String createQuery() {
        // Sets every column, including id, from the entity and matches the existing row by id.
        // Placeholders 1 to 6 carry the new values and 7 is the WHERE key. Both come from
        // value.id, so the stored id is rewritten with itself. OR ABORT makes a constraint
        // violation abort this statement and throw rather than silently skip.
        return "UPDATE OR ABORT `StressEntity` SET `id` = ?,`deviceSerialID` = ?,`loggedAt` = ?,`inputData` = ?,`stress` = ?,`isSyncedToServer` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StressEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        final Long _tmp = RoomConverter.fromDate(value.loggedAt);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.inputData == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __StressInputData_stressInputDataToString(value.inputData));
        }
        stmt.bindDouble(5, value.stress);
        final int _tmp_1 = value.isSyncedToServer ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // The WHERE key is bound last. A null id binds NULL, and id = NULL is never true in SQL,
        // so such an update changes no row and handle returns 0.
        if (value.id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.id);
        }
      }
    };
    this.__updateAdapterOfStressSummaryEntity = new EntityDeletionOrUpdateAdapter<StressSummaryEntity>(__db) {
      @Override
      protected String createQuery() {
        // Nine placeholders: the eight new column values, then the id for the WHERE clause. As
        // with readings, the id column is set to the same value it is matched on.
        return "UPDATE OR ABORT `StressSummaryEntity` SET `id` = ?,`deviceSerialID` = ?,`summaryTimeStamp` = ?,`highStressDuration` = ?,`lowStressDuration` = ?,`mediumStressDuration` = ?,`avgStress` = ?,`isSyncedToServer` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StressSummaryEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        final Long _tmp = RoomConverter.fromDate(value.summaryTimeStamp);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.highStressDuration);
        stmt.bindLong(5, value.lowStressDuration);
        stmt.bindLong(6, value.mediumStressDuration);
        stmt.bindDouble(7, value.avgStress);
        final int _tmp_1 = value.isSyncedToServer ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // Same null-id rule as the reading update: a null id matches no summary and nothing
        // changes.
        if (value.id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAllStressEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every stress reading of every device is removed.
        final String _query = "DELETE FROM StressEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStressEntity_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null serial binds NULL, and deviceSerialID = NULL matches nothing, so that call
        // deletes no rows.
        final String _query = "DELETE FROM StressEntity where deviceSerialID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfStressSetIsSyncedToServer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the flag as 1 or 0 and placeholder 2 is the serial. The double equals
        // sign is an accepted SQLite spelling of equality.
        final String _query = "UPDATE StressEntity SET isSyncedToServer = ? WHERE deviceSerialID == ?";
        return _query;
      }
    };
    this.__preparedStmtOfStressSummarySetIsSyncedToServer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the reading flag update, but it writes only StressSummaryEntity rows.
        final String _query = "UPDATE StressSummaryEntity SET isSyncedToServer = ? WHERE deviceSerialID == ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one reading in its own transaction and returns the rowid SQLite assigned, or -1 when
   * OR IGNORE skipped it. setTransactionSuccessful runs only after the insert returns, so if the
   * insert throws, endTransaction in the finally rolls back.
   */
  @Override
  long insertStressEntity(final StressEntity stressEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfStressEntity.insertAndReturnId(stressEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, binding each element into the same compiled insert
   * in turn. Conflicting rows are skipped, but an exception partway through rolls back the rows
   * already inserted by this call. An empty list commits without changing anything.
   */
  @Override
  void bulkInsertStressSummaryEntity(final List<StressSummaryEntity> stressSummaryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStressSummaryEntity.insert(stressSummaryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-summary insert. It returns the new rowid, or -1 when the summary conflicted with an
   * existing row and was skipped.
   */
  @Override
  long insertStressSummaryEntity(final StressSummaryEntity stressSummaryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfStressSummaryEntity.insertAndReturnId(stressSummaryEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Bulk reading insert with the same all-or-nothing transaction and skip-on-conflict rules as
   * bulkInsertStressSummaryEntity.
   */
  @Override
  void bulkInsertStressEntity(final List<StressEntity> stressEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStressEntity.insert(stressEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update changed, so 0 means no reading with that id exists, which is
   * always the case for a null id. A constraint violation throws before the transaction is marked
   * successful, so the change rolls back.
   */
  @Override
  int updateStressEntity(final StressEntity stressEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfStressEntity.handle(stressEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same contract as updateStressEntity for summaries: it returns the number of changed rows, and
   * 0 means no summary has that id.
   */
  @Override
  int updateStressSummaryEntity(final StressSummaryEntity stressSummaryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfStressSummaryEntity.handle(stressSummaryEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the base class's upsertStressEntity in a transaction so everything it does commits or
   * rolls back as one unit. Transactions on the same database nest, so DAO calls made inside it
   * join this outer transaction instead of committing on their own. Any exception, including the
   * declared SQLTransactionRollbackException, skips setTransactionSuccessful and rolls back.
   */
  @Override
  public void upsertStressEntity(final StressEntity stressEntity) throws
      SQLTransactionRollbackException {
    __db.beginTransaction();
    try {
      super.upsertStressEntity(stressEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional wrapper around the base class's upsertStressSummaryEntity. Either all of
   * that method's writes reach the summary table or none do.
   */
  @Override
  public void upsertStressSummaryEntity(final StressSummaryEntity stressSummaryEntity) throws
      SQLTransactionRollbackException {
    __db.beginTransaction();
    try {
      super.upsertStressSummaryEntity(stressSummaryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Borrows the shared delete statement, runs it in a transaction and hands it back. The outer
   * finally releases the statement even when the delete or the commit throws, and the inner
   * finally ends the transaction before that release.
   */
  @Override
  void deleteAllStressEntity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStressEntity.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllStressEntity.release(_stmt);
    }
  }

  /**
   * Deletes only the readings of one device; the overload without arguments clears the table. The
   * acquire, bind, transaction and release steps run in the same order as in the unfiltered
   * delete.
   */
  @Override
  void deleteAllStressEntity(final String deviceSerialID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStressEntity_1.acquire();
    int _argIndex = 1;
    if (deviceSerialID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceSerialID);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllStressEntity_1.release(_stmt);
    }
  }

  /**
   * Marks every reading of one device as synced or unsynced at once. For example, a serial with
   * true sets the flag to 1 on all of that device's rows, whatever their previous value. A null
   * serial matches nothing. Rows then leave or re-enter the set returned by
   * fetchUnSyncedStressEntityListAsPojo.
   */
  @Override
  public void stressSetIsSyncedToServer(final String deviceSerialID,
      final boolean isSyncedToServer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfStressSetIsSyncedToServer.acquire();
    int _argIndex = 1;
    // The boolean is written as 1 or 0, the same encoding the entity adapters use, so the unsynced
    // fetches that compare with 0 stay consistent.
    final int _tmp = isSyncedToServer ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (deviceSerialID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceSerialID);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfStressSetIsSyncedToServer.release(_stmt);
    }
  }

  /**
   * Summary counterpart of stressSetIsSyncedToServer. It flips the flag on every summary of the
   * device and leaves readings untouched.
   */
  @Override
  public void stressSummarySetIsSyncedToServer(final String deviceSerialID,
      final boolean isSyncedToServer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfStressSummarySetIsSyncedToServer.acquire();
    int _argIndex = 1;
    // The flag is written as 1 or 0, and the serial fills placeholder 2 after it, matching the
    // order in the SQL text.
    final int _tmp = isSyncedToServer ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (deviceSerialID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceSerialID);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfStressSummarySetIsSyncedToServer.release(_stmt);
    }
  }

  /**
   * Runs the window query on the calling thread and returns one device's readings whose loggedAt
   * lies between the two dates, both ends included, oldest first. An empty window, a null serial
   * or a null date gives an empty list, never null.
   */
  @Override
  List<StressEntity> fetchStressEntityListAsPojo(final String serialID, final Date startDate,
      final Date endDate) {
    final String _sql = "SELECT * FROM StressEntity WHERE loggedAt between ? and ? and deviceSerialID = ? order by loggedAt ASC";
    // Pooled query object with three argument slots. The finally below releases it after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are bound in the order they appear in the SQL text: start date, end date, then
    // serial.
    int _argIndex = 1;
    final Long _tmp = RoomConverter.fromDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = RoomConverter.fromDate(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    // Room's check that this blocking query is not being issued from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no copy and no cancellation signal, and is closed in the
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name, so the column order of SELECT * does not
      // matter. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
      final int _cursorIndexOfInputData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputData");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      // The list starts at the row count, so it does not grow while it fills.
      final List<StressEntity> _result = new ArrayList<StressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StressEntity _item;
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
        final Date _tmpLoggedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLoggedAt);
        }
        // A NULL loggedAt is passed on as a null Long; what Date comes back depends on
        // RoomConverter.toDate.
        _tmpLoggedAt = RoomConverter.toDate(_tmp_2);
        final StressInputData _tmpInputData;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInputData)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInputData);
        }
        // Stored text that names no known constant makes the converter throw, which fails the
        // whole read, not just this row.
        _tmpInputData = __StressInputData_stringToStressInputData(_tmp_3);
        final double _tmpStress;
        _tmpStress = _cursor.getDouble(_cursorIndexOfStress);
        final boolean _tmpIsSyncedToServer;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_4 != 0;
        // The constructor takes inputData before loggedAt, unlike the column order: id, serial,
        // inputData, loggedAt, stress, flag.
        _item = new StressEntity(_tmpId,_tmpDeviceSerialID,_tmpInputData,_tmpLoggedAt,_tmpStress,_tmpIsSyncedToServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same window query with no device filter, so readings from every device are merged into one
   * oldest-first list. Only the two dates are bound.
   */
  @Override
  List<StressEntity> fetchStressEntityListAsPojoNonDevice(final Date startDate,
      final Date endDate) {
    // Rows with equal loggedAt values, for example from two devices, come back in no guaranteed
    // order relative to each other.
    final String _sql = "SELECT * FROM StressEntity WHERE loggedAt between ? and ? order by loggedAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp = RoomConverter.fromDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = RoomConverter.fromDate(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
      final int _cursorIndexOfInputData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputData");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      // The mapping below matches the device-filtered list query field for field, so the two lists
      // can be handled by the same caller code.
      final List<StressEntity> _result = new ArrayList<StressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StressEntity _item;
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
        final Date _tmpLoggedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLoggedAt);
        }
        _tmpLoggedAt = RoomConverter.toDate(_tmp_2);
        final StressInputData _tmpInputData;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInputData)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInputData);
        }
        _tmpInputData = __StressInputData_stringToStressInputData(_tmp_3);
        final double _tmpStress;
        _tmpStress = _cursor.getDouble(_cursorIndexOfStress);
        final boolean _tmpIsSyncedToServer;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_4 != 0;
        _item = new StressEntity(_tmpId,_tmpDeviceSerialID,_tmpInputData,_tmpLoggedAt,_tmpStress,_tmpIsSyncedToServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the arguments now but defers the query. The returned LiveData runs the callable on a
   * background executor when it becomes active, and again whenever a write invalidates
   * StressEntity. The window, device filter and oldest-first order are the same as in
   * fetchStressEntityListAsPojo.
   */
  @Override
  LiveData<List<StressEntity>> fetchStressEntityList(final String serialID, final Date startDate,
      final Date endDate) {
    final String _sql = "SELECT * FROM StressEntity WHERE loggedAt between ? and ? and deviceSerialID = ? order by loggedAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final Long _tmp = RoomConverter.fromDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = RoomConverter.fromDate(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    // Only StressEntity is watched, so summary writes never trigger a rerun. The false flag means
    // each rerun is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StressEntity"}, false, new Callable<List<StressEntity>>() {
      @Override
      public List<StressEntity> call() throws Exception {
        // The same bound query is reused on every rerun, so only the cursor is closed per run and
        // the statement stays bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
          final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
          final int _cursorIndexOfInputData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputData");
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
          final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
          final List<StressEntity> _result = new ArrayList<StressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StressEntity _item;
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
            final Date _tmpLoggedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLoggedAt);
            }
            _tmpLoggedAt = RoomConverter.toDate(_tmp_2);
            final StressInputData _tmpInputData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInputData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInputData);
            }
            _tmpInputData = __StressInputData_stringToStressInputData(_tmp_3);
            final double _tmpStress;
            _tmpStress = _cursor.getDouble(_cursorIndexOfStress);
            final boolean _tmpIsSyncedToServer;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
            _tmpIsSyncedToServer = _tmp_4 != 0;
            _item = new StressEntity(_tmpId,_tmpDeviceSerialID,_tmpInputData,_tmpLoggedAt,_tmpStress,_tmpIsSyncedToServer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, because any
      // later invalidation may need to run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Adds a stress floor to the live window query. Only readings with stress at or above
   * levelStress are emitted: a floor of 60 keeps readings of 60 and 75 and drops 59.9. Rows still
   * arrive oldest first.
   */
  @Override
  LiveData<List<StressEntity>> fetchStressEntityListForlevel(final String serialID,
      final Date startDate, final Date endDate, final double levelStress) {
    final String _sql = "SELECT * FROM StressEntity WHERE loggedAt between ? and ? and deviceSerialID = ? and stress >= ? order by loggedAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final Long _tmp = RoomConverter.fromDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = RoomConverter.fromDate(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    _argIndex = 4;
    // The fourth placeholder is the floor, bound as a real so the comparison with the stored
    // double is numeric.
    _statement.bindDouble(_argIndex, levelStress);
    // This query also watches only StressEntity, so a newly stored reading above the floor inside
    // the window reaches observers on the next rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StressEntity"}, false, new Callable<List<StressEntity>>() {
      @Override
      public List<StressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
          final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
          final int _cursorIndexOfInputData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputData");
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
          final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
          final List<StressEntity> _result = new ArrayList<StressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StressEntity _item;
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
            final Date _tmpLoggedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLoggedAt);
            }
            _tmpLoggedAt = RoomConverter.toDate(_tmp_2);
            final StressInputData _tmpInputData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInputData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInputData);
            }
            _tmpInputData = __StressInputData_stringToStressInputData(_tmp_3);
            final double _tmpStress;
            _tmpStress = _cursor.getDouble(_cursorIndexOfStress);
            final boolean _tmpIsSyncedToServer;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
            _tmpIsSyncedToServer = _tmp_4 != 0;
            _item = new StressEntity(_tmpId,_tmpDeviceSerialID,_tmpInputData,_tmpLoggedAt,_tmpStress,_tmpIsSyncedToServer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live view of the newest reading of one device inside the window. The query sorts newest first,
   * and the callable maps only the first row. When no reading falls in the window, the LiveData
   * emits null instead of staying empty.
   */
  @Override
  LiveData<StressEntity> fetchLatestStressEntityInRange(final String serialID,
      final Date startDate, final Date endDate) {
    final String _sql = "SELECT * FROM StressEntity WHERE loggedAt between ? and ? and deviceSerialID = ? order by loggedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final Long _tmp = RoomConverter.fromDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = RoomConverter.fromDate(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"StressEntity"}, false, new Callable<StressEntity>() {
      @Override
      public StressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
          final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
          final int _cursorIndexOfInputData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputData");
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
          final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
          final StressEntity _result;
          // Only the first row of the descending result is read. The SQL has no LIMIT, so the
          // other matching rows are sorted but never mapped.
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
            final Date _tmpLoggedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLoggedAt);
            }
            _tmpLoggedAt = RoomConverter.toDate(_tmp_2);
            final StressInputData _tmpInputData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInputData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInputData);
            }
            _tmpInputData = __StressInputData_stringToStressInputData(_tmp_3);
            final double _tmpStress;
            _tmpStress = _cursor.getDouble(_cursorIndexOfStress);
            final boolean _tmpIsSyncedToServer;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
            _tmpIsSyncedToServer = _tmp_4 != 0;
            _result = new StressEntity(_tmpId,_tmpDeviceSerialID,_tmpInputData,_tmpLoggedAt,_tmpStress,_tmpIsSyncedToServer);
          } else {
            // No row in the window means observers receive null, so they must handle a null value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of fetchLatestStressEntityInRange. It returns the newest reading of the
   * device inside the window, or null when there is none.
   */
  @Override
  StressEntity fetchLatestStressEntityAsPojo(final String serialID, final Date startDate,
      final Date endDate) {
    final String _sql = "SELECT * FROM StressEntity WHERE loggedAt between ? and ? and deviceSerialID = ? order by loggedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final Long _tmp = RoomConverter.fromDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = RoomConverter.fromDate(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
      final int _cursorIndexOfInputData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputData");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final StressEntity _result;
      // Only the newest row is mapped; with an empty result the method returns null instead of
      // throwing.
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
        final Date _tmpLoggedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLoggedAt);
        }
        _tmpLoggedAt = RoomConverter.toDate(_tmp_2);
        final StressInputData _tmpInputData;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInputData)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInputData);
        }
        _tmpInputData = __StressInputData_stringToStressInputData(_tmp_3);
        final double _tmpStress;
        _tmpStress = _cursor.getDouble(_cursorIndexOfStress);
        final boolean _tmpIsSyncedToServer;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_4 != 0;
        _result = new StressEntity(_tmpId,_tmpDeviceSerialID,_tmpInputData,_tmpLoggedAt,_tmpStress,_tmpIsSyncedToServer);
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
   * Returns the most recent reading of the device at or before loggedAt, with no lower bound. With
   * readings at 10:00 and 10:05 and a cutoff of 10:03, the 10:00 reading is returned. LIMIT 1 lets
   * SQLite stop after the first sorted row.
   */
  @Override
  StressEntity fetchLatestStressEntityAsPojo(final String serialID, final Date loggedAt) {
    final String _sql = "SELECT * FROM StressEntity WHERE deviceSerialID = ? and loggedAt <= ? order by loggedAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // In this query the serial comes first in the SQL, so it takes placeholder 1 and the cutoff
    // date takes placeholder 2.
    int _argIndex = 1;
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    _argIndex = 2;
    final Long _tmp = RoomConverter.fromDate(loggedAt);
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
      final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
      final int _cursorIndexOfInputData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputData");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final StressEntity _result;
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
        final Date _tmpLoggedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLoggedAt);
        }
        _tmpLoggedAt = RoomConverter.toDate(_tmp_1);
        final StressInputData _tmpInputData;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInputData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInputData);
        }
        _tmpInputData = __StressInputData_stringToStressInputData(_tmp_2);
        final double _tmpStress;
        _tmpStress = _cursor.getDouble(_cursorIndexOfStress);
        final boolean _tmpIsSyncedToServer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_3 != 0;
        _result = new StressEntity(_tmpId,_tmpDeviceSerialID,_tmpInputData,_tmpLoggedAt,_tmpStress,_tmpIsSyncedToServer);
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
   * Newest reading across all devices inside the window, or null when the window is empty. If two
   * devices share the top timestamp, either one may be returned.
   */
  @Override
  StressEntity fetchLatestStressEntityNonDevice(final Date startDate, final Date endDate) {
    final String _sql = "SELECT * FROM StressEntity WHERE loggedAt between ? and ? order by loggedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp = RoomConverter.fromDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = RoomConverter.fromDate(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
      final int _cursorIndexOfInputData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputData");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final StressEntity _result;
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
        final Date _tmpLoggedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLoggedAt);
        }
        _tmpLoggedAt = RoomConverter.toDate(_tmp_2);
        final StressInputData _tmpInputData;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInputData)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInputData);
        }
        _tmpInputData = __StressInputData_stringToStressInputData(_tmp_3);
        final double _tmpStress;
        _tmpStress = _cursor.getDouble(_cursorIndexOfStress);
        final boolean _tmpIsSyncedToServer;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_4 != 0;
        _result = new StressEntity(_tmpId,_tmpDeviceSerialID,_tmpInputData,_tmpLoggedAt,_tmpStress,_tmpIsSyncedToServer);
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
   * Finds the reading of one device logged exactly at loggedAt by comparing the converted Long
   * values for equality, so a Date that differs by any amount finds nothing. If several rows share
   * that timestamp, only the first one the cursor yields is returned.
   */
  @Override
  StressEntity fetchStressEntityAsPojo(final String serialID, final Date loggedAt) {
    final String _sql = "SELECT * FROM StressEntity WHERE deviceSerialID = ? and loggedAt = ? order by loggedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    _argIndex = 2;
    final Long _tmp = RoomConverter.fromDate(loggedAt);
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
      final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
      final int _cursorIndexOfInputData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputData");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final StressEntity _result;
      // A missing row gives null, which lets callers test for an existing reading before inserting
      // or updating.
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
        final Date _tmpLoggedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLoggedAt);
        }
        _tmpLoggedAt = RoomConverter.toDate(_tmp_1);
        final StressInputData _tmpInputData;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInputData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInputData);
        }
        _tmpInputData = __StressInputData_stringToStressInputData(_tmp_2);
        final double _tmpStress;
        _tmpStress = _cursor.getDouble(_cursorIndexOfStress);
        final boolean _tmpIsSyncedToServer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_3 != 0;
        _result = new StressEntity(_tmpId,_tmpDeviceSerialID,_tmpInputData,_tmpLoggedAt,_tmpStress,_tmpIsSyncedToServer);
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
   * Returns all readings of one device inside the window, newest first, which is the reverse of
   * fetchStressEntityListAsPojo. The width of the window is whatever the caller passes.
   */
  @Override
  List<StressEntity> fetchLatestHourStressEntityAsPojo(final String serialID, final Date startDate,
      final Date endDate) {
    // The serial is the first placeholder here, so the binding order below is serial, start date,
    // end date.
    final String _sql = "SELECT * FROM StressEntity WHERE deviceSerialID = ? and loggedAt between ? and ? order by loggedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    _argIndex = 2;
    final Long _tmp = RoomConverter.fromDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = RoomConverter.fromDate(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
      final int _cursorIndexOfInputData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputData");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final List<StressEntity> _result = new ArrayList<StressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StressEntity _item;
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
        final Date _tmpLoggedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLoggedAt);
        }
        _tmpLoggedAt = RoomConverter.toDate(_tmp_2);
        final StressInputData _tmpInputData;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInputData)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInputData);
        }
        _tmpInputData = __StressInputData_stringToStressInputData(_tmp_3);
        final double _tmpStress;
        _tmpStress = _cursor.getDouble(_cursorIndexOfStress);
        final boolean _tmpIsSyncedToServer;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_4 != 0;
        _item = new StressEntity(_tmpId,_tmpDeviceSerialID,_tmpInputData,_tmpLoggedAt,_tmpStress,_tmpIsSyncedToServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live list of one device's summaries whose summaryTimeStamp lies in the window, ends included,
   * newest first. It reruns on every write to StressSummaryEntity.
   */
  @Override
  LiveData<List<StressSummaryEntity>> fetchStressSummaryEntityList(final String serialID,
      final Date startDate, final Date endDate) {
    final String _sql = "Select * from StressSummaryEntity where deviceSerialID = ? and summaryTimeStamp BETWEEN ? and ? ORDER by summaryTimeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    _argIndex = 2;
    final Long _tmp = RoomConverter.fromDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = RoomConverter.fromDate(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Only StressSummaryEntity is watched, so writes to readings never trigger this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StressSummaryEntity"}, false, new Callable<List<StressSummaryEntity>>() {
      @Override
      public List<StressSummaryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
          final int _cursorIndexOfSummaryTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryTimeStamp");
          final int _cursorIndexOfHighStressDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "highStressDuration");
          final int _cursorIndexOfLowStressDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStressDuration");
          final int _cursorIndexOfMediumStressDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumStressDuration");
          final int _cursorIndexOfAvgStress = CursorUtil.getColumnIndexOrThrow(_cursor, "avgStress");
          final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
          final List<StressSummaryEntity> _result = new ArrayList<StressSummaryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StressSummaryEntity _item;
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
            final int _tmpHighStressDuration;
            _tmpHighStressDuration = _cursor.getInt(_cursorIndexOfHighStressDuration);
            final int _tmpLowStressDuration;
            _tmpLowStressDuration = _cursor.getInt(_cursorIndexOfLowStressDuration);
            final int _tmpMediumStressDuration;
            _tmpMediumStressDuration = _cursor.getInt(_cursorIndexOfMediumStressDuration);
            final double _tmpAvgStress;
            _tmpAvgStress = _cursor.getDouble(_cursorIndexOfAvgStress);
            // The summary constructor takes seven values and no sync flag, so the flag is read
            // separately and then written onto the public field after construction.
            _item = new StressSummaryEntity(_tmpId,_tmpDeviceSerialID,_tmpSummaryTimeStamp,_tmpHighStressDuration,_tmpLowStressDuration,_tmpMediumStressDuration,_tmpAvgStress);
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

      // As with the reading LiveData queries, the bound query is kept for reruns and released only
      // when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds one device's summary at exactly summaryTimeStamp, or returns null. Equality is tested on
   * the converted Long, so any difference in the Date misses the row.
   */
  @Override
  StressSummaryEntity fetchStressSummaryEntityAsPojo(final String serialID,
      final Date summaryTimeStamp) {
    final String _sql = "Select * from StressSummaryEntity where deviceSerialID = ? and summaryTimeStamp = ? ORDER by summaryTimeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    _argIndex = 2;
    final Long _tmp = RoomConverter.fromDate(summaryTimeStamp);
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
      final int _cursorIndexOfHighStressDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "highStressDuration");
      final int _cursorIndexOfLowStressDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStressDuration");
      final int _cursorIndexOfMediumStressDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumStressDuration");
      final int _cursorIndexOfAvgStress = CursorUtil.getColumnIndexOrThrow(_cursor, "avgStress");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final StressSummaryEntity _result;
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
        final int _tmpHighStressDuration;
        _tmpHighStressDuration = _cursor.getInt(_cursorIndexOfHighStressDuration);
        final int _tmpLowStressDuration;
        _tmpLowStressDuration = _cursor.getInt(_cursorIndexOfLowStressDuration);
        final int _tmpMediumStressDuration;
        _tmpMediumStressDuration = _cursor.getInt(_cursorIndexOfMediumStressDuration);
        final double _tmpAvgStress;
        _tmpAvgStress = _cursor.getDouble(_cursorIndexOfAvgStress);
        _result = new StressSummaryEntity(_tmpId,_tmpDeviceSerialID,_tmpSummaryTimeStamp,_tmpHighStressDuration,_tmpLowStressDuration,_tmpMediumStressDuration,_tmpAvgStress);
        final boolean _tmpIsSyncedToServer;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_2 != 0;
        // The flag is set after construction, as in the list mapping, because the constructor has
        // no parameter for it.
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
   * Live list of at most the 15 newest summaries of one device, with no time filter. With 20
   * stored, the 5 oldest are left out, and each new summary can push the oldest one shown out of
   * the list.
   */
  @Override
  LiveData<List<StressSummaryEntity>> fetchStressSummaryEntitiesAvailable(final String serialID) {
    final String _sql = "Select * from StressSummaryEntity where deviceSerialID = ? ORDER by summaryTimeStamp DESC limit 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    // Reruns on any change to StressSummaryEntity, including sync-flag updates that do not change
    // which 15 rows qualify.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StressSummaryEntity"}, false, new Callable<List<StressSummaryEntity>>() {
      @Override
      public List<StressSummaryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
          final int _cursorIndexOfSummaryTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryTimeStamp");
          final int _cursorIndexOfHighStressDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "highStressDuration");
          final int _cursorIndexOfLowStressDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStressDuration");
          final int _cursorIndexOfMediumStressDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumStressDuration");
          final int _cursorIndexOfAvgStress = CursorUtil.getColumnIndexOrThrow(_cursor, "avgStress");
          final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
          final List<StressSummaryEntity> _result = new ArrayList<StressSummaryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StressSummaryEntity _item;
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
            final int _tmpHighStressDuration;
            _tmpHighStressDuration = _cursor.getInt(_cursorIndexOfHighStressDuration);
            final int _tmpLowStressDuration;
            _tmpLowStressDuration = _cursor.getInt(_cursorIndexOfLowStressDuration);
            final int _tmpMediumStressDuration;
            _tmpMediumStressDuration = _cursor.getInt(_cursorIndexOfMediumStressDuration);
            final double _tmpAvgStress;
            _tmpAvgStress = _cursor.getDouble(_cursorIndexOfAvgStress);
            _item = new StressSummaryEntity(_tmpId,_tmpDeviceSerialID,_tmpSummaryTimeStamp,_tmpHighStressDuration,_tmpLowStressDuration,_tmpMediumStressDuration,_tmpAvgStress);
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns up to limit unsynced summaries of one device, newest first. limit is bound as an SQL
   * parameter: 0 gives an empty list, and a negative value removes the cap, as SQLite treats a
   * negative LIMIT as unbounded. Rows set to synced by the bulk or per-device updaters stop
   * appearing here.
   */
  @Override
  List<StressSummaryEntity> fetchUnSyncedStressSummaryListAsPojo(final String serialID,
      final int limit) {
    // isSyncedToServer=0 matches only rows stored with flag 0. The writers in this class only ever
    // store 0 or 1.
    final String _sql = "Select * from StressSummaryEntity where deviceSerialID = ?  and isSyncedToServer=0 order by summaryTimeStamp DESC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfSummaryTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryTimeStamp");
      final int _cursorIndexOfHighStressDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "highStressDuration");
      final int _cursorIndexOfLowStressDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStressDuration");
      final int _cursorIndexOfMediumStressDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumStressDuration");
      final int _cursorIndexOfAvgStress = CursorUtil.getColumnIndexOrThrow(_cursor, "avgStress");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final List<StressSummaryEntity> _result = new ArrayList<StressSummaryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StressSummaryEntity _item;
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
        final int _tmpHighStressDuration;
        _tmpHighStressDuration = _cursor.getInt(_cursorIndexOfHighStressDuration);
        final int _tmpLowStressDuration;
        _tmpLowStressDuration = _cursor.getInt(_cursorIndexOfLowStressDuration);
        final int _tmpMediumStressDuration;
        _tmpMediumStressDuration = _cursor.getInt(_cursorIndexOfMediumStressDuration);
        final double _tmpAvgStress;
        _tmpAvgStress = _cursor.getDouble(_cursorIndexOfAvgStress);
        _item = new StressSummaryEntity(_tmpId,_tmpDeviceSerialID,_tmpSummaryTimeStamp,_tmpHighStressDuration,_tmpLowStressDuration,_tmpMediumStressDuration,_tmpAvgStress);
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
   * Reading counterpart of fetchUnSyncedStressSummaryListAsPojo: up to limit unsynced readings of
   * one device, newest first, with the same rules for a zero or negative limit.
   */
  @Override
  List<StressEntity> fetchUnSyncedStressEntityListAsPojo(final String serialID, final int limit) {
    // Because the newest rows are taken first, when more than limit rows are unsynced the oldest
    // ones wait until later calls, after the flag has been set on the newer ones.
    final String _sql = "Select * from StressEntity where deviceSerialID = ?  and isSyncedToServer=0 order by loggedAt DESC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
      final int _cursorIndexOfInputData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputData");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final List<StressEntity> _result = new ArrayList<StressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StressEntity _item;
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
        final Date _tmpLoggedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLoggedAt);
        }
        _tmpLoggedAt = RoomConverter.toDate(_tmp_1);
        final StressInputData _tmpInputData;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInputData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInputData);
        }
        _tmpInputData = __StressInputData_stringToStressInputData(_tmp_2);
        final double _tmpStress;
        _tmpStress = _cursor.getDouble(_cursorIndexOfStress);
        final boolean _tmpIsSyncedToServer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_3 != 0;
        _item = new StressEntity(_tmpId,_tmpDeviceSerialID,_tmpInputData,_tmpLoggedAt,_tmpStress,_tmpIsSyncedToServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets the sync flag on exactly the summaries whose ids are listed. The SQL is built per call
   * because the IN list needs one placeholder per id. For ids a and b the text becomes "... WHERE
   * id in (?,?)", with the flag at position 1 and the ids at positions 2 and 3.
   */
  @Override
  void bulkUpdateStressSummarySyncStatus(final List<String> stressSummaryIds,
      final boolean isSynced) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE StressSummaryEntity SET isSyncedToServer = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    // A null list still gets one placeholder, bound to NULL below, so the statement stays valid
    // and matches no row. An empty list gets no placeholder and leaves "id in ()", which SQLite
    // accepts and which matches nothing.
    final int _inputSize = stressSummaryIds == null ? 1 : stressSummaryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call, not taken from a shared statement, because the text changes
    // with the list length. SQLite caps how many parameters one statement may hold, so a very long
    // list can make this step throw.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = isSynced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (stressSummaryIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Ids fill positions 2 onward in list order. A null element binds NULL and matches no row;
      // duplicate ids are harmless because IN is a membership test.
      for (String _item : stressSummaryIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The transaction starts only after all binding is done, so an exception while binding leaves
    // no transaction open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reading counterpart of bulkUpdateStressSummarySyncStatus. It changes only the StressEntity
   * rows whose ids are listed, with the same handling of null, empty and duplicate input.
   */
  @Override
  void bulkUpdateStressSyncStatus(final List<String> stressIds, final boolean isSynced) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE StressEntity SET isSyncedToServer = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    // Same placeholder count rule as the summary version: the list size, or 1 for a null list so
    // the single NULL can be bound.
    final int _inputSize = stressIds == null ? 1 : stressIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = isSynced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (stressIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : stressIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // One statement inside one transaction, so either every listed reading gets the new flag or,
    // on an exception, none does.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that no type-converter instances need to be supplied when the database is built. The
   * RoomConverter calls in this class are made statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each enum constant to its own name for storage; null stays null. A constant not handled
   * by the cases reaches default and throws IllegalArgumentException, which fails the insert or
   * update that called it. A new constant therefore needs a case here and in the reverse
   * converter.
   */
  private String __StressInputData_stressInputDataToString(StressInputData _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case HEART_RATE:
      return "HEART_RATE";
      case HRV:
      return "HRV";
      case HEART_RATE_HRV:
      return "HEART_RATE_HRV";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverse of the converter above, used for values read from the inputData column. The match is
   * exact and case-sensitive, so stored text such as lower-case hrv throws
   * IllegalArgumentException and fails the query reading it.
   */
  private StressInputData __StressInputData_stringToStressInputData(String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "HEART_RATE":
      return StressInputData.HEART_RATE;
      case "HRV":
      return StressInputData.HRV;
      case "HEART_RATE_HRV":
      return StressInputData.HEART_RATE_HRV;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
