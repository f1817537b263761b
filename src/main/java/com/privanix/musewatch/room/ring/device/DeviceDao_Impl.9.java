package com.privanix.musewatch.room.ring.device;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.privanix.musewatch.room.RoomConverter;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseInfoRingSettingJoined;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for ring case devices. Every query here keys on deviceSerialID. Only the
 * first matching row is turned into an object, and a missing row gives null.
 */
public final class DeviceDao_Impl extends DeviceDao {
  private final RoomDatabase __db;

  @Override
  RingCaseInfoRingSettingJoined getRingCaseInfoRingSettingJoinedAsPojo(final String deviceSerialID) {
    final String _sql = "Select * from RingCaseInfo where deviceSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial binds SQL NULL. Under SQL rules "= NULL" matches no row, so a null argument
    // always gives a null result.
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // This query runs synchronously on the calling thread, and this check rejects calls made from
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is walked twice, once to collect keys and once to build the result, so it is
    // opened with the third argument set to true, unlike the LiveData queries below.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      // Collects each distinct non-null deviceSerialID as a key with a null value. A repeated
      // serial collapses into one entry, so each setting is fetched only once.
      final ArrayMap<String, RingCaseSettingEntity> _collectionRingCaseSettings = new ArrayMap<String, RingCaseSettingEntity>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfDeviceSerialID);
        }
        if (_tmpKey != null) {
          _collectionRingCaseSettings.put(_tmpKey, null);
        }
      }
      // Rewinds the cursor after the key pass so that it can be read again from the start.
      _cursor.moveToPosition(-1);
      // Fills the map's values with settings looked up by the collected keys, in one step before
      // any row is built. A key with no matching setting keeps its null value.
      __fetchRelationshipRingCaseSettingEntityAscomPrivanixMusewatchRoomEntityRingRingCaseSettingEntity(_collectionRingCaseSettings);
      final RingCaseInfoRingSettingJoined _result;
      // Only the first matching row is used, and any further rows are ignored. When no row
      // matches, the method returns null rather than a joined object.
      if (_cursor.moveToFirst()) {
        final RingCaseInfo _tmpRingCaseInfo;
        // RingCaseInfo is null only when every column of the row is NULL. In that case a joined
        // object is still returned, holding a null info and whatever setting the key found.
        if (_cursor.isNull(_cursorIndexOfRingSerialID) && _cursor.isNull(_cursorIndexOfDeviceSerialID) && _cursor.isNull(_cursorIndexOfDeviceMacID) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceStatus) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfDeviceUserName) && _cursor.isNull(_cursorIndexOfFirmwareVersion) && _cursor.isNull(_cursorIndexOfRegisteredAt) && _cursor.isNull(_cursorIndexOfDeviceRegistrationLogID) && _cursor.isNull(_cursorIndexOfDeviceRegistrationToken) && _cursor.isNull(_cursorIndexOfDeviceRegistrationSignature) && _cursor.isNull(_cursorIndexOfIsRegistrationSyncedToServer) && _cursor.isNull(_cursorIndexOfBatteryPercentage) && _cursor.isNull(_cursorIndexOfUserRegistered) && _cursor.isNull(_cursorIndexOfDeviceRegistered) && _cursor.isNull(_cursorIndexOfShouldReconnect) && _cursor.isNull(_cursorIndexOfLastTimeSyncedAt) && _cursor.isNull(_cursorIndexOfShouldSyncTime) && _cursor.isNull(_cursorIndexOfLatestBatteryVoltage)) {
          _tmpRingCaseInfo = null;
        } else {
          _tmpRingCaseInfo = new RingCaseInfo();
          if (_cursor.isNull(_cursorIndexOfRingSerialID)) {
            _tmpRingCaseInfo.ringSerialID = null;
          } else {
            _tmpRingCaseInfo.ringSerialID = _cursor.getString(_cursorIndexOfRingSerialID);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
            _tmpRingCaseInfo.deviceSerialID = null;
          } else {
            _tmpRingCaseInfo.deviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceMacID)) {
            _tmpRingCaseInfo.deviceMacID = null;
          } else {
            _tmpRingCaseInfo.deviceMacID = _cursor.getString(_cursorIndexOfDeviceMacID);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpRingCaseInfo.deviceType = null;
          } else {
            _tmpRingCaseInfo.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
            _tmpRingCaseInfo.deviceStatus = null;
          } else {
            _tmpRingCaseInfo.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
            _tmpRingCaseInfo.deviceModel = null;
          } else {
            _tmpRingCaseInfo.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceUserName)) {
            _tmpRingCaseInfo.deviceUserName = null;
          } else {
            _tmpRingCaseInfo.deviceUserName = _cursor.getString(_cursorIndexOfDeviceUserName);
          }
          if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
            _tmpRingCaseInfo.firmwareVersion = null;
          } else {
            _tmpRingCaseInfo.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
          }
          // Timestamps are stored as longs. A NULL column is passed to the converter as null, not
          // as 0.
          _tmpRingCaseInfo.registeredAt = RoomConverter.toDate(_cursor.isNull(_cursorIndexOfRegisteredAt) ? null : _cursor.getLong(_cursorIndexOfRegisteredAt));
          if (_cursor.isNull(_cursorIndexOfDeviceRegistrationLogID)) {
            _tmpRingCaseInfo.deviceRegistrationLogID = null;
          } else {
            _tmpRingCaseInfo.deviceRegistrationLogID = _cursor.getString(_cursorIndexOfDeviceRegistrationLogID);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceRegistrationToken)) {
            _tmpRingCaseInfo.deviceRegistrationToken = null;
          } else {
            _tmpRingCaseInfo.deviceRegistrationToken = _cursor.getString(_cursorIndexOfDeviceRegistrationToken);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceRegistrationSignature)) {
            _tmpRingCaseInfo.deviceRegistrationSignature = null;
          } else {
            _tmpRingCaseInfo.deviceRegistrationSignature = _cursor.getString(_cursorIndexOfDeviceRegistrationSignature);
          }
          final int _tmp;
          // Boolean columns are stored as integers and read without a null check. Any nonzero
          // value becomes true, and 0 becomes false.
          _tmp = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
          _tmpRingCaseInfo.isRegistrationSyncedToServer = _tmp != 0;
          if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
            _tmpRingCaseInfo.batteryPercentage = null;
          } else {
            // The battery percentage stays null when the column is NULL, unlike the boolean flags,
            // which always get a value.
            _tmpRingCaseInfo.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
          }
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfUserRegistered);
          _tmpRingCaseInfo.userRegistered = _tmp_1 != 0;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
          _tmpRingCaseInfo.deviceRegistered = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfShouldReconnect);
          _tmpRingCaseInfo.shouldReconnect = _tmp_3 != 0;
          _tmpRingCaseInfo.lastTimeSyncedAt = RoomConverter.toDate(_cursor.isNull(_cursorIndexOfLastTimeSyncedAt) ? null : _cursor.getLong(_cursorIndexOfLastTimeSyncedAt));
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
          _tmpRingCaseInfo.shouldSyncTime = _tmp_4 != 0;
          // The voltage reading is stored as text and turned into a JSON object by the converter.
          // A NULL column is handed over as null.
          _tmpRingCaseInfo.latestBatteryVoltage = RoomConverter.toJsonObject(_cursor.isNull(_cursorIndexOfLatestBatteryVoltage) ? null : _cursor.getString(_cursorIndexOfLatestBatteryVoltage));
        }
        final RingCaseSettingEntity _tmpSettings;
        // The key is read again from the current row and used to pick its setting from the
        // prefetched map. A NULL deviceSerialID yields null settings, because null keys were never
        // added to the map.
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfDeviceSerialID);
        }
        if (_tmpKey_1 != null) {
          _tmpSettings = _collectionRingCaseSettings.get(_tmpKey_1);
        } else {
          _tmpSettings = null;
        }
        _result = new RingCaseInfoRingSettingJoined(_tmpRingCaseInfo,_tmpSettings);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  LiveData<RingCaseInfo> getRingCaseInfo(final String deviceSerialID) {
    final String _sql = "Select * from RingCaseInfo where deviceSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // The LiveData runs the query again whenever the RingCaseInfo table is marked changed. Changes
    // to other tables, including RingCaseSettingEntity, do not refresh it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseInfo"}, false, new Callable<RingCaseInfo>() {
      @Override
      public RingCaseInfo call() throws Exception {
        // Each run opens a fresh cursor over the same bound statement. The flag is false because
        // the cursor is read only once.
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
          final RingCaseInfo _result;
          // A missing row gives null, and extra rows for the same serial are ignored.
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
            _result.registeredAt = RoomConverter.toDate(_cursor.isNull(_cursorIndexOfRegisteredAt) ? null : _cursor.getLong(_cursorIndexOfRegisteredAt));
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
            _result.isRegistrationSyncedToServer = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
              _result.batteryPercentage = null;
            } else {
              _result.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUserRegistered);
            _result.userRegistered = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
            _result.deviceRegistered = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShouldReconnect);
            _result.shouldReconnect = _tmp_3 != 0;
            _result.lastTimeSyncedAt = RoomConverter.toDate(_cursor.isNull(_cursorIndexOfLastTimeSyncedAt) ? null : _cursor.getLong(_cursorIndexOfLastTimeSyncedAt));
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
            _result.shouldSyncTime = _tmp_4 != 0;
            _result.latestBatteryVoltage = RoomConverter.toJsonObject(_cursor.isNull(_cursorIndexOfLatestBatteryVoltage) ? null : _cursor.getString(_cursorIndexOfLatestBatteryVoltage));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every run of call() for as long as the LiveData lives. So it is
      // released only when this callable is finalized, never after a single query.
      @Override
      protected void finalize() {
        // After this release the callable must not run again, because the bound statement is no
        // longer held.
        _statement.release();
      }
    });
  }

  @Override
  LiveData<RingCaseSettingEntity> fetchRingCaseSetting(final String deviceSerialID) {
    final String _sql = "Select * from RingCaseSettingEntity where deviceSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // This LiveData is driven only by changes to RingCaseSettingEntity. Edits to RingCaseInfo do
    // not trigger a new query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseSettingEntity"}, false, new Callable<RingCaseSettingEntity>() {
      @Override
      public RingCaseSettingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
          final int _cursorIndexOfGuidedBreathingPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "guidedBreathingPattern");
          final int _cursorIndexOfIsInAirPlaneMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isInAirPlaneMode");
          final int _cursorIndexOfIsInFindMyCase = CursorUtil.getColumnIndexOrThrow(_cursor, "isInFindMyCase");
          final int _cursorIndexOfIsCaseAlarmOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCaseAlarmOn");
          final int _cursorIndexOfIsCaseCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "isCaseCharging");
          final int _cursorIndexOfIsRingCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "isRingCharging");
          final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimary");
          final int _cursorIndexOfIsInLostMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isInLostMode");
          final int _cursorIndexOfLastTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeSynced");
          final RingCaseSettingEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new RingCaseSettingEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _result.deviceSerialID = null;
            } else {
              _result.deviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            // The breathing pattern is stored as a string and converted back through
            // RoomConverter. A NULL column is passed to the converter as null.
            _result.guidedBreathingPattern = RoomConverter.toGuidedBreathingPattern(_cursor.isNull(_cursorIndexOfGuidedBreathingPattern) ? null : _cursor.getString(_cursorIndexOfGuidedBreathingPattern));
            final int _tmp;
            // Each is-flag column is stored as an integer. Any nonzero value means true.
            _tmp = _cursor.getInt(_cursorIndexOfIsInAirPlaneMode);
            _result.isInAirPlaneMode = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInFindMyCase);
            _result.isInFindMyCase = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCaseAlarmOn);
            _result.isCaseAlarmOn = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCaseCharging);
            _result.isCaseCharging = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRingCharging);
            _result.isRingCharging = _tmp_4 != 0;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPrimary);
            _result.isPrimary = _tmp_5 != 0;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsInLostMode);
            _result.isInLostMode = _tmp_6 != 0;
            // The last-sync time is stored as a long. A NULL column is handed to the converter as
            // null.
            _result.lastTimeSynced = RoomConverter.toDate(_cursor.isNull(_cursorIndexOfLastTimeSynced) ? null : _cursor.getLong(_cursorIndexOfLastTimeSynced));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must survive for later runs of
          // call().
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
