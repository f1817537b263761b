package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.utils.TimeUtils;

import org.junit.Test;

import java.util.List;

/**
 * J55: from the GTag home's "Set goal" the user sets a weight-loss goal (motivation, 82 kg now,
 * 75 kg target, a regular lifestyle, the plan) and the home shows it; J54: its "Log weight" then logs the
 * current weight.
 */
public class GtagGoalTest extends GtagJobRun {

    @Test
    public void weightGoalIsShownOnTheHomeAndItsWeightLogged() throws Exception {
        run("gtag", null, "tap:textView102;idle:1500;tap:Lose weight;tap:Proceed;idle:1000;"
                + "type:et_goal_motivation:Fit for my wedding;tap:Proceed;idle:1500;type:et_weight:82;type:et_height:175;"
                + "tap:Proceed;idle:1500;type:et_weight:75;tap:Proceed;idle:1500;tap:Regular;tap:Proceed;idle:1500;tap:Proceed;idle:3000;"
                + "tap:Log weight;idle:1500;tap:Save;idle:2000");

        assertEquals(GTagHomeActivity.class, shown().getClass());
        assertTrue(shownTexts(), shownTexts().contains("Fit for my wedding"));
        GtagGoal goal = read(() -> RoomRepository.getInstance().fetchGtagGoal());
        assertEquals(GtagGoalType.LOSE_WEIGHT, goal.gtagGoalType);
        List<WeightLog> weights = read(() -> RoomRepository.getInstance()
                .fetchWeightLogsInDateRangeAsPojo(TimeUtils.getCurrentStartOfDate(), TimeUtils.getCurrentEndOfDate()));
        // The goal keeps 82 kg as the first weight; "Log weight" logs it again, and the home compares.
        assertEquals(2, weights.size());
        assertEquals(82f, weights.get(1).weight, 0.01f);
        assertTrue(shownTexts(), shownTexts().contains("0.0 kg from the last logged weight"));
    }
}
