package com.privanix.musewatch.room.ring.device;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.FingerPreference;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.RingMode;
import com.privanix.musewatch.models.ring.DataCalibrationModel;
import com.privanix.musewatch.room.RoomConverter;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseInfoRingSettingJoined;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Implements the DeviceDao queries on __db. Every cursor is closed in a finally block, whether
 * reading succeeds or throws.
 */
public final class DeviceDao_Impl extends DeviceDao {
  private final RoomDatabase __db;

  /**
   * Observes the calibration model stored for one device in UILogicEntity.
   */
  @Override
  LiveData<DataCalibrationModel> fetchDataCalibrationModel(final String deviceSerialID) {
    final String _sql = "SELECT calibrationModel FROM UILogicEntity WHERE deviceSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial ID is bound as NULL. "= NULL" is never true in SQL, so no row matches and the
    // value is null.
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // The LiveData re-runs call() whenever UILogicEntity changes, so observers get a fresh value
    // after each write to that table. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UILogicEntity"}, false, new Callable<DataCalibrationModel>() {
      @Override
      public DataCalibrationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DataCalibrationModel _result;
          // Only the first matching row is read and any further rows are ignored. No match gives
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = RoomConverter.toDataCalibrationModelFromString(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run of call() reuses this statement. It can therefore be released only once this
      // callable is finalized, not after a single query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes the last sync time stored for one device in UILogicEntity; null when no row matches.
   */
  @Override
  LiveData<Date> fetchLastSyncedTime(final String deviceSerialID) {
    final String _sql = "SELECT lastSyncedAt FROM UILogicEntity WHERE deviceSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"UILogicEntity"}, false, new Callable<Date>() {
      @Override
      public Date call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Date _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = RoomConverter.toDate(_tmp);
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

  @Override
  DataCalibrationModel fetchDataCalibrationModelAsPojo(final String deviceSerialID) {
    final String _sql = "SELECT calibrationModel FROM UILogicEntity WHERE deviceSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // A blocking read must not run on a thread that holds a suspending transaction; this check
    // enforces that before querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DataCalibrationModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = RoomConverter.toDataCalibrationModelFromString(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves a single query, so it is released here together with the cursor.
      _statement.release();
    }
  }

  /**
   * No converter instances need to be supplied; RoomConverter is called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the constant's name as the stored text. A null value throws NullPointerException at the
   * switch, so nullable values have to be checked before calling.
   */
  private String __DeviceType_enumToString(final DeviceType _value) {
    switch (_value) {
      case museHybrid: return "museHybrid";
      case museGrandeur: return "museGrandeur";
      case museRingOneCase: return "museRingOneCase";
      case museRingOne: return "museRingOne";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Same rule as the DeviceType conversion: the constant's name is the stored text, and null fails
   * at the switch.
   */
  private String __RingMeasurementType_enumToString(
      final RingMeasurementType _value) {
    switch (_value) {
      case REAL_TIME: return "REAL_TIME";
      case STANDARD: return "STANDARD";
      case CONTINUOUS: return "CONTINUOUS";
      case EXERCISE: return "EXERCISE";
      case SLEEP: return "SLEEP";
      case CALCULATED: return "CALCULATED";
      case FOCUS_MODE: return "FOCUS_MODE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Same rule as the DeviceType conversion: the constant's name is the stored text, and null fails
   * at the switch.
   */
  private String __RingMode_enumToString(final RingMode _value) {
    switch (_value) {
      case PAYMENT: return "PAYMENT";
      case ACTIVITY: return "ACTIVITY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Same rule as the DeviceType conversion: the constant's name is the stored text, and null fails
   * at the switch.
   */
  private String __FingerPreference_enumToString(
      final FingerPreference _value) {
    switch (_value) {
      case LEFT_1: return "LEFT_1";
      case LEFT_2: return "LEFT_2";
      case LEFT_3: return "LEFT_3";
      case LEFT_4: return "LEFT_4";
      case LEFT_5: return "LEFT_5";
      case RIGHT_1: return "RIGHT_1";
      case RIGHT_2: return "RIGHT_2";
      case RIGHT_3: return "RIGHT_3";
      case RIGHT_4: return "RIGHT_4";
      case RIGHT_5: return "RIGHT_5";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Stored text must equal a constant's name exactly, case included; anything else throws
   * IllegalArgumentException. Renaming a constant leaves rows written under the old name
   * unreadable.
   */
  private DeviceType __DeviceType_stringToEnum(final String _value) {
    switch (_value) {
      case "museHybrid": return DeviceType.museHybrid;
      case "museGrandeur": return DeviceType.museGrandeur;
      case "museRingOneCase": return DeviceType.museRingOneCase;
      case "museRingOne": return DeviceType.museRingOne;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Reverse of the RingMeasurementType conversion. Text outside the seven names throws
   * IllegalArgumentException, and null throws NullPointerException.
   */
  private RingMeasurementType __RingMeasurementType_stringToEnum(
      final String _value) {
    switch (_value) {
      case "REAL_TIME": return RingMeasurementType.REAL_TIME;
      case "STANDARD": return RingMeasurementType.STANDARD;
      case "CONTINUOUS": return RingMeasurementType.CONTINUOUS;
      case "EXERCISE": return RingMeasurementType.EXERCISE;
      case "SLEEP": return RingMeasurementType.SLEEP;
      case "CALCULATED": return RingMeasurementType.CALCULATED;
      case "FOCUS_MODE": return RingMeasurementType.FOCUS_MODE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Reverse of the RingMode conversion. Only PAYMENT and ACTIVITY are accepted.
   */
  private RingMode __RingMode_stringToEnum(final String _value) {
    switch (_value) {
      case "PAYMENT": return RingMode.PAYMENT;
      case "ACTIVITY": return RingMode.ACTIVITY;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Reverse of the FingerPreference conversion. Only the ten LEFT and RIGHT names are accepted.
   */
  private FingerPreference __FingerPreference_stringToEnum(
      final String _value) {
    switch (_value) {
      case "LEFT_1": return FingerPreference.LEFT_1;
      case "LEFT_2": return FingerPreference.LEFT_2;
      case "LEFT_3": return FingerPreference.LEFT_3;
      case "LEFT_4": return FingerPreference.LEFT_4;
      case "LEFT_5": return FingerPreference.LEFT_5;
      case "RIGHT_1": return FingerPreference.RIGHT_1;
      case "RIGHT_2": return FingerPreference.RIGHT_2;
      case "RIGHT_3": return FingerPreference.RIGHT_3;
      case "RIGHT_4": return FingerPreference.RIGHT_4;
      case "RIGHT_5": return FingerPreference.RIGHT_5;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Fills each key of the map with the RingSettingEntity whose deviceSerialID equals that key. The
   * caller fixes the keys, and keys with no matching row keep their current value.
   */
  private void __fetchRelationshipRingSettingEntityAscomPrivanixMusewatchRoomEntityRingRingSettingEntity(
      final ArrayMap<String, RingSettingEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement. A larger map is therefore split
    // into chunks, and each chunk goes back through this method.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipRingSettingEntityAscomPrivanixMusewatchRoomEntityRingRingSettingEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`deviceSerialID`,`measurementMode`,`ringMode`,`isInAirPlaneMode`,`turnWheelOn`,`hapticOn`,`isInLostMode`,`isInRestMode`,`isAlarmOn`,`fingerPreference`,`healthAlerts`,`vitalsMeasured`,`sleepSchedules`,`isCalibrated`,`calibrationDate` FROM `RingSettingEntity` WHERE `deviceSerialID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key. With 3 keys the query ends in IN (?,?,?) and _argCount is 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count given here must equal the number of placeholders appended above.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, which never equals anything in SQL. It matches no row, so its
      // value stays as it was.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "deviceSerialID");
      // Without the key column no row can be matched to the map, so the map is left exactly as
      // passed in.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above. Changing one list
      // without the other reads the wrong columns.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDeviceSerialID = 1;
      final int _cursorIndexOfMeasurementMode = 2;
      final int _cursorIndexOfRingMode = 3;
      final int _cursorIndexOfIsInAirPlaneMode = 4;
      final int _cursorIndexOfTurnWheelOn = 5;
      final int _cursorIndexOfHapticOn = 6;
      final int _cursorIndexOfIsInLostMode = 7;
      final int _cursorIndexOfIsInRestMode = 8;
      final int _cursorIndexOfIsAlarmOn = 9;
      final int _cursorIndexOfFingerPreference = 10;
      final int _cursorIndexOfHealthAlerts = 11;
      final int _cursorIndexOfVitalsMeasured = 12;
      final int _cursorIndexOfSleepSchedules = 13;
      final int _cursorIndexOfIsCalibrated = 14;
      final int _cursorIndexOfCalibrationDate = 15;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        final RingSettingEntity _item_1;
        // Rows with a NULL key, or a key not in the map, are skipped. If several rows share a key,
        // each one overwrites the previous, so the last row in cursor order wins.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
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
          final RingMeasurementType _tmpMeasurementMode;
          // measurementMode and ringMode are converted without a NULL check. Switching on a null
          // String throws NullPointerException, so these columns have to hold one of the enum
          // names.
          _tmpMeasurementMode = __RingMeasurementType_stringToEnum(_cursor.getString(_cursorIndexOfMeasurementMode));
          final RingMode _tmpRingMode;
          _tmpRingMode = __RingMode_stringToEnum(_cursor.getString(_cursorIndexOfRingMode));
          // The constructor takes only the id, the serial ID and the two modes; every other field
          // is set afterwards.
          _item_1 = new RingSettingEntity(_tmpId,_tmpDeviceSerialID,_tmpMeasurementMode,_tmpRingMode);
          final boolean _tmpIsInAirPlaneMode;
          // Flags are stored as integers, and any non-zero value reads as true.
          _tmpIsInAirPlaneMode = _cursor.getInt(_cursorIndexOfIsInAirPlaneMode) != 0;
          _item_1.isInAirPlaneMode = _tmpIsInAirPlaneMode;
          final boolean _tmpTurnWheelOn;
          _tmpTurnWheelOn = _cursor.getInt(_cursorIndexOfTurnWheelOn) != 0;
          _item_1.turnWheelOn = _tmpTurnWheelOn;
          final boolean _tmpHapticOn;
          _tmpHapticOn = _cursor.getInt(_cursorIndexOfHapticOn) != 0;
          _item_1.hapticOn = _tmpHapticOn;
          final boolean _tmpIsInLostMode;
          _tmpIsInLostMode = _cursor.getInt(_cursorIndexOfIsInLostMode) != 0;
          _item_1.isInLostMode = _tmpIsInLostMode;
          final boolean _tmpIsInRestMode;
          _tmpIsInRestMode = _cursor.getInt(_cursorIndexOfIsInRestMode) != 0;
          _item_1.isInRestMode = _tmpIsInRestMode;
          final boolean _tmpIsAlarmOn;
          _tmpIsAlarmOn = _cursor.getInt(_cursorIndexOfIsAlarmOn) != 0;
          _item_1.isAlarmOn = _tmpIsAlarmOn;
          final FingerPreference _tmpFingerPreference;
          // A NULL fingerPreference gives a null preference. A non-NULL value must be one of the
          // ten names, or the conversion throws.
          if (_cursor.isNull(_cursorIndexOfFingerPreference)) {
            _tmpFingerPreference = null;
          } else {
            _tmpFingerPreference = __FingerPreference_stringToEnum(_cursor.getString(_cursorIndexOfFingerPreference));
          }
          _item_1.fingerPreference = _tmpFingerPreference;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfHealthAlerts)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfHealthAlerts);
          }
          _item_1.healthAlerts = RoomConverter.fromStringToHealthAlertModel(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfVitalsMeasured)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfVitalsMeasured);
          }
          _item_1.vitalsMeasured = RoomConverter.fromStringToVitalMeasurementStatusModel(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSleepSchedules)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSleepSchedules);
          }
          _item_1.sleepSchedules = RoomConverter.toSleepScheduleFromString(_tmp_2);
          final boolean _tmpIsCalibrated;
          _tmpIsCalibrated = _cursor.getInt(_cursorIndexOfIsCalibrated) != 0;
          _item_1.isCalibrated = _tmpIsCalibrated;
          final Date _tmpCalibrationDate;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCalibrationDate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfCalibrationDate);
          }
          _tmpCalibrationDate = RoomConverter.toDate(_tmp_3);
          _item_1.calibrationDate = _tmpCalibrationDate;
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same contract as the RingSettingEntity fetch, applied to RingCaseSettingEntity rows.
   */
  private void __fetchRelationshipRingCaseSettingEntityAscomPrivanixMusewatchRoomEntityRingRingCaseSettingEntity(
      final ArrayMap<String, RingCaseSettingEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipRingCaseSettingEntityAscomPrivanixMusewatchRoomEntityRingRingCaseSettingEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`deviceSerialID`,`guidedBreathingPattern`,`isInAirPlaneMode`,`isInFindMyCase`,`isCaseAlarmOn`,`isCaseCharging`,`isRingCharging`,`isPrimary`,`isInLostMode`,`lastTimeSynced` FROM `RingCaseSettingEntity` WHERE `deviceSerialID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "deviceSerialID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDeviceSerialID = 1;
      final int _cursorIndexOfGuidedBreathingPattern = 2;
      final int _cursorIndexOfIsInAirPlaneMode = 3;
      final int _cursorIndexOfIsInFindMyCase = 4;
      final int _cursorIndexOfIsCaseAlarmOn = 5;
      final int _cursorIndexOfIsCaseCharging = 6;
      final int _cursorIndexOfIsRingCharging = 7;
      final int _cursorIndexOfIsPrimary = 8;
      final int _cursorIndexOfIsInLostMode = 9;
      final int _cursorIndexOfLastTimeSynced = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        final RingCaseSettingEntity _item_1;
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          // Built with the no-argument constructor; every column is then copied into a field.
          _item_1 = new RingCaseSettingEntity();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item_1.id = _tmpId;
          final String _tmpDeviceSerialID;
          if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
            _tmpDeviceSerialID = null;
          } else {
            _tmpDeviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
          }
          _item_1.deviceSerialID = _tmpDeviceSerialID;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfGuidedBreathingPattern)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfGuidedBreathingPattern);
          }
          _item_1.guidedBreathingPattern = RoomConverter.toGuidedBreathingPattern(_tmp);
          final boolean _tmpIsInAirPlaneMode;
          _tmpIsInAirPlaneMode = _cursor.getInt(_cursorIndexOfIsInAirPlaneMode) != 0;
          _item_1.isInAirPlaneMode = _tmpIsInAirPlaneMode;
          final boolean _tmpIsInFindMyCase;
          _tmpIsInFindMyCase = _cursor.getInt(_cursorIndexOfIsInFindMyCase) != 0;
          _item_1.isInFindMyCase = _tmpIsInFindMyCase;
          final boolean _tmpIsCaseAlarmOn;
          _tmpIsCaseAlarmOn = _cursor.getInt(_cursorIndexOfIsCaseAlarmOn) != 0;
          _item_1.isCaseAlarmOn = _tmpIsCaseAlarmOn;
          final boolean _tmpIsCaseCharging;
          _tmpIsCaseCharging = _cursor.getInt(_cursorIndexOfIsCaseCharging) != 0;
          _item_1.isCaseCharging = _tmpIsCaseCharging;
          final boolean _tmpIsRingCharging;
          _tmpIsRingCharging = _cursor.getInt(_cursorIndexOfIsRingCharging) != 0;
          _item_1.isRingCharging = _tmpIsRingCharging;
          final boolean _tmpIsPrimary;
          _tmpIsPrimary = _cursor.getInt(_cursorIndexOfIsPrimary) != 0;
          _item_1.isPrimary = _tmpIsPrimary;
          final boolean _tmpIsInLostMode;
          _tmpIsInLostMode = _cursor.getInt(_cursorIndexOfIsInLostMode) != 0;
          _item_1.isInLostMode = _tmpIsInLostMode;
          final Date _tmpLastTimeSynced;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastTimeSynced)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastTimeSynced);
          }
          _tmpLastTimeSynced = RoomConverter.toDate(_tmp_1);
          _item_1.lastTimeSynced = _tmpLastTimeSynced;
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * For each ringSerialID key, appends one RingCaseInfoRingSettingJoined per matching RingCaseInfo
   * row. Each one pairs that row with the RingCaseSettingEntity sharing its deviceSerialID.
   */
  private void __fetchRelationshipRingCaseInfoAscomPrivanixMusewatchRoomEntityRingRelationsRingCaseInfoRingSettingJoined(
      final ArrayMap<String, ArrayList<RingCaseInfoRingSettingJoined>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // true marks the map values as lists, matching the one-to-many shape here. The single-entity
      // fetches pass false.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipRingCaseInfoAscomPrivanixMusewatchRoomEntityRingRelationsRingCaseInfoRingSettingJoined(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ringSerialID`,`deviceSerialID`,`deviceMacID`,`deviceType`,`deviceStatus`,`deviceModel`,`deviceUserName`,`firmwareVersion`,`registeredAt`,`deviceRegistrationLogID`,`deviceRegistrationToken`,`deviceRegistrationSignature`,`isRegistrationSyncedToServer`,`batteryPercentage`,`userRegistered`,`deviceRegistered`,`shouldReconnect`,`lastTimeSyncedAt`,`shouldSyncTime`,`latestBatteryVoltage` FROM `RingCaseInfo` WHERE `ringSerialID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Passing true allows the result cursor to be copied into memory; this cursor is walked twice
    // below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ringSerialID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRingSerialID = 0;
      final int _cursorIndexOfDeviceSerialID = 1;
      final int _cursorIndexOfDeviceMacID = 2;
      final int _cursorIndexOfDeviceType = 3;
      final int _cursorIndexOfDeviceStatus = 4;
      final int _cursorIndexOfDeviceModel = 5;
      final int _cursorIndexOfDeviceUserName = 6;
      final int _cursorIndexOfFirmwareVersion = 7;
      final int _cursorIndexOfRegisteredAt = 8;
      final int _cursorIndexOfDeviceRegistrationLogID = 9;
      final int _cursorIndexOfDeviceRegistrationToken = 10;
      final int _cursorIndexOfDeviceRegistrationSignature = 11;
      final int _cursorIndexOfIsRegistrationSyncedToServer = 12;
      final int _cursorIndexOfBatteryPercentage = 13;
      final int _cursorIndexOfUserRegistered = 14;
      final int _cursorIndexOfDeviceRegistered = 15;
      final int _cursorIndexOfShouldReconnect = 16;
      final int _cursorIndexOfLastTimeSyncedAt = 17;
      final int _cursorIndexOfShouldSyncTime = 18;
      final int _cursorIndexOfLatestBatteryVoltage = 19;
      // This is the same column as index 1. Under this name it serves as the join key into
      // _collectionSettings.
      final int _cursorIndexOfDeviceSerialID_1 = 1;
      // Keyed by deviceSerialID, the same column as index 1. Rows that share a serial ID collapse
      // into one key, so the nested fetch asks for each ID only once.
      final ArrayMap<String, RingCaseSettingEntity> _collectionSettings = new ArrayMap<String, RingCaseSettingEntity>();
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfDeviceSerialID_1)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfDeviceSerialID_1);
        }
        if (_tmpKey_1 != null) {
          _collectionSettings.put(_tmpKey_1, null);
        }
      }
      // Rewinds to before the first row so the second pass sees every row again. The first pass
      // has already run the cursor to the end while collecting setting keys.
      _cursor.moveToPosition(-1);
      // Must run before the second pass, which reads the settings out of this map. A key with no
      // matching RingCaseSettingEntity row keeps its null value, so the joined result then carries
      // a null setting.
      __fetchRelationshipRingCaseSettingEntityAscomPrivanixMusewatchRoomEntityRingRingCaseSettingEntity(_collectionSettings);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only rows whose ringSerialID already has a list in the caller's map are kept. The
          // caller must put a list for each key beforehand, and a key mapped to null gets nothing.
          // Several rows for one key are appended in cursor order.
          final ArrayList<RingCaseInfoRingSettingJoined> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RingCaseInfoRingSettingJoined _item_1;
            final com.privanix.musewatch.room.entity.ring.RingCaseInfo _tmpRingCaseInfo;
            // The ring case object is built only when at least one of its columns is non-NULL. A
            // row whose selected columns are all NULL gives a null RingCaseInfo in the joined
            // result, not an empty object.
            if ( !(_cursor.isNull(_cursorIndexOfRingSerialID)) || !(_cursor.isNull(_cursorIndexOfDeviceSerialID)) || !(_cursor.isNull(_cursorIndexOfDeviceMacID)) || !(_cursor.isNull(_cursorIndexOfDeviceType)) || !(_cursor.isNull(_cursorIndexOfDeviceStatus)) || !(_cursor.isNull(_cursorIndexOfDeviceModel)) || !(_cursor.isNull(_cursorIndexOfDeviceUserName)) || !(_cursor.isNull(_cursorIndexOfFirmwareVersion)) || !(_cursor.isNull(_cursorIndexOfRegisteredAt)) || !(_cursor.isNull(_cursorIndexOfDeviceRegistrationLogID)) || !(_cursor.isNull(_cursorIndexOfDeviceRegistrationToken)) || !(_cursor.isNull(_cursorIndexOfDeviceRegistrationSignature)) || !(_cursor.isNull(_cursorIndexOfIsRegistrationSyncedToServer)) || !(_cursor.isNull(_cursorIndexOfBatteryPercentage)) || !(_cursor.isNull(_cursorIndexOfUserRegistered)) || !(_cursor.isNull(_cursorIndexOfDeviceRegistered)) || !(_cursor.isNull(_cursorIndexOfShouldReconnect)) || !(_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) || !(_cursor.isNull(_cursorIndexOfShouldSyncTime)) || !(_cursor.isNull(_cursorIndexOfLatestBatteryVoltage))) {
              _tmpRingCaseInfo = new com.privanix.musewatch.room.entity.ring.RingCaseInfo();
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
              final Date _tmpRegisteredAt;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfRegisteredAt);
              }
              _tmpRegisteredAt = RoomConverter.toDate(_tmp);
              _tmpRingCaseInfo.registeredAt = _tmpRegisteredAt;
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
              final boolean _tmpIsRegistrationSyncedToServer;
              _tmpIsRegistrationSyncedToServer = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer) != 0;
              _tmpRingCaseInfo.isRegistrationSyncedToServer = _tmpIsRegistrationSyncedToServer;
              // batteryPercentage stays null for a NULL column instead of reading as 0.
              if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
                _tmpRingCaseInfo.batteryPercentage = null;
              } else {
                _tmpRingCaseInfo.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
              }
              final boolean _tmpUserRegistered;
              _tmpUserRegistered = _cursor.getInt(_cursorIndexOfUserRegistered) != 0;
              _tmpRingCaseInfo.userRegistered = _tmpUserRegistered;
              final boolean _tmpDeviceRegistered;
              _tmpDeviceRegistered = _cursor.getInt(_cursorIndexOfDeviceRegistered) != 0;
              _tmpRingCaseInfo.deviceRegistered = _tmpDeviceRegistered;
              final boolean _tmpShouldReconnect;
              _tmpShouldReconnect = _cursor.getInt(_cursorIndexOfShouldReconnect) != 0;
              _tmpRingCaseInfo.shouldReconnect = _tmpShouldReconnect;
              final Date _tmpLastTimeSyncedAt;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastTimeSyncedAt);
              }
              _tmpLastTimeSyncedAt = RoomConverter.toDate(_tmp_1);
              _tmpRingCaseInfo.lastTimeSyncedAt = _tmpLastTimeSyncedAt;
              final boolean _tmpShouldSyncTime;
              _tmpShouldSyncTime = _cursor.getInt(_cursorIndexOfShouldSyncTime) != 0;
              _tmpRingCaseInfo.shouldSyncTime = _tmpShouldSyncTime;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLatestBatteryVoltage)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLatestBatteryVoltage);
              }
              // latestBatteryVoltage is stored as text and turned into a JSON object by
              // RoomConverter.
              _tmpRingCaseInfo.latestBatteryVoltage = RoomConverter.toJsonObject(_tmp_2);
            } else {
              _tmpRingCaseInfo = null;
            }
            final com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity _tmpRingCaseSettingEntity;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfDeviceSerialID_1)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfDeviceSerialID_1);
            }
            if (_tmpKey_2 != null) {
              _tmpRingCaseSettingEntity = _collectionSettings.get(_tmpKey_2);
            } else {
              _tmpRingCaseSettingEntity = null;
            }
            _item_1 = new RingCaseInfoRingSettingJoined(_tmpRingCaseInfo,_tmpRingCaseSettingEntity);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
