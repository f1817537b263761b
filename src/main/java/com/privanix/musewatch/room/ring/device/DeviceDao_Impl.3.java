package com.privanix.musewatch.room.ring.device;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.room.RoomConverter;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.RingLostModeLogs;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for ring lost-mode and case-battery logs. Every read is SELECT *, so
 * each entity's table must keep all the columns named below.
 */
public final class DeviceDao_Impl extends DeviceDao {

    private final RoomDatabase __db;

    /**
     * Observes the newest lost-mode log for one device serial. It emits null while none exists and
     * emits again after any write to RingLostModeLogs.
     */
    @Override
    LiveData<RingLostModeLogs> fetchRingLostModeLogs(final String deviceSerialID) {
        // Rows come newest first with no LIMIT, and call() maps only the first row. The result is
        // the latest log for the serial; older matching rows are read by SQLite but dropped.
        final String _sql = "Select * from RingLostModeLogs where deviceSerialID = ? ORDER by loggedAt DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // In SQL, "= NULL" is never true. A null serial therefore binds NULL, matches no row, and
        // yields a null result rather than an error.
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        // Every change to RingLostModeLogs re-runs call() while the LiveData has active observers.
        // Each run reuses the same bound statement, so the arguments are bound once here and the
        // statement is never released inside call().
        return __db.getInvalidationTracker().createLiveData(new String[]{"RingLostModeLogs"}, false, new Callable<RingLostModeLogs>() {
            @Override
            public RingLostModeLogs call() throws Exception {
                // A fresh cursor is opened on each re-run and closed in finally, so repeated
                // emissions do not leave cursors open.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are resolved by name because SELECT * follows the table's column
                    // order. A missing column throws before any mapping starts.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDeviceSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
                    final RingLostModeLogs _result;
                    // With no matching row, _result stays null and observers receive null rather
                    // than an exception.
                    if (_cursor.moveToFirst()) {
                        final java.lang.String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final java.lang.String _tmpDeviceSerialId;
                        if (_cursor.isNull(_cursorIndexOfDeviceSerialId)) {
                            _tmpDeviceSerialId = null;
                        } else {
                            _tmpDeviceSerialId = _cursor.getString(_cursorIndexOfDeviceSerialId);
                        }
                        final com.privanix.musewatch.enums.DeviceType _tmpDeviceType;
                        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                            _tmpDeviceType = null;
                        } else {
                            final java.lang.String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfDeviceType);
                            // The enum conversion runs only for non-null text. A NULL column gives
                            // a null device type without calling the converter.
                            _tmpDeviceType = __DeviceType_stringToEnum(_tmp);
                        }
                        final java.lang.String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        // Latitude and longitude are read with no null check, unlike the text and
                        // date columns, so these columns are expected to hold numbers.
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final java.util.Date _tmpLoggedAt;
                        final java.lang.Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfLoggedAt);
                        }
                        // The converter receives null when the column is NULL, so how a missing
                        // timestamp becomes a Date is decided there.
                        _tmpLoggedAt = RoomConverter.toDate(_tmp_1);
                        final java.util.Date _tmpCreatedAt;
                        final java.lang.Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = RoomConverter.toDate(_tmp_2);
                        final boolean _tmpIsSyncedToServer;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                        // The flag is stored as an integer: 0 is false and any other value, such
                        // as 1 or -1, is true.
                        _tmpIsSyncedToServer = _tmp_3 != 0;
                        _result = new RingLostModeLogs(_tmpId,_tmpDeviceSerialId,_tmpDeviceType,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement may be queried again for as long as the LiveData lives, so it goes
            // back to the pool only when this callable is finalized, not after one query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every lost-mode log not yet marked as synced, across all devices, in SQLite's row
     * order.
     */
    @Override
    List<RingLostModeLogs> fetchNonSyncedFetchRingLostModeLogsAsPojo() {
        final String _sql = "SELECT * FROM RingLostModeLogs WHERE isSyncedToServer=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This is a blocking read on the calling thread. Room throws here if the thread is inside
        // a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            // The list is presized to the row count. With no unsynced rows the method returns an
            // empty list, never null.
            final List<RingLostModeLogs> _result = new ArrayList<RingLostModeLogs>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RingLostModeLogs _item;
                final java.lang.String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final java.lang.String _tmpDeviceSerialId;
                if (_cursor.isNull(_cursorIndexOfDeviceSerialId)) {
                    _tmpDeviceSerialId = null;
                } else {
                    _tmpDeviceSerialId = _cursor.getString(_cursorIndexOfDeviceSerialId);
                }
                final com.privanix.musewatch.enums.DeviceType _tmpDeviceType;
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _tmpDeviceType = null;
                } else {
                    final java.lang.String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfDeviceType);
                    _tmpDeviceType = __DeviceType_stringToEnum(_tmp);
                }
                final java.lang.String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final java.util.Date _tmpLoggedAt;
                final java.lang.Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfLoggedAt);
                }
                _tmpLoggedAt = RoomConverter.toDate(_tmp_1);
                final java.util.Date _tmpCreatedAt;
                final java.lang.Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = RoomConverter.toDate(_tmp_2);
                final boolean _tmpIsSyncedToServer;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                // The flag is stored as an integer: 0 is false and any nonzero value is true. This
                // matches the isSyncedToServer=0 filter used to select these rows.
                _tmpIsSyncedToServer = _tmp_3 != 0;
                _item = new RingLostModeLogs(_tmpId,_tmpDeviceSerialId,_tmpDeviceType,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement returns to the pool, and both steps run
            // even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
    /**
     * Observes one case-battery log for a serial whose loggedAt lies within the inclusive date
     * range. It re-emits on any change to RingCaseBatteryLogs.
     */
    @Override
    public LiveData<RingCaseBatteryLogs> fetchRingBatteryLogs(final String deviceSerialID,
            final Date startDate, final Date endDate) {
        // There is no ORDER BY, so when several logs fall in the range, which one is emitted is
        // left to SQLite's row order.
        final String _sql = "Select * from RingCaseBatteryLogs where deviceSerialID = ? and loggedAt between ? and ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        _argIndex = 2;
        // If the converter yields null for a date, NULL is bound. "loggedAt between NULL and ?" is
        // never true, so the query then matches no row.
        final java.lang.Long _tmp = RoomConverter.fromDate(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final java.lang.Long _tmp_1 = RoomConverter.fromDate(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        // As with the lost-mode query, the bound statement is shared by every re-run, so it is
        // released only in finalize() below.
        return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseBatteryLogs"}, false, new Callable<RingCaseBatteryLogs>() {
            @Override
            public RingCaseBatteryLogs call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDeviceSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
                    final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
                    final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
                    final int _cursorIndexOfPtxHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "ptxHealth");
                    final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
                    final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final RingCaseBatteryLogs _result;
                    // With no matching row, observers receive null.
                    if (_cursor.moveToFirst()) {
                        final java.lang.String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final java.lang.String _tmpDeviceSerialId;
                        if (_cursor.isNull(_cursorIndexOfDeviceSerialId)) {
                            _tmpDeviceSerialId = null;
                        } else {
                            _tmpDeviceSerialId = _cursor.getString(_cursorIndexOfDeviceSerialId);
                        }
                        final com.privanix.musewatch.enums.DeviceType _tmpDeviceType;
                        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                            _tmpDeviceType = null;
                        } else {
                            final java.lang.String _tmp_2;
                            _tmp_2 = _cursor.getString(_cursorIndexOfDeviceType);
                            _tmpDeviceType = __DeviceType_stringToEnum(_tmp_2);
                        }
                        final java.lang.String _tmpFirmwareVersion;
                        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                            _tmpFirmwareVersion = null;
                        } else {
                            _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                        }
                        // Voltage and percentage are read as plain ints with no null check, unlike
                        // the nullable text and date columns.
                        final int _tmpVoltage;
                        _tmpVoltage = _cursor.getInt(_cursorIndexOfVoltage);
                        final int _tmpPercentage;
                        _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
                        final boolean _tmpIsSyncedToServer;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                        _tmpIsSyncedToServer = _tmp_3 != 0;
                        final java.util.Date _tmpLoggedAt;
                        final java.lang.Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfLoggedAt);
                        }
                        _tmpLoggedAt = RoomConverter.toDate(_tmp_4);
                        final java.util.Date _tmpCreatedAt;
                        final java.lang.Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = RoomConverter.toDate(_tmp_5);
                        _result = new RingCaseBatteryLogs(_tmpId,_tmpDeviceSerialId,_tmpDeviceType,_tmpFirmwareVersion,_tmpVoltage,_tmpPercentage,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
                        final java.lang.String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfPtxHealth)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfPtxHealth);
                        }
                        // ptxHealth is not a constructor argument, so it is set on the built
                        // object afterwards. Its column index was resolved with the others, so a
                        // missing column fails before any row is read.
                        _result.ptxHealth = RoomConverter.tpPTXHealth(_tmp_6);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releasing here instead of after a query keeps the shared statement usable for each
            // invalidation-driven re-run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking, one-shot form of fetchRingBatteryLogs. It uses the same query and the same
     * single-row result.
     */
    @Override
    public RingCaseBatteryLogs fetchRingBatteryLogsAsPojo(final String deviceSerialID,
            final Date startDate, final Date endDate) {
        // There is no ORDER BY, so when several logs fall in the range, which one is returned is
        // left to SQLite's row order.
        final String _sql = "Select * from RingCaseBatteryLogs where deviceSerialID = ? and loggedAt between ? and ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        _argIndex = 2;
        // A null converted date binds NULL, and the BETWEEN test then matches no row.
        final java.lang.Long _tmp = RoomConverter.fromDate(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final java.lang.Long _tmp_1 = RoomConverter.fromDate(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        // This is a blocking read. It must not run inside a suspending transaction on this thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
            final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfPtxHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "ptxHealth");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final RingCaseBatteryLogs _result;
            // Returns null when no row falls in the range for this serial.
            if (_cursor.moveToFirst()) {
                final java.lang.String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final java.lang.String _tmpDeviceSerialId;
                if (_cursor.isNull(_cursorIndexOfDeviceSerialId)) {
                    _tmpDeviceSerialId = null;
                } else {
                    _tmpDeviceSerialId = _cursor.getString(_cursorIndexOfDeviceSerialId);
                }
                final com.privanix.musewatch.enums.DeviceType _tmpDeviceType;
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _tmpDeviceType = null;
                } else {
                    final java.lang.String _tmp_2;
                    _tmp_2 = _cursor.getString(_cursorIndexOfDeviceType);
                    _tmpDeviceType = __DeviceType_stringToEnum(_tmp_2);
                }
                final java.lang.String _tmpFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                    _tmpFirmwareVersion = null;
                } else {
                    _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                }
                final int _tmpVoltage;
                _tmpVoltage = _cursor.getInt(_cursorIndexOfVoltage);
                final int _tmpPercentage;
                _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
                final boolean _tmpIsSyncedToServer;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                _tmpIsSyncedToServer = _tmp_3 != 0;
                final java.util.Date _tmpLoggedAt;
                final java.lang.Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfLoggedAt);
                }
                _tmpLoggedAt = RoomConverter.toDate(_tmp_4);
                final java.util.Date _tmpCreatedAt;
                final java.lang.Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = RoomConverter.toDate(_tmp_5);
                _result = new RingCaseBatteryLogs(_tmpId,_tmpDeviceSerialId,_tmpDeviceType,_tmpFirmwareVersion,_tmpVoltage,_tmpPercentage,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
                final java.lang.String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPtxHealth)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfPtxHealth);
                }
                // ptxHealth is set after construction because the constructor does not take it.
                _result.ptxHealth = RoomConverter.tpPTXHealth(_tmp_6);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first, then the one-shot statement goes back to the pool.
            // Nothing reuses it after this call.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the newest case-battery log for a serial within the inclusive date range, or null if
     * none falls in it.
     */
    @Override
    RingCaseBatteryLogs fetchLatestBatteryLogAsPojo(final String deviceSerialID,
            final Date startDate, final Date endDate) {
        // BETWEEN is inclusive at both ends. With start 1000 and end 2000, rows logged at 1000,
        // 1500 and 2000 match and 2001 does not. A start later than the end matches nothing. DESC
        // makes the first row the newest in range.
        final String _sql = "Select * from RingCaseBatteryLogs where deviceSerialID = ?  and loggedAt between ? and ? ORDER by loggedAt DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        _argIndex = 2;
        // A null converted date binds NULL, and the BETWEEN test then matches no row.
        final java.lang.Long _tmp = RoomConverter.fromDate(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final java.lang.Long _tmp_1 = RoomConverter.fromDate(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        // This is a blocking read. It must not run inside a suspending transaction on this thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
            final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfPtxHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "ptxHealth");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final RingCaseBatteryLogs _result;
            if (_cursor.moveToFirst()) {
                final java.lang.String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final java.lang.String _tmpDeviceSerialId;
                if (_cursor.isNull(_cursorIndexOfDeviceSerialId)) {
                    _tmpDeviceSerialId = null;
                } else {
                    _tmpDeviceSerialId = _cursor.getString(_cursorIndexOfDeviceSerialId);
                }
                final com.privanix.musewatch.enums.DeviceType _tmpDeviceType;
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _tmpDeviceType = null;
                } else {
                    final java.lang.String _tmp_2;
                    _tmp_2 = _cursor.getString(_cursorIndexOfDeviceType);
                    _tmpDeviceType = __DeviceType_stringToEnum(_tmp_2);
                }
                final java.lang.String _tmpFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                    _tmpFirmwareVersion = null;
                } else {
                    _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                }
                final int _tmpVoltage;
                _tmpVoltage = _cursor.getInt(_cursorIndexOfVoltage);
                final int _tmpPercentage;
                _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
                final boolean _tmpIsSyncedToServer;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                _tmpIsSyncedToServer = _tmp_3 != 0;
                final java.util.Date _tmpLoggedAt;
                final java.lang.Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfLoggedAt);
                }
                _tmpLoggedAt = RoomConverter.toDate(_tmp_4);
                final java.util.Date _tmpCreatedAt;
                final java.lang.Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = RoomConverter.toDate(_tmp_5);
                _result = new RingCaseBatteryLogs(_tmpId,_tmpDeviceSerialId,_tmpDeviceType,_tmpFirmwareVersion,_tmpVoltage,_tmpPercentage,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
                final java.lang.String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPtxHealth)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfPtxHealth);
                }
                // ptxHealth is set after construction because the constructor does not take it.
                _result.ptxHealth = RoomConverter.tpPTXHealth(_tmp_6);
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
     * Returns the newest case-battery log for a serial regardless of date, or null if the serial
     * has no logs.
     */
    @Override
    RingCaseBatteryLogs fetchLatestBatteryLogAsPojo(final String deviceSerialID) {
        // LIMIT 1 with DESC makes SQLite return at most the single newest row for the serial, with
        // no date bounds.
        final String _sql = "Select * from RingCaseBatteryLogs where deviceSerialID = ? ORDER by loggedAt DESC limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        // This is a blocking read. It must not run inside a suspending transaction on this thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
            final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfPtxHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "ptxHealth");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final RingCaseBatteryLogs _result;
            if (_cursor.moveToFirst()) {
                final java.lang.String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final java.lang.String _tmpDeviceSerialId;
                if (_cursor.isNull(_cursorIndexOfDeviceSerialId)) {
                    _tmpDeviceSerialId = null;
                } else {
                    _tmpDeviceSerialId = _cursor.getString(_cursorIndexOfDeviceSerialId);
                }
                final com.privanix.musewatch.enums.DeviceType _tmpDeviceType;
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _tmpDeviceType = null;
                } else {
                    final java.lang.String _tmp_2;
                    _tmp_2 = _cursor.getString(_cursorIndexOfDeviceType);
                    _tmpDeviceType = __DeviceType_stringToEnum(_tmp_2);
                }
                final java.lang.String _tmpFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                    _tmpFirmwareVersion = null;
                } else {
                    _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                }
                final int _tmpVoltage;
                _tmpVoltage = _cursor.getInt(_cursorIndexOfVoltage);
                final int _tmpPercentage;
                _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
                final boolean _tmpIsSyncedToServer;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                _tmpIsSyncedToServer = _tmp_3 != 0;
                final java.util.Date _tmpLoggedAt;
                final java.lang.Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfLoggedAt);
                }
                _tmpLoggedAt = RoomConverter.toDate(_tmp_4);
                final java.util.Date _tmpCreatedAt;
                final java.lang.Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = RoomConverter.toDate(_tmp_5);
                _result = new RingCaseBatteryLogs(_tmpId,_tmpDeviceSerialId,_tmpDeviceType,_tmpFirmwareVersion,_tmpVoltage,_tmpPercentage,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
                final java.lang.String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPtxHealth)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfPtxHealth);
                }
                // ptxHealth is set after construction because the constructor does not take it.
                _result.ptxHealth = RoomConverter.tpPTXHealth(_tmp_6);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


}
