package com.privanix.musewatch.room.ring.device;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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

/**
 * Maps RingCaseInfo rows to objects, field by field, using the Room cursor helpers. Each query
 * owns its cursor and statement only for the length of one call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl extends DeviceDao {

    private final RoomDatabase __db;

    // Loads the ring case whose ringSerialID matches, together with the settings keyed by its
    // deviceSerialID. Returns null when no row matches.
    @Override
    public RingCaseInfoRingSettingJoined fetchRingCaseInfoWithSettingAsPojo(final String ringSerialID) {
        final String _sql = "Select * from RingCaseInfo where ringSerialID = ?";
        // Takes a pooled statement sized for one bind argument. It must be released once the query
        // is finished.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null serial binds SQL NULL, and "= NULL" never matches in SQLite, so a null argument
        // always yields no rows and a null result.
        if (ringSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ringSerialID);
        }
        // Fails fast when this blocking query is called inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The true flag lets DBUtil copy the rows into memory when needed, because this cursor is
        // walked twice: once to gather keys and once to build the result.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // Each lookup throws if the column is missing from the result. These names must
            // therefore stay in step with the RingCaseInfo table's columns.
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
            // Keys are device serials and values are the settings found for them. The map starts
            // with null values until the relationship fetch fills it in.
            final ArrayMap<String, RingCaseSettingEntity> _collectionRingSetting = new ArrayMap<String, RingCaseSettingEntity>();
            // First pass: every distinct non-null deviceSerialID becomes a map key with a null
            // value. Rows with a NULL deviceSerialID add nothing, and repeated serials are stored
            // once.
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfDeviceSerialID);
                }
                // A NULL serial cannot be used as a key and would never match a settings row, so
                // it is skipped.
                if (_tmpKey != null) {
                    if (!_collectionRingSetting.containsKey(_tmpKey)) {
                        _collectionRingSetting.put(_tmpKey, null);
                    }
                }
            }
            // Rewinds to before the first row so the second pass starts over after the key scan
            // has moved the cursor to the end.
            _cursor.moveToPosition(-1);
            // Fills in the settings for the gathered keys. A key with no matching settings row
            // keeps its null value, so the joined object then carries null settings.
            __fetchRelationshipRingCaseSettingEntityAscomPrivanixMusewatchRoomEntityRingRingCaseSettingEntity(_collectionRingSetting);
            final RingCaseInfoRingSettingJoined _result;
            // Only the first matching row is used; any further rows with the same ringSerialID are
            // ignored. An empty cursor gives a null result, not an empty joined object.
            if (_cursor.moveToFirst()) {
                final RingCaseInfo _tmpRingCaseInfo;
                // The info object is left null only when every one of its columns is NULL. A row
                // with even one non-null column, such as just a ringSerialID, still builds a
                // RingCaseInfo.
                if (!(_cursor.isNull(_cursorIndexOfRingSerialID) && _cursor.isNull(_cursorIndexOfDeviceSerialID) && _cursor.isNull(_cursorIndexOfDeviceMacID) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceStatus) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfDeviceUserName) && _cursor.isNull(_cursorIndexOfFirmwareVersion) && _cursor.isNull(_cursorIndexOfRegisteredAt) && _cursor.isNull(_cursorIndexOfDeviceRegistrationLogID) && _cursor.isNull(_cursorIndexOfDeviceRegistrationToken) && _cursor.isNull(_cursorIndexOfDeviceRegistrationSignature) && _cursor.isNull(_cursorIndexOfIsRegistrationSyncedToServer) && _cursor.isNull(_cursorIndexOfBatteryPercentage) && _cursor.isNull(_cursorIndexOfUserRegistered) && _cursor.isNull(_cursorIndexOfDeviceRegistered) && _cursor.isNull(_cursorIndexOfShouldReconnect) && _cursor.isNull(_cursorIndexOfLastTimeSyncedAt) && _cursor.isNull(_cursorIndexOfShouldSyncTime) && _cursor.isNull(_cursorIndexOfLatestBatteryVoltage))) {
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
                    // The timestamp is read as a nullable Long and converted by
                    // RoomConverter.toDate. A NULL column passes null into the converter.
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfRegisteredAt);
                    }
                    _tmpRingCaseInfo.registeredAt = RoomConverter.toDate(_tmp);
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
                    // Flag columns are read without a null check. Android's cursor returns 0 for
                    // NULL, so NULL reads as false; any non-zero value, such as 2, reads as true.
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
                    _tmpRingCaseInfo.isRegistrationSyncedToServer = _tmp_1 != 0;
                    // The battery percentage is a nullable Integer, unlike the flags, so a NULL
                    // stays null here instead of turning into 0.
                    if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
                        _tmpRingCaseInfo.batteryPercentage = null;
                    } else {
                        _tmpRingCaseInfo.batteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
                    }
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfUserRegistered);
                    _tmpRingCaseInfo.userRegistered = _tmp_2 != 0;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
                    _tmpRingCaseInfo.deviceRegistered = _tmp_3 != 0;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfShouldReconnect);
                    _tmpRingCaseInfo.shouldReconnect = _tmp_4 != 0;
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfLastTimeSyncedAt)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfLastTimeSyncedAt);
                    }
                    _tmpRingCaseInfo.lastTimeSyncedAt = RoomConverter.toDate(_tmp_5);
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfShouldSyncTime);
                    _tmpRingCaseInfo.shouldSyncTime = _tmp_6 != 0;
                    // The voltage is stored as text and turned into a JSON object by
                    // RoomConverter.toJsonObject. A NULL column passes null into the converter.
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfLatestBatteryVoltage)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfLatestBatteryVoltage);
                    }
                    _tmpRingCaseInfo.latestBatteryVoltage = RoomConverter.toJsonObject(_tmp_7);
                } else {
                    _tmpRingCaseInfo = null;
                }
                // The key is read again from the current row rather than reused from the first
                // pass, since that pass ended on the last row.
                final RingCaseSettingEntity _tmpRingSettingCollection;
                final String _tmpKey_1;
                if (_cursor.isNull(_cursorIndexOfDeviceSerialID)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfDeviceSerialID);
                }
                // Settings are looked up by deviceSerialID, the same key used in the first pass. A
                // NULL serial skips the lookup and gives null settings.
                if (_tmpKey_1 != null) {
                    _tmpRingSettingCollection = _collectionRingSetting.get(_tmpKey_1);
                } else {
                    _tmpRingSettingCollection = null;
                }
                _result = new RingCaseInfoRingSettingJoined(_tmpRingCaseInfo,_tmpRingSettingCollection);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reads every RingCaseInfo row as it is stored, without joining settings. An empty table gives
    // an empty list, never null.
    @Override
    List<RingCaseInfo> getAllRingCaseInfoAsPojo() {
        final String _sql = "Select * from RingCaseInfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false flag means no in-memory copy is made, because this cursor is walked only once.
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
            // The list is sized from the row count up front. Every row adds exactly one item in
            // table order, with no null entries.
            final List<RingCaseInfo> _result = new ArrayList<RingCaseInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RingCaseInfo _item;
                // Here every row always builds an object, even when all of its columns are NULL.
                // The single-row query above instead yields null in that case.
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
                // As above, a NULL flag column reads as 0 and therefore false.
                final int _tmp_1;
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

}
