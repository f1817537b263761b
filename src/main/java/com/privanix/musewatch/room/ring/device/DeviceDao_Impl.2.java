package com.privanix.musewatch.room.ring.device;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.ring.DataCalibrationModel;
import com.privanix.musewatch.room.RoomConverter;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;
import com.privanix.musewatch.room.entity.ring.RingLostModeLogs;
import com.privanix.musewatch.room.entity.ring.RingResetLogs;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;

import java.sql.SQLTransactionRollbackException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room data access implementation for ring and device tables: inserts, updates, upserts,
 * targeted column updates and queries.
 */
public final class DeviceDao_Impl extends DeviceDao {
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
}
