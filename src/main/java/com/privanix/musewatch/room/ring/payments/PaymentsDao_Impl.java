/*
 * Implements the payments DAO by binding PaymentSettings fields into prepared statements and
 * mapping cursor rows back into objects. The insert and the update each run in their own
 * transaction through an adapter. The upsert wraps the inherited insert-then-update logic in an
 * outer transaction, so the inner ones join it and commit or roll back together. Both reads run
 * the same SELECT by serial ID: one through LiveData that re-queries when the table is
 * invalidated, the other synchronously. The setup state is stored as its constant name, the
 * completion date as a Long via RoomConverter, and booleans as 0 or 1.
 */
package com.privanix.musewatch.room.ring.payments;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privanix.musewatch.enums.ring.pay.PaymentSetupState;
import com.privanix.musewatch.room.RoomConverter;
import com.privanix.musewatch.room.entity.ring.pay.PaymentSettings;

import java.sql.SQLTransactionRollbackException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentsDao_Impl extends PaymentsDao {
  // The database that owns every transaction and query below; the adapters are created against it
  // too.
  private final RoomDatabase __db;

  // Prepares the INSERT OR IGNORE statement and fills its placeholders from each entity passed in.
  private final EntityInsertionAdapter<PaymentSettings> __insertionAdapterOfPaymentSettings;

  private final EntityDeletionOrUpdateAdapter<PaymentSettings> __updateAdapterOfPaymentSettings;

  public PaymentsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentSettings = new EntityInsertionAdapter<PaymentSettings>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the placeholder indexes 1 to 7 that bind uses below.
        return "INSERT OR IGNORE INTO `PaymentSettings` (`id`,`deviceSerialID`,`paymentSetupState`,`setupCompletedAt`,`paymentCountry`,`paymentEnabled`,`teslaAvailable`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PaymentSettings value) {
        // Nullable strings are bound as SQL NULL, because bindString is only called with non-null
        // values.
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
        final String _tmp;
        // The state is bound without a null check, so a null state fails inside the enum-to-string
        // switch with a NullPointerException.
        _tmp = __PaymentSetupState_enumToString(value.paymentSetupState);
        stmt.bindString(3, _tmp);
        final Long _tmp_1;
        // A null result from the converter is stored as SQL NULL; otherwise the Long goes into an
        // integer column.
        _tmp_1 = RoomConverter.fromDate(value.setupCompletedAt);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.paymentCountry == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.paymentCountry);
        }
        final int _tmp_2;
        // Booleans become 1 or 0, so true is stored as 1.
        _tmp_2 = value.paymentEnabled ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.teslaAvailable ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
      }
    };
    this.__updateAdapterOfPaymentSettings = new EntityDeletionOrUpdateAdapter<PaymentSettings>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT stops the statement on a constraint conflict. The SET list rewrites every
        // column, including id, and the single WHERE placeholder is index 8.
        return "UPDATE OR ABORT `PaymentSettings` SET `id` = ?,`deviceSerialID` = ?,`paymentSetupState` = ?,`setupCompletedAt` = ?,`paymentCountry` = ?,`paymentEnabled` = ?,`teslaAvailable` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PaymentSettings value) {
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
        final String _tmp;
        _tmp = __PaymentSetupState_enumToString(value.paymentSetupState);
        stmt.bindString(3, _tmp);
        final Long _tmp_1;
        _tmp_1 = RoomConverter.fromDate(value.setupCompletedAt);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.paymentCountry == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.paymentCountry);
        }
        final int _tmp_2;
        _tmp_2 = value.paymentEnabled ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.teslaAvailable ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        // Index 8 repeats the id for the WHERE clause. A null id binds NULL, and because `id =
        // NULL` is never true in SQL, no row is updated and the count is 0.
        if (value.id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.id);
        }
      }
    };
  }

  @Override
  long insertPaymentSettingsEntity(final PaymentSettings paymentSettings) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row because of a conflict.
      long _result = __insertionAdapterOfPaymentSettings.insertAndReturnId(paymentSettings);
      // Only a transaction marked successful before endTransaction commits. If the insert throws,
      // the finally block ends it without this mark, and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  int updatePaymentSettingsEntity(final PaymentSettings paymentSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed, which is 0 when no row has this id.
      int _total = __updateAdapterOfPaymentSettings.handle(paymentSettings);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertPaymentSettingsEntity(final PaymentSettings paymentSettings) throws SQLTransactionRollbackException {
    // The outer transaction makes the nested begin/end calls in insert and update part of one
    // unit. An SQLTransactionRollbackException from super skips setTransactionSuccessful, so the
    // finally block rolls back everything done here.
    __db.beginTransaction();
    try {
      super.upsertPaymentSettingsEntity(paymentSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  LiveData<PaymentSettings> fetchPaymentSettings(final String deviceSerialID) {
    final String _sql = "SELECT * from PaymentSettings where deviceSerialID = ?";
    // Takes a pooled query with one argument slot; the slot is filled immediately below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial binds NULL, and since `deviceSerialID = NULL` matches nothing, the result is
    // null.
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // The Callable runs each time the PaymentSettings table is invalidated while the LiveData is
    // active. The false flag says the query does not need a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PaymentSettings"}, false, new Callable<PaymentSettings>() {
      @Override
      public PaymentSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run. A missing column throws instead of
          // reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
          final int _cursorIndexOfPaymentSetupState = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSetupState");
          final int _cursorIndexOfSetupCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "setupCompletedAt");
          final int _cursorIndexOfPaymentCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCountry");
          final int _cursorIndexOfPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentEnabled");
          final int _cursorIndexOfTeslaAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "teslaAvailable");
          final PaymentSettings _result;
          // Only the first matching row is mapped and any others are ignored. An empty result
          // produces null, which the LiveData emits as its value.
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
            final PaymentSetupState _tmpPaymentSetupState;
            // There is no null check here: a stored name other than the four known ones throws
            // IllegalArgumentException, and a NULL column makes the string switch throw
            // NullPointerException.
            _tmpPaymentSetupState = __PaymentSetupState_stringToEnum(_cursor.getString(_cursorIndexOfPaymentSetupState));
            // The constructor takes only id, serial and state; the remaining fields are assigned
            // on the new object after it is built.
            _result = new PaymentSettings(_tmpId,_tmpDeviceSerialID,_tmpPaymentSetupState);
            final Long _tmpSetupCompletedAt;
            if (_cursor.isNull(_cursorIndexOfSetupCompletedAt)) {
              _tmpSetupCompletedAt = null;
            } else {
              _tmpSetupCompletedAt = _cursor.getLong(_cursorIndexOfSetupCompletedAt);
            }
            _result.setupCompletedAt = RoomConverter.toDate(_tmpSetupCompletedAt);
            if (_cursor.isNull(_cursorIndexOfPaymentCountry)) {
              _result.paymentCountry = null;
            } else {
              _result.paymentCountry = _cursor.getString(_cursorIndexOfPaymentCountry);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaymentEnabled);
            // Any non-zero integer reads as true: 1 gives true and 0 gives false.
            _result.paymentEnabled = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTeslaAvailable);
            _result.teslaAvailable = _tmp_1 != 0;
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
        // The statement is released only when the Callable is finalized, because the LiveData may
        // run the same bound query many times.
        _statement.release();
      }
    });
  }

  @Override
  PaymentSettings fetchPaymentSettingsAsPojo(final String deviceSerialID) {
    final String _sql = "SELECT * from PaymentSettings where deviceSerialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSerialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialID);
    }
    // This check comes after binding and before the query, which runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceSerialID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialID");
      final int _cursorIndexOfPaymentSetupState = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSetupState");
      final int _cursorIndexOfSetupCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "setupCompletedAt");
      final int _cursorIndexOfPaymentCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCountry");
      final int _cursorIndexOfPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentEnabled");
      final int _cursorIndexOfTeslaAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "teslaAvailable");
      final PaymentSettings _result;
      // Uses the same row-to-object mapping as the LiveData query, including null for no match and
      // throwing on an unknown state name.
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
        final PaymentSetupState _tmpPaymentSetupState;
        _tmpPaymentSetupState = __PaymentSetupState_stringToEnum(_cursor.getString(_cursorIndexOfPaymentSetupState));
        _result = new PaymentSettings(_tmpId,_tmpDeviceSerialID,_tmpPaymentSetupState);
        final Long _tmpSetupCompletedAt;
        if (_cursor.isNull(_cursorIndexOfSetupCompletedAt)) {
          _tmpSetupCompletedAt = null;
        } else {
          _tmpSetupCompletedAt = _cursor.getLong(_cursorIndexOfSetupCompletedAt);
        }
        _result.setupCompletedAt = RoomConverter.toDate(_tmpSetupCompletedAt);
        if (_cursor.isNull(_cursorIndexOfPaymentCountry)) {
          _result.paymentCountry = null;
        } else {
          _result.paymentCountry = _cursor.getString(_cursorIndexOfPaymentCountry);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPaymentEnabled);
        _result.paymentEnabled = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTeslaAvailable);
        _result.teslaAvailable = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when mapping throws,
      // because the statement is used only once here.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Each constant maps to a string equal to its own name. A constant with no case here reaches the
  // default branch and throws IllegalArgumentException, which blocks both insert and update.
  private String __PaymentSetupState_enumToString(final PaymentSetupState _value) {
    switch (_value) {
      case NOT_STARTED: return "NOT_STARTED";
      case STARTED: return "STARTED";
      case FAILED: return "FAILED";
      case COMPLETED: return "COMPLETED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // This is the reverse of the enum-to-string mapping, and the order of cases does not matter. Any
  // text stored under another spelling throws when the row is read.
  private PaymentSetupState __PaymentSetupState_stringToEnum(final String _value) {
    switch (_value) {
      case "NOT_STARTED": return PaymentSetupState.NOT_STARTED;
      case "STARTED": return PaymentSetupState.STARTED;
      case "COMPLETED": return PaymentSetupState.COMPLETED;
      case "FAILED": return PaymentSetupState.FAILED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
