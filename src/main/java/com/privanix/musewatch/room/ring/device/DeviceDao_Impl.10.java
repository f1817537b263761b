package com.privanix.musewatch.room.ring.device;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.privanix.musewatch.room.RoomConverter;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl extends DeviceDao {
  // Serves both the queries and the invalidation tracker behind each LiveData.
  private final RoomDatabase __db;

  // Observes the RingCaseInfo row for one device serial. It emits null while no row matches and a
  // fresh object after each change to the table.
  @Override
  LiveData<RingCaseInfo> fetchPrimaryRingCase(final String deviceSerialID) {
    final String _sql = "Select * from RingCaseInfo where deviceSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "= NULL" never matches, so a null id always produces a null
    // result rather than a row with a null serial.
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // The LiveData re-runs call() whenever RingCaseInfo is written. The false flag means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseInfo"}, false, new Callable<RingCaseInfo>() {
      @Override
      public RingCaseInfo call() throws Exception {
        // The false flag means the cursor is used as returned and is not copied into memory first.
        // No cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, and a missing column throws.
          // Every field of RingCaseInfo has to stay in the selected columns, including those of
          // the joined query.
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
          final RingCaseInfo _result;
          // Only the first row is mapped. If several rows share the serial, the rest are ignored,
          // and the order among them is not fixed by the query.
          if(_cursor.moveToFirst()) {
            _result = new RingCaseInfo();
            if (_cursor.isNull(_cursorIndexOfRingSerialID)) {
              _result.ringSerialID = null;
            } else {
              _result.ringSerialID = _cursor.getString(_cursorIndexOfRingSerialID);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _result.deviceSerialID = null;
            } else {
              _result.deviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceMacID)) {
              _result.deviceMacID = null;
            } else {
              _result.deviceMacID = _cursor.getString(_cursorIndexOfDeviceMacID);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _result.deviceType = null;
            } else {
              _result.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
              _result.deviceStatus = null;
            } else {
              _result.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _result.deviceModel = null;
            } else {
              _result.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceUserName)) {
              _result.deviceUserName = null;
            } else {
              _result.deviceUserName = _cursor.getString(_cursorIndexOfDeviceUserName);
            }
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _result.firmwareVersion = null;
            } else {
              _result.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            // Dates are stored as a long. SQL NULL is kept as a null Long instead of 0 before it
            // goes to RoomConverter.toDate.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRegisteredAt);
            }
            _result.registeredAt = RoomConverter.toDate(_tmp);
            if (_cursor.isNull(_cursorIndexOfDeviceRegistrationLogID)) {
              _result.deviceRegistrationLogID = null;
            } else {
              _result.deviceRegistrationLogID = _cursor.getString(_cursorIndexOfDeviceRegistrationLogID);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceRegistrationToken)) {
              _result.deviceRegistrationToken = null;
            } else {
              _result.deviceRegistrationToken = _cursor.getString(_cursorIndexOfDeviceRegistrationToken);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceRegistrationSignature)) {
              _result.deviceRegistrationSignature = null;
            } else {
              _result.deviceRegistrationSignature = _cursor.getString(_cursorIndexOfDeviceRegistrationSignature);
            }
            // Flags are stored as integers and read without a null check. Any nonzero value
            // becomes true; for example 1 or 2 gives true and 0 gives false.
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
            _result.isRegistrationSyncedToServer = _tmp_1 != 0;
            // Battery percentage is nullable, so an unknown level stays null and is kept distinct
            // from a reading of 0.
            if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
              _result.batteryPercentage = null;
            } else {
              _result.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUserRegistered);
            _result.userRegistered = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
            _result.deviceRegistered = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShouldReconnect);
            _result.shouldReconnect = _tmp_4 != 0;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastTimeSyncedAt);
            }
            _result.lastTimeSyncedAt = RoomConverter.toDate(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
            _result.shouldSyncTime = _tmp_6 != 0;
            // The voltage is stored as text and turned into a JSON object by
            // RoomConverter.toJsonObject. NULL reaches the converter as a null string.
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLatestBatteryVoltage)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLatestBatteryVoltage);
            }
            _result.latestBatteryVoltage = RoomConverter.toJsonObject(_tmp_7);
          } else {
            // No matching row gives null rather than an empty object, so observers have to handle
            // null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. Closing it in finally frees it even when a column
          // lookup or a converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement comes from a shared pool and is reused on every refresh, so it is returned
        // only when this callable is collected, never after a single run.
        _statement.release();
      }
    });
  }

  // Observes the primary case paired with a ring.
  @Override
  LiveData<RingCaseInfo> fetchPrimaryRingCaseFromRing(final String deviceSerialID) {
    // The single argument is matched against ringSerialID, not deviceSerialID, whatever the
    // parameter is called. The join keeps only cases whose settings row has isPrimary = 1, so a
    // ring with no primary case yields null.
    final String _sql = "Select RingCaseInfo.* from RingCaseInfo inner join RingCaseSettingEntity on RingCaseSettingEntity.deviceSerialID = RingCaseInfo.deviceSerialID where ringSerialID = ? and RingCaseSettingEntity.isPrimary = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // Both joined tables are observed, so changing only the isPrimary flag in
    // RingCaseSettingEntity re-runs the query. Dropping that table name would leave observers
    // showing the old primary case.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseInfo","RingCaseSettingEntity"}, false, new Callable<RingCaseInfo>() {
      @Override
      public RingCaseInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // "RingCaseInfo.*" limits the columns to that table, so these names resolve to
          // RingCaseInfo columns and not to settings columns.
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
          final RingCaseInfo _result;
          // When a ring has more than one primary settings row, only the first joined row is
          // returned.
          if(_cursor.moveToFirst()) {
            _result = new RingCaseInfo();
            if (_cursor.isNull(_cursorIndexOfRingSerialID)) {
              _result.ringSerialID = null;
            } else {
              _result.ringSerialID = _cursor.getString(_cursorIndexOfRingSerialID);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _result.deviceSerialID = null;
            } else {
              _result.deviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceMacID)) {
              _result.deviceMacID = null;
            } else {
              _result.deviceMacID = _cursor.getString(_cursorIndexOfDeviceMacID);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _result.deviceType = null;
            } else {
              _result.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
              _result.deviceStatus = null;
            } else {
              _result.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _result.deviceModel = null;
            } else {
              _result.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceUserName)) {
              _result.deviceUserName = null;
            } else {
              _result.deviceUserName = _cursor.getString(_cursorIndexOfDeviceUserName);
            }
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _result.firmwareVersion = null;
            } else {
              _result.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRegisteredAt);
            }
            _result.registeredAt = RoomConverter.toDate(_tmp);
            if (_cursor.isNull(_cursorIndexOfDeviceRegistrationLogID)) {
              _result.deviceRegistrationLogID = null;
            } else {
              _result.deviceRegistrationLogID = _cursor.getString(_cursorIndexOfDeviceRegistrationLogID);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceRegistrationToken)) {
              _result.deviceRegistrationToken = null;
            } else {
              _result.deviceRegistrationToken = _cursor.getString(_cursorIndexOfDeviceRegistrationToken);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceRegistrationSignature)) {
              _result.deviceRegistrationSignature = null;
            } else {
              _result.deviceRegistrationSignature = _cursor.getString(_cursorIndexOfDeviceRegistrationSignature);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
            _result.isRegistrationSyncedToServer = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
              _result.batteryPercentage = null;
            } else {
              _result.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUserRegistered);
            _result.userRegistered = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
            _result.deviceRegistered = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShouldReconnect);
            _result.shouldReconnect = _tmp_4 != 0;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastTimeSyncedAt);
            }
            _result.lastTimeSyncedAt = RoomConverter.toDate(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
            _result.shouldSyncTime = _tmp_6 != 0;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLatestBatteryVoltage)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLatestBatteryVoltage);
            }
            _result.latestBatteryVoltage = RoomConverter.toJsonObject(_tmp_7);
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
}
