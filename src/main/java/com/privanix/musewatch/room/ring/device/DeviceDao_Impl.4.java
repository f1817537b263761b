package com.privanix.musewatch.room.ring.device;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.room.RoomConverter;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation reading battery logs from RingCaseBatteryLogs and device rows joined
 * with ring settings from DeviceInfo.
 */
public final class DeviceDao_Impl extends DeviceDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<RingCaseBatteryLogs> fetchLatestBatteryLogSingle(final String deviceSerialID) {
    // Newest log first; SQLite sorts NULL loggedAt below every value, so under DESC such rows are
    // picked only when no dated row exists.
    final String _sql = "Select * from RingCaseBatteryLogs where deviceSerialID = ? ORDER by loggedAt DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial binds NULL, and "deviceSerialID = NULL" matches no row in SQL, so a null
    // argument yields null here and an empty list in the unsynced query.
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // The query re-runs whenever RingCaseBatteryLogs is invalidated, so observers see the newest
    // log after any insert or update; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseBatteryLogs"}, false, new Callable<RingCaseBatteryLogs>() {
      @Override
      public RingCaseBatteryLogs call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfPtxHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "ptxHealth");
          final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
          final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final RingCaseBatteryLogs _result;
          // No matching row makes the emitted value null rather than throwing.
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
            final DeviceType _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDeviceType);
              _tmpDeviceType = __DeviceType_stringToEnum(_tmp);
            }
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final int _tmpVoltage;
            // Voltage and percentage are read without a null check into primitive ints.
            _tmpVoltage = _cursor.getInt(_cursorIndexOfVoltage);
            final int _tmpPercentage;
            _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
            final boolean _tmpIsSyncedToServer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
            // Booleans are stored as integers; any non-zero value reads as true.
            _tmpIsSyncedToServer = _tmp_1 != 0;
            final Date _tmpLoggedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLoggedAt);
            }
            // A null loggedAt is passed through as a null Long for the converter to handle.
            _tmpLoggedAt = RoomConverter.toDate(_tmp_2);
            final Date _tmpCreatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = RoomConverter.toDate(_tmp_3);
            _result = new RingCaseBatteryLogs(_tmpId,_tmpDeviceSerialID,_tmpDeviceType,_tmpFirmwareVersion,_tmpVoltage,_tmpPercentage,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
            // ptxHealth is not a constructor argument, so it is set on the built object
            // afterwards.
            final String _tmpPtxHealth;
            if (_cursor.isNull(_cursorIndexOfPtxHealth)) {
              _tmpPtxHealth = null;
            } else {
              _tmpPtxHealth = _cursor.getString(_cursorIndexOfPtxHealth);
            }
            _result.ptxHealth = RoomConverter.tpPTXHealth(_tmpPtxHealth);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must outlive this call, unlike the
          // blocking queries below, which release it in their finally blocks.
          _cursor.close();
        }
      }

      // Statement release waits for finalization because the LiveData can run call() again on
      // every invalidation, and each run rebinds nothing and reuses this bound statement;
      // releasing it after the first run would break later runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking twin of the LiveData query: same SQL and mapping, returns once, and releases the
   * statement itself.
   */
  @Override
  public RingCaseBatteryLogs fetchLatestBatteryLogAsPojoSingle(final String deviceSerialID) {
    final String _sql = "Select * from RingCaseBatteryLogs where deviceSerialID = ? ORDER by loggedAt DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // Guards against running this blocking query on a thread holding a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfPtxHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "ptxHealth");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final RingCaseBatteryLogs _result;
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
        final DeviceType _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfDeviceType);
          _tmpDeviceType = __DeviceType_stringToEnum(_tmp);
        }
        final String _tmpFirmwareVersion;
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_1 != 0;
        final Date _tmpLoggedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLoggedAt);
        }
        _tmpLoggedAt = RoomConverter.toDate(_tmp_2);
        final Date _tmpCreatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = RoomConverter.toDate(_tmp_3);
        _result = new RingCaseBatteryLogs(_tmpId,_tmpDeviceSerialID,_tmpDeviceType,_tmpFirmwareVersion,_tmpVoltage,_tmpPercentage,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
        final String _tmpPtxHealth;
        if (_cursor.isNull(_cursorIndexOfPtxHealth)) {
          _tmpPtxHealth = null;
        } else {
          _tmpPtxHealth = _cursor.getString(_cursorIndexOfPtxHealth);
        }
        _result.ptxHealth = RoomConverter.tpPTXHealth(_tmpPtxHealth);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, since the cursor was produced from this statement.
      _statement.release();
    }
  }

  /**
   * Returns every battery log for the serial not yet marked as synced, in no declared order.
   */
  @Override
  public List<RingCaseBatteryLogs> fetchUnsyncedBatteryLogAsPojo(final String deviceSerialID) {
    // Matches only rows whose stored flag is exactly 0, the value a false boolean is written as.
    final String _sql = "Select * from RingCaseBatteryLogs where deviceSerialID = ? and isSyncedToServer = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfPtxHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "ptxHealth");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      // Pre-sized to the row count to avoid regrowth while filling.
      final List<RingCaseBatteryLogs> _result = new ArrayList<RingCaseBatteryLogs>(_cursor.getCount());
      // Starts before the first row, so every row is visited; no rows gives an empty list, never
      // null.
      while(_cursor.moveToNext()) {
        final RingCaseBatteryLogs _item;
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
        final DeviceType _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfDeviceType);
          _tmpDeviceType = __DeviceType_stringToEnum(_tmp);
        }
        final String _tmpFirmwareVersion;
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_1 != 0;
        final Date _tmpLoggedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLoggedAt);
        }
        _tmpLoggedAt = RoomConverter.toDate(_tmp_2);
        final Date _tmpCreatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = RoomConverter.toDate(_tmp_3);
        _item = new RingCaseBatteryLogs(_tmpId,_tmpDeviceSerialID,_tmpDeviceType,_tmpFirmwareVersion,_tmpVoltage,_tmpPercentage,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
        final String _tmpPtxHealth;
        if (_cursor.isNull(_cursorIndexOfPtxHealth)) {
          _tmpPtxHealth = null;
        } else {
          _tmpPtxHealth = _cursor.getString(_cursorIndexOfPtxHealth);
        }
        _item.ptxHealth = RoomConverter.tpPTXHealth(_tmpPtxHealth);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one DeviceInfo row by serial together with its RingSettingEntity, or null when no row
   * matches.
   */
  @Override
  public DeviceRingSettingsJoined fetchDeviceRingSettingsJoinedAsPojo(final String deviceSerialID) {
    final String _sql = "Select * from DeviceInfo where deviceSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    __db.assertNotSuspendingTransaction();
    // true lets Room copy the result into memory, because this cursor is walked twice: once to
    // collect relation keys and once to build the result.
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
      // Keys are deviceSerialID values and the values start as null placeholders that the
      // relationship fetch fills in.
      final ArrayMap<String, RingSettingEntity> _collectionLocalMap = new ArrayMap<String, RingSettingEntity>();
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfDeviceSerialID);
        }
        // Rows with a null serial contribute no key, so their joined settings end up null below.
        if (_tmpKey != null) {
          _collectionLocalMap.put(_tmpKey, null);
        }
      }
      // Rewinds after the key scan so the rows can be read again to build the result.
      _cursor.moveToPosition(-1);
      // The settings are loaded in a separate query before any row is built; keys with no matching
      // RingSettingEntity keep their null placeholder.
      __fetchRelationshipRingSettingEntityAscomPrivanixMusewatchRoomEntityRingRingSettingEntity(_collectionLocalMap);
      final DeviceRingSettingsJoined _result;
      // Only the first DeviceInfo row is returned; if several rows share the serial, the others
      // only add keys to the map.
      if(_cursor.moveToFirst()) {
        final DeviceInfo _tmpDeviceInfo;
        final boolean _tmp;
        // The embedded DeviceInfo becomes null only when every one of its columns is null; a
        // single non-null column yields an object.
        _tmp = _cursor.isNull(_cursorIndexOfDeviceSerialID) && _cursor.isNull(_cursorIndexOfDeviceMacID) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceStatus) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfDeviceUserName) && _cursor.isNull(_cursorIndexOfFirmwareVersion) && _cursor.isNull(_cursorIndexOfRegisteredAt) && _cursor.isNull(_cursorIndexOfDeviceRegistrationLogID) && _cursor.isNull(_cursorIndexOfDeviceRegistrationToken) && _cursor.isNull(_cursorIndexOfDeviceRegistrationSignature) && _cursor.isNull(_cursorIndexOfIsRegistrationSyncedToServer) && _cursor.isNull(_cursorIndexOfBatteryPercentage) && _cursor.isNull(_cursorIndexOfUserRegistered) && _cursor.isNull(_cursorIndexOfDeviceRegistered) && _cursor.isNull(_cursorIndexOfShouldReconnect) && _cursor.isNull(_cursorIndexOfLastTimeSyncedAt) && _cursor.isNull(_cursorIndexOfShouldSyncTime) && _cursor.isNull(_cursorIndexOfLatestBatteryVoltage);
        if (_tmp) {
          _tmpDeviceInfo = null;
        } else {
          final DeviceInfo _tmpDeviceInfo_1;
          _tmpDeviceInfo_1 = new DeviceInfo();
          if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
            _tmpDeviceInfo_1.deviceSerialID = null;
          } else {
            _tmpDeviceInfo_1.deviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceMacID)) {
            _tmpDeviceInfo_1.deviceMacID = null;
          } else {
            _tmpDeviceInfo_1.deviceMacID = _cursor.getString(_cursorIndexOfDeviceMacID);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceInfo_1.deviceType = null;
          } else {
            // Here deviceType stays a raw String, whereas battery log rows convert the same column
            // name to the DeviceType enum.
            _tmpDeviceInfo_1.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
            _tmpDeviceInfo_1.deviceStatus = null;
          } else {
            _tmpDeviceInfo_1.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
            _tmpDeviceInfo_1.deviceModel = null;
          } else {
            _tmpDeviceInfo_1.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceUserName)) {
            _tmpDeviceInfo_1.deviceUserName = null;
          } else {
            _tmpDeviceInfo_1.deviceUserName = _cursor.getString(_cursorIndexOfDeviceUserName);
          }
          if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
            _tmpDeviceInfo_1.firmwareVersion = null;
          } else {
            _tmpDeviceInfo_1.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
          }
          final Date _tmpRegisteredAt;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfRegisteredAt);
          }
          _tmpRegisteredAt = RoomConverter.toDate(_tmp_1);
          _tmpDeviceInfo_1.registeredAt = _tmpRegisteredAt;
          if (_cursor.isNull(_cursorIndexOfDeviceRegistrationLogID)) {
            _tmpDeviceInfo_1.deviceRegistrationLogID = null;
          } else {
            _tmpDeviceInfo_1.deviceRegistrationLogID = _cursor.getString(_cursorIndexOfDeviceRegistrationLogID);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceRegistrationToken)) {
            _tmpDeviceInfo_1.deviceRegistrationToken = null;
          } else {
            _tmpDeviceInfo_1.deviceRegistrationToken = _cursor.getString(_cursorIndexOfDeviceRegistrationToken);
          }
          if (_cursor.isNull(_cursorIndexOfDeviceRegistrationSignature)) {
            _tmpDeviceInfo_1.deviceRegistrationSignature = null;
          } else {
            _tmpDeviceInfo_1.deviceRegistrationSignature = _cursor.getString(_cursorIndexOfDeviceRegistrationSignature);
          }
          final boolean _tmpIsRegistrationSyncedToServer;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
          _tmpIsRegistrationSyncedToServer = _tmp_2 != 0;
          _tmpDeviceInfo_1.isRegistrationSyncedToServer = _tmpIsRegistrationSyncedToServer;
          // batteryPercentage accepts null, unlike the boolean columns, which are read with getInt
          // and no null check.
          if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
            _tmpDeviceInfo_1.batteryPercentage = null;
          } else {
            _tmpDeviceInfo_1.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
          }
          final boolean _tmpUserRegistered;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfUserRegistered);
          _tmpUserRegistered = _tmp_3 != 0;
          _tmpDeviceInfo_1.userRegistered = _tmpUserRegistered;
          final boolean _tmpDeviceRegistered;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
          _tmpDeviceRegistered = _tmp_4 != 0;
          _tmpDeviceInfo_1.deviceRegistered = _tmpDeviceRegistered;
          final boolean _tmpShouldReconnect;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfShouldReconnect);
          _tmpShouldReconnect = _tmp_5 != 0;
          _tmpDeviceInfo_1.shouldReconnect = _tmpShouldReconnect;
          final Date _tmpLastTimeSyncedAt;
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfLastTimeSyncedAt);
          }
          _tmpLastTimeSyncedAt = RoomConverter.toDate(_tmp_6);
          _tmpDeviceInfo_1.lastTimeSyncedAt = _tmpLastTimeSyncedAt;
          final boolean _tmpShouldSyncTime;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
          _tmpShouldSyncTime = _tmp_7 != 0;
          _tmpDeviceInfo_1.shouldSyncTime = _tmpShouldSyncTime;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfLatestBatteryVoltage)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfLatestBatteryVoltage);
          }
          // The voltage column is stored as text and turned into a JSON object by the converter.
          _tmpDeviceInfo_1.latestBatteryVoltage = RoomConverter.toJsonObject(_tmp_8);
          _tmpDeviceInfo = _tmpDeviceInfo_1;
        }
        final RingSettingEntity _tmpRingSettingEntity;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfDeviceSerialID);
        }
        if (_tmpKey_1 != null) {
          _tmpRingSettingEntity = _collectionLocalMap.get(_tmpKey_1);
        } else {
          _tmpRingSettingEntity = null;
        }
        // Either part may be null: DeviceInfo per the all-null check above, settings when the
        // serial is null or has no match.
        _result = new DeviceRingSettingsJoined(_tmpDeviceInfo,_tmpRingSettingEntity);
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
