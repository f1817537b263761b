/*
 * Holds four title and message templates for event-score notifications, keyed by ids "1" to "4".
 * getNotificationBasedOnID returns one of the shared CASE_ templates. Callers fill its %1$s and
 * %2$s placeholders through titleFormat and bodyFormat, and each of those returns a new object.
 * Because of that, the shared templates keep their placeholders for the next lookup.
 */
package com.privanix.musewatch.utils;

public class GtagEventScoreNotification {

    /**
     * These fields are public and mutable, and so are the static CASE_ references. Assigning to
     * either one changes the text that every later lookup returns.
     */
    public String id;
    public String title;
    public String message;
    public static GtagEventScoreNotification CASE_1 = new GtagEventScoreNotification("1", "Your glucose was on point during %1$s", "Glucose is the primary source of energy, and maintaining a high level of glucose is essential to sustain energy levels during exercise.\n\nKeep up the good work! Continue your pre and post %1$s routine to reach your fitness goals");
    public static GtagEventScoreNotification CASE_2 = new GtagEventScoreNotification("2", "Good job with your energy levels", "You maintained enough glucose for most of the %1$s . Low glucose levels can lead to fatigue, dizziness etc. which can negatively impact quality of %1$s.\n" +
            "\n" +
            "Continue the good habits and improve your routine further to optimise your energy levels during %1$s");
    public static GtagEventScoreNotification CASE_3 = new GtagEventScoreNotification("3", "Optimise your energy levels during %1$s", "It's crucial to establish effective pre and post-activity routines. Start improving your routine to get the most out of your %2$s");
    public static GtagEventScoreNotification CASE_4 = new GtagEventScoreNotification("4", "Improve the quality of your %1$s", "Experiment with different pre and post %2$s routines to avoid drops in glucose, maximise your time in high performance zone and maintain the right average glucose. This will help you with your health and fitness goals");


    public GtagEventScoreNotification(String id, String title, String message) {
        this.id = id;
        this.title = title;
        this.message = message;
    }

    /**
     * Returns a new object whose title is the formatted text. The template on this object, such
     * as a shared CASE_ instance, is left as it was.
     */
    public GtagEventScoreNotification titleFormat(Object... objects) {
        return new GtagEventScoreNotification(id, String.format(title, objects), message);
    }

    /**
     * Same rule as titleFormat, applied to message.
     */
    public GtagEventScoreNotification bodyFormat(Object... objects) {
        // The CASE_3 and CASE_4 messages refer to %2$s, so bodyFormat on them needs at least two
        // arguments; with fewer, String.format throws MissingFormatArgumentException. The CASE_1
        // and CASE_2 messages use only %1$s, so a single argument fills every occurrence.
        return new GtagEventScoreNotification(id, title, String.format(message, objects));
    }

    /**
     * The id is compared as a whole string, with the literal on the left, so a null id causes no
     * exception. Any id other than "1", "2" or "3", null included, falls through to CASE_4. The
     * shared instance is returned, not a copy.
     */
    public static GtagEventScoreNotification getNotificationBasedOnID(String id) {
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
