/*
 * Holds a user's profile-setup progress as four fixed steps, each with a name and a completed
 * flag.
 */
package com.privanix.musewatch.retrofit.models.fit;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

public class FitStepsResponseModel extends DefaultResponseModel {
    public Data data;

    public static class Data {
        public UserFitProfileStep userFitProfileSteps;

        /**
         * Steps are four separate fields, not a list, so each is read on its own and any of them
         * may be null.
         */
        public static class UserFitProfileStep {
            public Step step_1;
            public Step step_2;
            public Step step_3;
            public Step step_4;

            public static class Step {
                public String name;
                public boolean completed;
            }
        }
    }
}
