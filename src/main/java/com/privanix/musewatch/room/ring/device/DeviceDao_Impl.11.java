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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of DeviceDao. Each query returns LiveData that pairs a RingCaseInfo row with
 * the RingCaseSettingEntity sharing its deviceSerialID.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl extends DeviceDao {
  private final RoomDatabase __db;

  @Override
  LiveData<RingCaseInfoRingSettingJoined> fetchPrimaryRingCaseSettingsFromRing(
      final String deviceSerialID) {
    // The argument is matched against ringSerialID, whatever the parameter is called. Only rows
    // whose setting has isPrimary = 1 are returned. A null argument binds NULL, and "= NULL"
    // matches no row in SQL, so the LiveData then emits null.
    final String _sql = "Select * from RingCaseInfo inner join RingCaseSettingEntity on RingCaseSettingEntity.deviceSerialID = RingCaseInfo.deviceSerialID where ringSerialID = ? and RingCaseSettingEntity.isPrimary = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // Any write to either joined table re-runs the query and pushes a fresh value. The false flag
    // means the read does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseSettingEntity","RingCaseInfo"}, false, new Callable<RingCaseInfoRingSettingJoined>() {
      @Override
      public RingCaseInfoRingSettingJoined call() throws Exception {
        // Runs on each LiveData refresh, never at call time of the DAO method. The bound argument
        // stays fixed for the life of the returned LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfRingSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "ringSerialID");
          // Select * returns deviceSerialID from both tables. The inner join requires the two to
          // be equal, so whichever column this index resolves to gives the same key. Adding a
          // second table or switching to an outer join would break that.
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
          // Only the keys matter in the first pass. Each distinct deviceSerialID is stored with a
          // null value, so duplicate rows collapse to one entry. The relationship fetch then fills
          // the values. Rows whose key is NULL are never added, so they always end up with no
          // settings entity.
          final ArrayMap<String, RingCaseSettingEntity> _collectionRingCaseSettingEntities = new ArrayMap<String, RingCaseSettingEntity>();
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            if (_tmpKey != null) {
              _collectionRingCaseSettingEntities.put(_tmpKey, null);
            }
          }
          // Rewind to before the first row, so the second pass starts at row zero. The first pass
          // left the cursor past the last row. The multi-row method's moveToNext loop depends on
          // this.
          _cursor.moveToPosition(-1);
          // Fills every key collected above with its RingCaseSettingEntity in one batch. This must
          // run before the mapping pass, which only reads from the map.
          __fetchRelationshipRingCaseSettingEntityAscomPrivanixMusewatchRoomEntityRingRingCaseSettingEntity(_collectionRingCaseSettingEntities);
          final RingCaseInfoRingSettingJoined _result;
          // Only the first row is mapped. If several settings rows are primary for the same ring,
          // the rest are dropped and the order is whatever SQLite returns. An empty result emits
          // null, not an empty object.
          if(_cursor.moveToFirst()) {
            final RingCaseInfo _tmpRingCaseInfo;
            // The RingCaseInfo half is null only when every one of its columns is NULL. A row with
            // any non-null column produces an object. Boolean columns read below come from getInt,
            // which yields 0 for NULL, so a NULL flag becomes false rather than an error.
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
              {
                // NULL is kept as a null Long instead of being read with getLong, which would turn
                // it into 0. The converter therefore sees a missing timestamp, not the epoch.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfRegisteredAt);
                }
                _tmpRingCaseInfo.registeredAt = RoomConverter.toDate(_tmp);
              }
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
              {
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
                _tmpRingCaseInfo.isRegistrationSyncedToServer = _tmp_1 != 0;
              }
              // The isNull check keeps a missing battery reading distinct from a real 0 percent.
              if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
                _tmpRingCaseInfo.batteryPercentage = null;
              } else {
                _tmpRingCaseInfo.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
              }
              {
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfUserRegistered);
                _tmpRingCaseInfo.userRegistered = _tmp_2 != 0;
              }
              {
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
                _tmpRingCaseInfo.deviceRegistered = _tmp_3 != 0;
              }
              {
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfShouldReconnect);
                _tmpRingCaseInfo.shouldReconnect = _tmp_4 != 0;
              }
              {
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfLastTimeSyncedAt);
                }
                _tmpRingCaseInfo.lastTimeSyncedAt = RoomConverter.toDate(_tmp_5);
              }
              {
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
                _tmpRingCaseInfo.shouldSyncTime = _tmp_6 != 0;
              }
              // Stored as text and converted to a JSON object. A NULL column is passed on as null
              // instead of being read as a string.
              _tmpRingCaseInfo.latestBatteryVoltage = RoomConverter.toJsonObject(_cursor.isNull(_cursorIndexOfLatestBatteryVoltage) ? null : _cursor.getString(_cursorIndexOfLatestBatteryVoltage));
            }
            // The settings half is taken from the prefetched map, not from the joined row's own
            // columns. If the relationship fetch found nothing for this key, the map value is
            // still null, and the pair carries a null settings entity.
            final RingCaseSettingEntity _tmpRingCaseSettingEntity;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            if (_tmpKey_1 != null) {
              _tmpRingCaseSettingEntity = _collectionRingCaseSettingEntities.get(_tmpKey_1);
            } else {
              _tmpRingCaseSettingEntity = null;
            }
            _result = new RingCaseInfoRingSettingJoined(_tmpRingCaseInfo,_tmpRingCaseSettingEntity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused every time the LiveData re-runs the query, so it can only go
        // back to the pool once this callable is collected. Releasing it inside call() would leave
        // later re-runs with a released statement.
        _statement.release();
      }
    });
  }

  @Override
  LiveData<List<RingCaseInfoRingSettingJoined>> fetchRingCaseInfoJoinedSettingsFromRing(
      final String ringDeviceID) {
    // Same join as the primary lookup, but without the isPrimary filter. One element is produced
    // per joined row, so a case info joined to three settings rows yields three pairs. A null
    // argument matches no row and yields an empty list.
    final String _sql = "Select * from RingCaseInfo inner join RingCaseSettingEntity on RingCaseSettingEntity.deviceSerialID = RingCaseInfo.deviceSerialID where ringSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ringDeviceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ringDeviceID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseSettingEntity","RingCaseInfo"}, false, new Callable<List<RingCaseInfoRingSettingJoined>>() {
      @Override
      public List<RingCaseInfoRingSettingJoined> call() throws Exception {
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
          // Keys are gathered in a first pass so the related settings can be loaded in one batch.
          // Repeated deviceSerialIDs share one map entry, and NULL keys are skipped.
          final ArrayMap<String, RingCaseSettingEntity> _collectionRingCaseSettingEntities = new ArrayMap<String, RingCaseSettingEntity>();
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            if (_tmpKey != null) {
              _collectionRingCaseSettingEntities.put(_tmpKey, null);
            }
          }
          // Rewind after collecting keys so that the mapping loop below visits every row again
          // from the first one.
          _cursor.moveToPosition(-1);
          __fetchRelationshipRingCaseSettingEntityAscomPrivanixMusewatchRoomEntityRingRingCaseSettingEntity(_collectionRingCaseSettingEntities);
          // Presized to the row count, since exactly one pair is added per row.
          final List<RingCaseInfoRingSettingJoined> _result = new ArrayList<RingCaseInfoRingSettingJoined>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RingCaseInfoRingSettingJoined _item;
            final RingCaseInfo _tmpRingCaseInfo;
            // A row with every RingCaseInfo column NULL yields a null info object. Any other row
            // builds one, with NULL flag columns read as false.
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
              {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfRegisteredAt);
                }
                _tmpRingCaseInfo.registeredAt = RoomConverter.toDate(_tmp);
              }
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
              {
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
                _tmpRingCaseInfo.isRegistrationSyncedToServer = _tmp_1 != 0;
              }
              if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
                _tmpRingCaseInfo.batteryPercentage = null;
              } else {
                _tmpRingCaseInfo.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
              }
              {
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfUserRegistered);
                _tmpRingCaseInfo.userRegistered = _tmp_2 != 0;
              }
              {
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
                _tmpRingCaseInfo.deviceRegistered = _tmp_3 != 0;
              }
              {
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfShouldReconnect);
                _tmpRingCaseInfo.shouldReconnect = _tmp_4 != 0;
              }
              {
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfLastTimeSyncedAt);
                }
                // A NULL column stays a null Long, so it never reaches the converter as 0.
                _tmpRingCaseInfo.lastTimeSyncedAt = RoomConverter.toDate(_tmp_5);
              }
              {
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
                _tmpRingCaseInfo.shouldSyncTime = _tmp_6 != 0;
              }
              _tmpRingCaseInfo.latestBatteryVoltage = RoomConverter.toJsonObject(_cursor.isNull(_cursorIndexOfLatestBatteryVoltage) ? null : _cursor.getString(_cursorIndexOfLatestBatteryVoltage));
            }
            // Looked up by the row's deviceSerialID. A NULL key or a key with no loaded entity
            // gives a null settings half.
            final RingCaseSettingEntity _tmpRingCaseSettingEntity;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            if (_tmpKey_1 != null) {
              _tmpRingCaseSettingEntity = _collectionRingCaseSettingEntities.get(_tmpKey_1);
            } else {
              _tmpRingCaseSettingEntity = null;
            }
            _item = new RingCaseInfoRingSettingJoined(_tmpRingCaseInfo,_tmpRingCaseSettingEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is collected, because each refresh reuses this statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
