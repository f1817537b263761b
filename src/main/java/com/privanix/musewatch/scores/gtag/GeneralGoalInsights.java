/*
 * Builds at most one general goal insight by comparing an earlier stretch of the user's sensor
 * history with a later one. The single public method queues a background task that loads
 * summarized devices and derives the goal window from them: from the last listed device's
 * activation to 14 days past the first's. That task loads the food logs with fuel scores and the
 * post-meal workouts in that window. The device count chooses where the split falls, and every log
 * is tallied as earlier or later. The tallies are then tested in a fixed priority order, and the
 * first test that passes is upserted as a GtagGoalInsights row, which ends the task.
 */
package com.privanix.musewatch.scores.gtag;

import com.privanix.musewatch.datafactory.gtag.RoomRepositoryDataFactory;
import com.privanix.musewatch.enums.gtag.GtagGoaInsightType;
import com.privanix.musewatch.enums.gtag.LifeStyle;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.GtagGoalInsights;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined;
import com.privanix.musewatch.room.entity.gtag.relations.PostMealWorkoutJoined;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds only static members, so callers use calculateGoalInsights directly and never create an
 * instance.
 */
public class GeneralGoalInsights {
    /**
     * A single worker thread, shared by every call, so queued insight calculations run one at a
     * time in the order they were submitted.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    static String GENERAL_GOAL_INSIGHT_GOOD_MEALS_TITLE = "Great work! You are eating more healthier food with GTag";
    /**
     * The first %s takes the count phrase, such as "2 more times", and the second takes the
     * interval phrase chosen by the device count.
     */
    static String GENERAL_GOAL_INSIGHT_GOOD_MEALS_TEXT = "You had good meals %s %s \n"
            + "That’s a great jump. This means diet routine has been getting better. Continue the great work to reach your health goal with GTag";

    static String GENERAL_GOAL_INSIGHT_BAD_MEALS_TITLE = "Great work! You are eating more healthier food with GTag";
    /**
     * Filled in the same way as the good-meals text, but with the drop in bad meals from earlier
     * to later.
     */
    static String GENERAL_GOAL_INSIGHT_BAD_MEALS_TEXT = "You have avoided bad meals for atleast %s %s\n"
            + "That’s a great jump. This means diet routine has been getting better. Continue the great work to reach your health goal with GTag";

    static String GENERAL_GOAL_INSIGHT_POST_MEAL_WORKOUT_TITLE = "One small habit goes a long way";
    /**
     * The first %s takes the walk phrase, such as "3 more walks", and the second takes the
     * interval phrase. The doubled percent sign prints as a single % under String.format.
     */
    static String GENERAL_GOAL_INSIGHT_POST_MEAL_WORKOUT_TEXT = "You have taken %s after your meals %s and as a result, your glucose control has improved. A walk improves your glucose control by 25%%.\n"
            + "Get more such amazing insights with GTag";

    static String GENERAL_GOAL_INSIGHT_GLUCOSE_DROP_TITLE = "Good job! You have been making amazing progress";
    /**
     * Has no placeholders and is stored as it stands, never passed through String.format, so its
     * percent sign is not doubled the way the workout text's is.
     */
    static String GENERAL_GOAL_INSIGHT_GLUCOSE_DROP_TEXT = "On average, walking for 10 mins gives you 10% better glucose control \n"
            + "Get such amazing insights to continue your journey to crush your health and fitness goals.";

    static String GENERAL_GOAL_INSIGHT_GLYCEMIC_ACTIVITY_TITLE = "Your food habits are getting better";
    /**
     * The %d placeholder needs an integer argument. Passing a double here would make String.format
     * throw IllegalFormatConversionException, which is why the caller casts the glycemic
     * difference to int.
     */
    static String GENERAL_GOAL_INSIGHT_GLYCEMIC_ACTIVITY_TEXT = "On average your meal's glycemic activity seems to have improved by %d mins %s. \n"
            + "This means you have been timing your meals better and choosing better meals as well. That’s a great jump. Continue the great work to enhance your long term health with GTag";

