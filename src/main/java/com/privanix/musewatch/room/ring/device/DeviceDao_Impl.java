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
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.ring.DataCalibrationModel;
import java.sql.SQLTransactionRollbackException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import androidx.lifecycle.LiveData;
import java.util.concurrent.Callable;
import androidx.collection.ArrayMap;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.RingMode;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseInfoRingSettingJoined;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseJoined;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import com.privanix.musewatch.enums.ring.FingerPreference;
import java.util.Collections;
import java.util.Set;
import kotlin.Unit;

/**
 * Room data access implementation for ring and device tables: inserts, updates, upserts,
 * targeted column updates and queries.
 *
 * Room DAO implementation for ring lost-mode and case-battery logs. Every read is SELECT *, so
 * each entity's table must keep all the columns named below.
 *
 * Room DAO implementation reading battery logs from RingCaseBatteryLogs and device rows joined
 * with ring settings from DeviceInfo.
 *
 * Maps rows of the RingCaseInfo table to RingCaseInfo objects, either as an observable LiveData or
 * as a one-time blocking list.
 *
 * Maps RingCaseInfo rows to objects, field by field, using the Room cursor helpers. Each query
 * owns its cursor and statement only for the length of one call.
 *
 * Room DAO implementation for ring case devices. Every query here keys on deviceSerialID. Only the
 * first matching row is turned into an object, and a missing row gives null.
 *
 * Room implementation of DeviceDao. Each query returns LiveData that pairs a RingCaseInfo row with
 * the RingCaseSettingEntity sharing its deviceSerialID.
 *
 * Reads ring cases and rings from the Room database, turning each cursor row into entity objects
 * column by column, with null checks and the RoomConverter conversions.
 *
 * Rows are mapped to objects by column name, so column order in the tables does not matter. A
 * column missing from a result throws when its index is looked up, before any row is read.
 *
 * Implements the DeviceDao queries on __db. Every cursor is closed in a finally block, whether
 * reading succeeds or throws.
 */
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



  /**
   * This inserts one reset log and returns its row id.
   */
  @Override
  long insertRingResetLogsEntity(final RingResetLogs ringResetLogsEntity) {
    // Room rejects this blocking call when it is made inside a suspending transaction, so it fails
    // fast instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert returns the new row id. Running it in a transaction means a failure commits
      // nothing.
      final long _result = __insertionAdapterOfRingResetLogs.insertAndReturnId(ringResetLogsEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  long insertRingLostModeLogs(final RingLostModeLogs entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRingLostModeLogs.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  long insertRingCaseBatteryLogs(final RingCaseBatteryLogs entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRingCaseBatteryLogs.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  long insertRingSettingEntity(final RingSettingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRingSettingEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  long insertRingCaseInfo(final RingCaseInfo entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRingCaseInfo.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  long insertRingCaseSettingEntity(final RingCaseSettingEntity ringCaseSettingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRingCaseSettingEntity.insertAndReturnId(ringCaseSettingEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  long insertUILogicEntity(final UILogicEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUILogicEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This updates the stored row with the same primary key and returns the count of rows changed.
   */
  @Override
  int updateRingResetLogsEntity(final RingResetLogs ringLogsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The return value is the number of rows changed, matched by primary key. It is 0 when no
      // stored row has that key.
      final int _total = __updateAdapterOfRingResetLogs.handle(ringLogsEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  int updateRingLostModeLogs(final RingLostModeLogs entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRingLostModeLogs.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  int updateRingCaseBatteryLogs(final RingCaseBatteryLogs entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRingCaseBatteryLogs.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  int updateRingSettingEntity(final RingSettingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRingSettingEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRingCaseInfo(final RingCaseInfo entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRingCaseInfo.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  int updateRingCaseSettingEntity(final RingCaseSettingEntity ringCaseSettingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRingCaseSettingEntity.handle(ringCaseSettingEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  int updateUILogicEntity(final UILogicEntity ringLogsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfUILogicEntity.handle(ringLogsEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertRingResetLogsEntity(final RingResetLogs ringResetLogs) throws
      SQLTransactionRollbackException {
    // The base-class upsert runs inside this one transaction, so every read and write it makes
    // lands together. If it throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back all of its writes. Unlike the plain insert and update methods, this one does not call
    // assertNotSuspendingTransaction first.
    __db.beginTransaction();
    try {
      DeviceDao_Impl.super.upsertRingResetLogsEntity(ringResetLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertRingLostModeLogs(final RingLostModeLogs newRingLostMode) throws
      SQLTransactionRollbackException {
    // The base-class upsert runs wrapped in a single transaction, so a throw from it rolls back
    // any partial write.
    __db.beginTransaction();
    try {
      DeviceDao_Impl.super.upsertRingLostModeLogs(newRingLostMode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertRingCaseBatteryLogs(final RingCaseBatteryLogs insertRingCaseBatteryLogs) throws
      SQLTransactionRollbackException {
    // The base-class upsert runs in one transaction; an exception skips the success mark, and the
    // whole unit rolls back.
    __db.beginTransaction();
    try {
      DeviceDao_Impl.super.upsertRingCaseBatteryLogs(insertRingCaseBatteryLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertRingSettingEntity(final RingSettingEntity ringSetting) throws
      SQLTransactionRollbackException {
    // Wrapping the base-class upsert keeps its steps atomic; a failure anywhere leaves the table
    // as it was before the call.
    __db.beginTransaction();
    try {
      DeviceDao_Impl.super.upsertRingSettingEntity(ringSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertRingCaseInfo(final RingCaseInfo insertRingCaseInfo) throws
      SQLTransactionRollbackException {
    // The base-class upsert is atomic here; on an exception, endTransaction rolls back rather than
    // commits.
    __db.beginTransaction();
    try {
      DeviceDao_Impl.super.upsertRingCaseInfo(insertRingCaseInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertRingCaseSettingEntity(final RingCaseSettingEntity ringCaseSetting) throws
      SQLTransactionRollbackException {
    // The base-class upsert runs in one transaction, so a partial write is never committed if it
    // throws.
    __db.beginTransaction();
    try {
      DeviceDao_Impl.super.upsertRingCaseSettingEntity(ringCaseSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This sets the sync flag on reset logs matching the serial. A null serial is bound as NULL.
   */
  @Override
  public void updateRingResetLogs(final String serialID, final boolean isSyncedToServer) {
    __db.assertNotSuspendingTransaction();
    // The statement comes from a shared, reusable holder and must be released in the finally
    // below, or later callers cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRingResetLogs.acquire();
    int _argIndex = 1;
    // The boolean is stored as 1 or 0, the same form that the read path turns back into a boolean
    // with "!= 0".
    _stmt.bindLong(_argIndex, isSyncedToServer ? 1L : 0L);
    _argIndex = 2;
    if (serialID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialID);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in finally returns the statement to the holder even when the update throws.
      __preparedStmtOfUpdateRingResetLogs.release(_stmt);
    }
  }

  /**
   * This sets the sync flag on battery logs matching the id. A null id is bound as NULL.
   */
  @Override
  public void updateRingBatteryLogs(final String id, final boolean isSyncedToServer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRingBatteryLogs.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isSyncedToServer ? 1L : 0L);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRingBatteryLogs.release(_stmt);
    }
  }

  /**
   * This runs in its own transaction. A caller that follows it with setCaseToPrimary must wrap
   * both calls in an outer transaction if other readers should never see a moment with no primary
   * case.
   */
  @Override
  void setAllCasesNotPrimary(final String ringSerialID, final String deviceSerialID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllCasesNotPrimary.acquire();
    int _argIndex = 1;
    if (ringSerialID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ringSerialID);
    }
    _argIndex = 2;
    if (deviceSerialID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceSerialID);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetAllCasesNotPrimary.release(_stmt);
    }
  }

  /**
   * This is a single-statement update in its own transaction. Any row whose serial does not match
   * is left untouched.
   */
  @Override
  void setCaseToPrimary(final String serialID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCaseToPrimary.acquire();
    int _argIndex = 1;
    if (serialID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialID);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetCaseToPrimary.release(_stmt);
    }
  }

  @Override
  void updateUILogicForStress(final String deviceSerialID, final Date stressDate,
      final double stressValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUILogicForStress.acquire();
    // The bind positions follow the placeholders in the SQL, not the method's parameter order. The
    // date goes first, the stress value second and the serial third, so reordering parameters must
    // not move these indexes.
    int _argIndex = 1;
    // A null Date from the converter is bound as SQL NULL, not as a number.
    final Long _tmp = RoomConverter.fromDate(stressDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, stressValue);
    _argIndex = 3;
    if (deviceSerialID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceSerialID);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUILogicForStress.release(_stmt);
    }
  }

  /**
   * This writes the last-sync time for the serial. The date goes to placeholder 1 and the serial
   * to placeholder 2.
   */
  @Override
  void updateUILogicForLastSync(final String serialID, final Date lastSync) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUILogicForLastSync.acquire();
    int _argIndex = 1;
    final Long _tmp = RoomConverter.fromDate(lastSync);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (serialID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialID);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUILogicForLastSync.release(_stmt);
    }
  }

  /**
   * This writes the serialized calibration status for the serial. The status goes to placeholder 1
   * and the serial to placeholder 2.
   */
  @Override
  void updateUILogicForCalibrationStatus(final String serialID,
      final DataCalibrationModel calibrationStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUILogicForCalibrationStatus.acquire();
    int _argIndex = 1;
    // The calibration model is stored as a string through the converter. A null result is bound as
    // SQL NULL.
    final String _tmp = RoomConverter.fromDataCalibrationModelToString(calibrationStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (serialID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialID);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUILogicForCalibrationStatus.release(_stmt);
    }
  }

  /**
   * This returns every reset log not yet synced. The list is empty, never null, when there are
   * none.
   */
  @Override
  public List<RingResetLogs> fetchUnsyncedRingResetLogsAsPojo() {
    // Unsynced rows are the ones whose flag holds 0, the same value that writing false stores.
    final String _sql = "Select * from RingResetLogs where  isSyncedToServer = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indexes are looked up by name once, before the loop. A column missing from the
      // table throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfResetReason = CursorUtil.getColumnIndexOrThrow(_cursor, "resetReason");
      final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      // The list is presized to the row count, so adding rows never grows it.
      final List<RingResetLogs> _result = new ArrayList<RingResetLogs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RingResetLogs _item;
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
        final String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        final int _tmpResetReason;
        _tmpResetReason = _cursor.getInt(_cursorIndexOfResetReason);
        final Date _tmpLoggedAt;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLoggedAt);
        }
        // A NULL timestamp column reaches the converter as a null Long, not as 0.
        _tmpLoggedAt = RoomConverter.toDate(_tmp);
        final Date _tmpCreatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = RoomConverter.toDate(_tmp_1);
        final boolean _tmpIsSyncedToServer;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        // Any nonzero stored value counts as synced, not only 1.
        _tmpIsSyncedToServer = _tmp_2 != 0;
        _item = new RingResetLogs(_tmpId,_tmpDeviceSerialID,_tmpFirmwareVersion,_tmpResetReason,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This returns the newest lost-mode log for a device, or null.
   */
  @Override
  RingLostModeLogs fetchRingLostModeLogsAsPojo(final String deviceSerialID) {
    // A null serial is bound as NULL, and "deviceSerialID = NULL" is never true in SQL, so a null
    // argument always yields null here.
    final String _sql = "Select * from RingLostModeLogs where deviceSerialID = ? ORDER by loggedAt DESC";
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
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
      final RingLostModeLogs _result;
      // The rows are ordered by loggedAt descending and only the first is read, so this returns
      // the most recent log for the device.
      if (_cursor.moveToFirst()) {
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
          // The enum is stored as its string form, and a NULL column maps to a null DeviceType
          // without calling the converter.
          _tmp = _cursor.getString(_cursorIndexOfDeviceType);
          _tmpDeviceType = __DeviceType_stringToEnum(_tmp);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final Date _tmpLoggedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLoggedAt);
        }
        _tmpLoggedAt = RoomConverter.toDate(_tmp_1);
        final Date _tmpCreatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = RoomConverter.toDate(_tmp_2);
        final boolean _tmpIsSyncedToServer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _tmpIsSyncedToServer = _tmp_3 != 0;
        _result = new RingLostModeLogs(_tmpId,_tmpDeviceSerialID,_tmpDeviceType,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
      } else {
        // If no row matches, the result is null, not an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Observes the newest lost-mode log for one device serial. It emits null while none exists and
     * emits again after any write to RingLostModeLogs.
     */
    @Override
    LiveData<RingLostModeLogs> fetchRingLostModeLogs(final String deviceSerialID) {
        // Rows come newest first with no LIMIT, and call() maps only the first row. The result is
        // the latest log for the serial; older matching rows are read by SQLite but dropped.
        final String _sql = "Select * from RingLostModeLogs where deviceSerialID = ? ORDER by loggedAt DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // In SQL, "= NULL" is never true. A null serial therefore binds NULL, matches no row, and
        // yields a null result rather than an error.
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        // Every change to RingLostModeLogs re-runs call() while the LiveData has active observers.
        // Each run reuses the same bound statement, so the arguments are bound once here and the
        // statement is never released inside call().
        return __db.getInvalidationTracker().createLiveData(new String[]{"RingLostModeLogs"}, false, new Callable<RingLostModeLogs>() {
            @Override
            public RingLostModeLogs call() throws Exception {
                // A fresh cursor is opened on each re-run and closed in finally, so repeated
                // emissions do not leave cursors open.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are resolved by name because SELECT * follows the table's column
                    // order. A missing column throws before any mapping starts.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDeviceSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
                    final RingLostModeLogs _result;
                    // With no matching row, _result stays null and observers receive null rather
                    // than an exception.
                    if (_cursor.moveToFirst()) {
                        final java.lang.String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final java.lang.String _tmpDeviceSerialId;
                        if (_cursor.isNull(_cursorIndexOfDeviceSerialId)) {
                            _tmpDeviceSerialId = null;
                        } else {
                            _tmpDeviceSerialId = _cursor.getString(_cursorIndexOfDeviceSerialId);
                        }
                        final com.privanix.musewatch.enums.DeviceType _tmpDeviceType;
                        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                            _tmpDeviceType = null;
                        } else {
                            final java.lang.String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfDeviceType);
                            // The enum conversion runs only for non-null text. A NULL column gives
                            // a null device type without calling the converter.
                            _tmpDeviceType = __DeviceType_stringToEnum(_tmp);
                        }
                        final java.lang.String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        // Latitude and longitude are read with no null check, unlike the text and
                        // date columns, so these columns are expected to hold numbers.
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final java.util.Date _tmpLoggedAt;
                        final java.lang.Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfLoggedAt);
                        }
                        // The converter receives null when the column is NULL, so how a missing
                        // timestamp becomes a Date is decided there.
                        _tmpLoggedAt = RoomConverter.toDate(_tmp_1);
                        final java.util.Date _tmpCreatedAt;
                        final java.lang.Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = RoomConverter.toDate(_tmp_2);
                        final boolean _tmpIsSyncedToServer;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                        // The flag is stored as an integer: 0 is false and any other value, such
                        // as 1 or -1, is true.
                        _tmpIsSyncedToServer = _tmp_3 != 0;
                        _result = new RingLostModeLogs(_tmpId,_tmpDeviceSerialId,_tmpDeviceType,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement may be queried again for as long as the LiveData lives, so it goes
            // back to the pool only when this callable is finalized, not after one query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every lost-mode log not yet marked as synced, across all devices, in SQLite's row
     * order.
     */
    @Override
    List<RingLostModeLogs> fetchNonSyncedFetchRingLostModeLogsAsPojo() {
        final String _sql = "SELECT * FROM RingLostModeLogs WHERE isSyncedToServer=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This is a blocking read on the calling thread. Room throws here if the thread is inside
        // a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            // The list is presized to the row count. With no unsynced rows the method returns an
            // empty list, never null.
            final List<RingLostModeLogs> _result = new ArrayList<RingLostModeLogs>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RingLostModeLogs _item;
                final java.lang.String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final java.lang.String _tmpDeviceSerialId;
                if (_cursor.isNull(_cursorIndexOfDeviceSerialId)) {
                    _tmpDeviceSerialId = null;
                } else {
                    _tmpDeviceSerialId = _cursor.getString(_cursorIndexOfDeviceSerialId);
                }
                final com.privanix.musewatch.enums.DeviceType _tmpDeviceType;
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _tmpDeviceType = null;
                } else {
                    final java.lang.String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfDeviceType);
                    _tmpDeviceType = __DeviceType_stringToEnum(_tmp);
                }
                final java.lang.String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final java.util.Date _tmpLoggedAt;
                final java.lang.Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfLoggedAt);
                }
                _tmpLoggedAt = RoomConverter.toDate(_tmp_1);
                final java.util.Date _tmpCreatedAt;
                final java.lang.Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = RoomConverter.toDate(_tmp_2);
                final boolean _tmpIsSyncedToServer;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                // The flag is stored as an integer: 0 is false and any nonzero value is true. This
                // matches the isSyncedToServer=0 filter used to select these rows.
                _tmpIsSyncedToServer = _tmp_3 != 0;
                _item = new RingLostModeLogs(_tmpId,_tmpDeviceSerialId,_tmpDeviceType,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement returns to the pool, and both steps run
            // even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
    /**
     * Observes one case-battery log for a serial whose loggedAt lies within the inclusive date
     * range. It re-emits on any change to RingCaseBatteryLogs.
     */
    @Override
    public LiveData<RingCaseBatteryLogs> fetchRingBatteryLogs(final String deviceSerialID,
            final Date startDate, final Date endDate) {
        // There is no ORDER BY, so when several logs fall in the range, which one is emitted is
        // left to SQLite's row order.
        final String _sql = "Select * from RingCaseBatteryLogs where deviceSerialID = ? and loggedAt between ? and ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        _argIndex = 2;
        // If the converter yields null for a date, NULL is bound. "loggedAt between NULL and ?" is
        // never true, so the query then matches no row.
        final java.lang.Long _tmp = RoomConverter.fromDate(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final java.lang.Long _tmp_1 = RoomConverter.fromDate(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        // As with the lost-mode query, the bound statement is shared by every re-run, so it is
        // released only in finalize() below.
        return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseBatteryLogs"}, false, new Callable<RingCaseBatteryLogs>() {
            @Override
            public RingCaseBatteryLogs call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDeviceSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
                    final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
                    final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
                    final int _cursorIndexOfPtxHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "ptxHealth");
                    final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
                    final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final RingCaseBatteryLogs _result;
                    // With no matching row, observers receive null.
                    if (_cursor.moveToFirst()) {
                        final java.lang.String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final java.lang.String _tmpDeviceSerialId;
                        if (_cursor.isNull(_cursorIndexOfDeviceSerialId)) {
                            _tmpDeviceSerialId = null;
                        } else {
                            _tmpDeviceSerialId = _cursor.getString(_cursorIndexOfDeviceSerialId);
                        }
                        final com.privanix.musewatch.enums.DeviceType _tmpDeviceType;
                        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                            _tmpDeviceType = null;
                        } else {
                            final java.lang.String _tmp_2;
                            _tmp_2 = _cursor.getString(_cursorIndexOfDeviceType);
                            _tmpDeviceType = __DeviceType_stringToEnum(_tmp_2);
                        }
                        final java.lang.String _tmpFirmwareVersion;
                        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                            _tmpFirmwareVersion = null;
                        } else {
                            _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                        }
                        // Voltage and percentage are read as plain ints with no null check, unlike
                        // the nullable text and date columns.
                        final int _tmpVoltage;
                        _tmpVoltage = _cursor.getInt(_cursorIndexOfVoltage);
                        final int _tmpPercentage;
                        _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
                        final boolean _tmpIsSyncedToServer;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                        _tmpIsSyncedToServer = _tmp_3 != 0;
                        final java.util.Date _tmpLoggedAt;
                        final java.lang.Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfLoggedAt);
                        }
                        _tmpLoggedAt = RoomConverter.toDate(_tmp_4);
                        final java.util.Date _tmpCreatedAt;
                        final java.lang.Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = RoomConverter.toDate(_tmp_5);
                        _result = new RingCaseBatteryLogs(_tmpId,_tmpDeviceSerialId,_tmpDeviceType,_tmpFirmwareVersion,_tmpVoltage,_tmpPercentage,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
                        final java.lang.String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfPtxHealth)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfPtxHealth);
                        }
                        // ptxHealth is not a constructor argument, so it is set on the built
                        // object afterwards. Its column index was resolved with the others, so a
                        // missing column fails before any row is read.
                        _result.ptxHealth = RoomConverter.tpPTXHealth(_tmp_6);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releasing here instead of after a query keeps the shared statement usable for each
            // invalidation-driven re-run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking, one-shot form of fetchRingBatteryLogs. It uses the same query and the same
     * single-row result.
     */
    @Override
    public RingCaseBatteryLogs fetchRingBatteryLogsAsPojo(final String deviceSerialID,
            final Date startDate, final Date endDate) {
        // There is no ORDER BY, so when several logs fall in the range, which one is returned is
        // left to SQLite's row order.
        final String _sql = "Select * from RingCaseBatteryLogs where deviceSerialID = ? and loggedAt between ? and ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        _argIndex = 2;
        // A null converted date binds NULL, and the BETWEEN test then matches no row.
        final java.lang.Long _tmp = RoomConverter.fromDate(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final java.lang.Long _tmp_1 = RoomConverter.fromDate(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        // This is a blocking read. It must not run inside a suspending transaction on this thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
            final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfPtxHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "ptxHealth");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final RingCaseBatteryLogs _result;
            // Returns null when no row falls in the range for this serial.
            if (_cursor.moveToFirst()) {
                final java.lang.String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final java.lang.String _tmpDeviceSerialId;
                if (_cursor.isNull(_cursorIndexOfDeviceSerialId)) {
                    _tmpDeviceSerialId = null;
                } else {
                    _tmpDeviceSerialId = _cursor.getString(_cursorIndexOfDeviceSerialId);
                }
                final com.privanix.musewatch.enums.DeviceType _tmpDeviceType;
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _tmpDeviceType = null;
                } else {
                    final java.lang.String _tmp_2;
                    _tmp_2 = _cursor.getString(_cursorIndexOfDeviceType);
                    _tmpDeviceType = __DeviceType_stringToEnum(_tmp_2);
                }
                final java.lang.String _tmpFirmwareVersion;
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
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                _tmpIsSyncedToServer = _tmp_3 != 0;
                final java.util.Date _tmpLoggedAt;
                final java.lang.Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfLoggedAt);
                }
                _tmpLoggedAt = RoomConverter.toDate(_tmp_4);
                final java.util.Date _tmpCreatedAt;
                final java.lang.Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = RoomConverter.toDate(_tmp_5);
                _result = new RingCaseBatteryLogs(_tmpId,_tmpDeviceSerialId,_tmpDeviceType,_tmpFirmwareVersion,_tmpVoltage,_tmpPercentage,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
                final java.lang.String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPtxHealth)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfPtxHealth);
                }
                // ptxHealth is set after construction because the constructor does not take it.
                _result.ptxHealth = RoomConverter.tpPTXHealth(_tmp_6);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first, then the one-shot statement goes back to the pool.
            // Nothing reuses it after this call.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the newest case-battery log for a serial within the inclusive date range, or null if
     * none falls in it.
     */
    @Override
    RingCaseBatteryLogs fetchLatestBatteryLogAsPojo(final String deviceSerialID,
            final Date startDate, final Date endDate) {
        // BETWEEN is inclusive at both ends. With start 1000 and end 2000, rows logged at 1000,
        // 1500 and 2000 match and 2001 does not. A start later than the end matches nothing. DESC
        // makes the first row the newest in range.
        final String _sql = "Select * from RingCaseBatteryLogs where deviceSerialID = ?  and loggedAt between ? and ? ORDER by loggedAt DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        _argIndex = 2;
        // A null converted date binds NULL, and the BETWEEN test then matches no row.
        final java.lang.Long _tmp = RoomConverter.fromDate(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final java.lang.Long _tmp_1 = RoomConverter.fromDate(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        // This is a blocking read. It must not run inside a suspending transaction on this thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
            final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfPtxHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "ptxHealth");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final RingCaseBatteryLogs _result;
            if (_cursor.moveToFirst()) {
                final java.lang.String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final java.lang.String _tmpDeviceSerialId;
                if (_cursor.isNull(_cursorIndexOfDeviceSerialId)) {
                    _tmpDeviceSerialId = null;
                } else {
                    _tmpDeviceSerialId = _cursor.getString(_cursorIndexOfDeviceSerialId);
                }
                final com.privanix.musewatch.enums.DeviceType _tmpDeviceType;
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _tmpDeviceType = null;
                } else {
                    final java.lang.String _tmp_2;
                    _tmp_2 = _cursor.getString(_cursorIndexOfDeviceType);
                    _tmpDeviceType = __DeviceType_stringToEnum(_tmp_2);
                }
                final java.lang.String _tmpFirmwareVersion;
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
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                _tmpIsSyncedToServer = _tmp_3 != 0;
                final java.util.Date _tmpLoggedAt;
                final java.lang.Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfLoggedAt);
                }
                _tmpLoggedAt = RoomConverter.toDate(_tmp_4);
                final java.util.Date _tmpCreatedAt;
                final java.lang.Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = RoomConverter.toDate(_tmp_5);
                _result = new RingCaseBatteryLogs(_tmpId,_tmpDeviceSerialId,_tmpDeviceType,_tmpFirmwareVersion,_tmpVoltage,_tmpPercentage,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
                final java.lang.String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPtxHealth)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfPtxHealth);
                }
                // ptxHealth is set after construction because the constructor does not take it.
                _result.ptxHealth = RoomConverter.tpPTXHealth(_tmp_6);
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
     * Returns the newest case-battery log for a serial regardless of date, or null if the serial
     * has no logs.
     */
    @Override
    RingCaseBatteryLogs fetchLatestBatteryLogAsPojo(final String deviceSerialID) {
        // LIMIT 1 with DESC makes SQLite return at most the single newest row for the serial, with
        // no date bounds.
        final String _sql = "Select * from RingCaseBatteryLogs where deviceSerialID = ? ORDER by loggedAt DESC limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (deviceSerialID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialID);
        }
        // This is a blocking read. It must not run inside a suspending transaction on this thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
            final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfPtxHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "ptxHealth");
            final int _cursorIndexOfIsSyncedToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedToServer");
            final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final RingCaseBatteryLogs _result;
            if (_cursor.moveToFirst()) {
                final java.lang.String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final java.lang.String _tmpDeviceSerialId;
                if (_cursor.isNull(_cursorIndexOfDeviceSerialId)) {
                    _tmpDeviceSerialId = null;
                } else {
                    _tmpDeviceSerialId = _cursor.getString(_cursorIndexOfDeviceSerialId);
                }
                final com.privanix.musewatch.enums.DeviceType _tmpDeviceType;
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _tmpDeviceType = null;
                } else {
                    final java.lang.String _tmp_2;
                    _tmp_2 = _cursor.getString(_cursorIndexOfDeviceType);
                    _tmpDeviceType = __DeviceType_stringToEnum(_tmp_2);
                }
                final java.lang.String _tmpFirmwareVersion;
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
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                _tmpIsSyncedToServer = _tmp_3 != 0;
                final java.util.Date _tmpLoggedAt;
                final java.lang.Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLoggedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfLoggedAt);
                }
                _tmpLoggedAt = RoomConverter.toDate(_tmp_4);
                final java.util.Date _tmpCreatedAt;
                final java.lang.Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = RoomConverter.toDate(_tmp_5);
                _result = new RingCaseBatteryLogs(_tmpId,_tmpDeviceSerialId,_tmpDeviceType,_tmpFirmwareVersion,_tmpVoltage,_tmpPercentage,_tmpLoggedAt,_tmpCreatedAt,_tmpIsSyncedToServer);
                final java.lang.String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPtxHealth)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfPtxHealth);
                }
                // ptxHealth is set after construction because the constructor does not take it.
                _result.ptxHealth = RoomConverter.tpPTXHealth(_tmp_6);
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

  @Override
  public LiveData<List<RingCaseInfo>> fetchRingCaseInfoList(final String ringSerialID) {
    final String _sql = "Select * from RingCaseInfo where ringSerialID = ?";
    // The statement is taken from a shared pool and must be released exactly once after its last
    // use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial binds SQL NULL, and "ringSerialID = NULL" never matches in SQL, so a null
    // argument always yields an empty list rather than rows with a null serial.
    if (ringSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ringSerialID);
    }
    // The LiveData re-queries whenever the RingCaseInfo table is invalidated, so observers get a
    // fresh list after any write to that table. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseInfo"}, false, new Callable<List<RingCaseInfo>>() {
      @Override
      public List<RingCaseInfo> call() throws Exception {
        // The cursor is not copied into memory first; rows are read straight from the live cursor
        // on the LiveData's background run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing from the result, so renaming a field in
          // RingCaseInfo without updating the table fails here, not silently.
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
          // The list is sized from the row count up front; with no matching rows the loop never
          // runs and an empty list, not null, is returned.
          final List<RingCaseInfo> _result = new ArrayList<RingCaseInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RingCaseInfo _item;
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
            // The timestamp stays a boxed Long so a NULL column reaches the converter as null
            // instead of being read as 0.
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
            // Boolean columns are read with no null check and any nonzero value maps to true, so
            // these columns are expected to hold 0 or 1 and never NULL.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
            _item.isRegistrationSyncedToServer = _tmp_1 != 0;
            // Battery percentage is a nullable integer, so NULL is kept as null instead of being
            // read as 0.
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
            // The battery voltage column holds text that RoomConverter turns into a JSON object;
            // NULL is passed through to it as null.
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
          // The cursor is closed even if a column lookup or converter throws, so a failed run does
          // not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is finalized, not after each run,
        // because the LiveData re-runs call() every time RingCaseInfo changes and each run reuses
        // the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<RingCaseInfo> fetchRingCaseInfoListAsPojo(final String ringSerialID) {
    final String _sql = "Select * from RingCaseInfo where ringSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same as the LiveData query: a null serial binds NULL, which matches no rows, so the result
    // is an empty list.
    if (ringSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ringSerialID);
    }
    // This query blocks the calling thread, so it throws if called while a suspending transaction
    // is open on this database.
    __db.assertNotSuspendingTransaction();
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
      // An empty result gives an empty list, never null.
      final List<RingCaseInfo> _result = new ArrayList<RingCaseInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RingCaseInfo _item;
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
        // A NULL timestamp is passed to the converter as null rather than as 0.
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
        // Booleans are stored as integers; only 0 reads as false.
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
        // The voltage text is handed to RoomConverter as is, including null for a NULL column.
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
      // Closing the cursor before releasing the statement returns the statement to the shared pool
      // only once nothing reads from it; this one-shot query never runs again, so it releases
      // right away.
      _statement.release();
    }
  }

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

  // Observes the RingCaseInfo row for one device serial. It emits null while no row matches and a
  // fresh object after each change to the table.
  @Override
  LiveData<RingCaseInfo> fetchPrimaryRingCase(final String deviceSerialID) {
    final String _sql = "Select * from RingCaseInfo where deviceSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "= NULL" never matches, so a null id always produces a null
    // result rather than a row with a null serial.
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // The LiveData re-runs call() whenever RingCaseInfo is written. The false flag means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseInfo"}, false, new Callable<RingCaseInfo>() {
      @Override
      public RingCaseInfo call() throws Exception {
        // The false flag means the cursor is used as returned and is not copied into memory first.
        // No cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, and a missing column throws.
          // Every field of RingCaseInfo has to stay in the selected columns, including those of
          // the joined query.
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
          // Only the first row is mapped. If several rows share the serial, the rest are ignored,
          // and the order among them is not fixed by the query.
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
            // Dates are stored as a long. SQL NULL is kept as a null Long instead of 0 before it
            // goes to RoomConverter.toDate.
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
            // Flags are stored as integers and read without a null check. Any nonzero value
            // becomes true; for example 1 or 2 gives true and 0 gives false.
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistrationSyncedToServer);
            _result.isRegistrationSyncedToServer = _tmp_1 != 0;
            // Battery percentage is nullable, so an unknown level stays null and is kept distinct
            // from a reading of 0.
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
            // The voltage is stored as text and turned into a JSON object by
            // RoomConverter.toJsonObject. NULL reaches the converter as a null string.
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLatestBatteryVoltage)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLatestBatteryVoltage);
            }
            _result.latestBatteryVoltage = RoomConverter.toJsonObject(_tmp_7);
          } else {
            // No matching row gives null rather than an empty object, so observers have to handle
            // null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. Closing it in finally frees it even when a column
          // lookup or a converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement comes from a shared pool and is reused on every refresh, so it is returned
        // only when this callable is collected, never after a single run.
        _statement.release();
      }
    });
  }

  // Observes the primary case paired with a ring.
  @Override
  LiveData<RingCaseInfo> fetchPrimaryRingCaseFromRing(final String deviceSerialID) {
    // The single argument is matched against ringSerialID, not deviceSerialID, whatever the
    // parameter is called. The join keeps only cases whose settings row has isPrimary = 1, so a
    // ring with no primary case yields null.
    final String _sql = "Select RingCaseInfo.* from RingCaseInfo inner join RingCaseSettingEntity on RingCaseSettingEntity.deviceSerialID = RingCaseInfo.deviceSerialID where ringSerialID = ? and RingCaseSettingEntity.isPrimary = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // Both joined tables are observed, so changing only the isPrimary flag in
    // RingCaseSettingEntity re-runs the query. Dropping that table name would leave observers
    // showing the old primary case.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RingCaseInfo","RingCaseSettingEntity"}, false, new Callable<RingCaseInfo>() {
      @Override
      public RingCaseInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // "RingCaseInfo.*" limits the columns to that table, so these names resolve to
          // RingCaseInfo columns and not to settings columns.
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
          // When a ring has more than one primary settings row, only the first joined row is
          // returned.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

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
  }}
