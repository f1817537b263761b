/*
 * Carries out each NutritionDao query against the RoomDatabase passed in. Writes go through two
 * adapters that are built once in the constructor and bind every entity field by column position,
 * and each write runs in its own transaction. Reads bind their arguments once into a pooled
 * statement and hand a Callable to the invalidation tracker. The tracker re-runs that Callable and
 * emits a fresh result to the LiveData whenever a write touches the listed tables. Each row is
 * copied out of the cursor by column index, so the indexes must follow the order of the SELECT
 * list.
 */
package com.privanix.musewatch.room.downloadable;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privanix.musewatch.models.gtag.FoodLogListModel;
import com.privanix.musewatch.models.gtag.FoodLogSaveListModel;
import com.privanix.musewatch.models.gtag.SupportedUnits;
import com.privanix.musewatch.room.RoomConverter;
import com.privanix.musewatch.room.downloadable.entity.NutritionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NutritionDao_Impl extends NutritionDao {
  private final RoomDatabase __db;

  // Reused for every insert; the bind order must follow the column list in createQuery.
  private final EntityInsertionAdapter<NutritionEntity> __insertionAdapterOfNutritionEntity;

  private final EntityDeletionOrUpdateAdapter<NutritionEntity> __updateAdapterOfNutritionEntity;

  public NutritionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNutritionEntity = new EntityInsertionAdapter<NutritionEntity>(__db) {
      @Override
      protected String createQuery() {
        // Thirteen columns in a fixed order. The bind method below fills placeholders 1 to 13 in
        // the same order, so adding a column means changing both.
        return "INSERT OR IGNORE INTO `NutritionEntity` (`_id`,`title`,`ENERC_KCAL`,`totalWeight_qty`,`totalWeight_unit`,`MACRO_NUTRIENTSPROCNT`,`MACRO_NUTRIENTSFIBTG`,`MACRO_NUTRIENTSFASAT`,`MACRO_NUTRIENTSFAT`,`MACRO_NUTRIENTSSUGAR`,`MACRO_NUTRIENTSCHOCDF`,`MACRO_NUTRIENTSFATRN`,`supported_serving_units`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NutritionEntity value) {
        // Every field is bound as text, and a null field becomes SQL NULL instead of being
        // skipped, so each insert writes all thirteen columns.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value._id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.ENERC_KCAL == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ENERC_KCAL);
        }
        if (value.totalWeight_qty == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.totalWeight_qty);
        }
        if (value.totalWeight_unit == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.totalWeight_unit);
        }
        if (value.MACRO_NUTRIENTSPROCNT == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.MACRO_NUTRIENTSPROCNT);
        }
        if (value.MACRO_NUTRIENTSFIBTG == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.MACRO_NUTRIENTSFIBTG);
        }
        if (value.MACRO_NUTRIENTSFASAT == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.MACRO_NUTRIENTSFASAT);
        }
        if (value.MACRO_NUTRIENTSFAT == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.MACRO_NUTRIENTSFAT);
        }
        if (value.MACRO_NUTRIENTSSUGAR == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.MACRO_NUTRIENTSSUGAR);
        }
        if (value.MACRO_NUTRIENTSCHOCDF == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.MACRO_NUTRIENTSCHOCDF);
        }
        if (value.MACRO_NUTRIENTSFATRN == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.MACRO_NUTRIENTSFATRN);
        }
        // The serving-unit list has no column type of its own. RoomConverter turns it into a
        // single string, and a null result is stored as NULL.
        final String _tmp;
        _tmp = RoomConverter.fromSupportedUnitsArray(value.supported_serving_units);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
      }
    };
    this.__updateAdapterOfNutritionEntity = new EntityDeletionOrUpdateAdapter<NutritionEntity>(__db) {
      @Override
      protected String createQuery() {
        // The key is bound twice. Position 1 rewrites _id and position 14 selects the row, and
        // both take value._id, so the entity's own _id picks the row; an entity whose _id is not
        // stored updates nothing.
        return "UPDATE OR IGNORE `NutritionEntity` SET `_id` = ?,`title` = ?,`ENERC_KCAL` = ?,`totalWeight_qty` = ?,`totalWeight_unit` = ?,`MACRO_NUTRIENTSPROCNT` = ?,`MACRO_NUTRIENTSFIBTG` = ?,`MACRO_NUTRIENTSFASAT` = ?,`MACRO_NUTRIENTSFAT` = ?,`MACRO_NUTRIENTSSUGAR` = ?,`MACRO_NUTRIENTSCHOCDF` = ?,`MACRO_NUTRIENTSFATRN` = ?,`supported_serving_units` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NutritionEntity value) {
        // Positions 1 to 13 repeat the insert binding; only the WHERE key at position 14 is extra.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value._id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.ENERC_KCAL == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ENERC_KCAL);
        }
        if (value.totalWeight_qty == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.totalWeight_qty);
        }
        if (value.totalWeight_unit == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.totalWeight_unit);
        }
        if (value.MACRO_NUTRIENTSPROCNT == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.MACRO_NUTRIENTSPROCNT);
        }
        if (value.MACRO_NUTRIENTSFIBTG == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.MACRO_NUTRIENTSFIBTG);
        }
        if (value.MACRO_NUTRIENTSFASAT == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.MACRO_NUTRIENTSFASAT);
        }
        if (value.MACRO_NUTRIENTSFAT == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.MACRO_NUTRIENTSFAT);
        }
        if (value.MACRO_NUTRIENTSSUGAR == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.MACRO_NUTRIENTSSUGAR);
        }
        if (value.MACRO_NUTRIENTSCHOCDF == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.MACRO_NUTRIENTSCHOCDF);
        }
        if (value.MACRO_NUTRIENTSFATRN == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.MACRO_NUTRIENTSFATRN);
        }
        final String _tmp;
        _tmp = RoomConverter.fromSupportedUnitsArray(value.supported_serving_units);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        // A null _id binds NULL, and WHERE _id = NULL matches no row, so the update then returns
        // 0.
        if (value._id == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value._id);
        }
      }
    };
  }

  @Override
  public long insertNutritionData(NutritionEntity nutritionEntity) {
    // Room's guard that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNutritionEntity.insertAndReturnId(nutritionEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateNutritionData(NutritionEntity nutritionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with this _id was updated, and 0
      // when no such row exists or the update was ignored on conflict.
      int _total = __updateAdapterOfNutritionEntity.handle(nutritionEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FoodLogListModel>> searchNutritionData(String query) {
    // The query is handed to FTS as a match expression, so its own syntax, such as a prefix * or
    // OR, is interpreted rather than matched literally; at most 100 rows come back.
    final String _sql = "SELECT nutritionentity._id,nutritionentity.title,nutritionentity.ENERC_KCAL FROM nutritionentity Join nutrition_fts on nutrition_fts._id == nutritionentity._id WHERE nutrition_fts MATCH ? limit 100";
    // Taken from Room's statement pool with one argument slot. It stays bound for the life of the
    // LiveData and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Both tables are watched, so a write to either one re-runs call and posts a new list. The
    // false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"nutritionentity","nutrition_fts"}, false, new Callable<List<FoodLogListModel>>() {
      @Override
      public List<FoodLogListModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount presizes the list. An empty result yields an empty list, never null.
          final List<FoodLogListModel> _result = new ArrayList<FoodLogListModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodLogListModel _item;
            final String _tmpId;
            // Column indexes 0 to 2 follow the SELECT order _id, title, ENERC_KCAL, and each NULL
            // column becomes a null field.
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            final String _tmpKcal;
            if (_cursor.isNull(2)) {
              _tmpKcal = null;
            } else {
              _tmpKcal = _cursor.getString(2);
            }
            _item = new FoodLogListModel(_tmpId,_tmpTitle,_tmpKcal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is garbage collected, since every re-run
      // reuses the statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FoodLogListModel>> searchSimpleNutritionData(String query) {
    // The join with nutrition_fts still applies, so only rows whose _id is also in the FTS table
    // can match. A null query makes the pattern NULL and matches nothing.
    final String _sql = "SELECT nutritionentity._id,nutritionentity.title,nutritionentity.ENERC_KCAL FROM nutritionentity Join nutrition_fts on nutrition_fts._id == nutritionentity._id WHERE nutritionentity.title like '%' || ? || '%' limit 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Uses the same re-query wiring and row mapping as searchNutritionData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"nutritionentity","nutrition_fts"}, false, new Callable<List<FoodLogListModel>>() {
      @Override
      public List<FoodLogListModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FoodLogListModel> _result = new ArrayList<FoodLogListModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodLogListModel _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            final String _tmpKcal;
            if (_cursor.isNull(2)) {
              _tmpKcal = null;
            } else {
              _tmpKcal = _cursor.getString(2);
            }
            _item = new FoodLogListModel(_tmpId,_tmpTitle,_tmpKcal);
            _result.add(_item);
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
  public LiveData<Integer> getItemCount() {
    // COUNT always returns exactly one row, so an empty table yields 0 and the null branches below
    // are not reached.
    final String _sql = "SELECT count(_id) FROM nutritionentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only nutritionentity is watched, so the count refreshes after each insert or update made
    // through this database.
    return __db.getInvalidationTracker().createLiveData(new String[]{"nutritionentity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public LiveData<List<FoodLogSaveListModel>> getFoodsInfo(List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT nutritionentity._id,nutritionentity.title,nutritionentity.ENERC_KCAL,nutritionentity.totalWeight_qty,nutritionentity.supported_serving_units FROM nutritionentity WHERE _id in (");
    // A null list still gets one placeholder, bound to NULL. IN (NULL) matches no row, so the
    // LiveData emits an empty list.
    final int _inputSize = ids == null ? 1 : ids.size();
    // For ids ["a","b","c"] this appends ?,?,?, so the SQL ends in IN (?,?,?) and _argCount is 3,
    // with the ids bound at positions 1 to 3 below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The SQL text depends on the list size, so a statement is acquired per call instead of using
    // a fixed one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Null entries bind NULL and match nothing. A duplicate id takes its own slot but still
      // returns its row only once.
      for (String _item : ids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // There is no ORDER BY, so rows come back in SQLite's order rather than the order of ids, and
    // ids with no stored row are simply absent.
    return __db.getInvalidationTracker().createLiveData(new String[]{"nutritionentity"}, false, new Callable<List<FoodLogSaveListModel>>() {
      @Override
      public List<FoodLogSaveListModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FoodLogSaveListModel> _result = new ArrayList<FoodLogSaveListModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodLogSaveListModel _item_1;
            final String _tmpId_1;
            if (_cursor.isNull(0)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(0);
            }
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            final String _tmpKcal;
            if (_cursor.isNull(2)) {
              _tmpKcal = null;
            } else {
              _tmpKcal = _cursor.getString(2);
            }
            final String _tmpQty;
            if (_cursor.isNull(3)) {
              _tmpQty = null;
            } else {
              _tmpQty = _cursor.getString(3);
            }
            // Column 4 holds the serving-unit string, which RoomConverter turns back into a list;
            // totalWeight_unit is not selected.
            final ArrayList<SupportedUnits> _tmpSupported_serving_units;
            final String _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(4);
            }
            _tmpSupported_serving_units = RoomConverter.toSupportedUnitsList(_tmp);
            _item_1 = new FoodLogSaveListModel(_tmpId_1,_tmpTitle,_tmpKcal,_tmpQty,_tmpSupported_serving_units);
            _result.add(_item_1);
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

  // Empty because the converter calls above are static calls on RoomConverter, so no converter
  // instance has to be supplied to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
