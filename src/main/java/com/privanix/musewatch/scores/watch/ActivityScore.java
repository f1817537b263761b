package com.privanix.musewatch.scores.watch;

import android.content.Context;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.IntensityTypes;
import com.privanix.musewatch.models.ActivityGoal;
import com.privanix.musewatch.models.IntensityGraphData;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.relations.DeviceInfoPreferencesJoined;
import com.privanix.musewatch.room.entity.watchActivity.SummarySessionEntity;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Calculating Activity Score.
 * <p>
 * Activity Score is the average of the below parameters, each with equal weight.
 * Efficiency :
 * It lets us know how efficient is activity related metrics for a day. It helps us know that is
 * there random activity or structured activity, is that activity is moderate or low intensity type. etc
 * <p>
 * Sufficiency :
 * It lets us know if the user is able to meet daily goals or not. Our implementation is based
 * on steps. Activity Goal for user set in settings gets used.
 * <p>
 * Monotony :
 * It lets us know how activity intensity varies during the day.
 */
public class ActivityScore {

    /**
     * Shared state read by every calculate method. calculateScoreForOneDay calls init lazily, but
     * calculateMonotonyScore and calculateEfficiencyScore use roomRepository directly, so init
     * must run before they are called on their own.
     */
    public static RoomRepository roomRepository;
    public static Context context;

    public static void init(Context ctx) {
        context = ctx;
        roomRepository = RoomRepository.getInstance();
    }

    /**
     * Calculate score of equation of line from
     *
     * @param scoreMin min score of scale
     * @param scoreMax max score of scale
     * @param valMin   min value of actual data scale of current score
     * @param valMax   max value of actual data scale of current score
     * @param valCur   current value whose converted score has to be calculated.
     * @return score value from equation of line.
     */
    public static double scoreFromLine(double scoreMin, double scoreMax, double valMin,
                                       double valMax, double valCur) {
        // eq[0] is used as the slope and eq[1] as the intercept of the line through (valMin,
        // scoreMin) and (valMax, scoreMax). Values outside that range are extrapolated, not
        // clamped, so callers clamp the result afterwards.
        double[] eq = MuseUtils.equationOfLine(valMin, scoreMin, valMax, scoreMax);
        return eq[0] * valCur + eq[1];
    }


