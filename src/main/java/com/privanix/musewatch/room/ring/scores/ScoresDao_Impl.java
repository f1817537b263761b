/*
 * Stores and reads ring readiness and sleep scores in two SQLite tables through Room, implementing
 * the abstract ScoresDao on top of one shared RoomDatabase. Writes go through prebuilt insertion,
 * update and shared-statement objects created once in the constructor, and each write runs inside
 * its own transaction so it commits whole or rolls back. Reads bind device serial, timestamp or
 * range arguments to a pooled query, walk the cursor and rebuild entities column by column,
 * converting stored longs back into Dates through RoomConverter. LiveData readers rerun their
 * query whenever the watched table changes. Sync helpers let a caller fetch unsynced rows in
 * timestamp order and then flag them as synced.
 */
package com.privanix.musewatch.room.ring.scores;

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
import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.score.RingSleepScoreEntity;

import java.sql.SQLTransactionRollbackException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete ScoresDao whose overrides keep the abstract class's signatures; the package-private
 * overrides can only be reached from code in the same package, while the public ones form the
 * outward API.
 */
public final class ScoresDao_Impl extends ScoresDao {
    /**
     * The one database handle behind every adapter, shared statement, query and transaction in
     * this class; all work funnels through it, so transactions started here nest with any
     * transaction the caller already has open on it.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the ten-column INSERT OR IGNORE for readiness rows; used by both the single
     * insert, which wants the new row id, and the bulk insert, which does not.
     */
    private final EntityInsertionAdapter<RingReadinessScoreEntity> __insertionAdapterOfRingReadinessScoreEntity;

    /**
     * Eight-column INSERT OR IGNORE counterpart for sleep rows, which carry no createdAt column.
     */
    private final EntityInsertionAdapter<RingSleepScoreEntity> __insertionAdapterOfRingSleepScoreEntity;

    /**
     * Updates one readiness row matched by its id, rewriting every column, including id itself,
     * from the entity's current fields.
     */
    private final EntityDeletionOrUpdateAdapter<RingReadinessScoreEntity> __updateAdapterOfRingReadinessScoreEntity;

    /**
     * Same full-row update for sleep rows; its WHERE id is the ninth bound argument because the
     * sleep table has two fewer columns than the readiness table.
     */
    private final EntityDeletionOrUpdateAdapter<RingSleepScoreEntity> __updateAdapterOfRingSleepScoreEntity;

    /**
     * Holds one compiled DELETE that can be reused across calls instead of compiling the SQL every
     * time; it takes no arguments.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllReadinessScores;

    /**
     * Reusable DELETE for the whole sleep score table, handled exactly like the readiness one.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingSleepScores;

    /**
     * Reusable UPDATE that sets the sync flag for all readiness rows of one device; argument 1 is
     * the flag, argument 2 the serial.
     */
    private final SharedSQLiteStatement __preparedStmtOfReadinessScoreSetIsSyncedToServer;

    /**
     * Reusable UPDATE that sets the sync flag for all sleep rows of one device, with the same
     * argument order as the readiness one.
     */
    private final SharedSQLiteStatement __preparedStmtOfSleepScoreSetIsSyncedToServer;

