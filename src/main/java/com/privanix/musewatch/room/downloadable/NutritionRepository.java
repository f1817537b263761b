/*
 * Wraps NutritionDao so callers get LiveData query results, logging and returning null whenever a
 * DAO call throws. One shared instance lives in a static field, filled by init with an application
 * context or lazily by getInstanceWithApplication. getInstance only returns that field, so it
 * gives null until one of those two methods has run.
 */
package com.privanix.musewatch.room.downloadable;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.privanix.musewatch.models.gtag.FoodLogListModel;
import com.privanix.musewatch.models.gtag.FoodLogSaveListModel;

import java.util.List;

public class NutritionRepository {

    static String TAG = "NutritionRepository";
    private static NutritionRepository nutritionRepository;
    /**
     * Set only by init; getInstanceWithApplication leaves it unchanged.
     */
    public static Context context = null;

    NutritionDbHelper database;
    private final NutritionDao dbo;

    public NutritionRepository(Context context) {
        if (database == null)
            database = NutritionDbHelper.getInstance(context);

        // The DAO is fetched once here and reused by every query method.
        dbo = database.nutritionDao();
    }


    public static void init(Context appApplicationContext) {
        context = appApplicationContext;
        // Later calls only replace context; the repository built by the first call is kept.
        if (nutritionRepository == null)
            nutritionRepository = new NutritionRepository(appApplicationContext);
    }

    public static NutritionRepository getInstance() {
        return nutritionRepository;
    }

    public static NutritionRepository getInstanceWithApplication(Application context) {
        if (nutritionRepository == null)
            nutritionRepository = new NutritionRepository(context);
        return nutritionRepository;
    }

    /**
     * Only errors raised while building the LiveData are caught. The query itself runs when the
     * LiveData is observed, and callers must null-check the result before observing.
     */
    public LiveData<List<FoodLogListModel>> searchItem(String query) {
        try {
            return dbo.searchNutritionData(query);
        } catch (Exception e) {
            Log.d(TAG, "searchItem: " + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Non-FTS counterpart of searchItem, with the same null-on-error rule.
     */
    public LiveData<List<FoodLogListModel>> searchLikeItem(String query) {
        try {
            return dbo.searchSimpleNutritionData(query);
        } catch (Exception e) {
            Log.d(TAG, "searchItem Non-Fts: " + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    public LiveData<List<FoodLogSaveListModel>> getFoodsInfo(List<String> ids) {
        try {
            return dbo.getFoodsInfo(ids);
        } catch (Exception e) {
            Log.d(TAG, "getFoodsInfo" + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }


    public LiveData<Integer> getCountFoods() {
        try {
            return dbo.getItemCount();
        } catch (Exception e) {
            Log.d(TAG, "getCountFoods" + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

}
