package com.privanix.musewatch.room.downloadable;

import androidx.lifecycle.LiveData;

import com.privanix.musewatch.models.gtag.FoodLogListModel;
import com.privanix.musewatch.models.gtag.FoodLogSaveListModel;
import com.privanix.musewatch.room.downloadable.entity.NutritionEntity;

import java.util.List;

public abstract class NutritionDao {

    /**
     * Returns the new row id, or -1 when a row with the same _id already exists and the insert is
     * skipped.
     */
    public abstract long insertNutritionData(NutritionEntity nutritionEntity);

    public abstract int updateNutritionData(NutritionEntity nutritionEntity);

    public abstract LiveData<List<FoodLogListModel>> searchNutritionData(String query);

    public abstract LiveData<List<FoodLogListModel>> searchSimpleNutritionData(String query);

    public abstract LiveData<Integer> getItemCount();

    /**
     * Returns only rows whose _id is in ids, in table order rather than list order.
     */
    public abstract LiveData<List<FoodLogSaveListModel>> getFoodsInfo(List<String> ids);

}
