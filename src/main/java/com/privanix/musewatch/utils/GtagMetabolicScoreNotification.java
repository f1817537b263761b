/*
 * Builds the text of metabolic-score notifications. Static CASE_ instances hold fixed texts for
 * ids "1" to "3", "4_1" to "4_3" and "5" to "26", and the one-argument lookup returns the matching
 * shared instance. The other lookup overloads create new instances for a few ids, inserting either
 * a number or the user's goal into the message. Each of them returns the shared CASE_25 for any id
 * it does not handle. getFormattedNotification wraps text supplied by the caller.
 */
package com.privanix.musewatch.utils;

import android.content.Context;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.models.gtag.GtagGoal;

public class GtagMetabolicScoreNotification {

    /**
     * These fields are public and mutable, and the CASE_ instances are shared by every caller.
     * Editing a returned instance from the one-argument lookup therefore changes it for all later
     * lookups.
     */
    public String id;
    public String title;
    public String message;
    public static GtagMetabolicScoreNotification CASE_1 = new GtagMetabolicScoreNotification("1", "Great glucose control through the night", "Your glucose levels were on point during last night’s sleep. You have done a great job with the timing of your last meal yesterday.  \n" +
            "\n" +
            "Keep up the good habit! ");
    public static GtagMetabolicScoreNotification CASE_2 = new GtagMetabolicScoreNotification("2", "Your glucose values were  balanced for most of the night", "Your glucose levels were in the ideal range for a considerable time during the night. \n" +
            "\n" +
            "Try to modify your meal and timing before sleep a little bit to enjoy excellent nocturnal glucose control ");
    public static GtagMetabolicScoreNotification CASE_3 = new GtagMetabolicScoreNotification("3", "Your glucose was slightly off the charts during last night’s sleep ", "Glucose levels can have an impact on sleep quality, particularly when blood glucose levels are too high or too low during the night. \n" +
            "\n" +
            "Try the following to get a sound sleep:\n" +
            "1. Have a lighter meal \n" +
            "2. Make sure you eat at least a few hours before sleep. ");
    /**
     * These three ids carry an underscore suffix and are matched as whole strings. A plain "4"
     * matches none of them and falls back to CASE_25.
     */
    public static GtagMetabolicScoreNotification CASE_4_1 = new GtagMetabolicScoreNotification("4_1", "Make today count", "Eat healthy today and look to improve your score");
    public static GtagMetabolicScoreNotification CASE_4_2 = new GtagMetabolicScoreNotification("4_2", "Time to make progress", "Aim to include at least one small healthy habit today and improve your score.");
    public static GtagMetabolicScoreNotification CASE_4_3 = new GtagMetabolicScoreNotification("4_3", "Start the day strong", "Take time for yourself and make healthy decisions for the day.");
    public static GtagMetabolicScoreNotification CASE_5 = new GtagMetabolicScoreNotification("5", "There’s still a lot more time left in the day", "Your “ glucose variability “ seems to be too high in the morning. \n" +
            "\n" +
            "Try to modify the last meals of the day to improve your metabolic score.");
    public static GtagMetabolicScoreNotification CASE_6 = new GtagMetabolicScoreNotification("6", "Good start to the day ", "Your meals affect your energy levels.  Try to eat right and improve your metabolic score by the end of the day");
    public static GtagMetabolicScoreNotification CASE_7 = new GtagMetabolicScoreNotification("7", "Excellent start to the day", "Great job! Continue eating healthy the rest of the day to keep up your metabolic score");
    public static GtagMetabolicScoreNotification CASE_8 = new GtagMetabolicScoreNotification("8", "Keep up the good work", "Keep the good work going with the last meal of the day");
    public static GtagMetabolicScoreNotification CASE_9 = new GtagMetabolicScoreNotification("9", "End the day on a high note", "Make sure you improve your metabolic score by having a great meal to end the day.\n" +
            "\n" +
            "Try to eat at least 2 hour before sleep to have excellent glucose control through the night ");
    public static GtagMetabolicScoreNotification CASE_10 = new GtagMetabolicScoreNotification("10", "You crushed it today", "Congratulations on making healthy choices today! Keep up the good work and remember to eat balanced meals and stay active. Your body will thank you for it in the long run. \n" +
            "\n" +
            "Way to go!");
    public static GtagMetabolicScoreNotification CASE_11 = new GtagMetabolicScoreNotification("11", "Room for improvement", "Small changes can make a big difference in your overall health and well-being. \n" +
            "\n" +
            "Try taking the stairs instead of the elevator or choosing a piece of fruit for a snack and improve your metabolic score tomorrow!");
    public static GtagMetabolicScoreNotification CASE_12 = new GtagMetabolicScoreNotification("12", "You are getting better everyday ", "Excellent work! \n" +
            "\n" +
            "You have successfully increased your metabolic score for two days in a row. \n" +
            "\n" +
            "Stay committed to your health and keep up the progress. ");
    public static GtagMetabolicScoreNotification CASE_13 = new GtagMetabolicScoreNotification("13", "You seem to be on a roll", "Excellent job.\n" +
            "\n" +
            "Your metabolic score has been getting better and better everyday for the last 5 days.\n" +
            "\n" +
            "Your consistent effort towards leading a healthy lifestyle has made this possible. Keep up the fantastic work!");
    public static GtagMetabolicScoreNotification CASE_14 = new GtagMetabolicScoreNotification("14", "Good job today", "Well done!. You're on the right track to a healthier and happier you!\n" +
            "\n" +
            "Don't forget to celebrate your progress along the way and keep up the good work for tomorrow");
    public static GtagMetabolicScoreNotification CASE_15 = new GtagMetabolicScoreNotification("15", "Opportunity for growth", "Lower metabolic score indicates that there’s room to improve your metabolism. \n" +
            "\n" +
            "Note down what meals are affecting your glucose negatively and increase your physical activity  for a better metabolic score tomorrow.");
    public static GtagMetabolicScoreNotification CASE_16 = new GtagMetabolicScoreNotification("16", "High glucose variability", "Keep your glucose variability in check. \n" +
            "\n" +
            "Try to Include fruits like oranges, pears etc. that contain anti-oxidants, in your next meal.");
    public static GtagMetabolicScoreNotification CASE_17 = new GtagMetabolicScoreNotification("17", "Great glucose control", "Your average blood glucose is on point. Maintain your eating habits and enjoy improvements to your overall health");
    public static GtagMetabolicScoreNotification CASE_18 = new GtagMetabolicScoreNotification("18", "Too high glucose", "Higher average glucose can show a  risk of diabetes or bad control. \n" +
            "\n" +
            "Try to reduce the quantity of carbs and sugars in your meal. Improve your eating habits and live an active lifestyle to keep glucose in check");
    public static GtagMetabolicScoreNotification CASE_19 = new GtagMetabolicScoreNotification("19", "Too low glucose", "You were hypoglycemic ( low glucose ) during the day. This is only expected during long states of fasting. \n" +
            "\n" +
            "Low glucose can drastically affect your energy levels and mood. Try to maintain glucose levels by eating more regularly throughout the day.");
    public static GtagMetabolicScoreNotification CASE_20 = new GtagMetabolicScoreNotification("20", "A glucose spike was detected", "Log your activity or food and see how it impacted your Glucose levels");
    public static GtagMetabolicScoreNotification CASE_21 = new GtagMetabolicScoreNotification("21", "Too many spikes and crashes today", "Your meals today have caused too many spikes. \n" +
            "\n" +
            "Make a note of those meals and modify them to improve your glucose levels after a meal. Try to have a more balanced diet to avoid multiple crashes and spikes in a day");
    public static GtagMetabolicScoreNotification CASE_22 = new GtagMetabolicScoreNotification("22", "Your Glucose trends look good", "Excellent job! Your time in range today indicates that you are doing a great job with your lifestyle. Keep it up!");
    public static GtagMetabolicScoreNotification CASE_23 = new GtagMetabolicScoreNotification("23", "Your glucose is trending the wrong way", "Your glucose was out of range for a considerable time in the day. \n" +
            "\n" +
            "Going for a walk after a meal helps stabilize glucose values and keep them in range. Try to improve your meals and stay active to maintain glucose at appropriate levels for most of the day");
    public static GtagMetabolicScoreNotification CASE_24 = new GtagMetabolicScoreNotification("24", "Understand your METABOLISM", "Metabolic score gives you an overview of your current metabolic health. It considers how glucose trends throughout the day and night and summarises the information into one score. \n" +
            "\n" +
            "Try to keep your metabolic score above 80 every day. This should help you make improvements to your health and energy levels. ");
    /**
     * CASE_25 and CASE_26 have identical titles and messages and differ only in id. CASE_25 is
     * also the fallback that every lookup overload returns for an id it does not handle.
     */
    public static GtagMetabolicScoreNotification CASE_25 = new GtagMetabolicScoreNotification("25", "Not enough new glucose data", "Looks like you synced data too quickly. Check back later for Metabolic insights.");
    public static GtagMetabolicScoreNotification CASE_26 = new GtagMetabolicScoreNotification("26", "Not enough new glucose data", "Looks like you synced data too quickly. Check back later for Metabolic insights.");


