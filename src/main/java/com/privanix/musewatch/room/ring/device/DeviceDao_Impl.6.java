package com.privanix.musewatch.room.ring.device;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.privanix.musewatch.room.RoomConverter;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps rows of the RingCaseInfo table to RingCaseInfo objects, either as an observable LiveData or
 * as a one-time blocking list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl extends DeviceDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<RingCaseInfo>> fetchRingCaseInfoList(final String ringSerialID) {
    final String _sql = "Select * from RingCaseInfo where ringSerialID = ?";
    // The statement is taken from a shared pool and must be released exactly once after its last
    // use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial binds SQL NULL, and "ringSerialID = NULL" never matches in SQL, so a null
    // argument always yields an empty list rather than rows with a null serial.
    if (ringSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ringSerialID);
    }
    // The LiveData re-queries whenever the RingCaseInfo table is invalidated, so observers get a
    // fresh list after any write to that table. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseInfo"}, false, new Callable<List<RingCaseInfo>>() {
      @Override
      public List<RingCaseInfo> call() throws Exception {
        // The cursor is not copied into memory first; rows are read straight from the live cursor
        // on the LiveData's background run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing from the result, so renaming a field in
          // RingCaseInfo without updating the table fails here, not silently.
          final int _cursorIndexOfRingSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "ringSerialID");
          final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
          final int _cursorIndexOfDeviceMacID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMacID");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfDeviceUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUserName");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfRegisteredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredAt");
          final int _cursorIndexOfDeviceRegistrationLogID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRegistrationLogID");
          final int _cursorIndexOfDeviceRegistrationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRegistrationToken");
          final int _cursorIndexOfDeviceRegistrationSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRegistrationSignature");
          final int _cursorIndexOfIsRegistrationSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistrationSyncedToServer");
          final int _cursorIndexOfBatteryPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryPercentage");
          final int _cursorIndexOfUserRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "userRegistered");
          final int _cursorIndexOfDeviceRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRegistered");
          final int _cursorIndexOfShouldReconnect = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldReconnect");
          final int _cursorIndexOfLastTimeSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeSyncedAt");
          final int _cursorIndexOfShouldSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSyncTime");
          final int _cursorIndexOfLatestBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "latestBatteryVoltage");
          // The list is sized from the row count up front; with no matching rows the loop never
          // runs and an empty list, not null, is returned.
          final List<RingCaseInfo> _result = new ArrayList<RingCaseInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RingCaseInfo _item;
            _item = new RingCaseInfo();
            if (_cursor.isNull(_cursorIndexOfRingSerialID)) {
              _item.ringSerialID = null;
            } else {
              _item.ringSerialID = _cursor.getString(_cursorIndexOfRingSerialID);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _item.deviceSerialID = null;
            } else {
              _item.deviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceMacID)) {
              _item.deviceMacID = null;
            } else {
              _item.deviceMacID = _cursor.getString(_cursorIndexOfDeviceMacID);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _item.deviceType = null;
            } else {
              _item.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
              _item.deviceStatus = null;
            } else {
              _item.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _item.deviceModel = null;
            } else {
              _item.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceUserName)) {
              _item.deviceUserName = null;
            } else {
              _item.deviceUserName = _cursor.getString(_cursorIndexOfDeviceUserName);
            }
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _item.firmwareVersion = null;
            } else {
              _item.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            // The timestamp stays a boxed Long so a NULL column reaches the converter as null
            // instead of being read as 0.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRegisteredAt);
            }
            _item.registeredAt = RoomConverter.toDate(_tmp);
            if (_cursor.isNull(_cursorIndexOfDeviceRegistrationLogID)) {
              _item.deviceRegistrationLogID = null;
            } else {
              _item.deviceRegistrationLogID = _cursor.getString(_cursorIndexOfDeviceRegistrationLogID);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceRegistrationToken)) {
              _item.deviceRegistrationToken = null;
            } else {
              _item.deviceRegistrationToken = _cursor.getString(_cursorIndexOfDeviceRegistrationToken);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceRegistrationSignature)) {
              _item.deviceRegistrationSignature = null;
            } else {
              _item.deviceRegistrationSignature = _cursor.getString(_cursorIndexOfDeviceRegistrationSignature);
            }
            final int _tmp_1;
            // Boolean columns are read with no null check and any nonzero value maps to true, so
            // these columns are expected to hold 0 or 1 and never NULL.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
            _item.isRegistrationSyncedToServer = _tmp_1 != 0;
            // Battery percentage is a nullable integer, so NULL is kept as null instead of being
            // read as 0.
            if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
              _item.batteryPercentage = null;
            } else {
              _item.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUserRegistered);
            _item.userRegistered = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
            _item.deviceRegistered = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShouldReconnect);
            _item.shouldReconnect = _tmp_4 != 0;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastTimeSyncedAt);
            }
            _item.lastTimeSyncedAt = RoomConverter.toDate(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
            _item.shouldSyncTime = _tmp_6 != 0;
            // The battery voltage column holds text that RoomConverter turns into a JSON object;
            // NULL is passed through to it as null.
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLatestBatteryVoltage)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLatestBatteryVoltage);
            }
            _item.latestBatteryVoltage = RoomConverter.toJsonObject(_tmp_7);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a column lookup or converter throws, so a failed run does
          // not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is finalized, not after each run,
        // because the LiveData re-runs call() every time RingCaseInfo changes and each run reuses
        // the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<RingCaseInfo> fetchRingCaseInfoListAsPojo(final String ringSerialID) {
    final String _sql = "Select * from RingCaseInfo where ringSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same as the LiveData query: a null serial binds NULL, which matches no rows, so the result
    // is an empty list.
    if (ringSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ringSerialID);
    }
    // This query blocks the calling thread, so it throws if called while a suspending transaction
    // is open on this database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRingSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "ringSerialID");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfDeviceMacID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMacID");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfDeviceUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUserName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfRegisteredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredAt");
      final int _cursorIndexOfDeviceRegistrationLogID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRegistrationLogID");
      final int _cursorIndexOfDeviceRegistrationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRegistrationToken");
      final int _cursorIndexOfDeviceRegistrationSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRegistrationSignature");
      final int _cursorIndexOfIsRegistrationSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistrationSyncedToServer");
      final int _cursorIndexOfBatteryPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryPercentage");
      final int _cursorIndexOfUserRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "userRegistered");
      final int _cursorIndexOfDeviceRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRegistered");
      final int _cursorIndexOfShouldReconnect = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldReconnect");
      final int _cursorIndexOfLastTimeSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeSyncedAt");
      final int _cursorIndexOfShouldSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSyncTime");
      final int _cursorIndexOfLatestBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "latestBatteryVoltage");
      // An empty result gives an empty list, never null.
      final List<RingCaseInfo> _result = new ArrayList<RingCaseInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RingCaseInfo _item;
        _item = new RingCaseInfo();
        if (_cursor.isNull(_cursorIndexOfRingSerialID)) {
          _item.ringSerialID = null;
        } else {
          _item.ringSerialID = _cursor.getString(_cursorIndexOfRingSerialID);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
          _item.deviceSerialID = null;
        } else {
          _item.deviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceMacID)) {
          _item.deviceMacID = null;
        } else {
          _item.deviceMacID = _cursor.getString(_cursorIndexOfDeviceMacID);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _item.deviceType = null;
        } else {
          _item.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
          _item.deviceStatus = null;
        } else {
          _item.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _item.deviceModel = null;
        } else {
          _item.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceUserName)) {
          _item.deviceUserName = null;
        } else {
          _item.deviceUserName = _cursor.getString(_cursorIndexOfDeviceUserName);
        }
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _item.firmwareVersion = null;
        } else {
          _item.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        // A NULL timestamp is passed to the converter as null rather than as 0.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRegisteredAt);
        }
        _item.registeredAt = RoomConverter.toDate(_tmp);
        if (_cursor.isNull(_cursorIndexOfDeviceRegistrationLogID)) {
          _item.deviceRegistrationLogID = null;
        } else {
          _item.deviceRegistrationLogID = _cursor.getString(_cursorIndexOfDeviceRegistrationLogID);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceRegistrationToken)) {
          _item.deviceRegistrationToken = null;
        } else {
          _item.deviceRegistrationToken = _cursor.getString(_cursorIndexOfDeviceRegistrationToken);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceRegistrationSignature)) {
          _item.deviceRegistrationSignature = null;
        } else {
          _item.deviceRegistrationSignature = _cursor.getString(_cursorIndexOfDeviceRegistrationSignature);
        }
        final int _tmp_1;
        // Booleans are stored as integers; only 0 reads as false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
        _item.isRegistrationSyncedToServer = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
          _item.batteryPercentage = null;
        } else {
          _item.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUserRegistered);
        _item.userRegistered = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
        _item.deviceRegistered = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShouldReconnect);
        _item.shouldReconnect = _tmp_4 != 0;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLastTimeSyncedAt);
        }
        _item.lastTimeSyncedAt = RoomConverter.toDate(_tmp_5);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
        _item.shouldSyncTime = _tmp_6 != 0;
        // The voltage text is handed to RoomConverter as is, including null for a NULL column.
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLatestBatteryVoltage)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLatestBatteryVoltage);
        }
        _item.latestBatteryVoltage = RoomConverter.toJsonObject(_tmp_7);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor before releasing the statement returns the statement to the shared pool
      // only once nothing reads from it; this one-shot query never runs again, so it releases
      // right away.
      _statement.release();
    }
  }

}
