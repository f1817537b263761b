package com.privanix.musewatch.ui.fragment.ring.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.models.ring.home.RingStressScoreState;
import com.privanix.musewatch.room.entity.ring.health.summaries.StressSummaryEntity;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * J36: the ring home of the ring state (README's start command) syncs the ring stand-in; its
 * stress card opens the stress screen, which shows the latest stress score computed from the ring's heart rates.
 * Those heart rates (StartApp.measured) stay within 64-75 bpm around their own mean, a resting pulse:
 * the score is in the low band (RingUtils.LOW_STRESS_LEVEL) and all the measured time is low stress.
 */
public class RingStressFragmentTest extends RingState {

    @BeforeClass
    public static void steps() {
        System.setProperty("steps", "idle:10000;tap:card_stress_whole;idle:2000");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        String shownValue = ((TextView) current.findViewById(R.id.tv_latest_stress)).getText().toString();
        assertTrue(shownValue, shownValue.matches("[0-9.]+") && Double.parseDouble(shownValue) <= RingUtils.LOW_STRESS_LEVEL);
        assertEquals("Low", ((TextView) current.findViewById(R.id.tv_stress_level)).getText().toString());
        String low = ((TextView) current.findViewById(R.id.tv_low_stress_percentage)).getText().toString();
        assertTrue(low, low.endsWith("(100%)"));
        // the month insight (October 2025, from a Wednesday: weeks of 4, 7, 7, 7 and 6 days) with every day but
        // three Mondays, the most high stress in week 3: each week's days have entries, so it names week 3
        RingStressViewModel stress = new RingStressViewModel(current.getApplication());
        stress.selectedHead = GraphViewMode.Month;
        Calendar day = Calendar.getInstance();
        day.set(2025, Calendar.OCTOBER, 1, 12, 0, 0);
        stress.scoreState.setValue(new RingStressScoreState(TimeUtils.getStartOfMonth(day.getTime()), TimeUtils.getEndOfMonth(day.getTime())));
        List<StressSummaryEntity> month = new ArrayList<>();
        for (int i = 1; i <= 31; i++, day.add(Calendar.DATE, 1)) {
            if (i != 6 && i != 13 && i != 20) month.add(new StressSummaryEntity(null, null, day.getTime(), i >= 12 && i <= 18 ? 3600 : 1800, 0, 0, 0));
        }
        stress.setHighStressText(month);
        String insight = stress.highStressText.getValue().toString();
        assertTrue(insight, insight.contains("week 3"));
    }
}