    /**
     * It calculates a score which tells us how a day is in terms of Monotony.
     * <p>
     * Minute intensities of each continuous session are split into groups of 15 minutes and each
     * group is mapped to a value with MuseUtils.getMonotonyIntensityValues().
     * For every session we take ratio of mean to SD of those values.
     * These ratios are weighted with the number of groups of each session.
     * <p>
     * The weighted ratio is then mapped to a score with a piecewise line graph.
     *
     * @param deviceSerial serial id of device
     * @param dateStart    start date of day to calculate score for
     * @param dateEnd      end date of day to calculate score for
     * @return Monotony score in type double
     */
    public static double calculateMonotonyScore(String deviceSerial, Date dateStart, Date dateEnd) {

        // getting our data for day param
        IntensityGraphData intensityGraphData = roomRepository.getDataForActivityScoreAsPojo(deviceSerial, dateStart, dateEnd);


        if(intensityGraphData == null){
            return 0d;
        }

        List<SummarySessionEntity> summarySessionEntities = intensityGraphData.summarySessionEntities;

        if (summarySessionEntities == null || summarySessionEntities.isEmpty()) {
            return 0d;
        }

        ArrayList<ArrayList<IntensityTypes>> sessionList = new ArrayList<>(new ArrayList<>());
        ArrayList<IntensityTypes> intensityTypes = new ArrayList<>();

        // sorted them in sessions
        Date lastReadTime = new Date(0L);
        for (SummarySessionEntity entity : summarySessionEntities) {
            if (entity.intensityType == null || entity.intensityType.length <= 0) {
                continue;
            }
            int sessionTime = entity.intensityType.length;
            // The first entity is compared against the epoch, so the gap is huge and always opens
            // a new session. Example: a 10-minute entity stamped 12 minutes after the previous one
            // stays in the same session (12 <= 13), while 14 minutes would split it.
            int nmi = Math.abs(TimeUtils.getDifferenceInMinutes(lastReadTime, entity.sessionTimeStamp));
            // a gap of more than 3 minutes beyond the session length starts a new session
            if (nmi > sessionTime + 3) {
                if (!intensityTypes.isEmpty()) {
                    sessionList.add(intensityTypes);
                }
                intensityTypes = new ArrayList<>();
            }
            intensityTypes.addAll(Arrays.asList(entity.intensityType));
            lastReadTime = entity.sessionTimeStamp;
        }
        if (!intensityTypes.isEmpty()) {
            sessionList.add(intensityTypes);
        }

        // map every group of 15 minutes to an intensity value
        ArrayList<ArrayList<Integer>> resultArray = new ArrayList<>(new ArrayList<>());
        for (ArrayList<IntensityTypes> sess : sessionList) {

            int dur = sess.size();
            ArrayList<Integer> mapVal = new ArrayList<>();
            // The last group can be shorter than 15 minutes. A 40-minute session gives groups of
            // 15, 15 and 10.
            for (int i = 0; i < dur; i = i + 15) {
                int maxLoop = Math.min(sess.size() - i, 15);
                ArrayList<IntensityTypes> group15Min = new ArrayList<>(sess.subList(i, i + maxLoop));

                int countHigh = 0;
                int countModerate = 0;
                int countLow = 0;
                int countOther = 0;
                for (IntensityTypes it : group15Min) {
                    if (it == IntensityTypes.HIGH) {
                        countHigh++;
                    } else if (it == IntensityTypes.MODERATE) {
                        countModerate++;
                    } else if (it == IntensityTypes.LOW) {
                        countLow++;
                    } else {
                        countOther++;
                    }
                }
                // The order of checks sets precedence. More than 3 HIGH minutes wins even when
                // MODERATE minutes dominate the group. A tie between LOW and other minutes counts
                // as LOW.
                if (countHigh > 3) {
                    mapVal.add(MuseUtils.getMonotonyIntensityValues(IntensityTypes.HIGH));
                } else if (countModerate > 5) {
                    mapVal.add(MuseUtils.getMonotonyIntensityValues(IntensityTypes.MODERATE));
                } else {
                    if (countLow >= countOther) {
                        mapVal.add(MuseUtils.getMonotonyIntensityValues(IntensityTypes.LOW));
                    } else {
                        mapVal.add(MuseUtils.getMonotonyIntensityValues(IntensityTypes.INACTIVE));
                    }
                }
            }

            if (!mapVal.isEmpty()) {
                resultArray.add(mapVal);
            }
        }

        ArrayList<Double> avgResult = new ArrayList<>();
        ArrayList<Double> durResult = new ArrayList<>();
        for (ArrayList<Integer> arr : resultArray) {
            double mean = MuseUtils.calculateMean(arr);
            double sd = MuseUtils.calculateStandardDeviation(arr, mean);
            // A session with a single group, or with identical group values, has SD 0 and
            // contributes a ratio of 0 instead of dividing by zero.
            avgResult.add((sd > 0d ? mean / sd : 0d));
            durResult.add((double) arr.size());
        }

        // Each ratio is weighted by its session's group count. Example: ratios 1.2 over 3 groups
        // and 0 over 1 group give (3.6 + 0) / 4 = 0.9.
        double weightedMean = MuseUtils.calculateWeightedMean(avgResult, durResult);

        double score = 0d;

        // calculated score with the help of graph.
        if (!(weightedMean <= 0)) {
            // The curve rises from 0 at 0 to 100 near 1.8, then falls. On the falling segments
            // valMin is larger than valMax, so the slope is negative. Examples: 0.5 gives 45, 0.9
            // gives about 84.9, 1.85 gives 70.
            if (weightedMean < 0.45d) {
                score = scoreFromLine(0, 30, 0, 0.45, weightedMean);
            } else if (weightedMean < 0.55d) {
                score = scoreFromLine(30, 60, 0.45, 0.55, weightedMean);
            } else if (weightedMean < 0.61d) {
                score = scoreFromLine(60, 80, 0.55, 0.61, weightedMean);
            } else if (weightedMean < 1.8d) {
                // The next segment starts at 80 at 1.8, so the score steps from just under 100
                // down to 80 at that point.
                score = scoreFromLine(80, 100, 0.61, 1.8, weightedMean);
            } else if (weightedMean < 1.9d) {
                score = scoreFromLine(60, 80, 1.9, 1.8, weightedMean);
            } else if (weightedMean < 2.0d) {
                score = scoreFromLine(40, 60, 2.0, 1.9, weightedMean);
            } else if (weightedMean < 2.5d) {
                score = scoreFromLine(30, 40, 2.5, 2.0, weightedMean);
            } else {
                // Beyond 3.0 this line goes negative, and the clamp below turns it into 0.
                score = scoreFromLine(0, 30, 3.0, 2.5, weightedMean);
            }
        }

        if (score <= 0d) {
            score = 0d;
        } else if (score > 100d) {
            score = 100d;
        }

        return score;
    }


