package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.FrameLayout;

import com.privanix.musewatch.adapter.gtag.home.GtagWeekDaysSliderAdapter;
import com.privanix.musewatch.models.gtag.WeeksModel;
import com.privanix.musewatch.room.SqlLiteDbHelper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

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

    /** The home's week slider marks the day picked in the afternoon, as its cards are that day's midnights. */
    @Test
    public void weekSliderMarksTheDayPickedInTheAfternoon() {
        List<WeeksModel> weeks = twoWeeks();
        Calendar afternoon = Calendar.getInstance();
        afternoon.setTime(weeks.get(0).dates.get(2));
        afternoon.set(Calendar.HOUR_OF_DAY, 15);
        GtagWeekDaysSliderAdapter slider = new GtagWeekDaysSliderAdapter(weeks, afternoon.getTime(), (date, week) -> { });
        slider.onBindViewHolder(slider.onCreateViewHolder(new FrameLayout(context()), 0), 0);
        assertEquals(3, weeks.get(0).selectedPos);
    }

    /** A week's day marks stay when its scores load again after a scroll from another week. */
    @Test
    public void weekSliderKeepsTheDayMarksWhenAWeeksScoresLoadAgain() {
        List<WeeksModel> weeks = twoWeeks();
        GtagWeekDaysSliderAdapter slider = new GtagWeekDaysSliderAdapter(weeks, weeks.get(0).dates.get(0), (date, week) -> { });
        List<Integer> marks = Arrays.asList(1, -1, 0, 0, 0, 0, 0);
        slider.setDayStatusOnScroll(0, marks, false);
        slider.setDayStatusOnScroll(1, marks, false);
        slider.setDayStatusOnScroll(1, marks, false);
        assertEquals(marks, weeks.get(1).dayStatus);
    }

    private static List<WeeksModel> twoWeeks() {
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.JUNE, 2, 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        List<WeeksModel> weeks = new ArrayList<>();
        for (int w = 0; w < 2; w++) {
            List<Date> dates = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                dates.add(day.getTime());
                day.add(Calendar.DATE, 1);
            }
            weeks.add(new WeeksModel(dates));
        }
        return weeks;
    }
}
