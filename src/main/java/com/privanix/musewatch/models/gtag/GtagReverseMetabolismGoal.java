/*
 * Extends the base goal with a lifestyle choice for reversing metabolism and an optional weight
 * target.
 */
package com.privanix.musewatch.models.gtag;

import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.enums.gtag.LifeStyle;

public class GtagReverseMetabolismGoal extends GtagGoal {

    /**
     * No constructor sets this; it stays null until assigned directly.
     */
    public GtagFattyLiverWeightLoss gtagGoalWeightProperties;
    public GtagReverseMetabolism gtagGoalProperties;

    public GtagReverseMetabolismGoal(GtagGoalType gtagGoalType, String gtagGoalTitle, String gtagGoalMotivation, String goalAddedAt, GtagReverseMetabolism gtagGoalProperties) {
        super(gtagGoalType, gtagGoalTitle, gtagGoalMotivation, goalAddedAt);
        this.gtagGoalProperties = gtagGoalProperties;
    }

    /**
     * Leaves both property objects null.
     */
    public GtagReverseMetabolismGoal(GtagGoalType gtagGoalType, String gtagGoalTitle, String gtagGoalMotivation, String goalAddedAt) {
        super(gtagGoalType, gtagGoalTitle, gtagGoalMotivation, goalAddedAt);
    }

    public GtagReverseMetabolismGoal(GtagGoalType gtagGoalType, String gtagGoalTitle) {
        super(gtagGoalType, gtagGoalTitle);
    }

    public static class GtagReverseMetabolism {
        public LifeStyle reverseType;

        public GtagReverseMetabolism(LifeStyle reverseType) {
            this.reverseType = reverseType;
        }
    }

    /**
     * Has only the default constructor, so its lifestyle string, target weight and unit are set
     * directly; the target weight starts at 0.
     */
    public static class GtagFattyLiverWeightLoss {

        public String gtagGoalGeneralLifeStyle;
        public float gtagGoalTargetWeight;
        public String gtagGoalTargetWeightUnit;
    }
}
