/*
 * Declares the Room queries over the downloaded nutrition table: a single-row insert and update
 * that skip conflicting rows, two title searches capped at 100 rows, a row count, and a lookup of
 * serving details for a set of ids. Room generates the concrete class, and the read queries return
 * LiveData.
 */
package com.privanix.musewatch.room.downloadable;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.privanix.musewatch.models.gtag.FoodLogListModel;
import com.privanix.musewatch.models.gtag.FoodLogSaveListModel;
import com.privanix.musewatch.room.downloadable.entity.NutritionEntity;

import java.util.List;

@Dao
public abstract class NutritionDao {

    /**
     * Returns the new rowid, or -1 when the row is ignored because it conflicts with an existing
     * one, for example a duplicate key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insertNutritionData(NutritionEntity nutritionEntity);

    @Update(onConflict = OnConflictStrategy.IGNORE)
    public abstract int updateNutritionData(NutritionEntity nutritionEntity);

    @Query("SELECT nutritionentity._id,nutritionentity.title,nutritionentity.ENERC_KCAL FROM nutritionentity Join nutrition_fts on nutrition_fts._id == nutritionentity._id WHERE nutrition_fts MATCH :query limit 100")
    public abstract LiveData<List<FoodLogListModel>> searchNutritionData(String query);

    /**
     * Substring match: the query "ban" becomes the pattern '%ban%' and finds "Banana". Any % or _
     * inside the query acts as a wildcard.
     */
    @Query("SELECT nutritionentity._id,nutritionentity.title,nutritionentity.ENERC_KCAL FROM nutritionentity Join nutrition_fts on nutrition_fts._id == nutritionentity._id WHERE nutritionentity.title like '%' || :query || '%' limit 100")
    public abstract LiveData<List<FoodLogListModel>> searchSimpleNutritionData(String query);

    @Query("SELECT count(_id) FROM nutritionentity")
    public abstract LiveData<Integer> getItemCount();

    @Query("SELECT nutritionentity._id,nutritionentity.title,nutritionentity.ENERC_KCAL,nutritionentity.totalWeight_qty,nutritionentity.supported_serving_units FROM nutritionentity WHERE _id in (:ids) ")
    public abstract LiveData<List<FoodLogSaveListModel>> getFoodsInfo(List<String> ids);

}
