package com.privanix.musewatch.room.ring.device;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.RingMode;
import com.privanix.musewatch.room.RoomConverter;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import java.util.concurrent.Callable;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class DeviceDao_Impl extends DeviceDao {
    private final RoomDatabase __db;

    @Override
    public LiveData<DeviceRingSettingsJoined> fetchDeviceRingSettingsJoined(final String deviceSerialID) {
        final String _sql = "Select * from DeviceInfo where deviceSerialID = ?";
        // The statement is taken from a shared pool with room for one argument, the serial ID.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds SQL NULL. Because "deviceSerialID = NULL" is never true in SQLite,
        // a null serial ID matches no row and the result is null.
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        // Both tables are observed, so a write to either DeviceInfo or RingSettingEntity makes
        // this query run again and emit a new join. Leaving out RingSettingEntity would let the
        // settings half go stale.
        return __db.getInvalidationTracker().createLiveData(new String[]{"RingSettingEntity","DeviceInfo"}, false, new Callable<DeviceRingSettingsJoined>() {
            @Override
            public DeviceRingSettingsJoined call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                try {
                    // Columns are looked up by name, so their order in the table does not matter.
                    // A column missing from the table throws here instead of returning wrong data.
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
                    // First pass over the cursor collects each distinct non-null deviceSerialID as
                    // a key, with a null placeholder. The containsKey check stops a repeated
                    // serial ID from resetting an entry. Rows with a NULL serial ID add no key and
                    // so can never get settings attached.
                    final ArrayMap<String, RingSettingEntity> _collectionRingSettingSettingEntity = new ArrayMap<String, RingSettingEntity>();
                    while (_cursor.moveToNext()) {
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfDeviceSerialID);
                        }
                        if (_tmpKey != null) {
                            if (!_collectionRingSettingSettingEntity.containsKey(_tmpKey)) {
                                _collectionRingSettingSettingEntity.put(_tmpKey, null);
                            }
                        }
                    }
                    // Puts the cursor back before the first row after the key-gathering pass, so
                    // the row-building pass starts from a known position.
                    _cursor.moveToPosition(-1);
                    // The map must be filled before any result is built, since the lookup below
                    // reads from it. A key that is still mapped to null after this call gives a
                    // joined result with null settings.
                    __fetchRelationshipRingSettingEntityAscomPrivanixMusewatchRoomEntityRingRingSettingEntity(_collectionRingSettingSettingEntity);
                    final DeviceRingSettingsJoined _result;
                    // Only the first matching row is used. If several DeviceInfo rows share a
                    // serial ID, the rest are ignored. With no row at all, the LiveData emits null
                    // rather than an empty join.
                    if(_cursor.moveToFirst()) {
                        final DeviceInfo _tmpDeviceInfo;
                        // DeviceInfo is left null only when every one of its columns is NULL. A
                        // row with even one non-null column, such as only deviceMacID, still
                        // produces an object, with the other fields null or false.
                        if (! (_cursor.isNull(_cursorIndexOfDeviceSerialID) && _cursor.isNull(_cursorIndexOfDeviceMacID) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceStatus) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfDeviceUserName) && _cursor.isNull(_cursorIndexOfFirmwareVersion) && _cursor.isNull(_cursorIndexOfRegisteredAt) && _cursor.isNull(_cursorIndexOfDeviceRegistrationLogID) && _cursor.isNull(_cursorIndexOfDeviceRegistrationToken) && _cursor.isNull(_cursorIndexOfDeviceRegistrationSignature) && _cursor.isNull(_cursorIndexOfIsRegistrationSyncedToServer) && _cursor.isNull(_cursorIndexOfBatteryPercentage) && _cursor.isNull(_cursorIndexOfUserRegistered) && _cursor.isNull(_cursorIndexOfDeviceRegistered) && _cursor.isNull(_cursorIndexOfShouldReconnect) && _cursor.isNull(_cursorIndexOfLastTimeSyncedAt) && _cursor.isNull(_cursorIndexOfShouldSyncTime) && _cursor.isNull(_cursorIndexOfLatestBatteryVoltage))) {
                            _tmpDeviceInfo = new DeviceInfo();
                            if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
                                _tmpDeviceInfo.deviceSerialID = null;
                            } else {
                                _tmpDeviceInfo.deviceSerialID = _cursor.getString(_cursorIndexOfDeviceSerialID);
                            }
                            if (_cursor.isNull(_cursorIndexOfDeviceMacID)) {
                                _tmpDeviceInfo.deviceMacID = null;
                            } else {
                                _tmpDeviceInfo.deviceMacID = _cursor.getString(_cursorIndexOfDeviceMacID);
                            }
                            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                                _tmpDeviceInfo.deviceType = null;
                            } else {
                                _tmpDeviceInfo.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
                            }
                            if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
                                _tmpDeviceInfo.deviceStatus = null;
                            } else {
                                _tmpDeviceInfo.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
                            }
                            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                                _tmpDeviceInfo.deviceModel = null;
                            } else {
                                _tmpDeviceInfo.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                            }
                            if (_cursor.isNull(_cursorIndexOfDeviceUserName)) {
                                _tmpDeviceInfo.deviceUserName = null;
                            } else {
                                _tmpDeviceInfo.deviceUserName = _cursor.getString(_cursorIndexOfDeviceUserName);
                            }
                            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                                _tmpDeviceInfo.firmwareVersion = null;
                            } else {
                                _tmpDeviceInfo.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                            }
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfRegisteredAt);
                            }
                            // registeredAt is stored as a long and turned into a date by the
                            // converter. A NULL column is passed on as a null Long, not as 0.
                            _tmpDeviceInfo.registeredAt = RoomConverter.toDate(_tmp);
                            if (_cursor.isNull(_cursorIndexOfDeviceRegistrationLogID)) {
                                _tmpDeviceInfo.deviceRegistrationLogID = null;
                            } else {
                                _tmpDeviceInfo.deviceRegistrationLogID = _cursor.getString(_cursorIndexOfDeviceRegistrationLogID);
                            }
                            if (_cursor.isNull(_cursorIndexOfDeviceRegistrationToken)) {
                                _tmpDeviceInfo.deviceRegistrationToken = null;
                            } else {
                                _tmpDeviceInfo.deviceRegistrationToken = _cursor.getString(_cursorIndexOfDeviceRegistrationToken);
                            }
                            if (_cursor.isNull(_cursorIndexOfDeviceRegistrationSignature)) {
                                _tmpDeviceInfo.deviceRegistrationSignature = null;
                            } else {
                                _tmpDeviceInfo.deviceRegistrationSignature = _cursor.getString(_cursorIndexOfDeviceRegistrationSignature);
                            }
                            final int _tmp_1;
                            // Boolean columns have no null branch. Any non-zero stored value reads
                            // as true, and only 0 reads as false.
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
                            _tmpDeviceInfo.isRegistrationSyncedToServer = _tmp_1 != 0;
                            if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
                                _tmpDeviceInfo.batteryPercentage = null;
                            } else {
                                // batteryPercentage is a nullable Integer, so a NULL column stays
                                // null here instead of becoming 0.
                                _tmpDeviceInfo.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
                            }
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfUserRegistered);
                            // Same rule as the other flags: non-zero is true. For example, a
                            // stored 1 sets userRegistered to true.
                            _tmpDeviceInfo.userRegistered = _tmp_2 != 0;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
                            _tmpDeviceInfo.deviceRegistered = _tmp_3 != 0;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfShouldReconnect);
                            _tmpDeviceInfo.shouldReconnect = _tmp_4 != 0;
                            final Long _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getLong(_cursorIndexOfLastTimeSyncedAt);
                            }
                            // lastTimeSyncedAt follows the same long-to-date path as registeredAt,
                            // with NULL passed through as null.
                            _tmpDeviceInfo.lastTimeSyncedAt = RoomConverter.toDate(_tmp_5);
                            final int _tmp_6;
                            _tmp_6 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
                            _tmpDeviceInfo.shouldSyncTime = _tmp_6 != 0;
                            final String _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfLatestBatteryVoltage)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfLatestBatteryVoltage);
                            }
                            // latestBatteryVoltage is kept as text and parsed back into a JSON
                            // object. A NULL column reaches the converter as null.
                            _tmpDeviceInfo.latestBatteryVoltage = RoomConverter.toJsonObject(_tmp_7);
                        } else  {
                            _tmpDeviceInfo = null;
                        }
                        final RingSettingEntity _tmpRingSettingSettingEntity;
                        final String _tmpKey_1;
                        if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
                            _tmpKey_1 = null;
                        } else {
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfDeviceSerialID);
                        }
                        if (_tmpKey_1 != null) {
                            // Settings are matched to the device only through its serial ID. The
                            // lookup is skipped for a NULL key, because the first pass never
                            // stored one.
                            _tmpRingSettingSettingEntity = _collectionRingSettingSettingEntity.get(_tmpKey_1);
                        } else {
                            _tmpRingSettingSettingEntity = null;
                        }
                        _result = new DeviceRingSettingsJoined(_tmpDeviceInfo,_tmpRingSettingSettingEntity);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed after every run, even when a read throws, so repeated
                    // LiveData runs do not leak cursors.
                    _cursor.close();
                }
            }

            // The statement is shared by every re-run of this LiveData query, so it cannot be
            // released after one call. Release is left to when this callable is garbage-collected.
            // Releasing it earlier would break later re-runs.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<RingSettingEntity> fetchRingSettingEntity(final String deviceSerialID) {
        final String _sql = "Select * from RingSettingEntity where deviceSerialID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null serial ID binds NULL, which the equality test never matches, so the LiveData then
        // emits null.
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        // Only RingSettingEntity is observed, so changes to DeviceInfo alone do not re-run this
        // query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"RingSettingEntity"}, false, new Callable<RingSettingEntity>() {
            @Override
            public RingSettingEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Name-based lookup: a renamed or dropped column fails here with an exception
                    // before any field is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
                    final int _cursorIndexOfMeasurementMode = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementMode");
                    final int _cursorIndexOfRingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "ringMode");
                    final int _cursorIndexOfIsInAirPlaneMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isInAirPlaneMode");
                    final int _cursorIndexOfTurnWheelOn = CursorUtil.getColumnIndexOrThrow(_cursor, "turnWheelOn");
                    final int _cursorIndexOfHapticOn = CursorUtil.getColumnIndexOrThrow(_cursor, "hapticOn");
                    final int _cursorIndexOfIsInLostMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isInLostMode");
                    final int _cursorIndexOfIsInRestMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isInRestMode");
                    final int _cursorIndexOfIsAlarmOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmOn");
                    final int _cursorIndexOfFingerPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "fingerPreference");
                    final int _cursorIndexOfHealthAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "healthAlerts");
                    final int _cursorIndexOfVitalsMeasured = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsMeasured");
                    final int _cursorIndexOfSleepSchedules = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepSchedules");
                    final int _cursorIndexOfIsCalibrated = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalibrated");
                    final int _cursorIndexOfCalibrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "calibrationDate");
                    final RingSettingEntity _result;
                    // Only the first row is read. A serial ID with several settings rows yields
                    // whichever row SQLite returns first.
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
                        final RingMeasurementType _tmpMeasurementMode;
                        // measurementMode is read without a null check, unlike fingerPreference.
                        // The raw string goes straight into the enum helper.
                        _tmpMeasurementMode = __RingMeasurementType_stringToEnum(_cursor.getString(_cursorIndexOfMeasurementMode));
                        final RingMode _tmpRingMode;
                        _tmpRingMode = __RingMode_stringToEnum(_cursor.getString(_cursorIndexOfRingMode));
                        // Only id, serial ID and the two modes go through the constructor. Every
                        // other field is assigned afterwards, so a field added to the constructor
                        // must also be read before this line.
                        _result = new RingSettingEntity(_tmpId,_tmpDeviceSerialID,_tmpMeasurementMode,_tmpRingMode);
                        final boolean _tmpIsInAirPlaneMode;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsInAirPlaneMode);
                        _tmpIsInAirPlaneMode = _tmp != 0;
                        _result.isInAirPlaneMode = _tmpIsInAirPlaneMode;
                        final boolean _tmpTurnWheelOn;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfTurnWheelOn);
                        _tmpTurnWheelOn = _tmp_1 != 0;
                        _result.turnWheelOn = _tmpTurnWheelOn;
                        final boolean _tmpHapticOn;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHapticOn);
                        _tmpHapticOn = _tmp_2 != 0;
                        _result.hapticOn = _tmpHapticOn;
                        final boolean _tmpIsInLostMode;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInLostMode);
                        _tmpIsInLostMode = _tmp_3 != 0;
                        _result.isInLostMode = _tmpIsInLostMode;
                        final boolean _tmpIsInRestMode;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsInRestMode);
                        _tmpIsInRestMode = _tmp_4 != 0;
                        _result.isInRestMode = _tmpIsInRestMode;
                        final boolean _tmpIsAlarmOn;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsAlarmOn);
                        _tmpIsAlarmOn = _tmp_5 != 0;
                        _result.isAlarmOn = _tmpIsAlarmOn;
                        // fingerPreference is nullable. The enum helper is only called when the
                        // column holds a value.
                        if (_cursor.isNull(_cursorIndexOfFingerPreference)) {
                            _result.fingerPreference = null;
                        } else {
                            _result.fingerPreference = __FingerPreference_stringToEnum(_cursor.getString(_cursorIndexOfFingerPreference));
                        }
                        final String _tmpHealthAlerts;
                        if (_cursor.isNull(_cursorIndexOfHealthAlerts)) {
                            _tmpHealthAlerts = null;
                        } else {
                            _tmpHealthAlerts = _cursor.getString(_cursorIndexOfHealthAlerts);
                        }
                        // healthAlerts is stored as text and rebuilt by the converter. A NULL
                        // column is handed over as null.
                        _result.healthAlerts = RoomConverter.fromStringToHealthAlertModel(_tmpHealthAlerts);
                        final String _tmpVitalsMeasured;
                        if (_cursor.isNull(_cursorIndexOfVitalsMeasured)) {
                            _tmpVitalsMeasured = null;
                        } else {
                            _tmpVitalsMeasured = _cursor.getString(_cursorIndexOfVitalsMeasured);
                        }
                        // vitalsMeasured is stored as text and rebuilt by its converter, with NULL
                        // passed through as null.
                        _result.vitalsMeasured = RoomConverter.fromStringToVitalMeasurementStatusModel(_tmpVitalsMeasured);
                        final String _tmpSleepSchedules;
                        if (_cursor.isNull(_cursorIndexOfSleepSchedules)) {
                            _tmpSleepSchedules = null;
                        } else {
                            _tmpSleepSchedules = _cursor.getString(_cursorIndexOfSleepSchedules);
                        }
                        // sleepSchedules is stored as text and turned back into schedules by the
                        // converter, with NULL passed through as null.
                        _result.sleepSchedules = RoomConverter.toSleepScheduleFromString(_tmpSleepSchedules);
                        final boolean _tmpIsCalibrated;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsCalibrated);
                        _tmpIsCalibrated = _tmp_6 != 0;
                        _result.isCalibrated = _tmpIsCalibrated;
                        final Long _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfCalibrationDate)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getLong(_cursorIndexOfCalibrationDate);
                        }
                        // calibrationDate uses the same nullable long-to-date conversion as the
                        // device timestamps.
                        _result.calibrationDate = RoomConverter.toDate(_tmp_7);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on every run, including when a converter or enum helper throws.
                    _cursor.close();
                }
            }

            // The statement must outlive each single query run, because the LiveData re-runs this
            // callable whenever RingSettingEntity changes. So it is released only when the
            // callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public DeviceInfo fetchRingDeviceInfoAsPojo(final String deviceSerialID) {
        final String _sql = "Select * from DeviceInfo where deviceSerialID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null serial ID binds NULL, which matches no row, so this method then returns null.
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        // This call blocks on the calling thread. It must not be made inside a suspending
        // transaction, and Room checks for that here before the query runs.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is resolved once per query and reused for every field read below.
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
            final DeviceInfo _result;
            // Unlike the joined query, a DeviceInfo object is built for any matching row, even one
            // whose columns are all NULL.
            if(_cursor.moveToFirst()) {
                _result = new DeviceInfo();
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
                final boolean _tmpIsRegistrationSyncedToServer;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
                _tmpIsRegistrationSyncedToServer = _tmp_1 != 0;
                _result.isRegistrationSyncedToServer = _tmpIsRegistrationSyncedToServer;
                if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
                    _result.batteryPercentage = null;
                } else {
                    _result.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
                }
                final boolean _tmpUserRegistered;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfUserRegistered);
                _tmpUserRegistered = _tmp_2 != 0;
                _result.userRegistered = _tmpUserRegistered;
                final boolean _tmpDeviceRegistered;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
                _tmpDeviceRegistered = _tmp_3 != 0;
                _result.deviceRegistered = _tmpDeviceRegistered;
                final boolean _tmpShouldReconnect;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfShouldReconnect);
                _tmpShouldReconnect = _tmp_4 != 0;
                _result.shouldReconnect = _tmpShouldReconnect;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfLastTimeSyncedAt);
                }
                _result.lastTimeSyncedAt = RoomConverter.toDate(_tmp_5);
                final boolean _tmpShouldSyncTime;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
                _tmpShouldSyncTime = _tmp_6 != 0;
                _result.shouldSyncTime = _tmpShouldSyncTime;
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
            // The cursor is closed before the statement is released, and both happen even when a
            // read throws.
            _cursor.close();
            // This query runs exactly once, so the statement goes back to the pool right after the
            // cursor is closed. This differs from the LiveData methods, which defer release to
            // finalize.
            _statement.release();
        }
    }

}