    /**
     * Returns as soon as the task is queued. Any insight appears later through
     * repository.upsertGtagGoalInsights, and callers get no result or completion signal.
     */
    public static void calculateGoalInsights(GtagGoal gtagGoal) {
        executor.execute(() -> {
            RoomRepository repository = RoomRepository.getInstance();
            RoomRepositoryDataFactory roomRepositoryDataFactory = RoomRepositoryDataFactory.getInstance();
            Calendar calendar = Calendar.getInstance();
            // Moves the fetch window back SENSOR_MAX_ALLOWED_DAYS days from now, so only devices
            // activated within that many days are considered.
            calendar.add(Calendar.DATE, -GTagUtils.SENSOR_MAX_ALLOWED_DAYS);
            Date startDate = calendar.getTime();
            Date endDate = new Date();

            List<GtagDevice> gtagDeviceList;

            if ("prod".equalsIgnoreCase("dataTest")) {
                gtagDeviceList = GTagUtils.summarizeSensors(roomRepositoryDataFactory.fetchGtagDevicesForDateRangeAsPojo(TimeUtils.convertISOFormatToDate(gtagGoal.gtagGoalAddedAt), endDate), false);
            } else {
                // Devices are requested in "desc" order and then summarized. The code below reads
                // index 0 as the base for the goal's end and the last index as its start.
                gtagDeviceList = GTagUtils.summarizeSensors(repository.fetchGtagDevicesForDateRangeAsPojo(startDate, endDate, "desc"), false);
            }

            // With no devices or no goal the task ends without writing anything. The non-empty
            // list also guarantees that get(0) and get(count - 1) below are valid.
            if (gtagDeviceList.isEmpty() || gtagGoal == null) {
                return;
            }

            int countOfGtagDevices = gtagDeviceList.size();
            // The last entry's activation date starts the goal window. It is the lower bound for
            // both data fetches.
            Date startDateOfGoal = gtagDeviceList.get(countOfGtagDevices - 1).activationDate;
            // The goal window ends 14 days after the first entry's activation, adjusted to a day
            // boundary by the TimeUtils helper.
            Date endDateOfGoal = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(gtagDeviceList.get(0).activationDate, 14, false);
            // An insight stays valid for GOAL_INSIGHT_EXPIRY_DAYS past the end of the goal window.
            Date goalInsightExpiryAt = TimeUtils.addDaysToDateAndGetDate(endDateOfGoal, GTagUtils.GOAL_INSIGHT_EXPIRY_DAYS);

            // Duration grows in whole sensor lives, so each threshold below is really a device
            // count. Fewer than 2 lives means 1 device, fewer than 4 means 2–3, fewer than 6 means
            // 4–5, and anything more means 6 or more. For example, 3 devices give a duration of 3
            // × SENSOR_LIFE and take the second branch.
            int goalDuration = countOfGtagDevices * GTagUtils.SENSOR_LIFE;

            if (goalDuration < GTagUtils.SENSOR_LIFE) {
                return;
            }

            List<FoodLogSimpleFuelScoreJoined> foodLogSimpleFuelScoreJoinedArrayList;
            List<PostMealWorkoutJoined> postMealWorkoutJoinedList;

            if ("prod".equalsIgnoreCase("dataTest")) {
                foodLogSimpleFuelScoreJoinedArrayList = roomRepositoryDataFactory.fetchFoodLogSimpleWithScoreAsPojo(startDateOfGoal, endDateOfGoal);
                postMealWorkoutJoinedList = roomRepositoryDataFactory.fetchPostMealWorkoutJoinedAsPojo(startDateOfGoal, endDateOfGoal);
            } else {
                foodLogSimpleFuelScoreJoinedArrayList = repository.fetchFoodLogSimpleWithScoreAsPojo(startDateOfGoal, endDateOfGoal);
                postMealWorkoutJoinedList = repository.fetchPostMealWorkoutJoinedAsPojo(startDateOfGoal, endDateOfGoal);
            }

            // Tally pairs for the two periods. Every scored meal adds to exactly one of the good
            // or bad counters, since the tests at 80 cover every score.
            int goodMealsLater = 0;
            int goodMealsEarlier = 0;

            // Glycemic activity minutes are kept per period and averaged later. Only meals flagged
            // hasGlycemicActivity add a value.
            ArrayList<Integer> glycemicActivityLater = new ArrayList<>();
            ArrayList<Integer> glycemicActivityEariler = new ArrayList<>();

            int badMealsLater = 0;
            int badMealsEarlier = 0;

            int walksLater = 0;
            int walksEarlier = 0;

            // Only negative glucose changes after a walk are collected, so these lists hold drops
            // and their means are zero or below.
            ArrayList<Integer> glucoseDropLater = new ArrayList<>();
            ArrayList<Integer> glucoseDropEarlier = new ArrayList<>();

            // Set by the workout branch that matches the device count, and reused in every message
            // text built afterwards.
            String intervalString = "";

            // With a single device the split is by days rather than by a device boundary, so both
            // halves come from that one sensor.
            if (goalDuration < 2 * GTagUtils.SENSOR_LIFE) {
                // With one device, index 0 is that device, so its activation date is the reference
                // for the seven-day split.
                Date earliestSensorActivationDate = gtagDeviceList.get(0).activationDate;

                for (FoodLogSimpleFuelScoreJoined foodLogSimpleFuelScoreJoined : foodLogSimpleFuelScoreJoinedArrayList) {
                    // Food logs without a fuel score cannot be rated good or bad, so they are left
                    // out of every tally.
                    if (foodLogSimpleFuelScoreJoined == null || foodLogSimpleFuelScoreJoined.fuelScoreLog == null) {
                        continue;
                    }

                    // A day difference of 7 or less, as computed by TimeUtils.getDifferenceInDays,
                    // counts as earlier, and anything else counts as later.
                    if (TimeUtils.getDifferenceInDays(foodLogSimpleFuelScoreJoined.foodLogSimple.logTime, earliestSensorActivationDate) <= 7) {
                        // A total score of 80 or more counts as good, and anything below 80 counts
                        // as bad.
                        goodMealsEarlier += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore >= 80 ? 1 : 0;
                        badMealsEarlier += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore < 80 ? 1 : 0;

                        if (foodLogSimpleFuelScoreJoined.foodLogSimple.hasGlycemicActivity) {
                            glycemicActivityEariler.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.glycemicActivity);
                        }
                    } else {
                        goodMealsLater += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore >= 80 ? 1 : 0;
                        badMealsLater += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore < 80 ? 1 : 0;

                        if (foodLogSimpleFuelScoreJoined.foodLogSimple.hasGlycemicActivity) {
                            glycemicActivityLater.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.glycemicActivity);
                        }
                    }
                }
            } else if (goalDuration < 4 * GTagUtils.SENSOR_LIFE) {
                // With 2–3 sensors, the split is at the second earliest sensor. A minute
                // difference of zero or more, including the exact activation minute, counts as
                // later.
                Date firstSensorActivationDate = gtagDeviceList.get(countOfGtagDevices - 2).activationDate;

                for (FoodLogSimpleFuelScoreJoined foodLogSimpleFuelScoreJoined : foodLogSimpleFuelScoreJoinedArrayList) {
                    if (foodLogSimpleFuelScoreJoined == null || foodLogSimpleFuelScoreJoined.fuelScoreLog == null) {
                        continue;
                    }

                    if (TimeUtils.getDifferenceInMinutes(foodLogSimpleFuelScoreJoined.foodLogSimple.logTime, firstSensorActivationDate) >= 0) {
                        goodMealsLater += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore >= 80 ? 1 : 0;
                        badMealsLater += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore < 80 ? 1 : 0;

                        if (foodLogSimpleFuelScoreJoined.foodLogSimple.hasGlycemicActivity) {
                            glycemicActivityLater.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.glycemicActivity);
                        }
                    } else {
                        goodMealsEarlier += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore >= 80 ? 1 : 0;
                        badMealsEarlier += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore < 80 ? 1 : 0;

                        if (foodLogSimpleFuelScoreJoined.foodLogSimple.hasGlycemicActivity) {
                            glycemicActivityEariler.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.glycemicActivity);
                        }
                    }
                }

            } else if (goalDuration < 6 * GTagUtils.SENSOR_LIFE) {
                // With 4–5 devices the split is fixed at index 2. For 4 devices that is the
                // second-to-last entry, and for 5 it is the middle entry.
                Date secondSensorActivationDate = gtagDeviceList.get(2).activationDate;

                for (FoodLogSimpleFuelScoreJoined foodLogSimpleFuelScoreJoined : foodLogSimpleFuelScoreJoinedArrayList) {
                    if (foodLogSimpleFuelScoreJoined == null || foodLogSimpleFuelScoreJoined.fuelScoreLog == null) {
                        continue;
                    }

                    if (TimeUtils.getDifferenceInMinutes(foodLogSimpleFuelScoreJoined.foodLogSimple.logTime, secondSensorActivationDate) >= 0) {
                        goodMealsLater += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore >= 80 ? 1 : 0;
                        badMealsLater += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore < 80 ? 1 : 0;

                        if (foodLogSimpleFuelScoreJoined.foodLogSimple.hasGlycemicActivity) {
                            glycemicActivityLater.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.glycemicActivity);
                        }
                    } else {
                        goodMealsEarlier += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore >= 80 ? 1 : 0;
                        badMealsEarlier += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore < 80 ? 1 : 0;

                        if (foodLogSimpleFuelScoreJoined.foodLogSimple.hasGlycemicActivity) {
                            glycemicActivityEariler.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.glycemicActivity);
                        }
                    }
                }

            } else {
                // With 6 or more devices the split is at index 1. A log at or after that
                // activation minute counts as later.
                Date firstSensorActivationDate = gtagDeviceList.get(1).activationDate;

                for (FoodLogSimpleFuelScoreJoined foodLogSimpleFuelScoreJoined : foodLogSimpleFuelScoreJoinedArrayList) {
                    if (foodLogSimpleFuelScoreJoined == null || foodLogSimpleFuelScoreJoined.fuelScoreLog == null) {
                        continue;
                    }

                    // Phrased as "less than zero means earlier", which sorts logs the same way as
                    // the ">= 0 means later" tests in the other branches.
                    if (TimeUtils.getDifferenceInMinutes(foodLogSimpleFuelScoreJoined.foodLogSimple.logTime, firstSensorActivationDate) < 0) {
                        goodMealsEarlier += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore >= 80 ? 1 : 0;
                        badMealsEarlier += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore < 80 ? 1 : 0;

                        if (foodLogSimpleFuelScoreJoined.foodLogSimple.hasGlycemicActivity) {
                            glycemicActivityEariler.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.glycemicActivity);
                        }
                    } else {
                        goodMealsLater += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore >= 80 ? 1 : 0;
                        badMealsLater += foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore < 80 ? 1 : 0;

                        if (foodLogSimpleFuelScoreJoined.foodLogSimple.hasGlycemicActivity) {
                            glycemicActivityLater.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.glycemicActivity);
                        }
                    }
                }
            }

            // Workouts use the same split points as the meals for each device count. This branch
            // chain also picks the interval phrase used in the message.
            if (goalDuration < 2 * GTagUtils.SENSOR_LIFE) {
                Date earliestSensorActivationDate = gtagDeviceList.get(0).activationDate;
                for (PostMealWorkoutJoined postMealWorkoutJoined : postMealWorkoutJoinedList) {
                    // Skips workouts with no activity log, since both the split time and the
                    // glucose change depend on it.
                    if (postMealWorkoutJoined == null || postMealWorkoutJoined.activityScoreActivityLogJoined.activityLog == null) {
                        continue;
                    }

                    // Each post-meal workout counts as one walk for its period, whatever its
                    // glucose effect.
                    if (TimeUtils.getDifferenceInDays(postMealWorkoutJoined.activityScoreActivityLogJoined.activityLog.startTime, earliestSensorActivationDate) <= 7) {
                        walksEarlier = walksEarlier + 1;

                        // Only a negative glucose change, meaning glucose fell, is kept for the
                        // drop averages. Zero or positive changes still count as walks.
                        if (postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange < 0) {
                            glucoseDropEarlier.add(postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange);
                        }

                    } else {
                        walksLater = walksLater + 1;

                        if (postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange < 0) {
                            glucoseDropLater.add(postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange);
                        }

                    }
                }

                // This phrase is used with the seven-day split of a single device.
                intervalString = "in week 2 than in 1 week";
            } else if (goalDuration < 4 * GTagUtils.SENSOR_LIFE) {
                // Uses the same index, count - 2, as the meal split for 2–3 devices, so meals and
                // walks fall on the same side of the boundary.
                Date firstSensorActivationDate = gtagDeviceList.get(countOfGtagDevices - 2).activationDate;
                for (PostMealWorkoutJoined postMealWorkoutJoined : postMealWorkoutJoinedList) {
                    if (postMealWorkoutJoined == null || postMealWorkoutJoined.activityScoreActivityLogJoined.activityLog == null) {
                        continue;
                    }

                    if (TimeUtils.getDifferenceInMinutes(postMealWorkoutJoined.activityScoreActivityLogJoined.activityLog.startTime, firstSensorActivationDate) >= 0) {
                        walksLater = walksLater + 1;

                        if (postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange < 0) {
                            glucoseDropLater.add(postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange);
                        }

                    } else {

                        walksEarlier = walksEarlier + 1;

                        if (postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange < 0) {
                            glucoseDropEarlier.add(postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange);
                        }

                    }
                }
                // This phrase applies when there are 2–3 devices.
                intervalString = "than the the last sensor";
            } else if (goalDuration < 6 * GTagUtils.SENSOR_LIFE) {
                // Index 2 matches the meal split for 4–5 devices.
                Date secondSensorActivationDate = gtagDeviceList.get(2).activationDate;
                for (PostMealWorkoutJoined postMealWorkoutJoined : postMealWorkoutJoinedList) {
                    if (postMealWorkoutJoined == null || postMealWorkoutJoined.activityScoreActivityLogJoined.activityLog == null) {
                        continue;
                    }

                    if (TimeUtils.getDifferenceInMinutes(postMealWorkoutJoined.activityScoreActivityLogJoined.activityLog.startTime, secondSensorActivationDate) >= 0) {
                        walksLater = walksLater + 1;
                        if (postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange < 0) {
                            glucoseDropLater.add(postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange);
                        }
                    } else {
                        walksEarlier = walksEarlier + 1;

                        if (postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange < 0) {
                            glucoseDropEarlier.add(postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange);
                        }
                    }
                }

                // This phrase applies when there are 4–5 devices.
                intervalString = "in 2nd month than in 1st month";
            } else {
                // Index 1 matches the meal split for 6 or more devices.
                Date firstSensorActivationDate = gtagDeviceList.get(1).activationDate;
                for (PostMealWorkoutJoined postMealWorkoutJoined : postMealWorkoutJoinedList) {
                    // Unlike the other workout loops, this one also skips entries whose joined
                    // activity record is null.
                    if (postMealWorkoutJoined == null || postMealWorkoutJoined.activityScoreActivityLogJoined == null || postMealWorkoutJoined.activityScoreActivityLogJoined.activityLog == null) {
                        continue;
                    }

                    if (TimeUtils.getDifferenceInMinutes(postMealWorkoutJoined.activityScoreActivityLogJoined.activityLog.startTime, firstSensorActivationDate) < 0) {
                        walksEarlier = walksEarlier + 1;
                        if (postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange < 0) {
                            glucoseDropEarlier.add(postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange);
                        }
                    } else {
                        walksLater = walksLater + 1;

                        if (postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange < 0) {
                            glucoseDropLater.add(postMealWorkoutJoined.activityScoreActivityLogJoined.activityScoreLog.glucoseValueChange);
                        }

                    }
                }

                // This phrase applies when there are 6 or more devices.
                intervalString = "than the first sensor";
            }

            // The first of five checks in priority order. Each one that passes upserts a single
            // insight and returns, so at most one insight is written per run.
            if (goodMealsLater - goodMealsEarlier > 0) {
                // For example, 5 later good meals and 3 earlier ones give 2, which is written as
                // "2 more times". A difference of 1 uses the singular, "1 more time".
                String goodMealsString = String.format(GENERAL_GOAL_INSIGHT_GOOD_MEALS_TEXT, (goodMealsLater - goodMealsEarlier) + (goodMealsLater - goodMealsEarlier == 1 ? " more time" : " more times"), intervalString);

                // A fresh random id means each run adds a new row rather than replacing an earlier
                // insight, unless the repository keys rows some other way.
                GtagGoalInsights goalInsights = new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.GENERIC, LifeStyle.OTHERS,
                        goalDuration, GENERAL_GOAL_INSIGHT_GOOD_MEALS_TITLE, goodMealsString, goalInsightExpiryAt, new Date());

                // The insight is stamped with the current date and expires at goalInsightExpiryAt.
                repository.upsertGtagGoalInsights(goalInsights);
                return;
            }

            // Reached only when good meals did not increase. For example, 4 later walks and 1
            // earlier walk give 3, written as "3 more walks".
            int walksDiff = walksLater - walksEarlier;

            if (walksDiff > 0) {
                String walksString = String.format(GENERAL_GOAL_INSIGHT_POST_MEAL_WORKOUT_TEXT, walksDiff + (walksDiff == 1 ? " more walk" : " more walks"), intervalString);

                GtagGoalInsights goalInsights = new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.GENERIC, LifeStyle.OTHERS,
                        goalDuration, GENERAL_GOAL_INSIGHT_POST_MEAL_WORKOUT_TITLE, walksString, goalInsightExpiryAt, new Date());

                repository.upsertGtagGoalInsights(goalInsights);
                return;
            }

            // Counts the reverse way, earlier minus later, because fewer bad meals in the later
            // period is the improvement being reported.
            if (badMealsEarlier - badMealsLater > 0) {
                String badMealsString = String.format(GENERAL_GOAL_INSIGHT_BAD_MEALS_TEXT, (badMealsEarlier - badMealsLater) + (badMealsEarlier - badMealsLater == 1 ? " more time" : " more times"), intervalString);

                GtagGoalInsights goalInsights = new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.GENERIC, LifeStyle.OTHERS,
                        goalDuration, GENERAL_GOAL_INSIGHT_BAD_MEALS_TITLE, badMealsString, goalInsightExpiryAt, new Date());

                repository.upsertGtagGoalInsights(goalInsights);
                return;
            }

            // Both means are of negative drops, so a positive result means the later drops were
            // deeper. For example, earlier drops of -10 and -20 have a mean of -15, and a later
            // drop of -30 has a mean of -30, giving -15 - (-30) = 15.
            double glucoseDiff = MuseUtils.calculateMean(glucoseDropEarlier) - MuseUtils.calculateMean(glucoseDropLater);

            // Rounds to one decimal place. A difference of 0.04 becomes round(0.4) / 10 = 0.0,
            // which fails the check below, while 0.05 becomes 0.1, which passes.
            double glucoseDiffRounded = Math.round(glucoseDiff * 10) / 10d;

            // This insight uses fixed text with no numbers in it, and is stored as
            // REVERSE_METABOLISM rather than GENERIC.
            if (glucoseDiffRounded > 0) {

                GtagGoalInsights goalInsights = new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.REVERSE_METABOLISM, LifeStyle.OTHERS,
                        goalDuration, GENERAL_GOAL_INSIGHT_GLUCOSE_DROP_TITLE, GENERAL_GOAL_INSIGHT_GLUCOSE_DROP_TEXT, goalInsightExpiryAt, new Date());

                repository.upsertGtagGoalInsights(goalInsights);
                return;
            }

            // Earlier mean minus later mean, so a positive value means glycemic activity got
            // shorter. The int cast truncates, so 42.7 - 36.0 = 6.7 becomes 6.
            int glycemicDiff = (int) (MuseUtils.calculateMean(glycemicActivityEariler) - MuseUtils.calculateMean(glycemicActivityLater));

            // Strictly more than 5 minutes is required. A true difference of 5.9 truncates to 5
            // and writes nothing.
            if (glycemicDiff > 5) {
                String glycemicString = String.format(GENERAL_GOAL_INSIGHT_GLYCEMIC_ACTIVITY_TEXT, glycemicDiff, intervalString);

                GtagGoalInsights goalInsights = new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.REVERSE_METABOLISM, LifeStyle.OTHERS,
                        goalDuration, GENERAL_GOAL_INSIGHT_GLYCEMIC_ACTIVITY_TITLE, glycemicString, goalInsightExpiryAt, new Date());

                // This is the last check and it does not return early. If it fails too, the task
                // ends without writing any insight.
                repository.upsertGtagGoalInsights(goalInsights);
            }
        });
    }
}
