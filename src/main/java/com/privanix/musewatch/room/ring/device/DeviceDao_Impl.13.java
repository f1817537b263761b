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
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseInfoRingSettingJoined;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseJoined;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Rows are mapped to objects by column name, so column order in the tables does not matter. A
 * column missing from a result throws when its index is looked up, before any row is read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl extends DeviceDao {
  // Every query in this class runs against this database.
  private final RoomDatabase __db;

  // Loads every ring row together with its cases, which are keyed by serial ID, in two passes over
  // one cursor. The first pass collects the keys, then the map of empty lists goes to the
  // relationship helper, and the second pass builds the results.
  @Override
  List<RingCaseJoined> getAllMuseRingsJoinedAsPojo() {
    // The type is a fixed literal in the SQL, so only rows whose deviceType is exactly museRingOne
    // come back. Rows of other types and rows with a NULL type never do.
    final String _sql = "Select * from DeviceInfo where deviceType='museRingOne'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read. The assertion throws when the calling thread is inside a suspending
    // transaction, where a blocking query is not allowed.
    __db.assertNotSuspendingTransaction();
    // This cursor is walked twice, so true is passed to let the library return an in-memory copy
    // when the rows would not fit one window. The single-pass queries below pass false.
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
      final int _cursorIndexOfIsUserRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "userRegistered");
      final int _cursorIndexOfIsDeviceRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRegistered");
      final int _cursorIndexOfShouldReconnect = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldReconnect");
      final int _cursorIndexOfLastTimeSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeSyncedAt");
      final int _cursorIndexOfShouldSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSyncTime");
      final int _cursorIndexOfLatestBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "latestBatteryVoltage");
      final ArrayMap<String, ArrayList<RingCaseInfoRingSettingJoined>> _collectionCases = new ArrayMap<String, ArrayList<RingCaseInfoRingSettingJoined>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfDeviceSerialID);
        }
        // Rows with a null serial ID are skipped, and a repeated serial ID keeps its first list.
        // The map therefore holds one list per distinct non-null ID.
        if (_tmpKey != null && !_collectionCases.containsKey(_tmpKey)) {
          _collectionCases.put(_tmpKey, new ArrayList<RingCaseInfoRingSettingJoined>());
        }
      }
      // Rewind to before the first row so the second loop starts again at row 0. The first loop
      // only gathered keys and left the cursor past the end.
      _cursor.moveToPosition(-1);
      // This must run after every key is in the map and before any row is built. The lists it is
      // given are the same objects handed to each RingCaseJoined below, so whatever they hold at
      // that point is what callers see.
      __fetchRelationshipRingCaseInfoAscomPrivanixMusewatchRoomEntityRingRelationsRingCaseInfoRingSettingJoined(_collectionCases);
      // Sized to the row count, with one entry per row, including rows that share a serial ID.
      final List<RingCaseJoined> _result = new ArrayList<RingCaseJoined>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceInfo _tmpRing;
        final boolean _tmpNull;
        // The ring is left null only when all nineteen columns are null at once. A row with even
        // one value gets a DeviceInfo.
        _tmpNull = _cursor.isNull(_cursorIndexOfDeviceSerialID) && _cursor.isNull(_cursorIndexOfDeviceMacID) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceStatus) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfDeviceUserName) && _cursor.isNull(_cursorIndexOfFirmwareVersion) && _cursor.isNull(_cursorIndexOfRegisteredAt) && _cursor.isNull(_cursorIndexOfDeviceRegistrationLogID) && _cursor.isNull(_cursorIndexOfDeviceRegistrationToken) && _cursor.isNull(_cursorIndexOfDeviceRegistrationSignature) && _cursor.isNull(_cursorIndexOfIsRegistrationSyncedToServer) && _cursor.isNull(_cursorIndexOfBatteryPercentage) && _cursor.isNull(_cursorIndexOfIsUserRegistered) && _cursor.isNull(_cursorIndexOfIsDeviceRegistered) && _cursor.isNull(_cursorIndexOfShouldReconnect) && _cursor.isNull(_cursorIndexOfLastTimeSyncedAt) && _cursor.isNull(_cursorIndexOfShouldSyncTime) && _cursor.isNull(_cursorIndexOfLatestBatteryVoltage);
        if (_tmpNull) {
          _tmpRing = null;
        } else {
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
          // Dates are stored as numbers in a Long column. A NULL column passes null to the
          // converter rather than 0.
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
          // The boolean flags are read without a null check. A stored 0 gives false, and any other
          // number, not only 1, gives true.
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
          _tmpRing.isRegistrationSyncedToServer = _tmp_1 != 0;
          if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
            _tmpRing.batteryPercentage = null;
          } else {
            _tmpRing.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
          }
          final boolean _tmpUserRegistered;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsUserRegistered);
          _tmpUserRegistered = _tmp_2 != 0;
          _tmpRing.userRegistered = _tmpUserRegistered;
          final boolean _tmpDeviceRegistered;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeviceRegistered);
          _tmpDeviceRegistered = _tmp_3 != 0;
          _tmpRing.deviceRegistered = _tmpDeviceRegistered;
          final boolean _tmpShouldReconnect;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfShouldReconnect);
          _tmpShouldReconnect = _tmp_4 != 0;
          _tmpRing.shouldReconnect = _tmpShouldReconnect;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfLastTimeSyncedAt);
          }
          _tmpRing.lastTimeSyncedAt = RoomConverter.toDate(_tmp_5);
          final boolean _tmpShouldSyncTime;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
          _tmpShouldSyncTime = _tmp_6 != 0;
          _tmpRing.shouldSyncTime = _tmpShouldSyncTime;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfLatestBatteryVoltage)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfLatestBatteryVoltage);
          }
          // The voltage is kept as JSON text and is parsed by the converter on every read.
          _tmpRing.latestBatteryVoltage = RoomConverter.toJsonObject(_tmp_7);
        }
        // The key is read the same way as in the first loop, so every non-null value here is
        // already a key in the map.
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfDeviceSerialID);
        }
        // Rows that share one serial ID get the same list instance, so changing one row's cases
        // changes the other's. A row with no serial ID was never put in the map, so it gets its
        // own empty list instead of a null from the lookup.
        final ArrayList<RingCaseInfoRingSettingJoined> _tmpCasesCollection = _tmpKey_1 != null ? _collectionCases.get(_tmpKey_1) : new ArrayList<RingCaseInfoRingSettingJoined>();
        final RingCaseJoined _item = new RingCaseJoined();
        _item.ring = _tmpRing;
        _item.cases = _tmpCasesCollection;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is returned to its pool even when mapping throws.
      // Neither may be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the same rows as the joined query but without cases. It makes one pass over the cursor
  // and always yields one non-null DeviceInfo per row.
  @Override
  List<DeviceInfo> getAllMuseRingsAsPojo() {
    final String _sql = "Select * from DeviceInfo where deviceType='museRingOne'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final int _cursorIndexOfIsUserRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "userRegistered");
      final int _cursorIndexOfIsDeviceRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRegistered");
      final int _cursorIndexOfShouldReconnect = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldReconnect");
      final int _cursorIndexOfLastTimeSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeSyncedAt");
      final int _cursorIndexOfShouldSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSyncTime");
      final int _cursorIndexOfLatestBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "latestBatteryVoltage");
      final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceInfo _item;
        // Unlike the joined query, a row whose columns are all NULL still becomes an object here.
        _item = new DeviceInfo();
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
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
        _item.isRegistrationSyncedToServer = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
          _item.batteryPercentage = null;
        } else {
          _item.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
        }
        final boolean _tmpUserRegistered;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUserRegistered);
        _tmpUserRegistered = _tmp_2 != 0;
        _item.userRegistered = _tmpUserRegistered;
        final boolean _tmpDeviceRegistered;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeviceRegistered);
        _tmpDeviceRegistered = _tmp_3 != 0;
        _item.deviceRegistered = _tmpDeviceRegistered;
        final boolean _tmpShouldReconnect;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShouldReconnect);
        _tmpShouldReconnect = _tmp_4 != 0;
        _item.shouldReconnect = _tmpShouldReconnect;
        final Long _tmp_5;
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
      _statement.release();
    }
  }

  // Blocking lookup of the UI state row for one device. It returns null when none matches.
  @Override
  UILogicEntity fetchUILogicEntityAsPojo(final String deviceSerialID) {
    final String _sql = "SELECT * FROM UILogicEntity WHERE deviceSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the clause "deviceSerialID = NULL", which SQL never treats as true. A
    // null argument therefore always finds no row and gives a null result.
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfPrevStressValue = CursorUtil.getColumnIndexOrThrow(_cursor, "prevStressValue");
      final int _cursorIndexOfPrevStressDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prevStressDate");
      final int _cursorIndexOfNextReadinessStoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextReadinessStoryTime");
      final int _cursorIndexOfCalibrationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "calibrationModel");
      final int _cursorIndexOfLastAppOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAppOpenedAt");
      final int _cursorIndexOfLastSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncedAt");
      final UILogicEntity _result;
      // Only the first matching row is read, and further rows with the same serial ID are ignored.
      // No match gives null.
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
        // The id and serial ID go through the constructor, and the remaining fields are assigned
        // afterwards.
        _result = new UILogicEntity(_tmpId,_tmpDeviceSerialID);
        // This is read without a null check, unlike the date columns around it.
        _result.prevStressValue = _cursor.getDouble(_cursorIndexOfPrevStressValue);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPrevStressDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPrevStressDate);
        }
        _result.prevStressDate = RoomConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNextReadinessStoryTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfNextReadinessStoryTime);
        }
        _result.nextReadinessStoryTime = RoomConverter.toDate(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCalibrationModel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCalibrationModel);
        }
        // The calibration model is stored as text and rebuilt by the converter.
        _result.calibrationModel = RoomConverter.toDataCalibrationModelFromString(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastAppOpenedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLastAppOpenedAt);
        }
        _result.lastAppOpenedAt = RoomConverter.toDate(_tmp_3);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastSyncedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfLastSyncedAt);
        }
        _result.lastSyncedAt = RoomConverter.toDate(_tmp_4);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of fetchUILogicEntityAsPojo. It emits null while no row matches and a fresh
  // object after each change to the table.
  @Override
  LiveData<UILogicEntity> fetchUILogicEntity(final String deviceSerialID) {
    final String _sql = "SELECT * FROM UILogicEntity WHERE deviceSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // The bound statement is kept for the life of the LiveData and run again each time the
    // UILogicEntity table is invalidated. The false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"UILogicEntity"}, false, new Callable<UILogicEntity>() {
      @Override
      public UILogicEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
          final int _cursorIndexOfPrevStressValue = CursorUtil.getColumnIndexOrThrow(_cursor, "prevStressValue");
          final int _cursorIndexOfPrevStressDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prevStressDate");
          final int _cursorIndexOfNextReadinessStoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextReadinessStoryTime");
          final int _cursorIndexOfCalibrationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "calibrationModel");
          final int _cursorIndexOfLastAppOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAppOpenedAt");
          final int _cursorIndexOfLastSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncedAt");
          final UILogicEntity _result;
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
            _result = new UILogicEntity(_tmpId,_tmpDeviceSerialID);
            // This is read without a null check, unlike the date columns around it.
            _result.prevStressValue = _cursor.getDouble(_cursorIndexOfPrevStressValue);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPrevStressDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPrevStressDate);
            }
            _result.prevStressDate = RoomConverter.toDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNextReadinessStoryTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfNextReadinessStoryTime);
            }
            _result.nextReadinessStoryTime = RoomConverter.toDate(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCalibrationModel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCalibrationModel);
            }
            _result.calibrationModel = RoomConverter.toDataCalibrationModelFromString(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastAppOpenedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastAppOpenedAt);
            }
            _result.lastAppOpenedAt = RoomConverter.toDate(_tmp_3);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastSyncedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastSyncedAt);
            }
            _result.lastSyncedAt = RoomConverter.toDate(_tmp_4);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run, because the statement outlives it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release happens only here because every run of call() reuses the same statement.
        // Releasing it after each query would leave the next run without one.
        _statement.release();
      }
    });
  }
}
