/*
 * Holds activity and sleep scores as raw Gson JSON objects, both null until set.
 */
package com.privanix.musewatch.models;

import com.google.gson.JsonObject;

public class DisplayScores {
    public JsonObject activityScoreForDisplay;
    public JsonObject sleepScoreForDisplay;
}
