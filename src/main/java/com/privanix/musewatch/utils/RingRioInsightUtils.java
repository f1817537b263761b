/*
 * Picks a short title-and-description message at random from fixed pools, choosing the pool from a
 * metric type and score, a strain target and progress, or a stress level and duration. Each public
 * method narrows the input to one array by range checks and then calls getIndex for a uniform
 * random position in it, so repeated calls with the same input can return different entries. Sleep
 * scores in the middle band also depend on the current day of the week. When no range matches, the
 * methods return null rather than an empty Insight.
 */
package com.privanix.musewatch.utils;

import java.util.Calendar;
import java.util.Random;

public class RingRioInsightUtils {

    /**
     * getInsight handles only READINESS and SLEEP; passing STRAIN or STRESS there yields null,
     * since strain and stress have their own methods with different inputs.
     */
    public enum Type {
        STRAIN,
        STRESS,
        READINESS,
        SLEEP
    }

    /**
     * Each instance is created once in the static arrays below and the same object is handed to
     * every caller that draws it.
     */
    public static class Insight {

        Insight(String title, String desc) {
            this.title = title;
            this.desc = desc;
        }

        /**
         * Because the arrays share these instances, changing title or desc on a returned Insight
         * changes what later calls return for that entry.
         */
        public String title, desc;
    }

    /**
     * Used when target minus inProgress is under 4. This includes a zero or negative gap, when
     * progress has reached or passed the target.
     */
    static Insight [] STRAIN_INSIGHTS_1_3 = new Insight[]{
            new Insight("Just a Final Push!", "A short walk, light stretch, or 5-minute bodyweight workout will help you hit your strain goal. Finish strong!"),
            new Insight("Almost Done!", "Take a quick stroll or do a few squats to hit your strain goal."),
            new Insight("Keep It Up!", "A short jog or some dancing will help you close the gap. Time to move!"),
            new Insight("Last Stretch!", "Walk around the house or squeeze in a set of lunges. You’re close to achieving your strain goal!"),
            new Insight("Nearly Done!", "A gentle stretch or a brisk 5-minute walk will help you complete your goal. Keep going!"),
            new Insight("Finish Strong!", "Wrap it up with 10 squats or a short sprint and complete your goal."),
            new Insight("Just a Bit More!", "Cool down with some light stretches or a slow walk. You’re almost there!"),
            new Insight("You’re Almost Done!", "Wrap up with light yoga or a leisurely walk to reach your strain goal.")
    };
    /**
     * Used when the gap is at least 4 and under 7. Since the inputs are floats, a gap of 3.9 still
     * falls in the previous pool.
     */
    static Insight [] STRAIN_INSIGHTS_4_6 = new Insight[]{
            new Insight("Pick Up the Intensity!", "A brisk 15-minute walk or quick yoga stretches will help you reach your strain goal."),
            new Insight("Boost Your Effort!", "A few jumping jacks or a quick sprint will bring you closer to your goal."),
            new Insight("Increase the Challenge!", "A short hike or a walk around the block should get you close to your strain goal."),
            new Insight("Power Through!", "Stretch, hydrate, or meditate, then finish with a brief workout to hit your goal."),
            new Insight("Elevate Your Effort!", "5 minutes of jump rope or running will help you reach your strain goal."),
            new Insight("Maintain the Momentum!", "Join a quick workout or do 10 push-ups to stay on track."),
            new Insight("Step It Up!", "A short bike ride or a few sprints will help you reach your strain target."),
            new Insight("Turn Up the Heat!", "Do 10 burpees or climb some stairs to help meet your strain goal.")
    };
    /**
     * Used when the gap is at least 7 and under 11.
     */
    static Insight [] STRAIN_INSIGHTS_7_10 = new Insight[]{
            new Insight("Push it up a notch!", "Try a HIIT session or a walk with lunges to make progress toward your goal."),
            new Insight("Stay Energized!", "A circuit of squats, lunges, and push-ups will keep the momentum going."),
            new Insight("Keep Going!", "Resistance training or a light jog will get you closer to your goal."),
            new Insight("Pick Up the Pace!", "A cardio burst like jumping jacks, high knees, or a 10-minute run will help boost your strain score."),
            new Insight("Power Through!", "A game of tennis or an active workout will help you meet your goal."),
            new Insight("Keep the Flow!", "A 20-minute brisk walk will help build up your score."),
            new Insight("Stay Consistent!", "Some interval training or a swim session will push you closer to your target."),
            new Insight("Stay Focused!", "A combination of jogging, bodyweight exercises, and stretches will help you close in on your strain goal. Keep pushing!"),
    };
    /**
     * Used when the gap is at least 11 and at most 15; this is the only strain bound that is
     * inclusive.
     */
    static Insight [] STRAIN_INSIGHTS_11_15 = new Insight[]{
            new Insight("Get Moving!", "A solid run, cycling session, or workout could bring you closer to your strain goal."),
            new Insight("Step It Up!", "Push yourself with a strong run or a high-intensity workout to make progress."),
            new Insight("Level Up Your Effort!", "Push a bit harder - think a dance class, intense cycling, or a hiking challenge."),
            new Insight("Stay consistent!", "Push yourself with a steady workout like a jog, swim, or weightlifting session."),
            new Insight("Break a sweat, break the limit!", "Hit the gym or do a 30-minute at-home workout - cardio or strength training, your pick!"),
            new Insight("You’re warming up, now crank it up!", "Pick up the pace with a fast run, stair workout, or jump rope session to build some serious momentum."),
            new Insight("Gear up!", "Start a workout or go for a challenging hike to get closer to your strain goal."),
            new Insight("Time to go beast mode!", "Try some plyometrics or grab some weights for strength training - push your limits!"),
    };

