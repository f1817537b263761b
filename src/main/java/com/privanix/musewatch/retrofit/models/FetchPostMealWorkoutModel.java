package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.models.gtag.PostMealWorkoutModel;

import java.util.List;

/**
 * One page of post-meal workouts from fetchPostMealWorkout. data and its list stay null when the
 * body has none.
 */
public class FetchPostMealWorkoutModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<PostMealWorkoutModel> postMealWorkoutLog;

        public List<PostMealWorkoutModel> getPostMealWorkoutLog() {
            return postMealWorkoutLog;
        }
    }
}