    public GtagMetabolicScoreNotification(String id, String title, String message) {
        this.id = id;
        this.title = title;
        this.message = message;
    }


    /**
     * Each comparison puts the string literal first, so a null id returns CASE_25 instead of
     * throwing. Ids must match exactly, so "04", " 1" or "4" also fall back to CASE_25. The result
     * is the shared instance, not a copy.
     */
    public static GtagMetabolicScoreNotification getNotificationBasedOnID(String id) {
        if ("1".equals(id)) {
            return CASE_1;
        } else if ("2".equals(id)) {
            return CASE_2;
        } else if ("3".equals(id)) {
            return CASE_3;
        } else if ("4_1".equals(id)) {
            return CASE_4_1;
        } else if ("4_2".equals(id)) {
            return CASE_4_2;
        } else if ("4_3".equals(id)) {
            return CASE_4_3;
        } else if ("5".equals(id)) {
            return CASE_5;
        } else if ("6".equals(id)) {
            return CASE_6;
        } else if ("7".equals(id)) {
            return CASE_7;
        } else if ("8".equals(id)) {
            return CASE_8;
        } else if ("9".equals(id)) {
            return CASE_9;
        } else if ("10".equals(id)) {
            return CASE_10;
        } else if ("11".equals(id)) {
            return CASE_11;
        } else if ("12".equals(id)) {
            return CASE_12;
        } else if ("13".equals(id)) {
            return CASE_13;
        } else if ("14".equals(id)) {
            return CASE_14;
        } else if ("15".equals(id)) {
            return CASE_15;
        } else if ("16".equals(id)) {
            return CASE_16;
        } else if ("17".equals(id)) {
            return CASE_17;
        } else if ("18".equals(id)) {
            return CASE_18;
        } else if ("19".equals(id)) {
            return CASE_19;
        } else if ("20".equals(id)) {
            return CASE_20;
        } else if ("21".equals(id)) {
            return CASE_21;
        } else if ("22".equals(id)) {
            return CASE_22;
        } else if ("23".equals(id)) {
            return CASE_23;
        } else if ("24".equals(id)) {
            return CASE_24;
        } else if ("25".equals(id)) {
            return CASE_25;
        } else if ("26".equals(id)) {
            return CASE_26;
        }
        return CASE_25;
    }