    /**
     * Stress level 1 for 15 to 29 whole minutes.
     */
    static Insight [] STRESS_INSIGHTS_0_1_15M = new Insight[] {
        new Insight("Stay in the calm zone!", "Keep embracing this peaceful state with a short mindfulness session."),
        new Insight("Leverage your clarity.", "Use this calm for creative thinking or small tasks. A short walk could keep you in the flow."),
    };

    /**
     * Stress level 1 for 30 to 59 whole minutes.
     */
    static Insight [] STRESS_INSIGHTS_0_1_30M = new Insight[] {
        new Insight("Fresh air for the win!", "Consider a short relaxation break with some fresh air. Your body will thank you, and you’ll stay refreshed for more productivity."),
        new Insight("Perfect time to plan.", "You're in a prime state to plan or organize your day. Maintain this flow with some light stretching or a walk to keep energy levels balanced."),
    };

    /**
     * Stress level 2 for 15 to 29 whole minutes.
     */
    static Insight [] STRESS_INSIGHTS_1_2_15M = new Insight[] {
        new Insight("Focus on the task, but pace yourself.", "Use this focus for complex problem-solving. Schedule a 5-minute break soon to stretch and recharge your mental energy."),
        new Insight("You're in your prime!", "Knock out priority tasks, but be mindful to take a breather afterward to sustain your energy."),
    };
    /**
     * Stress level 2 for 30 to 59 whole minutes.
     */
    static Insight [] STRESS_INSIGHTS_1_2_30M = new Insight[] {
        new Insight("Balance the momentum.", "Keep pushing forward but consider a short break or a switch to a lighter task to stay fresh."),
        new Insight("Stay productive but plan ahead!", "Maintain the productivity streak! However, plan a 10-minute recovery to sustain the focus and avoid burnout."),
    };

    /**
     * Any stress level other than 1 or 2 for 15 to 29 whole minutes. This covers 3 as well as 0
     * and negative levels.
     */
    static Insight [] STRESS_INSIGHTS_2_3_15M = new Insight[] {
        new Insight("Pause now!", "Take a moment for a quick breathing exercise to stop stress from escalating further."),
        new Insight("Time to reset!", "You’re on the edge of overdoing it. Step away for 5 minutes of fresh air or light movement to reset your stress levels."),
    };
    /**
     * Any stress level other than 1 or 2 for 30 to 59 whole minutes.
     */
    static Insight [] STRESS_INSIGHTS_2_3_30M = new Insight[] {
        new Insight("Decompress now.", "This is a critical time for a break. Engage in 10-15 minutes of mindful movement, such as stretching or walking, to decompress."),
        new Insight("Extended break needed!", "Step away for an extended breather - Grab some water, stretch, or meditate. Prioritize a reset to avoid burnout."),
    };

