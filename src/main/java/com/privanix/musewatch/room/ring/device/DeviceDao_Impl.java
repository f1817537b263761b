package com.privanix.musewatch.room.ring.device;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.privanix.musewatch.room.RoomConverter;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;
import com.privanix.musewatch.room.entity.ring.RingLostModeLogs;
import com.privanix.musewatch.room.entity.ring.RingResetLogs;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl extends DeviceDao {
  // The database that every adapter and statement below runs against. It is set once in the
  // constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RingResetLogs> __insertionAdapterOfRingResetLogs;

  private final EntityInsertionAdapter<RingLostModeLogs> __insertionAdapterOfRingLostModeLogs;

  private final EntityInsertionAdapter<RingCaseBatteryLogs> __insertionAdapterOfRingCaseBatteryLogs;

  private final EntityInsertionAdapter<RingSettingEntity> __insertionAdapterOfRingSettingEntity;

  private final EntityInsertionAdapter<RingCaseInfo> __insertionAdapterOfRingCaseInfo;

  private final EntityInsertionAdapter<RingCaseSettingEntity> __insertionAdapterOfRingCaseSettingEntity;

  private final EntityInsertionAdapter<UILogicEntity> __insertionAdapterOfUILogicEntity;

  private final EntityDeletionOrUpdateAdapter<RingResetLogs> __updateAdapterOfRingResetLogs;

  private final EntityDeletionOrUpdateAdapter<RingLostModeLogs> __updateAdapterOfRingLostModeLogs;

  private final EntityDeletionOrUpdateAdapter<RingCaseBatteryLogs> __updateAdapterOfRingCaseBatteryLogs;

  private final EntityDeletionOrUpdateAdapter<RingSettingEntity> __updateAdapterOfRingSettingEntity;

  private final EntityDeletionOrUpdateAdapter<RingCaseInfo> __updateAdapterOfRingCaseInfo;

  private final EntityDeletionOrUpdateAdapter<RingCaseSettingEntity> __updateAdapterOfRingCaseSettingEntity;

  private final EntityDeletionOrUpdateAdapter<UILogicEntity> __updateAdapterOfUILogicEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRingResetLogs;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRingBatteryLogs;

  private final SharedSQLiteStatement __preparedStmtOfSetAllCasesNotPrimary;

  private final SharedSQLiteStatement __preparedStmtOfSetCaseToPrimary;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUILogicForStress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUILogicForLastSync;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUILogicForCalibrationStatus;

  // Only builds the adapters and statements; no query runs here.
  public DeviceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRingResetLogs = new EntityInsertionAdapter<RingResetLogs>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR IGNORE: if a row with the same key already exists, the new values are dropped
        // and the old row is kept, with no error. The same rule holds for every insert adapter
        // below, so changing a stored row takes the matching update adapter.
        return "INSERT OR IGNORE INTO `RingResetLogs` (`id`,`deviceSerialID`,`firmwareVersion`,`resetReason`,`loggedAt`,`createdAt`,`isSyncedToServer`) VALUES (?,?,?,?,?,?,?)";
      }

      // Indices are 1-based and follow the column list in createQuery exactly. Adding or
      // reordering a column means renumbering every bind call after it. Nullable fields go through
      // bindNull so the column holds SQL NULL.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RingResetLogs value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        if (value.firmwareVersion == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.firmwareVersion);
        }
        // resetReason is a primitive, so it is always bound and never NULL.
        stmt.bindLong(4, value.resetReason);
        // Dates pass through RoomConverter.fromDate. A null result stores NULL rather than a
        // default time.
        final Long _tmp = RoomConverter.fromDate(value.loggedAt);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = RoomConverter.fromDate(value.createdAt);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // Booleans are stored as INTEGER 1 or 0. For example, isSyncedToServer true binds 1.
        final int _tmp_2 = value.isSyncedToServer ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
      }
    };
    this.__insertionAdapterOfRingLostModeLogs = new EntityInsertionAdapter<RingLostModeLogs>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `RingLostModeLogs` (`id`,`deviceSerialID`,`deviceType`,`address`,`latitude`,`longitude`,`loggedAt`,`createdAt`,`isSyncedToServer`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RingLostModeLogs value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        // The null check comes before the enum conversion, so __DeviceType_enumToString only ever
        // receives a non-null value. A missing type is stored as NULL.
        if (value.deviceType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __DeviceType_enumToString(value.deviceType));
        }
        if (value.address == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.address);
        }
        // Latitude and longitude are primitives and always bound. There is no NULL for an unknown
        // position, so whatever value the object holds is stored.
        stmt.bindDouble(5, value.latitude);
        stmt.bindDouble(6, value.longitude);
        final Long _tmp = RoomConverter.fromDate(value.loggedAt);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1 = RoomConverter.fromDate(value.createdAt);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final int _tmp_2 = value.isSyncedToServer ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
      }
    };
    this.__insertionAdapterOfRingCaseBatteryLogs = new EntityInsertionAdapter<RingCaseBatteryLogs>(__db) {
      @Override
      protected String createQuery() {
        // This column list puts isSyncedToServer before loggedAt and createdAt, unlike the other
        // log tables. Bind indices 8 to 10 below follow this order and must move with it.
        return "INSERT OR IGNORE INTO `RingCaseBatteryLogs` (`id`,`deviceSerialID`,`deviceType`,`firmwareVersion`,`voltage`,`percentage`,`ptxHealth`,`isSyncedToServer`,`loggedAt`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RingCaseBatteryLogs value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        if (value.deviceType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __DeviceType_enumToString(value.deviceType));
        }
        if (value.firmwareVersion == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.firmwareVersion);
        }
        stmt.bindLong(5, value.voltage);
        stmt.bindLong(6, value.percentage);
        // ptxHealth is stored as the string RoomConverter.fromPTXHealth returns, or NULL when that
        // is null.
        final String _tmp = RoomConverter.fromPTXHealth(value.ptxHealth);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final int _tmp_1 = value.isSyncedToServer ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final Long _tmp_2 = RoomConverter.fromDate(value.loggedAt);
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = RoomConverter.fromDate(value.createdAt);
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfRingSettingEntity = new EntityInsertionAdapter<RingSettingEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `RingSettingEntity` (`id`,`deviceSerialID`,`measurementMode`,`ringMode`,`isInAirPlaneMode`,`turnWheelOn`,`hapticOn`,`isInLostMode`,`isInRestMode`,`isAlarmOn`,`fingerPreference`,`healthAlerts`,`vitalsMeasured`,`sleepSchedules`,`isCalibrated`,`calibrationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RingSettingEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        // These two have no null branch. Whatever the enum helper returns goes straight to
        // bindString, unlike fingerPreference below, which stores NULL when unset.
        final String _tmp = __RingMeasurementType_enumToString(value.measurementMode);
          stmt.bindString(3, _tmp);
        final String _tmp_1 = __RingMode_enumToString(value.ringMode);
          stmt.bindString(4, _tmp_1);
        final int _tmp_2 = value.isInAirPlaneMode ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3 = value.turnWheelOn ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4 = value.hapticOn ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5 = value.isInLostMode ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6 = value.isInRestMode ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7 = value.isAlarmOn ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        if (value.fingerPreference == null) {
          stmt.bindNull(11);
        } else {
          final String _tmp_8 = __FingerPreference_enumToString(value.fingerPreference);
          stmt.bindString(11, _tmp_8);
        }
        // Health alerts, vital statuses and sleep schedules are each stored as one string in a
        // single column. A null from the converter leaves that column NULL.
        final String _tmp_9 = RoomConverter.toStringFromHealthAlertModel(value.healthAlerts);
        if (_tmp_9 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_9);
        }
        final String _tmp_10 = RoomConverter.toStringFromVitalMeasurementStatusModel(value.vitalsMeasured);
        if (_tmp_10 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_10);
        }
        final String _tmp_11 = RoomConverter.fromSleepScheduleToString(value.sleepSchedules);
        if (_tmp_11 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_11);
        }
        final int _tmp_12 = value.isCalibrated ? 1 : 0;
        stmt.bindLong(15, _tmp_12);
        final Long _tmp_13 = RoomConverter.fromDate(value.calibrationDate);
        if (_tmp_13 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_13);
        }
      }
    };
    // Every column is listed, so an insert stores the full registration state, including the token
    // and signature, in this row.
    this.__insertionAdapterOfRingCaseInfo = new EntityInsertionAdapter<RingCaseInfo>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `RingCaseInfo` (`ringSerialID`,`deviceSerialID`,`deviceMacID`,`deviceType`,`deviceStatus`,`deviceModel`,`deviceUserName`,`firmwareVersion`,`registeredAt`,`deviceRegistrationLogID`,`deviceRegistrationToken`,`deviceRegistrationSignature`,`isRegistrationSyncedToServer`,`batteryPercentage`,`userRegistered`,`deviceRegistered`,`shouldReconnect`,`lastTimeSyncedAt`,`shouldSyncTime`,`latestBatteryVoltage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RingCaseInfo value) {
        if (value.ringSerialID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ringSerialID);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        if (value.deviceMacID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceMacID);
        }
        if (value.deviceType == null) {
          stmt.bindNull(4);
        } else {
          // In RingCaseInfo, deviceType is already a String and is stored as is, not through the
          // DeviceType enum conversion used by the log tables.
          stmt.bindString(4, value.deviceType);
        }
        if (value.deviceStatus == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.deviceStatus);
        }
        if (value.deviceModel == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.deviceModel);
        }
        if (value.deviceUserName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.deviceUserName);
        }
        if (value.firmwareVersion == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.firmwareVersion);
        }
        final Long _tmp = RoomConverter.fromDate(value.registeredAt);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.deviceRegistrationLogID == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.deviceRegistrationLogID);
        }
        if (value.deviceRegistrationToken == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.deviceRegistrationToken);
        }
        if (value.deviceRegistrationSignature == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.deviceRegistrationSignature);
        }
        final int _tmp_1 = value.isRegistrationSyncedToServer ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        // batteryPercentage is nullable here, unlike percentage in RingCaseBatteryLogs, so an
        // unknown level is stored as NULL rather than 0.
        if (value.batteryPercentage == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.batteryPercentage);
        }
        final int _tmp_2 = value.userRegistered ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3 = value.deviceRegistered ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4 = value.shouldReconnect ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final Long _tmp_5 = RoomConverter.fromDate(value.lastTimeSyncedAt);
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_5);
        }
        final int _tmp_6 = value.shouldSyncTime ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        // latestBatteryVoltage is stored as text from RoomConverter.toStringObject, not as a
        // number, unlike voltage in the battery logs.
        final String _tmp_7 = RoomConverter.toStringObject(value.latestBatteryVoltage);
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
      }
    };
    this.__insertionAdapterOfRingCaseSettingEntity = new EntityInsertionAdapter<RingCaseSettingEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `RingCaseSettingEntity` (`id`,`deviceSerialID`,`guidedBreathingPattern`,`isInAirPlaneMode`,`isInFindMyCase`,`isCaseAlarmOn`,`isCaseCharging`,`isRingCharging`,`isPrimary`,`isInLostMode`,`lastTimeSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RingCaseSettingEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        // The breathing pattern is stored as the converter's string form, or NULL when the
        // converter returns null.
        final String _tmp = RoomConverter.fromGuidedBreathingPattern(value.guidedBreathingPattern);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1 = value.isInAirPlaneMode ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.isInFindMyCase ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3 = value.isCaseAlarmOn ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4 = value.isCaseCharging ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5 = value.isRingCharging ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6 = value.isPrimary ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7 = value.isInLostMode ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        final Long _tmp_8 = RoomConverter.fromDate(value.lastTimeSynced);
        if (_tmp_8 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_8);
        }
      }
    };
    // UILogicEntity is keyed by id, yet the single-column statements further down select by
    // deviceSerialID. A row inserted with a null deviceSerialID is never reached by them.
    this.__insertionAdapterOfUILogicEntity = new EntityInsertionAdapter<UILogicEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `UILogicEntity` (`id`,`deviceSerialID`,`prevStressValue`,`prevStressDate`,`nextReadinessStoryTime`,`calibrationModel`,`lastAppOpenedAt`,`lastSyncedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UILogicEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        // prevStressValue is a primitive double and is always bound, with no NULL for "no previous
        // value".
        stmt.bindDouble(3, value.prevStressValue);
        final Long _tmp = RoomConverter.fromDate(value.prevStressDate);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = RoomConverter.fromDate(value.nextReadinessStoryTime);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final String _tmp_2 = RoomConverter.fromDataCalibrationModelToString(value.calibrationModel);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final Long _tmp_3 = RoomConverter.fromDate(value.lastAppOpenedAt);
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        final Long _tmp_4 = RoomConverter.fromDate(value.lastSyncedAt);
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
      }
    };
    // Update adapters bind every column, so an update overwrites the whole row with the object's
    // current values, not just the fields that changed.
    this.__updateAdapterOfRingResetLogs = new EntityDeletionOrUpdateAdapter<RingResetLogs>(__db) {
      @Override
      protected String createQuery() {
        // This update uses OR IGNORE, while the other entities' updates use OR ABORT. A constraint
        // clash here skips the row silently instead of failing the statement.
        return "UPDATE OR IGNORE `RingResetLogs` SET `id` = ?,`deviceSerialID` = ?,`firmwareVersion` = ?,`resetReason` = ?,`loggedAt` = ?,`createdAt` = ?,`isSyncedToServer` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RingResetLogs value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        if (value.firmwareVersion == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.firmwareVersion);
        }
        stmt.bindLong(4, value.resetReason);
        final Long _tmp = RoomConverter.fromDate(value.loggedAt);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = RoomConverter.fromDate(value.createdAt);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final int _tmp_2 = value.isSyncedToServer ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // Parameter 8 fills the WHERE clause with the same id bound to SET at index 1, so the row
        // keeps its id. A null id matches no row, since WHERE id = NULL is never true, and the
        // update changes nothing.
        if (value.id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.id);
        }
      }
    };
    this.__updateAdapterOfRingLostModeLogs = new EntityDeletionOrUpdateAdapter<RingLostModeLogs>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `RingLostModeLogs` SET `id` = ?,`deviceSerialID` = ?,`deviceType` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`loggedAt` = ?,`createdAt` = ?,`isSyncedToServer` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RingLostModeLogs value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        if (value.deviceType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __DeviceType_enumToString(value.deviceType));
        }
        if (value.address == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.address);
        }
        stmt.bindDouble(5, value.latitude);
        stmt.bindDouble(6, value.longitude);
        final Long _tmp = RoomConverter.fromDate(value.loggedAt);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1 = RoomConverter.fromDate(value.createdAt);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final int _tmp_2 = value.isSyncedToServer ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.id);
        }
      }
    };
    this.__updateAdapterOfRingCaseBatteryLogs = new EntityDeletionOrUpdateAdapter<RingCaseBatteryLogs>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `RingCaseBatteryLogs` SET `id` = ?,`deviceSerialID` = ?,`deviceType` = ?,`firmwareVersion` = ?,`voltage` = ?,`percentage` = ?,`ptxHealth` = ?,`isSyncedToServer` = ?,`loggedAt` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RingCaseBatteryLogs value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        if (value.deviceType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __DeviceType_enumToString(value.deviceType));
        }
        if (value.firmwareVersion == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.firmwareVersion);
        }
        stmt.bindLong(5, value.voltage);
        stmt.bindLong(6, value.percentage);
        final String _tmp = RoomConverter.fromPTXHealth(value.ptxHealth);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final int _tmp_1 = value.isSyncedToServer ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final Long _tmp_2 = RoomConverter.fromDate(value.loggedAt);
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = RoomConverter.fromDate(value.createdAt);
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        if (value.id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.id);
        }
      }
    };
    this.__updateAdapterOfRingSettingEntity = new EntityDeletionOrUpdateAdapter<RingSettingEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `RingSettingEntity` SET `id` = ?,`deviceSerialID` = ?,`measurementMode` = ?,`ringMode` = ?,`isInAirPlaneMode` = ?,`turnWheelOn` = ?,`hapticOn` = ?,`isInLostMode` = ?,`isInRestMode` = ?,`isAlarmOn` = ?,`fingerPreference` = ?,`healthAlerts` = ?,`vitalsMeasured` = ?,`sleepSchedules` = ?,`isCalibrated` = ?,`calibrationDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RingSettingEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        final String _tmp = __RingMeasurementType_enumToString(value.measurementMode);
          stmt.bindString(3, _tmp);
        final String _tmp_1 = __RingMode_enumToString(value.ringMode);
          stmt.bindString(4, _tmp_1);
        final int _tmp_2 = value.isInAirPlaneMode ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3 = value.turnWheelOn ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4 = value.hapticOn ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5 = value.isInLostMode ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6 = value.isInRestMode ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7 = value.isAlarmOn ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        if (value.fingerPreference == null) {
          stmt.bindNull(11);
        } else {
          final String _tmp_8 = __FingerPreference_enumToString(value.fingerPreference);
          stmt.bindString(11, _tmp_8);
        }
        final String _tmp_9 = RoomConverter.toStringFromHealthAlertModel(value.healthAlerts);
        if (_tmp_9 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_9);
        }
        final String _tmp_10 = RoomConverter.toStringFromVitalMeasurementStatusModel(value.vitalsMeasured);
        if (_tmp_10 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_10);
        }
        final String _tmp_11 = RoomConverter.fromSleepScheduleToString(value.sleepSchedules);
        if (_tmp_11 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_11);
        }
        final int _tmp_12 = value.isCalibrated ? 1 : 0;
        stmt.bindLong(15, _tmp_12);
        final Long _tmp_13 = RoomConverter.fromDate(value.calibrationDate);
        if (_tmp_13 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_13);
        }
        if (value.id == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.id);
        }
      }
    };
    this.__updateAdapterOfRingCaseInfo = new EntityDeletionOrUpdateAdapter<RingCaseInfo>(__db) {
      @Override
      protected String createQuery() {
        // Unlike every other update here, this row is matched on deviceSerialID rather than on the
        // first column, ringSerialID. The SET list also rewrites deviceSerialID with the same
        // value it is matched on, so the key itself never changes through this adapter.
        return "UPDATE OR ABORT `RingCaseInfo` SET `ringSerialID` = ?,`deviceSerialID` = ?,`deviceMacID` = ?,`deviceType` = ?,`deviceStatus` = ?,`deviceModel` = ?,`deviceUserName` = ?,`firmwareVersion` = ?,`registeredAt` = ?,`deviceRegistrationLogID` = ?,`deviceRegistrationToken` = ?,`deviceRegistrationSignature` = ?,`isRegistrationSyncedToServer` = ?,`batteryPercentage` = ?,`userRegistered` = ?,`deviceRegistered` = ?,`shouldReconnect` = ?,`lastTimeSyncedAt` = ?,`shouldSyncTime` = ?,`latestBatteryVoltage` = ? WHERE `deviceSerialID` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RingCaseInfo value) {
        if (value.ringSerialID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ringSerialID);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        if (value.deviceMacID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceMacID);
        }
        if (value.deviceType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.deviceType);
        }
        if (value.deviceStatus == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.deviceStatus);
        }
        if (value.deviceModel == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.deviceModel);
        }
        if (value.deviceUserName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.deviceUserName);
        }
        if (value.firmwareVersion == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.firmwareVersion);
        }
        final Long _tmp = RoomConverter.fromDate(value.registeredAt);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.deviceRegistrationLogID == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.deviceRegistrationLogID);
        }
        if (value.deviceRegistrationToken == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.deviceRegistrationToken);
        }
        if (value.deviceRegistrationSignature == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.deviceRegistrationSignature);
        }
        final int _tmp_1 = value.isRegistrationSyncedToServer ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.batteryPercentage == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.batteryPercentage);
        }
        final int _tmp_2 = value.userRegistered ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3 = value.deviceRegistered ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4 = value.shouldReconnect ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final Long _tmp_5 = RoomConverter.fromDate(value.lastTimeSyncedAt);
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_5);
        }
        final int _tmp_6 = value.shouldSyncTime ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        final String _tmp_7 = RoomConverter.toStringObject(value.latestBatteryVoltage);
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        // Parameter 21 fills the WHERE clause and repeats parameter 2. When deviceSerialID is
        // null, WHERE deviceSerialID = NULL is never true in SQL, so the update changes no row.
        if (value.deviceSerialID == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.deviceSerialID);
        }
      }
    };
    this.__updateAdapterOfRingCaseSettingEntity = new EntityDeletionOrUpdateAdapter<RingCaseSettingEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `RingCaseSettingEntity` SET `id` = ?,`deviceSerialID` = ?,`guidedBreathingPattern` = ?,`isInAirPlaneMode` = ?,`isInFindMyCase` = ?,`isCaseAlarmOn` = ?,`isCaseCharging` = ?,`isRingCharging` = ?,`isPrimary` = ?,`isInLostMode` = ?,`lastTimeSynced` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RingCaseSettingEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        final String _tmp = RoomConverter.fromGuidedBreathingPattern(value.guidedBreathingPattern);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1 = value.isInAirPlaneMode ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.isInFindMyCase ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3 = value.isCaseAlarmOn ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4 = value.isCaseCharging ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5 = value.isRingCharging ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6 = value.isPrimary ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7 = value.isInLostMode ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        final Long _tmp_8 = RoomConverter.fromDate(value.lastTimeSynced);
        if (_tmp_8 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_8);
        }
        if (value.id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.id);
        }
      }
    };
    this.__updateAdapterOfUILogicEntity = new EntityDeletionOrUpdateAdapter<UILogicEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `UILogicEntity` SET `id` = ?,`deviceSerialID` = ?,`prevStressValue` = ?,`prevStressDate` = ?,`nextReadinessStoryTime` = ?,`calibrationModel` = ?,`lastAppOpenedAt` = ?,`lastSyncedAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UILogicEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.deviceSerialID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceSerialID);
        }
        stmt.bindDouble(3, value.prevStressValue);
        final Long _tmp = RoomConverter.fromDate(value.prevStressDate);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = RoomConverter.fromDate(value.nextReadinessStoryTime);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final String _tmp_2 = RoomConverter.fromDataCalibrationModelToString(value.calibrationModel);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final Long _tmp_3 = RoomConverter.fromDate(value.lastAppOpenedAt);
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        final Long _tmp_4 = RoomConverter.fromDate(value.lastSyncedAt);
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        if (value.id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.id);
        }
      }
    };
    // SharedSQLiteStatement reuses one compiled statement across calls. Callers must release it
    // after each use so the next call can reuse it.
    this.__preparedStmtOfUpdateRingResetLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only isSyncedToServer changes; every other column keeps its value. An id with no row
        // updates nothing and raises no error.
        final String _query = "UPDATE RingResetLogs set isSyncedToServer = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRingBatteryLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same rule as the reset-log statement: one flag per id, and an unknown id is a silent
        // no-op.
        final String _query = "UPDATE RingCaseBatteryLogs set isSyncedToServer = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllCasesNotPrimary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears isPrimary on every case whose RingCaseInfo row names the given ring, except the
        // case passed as the second argument, which keeps its flag. A settings row with no
        // matching RingCaseInfo row is never reached. Together with the statement below, this
        // leaves the chosen case as the only primary among that ring's linked cases. Because the
        // chosen case is excluded here, the two may run in either order. A null for either
        // argument matches nothing, so no row changes.
        final String _query = "UPDATE RingCaseSettingEntity set isPrimary = 0 WHERE deviceSerialID in (SELECT deviceSerialID from RingCaseInfo WHERE RingCaseInfo.ringSerialID = ?) and deviceSerialID!= ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCaseToPrimary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats == the same as =. This sets the flag on every settings row with that
        // deviceSerialID, and there may be several since these rows are keyed by id. With no match
        // it does nothing and inserts nothing.
        final String _query = "UPDATE RingCaseSettingEntity set isPrimary = 1 WHERE deviceSerialID == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUILogicForStress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // These UILogicEntity statements match on deviceSerialID, not on the id key. They change
        // every row for that device and create none when the device has no row yet. The argument
        // order is date first, then value, then serial.
        final String _query = "UPDATE UILogicEntity SET prevStressDate = ?, prevStressValue = ? where deviceSerialID= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUILogicForLastSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The adapters store lastSyncedAt as the Long from RoomConverter.fromDate, so a value
        // bound here should be in that same form to stay consistent with rows written by them.
        final String _query = "UPDATE UILogicEntity SET lastSyncedAt = ? where deviceSerialID= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUILogicForCalibrationStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The adapters write calibrationModel through
        // RoomConverter.fromDataCalibrationModelToString. A value bound here should be in that
        // same string form.
        final String _query = "UPDATE UILogicEntity SET calibrationModel = ? where deviceSerialID= ?";
        return _query;
      }
    };
  }

}
