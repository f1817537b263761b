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

public final class DeviceDao_Impl extends DeviceDao {
  private final RoomDatabase __db;

  @Override
  LiveData<List<RingCaseInfo>> getAllRingCaseInfo() {
    final String _sql = "Select * from RingCaseInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LiveData that re-runs call() whenever RingCaseInfo is written to. Only that table is
    // observed, so changes elsewhere never refresh this list. The false flag means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseInfo"}, false, new Callable<List<RingCaseInfo>>() {
      @Override
      public List<RingCaseInfo> call() throws Exception {
        // A fresh cursor is opened on every run, and the finally block closes it even if a column
        // lookup or a converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per query. A column missing from "Select *",
          // for example after a rename, throws here rather than returning a default.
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
          // Presized to the row count, so an empty table yields an empty list, never null.
          final List<RingCaseInfo> _result = new ArrayList<RingCaseInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RingCaseInfo _item;
            _item = new RingCaseInfo();
            final String _tmpRingSerialID;
            // Text columns keep SQL NULL as a Java null rather than an empty string.
            if (_cursor.isNull(_cursorIndexOfRingSerialID)) {
              _tmpRingSerialID = null;
            } else {
              _tmpRingSerialID = _cursor.getString(_cursorIndexOfRingSerialID);
            }
            _item.ringSerialID = _tmpRingSerialID;
            final String _tmpDeviceSerialID;
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _tmpDeviceSerialID = null;
            } else {
              _tmpDeviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            _item.deviceSerialID = _tmpDeviceSerialID;
            final String _tmpDeviceMacID;
            if (_cursor.isNull(_cursorIndexOfDeviceMacID)) {
              _tmpDeviceMacID = null;
            } else {
              _tmpDeviceMacID = _cursor.getString(_cursorIndexOfDeviceMacID);
            }
            _item.deviceMacID = _tmpDeviceMacID;
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            _item.deviceType = _tmpDeviceType;
            final String _tmpDeviceStatus;
            if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
              _tmpDeviceStatus = null;
            } else {
              _tmpDeviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
            }
            _item.deviceStatus = _tmpDeviceStatus;
            final String _tmpDeviceModel;
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _tmpDeviceModel = null;
            } else {
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            _item.deviceModel = _tmpDeviceModel;
            final String _tmpDeviceUserName;
            if (_cursor.isNull(_cursorIndexOfDeviceUserName)) {
              _tmpDeviceUserName = null;
            } else {
              _tmpDeviceUserName = _cursor.getString(_cursorIndexOfDeviceUserName);
            }
            _item.deviceUserName = _tmpDeviceUserName;
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            _item.firmwareVersion = _tmpFirmwareVersion;
            final Long _tmp;
            // isNull is checked first because getLong returns 0 for NULL. Without the check a
            // missing timestamp would become epoch 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRegisteredAt);
            }
            // The raw Long, possibly null, is handed to RoomConverter.toDate. What a null becomes
            // is decided there.
            _item.registeredAt = RoomConverter.toDate(_tmp);
            final String _tmpDeviceRegistrationLogID;
            if (_cursor.isNull(_cursorIndexOfDeviceRegistrationLogID)) {
              _tmpDeviceRegistrationLogID = null;
            } else {
              _tmpDeviceRegistrationLogID = _cursor.getString(_cursorIndexOfDeviceRegistrationLogID);
            }
            _item.deviceRegistrationLogID = _tmpDeviceRegistrationLogID;
            final String _tmpDeviceRegistrationToken;
            if (_cursor.isNull(_cursorIndexOfDeviceRegistrationToken)) {
              _tmpDeviceRegistrationToken = null;
            } else {
              _tmpDeviceRegistrationToken = _cursor.getString(_cursorIndexOfDeviceRegistrationToken);
            }
            _item.deviceRegistrationToken = _tmpDeviceRegistrationToken;
            final String _tmpDeviceRegistrationSignature;
            if (_cursor.isNull(_cursorIndexOfDeviceRegistrationSignature)) {
              _tmpDeviceRegistrationSignature = null;
            } else {
              _tmpDeviceRegistrationSignature = _cursor.getString(_cursorIndexOfDeviceRegistrationSignature);
            }
            _item.deviceRegistrationSignature = _tmpDeviceRegistrationSignature;
            final boolean _tmpIsRegistrationSyncedToServer;
            final int _tmp_1;
            // Boolean columns are read without a null check: a NULL reads as 0 and becomes false.
            // Any non-zero value, not just 1, becomes true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
            _tmpIsRegistrationSyncedToServer = _tmp_1 != 0;
            _item.isRegistrationSyncedToServer = _tmpIsRegistrationSyncedToServer;
            final Integer _tmpBatteryPercentage;
            // Kept as a nullable Integer so an unknown battery level stays null instead of reading
            // as 0 percent.
            if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
              _tmpBatteryPercentage = null;
            } else {
              _tmpBatteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
            }
            _item.batteryPercentage = _tmpBatteryPercentage;
            final boolean _tmpUserRegistered;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUserRegistered);
            _tmpUserRegistered = _tmp_2 != 0;
            _item.userRegistered = _tmpUserRegistered;
            final boolean _tmpDeviceRegistered;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
            _tmpDeviceRegistered = _tmp_3 != 0;
            _item.deviceRegistered = _tmpDeviceRegistered;
            final boolean _tmpShouldReconnect;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShouldReconnect);
            _tmpShouldReconnect = _tmp_4 != 0;
            _item.shouldReconnect = _tmpShouldReconnect;
            final Long _tmp_5;
            // Same null guard as registeredAt, so an unsynced device keeps a null lastTimeSyncedAt
            // rather than epoch 0.
            if (_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastTimeSyncedAt);
            }
            _item.lastTimeSyncedAt = RoomConverter.toDate(_tmp_5);
            final boolean _tmpShouldSyncTime;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
            _tmpShouldSyncTime = _tmp_6 != 0;
            _item.shouldSyncTime = _tmpShouldSyncTime;
            final String _tmpLatestBatteryVoltage;
            if (_cursor.isNull(_cursorIndexOfLatestBatteryVoltage)) {
              _tmpLatestBatteryVoltage = null;
            } else {
              _tmpLatestBatteryVoltage = _cursor.getString(_cursorIndexOfLatestBatteryVoltage);
            }
            // Stored as text and parsed by RoomConverter.toJsonObject. A NULL column passes null
            // to the converter.
            _item.latestBatteryVoltage = RoomConverter.toJsonObject(_tmpLatestBatteryVoltage);
            _result.add(_item);
          }
          // The list is fully built before the cursor closes, so the caller never holds a
          // reference to cursor data.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every re-run of call(), so it can only go back to the pool
        // once the Callable itself is collected. Releasing it earlier would break later
        // invalidation-driven reloads.
        _statement.release();
      }
    });
  }

  @Override
  LiveData<RingCaseInfoRingSettingJoined> getRingCaseInfoRingSettingJoined(final String deviceSerialID) {
    // With a null deviceSerialID the bound NULL makes "deviceSerialID = NULL" unknown in SQL, so
    // no row matches and the LiveData emits null.
    final String _sql = "Select * from RingCaseInfo where deviceSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // Both tables are observed, so a change to a device's settings re-emits the joined value even
    // when its RingCaseInfo row is untouched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseSettingEntity","RingCaseInfo"}, false, new Callable<RingCaseInfoRingSettingJoined>() {
      @Override
      public RingCaseInfoRingSettingJoined call() throws Exception {
        // The true flag lets the result be copied, because this cursor is read twice: once for
        // keys, then again after the relation query has run.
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
          // First pass over the rows: collect the distinct deviceSerialID values as keys with null
          // placeholders. Duplicate serials collapse to one entry.
          final ArrayMap<String, RingCaseSettingEntity> _collectionRingCaseSetting = new ArrayMap<String, RingCaseSettingEntity>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            // A row without a serial has no key, so it is never looked up and ends up with null
            // settings.
            if (_tmpKey != null) {
              _collectionRingCaseSetting.put(_tmpKey, null);
            }
          }
          // Rewind so the second pass starts from the first row again.
          _cursor.moveToPosition(-1);
          // Settings are loaded for all collected keys in one step. The lookup further down reads
          // only from this map, so a key that gets no entity stays null.
          __fetchRelationshipRingCaseSettingEntityAscomPrivanixMusewatchRoomEntityRingRingCaseSettingEntity(_collectionRingCaseSetting);
          final RingCaseInfoRingSettingJoined _result;
          // Only the first matching row is turned into a result. Any further rows with the same
          // serial are ignored, and an empty result emits null rather than an empty object.
          if(_cursor.moveToFirst()) {
            final RingCaseInfo _tmpRingCaseInfo;
            // The RingCaseInfo part is null only when every one of its columns is NULL. The WHERE
            // clause only matches a non-null deviceSerialID, so any returned row passes this test.
            if (! (_cursor.isNull(_cursorIndexOfRingSerialID) && _cursor.isNull(_cursorIndexOfDeviceSerialID) && _cursor.isNull(_cursorIndexOfDeviceMacID) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceStatus) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfDeviceUserName) && _cursor.isNull(_cursorIndexOfFirmwareVersion) && _cursor.isNull(_cursorIndexOfRegisteredAt) && _cursor.isNull(_cursorIndexOfDeviceRegistrationLogID) && _cursor.isNull(_cursorIndexOfDeviceRegistrationToken) && _cursor.isNull(_cursorIndexOfDeviceRegistrationSignature) && _cursor.isNull(_cursorIndexOfIsRegistrationSyncedToServer) && _cursor.isNull(_cursorIndexOfBatteryPercentage) && _cursor.isNull(_cursorIndexOfUserRegistered) && _cursor.isNull(_cursorIndexOfDeviceRegistered) && _cursor.isNull(_cursorIndexOfShouldReconnect) && _cursor.isNull(_cursorIndexOfLastTimeSyncedAt) && _cursor.isNull(_cursorIndexOfShouldSyncTime) && _cursor.isNull(_cursorIndexOfLatestBatteryVoltage))) {
              _tmpRingCaseInfo = new RingCaseInfo();
              final String _tmpRingSerialID;
              if (_cursor.isNull(_cursorIndexOfRingSerialID)) {
                _tmpRingSerialID = null;
              } else {
                _tmpRingSerialID = _cursor.getString(_cursorIndexOfRingSerialID);
              }
              _tmpRingCaseInfo.ringSerialID = _tmpRingSerialID;
              final String _tmpDeviceSerialID;
              if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
                _tmpDeviceSerialID = null;
              } else {
                _tmpDeviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
              }
              _tmpRingCaseInfo.deviceSerialID = _tmpDeviceSerialID;
              final String _tmpDeviceMacID;
              if (_cursor.isNull(_cursorIndexOfDeviceMacID)) {
                _tmpDeviceMacID = null;
              } else {
                _tmpDeviceMacID = _cursor.getString(_cursorIndexOfDeviceMacID);
              }
              _tmpRingCaseInfo.deviceMacID = _tmpDeviceMacID;
              final String _tmpDeviceType;
              if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                _tmpDeviceType = null;
              } else {
                _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
              }
              _tmpRingCaseInfo.deviceType = _tmpDeviceType;
              final String _tmpDeviceStatus;
              if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
                _tmpDeviceStatus = null;
              } else {
                _tmpDeviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
              }
              _tmpRingCaseInfo.deviceStatus = _tmpDeviceStatus;
              final String _tmpDeviceModel;
              if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                _tmpDeviceModel = null;
              } else {
                _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
              }
              _tmpRingCaseInfo.deviceModel = _tmpDeviceModel;
              final String _tmpDeviceUserName;
              if (_cursor.isNull(_cursorIndexOfDeviceUserName)) {
                _tmpDeviceUserName = null;
              } else {
                _tmpDeviceUserName = _cursor.getString(_cursorIndexOfDeviceUserName);
              }
              _tmpRingCaseInfo.deviceUserName = _tmpDeviceUserName;
              final String _tmpFirmwareVersion;
              if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                _tmpFirmwareVersion = null;
              } else {
                _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
              }
              _tmpRingCaseInfo.firmwareVersion = _tmpFirmwareVersion;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
                _tmp = null;
              } else {
                // Same rule as in the list query: a NULL timestamp must not be read through
                // getLong alone, or it turns into 0.
                _tmp = _cursor.getLong(_cursorIndexOfRegisteredAt);
              }
              _tmpRingCaseInfo.registeredAt = RoomConverter.toDate(_tmp);
              final String _tmpDeviceRegistrationLogID;
              if (_cursor.isNull(_cursorIndexOfDeviceRegistrationLogID)) {
                _tmpDeviceRegistrationLogID = null;
              } else {
                _tmpDeviceRegistrationLogID = _cursor.getString(_cursorIndexOfDeviceRegistrationLogID);
              }
              _tmpRingCaseInfo.deviceRegistrationLogID = _tmpDeviceRegistrationLogID;
              final String _tmpDeviceRegistrationToken;
              if (_cursor.isNull(_cursorIndexOfDeviceRegistrationToken)) {
                _tmpDeviceRegistrationToken = null;
              } else {
                _tmpDeviceRegistrationToken = _cursor.getString(_cursorIndexOfDeviceRegistrationToken);
              }
              _tmpRingCaseInfo.deviceRegistrationToken = _tmpDeviceRegistrationToken;
              final String _tmpDeviceRegistrationSignature;
              if (_cursor.isNull(_cursorIndexOfDeviceRegistrationSignature)) {
                _tmpDeviceRegistrationSignature = null;
              } else {
                _tmpDeviceRegistrationSignature = _cursor.getString(_cursorIndexOfDeviceRegistrationSignature);
              }
              _tmpRingCaseInfo.deviceRegistrationSignature = _tmpDeviceRegistrationSignature;
              final boolean _tmpIsRegistrationSyncedToServer;
              final int _tmp_1;
              // As in the list query, NULL in a flag column reads as false here.
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
              _tmpIsRegistrationSyncedToServer = _tmp_1 != 0;
              _tmpRingCaseInfo.isRegistrationSyncedToServer = _tmpIsRegistrationSyncedToServer;
              final Integer _tmpBatteryPercentage;
              if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
                _tmpBatteryPercentage = null;
              } else {
                _tmpBatteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
              }
              _tmpRingCaseInfo.batteryPercentage = _tmpBatteryPercentage;
              final boolean _tmpUserRegistered;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfUserRegistered);
              _tmpUserRegistered = _tmp_2 != 0;
              _tmpRingCaseInfo.userRegistered = _tmpUserRegistered;
              final boolean _tmpDeviceRegistered;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
              _tmpDeviceRegistered = _tmp_3 != 0;
              _tmpRingCaseInfo.deviceRegistered = _tmpDeviceRegistered;
              final boolean _tmpShouldReconnect;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldReconnect);
              _tmpShouldReconnect = _tmp_4 != 0;
              _tmpRingCaseInfo.shouldReconnect = _tmpShouldReconnect;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfLastTimeSyncedAt);
              }
              _tmpRingCaseInfo.lastTimeSyncedAt = RoomConverter.toDate(_tmp_5);
              final boolean _tmpShouldSyncTime;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
              _tmpShouldSyncTime = _tmp_6 != 0;
              _tmpRingCaseInfo.shouldSyncTime = _tmpShouldSyncTime;
              final String _tmpLatestBatteryVoltage;
              if (_cursor.isNull(_cursorIndexOfLatestBatteryVoltage)) {
                _tmpLatestBatteryVoltage = null;
              } else {
                _tmpLatestBatteryVoltage = _cursor.getString(_cursorIndexOfLatestBatteryVoltage);
              }
              // The JSON text is converted per row. A malformed value surfaces from the converter
              // while the cursor is still open, and the finally block closes it.
              _tmpRingCaseInfo.latestBatteryVoltage = RoomConverter.toJsonObject(_tmpLatestBatteryVoltage);
            } else {
              _tmpRingCaseInfo = null;
            }
            final RingCaseSettingEntity _tmpRingCaseSettingEntity;
            final String _tmpKey_1;
            // The key is read again for the current row rather than reused from the first pass. It
            // must match the key used when the map was filled, or the lookup misses.
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            if (_tmpKey_1 != null) {
              _tmpRingCaseSettingEntity = _collectionRingCaseSetting.get(_tmpKey_1);
            } else {
              _tmpRingCaseSettingEntity = null;
            }
            // Either part may be null here. A null settings entity means no entry was found for
            // this serial.
            _result = new RingCaseInfoRingSettingJoined(_tmpRingCaseInfo,_tmpRingCaseSettingEntity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing here is safe for the result: both parts have already been copied out of the
          // cursor into objects.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime rule as above: the bound statement, including its deviceSerialID argument,
        // is reused on every reload until the Callable is collected.
        _statement.release();
      }
    });
  }

}