    /**
     * Readiness scores below 60, including negative scores.
     */
    static Insight [] READINESS_INSIGHTS_0_59 = new Insight[] {
            new Insight("Take it slow today!", "Focus on gentle movement, sleep, and hydration today."),
            new Insight("Skip the hustle, go easy.", "Prioritize low-energy tasks over intense workouts."),
            new Insight("It’s a rest day!", "Consider naps, stretching, or a relaxing bath to recharge."),
            new Insight("Time to unwind.", "Focus on mindfulness or meditation to restore balance."),
            new Insight("Recovery is key!", "A day off from strenuous activity will help you bounce back stronger."),
            new Insight("Gentle is the way to go.", "Opt for light stretching or yoga to support recovery."),
            new Insight("Fuel up wisely.", "Rest, hydrate, and nourish your body with healthy meals."),
            new Insight("Breathe deep, take it easy.", "Light, restorative activities like deep breathing are ideal today."),
    };

    /**
     * Readiness scores from 60 up to but not including 80.
     */
    static Insight [] READINESS_INSIGHTS_60_79 = new Insight[] {
            new Insight("Keep it steady, keep it balanced!", "Engage in moderate activities and stay hydrated throughout."),
            new Insight("A good day for a light workout.", "Stick to moderate activities like walking or light exercise."),
            new Insight("Stay on pace.", "Plan tasks that require moderate effort with regular breaks."),
            new Insight("Smooth and steady!", "Keep activity moderate. Yoga or swimming can be ideal."),
            new Insight("Mix work and rest.", "Focus on balanced activity, moderate tasks with moments of relaxation."),
            new Insight("Keep it steady!", "Aim for low-impact exercises or short workouts with breaks."),
            new Insight("Pace yourself!", "Take on moderate tasks - this is a good day for steady work."),
            new Insight("A productive, but mindful day ahead.", "Aim for moderate-intensity workouts or creative tasks."),
    };

    /**
     * Readiness scores of 80 or more. There is no upper check, so 150 also lands here.
     */
    static Insight [] READINESS_INSIGHTS_80_100 = new Insight[] {
            new Insight("Full throttle ahead!", "Use your energy to tackle challenging tasks or workouts."),
            new Insight("Go all in!", "Push hard on projects or exercise, but plan recovery later."),
            new Insight("Now’s the time to shine!", "Go for a high-intensity workout or focus on those big tasks."),
            new Insight("Mind and body in sync!", "Engage in both physical and mental challenges at a high level."),
            new Insight("Make it count!", "Maximize productivity with intense work or exercise sessions"),
            new Insight("Full throttle!", "Focus on achieving long-term goals with this energy boost."),
            new Insight("Break your own records!", "Tackle personal bests in your fitness routine today."),
            new Insight("Push your limits.", "Stretch yourself in both physical and mental efforts to maximize the day."),
    };

    /**
     * Sleep scores below 60 on any day.
     */
    static Insight [] SLEEP_INSIGHTS_0_59 = new Insight[] {
            new Insight("Time to catch up on sleep!", "Aim for 7-9 hours of rest tonight to recover."),
            new Insight("Reset your rhythm", "Stick to a consistent sleep schedule to boost productivity."),
            new Insight("Lights out early tonight!", "Go to bed earlier tonight to get a full night’s rest and recover your lost energy."),
            new Insight("Ditch the caffeine boost!", "Limit caffeine in the afternoon to improve your rest and feel more refreshed."),
            new Insight("Create your calm.", "Try a calming routine before bed, like meditation, to improve rest and wake up feeling refreshed."),
            new Insight("Quiet down for a better tomorrow.", "Prioritize restful activities like reading before bed for better sleep and improved focus tomorrow."),
            new Insight("Sneak in a nap.", "Take naps or rest breaks to recover some of your lost sleep and improve focus during the day."),
            new Insight("Keep it light tonight.", "Avoid heavy meals and alcohol before bed to improve rest and wake up sharper."),
    };

