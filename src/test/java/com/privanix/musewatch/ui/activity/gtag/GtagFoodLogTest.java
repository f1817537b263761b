package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.privanix.musewatch.room.SqlLiteDbHelper;

import org.junit.Test;

/**
 * J53: from the GTag home's Log sheet the user sets up the nutrition database, searches "rice",
 * adds two foods and saves the breakfast; the meal is stored with its two foods and the home shows again.
 */
public class GtagFoodLogTest extends GtagJobRun {

    @Test
    public void twoFoodsFoundBySearchAreSavedAsOneMeal() throws Exception {
        run("gtag", null, "tap:Log;tap:ll_log_food;tap:tv_breakfast;idle:2000;tap:ll_set_db;idle:6000;back;"
                + "type:et_search_box:rice;idle:2000;tap:White rice cooked;tap:Brown rice cooked;tap:submit;idle:1500;tap:submit;idle:3000");

        assertEquals(GTagHomeActivity.class, shown().getClass());
        String foods = read(() -> {
            try (Cursor rows = SqlLiteDbHelper.getInstance(context()).getOpenHelper().getReadableDatabase()
                    .query("SELECT group_concat(name, '|') FROM (SELECT logID, name FROM FoodLogItems ORDER BY name) GROUP BY logID")) {
                return rows.moveToFirst() && rows.getCount() == 1 ? rows.getString(0) : null;
            }
        });
        assertEquals("Brown rice cooked|White rice cooked", foods);
    }
}
