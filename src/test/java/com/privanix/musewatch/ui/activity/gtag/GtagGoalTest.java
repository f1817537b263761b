package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.models.gtag.GtagWeightGoal;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.utils.TimeUtils;

import org.junit.Test;

import java.util.List;

/**
 * J55: from the GTag home's "Set goal" the user sets a weight-loss goal (motivation, 91 kg now,
 * 80 kg target, a regular lifestyle, the plan) and the home shows it; J54: its "Log weight" then
 * logs a weight moved on the slider from the last one, and the home compares the two.
 */
public class GtagGoalTest extends GtagJobRun {

    @Test
    public void weightGoalIsShownOnTheHomeAndItsWeightLogged() throws Exception {
        run("gtag", null, "tap:textView102;idle:1500;tap:Lose weight;tap:Proceed;idle:1000;"
                + "type:et_goal_motivation:Run a half marathon;tap:Proceed;idle:1500;type:et_weight:91;type:et_height:168;"
                + "tap:Proceed;idle:1500;type:et_weight:80;tap:Proceed;idle:1500;tap:Regular;tap:Proceed;idle:1500;tap:Proceed;idle:3000;"
                + "tap:Log weight;idle:1500;swipe:rv_test:left;idle:1000;tap:Save;idle:2000");

        assertEquals(GTagHomeActivity.class, shown().getClass());
        assertTrue(shownTexts(), shownTexts().contains("Run a half marathon"));
        // The goal set, the home's goal card and its "Set goal" are gone.
        assertFalse(shownTexts(), shownTexts().contains("Set goal"));
        GtagGoal goal = read(() -> RoomRepository.getInstance().fetchGtagGoal());
        assertEquals(GtagGoalType.LOSE_WEIGHT, goal.gtagGoalType);
        assertEquals(80f, ((GtagWeightGoal) goal).gtagGoalProperties.gtagGoalTargetWeight, 0.01f);
        List<WeightLog> weights = read(() -> RoomRepository.getInstance()
                .fetchWeightLogsInDateRangeAsPojo(TimeUtils.getCurrentStartOfDate(), TimeUtils.getCurrentEndOfDate()));
        // The goal keeps 91 kg as the first weight; the slider, swiped across its narrow ticks, stands
        // 8 kg higher, and the home compares the logged weight with it.
        assertEquals(2, weights.size());
        assertEquals(91f, weights.get(0).weight, 0.01f);
        assertEquals(99f, weights.get(1).weight, 0.01f);
        assertTrue(shownTexts(), shownTexts().contains("+8.0 kg from the last logged weight"));
    }

    @Test
    public void workoutScheduleOfAWeightGoalProceedsToTheGoalAdded() throws Exception {
        // The workout schedule has no control that leads to it (as the events' screens): the run
        // goes there from the weight goal's motivation, picks Monday and proceeds. (A second gtag
        // state in one run is refused by the backend stand-in: the goal screens open here without it.)
        run("watch", "SetGoalGtagActivity", "idle:1500;tap:Lose weight;tap:Proceed;idle:1000;"
                + "navigate:gtagGoalScheduleWorkout;idle:1500;tap:tv_mon;tap:Proceed;idle:1500");

        assertTrue(shownTexts(), shownTexts().contains("Your weight loss goal has been added."));
    }
}