    /**
     * Sleep scores from 60 to under 80 on Monday through Friday; this pool has seven entries.
     */
    static Insight [] SLEEP_INSIGHTS_60_79 = new Insight[] {
            new Insight("Consistency is key.", "Stick to a sleep routine. Consistency is key for better rest and sharper mornings."),
            new Insight("A bit more can go a long way.", "Aim for 7-9 hours of sleep to improve your energy and performance."),
            new Insight("Relax your way to better sleep.", "Practice calming activities like yoga before bed to improve sleep and wake up with more energy."),
            new Insight("Unplug and unwind.", "Avoid screens at least 30 minutes before bed for a deeper, more restful sleep."),
            new Insight("Early to bed, refreshed tomorrow!", "Wind down earlier tonight to feel more rested and prepared for tomorrow."),
            new Insight("Deep sleep goals.", "Focus on uninterrupted sleep to wake up feeling sharper and more productive."),
            new Insight("Find your zen.", "Try to increase your deep sleep by relaxing before bed to boost your energy."),
    };

    /**
     * Sleep scores from 60 to under 80 on Saturday or Sunday. It holds the seven weekday entries
     * plus one weekend-specific entry, eight in all.
     */
    static Insight [] SLEEP_INSIGHTS_60_79_WEEKEND = new Insight[] {
            new Insight("Consistency is key.", "Stick to a sleep routine. Consistency is key for better rest and sharper mornings."),
            new Insight("A bit more can go a long way.", "Aim for 7-9 hours of sleep to improve your energy and performance."),
            new Insight("Relax your way to better sleep.", "Practice calming activities like yoga before bed to improve sleep and wake up with more energy."),
            new Insight("Unplug and unwind.", "Avoid screens at least 30 minutes before bed for a deeper, more restful sleep."),
            new Insight("Early to bed, refreshed tomorrow!", "Wind down earlier tonight to feel more rested and prepared for tomorrow."),
            new Insight("Weekends count too!", "Stick to a consistent schedule, even on weekends, for more restful nights and energized days."),
            new Insight("Deep sleep goals.", "Focus on uninterrupted sleep to wake up feeling sharper and more productive."),
            new Insight("Find your zen.", "Try to increase your deep sleep by relaxing before bed to boost your energy."),
    };

    /**
     * Sleep scores of 80 or more, with no upper bound.
     */
    static Insight [] SLEEP_INSIGHTS_80_100 = new Insight[] {
            new Insight("Keep the momentum going!", "Keep up your sleep habits. Good rest is fueling your energy and focus."),
            new Insight("Stay in the zone.", "Stick with your routine to maintain high energy and productivity."),
            new Insight("Keep doing what works!", "Stick with your current routine to keep feeling refreshed and ready to tackle challenges."),
            new Insight("Rest fuels success.", "Keep prioritizing your sleep habits to maintain high energy and sharp focus throughout the day."),
            new Insight("Consistency equals clarity.", "Stay consistent to enjoy great mornings filled with energy and mental clarity."),
            new Insight("Rest like a pro!", "Keep optimizing your sleep environment for continued high performance and energy."),
            new Insight("You’re doing it right!", "Your strong sleep habits are paying off. Keep prioritizing them to maintain your energy."),
            new Insight("You’re on top of your game!", "Stay consistent and keep refining your routine. Your sleep score proves you’re at your best!"),
    };

    /**
     * Returns a value from 0 to max - 1 using a new Random for each call. max must be positive or
     * nextInt throws; every array here is non-empty, so each caller's length qualifies.
     */
    static int getIndex(int max) {
        return new Random().nextInt(max);
    }

