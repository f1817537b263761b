package com.privanix.musewatch.room.ring.device;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.privanix.musewatch.room.RoomConverter;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseInfoRingSettingJoined;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseJoined;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads ring cases and rings from the Room database, turning each cursor row into entity objects
 * column by column, with null checks and the RoomConverter conversions.
 */
public final class DeviceDao_Impl extends DeviceDao {
  private final RoomDatabase __db;

  @Override
  RingCaseInfo fetchPrimaryRingCaseAsPojo(String serialID) {
    // The join keeps only cases whose setting row has isPrimary = 1. If several primary cases
    // match, only the first row the cursor returns is used.
    final String _sql = "Select RingCaseInfo.* from RingCaseInfo inner join RingCaseSettingEntity on RingCaseSettingEntity.deviceSerialID = RingCaseInfo.deviceSerialID where ringSerialID = ? and RingCaseSettingEntity.isPrimary = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial binds SQL NULL, and "ringSerialID = NULL" is never true in SQL, so a null
    // argument always yields null.
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    // This blocking query must not run inside a suspending transaction; the check throws instead
    // of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name before any row is read, so a renamed or missing column
      // throws here rather than filling the wrong field.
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
      // Returns null when nothing matches, so callers must handle a missing primary case.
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
        // registeredAt is stored as a nullable long. Null stays null and is handed to
        // RoomConverter.toDate unchanged.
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
        // Boolean columns are stored as integers and read without a null check. Any non-zero value
        // means true.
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
        // latestBatteryVoltage is stored as text and rebuilt by RoomConverter.toJsonObject.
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
      _statement.release();
    }
  }

  /**
   * The LiveData re-runs the query whenever DeviceInfo, RingCaseInfo or RingCaseSettingEntity
   * changes. The last two are read by the relation fetch, so edits to cases also refresh
   * observers.
   */
  @Override
  public LiveData<List<RingCaseJoined>> getAllMuseRingsJoined() {
    // Only rows whose deviceType is exactly 'museRingOne' are returned.
    final String _sql = "Select * from DeviceInfo where deviceType='museRingOne'";
    // The statement outlives any single call, because the callable runs again on every
    // invalidation. It is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseSettingEntity","RingCaseInfo","DeviceInfo"}, false, new Callable<List<RingCaseJoined>>() {
      @Override
      public List<RingCaseJoined> call() throws Exception {
        // The cursor is walked twice, with the relation query run in between.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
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
          // The first pass collects each distinct non-null deviceSerialID, each mapped to an empty
          // list. For rows with serials A, A, B the map holds two keys, A and B.
          final ArrayMap<String, ArrayList<RingCaseInfoRingSettingJoined>> _collectionCases = new ArrayMap<String, ArrayList<RingCaseInfoRingSettingJoined>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            // A duplicate serial keeps its existing list, so every row with that serial later gets
            // the same list instance.
            if (_tmpKey != null && !_collectionCases.containsKey(_tmpKey)) {
              _collectionCases.put(_tmpKey, new ArrayList<RingCaseInfoRingSettingJoined>());
            }
          }
          // This rewinds to before the first row. Without it the second loop would start past the
          // end and return an empty list.
          _cursor.moveToPosition(-1);
          // This fills the case lists for all collected serials in one pass, instead of one query
          // per row.
          __fetchRelationshipRingCaseInfoAscomPrivanixMusewatchRoomEntityRingRelationsRingCaseInfoRingSettingJoined(_collectionCases);
          // The capacity is the row count, since the second loop adds exactly one item per row.
          final List<RingCaseJoined> _result = new ArrayList<RingCaseJoined>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RingCaseJoined _item;
            final DeviceInfo _tmpRing;
            // A DeviceInfo is built unless every column of the row is null. An all-null row yields
            // an item whose ring is null.
            if (! (_cursor.isNull(_cursorIndexOfDeviceSerialID) && _cursor.isNull(_cursorIndexOfDeviceMacID) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceStatus) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfDeviceUserName) && _cursor.isNull(_cursorIndexOfFirmwareVersion) && _cursor.isNull(_cursorIndexOfRegisteredAt) && _cursor.isNull(_cursorIndexOfDeviceRegistrationLogID) && _cursor.isNull(_cursorIndexOfDeviceRegistrationToken) && _cursor.isNull(_cursorIndexOfDeviceRegistrationSignature) && _cursor.isNull(_cursorIndexOfIsRegistrationSyncedToServer) && _cursor.isNull(_cursorIndexOfBatteryPercentage) && _cursor.isNull(_cursorIndexOfUserRegistered) && _cursor.isNull(_cursorIndexOfDeviceRegistered) && _cursor.isNull(_cursorIndexOfShouldReconnect) && _cursor.isNull(_cursorIndexOfLastTimeSyncedAt) && _cursor.isNull(_cursorIndexOfShouldSyncTime) && _cursor.isNull(_cursorIndexOfLatestBatteryVoltage))) {
              _tmpRing = new DeviceInfo();
              if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
                _tmpRing.deviceSerialID = null;
              } else {
                _tmpRing.deviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
              }
              if (_cursor.isNull(_cursorIndexOfDeviceMacID)) {
                _tmpRing.deviceMacID = null;
              } else {
                _tmpRing.deviceMacID = _cursor.getString(_cursorIndexOfDeviceMacID);
              }
              if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                _tmpRing.deviceType = null;
              } else {
                _tmpRing.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
              }
              if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
                _tmpRing.deviceStatus = null;
              } else {
                _tmpRing.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
              }
              if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                _tmpRing.deviceModel = null;
              } else {
                _tmpRing.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
              }
              if (_cursor.isNull(_cursorIndexOfDeviceUserName)) {
                _tmpRing.deviceUserName = null;
              } else {
                _tmpRing.deviceUserName = _cursor.getString(_cursorIndexOfDeviceUserName);
              }
              if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                _tmpRing.firmwareVersion = null;
              } else {
                _tmpRing.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfRegisteredAt);
              }
              _tmpRing.registeredAt = RoomConverter.toDate(_tmp);
              if (_cursor.isNull(_cursorIndexOfDeviceRegistrationLogID)) {
                _tmpRing.deviceRegistrationLogID = null;
              } else {
                _tmpRing.deviceRegistrationLogID = _cursor.getString(_cursorIndexOfDeviceRegistrationLogID);
              }
              if (_cursor.isNull(_cursorIndexOfDeviceRegistrationToken)) {
                _tmpRing.deviceRegistrationToken = null;
              } else {
                _tmpRing.deviceRegistrationToken = _cursor.getString(_cursorIndexOfDeviceRegistrationToken);
              }
              if (_cursor.isNull(_cursorIndexOfDeviceRegistrationSignature)) {
                _tmpRing.deviceRegistrationSignature = null;
              } else {
                _tmpRing.deviceRegistrationSignature = _cursor.getString(_cursorIndexOfDeviceRegistrationSignature);
              }
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
              _tmpRing.isRegistrationSyncedToServer = _tmp_1 != 0;
              if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
                _tmpRing.batteryPercentage = null;
              } else {
                _tmpRing.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
              }
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfUserRegistered);
              _tmpRing.userRegistered = _tmp_2 != 0;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
              _tmpRing.deviceRegistered = _tmp_3 != 0;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldReconnect);
              _tmpRing.shouldReconnect = _tmp_4 != 0;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfLastTimeSyncedAt);
              }
              _tmpRing.lastTimeSyncedAt = RoomConverter.toDate(_tmp_5);
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
              _tmpRing.shouldSyncTime = _tmp_6 != 0;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLatestBatteryVoltage)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfLatestBatteryVoltage);
              }
              _tmpRing.latestBatteryVoltage = RoomConverter.toJsonObject(_tmp_7);
            }  else  {
              _tmpRing = null;
            }
            // In the A, A, B example, both A items point at one shared list, and the B item gets
            // its own list.
            final ArrayList<RingCaseInfoRingSettingJoined> _tmpCasesCollection;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfDeviceSerialID);
            }
            // A row with a null serial gets a fresh empty list that is not stored in the map, so
            // cases is never null for that row.
            if (_tmpKey_1 != null) {
              _tmpCasesCollection = _collectionCases.get(_tmpKey_1);
            }  else  {
              _tmpCasesCollection = new ArrayList<RingCaseInfoRingSettingJoined>();
            }
            _item = new RingCaseJoined();
            _item.ring = _tmpRing;
            _item.cases = _tmpCasesCollection;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement goes back to the pool only when this callable is garbage collected,
      // not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