    /**
     * It calculates a score which tells us how efficient a day is in terms of Efficiency.
     * Here we summarize our daily activity into continuous high and moderate and cumulative low
     * intensity activity.
     * <p>
     * Then for each type of intensity there is a separate scale to map to a score.
     * The final score is calculated by taking max of three respective scores.
     * <p>
     * In case of High Intensity, continuous activity for more than 10 minute shows that there was
     * well structured activity.
     * <p>
     * In case of Moderate intensity, continuous activity should be more than 30 minutes. Shorter
     * durations like 2-10 minute also counts but here it has low contribution towards score
     * calculation.
     * <p>
     * In case of Low intensity cumulative of at least 2 hours shows that user has been regular with
     * day to day activity. Although it has very low impact on score.
     *
     * @param deviceSerial serial id of device
     * @param dateStart    start date of day to calculate score for
     * @param dateEnd      end date of day to calculate score for
     * @return Efficiency score in type double
     */
    public static double calculateEfficiencyScore(String deviceSerial, Date dateStart, Date dateEnd) {

        // getting our data for day param
        IntensityGraphData intensityGraphData = roomRepository.getDataForActivityScoreAsPojo(deviceSerial, dateStart, dateEnd);

        if(intensityGraphData == null){
            return 0d;
        }

        List<SummarySessionEntity> summarySessionEntities = intensityGraphData.summarySessionEntities;

        if (summarySessionEntities == null || summarySessionEntities.isEmpty()) {
            return 0d;
        }


        IntensityItem itemsHigh = new IntensityItem(IntensityTypes.HIGH);
        IntensityItem itemsModerate = new IntensityItem(IntensityTypes.MODERATE);
        IntensityItem itemsLow = new IntensityItem(IntensityTypes.LOW);
        IntensityItem itemsOthers = new IntensityItem(IntensityTypes.INACTIVE);

        // itemsOthers starts as the INACTIVE item with an epoch timestamp, so the first gap check
        // always flushes. It flushes only zeros.
        itemsOthers.lastTimestamp = new Date(0L);
        IntensityTypes previousIntensity = IntensityTypes.INACTIVE;

        for (SummarySessionEntity entity : summarySessionEntities) {
            if (entity.intensityType == null || entity.intensityType.length <= 0) {
                continue;
            }
            int sessionTime = entity.intensityType.length;
            int nmi = Math.abs(TimeUtils.getDifferenceInMinutes(itemsOthers.lastTimestamp, entity.sessionTimeStamp));

            // when there is a gap in continuos items then previous continuous data needs to be moved to max.
            if (nmi > sessionTime + 3) {
                if (itemsOthers.currentContinuousDuration > itemsOthers.maxContinuousDuration) {
                    itemsOthers.maxContinuousDuration = itemsOthers.currentContinuousDuration;
                }
                itemsOthers.totalDuration += itemsOthers.currentContinuousDuration;
                itemsOthers.currentContinuousDuration = 0;
            }


            //comparing each intensity with previous values and storing in max duration of that intensity
            //And cumulative duration
            for (IntensityTypes types : entity.intensityType) {
                // Moving to a different intensity closes the run of the previous one: its max is
                // updated, the run is added to its total, and its counter is reset. A minute of
                // any other type closes no run. A run broken only by such minutes keeps counting
                // when its intensity returns.
                if (types == IntensityTypes.HIGH) {
                    itemsHigh.currentContinuousDuration++;

                    if (previousIntensity == IntensityTypes.MODERATE) {
                        if (itemsModerate.currentContinuousDuration > itemsModerate.maxContinuousDuration) {
                            itemsModerate.maxContinuousDuration = itemsModerate.currentContinuousDuration;
                        }
                        itemsModerate.totalDuration += itemsModerate.currentContinuousDuration;
                        itemsModerate.currentContinuousDuration = 0;
                    }

                    if (previousIntensity == IntensityTypes.LOW) {
                        if (itemsLow.currentContinuousDuration > itemsLow.maxContinuousDuration) {
                            itemsLow.maxContinuousDuration = itemsLow.currentContinuousDuration;
                        }
                        itemsLow.totalDuration += itemsLow.currentContinuousDuration;
                        itemsLow.currentContinuousDuration = 0;
                    }

                    // From here itemsOthers points at the item of the latest intensity. Its
                    // timestamp feeds the next gap check, and it is the only item the gap flush
                    // and the final flush close.
                    itemsOthers = itemsHigh;
                } else if (types == IntensityTypes.MODERATE) {
                    itemsModerate.currentContinuousDuration++;

                    if (previousIntensity == IntensityTypes.HIGH) {
                        if (itemsHigh.currentContinuousDuration > itemsHigh.maxContinuousDuration) {
                            itemsHigh.maxContinuousDuration = itemsHigh.currentContinuousDuration;
                        }
                        itemsHigh.totalDuration += itemsHigh.currentContinuousDuration;
                        itemsHigh.currentContinuousDuration = 0;
                    }

                    if (previousIntensity == IntensityTypes.LOW) {
                        if (itemsLow.currentContinuousDuration > itemsLow.maxContinuousDuration) {
                            itemsLow.maxContinuousDuration = itemsLow.currentContinuousDuration;
                        }
                        itemsLow.totalDuration += itemsLow.currentContinuousDuration;
                        itemsLow.currentContinuousDuration = 0;
                    }

                    itemsOthers = itemsModerate;
                } else if (types == IntensityTypes.LOW) {
                    itemsLow.currentContinuousDuration++;

                    if (previousIntensity == IntensityTypes.HIGH) {
                        if (itemsHigh.currentContinuousDuration > itemsHigh.maxContinuousDuration) {
                            itemsHigh.maxContinuousDuration = itemsHigh.currentContinuousDuration;
                        }
                        itemsHigh.totalDuration += itemsHigh.currentContinuousDuration;
                        itemsHigh.currentContinuousDuration = 0;
                    }

                    if (previousIntensity == IntensityTypes.MODERATE) {
                        if (itemsModerate.currentContinuousDuration > itemsModerate.maxContinuousDuration) {
                            itemsModerate.maxContinuousDuration = itemsModerate.currentContinuousDuration;
                        }
                        itemsModerate.totalDuration += itemsModerate.currentContinuousDuration;
                        itemsModerate.currentContinuousDuration = 0;
                    }

                    itemsOthers = itemsLow;
                }
                previousIntensity = itemsOthers.intensityType;
            }
            // The timestamp goes onto the item of the last seen intensity. An entity with no HIGH,
            // MODERATE or LOW minute stamps whichever item was current before it.
            itemsOthers.lastTimestamp = entity.sessionTimeStamp;
        }


        // adding remaining to total and compensate in max of it as well
        if (itemsOthers.currentContinuousDuration > itemsOthers.maxContinuousDuration) {
            itemsOthers.maxContinuousDuration = itemsOthers.currentContinuousDuration;
        }
        itemsOthers.totalDuration += itemsOthers.currentContinuousDuration;
        itemsOthers.currentContinuousDuration = 0;


        ArrayList<Double> allScores = new ArrayList<>();

        // score from high intensity items
        if (itemsHigh.maxContinuousDuration >= 5 && itemsHigh.maxContinuousDuration < 10) {
            allScores.add(scoreFromLine(75, 85, 5 * 60, 10 * 60, itemsHigh.maxContinuousDuration * 60));
        } else if (itemsHigh.maxContinuousDuration >= 10 && itemsHigh.maxContinuousDuration < 20) {
            allScores.add(scoreFromLine(85, 90, 10 * 60, 20 * 60, itemsHigh.maxContinuousDuration * 60));
        } else if (itemsHigh.maxContinuousDuration >= 20 && itemsHigh.maxContinuousDuration < 30) {
            allScores.add(scoreFromLine(90, 100, 20 * 60, 30 * 60, itemsHigh.maxContinuousDuration * 60));
        } else if (itemsHigh.maxContinuousDuration >= 30) {
            allScores.add(100d);
        }


        // score from moderate intensity items
        if (itemsModerate.maxContinuousDuration >= 2 && itemsModerate.maxContinuousDuration <= 30) {
            // This line runs from 15 at 2 minutes to 80 at 30 minutes, so 16 minutes gives 47.5.
            // Above 60 minutes the last line exceeds 100 and is clamped below.
            allScores.add(scoreFromLine(80, 15, 30 * 60, 2 * 60, itemsModerate.maxContinuousDuration * 60));
        } else if (itemsModerate.maxContinuousDuration > 30 && itemsModerate.maxContinuousDuration <= 45) {
            allScores.add(scoreFromLine(90, 80, 45 * 60, 30 * 60, itemsModerate.maxContinuousDuration * 60));
        } else if (itemsModerate.maxContinuousDuration > 45) {
            allScores.add(scoreFromLine(100, 90, 60 * 60, 45 * 60, itemsModerate.maxContinuousDuration * 60));
        }


        // score from low intensity items
        if (itemsLow.totalDuration > 5 && itemsLow.totalDuration <= 60) {
            allScores.add(scoreFromLine(0, 25, 5 * 60, 60 * 60, itemsLow.totalDuration * 60));
        } else if (itemsLow.totalDuration > 60 && itemsLow.totalDuration <= 120) {
            allScores.add(scoreFromLine(25, 40, 60 * 60, 120 * 60, itemsLow.totalDuration * 60));
        } else if (itemsLow.totalDuration > 120 && itemsLow.totalDuration <= 180) {
            allScores.add(scoreFromLine(40, 50, 120 * 60, 180 * 60, itemsLow.totalDuration * 60));
        } else if (itemsLow.totalDuration > 180 && itemsLow.totalDuration <= 240) {
            allScores.add(scoreFromLine(50, 60, 180 * 60, 240 * 60, itemsLow.totalDuration * 60));
        } else if (itemsLow.totalDuration > 240 && itemsLow.totalDuration <= 300) {
            allScores.add(scoreFromLine(60, 65, 240 * 60, 300 * 60, itemsLow.totalDuration * 60));
        } else if (itemsLow.totalDuration > 300 && itemsLow.totalDuration <= 360) {
            allScores.add(scoreFromLine(65, 70, 300 * 60, 360 * 60, itemsLow.totalDuration * 60));
        } else if (itemsLow.totalDuration > 360 && itemsLow.totalDuration <= 420) {
            allScores.add(scoreFromLine(70, 75, 360 * 60, 420 * 60, itemsLow.totalDuration * 60));
        } else if (itemsLow.totalDuration > 420) {
            allScores.add(75d);
        }

        double score = 0d;
        if (!allScores.isEmpty()) {
            // The final score is the best of the three intensity scores, not their average.
            score = Collections.max(allScores);
        }

        // adjusting range of score.
        if (score < 10d) {
            score = 10d;
        } else if (score > 100d) {
            score = 100d;
        }

        return score;
    }