    /**
     * Returns a random insight from the readiness or sleep pool chosen by score bands below 60,
     * below 80, and the rest. For example, a readiness score of 72.5 fails score < 60, passes
     * score < 80, and draws from READINESS_INSIGHTS_60_79.
     */
    public static Insight getInsight(RingRioInsightUtils.Type type, float score) {
        // Stays null for any type other than READINESS or SLEEP, including a null type.
        Insight insight = null;
        if(type == Type.READINESS) {
            // A NaN score fails both comparisons and falls to the 80-and-above pool.
            if (score < 60) insight = READINESS_INSIGHTS_0_59[getIndex(READINESS_INSIGHTS_0_59.length)];
            else if(score < 80) insight = READINESS_INSIGHTS_60_79[getIndex(READINESS_INSIGHTS_60_79.length)];
            else insight = READINESS_INSIGHTS_80_100[getIndex(READINESS_INSIGHTS_80_100.length)];
        } else if(type == Type.SLEEP) {
            if (score < 60) insight = SLEEP_INSIGHTS_0_59[getIndex(SLEEP_INSIGHTS_0_59.length)];
            else if(score < 80) {
                // Reads the current date in the device's default time zone and locale at call
                // time, so the same score can draw from a different pool on a weekend.
                Calendar calendar = Calendar.getInstance();
                // DAY_OF_WEEK is compared with the Calendar constants, so this test does not
                // depend on which day the locale treats as the first of the week.
                if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    insight = SLEEP_INSIGHTS_60_79_WEEKEND[getIndex(SLEEP_INSIGHTS_60_79_WEEKEND.length)];
                } else insight = SLEEP_INSIGHTS_60_79[getIndex(SLEEP_INSIGHTS_60_79.length)];
            }
            else insight = SLEEP_INSIGHTS_80_100[getIndex(SLEEP_INSIGHTS_80_100.length)];
        }
        return  insight;
    }

    /**
     * Chooses a pool from the remaining gap, target minus inProgress. For example, a target of 12
     * with 5 done gives a gap of 7, which fails < 4 and < 7 and passes < 11, selecting
     * STRAIN_INSIGHTS_7_10.
     */
    public static Insight getStrainInsight(float target, float inProgress) {
        // Targets of 9 or less get no suggestion, whatever the progress.
        if(target <= 9) return null;
        // The gap is recomputed in each condition; only the first true branch runs, so the bands
        // do not overlap.
        if((target-inProgress) < 4) {
            return STRAIN_INSIGHTS_1_3[getIndex(STRAIN_INSIGHTS_1_3.length)];
        } else if((target-inProgress) < 7) {
            return STRAIN_INSIGHTS_4_6[getIndex(STRAIN_INSIGHTS_4_6.length)];
        } else if((target-inProgress) < 11) {
            return STRAIN_INSIGHTS_7_10[getIndex(STRAIN_INSIGHTS_7_10.length)];
        } else if((target-inProgress) <= 15) {
            return STRAIN_INSIGHTS_11_15[getIndex(STRAIN_INSIGHTS_11_15.length)];
        }
        // Reached when the gap exceeds 15. For example, a target of 20 with 2 done gives a gap of
        // 18 and returns null.
        return null;
    }

    /**
     * Picks a pool by stress level and elapsed whole minutes, and returns null outside the
     * 15-to-59-minute window.
     */
    public static Insight getStressInsight(int stress_level, int duration) {
        // Integer division truncates. For example, a duration of 1799 gives 29, which selects a
        // 15-minute pool, while 1800 gives 30 and selects a 30-minute pool. A duration of 899
        // gives 14 and returns null.
        int minutes = duration/60;
        if(stress_level == 1) {
            // The 30-minute check comes first, but the two ranges are disjoint, so the order does
            // not change the result.
            if(minutes >= 30 && minutes < 60) return STRESS_INSIGHTS_0_1_30M[getIndex(STRESS_INSIGHTS_0_1_30M.length)];
            else if(minutes >= 15 && minutes < 30) return STRESS_INSIGHTS_0_1_15M[getIndex(STRESS_INSIGHTS_0_1_15M.length)];
        } else if(stress_level == 2) {
            if(minutes >= 30 && minutes < 60) return STRESS_INSIGHTS_1_2_30M[getIndex(STRESS_INSIGHTS_1_2_30M.length)];
            else if(minutes >= 15 && minutes < 30) return STRESS_INSIGHTS_1_2_15M[getIndex(STRESS_INSIGHTS_1_2_15M.length)];
        } else {
            if(minutes >= 30 && minutes < 60) return STRESS_INSIGHTS_2_3_30M[getIndex(STRESS_INSIGHTS_2_3_30M.length)];
            else if(minutes >= 15 && minutes < 30) return STRESS_INSIGHTS_2_3_15M[getIndex(STRESS_INSIGHTS_2_3_15M.length)];
        }
        // Reached for durations under 15 or 60 and more whole minutes, at any stress level.
        return null;
    }

}
