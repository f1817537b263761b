/*
 * Extends the base goal with a sleep schedule: start and end times, enabled days and a glucose
 * range for sleep.
 */
package com.privanix.musewatch.models.gtag;

import com.privanix.musewatch.enums.gtag.GtagGoalType;

import java.util.Date;

public class GtagAthleticSleepScheduleGoal extends GtagGoal {

    public GtagAthleticSleepSchedule gtagGoalProperties;

    public GtagAthleticSleepScheduleGoal(GtagGoalType gtagGoalType, String gtagGoalTitle, String gtagGoalMotivation, String goalAddedAt, GtagAthleticSleepSchedule gtagGoalProperties) {
        super(gtagGoalType, gtagGoalTitle, gtagGoalMotivation, goalAddedAt);
        this.gtagGoalProperties = gtagGoalProperties;
    }

    /**
     * Leaves gtagGoalProperties null, along with the base goal's motivation and added time.
     */
    public GtagAthleticSleepScheduleGoal(GtagGoalType gtagGoalType, String gtagGoalTitle) {
        super(gtagGoalType, gtagGoalTitle);
    }

    /**
     * Has only the default constructor, so every field must be assigned directly.
     */
    public static class GtagAthleticSleepSchedule {

        public Date goalSleepStartTime;
        public Date goalSleepEndTime;
        public int[] goalSleepDays;
        public float goalSleepGlucoseMin;
        public float goalSleepGlucoseMax;
    }
}