    /**
     * Creates every adapter and shared statement up front against the given database; none of them
     * compiles SQL here, they only hold the text their createQuery returns, so constructing this
     * object does no database work.
     */
    public ScoresDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRingReadinessScoreEntity = new EntityInsertionAdapter<RingReadinessScoreEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR IGNORE means a row that breaks a constraint, such as a duplicate primary key,
                // is skipped silently rather than raising an error or replacing the stored row, so
                // re-inserting a known id leaves the old scores untouched.
                return "INSERT OR IGNORE INTO `RingReadinessScoreEntity` (`id`,`deviceSerialID`,`scoreTimeStamp`,`readinessScore`,`hrvScore`,`rhrScore`,`sleepPerformanceScore`,`vitalScore`,`isSyncedToServer`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, RingReadinessScoreEntity value) {
                // Bind positions follow the column list above exactly, 1 for id through 10 for
                // createdAt; reordering either the columns or these binds without the other would
                // store values in the wrong columns.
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
                // Dates are stored as whatever long RoomConverter.fromDate yields; when it yields
                // null the column gets SQL NULL rather than a number.
                final Long _tmp = RoomConverter.fromDate(value.scoreTimeStamp);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                // The five score fields are bound as plain integers with no null check, so each
                // column always receives a number.
                stmt.bindLong(4, value.readinessScore);
                stmt.bindLong(5, value.hrvScore);
                stmt.bindLong(6, value.rhrScore);
                stmt.bindLong(7, value.sleepPerformanceScore);
                stmt.bindLong(8, value.vitalScore);
                // Booleans have no SQLite type, so the flag is stored as 1 for true and 0 for
                // false; the unsynced queries below rely on this by filtering on
                // isSyncedToServer=0.
                final int _tmp_1 = value.isSyncedToServer ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                final Long _tmp_2 = RoomConverter.fromDate(value.createdAt);
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_2);
                }
            }
        };
        // Sleep insertion mirrors the readiness one but binds only eight values, ending with the
        // sync flag.
        this.__insertionAdapterOfRingSleepScoreEntity = new EntityInsertionAdapter<RingSleepScoreEntity>(__db) {
            @Override
            protected String createQuery() {
                // Also OR IGNORE, so a sleep row whose key is already stored is skipped and the
                // stored scores stay as they were.
                return "INSERT OR IGNORE INTO `RingSleepScoreEntity` (`id`,`deviceSerialID`,`scoreTimeStamp`,`sleepScore`,`consistencyScore`,`efficiencyScore`,`sufficiencyScore`,`isSyncedToServer`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, RingSleepScoreEntity value) {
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
                final Long _tmp = RoomConverter.fromDate(value.scoreTimeStamp);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                // Positions 4 to 7 carry the four sleep scores in the same order as the column
                // list in the INSERT.
                stmt.bindLong(4, value.sleepScore);
                stmt.bindLong(5, value.consistencyScore);
                stmt.bindLong(6, value.efficiencyScore);
                stmt.bindLong(7, value.sufficiencyScore);
                final int _tmp_1 = value.isSyncedToServer ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
            }
        };
        this.__updateAdapterOfRingReadinessScoreEntity = new EntityDeletionOrUpdateAdapter<RingReadinessScoreEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint failure stop this statement with an error; because
                // every caller wraps the update in a transaction that is only marked successful
                // afterwards, the failure also rolls back that transaction.
                return "UPDATE OR ABORT `RingReadinessScoreEntity` SET `id` = ?,`deviceSerialID` = ?,`scoreTimeStamp` = ?,`readinessScore` = ?,`hrvScore` = ?,`rhrScore` = ?,`sleepPerformanceScore` = ?,`vitalScore` = ?,`isSyncedToServer` = ?,`createdAt` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, RingReadinessScoreEntity value) {
                // Positions 1 to 10 fill the SET list in column order; position 11 is the WHERE
                // key.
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
                final Long _tmp = RoomConverter.fromDate(value.scoreTimeStamp);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                stmt.bindLong(4, value.readinessScore);
                stmt.bindLong(5, value.hrvScore);
                stmt.bindLong(6, value.rhrScore);
                stmt.bindLong(7, value.sleepPerformanceScore);
                stmt.bindLong(8, value.vitalScore);
                final int _tmp_1 = value.isSyncedToServer ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                final Long _tmp_2 = RoomConverter.fromDate(value.createdAt);
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_2);
                }
                // The id is bound a second time as the WHERE key, so the row is located by the
                // entity's current id and its id column is set back to that same value; a null id
                // binds NULL here, and id = NULL matches no row, so nothing is updated.
                if (value.id == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.id);
                }
            }
        };
        this.__updateAdapterOfRingSleepScoreEntity = new EntityDeletionOrUpdateAdapter<RingSleepScoreEntity>(__db) {
            @Override
            protected String createQuery() {
                // Sleep update with the same shape as the readiness one: eight SET values, then
                // the id again for the WHERE clause at position 9.
                return "UPDATE OR ABORT `RingSleepScoreEntity` SET `id` = ?,`deviceSerialID` = ?,`scoreTimeStamp` = ?,`sleepScore` = ?,`consistencyScore` = ?,`efficiencyScore` = ?,`sufficiencyScore` = ?,`isSyncedToServer` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, RingSleepScoreEntity value) {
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
                final Long _tmp = RoomConverter.fromDate(value.scoreTimeStamp);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                stmt.bindLong(4, value.sleepScore);
                stmt.bindLong(5, value.consistencyScore);
                stmt.bindLong(6, value.efficiencyScore);
                stmt.bindLong(7, value.sufficiencyScore);
                final int _tmp_1 = value.isSyncedToServer ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                // As with the readiness update, a null id makes the WHERE clause match nothing and
                // the update reports zero rows.
                if (value.id == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.id);
                }
            }
        };
        this.__preparedStmtOfDeleteAllReadinessScores = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unconditional delete: with no WHERE clause every readiness row for every device
                // is removed.
                final String _query = "DELETE FROM RingReadinessScoreEntity";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllRingSleepScores = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every sleep score row for every device.
                final String _query = "DELETE FROM RingSleepScoreEntity";
                return _query;
            }
        };
        this.__preparedStmtOfReadinessScoreSetIsSyncedToServer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes the flag on all of the device's readiness rows at once, whatever their
                // timestamps, not only the rows a sync batch handled.
                final String _query = "UPDATE RingReadinessScoreEntity SET isSyncedToServer = ? WHERE deviceSerialID == ?";
                return _query;
            }
        };
        this.__preparedStmtOfSleepScoreSetIsSyncedToServer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same device-wide flag change for sleep rows; a null serial is compared with =,
                // which never matches NULL, so no rows change.
                final String _query = "UPDATE RingSleepScoreEntity SET isSyncedToServer = ? WHERE deviceSerialID == ?";
                return _query;
            }
        };
    }

    /**
     * Inserts one readiness row in its own transaction and returns SQLite's rowid for it; when OR
     * IGNORE skips the row as a duplicate, the insert reports -1 instead of a rowid.
     */
    @Override
    long insertRingReadinessScoreEntity(final RingReadinessScoreEntity ringReadinessScoreEntity) {
        // Room's guard that throws if this blocking call is made from a thread that is inside a
        // suspending coroutine transaction, where it would clash with that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfRingReadinessScoreEntity.insertAndReturnId(ringReadinessScoreEntity);
            // Marking success before endTransaction is what makes endTransaction commit; if
            // insertAndReturnId throws, this line is skipped and the insert is rolled back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Always runs, so the transaction is closed even on failure; skipping it would leave
            // the database connection inside an open transaction.
            __db.endTransaction();
        }
    }

    /**
     * Sleep counterpart of the single insert, returning the new rowid, or -1 when the row was
     * ignored as a duplicate.
     */
    @Override
    long insertRingSleepScoreEntity(final RingSleepScoreEntity ringSleepScoreEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfRingSleepScoreEntity.insertAndReturnId(ringSleepScoreEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list inside a single transaction, so all accepted rows commit together;
     * duplicates are skipped one by one by OR IGNORE without aborting the rest, and an empty list
     * commits nothing.
     */
    @Override
    void bulkInsertRingReadinessScoreEntity(final List<RingReadinessScoreEntity> ringReadinessScoreEntityList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and executes the same compiled insert once per element in list order; no row
            // ids are collected.
            __insertionAdapterOfRingReadinessScoreEntity.insert(ringReadinessScoreEntityList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Bulk sleep insert with the same single-transaction, skip-duplicates behaviour as the
     * readiness bulk insert.
     */
    @Override
    void bulkInsertRingSleepScoreEntity(final List<RingSleepScoreEntity> ringSleepScoreEntityList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRingSleepScoreEntity.insert(ringSleepScoreEntityList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns how many rows the update changed: 1 when a row with the entity's id exists, 0 when
     * none does.
     */
    @Override
    int updateRingReadinessScoreEntity(final RingReadinessScoreEntity ringReadinessScoreEntity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle binds the entity and executes the update, returning its changed-row count;
            // _total starts at 0 so a no-match update returns 0.
            _total +=__updateAdapterOfRingReadinessScoreEntity.handle(ringReadinessScoreEntity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Sleep counterpart of the single update, returning 1 when a row with that id was rewritten
     * and 0 otherwise.
     */
    @Override
    int updateRingSleepScoreEntity(final RingSleepScoreEntity ringSleepScoreEntity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfRingSleepScoreEntity.handle(ringSleepScoreEntity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the abstract class's upsert logic inside one transaction, so whatever reads and writes
     * it does commit together, or all roll back when it throws.
     */
    @Override
    public void upsertRingReadinessScoreEntity(
            final RingReadinessScoreEntity ringReadinessScoreEntity) throws SQLTransactionRollbackException {
        __db.beginTransaction();
        try {
            // Calls the inherited implementation from ScoresDao; any exception it throws
            // propagates after endTransaction rolls the work back.
            super.upsertRingReadinessScoreEntity(ringReadinessScoreEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Sleep counterpart of the upsert wrapper: the inherited logic runs in a single transaction.
     */
    @Override
    public void upsertRingSleepScoreEntity(
            final RingSleepScoreEntity ringSleepScoreEntity) throws SQLTransactionRollbackException {
        __db.beginTransaction();
        try {
            super.upsertRingSleepScoreEntity(ringSleepScoreEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Clears the readiness table in a transaction using the shared DELETE statement.
     */
    @Override
    public void deleteAllReadinessScores() {
        __db.assertNotSuspendingTransaction();
        // acquire lends out the reusable compiled statement; the outer finally must hand it back
        // with release, or it stays marked as in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllReadinessScores.acquire();
        try {
            __db.beginTransaction();
            try {
                // executeUpdateDelete returns the count of deleted rows, but this method discards
                // it.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Released only after the transaction has ended, so the statement is returned whether
            // the delete committed or failed.
            __preparedStmtOfDeleteAllReadinessScores.release(_stmt);
        }
    }

    /**
     * Clears the sleep score table the same way, via the shared statement, inside a transaction.
     */
    @Override
    public void deleteAllRingSleepScores() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRingSleepScores.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAllRingSleepScores.release(_stmt);
        }
    }

    /**
     * Sets the sync flag on every readiness row of one device in a single transaction; arguments
     * are bound before the transaction starts.
     */
    @Override
    public void readinessScoreSetIsSyncedToServer(final String deviceSerialID,
                                                  final boolean isSyncedToServer) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfReadinessScoreSetIsSyncedToServer.acquire();
        int _argIndex = 1;
        // The boolean is converted to 1 or 0 to match how the insert adapters store the flag.
        final int _tmp = isSyncedToServer ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null serial binds NULL, and deviceSerialID == NULL is never true in SQL, so the call
        // changes no rows.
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
            // The shared statement keeps the values bound here until the next caller binds new
            // ones; releasing it in finally returns it even if the update throws.
            __preparedStmtOfReadinessScoreSetIsSyncedToServer.release(_stmt);
        }
    }

    /**
     * Device-wide sync flag setter for sleep rows, with the same argument order and null handling
     * as the readiness one.
     */
    @Override
    public void sleepScoreSetIsSyncedToServer(final String deviceSerialID,
                                              final boolean isSyncedToServer) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSleepScoreSetIsSyncedToServer.acquire();
        int _argIndex = 1;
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
            __preparedStmtOfSleepScoreSetIsSyncedToServer.release(_stmt);
        }
    }

    /**
     * Returns LiveData holding the readiness row for this device and exact timestamp, or null when
     * none exists, re-read whenever the readiness table changes.
     */
    @Override
    LiveData<RingReadinessScoreEntity> fetchRingReadinessScoreEntity(final String deviceSerialID,
                                                                     final Date scoreTimeStamp) {
        // Both filters use equality, so the timestamp must match the stored long exactly; a null
        // serial or null timestamp binds NULL and the query then yields no row.
        final String _sql = "Select * from RingReadinessScoreEntity where deviceSerialID = ? and scoreTimeStamp =? ";
        // Borrows a query object sized for two arguments from Room's pool; it is kept for the
        // LiveData's lifetime because the callable reruns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        _argIndex = 2;
        // The Date is converted with the same RoomConverter.fromDate used on insert, so the bound
        // value matches what was stored for that Date.
        final Long _tmp = RoomConverter.fromDate(scoreTimeStamp);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        // The LiveData observes the named table and calls the Callable again on each change; false
        // means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"RingReadinessScoreEntity"},
                false, new Callable<RingReadinessScoreEntity>() {
                    @Override
                    public RingReadinessScoreEntity call() throws Exception {
                        // Runs on each evaluation of the LiveData, using the arguments bound once
                        // above; the false flag uses the cursor directly instead of copying it.
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            // Column positions are looked up by name once before reading the row;
                            // getColumnIndexOrThrow throws if the result set lacks the column
                            // rather than reading a wrong position.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
                            final int _cursorIndexOfScoreTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTimeStamp");
                            final int _cursorIndexOfReadinessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "readinessScore");
                            final int _cursorIndexOfHrvScore = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvScore");
                            final int _cursorIndexOfRhrScore = CursorUtil.getColumnIndexOrThrow(_cursor, "rhrScore");
                            final int _cursorIndexOfSleepPerformanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepPerformanceScore");
                            final int _cursorIndexOfVitalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalScore");
                            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
                            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                            final RingReadinessScoreEntity _result;
                            // Only the first row is read; if several rows share this serial and
                            // timestamp, the rest are ignored.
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
                                final Date _tmpScoreTimeStamp;
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfScoreTimeStamp)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfScoreTimeStamp);
                                }
                                _tmpScoreTimeStamp = RoomConverter.toDate(_tmp_1);
                                // The entity is constructed from its three key values, and the
                                // remaining fields are assigned afterwards.
                                _result = new RingReadinessScoreEntity(_tmpId,_tmpDeviceSerialID,_tmpScoreTimeStamp);
                                _result.readinessScore = _cursor.getInt(_cursorIndexOfReadinessScore);
                                _result.hrvScore = _cursor.getInt(_cursorIndexOfHrvScore);
                                _result.rhrScore = _cursor.getInt(_cursorIndexOfRhrScore);
                                _result.sleepPerformanceScore = _cursor.getInt(_cursorIndexOfSleepPerformanceScore);
                                _result.vitalScore = _cursor.getInt(_cursorIndexOfVitalScore);
                                final boolean _tmpIsSyncedToServer;
                                // Any nonzero stored value is read back as true, so only 0 counts
                                // as unsynced.
                                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer) != 0;
                                _result.isSyncedToServer = _tmpIsSyncedToServer;
                                final Date _tmpCreatedAt;
                                final Long _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                                }
                                _tmpCreatedAt = RoomConverter.toDate(_tmp_2);
                                _result.createdAt = _tmpCreatedAt;
                            } else {
                                // No matching row leaves the result null, which the LiveData
                                // delivers to observers as its value.
                                _result = null;
                            }
                            return _result;
                        } finally {
                            // The cursor is closed on each run, but the query object stays alive
                            // for the next rerun.
                            _cursor.close();
                        }
                    }

                    // The pooled query is returned only when this Callable is garbage-collected,
                    // since the LiveData may rerun it at any time before then.
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    /**
     * Blocking lookup of one readiness row by serial and exact timestamp; returns the first match
     * or null.
     */
    @Override
    RingReadinessScoreEntity fetchRingReadinessScoreEntityAsPojo(final String deviceSerialID,
                                                                 final Date scoreTimeStamp) {
        final String _sql = "Select * from RingReadinessScoreEntity where deviceSerialID = ? and scoreTimeStamp =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        _argIndex = 2;
        final Long _tmp = RoomConverter.fromDate(scoreTimeStamp);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        // The blocking-call check runs after binding but before the query touches the database.
        __db.assertNotSuspendingTransaction();
        // Runs the query once on the calling thread, so callers should not invoke this on a thread
        // that must stay responsive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
            final int _cursorIndexOfScoreTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTimeStamp");
            final int _cursorIndexOfReadinessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "readinessScore");
            final int _cursorIndexOfHrvScore = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvScore");
            final int _cursorIndexOfRhrScore = CursorUtil.getColumnIndexOrThrow(_cursor, "rhrScore");
            final int _cursorIndexOfSleepPerformanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepPerformanceScore");
            final int _cursorIndexOfVitalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalScore");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final RingReadinessScoreEntity _result;
            // With no matching row the method returns null rather than throwing, so callers must
            // check the result.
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
                final Date _tmpScoreTimeStamp;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfScoreTimeStamp)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfScoreTimeStamp);
                }
                _tmpScoreTimeStamp = RoomConverter.toDate(_tmp_1);
                _result = new RingReadinessScoreEntity(_tmpId,_tmpDeviceSerialID,_tmpScoreTimeStamp);
                _result.readinessScore = _cursor.getInt(_cursorIndexOfReadinessScore);
                _result.hrvScore = _cursor.getInt(_cursorIndexOfHrvScore);
                _result.rhrScore = _cursor.getInt(_cursorIndexOfRhrScore);
                _result.sleepPerformanceScore = _cursor.getInt(_cursorIndexOfSleepPerformanceScore);
                _result.vitalScore = _cursor.getInt(_cursorIndexOfVitalScore);
                final boolean _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer) != 0;
                _result.isSyncedToServer = _tmpIsSyncedToServer;
                final Date _tmpCreatedAt;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = RoomConverter.toDate(_tmp_2);
                _result.createdAt = _tmpCreatedAt;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first and the query is then handed back to the pool; unlike the
            // LiveData readers, this query is used once and released immediately.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a readiness row by exact timestamp alone, ignoring the device, so when several
     * devices have a row at that time the first one the query yields is returned.
     */
    @Override
    RingReadinessScoreEntity fetchRingReadinessScoreEntityAsPojoNonDevice(final Date scoreTimeStamp) {
        // Only one placeholder is bound here, so the pooled query is acquired with an argument
        // count of 1.
        final String _sql = "Select * from RingReadinessScoreEntity where scoreTimeStamp =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final Long _tmp = RoomConverter.fromDate(scoreTimeStamp);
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
            final int _cursorIndexOfScoreTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTimeStamp");
            final int _cursorIndexOfReadinessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "readinessScore");
            final int _cursorIndexOfHrvScore = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvScore");
            final int _cursorIndexOfRhrScore = CursorUtil.getColumnIndexOrThrow(_cursor, "rhrScore");
            final int _cursorIndexOfSleepPerformanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepPerformanceScore");
            final int _cursorIndexOfVitalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalScore");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final RingReadinessScoreEntity _result;
            // A null timestamp binds NULL, which never equals a stored value, so this returns
            // null.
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
                final Date _tmpScoreTimeStamp;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfScoreTimeStamp)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfScoreTimeStamp);
                }
                _tmpScoreTimeStamp = RoomConverter.toDate(_tmp_1);
                _result = new RingReadinessScoreEntity(_tmpId,_tmpDeviceSerialID,_tmpScoreTimeStamp);
                _result.readinessScore = _cursor.getInt(_cursorIndexOfReadinessScore);
                _result.hrvScore = _cursor.getInt(_cursorIndexOfHrvScore);
                _result.rhrScore = _cursor.getInt(_cursorIndexOfRhrScore);
                _result.sleepPerformanceScore = _cursor.getInt(_cursorIndexOfSleepPerformanceScore);
                _result.vitalScore = _cursor.getInt(_cursorIndexOfVitalScore);
                final boolean _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer) != 0;
                _result.isSyncedToServer = _tmpIsSyncedToServer;
                final Date _tmpCreatedAt;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = RoomConverter.toDate(_tmp_2);
                _result.createdAt = _tmpCreatedAt;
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
     * LiveData for the newest readiness row of a device whose timestamp lies in the range, or null
     * when the range holds none.
     */
    @Override
    LiveData<RingReadinessScoreEntity> fetchLatestRingReadinessScoreEntity(
            final String deviceSerialID, final Date startDate, final Date endDate) {
        // BETWEEN includes both ends, and DESC puts the latest timestamp first, so moveToFirst
        // below picks it; for example, stored values 100, 150 and 200 with bounds 100 and 200 all
        // match, and 200 is returned.
        final String _sql = "Select * from RingReadinessScoreEntity where deviceSerialID = ? and scoreTimeStamp  between ? and ? ORDER by scoreTimeStamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        _argIndex = 2;
        // Both bounds go through the same converter as stored timestamps; if the start converts to
        // a larger value than the end, BETWEEN matches nothing.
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
        return __db.getInvalidationTracker().createLiveData(new String[]{"RingReadinessScoreEntity"},
                false, new Callable<RingReadinessScoreEntity>() {
                    @Override
                    public RingReadinessScoreEntity call() throws Exception {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
                            final int _cursorIndexOfScoreTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTimeStamp");
                            final int _cursorIndexOfReadinessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "readinessScore");
                            final int _cursorIndexOfHrvScore = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvScore");
                            final int _cursorIndexOfRhrScore = CursorUtil.getColumnIndexOrThrow(_cursor, "rhrScore");
                            final int _cursorIndexOfSleepPerformanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepPerformanceScore");
                            final int _cursorIndexOfVitalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalScore");
                            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
                            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                            final RingReadinessScoreEntity _result;
                            // Reads just the first row of the descending result, which is the
                            // latest in the range.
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
                                final Date _tmpScoreTimeStamp;
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfScoreTimeStamp)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfScoreTimeStamp);
                                }
                                _tmpScoreTimeStamp = RoomConverter.toDate(_tmp_1);
                                _result = new RingReadinessScoreEntity(_tmpId,_tmpDeviceSerialID,_tmpScoreTimeStamp);
                                _result.readinessScore = _cursor.getInt(_cursorIndexOfReadinessScore);
                                _result.hrvScore = _cursor.getInt(_cursorIndexOfHrvScore);
                                _result.rhrScore = _cursor.getInt(_cursorIndexOfRhrScore);
                                _result.sleepPerformanceScore = _cursor.getInt(_cursorIndexOfSleepPerformanceScore);
                                _result.vitalScore = _cursor.getInt(_cursorIndexOfVitalScore);
                                final boolean _tmpIsSyncedToServer;
                                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer) != 0;
                                _result.isSyncedToServer = _tmpIsSyncedToServer;
                                final Date _tmpCreatedAt;
                                final Long _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                                }
                                _tmpCreatedAt = RoomConverter.toDate(_tmp_2);
                                _result.createdAt = _tmpCreatedAt;
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    // As in the other LiveData readers, the pooled query is released only when the
                    // Callable is garbage-collected.
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    /**
     * LiveData list of a device's readiness rows in the inclusive range, oldest first, re-read
     * after each change to the readiness table.
     */
    @Override
    LiveData<List<RingReadinessScoreEntity>> fetchRingReadinessScoreEntityList(
            final String deviceSerialID, final Date startDate, final Date endDate) {
        // Same filter as the latest-row query but ascending, so the list runs from the earliest to
        // the latest timestamp.
        final String _sql = "Select * from RingReadinessScoreEntity where deviceSerialID = ? and scoreTimeStamp  between ? and ? ORDER by scoreTimeStamp ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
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
        return __db.getInvalidationTracker().createLiveData(new String[]{"RingReadinessScoreEntity"},
                false, new Callable<List<RingReadinessScoreEntity>>() {
                    @Override
                    public List<RingReadinessScoreEntity> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
                            final int _cursorIndexOfScoreTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTimeStamp");
                            final int _cursorIndexOfReadinessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "readinessScore");
                            final int _cursorIndexOfHrvScore = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvScore");
                            final int _cursorIndexOfRhrScore = CursorUtil.getColumnIndexOrThrow(_cursor, "rhrScore");
                            final int _cursorIndexOfSleepPerformanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepPerformanceScore");
                            final int _cursorIndexOfVitalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalScore");
                            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
                            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                            // The list is presized to the cursor's row count; an empty range
                            // yields an empty list, never null.
                            final List<RingReadinessScoreEntity> _result = new ArrayList<RingReadinessScoreEntity>(_cursor.getCount());
                            // moveToNext starts before the first row, so the loop visits each row
                            // exactly once in the query's order.
                            while(_cursor.moveToNext()) {
                                final RingReadinessScoreEntity _item;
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
                                final Date _tmpScoreTimeStamp;
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfScoreTimeStamp)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfScoreTimeStamp);
                                }
                                _tmpScoreTimeStamp = RoomConverter.toDate(_tmp_1);
                                _item = new RingReadinessScoreEntity(_tmpId,_tmpDeviceSerialID,_tmpScoreTimeStamp);
                                _item.readinessScore = _cursor.getInt(_cursorIndexOfReadinessScore);
                                _item.hrvScore = _cursor.getInt(_cursorIndexOfHrvScore);
                                _item.rhrScore = _cursor.getInt(_cursorIndexOfRhrScore);
                                _item.sleepPerformanceScore = _cursor.getInt(_cursorIndexOfSleepPerformanceScore);
                                _item.vitalScore = _cursor.getInt(_cursorIndexOfVitalScore);
                                final boolean _tmpIsSyncedToServer;
                                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer) != 0;
                                _item.isSyncedToServer = _tmpIsSyncedToServer;
                                final Date _tmpCreatedAt;
                                final Long _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                                }
                                _tmpCreatedAt = RoomConverter.toDate(_tmp_2);
                                _item.createdAt = _tmpCreatedAt;
                                // Each row becomes a new entity appended in cursor order, which
                                // keeps the ascending timestamp order of the query.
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
     * Blocking version of the ranged readiness list: same SQL and order, returned directly as a
     * list and released straight away.
     */
    @Override
    List<RingReadinessScoreEntity> fetchRingReadinessScoreEntityListAsPojo(
            final String deviceSerialID, final Date startDate, final Date endDate) {
        final String _sql = "Select * from RingReadinessScoreEntity where deviceSerialID = ? and scoreTimeStamp  between ? and ? ORDER by scoreTimeStamp ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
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
            final int _cursorIndexOfScoreTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTimeStamp");
            final int _cursorIndexOfReadinessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "readinessScore");
            final int _cursorIndexOfHrvScore = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvScore");
            final int _cursorIndexOfRhrScore = CursorUtil.getColumnIndexOrThrow(_cursor, "rhrScore");
            final int _cursorIndexOfSleepPerformanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepPerformanceScore");
            final int _cursorIndexOfVitalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalScore");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            // An empty range gives an empty list, so callers can iterate without a null check.
            final List<RingReadinessScoreEntity> _result = new ArrayList<RingReadinessScoreEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RingReadinessScoreEntity _item;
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
                final Date _tmpScoreTimeStamp;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfScoreTimeStamp)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfScoreTimeStamp);
                }
                _tmpScoreTimeStamp = RoomConverter.toDate(_tmp_2);
                _item = new RingReadinessScoreEntity(_tmpId,_tmpDeviceSerialID,_tmpScoreTimeStamp);
                _item.readinessScore = _cursor.getInt(_cursorIndexOfReadinessScore);
                _item.hrvScore = _cursor.getInt(_cursorIndexOfHrvScore);
                _item.rhrScore = _cursor.getInt(_cursorIndexOfRhrScore);
                _item.sleepPerformanceScore = _cursor.getInt(_cursorIndexOfSleepPerformanceScore);
                _item.vitalScore = _cursor.getInt(_cursorIndexOfVitalScore);
                final boolean _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer) != 0;
                _item.isSyncedToServer = _tmpIsSyncedToServer;
                final Date _tmpCreatedAt;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = RoomConverter.toDate(_tmp_3);
                _item.createdAt = _tmpCreatedAt;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking lookup of one sleep row by serial and exact timestamp; returns null when no row
     * matches.
     */
    @Override
    RingSleepScoreEntity fetchRingSleepScoreEntityAsPojo(final String deviceSerialID,
                                                         final Date scoreTimeStamp) {
        // Sleep rows have no createdAt column, so the mapping below reads eight columns instead of
        // ten.
        final String _sql = "Select * from RingSleepScoreEntity where deviceSerialID = ? and scoreTimeStamp =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        _argIndex = 2;
        final Long _tmp = RoomConverter.fromDate(scoreTimeStamp);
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
            final int _cursorIndexOfScoreTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTimeStamp");
            final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
            final int _cursorIndexOfConsistencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "consistencyScore");
            final int _cursorIndexOfEfficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "efficiencyScore");
            final int _cursorIndexOfSufficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sufficiencyScore");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            final RingSleepScoreEntity _result;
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
                final Date _tmpScoreTimeStamp;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfScoreTimeStamp)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfScoreTimeStamp);
                }
                _tmpScoreTimeStamp = RoomConverter.toDate(_tmp_1);
                // The sleep entity is also constructed from its three key values, and its four
                // scores and sync flag are set afterwards.
                _result = new RingSleepScoreEntity(_tmpId,_tmpDeviceSerialID,_tmpScoreTimeStamp);
                _result.sleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
                _result.consistencyScore = _cursor.getInt(_cursorIndexOfConsistencyScore);
                _result.efficiencyScore = _cursor.getInt(_cursorIndexOfEfficiencyScore);
                _result.sufficiencyScore = _cursor.getInt(_cursorIndexOfSufficiencyScore);
                final boolean _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer) != 0;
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
     * Looks up a sleep row by exact timestamp across all devices, returning the first row the
     * query yields or null.
     */
    @Override
    RingSleepScoreEntity fetchRingSleepScoreEntityAsPojoNonDevice(final Date scoreTimeStamp) {
        final String _sql = "Select * from RingSleepScoreEntity where scoreTimeStamp =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final Long _tmp = RoomConverter.fromDate(scoreTimeStamp);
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
            final int _cursorIndexOfScoreTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTimeStamp");
            final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
            final int _cursorIndexOfConsistencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "consistencyScore");
            final int _cursorIndexOfEfficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "efficiencyScore");
            final int _cursorIndexOfSufficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sufficiencyScore");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            final RingSleepScoreEntity _result;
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
                final Date _tmpScoreTimeStamp;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfScoreTimeStamp)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfScoreTimeStamp);
                }
                _tmpScoreTimeStamp = RoomConverter.toDate(_tmp_1);
                _result = new RingSleepScoreEntity(_tmpId,_tmpDeviceSerialID,_tmpScoreTimeStamp);
                _result.sleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
                _result.consistencyScore = _cursor.getInt(_cursorIndexOfConsistencyScore);
                _result.efficiencyScore = _cursor.getInt(_cursorIndexOfEfficiencyScore);
                _result.sufficiencyScore = _cursor.getInt(_cursorIndexOfSufficiencyScore);
                final boolean _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer) != 0;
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
     * LiveData for the sleep row with this serial and exact timestamp, recomputed whenever the
     * sleep table changes and null while no such row exists.
     */
    @Override
    LiveData<RingSleepScoreEntity> fetchRingSleepScoreEntity(final String deviceSerialID,
                                                             final Date scoreTimeStamp) {
        final String _sql = "Select * from RingSleepScoreEntity where deviceSerialID = ? and scoreTimeStamp =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        _argIndex = 2;
        final Long _tmp = RoomConverter.fromDate(scoreTimeStamp);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        // Watches only the sleep table, so readiness table writes do not cause a rerun.
        return __db.getInvalidationTracker().createLiveData(new String[]{"RingSleepScoreEntity"},
                false, new Callable<RingSleepScoreEntity>() {
                    @Override
                    public RingSleepScoreEntity call() throws Exception {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
                            final int _cursorIndexOfScoreTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTimeStamp");
                            final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
                            final int _cursorIndexOfConsistencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "consistencyScore");
                            final int _cursorIndexOfEfficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "efficiencyScore");
                            final int _cursorIndexOfSufficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sufficiencyScore");
                            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
                            final RingSleepScoreEntity _result;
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
                                final Date _tmpScoreTimeStamp;
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfScoreTimeStamp)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfScoreTimeStamp);
                                }
                                _tmpScoreTimeStamp = RoomConverter.toDate(_tmp_1);
                                _result = new RingSleepScoreEntity(_tmpId,_tmpDeviceSerialID,_tmpScoreTimeStamp);
                                _result.sleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
                                _result.consistencyScore = _cursor.getInt(_cursorIndexOfConsistencyScore);
                                _result.efficiencyScore = _cursor.getInt(_cursorIndexOfEfficiencyScore);
                                _result.sufficiencyScore = _cursor.getInt(_cursorIndexOfSufficiencyScore);
                                final boolean _tmpIsSyncedToServer;
                                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer) != 0;
                                _result.isSyncedToServer = _tmpIsSyncedToServer;
                            } else {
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
     * LiveData for the newest sleep row of a device in the inclusive range; the DESC order makes
     * the first row the latest.
     */
    @Override
    LiveData<RingSleepScoreEntity> fetchLatestRingSleepScoreEntity(final String deviceSerialID,
                                                                   final Date startDate,
                                                                   final Date endDate) {
        // With bounds 100 and 200 and stored values 90, 120 and 200, the rows at 120 and 200 match
        // and 200 is delivered.
        final String _sql = "Select * from RingSleepScoreEntity where deviceSerialID = ? and scoreTimeStamp between ? and ? ORDER by scoreTimeStamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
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
        return __db.getInvalidationTracker().createLiveData(new String[]{"RingSleepScoreEntity"},
                false, new Callable<RingSleepScoreEntity>() {
                    @Override
                    public RingSleepScoreEntity call() throws Exception {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
                            final int _cursorIndexOfScoreTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTimeStamp");
                            final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
                            final int _cursorIndexOfConsistencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "consistencyScore");
                            final int _cursorIndexOfEfficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "efficiencyScore");
                            final int _cursorIndexOfSufficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sufficiencyScore");
                            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
                            final RingSleepScoreEntity _result;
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
                                final Date _tmpScoreTimeStamp;
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfScoreTimeStamp)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfScoreTimeStamp);
                                }
                                _tmpScoreTimeStamp = RoomConverter.toDate(_tmp_1);
                                _result = new RingSleepScoreEntity(_tmpId,_tmpDeviceSerialID,_tmpScoreTimeStamp);
                                _result.sleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
                                _result.consistencyScore = _cursor.getInt(_cursorIndexOfConsistencyScore);
                                _result.efficiencyScore = _cursor.getInt(_cursorIndexOfEfficiencyScore);
                                _result.sufficiencyScore = _cursor.getInt(_cursorIndexOfSufficiencyScore);
                                final boolean _tmpIsSyncedToServer;
                                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer) != 0;
                                _result.isSyncedToServer = _tmpIsSyncedToServer;
                            } else {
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
     * LiveData list of a device's sleep rows within the inclusive range, ordered from earliest to
     * latest timestamp.
     */
    @Override
    LiveData<List<RingSleepScoreEntity>> fetchRingSleepScoreEntityList(final String deviceSerialID,
                                                                       final Date startDate,
                                                                       final Date endDate) {
        final String _sql = "Select * from RingSleepScoreEntity where deviceSerialID = ? and scoreTimeStamp  between ? and ? ORDER by scoreTimeStamp ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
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
        return __db.getInvalidationTracker().createLiveData(new String[]{"RingSleepScoreEntity"},
                false, new Callable<List<RingSleepScoreEntity>>() {
                    @Override
                    public List<RingSleepScoreEntity> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
                            final int _cursorIndexOfScoreTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTimeStamp");
                            final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
                            final int _cursorIndexOfConsistencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "consistencyScore");
                            final int _cursorIndexOfEfficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "efficiencyScore");
                            final int _cursorIndexOfSufficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sufficiencyScore");
                            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
                            // Presized from the cursor count; an empty range produces an empty
                            // list.
                            final List<RingSleepScoreEntity> _result = new ArrayList<RingSleepScoreEntity>(_cursor.getCount());
                            while(_cursor.moveToNext()) {
                                final RingSleepScoreEntity _item;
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
                                final Date _tmpScoreTimeStamp;
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfScoreTimeStamp)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfScoreTimeStamp);
                                }
                                _tmpScoreTimeStamp = RoomConverter.toDate(_tmp_1);
                                _item = new RingSleepScoreEntity(_tmpId,_tmpDeviceSerialID,_tmpScoreTimeStamp);
                                _item.sleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
                                _item.consistencyScore = _cursor.getInt(_cursorIndexOfConsistencyScore);
                                _item.efficiencyScore = _cursor.getInt(_cursorIndexOfEfficiencyScore);
                                _item.sufficiencyScore = _cursor.getInt(_cursorIndexOfSufficiencyScore);
                                final boolean _tmpIsSyncedToServer;
                                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer) != 0;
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
     * Blocking ranged sleep list with the same SQL and order as the LiveData version, released
     * immediately after reading.
     */
    @Override
    List<RingSleepScoreEntity> fetchRingSleepScoreEntityListAsPojo(final String deviceSerialID,
                                                                   final Date startDate,
                                                                   final Date endDate) {
        final String _sql = "Select * from RingSleepScoreEntity where deviceSerialID = ? and scoreTimeStamp  between ? and ? ORDER by scoreTimeStamp ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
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
            final int _cursorIndexOfScoreTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTimeStamp");
            final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
            final int _cursorIndexOfConsistencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "consistencyScore");
            final int _cursorIndexOfEfficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "efficiencyScore");
            final int _cursorIndexOfSufficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sufficiencyScore");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            final List<RingSleepScoreEntity> _result = new ArrayList<RingSleepScoreEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RingSleepScoreEntity _item;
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
                final Date _tmpScoreTimeStamp;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfScoreTimeStamp)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfScoreTimeStamp);
                }
                _tmpScoreTimeStamp = RoomConverter.toDate(_tmp_2);
                _item = new RingSleepScoreEntity(_tmpId,_tmpDeviceSerialID,_tmpScoreTimeStamp);
                _item.sleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
                _item.consistencyScore = _cursor.getInt(_cursorIndexOfConsistencyScore);
                _item.efficiencyScore = _cursor.getInt(_cursorIndexOfEfficiencyScore);
                _item.sufficiencyScore = _cursor.getInt(_cursorIndexOfSufficiencyScore);
                final boolean _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer) != 0;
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
     * Returns up to limit sleep rows of a device that are still flagged unsynced, oldest first, so
     * a caller can send them in batches and then mark them synced by id.
     */
    @Override
    List<RingSleepScoreEntity> fetchUnSyncedSleepScoreEntityListAsPojo(final String deviceSerialID,
                                                                       final int limit) {
        // isSyncedToServer=0 relies on the flag being stored as 0 for false; ascending order with
        // LIMIT means each batch takes the oldest pending rows first.
        final String _sql = "Select * from RingSleepScoreEntity where deviceSerialID = ? and isSyncedToServer=0 ORDER by scoreTimeStamp ASC limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        _argIndex = 2;
        // The limit is bound as a number; in SQLite a limit of 0 returns no rows and a negative
        // limit removes the cap.
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
            final int _cursorIndexOfScoreTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTimeStamp");
            final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
            final int _cursorIndexOfConsistencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "consistencyScore");
            final int _cursorIndexOfEfficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "efficiencyScore");
            final int _cursorIndexOfSufficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sufficiencyScore");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            // A device with nothing pending yields an empty list.
            final List<RingSleepScoreEntity> _result = new ArrayList<RingSleepScoreEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RingSleepScoreEntity _item;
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
                final Date _tmpScoreTimeStamp;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfScoreTimeStamp)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfScoreTimeStamp);
                }
                _tmpScoreTimeStamp = RoomConverter.toDate(_tmp);
                _item = new RingSleepScoreEntity(_tmpId,_tmpDeviceSerialID,_tmpScoreTimeStamp);
                _item.sleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
                _item.consistencyScore = _cursor.getInt(_cursorIndexOfConsistencyScore);
                _item.efficiencyScore = _cursor.getInt(_cursorIndexOfEfficiencyScore);
                _item.sufficiencyScore = _cursor.getInt(_cursorIndexOfSufficiencyScore);
                final boolean _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer) != 0;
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
     * Readiness counterpart of the unsynced fetch: up to limit unsynced rows for the device,
     * oldest first.
     */
    @Override
    List<RingReadinessScoreEntity> fetchUnSyncedReadinessScoreEntityListAsPojo(
            final String deviceSerialID, final int limit) {
        // Once a batch is flagged synced, the next call moves on to the next oldest pending rows,
        // because the flagged ones no longer pass the isSyncedToServer=0 filter.
        final String _sql = "Select * from RingReadinessScoreEntity where deviceSerialID = ? and isSyncedToServer=0 ORDER by scoreTimeStamp ASC limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
            final int _cursorIndexOfScoreTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTimeStamp");
            final int _cursorIndexOfReadinessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "readinessScore");
            final int _cursorIndexOfHrvScore = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvScore");
            final int _cursorIndexOfRhrScore = CursorUtil.getColumnIndexOrThrow(_cursor, "rhrScore");
            final int _cursorIndexOfSleepPerformanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepPerformanceScore");
            final int _cursorIndexOfVitalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalScore");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final List<RingReadinessScoreEntity> _result = new ArrayList<RingReadinessScoreEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RingReadinessScoreEntity _item;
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
                final Date _tmpScoreTimeStamp;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfScoreTimeStamp)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfScoreTimeStamp);
                }
                _tmpScoreTimeStamp = RoomConverter.toDate(_tmp);
                _item = new RingReadinessScoreEntity(_tmpId,_tmpDeviceSerialID,_tmpScoreTimeStamp);
                _item.readinessScore = _cursor.getInt(_cursorIndexOfReadinessScore);
                _item.hrvScore = _cursor.getInt(_cursorIndexOfHrvScore);
                _item.rhrScore = _cursor.getInt(_cursorIndexOfRhrScore);
                _item.sleepPerformanceScore = _cursor.getInt(_cursorIndexOfSleepPerformanceScore);
                _item.vitalScore = _cursor.getInt(_cursorIndexOfVitalScore);
                final boolean _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer) != 0;
                _item.isSyncedToServer = _tmpIsSyncedToServer;
                final Date _tmpCreatedAt;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = RoomConverter.toDate(_tmp_1);
                _item.createdAt = _tmpCreatedAt;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets the sync flag on exactly the readiness rows whose ids are listed, in one transaction;
     * rows not in the list keep their flag.
     */
    @Override
    void bulkUpdateReadinessScoreSyncStatus(final List<String> ids,
                                            final boolean isSyncedToServer) {
        __db.assertNotSuspendingTransaction();
        // The SQL is assembled per call because the number of id placeholders depends on the list
        // size, so it cannot be one shared prepared statement.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE RingReadinessScoreEntity SET isSyncedToServer = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE id IN (");
        // A null list still gets one placeholder, later bound to NULL, and id IN (NULL) matches no
        // row; an empty list adds no placeholders, so the IN list holds no ids.
        final int _inputSize = ids == null ? 1 : ids.size();
        // For ids holding three entries this builds WHERE id IN (?,?,?), giving four arguments in
        // all counting the flag.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled for this call only, because its SQL text changes with the
        // list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final int _tmp = isSyncedToServer ? 1 : 0;
        // The flag takes argument 1, so the ids start at argument 2.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (ids == null) {
            _stmt.bindNull(_argIndex);
        } else {
            // Ids are bound in list order, one per placeholder; a null entry binds NULL and so
            // matches no row, while the other entries still apply.
            for (String _item : ids) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }
                _argIndex ++;
            }
        }
        // Binding finishes before the transaction opens, so only the execution itself is inside
        // it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same id-list flag update for sleep rows: one placeholder per id, flag at argument 1, run in
     * its own transaction.
     */
    @Override
    void bulkUpdateSleepScoreSyncStatus(final List<String> ids,
                                        final boolean isSyncedToServer) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE RingSleepScoreEntity SET isSyncedToServer = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE id IN (");
        // A null list again yields a single NULL placeholder and no rows change.
        final int _inputSize = ids == null ? 1 : ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final int _tmp = isSyncedToServer ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (ids == null) {
            _stmt.bindNull(_argIndex);
        } else {
            for (String _item : ids) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }
                _argIndex ++;
            }
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Reports no converter classes that Room must supply at runtime; RoomConverter is only called
     * through its static methods here, so nothing needs registering.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
