/*
 * Device preference payload: a list of TutorialStatus entries and three free-form JSON objects for
 * the secondary timezone, activity goal and sleep goal, all public and set by the constructor.
 */
package com.privanix.musewatch.retrofit.models;

import com.google.gson.JsonObject;

import java.util.List;

public class DevicePreference {

  public List<TutorialStatus> tutorialStatus;
  public JsonObject secondaryTimezone;
  public JsonObject activityGoal;
  public JsonObject sleepGoal;

  public DevicePreference(List<TutorialStatus> tutorialStatus, JsonObject secondaryTimezone,
      JsonObject activityGoal, JsonObject sleepGoal) {
    this.tutorialStatus = tutorialStatus;
    this.secondaryTimezone = secondaryTimezone;
    this.activityGoal = activityGoal;
    this.sleepGoal = sleepGoal;
  }
}
