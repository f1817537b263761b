/*
 * Extends the base goal with a weight loss target made of a lifestyle string, a target weight and
 * its unit.
 */
package com.privanix.musewatch.models.gtag;

import com.privanix.musewatch.enums.gtag.GtagGoalType;

public class GtagWeightGoal extends GtagGoal {

    public GtagWeightLoss gtagGoalProperties;

    public GtagWeightGoal(GtagGoalType gtagGoalType, String gtagGoalTitle, String gtagGoalMotivation, String goalAddedAt, GtagWeightLoss gtagGoalProperties) {
        super(gtagGoalType, gtagGoalTitle, gtagGoalMotivation, goalAddedAt);
        this.gtagGoalProperties = gtagGoalProperties;
    }

    /**
     * The shorter constructors leave gtagGoalProperties null, so readers must check it before use.
     */
    public GtagWeightGoal(GtagGoalType gtagGoalType, String gtagGoalTitle, String gtagGoalMotivation, String goalAddedAt) {
        super(gtagGoalType, gtagGoalTitle, gtagGoalMotivation, goalAddedAt);
    }

    public GtagWeightGoal(GtagGoalType gtagGoalType, String gtagGoalTitle) {
        super(gtagGoalType, gtagGoalTitle);
    }

    /**
     * Only the default constructor exists, so fields are assigned directly; the target weight
     * starts at 0.
     */
    public static class GtagWeightLoss {

        public String gtagGoalGeneralLifeStyle;
        public float gtagGoalTargetWeight;
        public String gtagGoalTargetWeightUnit;
    }
}
