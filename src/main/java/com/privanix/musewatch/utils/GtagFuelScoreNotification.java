/*
 * Provides four fixed title and message pairs for meal fuel-score notifications, with ids "1" to
 * "4". None of the texts has format placeholders, so the lookup's result is used exactly as
 * stored. The fields are public and mutable, so any change to a CASE_ instance shows up in every
 * later lookup.
 */
package com.privanix.musewatch.utils;

public class GtagFuelScoreNotification {

    public String id;
    public String title;
    public String message;
    public static GtagFuelScoreNotification CASE_1 = new GtagFuelScoreNotification("1", "Excellent choice for the meal!", "You timed the meal perfectly and also had amazing glucose control. Make a note and try to repeat such meals for better long term health.");
    public static GtagFuelScoreNotification CASE_2 = new GtagFuelScoreNotification("2", "Good choice! ", "This meal has lead to good glucose control. There was only a moderate spike and your glucose was in range for most of the time. Keep it going.");
    public static GtagFuelScoreNotification CASE_3 = new GtagFuelScoreNotification("3", "This meal needs some changes", "With your next meal, try to have a more balanced diet to improve your results.");
    public static GtagFuelScoreNotification CASE_4 = new GtagFuelScoreNotification("4", "Avoid this meal the next time", "Plan your meals to improve your energy levels and start seeing results.");


    public GtagFuelScoreNotification(String id, String title, String message) {
        this.id = id;
        this.title = title;
        this.message = message;
    }


    /**
     * The literal-first equals check makes a null id safe. Any id other than "1", "2" or "3"
     * returns CASE_4, and the result is the shared instance.
     */
    public static GtagFuelScoreNotification getNotificationBasedOnID(String id) {
        if ("1".equals(id)) {
            return CASE_1;
        } else if ("2".equals(id)) {
            return CASE_2;
        } else if ("3".equals(id)) {
            return CASE_3;
        }
        return CASE_4;
    }
}