    /**
     * Only id "24" is handled here; every other id returns CASE_25. The message is built fresh so
     * that its ending can name the user's goal, and the shared CASE_24 is left untouched.
     */
    public static GtagMetabolicScoreNotification getNotificationBasedOnID(String id, GtagGoal gtagGoal, Context context) {
        if ("24".equals(id)) {
            // This default reproduces the ending of CASE_24 exactly. A null goal, a null context,
            // or a goal type not listed below therefore yields the same text as the plain lookup.
            String goal = "make improvements to your health and energy levels. ";
            // The context is required because the goal phrases come from string resources. Both
            // null checks must pass before any goal type is examined.
            if (gtagGoal != null && context != null) {
                if (gtagGoal.gtagGoalType == GtagGoalType.ENHANCE_METABOLISM) {
                    goal = context.getString(R.string.gtag_goal_title_enhance);
                } else if (gtagGoal.gtagGoalType == GtagGoalType.REVERSE_METABOLISM) {
                    goal = context.getString(R.string.gtag_goal_title_reverse);
                } else if (gtagGoal.gtagGoalType == GtagGoalType.LOSE_WEIGHT) {
                    goal = context.getString(R.string.gtag_goal_title_weight);
                } else if (gtagGoal.gtagGoalType == GtagGoalType.ATHLETIC_PERFORMANCE) {
                    goal = context.getString(R.string.gtag_goal_title_athletic);
                } else if (gtagGoal.gtagGoalType == GtagGoalType.PRODUCTIVITY_WORK) {
                    goal = context.getString(R.string.gtag_goal_title_productivity);
                }
            }
            // The first part of the message is written out again here instead of being read from
            // CASE_24. Any wording change therefore has to be made in both places to keep them
            // alike.
            return new GtagMetabolicScoreNotification("24", "Understand your METABOLISM", "Metabolic score gives you an overview of your current metabolic health. It considers how glucose trends throughout the day and night and summarises the information into one score. \n" +
                    "\n" +
                    "Try to keep your metabolic score above 80 every day. This should help you " + goal);
        }
        return CASE_25;
    }

