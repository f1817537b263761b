/*
 * Base type for goals, holding the goal type, title, motivation text and the time it was added as
 * a string. Subclasses add their own properties object.
 */
package com.privanix.musewatch.models.gtag;

import com.privanix.musewatch.enums.gtag.GtagGoalType;

public class GtagGoal {

    public GtagGoalType gtagGoalType;
    public String gtagGoalTitle;
    public String gtagGoalMotivation;
    public String gtagGoalAddedAt;

    public GtagGoal(GtagGoalType gtagGoalType, String gtagGoalTitle, String gtagGoalMotivation, String gtagGoalAddedAt) {
        this.gtagGoalType = gtagGoalType;
        this.gtagGoalTitle = gtagGoalTitle;
        this.gtagGoalMotivation = gtagGoalMotivation;
        this.gtagGoalAddedAt = gtagGoalAddedAt;
    }

    /**
     * Motivation and added time stay null on this path.
     */
    public GtagGoal(GtagGoalType gtagGoalType, String gtagGoalTitle) {
        this.gtagGoalType = gtagGoalType;
        this.gtagGoalTitle = gtagGoalTitle;
    }
}
