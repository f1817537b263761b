/*
 * Holds fixed pools of title and body pairs for ring reminder messages and hands back one at
 * random for a requested kind. getNotification maps the Type to a pool, and for strain goals
 * narrows the pool by score. getIndex then draws a uniform index into that pool. The result is the
 * shared pool entry, not a copy.
 */
package com.privanix.musewatch.notifications.ring;

import java.util.Random;

public class RingNotificationContents {
    /**
     * Each array holds interchangeable variants for one situation. Every array must stay
     * non-empty, because getIndex passes its length to nextInt, which throws on zero.
     */
    static Notification[] NOT_CONNECTED = {new Notification("New Day, Fresh Insights!", "Let’s sync your Ring One to see how you slept and get your daily readiness update."), new Notification("Your Ring Has Stories to Tell!", "But first, let’s get it talking. Open the app to sync your latest data."), new Notification("Your Ring is Feeling Left Out!", "It’s got fresh data, but no one to share it with. Open the app to sync!"), new Notification("A New Day, A Fresh Start!", "Let’s sync your Ring One and check in on your sleep and readiness.")};
    static Notification[] NO_SYNC = {new Notification("Your Morning Check-In Awaits", "See how you slept and if you're ready to take on the day!"), new Notification("A Well-Rested Start?", "Your readiness and sleep insights are in. Take a moment to check in with yourself."), new Notification("Your Overnight Report is Here!", "Find out if you’re in peak condition or if today calls for an extra coffee."), new Notification("Your Night, Your Recovery", "See how your sleep shaped your readiness for today.")};
    static Notification[] STRESS = {new Notification("Ease Up, Not Burn Out", "Give yourself a moment to breathe and reset."), new Notification("Give Yourself a Moment", "Your stress has been climbing. A deep breath or a short break can help."), new Notification("Brain in Turbo Mode?", "Even superheroes take breaks. Breathe, stretch, repeat."), new Notification("Your Stress Meter Is Maxing Out!", "Time to step back before it hits ‘boss fight’ mode.")};
    static Notification[] STRAIN_GOAL_COMPLETE = {new Notification("High-Five, You Did It!", "That’s how it’s done! Your goal is checked off for the day."), new Notification("You Crushed It!", "Goal reached, mission accomplished. Enjoy the win!"), new Notification("Strain Goal Complete!", "You did it! Your effort today has paid off, well done!")};
    static Notification[] STRAIN_GOAL_1_7 = {new Notification("One Last Nudge", "Just a bit more movement, and you’ll be able to say, “Goal achieved!”"), new Notification("Final Push to the Finish", "You’re nearly at your strain goal! A few more steps or a quick workout will seal the deal."), new Notification("You’re on Fire", "Just a little more, and your strain goal is in the bag. Keep it up!")};
    static Notification[] STRAIN_GOAL_7_15 = {new Notification("Keep Moving Forward", "You're off to a great start! A little more movement will help you get closer to your strain goal."), new Notification("Make Today Count", "Your strain goal is still ahead. A short workout or a brisk walk can help you close the gap!"), new Notification("Your Goal is Playing Hard to Get", "It’s still a bit far, but you’ve got this! Time to show it who’s boss.")};

    /**
     * Returns one random entry from the pool for type, or null if type is null, since no
     * comparison then matches. Score matters only for STRAIN_GOAL. Because the shared array
     * element is returned, writing to its title or desc changes that entry for every later call.
     */
    public static Notification getNotification(Type type, float score) {
        Notification notification = null;
        if (type == Type.NOT_CONNECT){
            int index = getIndex(NOT_CONNECTED.length);
            notification = NOT_CONNECTED[index];
        }
        else if (type == Type.NO_SYNC){
            int index = getIndex(NO_SYNC.length);
            notification = NO_SYNC[index];
        }
        else if (type == Type.STRESS){
            int index = getIndex(STRESS.length);
            notification = STRESS[index];
        }

        else if (type == Type.STRAIN_GOAL){
            // Score bands: anything under 7, including zero and negatives, picks the nudge pool; 7
            // up to but not including 15 picks the mid pool; 15 and above picks completion. For
            // example, 7.0 fails the first test and passes the second, giving STRAIN_GOAL_7_15.
            // NaN fails both tests and lands in completion.
            if (score < 7){
                int index = getIndex(STRAIN_GOAL_1_7.length);
                notification = STRAIN_GOAL_1_7[index];
            }
            else if (score < 15){
                int index = getIndex(STRAIN_GOAL_7_15.length);
                notification = STRAIN_GOAL_7_15[index];
            }
            else {
                int index = getIndex(STRAIN_GOAL_COMPLETE.length);
                notification = STRAIN_GOAL_COMPLETE[index];
            }
        }

        return notification;
    }

    /**
     * Creates a new Random on each call and returns a value from 0 to length minus 1.
     */
    static int getIndex(int length){
        return new Random().nextInt(length);
    }

    public enum Type {
        NOT_CONNECT, STRAIN_GOAL, NO_SYNC, STRESS
    }

    /**
     * Plain holder for a message; its fields are public and can be changed after creation.
     */
    public static class Notification {
        public String title;
        public String desc;

        Notification(String title, String desc) {
            this.title = title;
            this.desc = desc;
        }
    }
}