    /**
     * This method helps in calculating score and upserting it in database.
     *
     * @param context    context used to initialize the repository if needed
     * @param deviceInfo serial id of device
     * @param curDate    date for which score has to be calculated.
     */
    public static void calculateScoreForOneDay(Context context, String deviceInfo, Date curDate) {

        // Lazy initialisation, so this entry point works without a prior init call.
        if (roomRepository == null) {
            init(context);
        }

        Date startDate = TimeUtils.getStartOfDate(curDate);
        Date endDate = TimeUtils.getEndOfDate(curDate);

        // get steps of a day
        int stepReached = 0;
        // A null result means no walk record for the day and counts as 0 steps.
        Integer steps = roomRepository.getActivityStepsAsPojo(deviceInfo, ActivityTypes.WALK, startDate, endDate);
        if (steps != null) {
            stepReached = steps;
        }

        // get step goal from user preferences
        int stepGoal = 0;
        DeviceInfoPreferencesJoined deviceInfoPreferencesJoined = roomRepository.getDeviceInfoJoinedWithPreferenceAsPojo(deviceInfo);
        if (deviceInfoPreferencesJoined != null && deviceInfoPreferencesJoined.deviceInfo != null &&
                deviceInfoPreferencesJoined.devicePreferences != null) {
            // Any exception while parsing or reading the goal leaves stepGoal at 0, which falls
            // back to the default below.
            try {
                ActivityGoal activityGoal = new Gson().fromJson(deviceInfoPreferencesJoined.devicePreferences.activityGoal,
                        ActivityGoal.class);
                stepGoal = activityGoal.getStepGoal();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A missing, unparsable or non-positive goal becomes 10000, so the sufficiency division
        // here never uses 0.
        if (stepGoal <= 0) {
            stepGoal = 10000;
        }

        //calculate sufficiency score
        double sufficiencyScore = calculateSufficiencyScore(stepReached, stepGoal);

        //calculate efficiency score
        double efficiencyScore = calculateEfficiencyScore(deviceInfo, startDate, endDate);

        // calculate monotony score
        double monotonyScore = calculateMonotonyScore(deviceInfo, startDate, endDate);

        // activity score is the average of the three scores
        double actScore = (sufficiencyScore + efficiencyScore + monotonyScore) / 3;

        // Each component is already clamped to 0..100, so these bounds only guard the average.
        if (actScore > 100D) {
            actScore = 100d;
        }
        if (actScore < 0) {
            actScore = 0d;
        }

        // The casts truncate rather than round; an average of 66.9 is stored as 66.
        roomRepository.upsertActivityScoreLogBasedOnDate((int) actScore, (int) monotonyScore,
                (int) efficiencyScore, (int) sufficiencyScore, stepReached, stepGoal, curDate, deviceInfo);
    }


    /**
     * Calculate Sufficiency score.
     * Sufficiency score is based upon steps taken by user on basis of day. It is directly proportional
     * to achievement step count taken by user.
     * <p>
     * Ex: if he takes 5000 steps with 10000 goal set. Then sufficiency score will be 50%
     * Ex: If user takes 10000 steps with 5000 step goal. Then sufficiency score will be 100%
     *
     * @param stepReached steps taken in the day
     * @param stepGoal    daily step goal
     * @return sufficiency score between 0 and 100, or 0 when the goal is not positive
     */
    public static double calculateSufficiencyScore(int stepReached, int stepGoal) {

        // A non-positive goal would divide by zero or flip the sign, so it scores 0.
        if (stepGoal <= 0) {
            return 0d;
        }

        double sufficiencyScore = 0d;
        // Example: 7500 steps of a 10000 goal gives 75. Negative step counts clamp to 0, and steps
        // above the goal clamp to 100.
        sufficiencyScore = (stepReached * 100d) / stepGoal;
        if (sufficiencyScore < 0d) {
            sufficiencyScore = 0d;
        } else if (sufficiencyScore > 100d) {
            sufficiencyScore = 100d;
        }
        return sufficiencyScore;
    }


    // helping class
    public static class IntensityItem {
        public int maxContinuousDuration;
        public int totalDuration;
        public int currentContinuousDuration;
        public Date lastTimestamp = null;
        public IntensityTypes intensityType;

        public IntensityItem(IntensityTypes type) {
            this.intensityType = type;
        }
    }

}