    /**
     * Ids "1", "2" and "5" get a message with num inserted. Every other id, including "3", which
     * needs two numbers and the three-argument overload, returns CASE_25.
     */
    public static GtagMetabolicScoreNotification getNotificationBasedOnID(String id, double num) {
        if ("1".equals(id)) {
            // whole percentages are shown without a decimal place
            String tex = "Your glucose was in ideal range for %" + (num % 1 == 0 ? ".0f" : ".1f") + "%% of the time last night. Great work. That's great nocturnal glucose control. \n\nKeep up the good habits!";
            // For num 72.0, the test num % 1 == 0 holds, so the pattern becomes %.0f and the text
            // reads "72%". For num 72.5 it becomes %.1f and reads "72.5%". The doubled %% survives
            // the string concatenation and String.format prints it as one percent sign.
            return new GtagMetabolicScoreNotification("1", "Great glucose control through the night", String.format(tex, num));
        } else if ("2".equals(id)) {

            // num is rounded to a whole number in front of the fixed upper bound of 140. For
            // example, 63.6 prints as "( 64 - 140 mg/dl )".
            return new GtagMetabolicScoreNotification("2", "Your glucose values were  balanced for most of the night", String.format("We detected a hypoglycemic event ( %.0f - 140 mg/dl ) during the night. \n" +
                    "\n" +
                    "Glucose levels can have an impact on sleep quality, particularly when blood glucose levels are too high or too low during the night. \n" +
                    "\n" +
                    "Try to modify your meal and timing before sleep a little bit to enjoy excellent nocturnal glucose control", num));
        } else if ("5".equals(id)) {

            // num is printed as a whole percentage; for example, 37.4 becomes "37%". The %% after
            // it is what produces the literal percent sign.
            return new GtagMetabolicScoreNotification("5", "There’s still a lot more time left in the day", String.format("Your glucose variability seems to be at %.0f%% . This is too high. \n\nTry to include fruits or other meals that are rich in anti-oxidants for the last few meals of the day.", num));
        }
        return CASE_25;
    }

    /**
     * Only id "3" is handled here. num fills the percentage slot, using the same
     * whole-or-one-decimal rule as id "1", and metabolicScore fills the second slot before "- 140
     * mg/dl".
     */
    public static GtagMetabolicScoreNotification getNotificationBasedOnID(String id, double num, double metabolicScore) {
        if ("3".equals(id)) {
            // whole percentages are shown without a decimal place
            String tex = "Your glucose was out of ideal range <font color='#ff0000'>only %" + (num % 1 == 0 ? ".0f" : ".1f") + "%% of the time</font> for a considerable time last night. We detected  hypoglycemic event ( %.0f - 140 mg/dl ) during the night. \n\nGlucose levels can have an impact on sleep quality, particularly when blood glucose levels are too high or too low during the night. \n\nTry the following to get sound sleep:\n1. Have a lighter meal \n2. Make sure you eat at least a few hours before sleep. ";
            // The arguments fill the placeholders in order. For num 12.0 and metabolicScore 58.7,
            // the text reads "only 12% of the time" and "( 59 - 140 mg/dl )". The HTML font tag
            // stays in the message as literal characters.
            return new GtagMetabolicScoreNotification("3", "Your glucose was slightly off the charts during last night’s sleep ", String.format(tex, num, metabolicScore));
        }
        return CASE_25;
    }


    /**
     * Returns a new instance that holds the given id, title and body exactly as passed. No
     * String.format call runs, and no lookup of a CASE_ template takes place.
     */
    public static GtagMetabolicScoreNotification getFormattedNotification(String id, String title, String body) {
        return new GtagMetabolicScoreNotification(id, title, body);
    }
}
