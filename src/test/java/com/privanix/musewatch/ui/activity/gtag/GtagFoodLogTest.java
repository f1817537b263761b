package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.privanix.musewatch.room.SqlLiteDbHelper;

import org.junit.Test;

/**
 * J53: with a sensor worn and scanned for two days, the user picks yesterday on the GTag home and
 * logs a breakfast from the Log sheet; its fuel score is made from the glucose after the meal and the
 * Fuel tab of that day shows it.
 */
public class GtagFoodLogTest extends GtagJobRun {

    @Test
    public void breakfastLoggedYesterdayGetsItsFuelScore() throws Exception {
        System.setProperty("worn", "2");
        run("gtag", null, pickYesterday() + "tap:Log;tap:ll_log_food;tap:tv_breakfast;idle:2000;"
                + "type:et_food_name:Poha with peanuts;tap:submit;idle:4000;" + pickYesterday() + "tap:Fuel;idle:2000");

        Integer score = read(() -> {
            try (Cursor rows = SqlLiteDbHelper.getInstance(context()).getOpenHelper().getReadableDatabase()
                    .query("SELECT s.totalScore FROM FuelScoreLog s JOIN FoodLogSimple f ON f.logID = s.foodLogID WHERE f.foodName = ?",
                            new Object[]{"Poha with peanuts"})) {
                return rows.moveToFirst() ? rows.getInt(0) : null;
            }
        });
        String shown = shownTexts();
        assertTrue(shown, score != null && shown.contains("meal: Poha with peanuts") && shown.contains("tv_fuel_score: " + score + "\n"));
    }
}
