/*
 * Builds a ring wearer's nightly sleep summary, daily sleep need and sleep debt, and a 0-100 sleep
 * score from stored sleep stages and vital readings. calculateSleepSummaries gathers the night's
 * valid sleep stages with their joined vitals, totals stage durations and per-vital statistics
 * against stored baselines, saves bed and wake times, and then calls calculateSleepNeeded.
 * calculateSleepNeeded adds strain, debt carried over from earlier days, naps and the average
 * awake time into a capped need stored on the same summary row. calculateSleepScore later reads
 * that summary, the previous day's stored need and the earlier week's wake times, and averages
 * efficiency, sufficiency and consistency subscores. Rows are keyed by serial ID plus the date
 * from TimeUtils.getUTCDateForScore, so a day's summary has to be written before its score can be
 * computed.
 */
package com.privanix.musewatch.scores.ring;

import android.content.Context;

import com.privanix.musewatch.enums.ring.DataCalibrationStatus;
import com.privanix.musewatch.enums.ring.SleepStage;
import com.privanix.musewatch.models.ring.DataCalibrationModel;
import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RespiratoryRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity;
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity;
import com.privanix.musewatch.room.entity.ring.health.score.RingSleepScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.StrainSummaryEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData;
import com.privanix.musewatch.room.entity.ring.relations.SleepEventVitalJoined;
import com.privanix.musewatch.room.entity.ring.relations.VitalSleepJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.room.ring.strain.StrainRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.ring.algorithms.MathUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * All members are static; results reach the database through the repository singletons' InSync
 * upserts, and only the subscore and helper methods return values to the caller.
 */
public class SleepScore {

    /**
     * Number of earlier days whose shortfall is summed into sleep debt; it sets both the start of
     * the debt query window and the length of the two arrays in calculateSleepNeeded, so changing
     * it changes both together.
     */
    static int SLEEP_DEBT_CARRY_FORWARD_DAYS = 4;

    /**
     * Loads or creates the score row for the day's key, fills the three subscores from the day's
     * summary and stores their average; it returns without writing anything when the summary is
     * missing or too short.
     */
    public static void calculateSleepScore(Context context, String serialID, Date selectedDate) {
        ScoresRoomRepository scoresRoomRepository = ScoresRoomRepository.getInstance(context);
        SleepRoomRepository sleepRoomRepository = SleepRoomRepository.getInstance(context);
        Date startDateOfTheDay = TimeUtils.getStartOfDate(selectedDate);
        // endDateOfTheDay is the storage key shared by summaries and scores, while
        // startDateOfTheDay is the local start of day that sufficiency uses to find the previous
        // day.
        Date endDateOfTheDay = TimeUtils.getUTCDateForScore(selectedDate);
        // The consistency window starts at the beginning of the day six days back and ends one day
        // before today's key, so the average wake time is taken over earlier nights.
        Date startDateForConsistency = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(selectedDate, -6, true);
        Date endDateForConsistency = TimeUtils.addFieldToDate(endDateOfTheDay, Calendar.DAY_OF_MONTH, -1);

        RingSleepScoreEntity ringSleepScoreEntity = scoresRoomRepository.fetchRingSleepScoreEntityAsPojo(serialID, endDateOfTheDay);

        // An existing score row is updated in place and keeps its ID; only a missing row gets a
        // new random ID.
        if(ringSleepScoreEntity == null) {
            ringSleepScoreEntity = new RingSleepScoreEntity(UUID.randomUUID().toString(), serialID, endDateOfTheDay);
        }

        RingSleepSummaryEntity ringSleepSummaryEntity = sleepRoomRepository.fetchRingSleepSummaryEntityAsPojo(serialID, endDateOfTheDay);

        // bedTime and wakeTime are seconds from the local start of day, so this skips days whose
        // sleep span is under 3600 seconds; e.g. bedTime -3600 and wakeTime 25200 give 28800
        // seconds and pass, and a skipped day keeps any older score row unchanged.
        if(ringSleepSummaryEntity == null || ringSleepSummaryEntity.wakeTime - ringSleepSummaryEntity.bedTime < 60 * 60) {
            return;
        }

        List<RingSleepSummaryEntity> ringSleepSummaryEntityList = sleepRoomRepository.fetchRingSleepSummaryEntityListAsPojo(serialID, startDateForConsistency, endDateForConsistency);
        // Each subscore method returns -1 when it cannot compute a value; the sum below leaves
        // those out.
        ringSleepScoreEntity.efficiencyScore = calculateEfficiencyScore(ringSleepSummaryEntity);
        ringSleepScoreEntity.sufficiencyScore = calculateSufficiencyScore(context, serialID, ringSleepSummaryEntity, startDateOfTheDay);
        ringSleepScoreEntity.consistencyScore = calculateConsistencyScore(ringSleepSummaryEntity, ringSleepSummaryEntityList);
        ringSleepScoreEntity.sleepScore = 0;
        // Averages only the subscores that are zero or above, with integer division: efficiency
        // 90, sufficiency 80 and consistency -1 give 170 / 2 = 85; if all three are -1 the stored
        // score is -1.
        int count = 0;
        if(ringSleepScoreEntity.efficiencyScore >= 0) {
            ringSleepScoreEntity.sleepScore += ringSleepScoreEntity.efficiencyScore;
            count++;
        }
        if(ringSleepScoreEntity.sufficiencyScore >= 0) {
            ringSleepScoreEntity.sleepScore += ringSleepScoreEntity.sufficiencyScore;
            count++;
        }
        if(ringSleepScoreEntity.consistencyScore >= 0) {
            ringSleepScoreEntity.sleepScore += ringSleepScoreEntity.consistencyScore;
            count++;
        }
        if(count > 0) {
            ringSleepScoreEntity.sleepScore = ringSleepScoreEntity.sleepScore/count;
        } else {
            ringSleepScoreEntity.sleepScore = -1;
        }

        // Every recompute clears the synced flag so the updated score is uploaded again.
        ringSleepScoreEntity.isSyncedToServer = false;
        scoresRoomRepository.upsertRingSleepScoreEntityInSync(ringSleepScoreEntity);
    }

    /**
     * Compares today's wake time with the mean wake time of the history entries that have a
     * totalSleepSummary; returns -1 when none of them do.
     */
    public static int calculateConsistencyScore(RingSleepSummaryEntity ringSleepSummaryEntity, List<RingSleepSummaryEntity> ringSleepSummaryEntityList) {
        int score = -1;
        List<RingSleepSummaryEntity> filteredRingSleepSummaryEntityListTemp = new ArrayList<>();
        for(RingSleepSummaryEntity ringSleepSummaryEntityTemp : ringSleepSummaryEntityList) {
            if(ringSleepSummaryEntityTemp.totalSleepSummary != null) {
                filteredRingSleepSummaryEntityListTemp.add(ringSleepSummaryEntityTemp);
            }
        }
        // Only the local reference is replaced, so the caller's list is left as it was.
        ringSleepSummaryEntityList = filteredRingSleepSummaryEntityListTemp;

        int wakeUpTimeInSeconds = ringSleepSummaryEntity.wakeTime;
        if(ringSleepSummaryEntityList.isEmpty()) {
            return score;
        }
        // count is always positive after this loop because the empty case has already returned.
        int total = 0;
        int count = 0;
        for(RingSleepSummaryEntity ringSleepSummaryEntityTemp : ringSleepSummaryEntityList) {
            total += ringSleepSummaryEntityTemp.wakeTime;
            count++;
        }
        int averageWakeUpTime = total;
        if(count > 0) {
            averageWakeUpTime /= count;
        }
        // Both times are cut to whole minutes before subtracting, and every full 5.6 minutes of
        // difference costs one point: wake at 27000 s (450 min) against an average of 25200 s (420
        // min) gives 30 / 5.6 = 5.36, truncated to 5, so the score is 95; a difference of 560
        // minutes or more gives 0.
        score = Math.max(0, 100 - (int)((double) Math.abs((wakeUpTimeInSeconds/60) - (averageWakeUpTime/60))/(5.6)));
        return score;// abs(wakeUpTimeAverage - wakeUpTimeToday) in minutes
    }

    /**
     * Returns the mean awake duration in seconds over the summaries from 14 days before date up to
     * date's key, skipping entries with no awake summary or a non-positive duration; e.g. 1200, 0
     * and 1800 give (1200 + 1800) / 2 = 1500, and no usable entry gives 0.
     */
    public static int getAvgAwakeTime(Context context , String serialID, Date date) {
        int defaultAvgAwakeSeconds = 0;
        SleepRoomRepository sleepRoomRepository = SleepRoomRepository.getInstance(context);

        Date startDate = TimeUtils.getUTCDateForScore(TimeUtils.addDaysToDateAndGetDate(date, -14));
        Date endDate = TimeUtils.getUTCDateForScore(date);

        List<RingSleepSummaryEntity> ringSleepSummaryEntityList = sleepRoomRepository.fetchRingSleepSummaryEntityListAsPojo(serialID, startDate, endDate);

        int count = 0;
        int totalAwakeSeconds = 0;
        for(RingSleepSummaryEntity ringSleepSummaryEntity : ringSleepSummaryEntityList) {
            if(ringSleepSummaryEntity.awakeSummary == null || ringSleepSummaryEntity.awakeSummary.duration <= 0) {
                continue;
            }
            totalAwakeSeconds += ringSleepSummaryEntity.awakeSummary.duration;
            count++;
        }

        if(count <= 0) {
            return defaultAvgAwakeSeconds;
        }

        int avgAwakeSeconds = totalAwakeSeconds / count;

        return avgAwakeSeconds;
    }

    /**
     * Fallback need used by the sufficiency score when the previous day has no summary: the age
     * base plus the average awake time, passed through RingUtils.getCappedSleepNeeded; e.g. age 30
     * gives 25200 + 1500 = 26700 before capping.
     */
    public static int getDefaultSleepDurationNeeded(Context context , String serialID, Date date) {
        RoomRepository roomRepository = RoomRepository.getInstance();
        int ageInYears = roomRepository.getUsersAge();
        String gender = roomRepository.getUsersGender();

        int averageAwakeTimeInSeconds = getAvgAwakeTime(context, serialID, date);

        int cappedSleepNeedInSeconds = RingUtils.getCappedSleepNeeded(getSleepDurationInSeconds(ageInYears, gender) + averageAwakeTimeInSeconds);

        return cappedSleepNeedInSeconds;
    }

    /**
     * Returns one capped need per day from startDate to endDate, both included, as the charts'
     * slots (a Monday-to-Sunday week gives seven). A non-positive difference gives an empty array.
     * Each day runs its own 14-day awake query.
     */
    public static int[] getDefaultSleepDurationArrayNeeded(Context context , String serialID, Date startDate, Date endDate) {
        RoomRepository roomRepository = RoomRepository.getInstance();
        int ageInYears = roomRepository.getUsersAge();
        String gender = roomRepository.getUsersGender();

        // The age base is computed once because it is the same for every day in the range; only
        // the awake average changes per day.
        int sleepDurationForAge =  getSleepDurationInSeconds(ageInYears, gender);
        // End date goes first, so a range from Monday to Sunday gives 6.
        int differenceInDays = TimeUtils.getDifferenceInDays(endDate, startDate);

        if(differenceInDays <= 0) {
            return new int[0];
        }

        int[] sleepNeededForDays = new int[differenceInDays + 1];

        for(int i = 0; i <= differenceInDays; i++) {
            int awakeTimeInSeconds = getAvgAwakeTime(context, serialID, TimeUtils.addDaysToDateAndGetDate(startDate, i));
            // Same sum as getDefaultSleepDurationNeeded, applied slot by slot, with slot i
            // standing for startDate plus i days.
            int cappedSleepNeedInSeconds = RingUtils.getCappedSleepNeeded(sleepDurationForAge + awakeTimeInSeconds);
            sleepNeededForDays[i] = cappedSleepNeedInSeconds;
        }

        return sleepNeededForDays;
    }

    /**
     * Computes the day's sleep need and debt and stores both on the day's summary row, creating
     * the row if needed; it reads the strain summary, earlier summaries in the debt window and the
     * 14-day awake average.
     */
    public static void calculateSleepNeeded(Context context , String serialID, Date date) {
        RoomRepository roomRepository = RoomRepository.getInstance();
        int ageInYears = roomRepository.getUsersAge();
        String gender = roomRepository.getUsersGender();
        Date utcDate = TimeUtils.getUTCDateForScore(date);
        StrainRoomRepository strainRoomRepository = StrainRoomRepository.getInstance(context);
        StrainSummaryEntity strainSummaryEntity = strainRoomRepository.fetchStrainSummaryEntityAsPojo(serialID ,utcDate);
        int strainContribution = 0;
        if(strainSummaryEntity != null) {
            // Dividing the restorative sleep that strain calls for by the restorative fraction
            // scales it up to total sleep: for a 30-year-old male the fraction is 0.395, so 1580
            // seconds becomes 4000. Ages under 18 or a gender other than male or female give 0,
            // and the guard then leaves the contribution at 0.
            double percentage = getRestorativeSleepPercentage(ageInYears, gender);
            if(percentage > 0) {
                strainContribution = (int) (strainSummaryEntity.strainRestorativeSleepNeeded / percentage);
            }
        }
        SleepRoomRepository sleepRoomRepository = SleepRoomRepository.getInstance(context);
        RingSleepSummaryEntity ringSleepSummaryEntity = sleepRoomRepository.fetchRingSleepSummaryEntityAsPojo(serialID, utcDate);
        // A day without any sleep data still gets a row here, so its need and debt are stored too.
        if(ringSleepSummaryEntity == null) {
            ringSleepSummaryEntity = new RingSleepSummaryEntity(UUID.randomUUID().toString() , serialID, utcDate);
        }
        // sleepNeeded holds the base plus strain only for now; it is read back below and replaced
        // by the final capped value before the upsert.
        int sleepNeededInSeconds = getSleepDurationInSeconds(ageInYears, gender);
        sleepNeededInSeconds += strainContribution;
        ringSleepSummaryEntity.sleepNeeded = sleepNeededInSeconds;
        // Naps recorded on this day reduce the need; a newly created row has no nap summary, so 0
        // is used.
        int napDuration = 0;
        if(ringSleepSummaryEntity.napSummary != null) {
            napDuration = ringSleepSummaryEntity.napSummary.duration;
        }
        int totalSleepDebt = 0;
        // The window runs from date minus the carry-forward days to date, both converted to
        // storage keys.
        Date startDate = TimeUtils.getUTCDateForScore(TimeUtils.addDaysToDateAndGetDate(date, -SLEEP_DEBT_CARRY_FORWARD_DAYS));
        Date endDate = TimeUtils.getUTCDateForScore(date);
        List<RingSleepSummaryEntity> summaries = sleepRoomRepository.fetchRingSleepSummaryEntityListAsPojo(serialID, startDate, endDate);
        int[] sleepNeededArray = new int[SLEEP_DEBT_CARRY_FORWARD_DAYS];
        int[] sleepTakenArray = new int[SLEEP_DEBT_CARRY_FORWARD_DAYS];
        // Each summary at day offset d gives its need to slot d and its total sleep to slot d-1,
        // so a day's need is set against the sleep recorded on the next day's summary. With 4 days
        // and a start of D-4, D-4 gives need[0], D-3 gives need[1] and taken[0], and so on, until
        // date itself (offset 4) fills only taken[3].
        for(RingSleepSummaryEntity summary : summaries) {
            int diff = TimeUtils.getDifferenceInDays(summary.summaryTimeStamp, startDate);
            // Offsets at or past the window length, which include date itself, have no need slot
            // and only supply sleep taken for the last slot.
            if(diff >= SLEEP_DEBT_CARRY_FORWARD_DAYS) {
                if(summary.totalSleepSummary != null && summary.totalSleepSummary.duration > 0) {
                    sleepTakenArray[SLEEP_DEBT_CARRY_FORWARD_DAYS-1] = summary.totalSleepSummary.duration;
                }
                continue;
            }
            sleepNeededArray[diff] = summary.sleepNeeded;
            // Offset 0 has no earlier slot, so the first day's sleep is not counted.
            if(diff != 0 && summary.totalSleepSummary != null && summary.totalSleepSummary.duration > 0) {
                sleepTakenArray[diff-1] = summary.totalSleepSummary.duration;
            }
        }

        // Slots with either value missing are skipped instead of counting as full debt, and extra
        // sleep clamps to 0 so it never cancels another day's debt: need 28800 with 25200 taken
        // adds 3600, while need 28800 with 30000 taken adds 0.
        for(int i=0; i<SLEEP_DEBT_CARRY_FORWARD_DAYS; i++) {
            if(sleepNeededArray[i] > 0 && sleepTakenArray[i] > 0) {
                int sleepDebt = sleepNeededArray[i] - sleepTakenArray[i];
                if(sleepDebt < 0) {
                    sleepDebt = 0;
                }
                totalSleepDebt += sleepDebt;
            }
        }

        // Final need: base plus strain plus debt minus naps, scaled by 0.85, kept no lower than
        // the age default, plus average awake time, then capped. Example: 25200 + 4000 + 3600 -
        // 1800 = 31000; 31000 x 0.85 = 26350, which is above 25200; adding 1500 awake gives 27850
        // before the cap.
        sleepNeededInSeconds = ringSleepSummaryEntity.sleepNeeded;
        sleepNeededInSeconds += totalSleepDebt;
        sleepNeededInSeconds -= napDuration;
        int cappedSleepNeededInSeconds = -1;
        int avgAwakeTime = getAvgAwakeTime(context, serialID, date);
        int sleepNeededNormal = sleepNeededInSeconds;
        int sleepNeededDefault = getSleepDurationInSeconds(ageInYears, gender);
        // The max keeps the scaling from pushing the need below the age default; the cast drops
        // the fractional seconds.
        sleepNeededNormal = (int)Math.max(sleepNeededNormal*0.85, sleepNeededDefault);
        sleepNeededNormal += avgAwakeTime;
        cappedSleepNeededInSeconds = RingUtils.getCappedSleepNeeded(sleepNeededNormal);
        ringSleepSummaryEntity.sleepNeeded = cappedSleepNeededInSeconds;

        // The stored debt is the unscaled sum over the window, separate from the need it was
        // folded into.
        ringSleepSummaryEntity.sleepDebt = totalSleepDebt;
        ringSleepSummaryEntity.isSyncedToServer = false;
        sleepRoomRepository.upsertRingSleepSummaryEntityInSync(ringSleepSummaryEntity);
    }

    /**
     * Scores tonight's total sleep as a percentage of the need stored on the previous day's
     * summary, capped at 100, or of the default need when that day has no row; e.g. 25200 seconds
     * against a need of 28000 gives 90. A need of 0 or less returns -1. The summary passed in must
     * have a non-null totalSleepSummary, which calculateSleepSummaries fills whenever it sets bed
     * and wake times.
     */
    public static int calculateSufficiencyScore(Context context, String serialID, RingSleepSummaryEntity ringSleepSummaryEntity, Date dateOfTheDay) {
        int score = -1;
        SleepRoomRepository sleepRoomRepository = SleepRoomRepository.getInstance(context);
        int sleepDurationNeededInSeconds;
        // dateOfTheDay is a local start of day; one day is subtracted before converting it to the
        // storage key.
        Date date = TimeUtils.addDaysToDateAndGetDate(dateOfTheDay, -1);
        date = TimeUtils.getUTCDateForScore(date);
        RingSleepSummaryEntity passedDaySummary = sleepRoomRepository.fetchRingSleepSummaryEntityAsPojo(serialID, date);

        if(passedDaySummary == null) {
            sleepDurationNeededInSeconds = getDefaultSleepDurationNeeded(context, serialID, dateOfTheDay);
        } else {
            sleepDurationNeededInSeconds = passedDaySummary.sleepNeeded;
        }

        int sleepTakenInSeconds = ringSleepSummaryEntity.totalSleepSummary.duration;

        if(sleepDurationNeededInSeconds > 0) {
            score = Math.min(100, (sleepTakenInSeconds*100)/sleepDurationNeededInSeconds);
        }
        return score;
    }

    /**
     * Restorative fraction times hours times 3600, truncated to whole seconds: a 30-year-old male
     * with 8 hours gives 0.395 x 28800 = 11376.
     */
    public static int getRestorativeSleepInSeconds(int ageInYears, String gender, int totalSleepDurationHours) {
        double percentage = getRestorativeSleepPercentage(ageInYears, gender);
        return (int) (percentage * totalSleepDurationHours * 3600);
    }

    /**
     * Picks a min and max for the age band and gender (matched case-insensitively) and returns
     * their sum divided by 100; ages under 18, or a gender that is neither value, leave both at 0
     * and return 0.
     */
    public static double getRestorativeSleepPercentage(int ageInYears, String gender) {
        double min = 0, max = 0;
        // Bands include both ends (18-25, 26-35, 36-45, 46-55, 56-65), and everything over 65
        // falls in the last one.
        if (ageInYears >= 18 && ageInYears <= 25) {
            if (gender.equalsIgnoreCase("male")) {
                min = 20.5;
                max = 22.5;
            } else if (gender.equalsIgnoreCase("female")) {
                min = 21.5;
                max = 24.5;
            }
        } else if (ageInYears >= 26 && ageInYears <= 35) {
            if (gender.equalsIgnoreCase("male")) {
                min = 19.0;
                max = 20.5;
            } else if (gender.equalsIgnoreCase("female")) {
                min = 20.0;
                max = 22.5;
            }
        } else if (ageInYears >= 36 && ageInYears <= 45) {
            if (gender.equalsIgnoreCase("male")) {
                min = 16.0;
                max = 20.0;
            } else if (gender.equalsIgnoreCase("female")) {
                min = 17.0;
                max = 22.0;
            }
        } else if (ageInYears >= 46 && ageInYears <= 55) {
            if (gender.equalsIgnoreCase("male")) {
                min = 14.0;
                max = 19.0;
            } else if (gender.equalsIgnoreCase("female")) {
                min = 15.0;
                max = 21.0;
            }
        } else if (ageInYears >= 56 && ageInYears <= 65) {
            if (gender.equalsIgnoreCase("male")) {
                min = 11.0;
                max = 17.5;
            } else if (gender.equalsIgnoreCase("female")) {
                min = 12.0;
                max = 19.0;
            }
        } else if (ageInYears > 65) {
            if (gender.equalsIgnoreCase("male")) {
                min = 9.0;
                max = 15.5;
            } else if (gender.equalsIgnoreCase("female")) {
                min = 10.0;
                max = 17.5;
            }
        }
        // Example: a 20-year-old female gives (24.5 + 21.5) / 100 = 0.46.
        return ((max + min) / 100);
    }

    /**
     * Percentage of the total recorded stage time that is not awake. totalTimeSpend takes the
     * total duration, which includes awake time, and totalSleepTime first holds the awake duration
     * and is then replaced by the non-awake remainder, clamped at 0: total 28800 and awake 2880
     * give 25920 x 100 / 28800 = 90. A null summary or a zero total returns -1.
     */
    public static int calculateEfficiencyScore(RingSleepSummaryEntity ringSleepSummaryEntity) {
        int score = -1;

        if(ringSleepSummaryEntity == null) {
            return score;
        }

        int totalTimeSpend = 0;
        int totalSleepTime = 0;
        if(ringSleepSummaryEntity.totalSleepSummary != null) {
            totalTimeSpend = ringSleepSummaryEntity.totalSleepSummary.duration;
        }
        if(ringSleepSummaryEntity.awakeSummary != null) {
            totalSleepTime = ringSleepSummaryEntity.awakeSummary.duration;
        }
        totalSleepTime = totalTimeSpend - totalSleepTime;
        totalSleepTime = Math.max(0, totalSleepTime);

        if(totalTimeSpend > 0) {
            score = (totalSleepTime * 100)/totalTimeSpend;
        }
        return score;
    }

    /**
     * Rebuilds the summary for date's key from the night's sleep stages and vitals, saves it,
     * recomputes the need and marks sleep-score calibration. When calculatePreviousDaySummary is
     * true and the previous day has no row, it first builds that day with the flag off, so it
     * recurses at most one level.
     */
    public static void calculateSleepSummaries(Context context , String serialID, Date date, boolean calculatePreviousDaySummary) {
        SleepRoomRepository sleepRoomRepository = SleepRoomRepository.getInstance(context);
        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);
        DeviceRoomRepository deviceRoomRepository = DeviceRoomRepository.getInstance(context);
        Date startDate = TimeUtils.getUTCDateForScore(date);
        // The previous-day key comes from the storage key, while the recursive call passes the raw
        // date minus one day; both refer to the same earlier day.
        Date startDateMinus1Day = TimeUtils.addDaysToDateAndGetDate(startDate, -1);

        RingSleepSummaryEntity ringSleepSummaryEntityPrev = sleepRoomRepository.fetchRingSleepSummaryEntityAsPojo(serialID, startDateMinus1Day);

        if(ringSleepSummaryEntityPrev == null && calculatePreviousDaySummary) {
            calculateSleepSummaries(context, serialID, TimeUtils.addDaysToDateAndGetDate(date, -1), false);
        }

        RingSleepSummaryEntity ringSleepSummaryEntity = sleepRoomRepository.fetchRingSleepSummaryEntityAsPojo(serialID, startDate);

        if(ringSleepSummaryEntity == null) {
            ringSleepSummaryEntity = new RingSleepSummaryEntity(UUID.randomUUID().toString() , serialID, startDate);
        }

        // Events are fetched between the ring-sleep start of date and the sleep end of date, as
        // TimeUtils defines them.
        List<SleepEventVitalJoined> sleepEventVitalJoinedList = sleepRoomRepository.fetchSleepEventVitalJoinedListAsPojo(serialID,
                TimeUtils.getStartOfDateForRingSleep(date),
                TimeUtils.getEndOfDateForSleep(date));

        // Removes stages marked DATA_NOT_AVAILABLE from each event before flattening, so those
        // stages add neither duration nor vitals to any total.
        for(SleepEventVitalJoined sleepEventVitalJoined : sleepEventVitalJoinedList) {
            List<VitalSleepJoined> filteredSleepVitalEntryList = new ArrayList<>();
            for(VitalSleepJoined vitalSleepJoined : sleepEventVitalJoined.vitalSleepJoined) {
                if(vitalSleepJoined.ringSleepStageEntity.sleepStage != SleepStage.DATA_NOT_AVAILABLE) {
                    filteredSleepVitalEntryList.add(vitalSleepJoined);
                }
            }

            sleepEventVitalJoined.vitalSleepJoined = filteredSleepVitalEntryList;
        }



        List<VitalSleepJoined> vitalSleepJoinedList = new ArrayList<>();
        for(SleepEventVitalJoined sleepEventVitalJoined : sleepEventVitalJoinedList) {
            // Events rejected by RingUtils.isValidSleepEntity are dropped and the stages of the
            // rest are concatenated in query order; bed and wake times below come from the first
            // and last non-nap stages in this order.
            if(sleepEventVitalJoined == null || !RingUtils.isValidSleepEntity(sleepEventVitalJoined.ringSleepEvent)) {
                continue;
            }
            vitalSleepJoinedList.addAll(sleepEventVitalJoined.vitalSleepJoined);
        }

        // With no usable stages, the row is saved as it stands (new, or with its earlier totals)
        // without clearing the synced flag, and the need is still recomputed so the day keeps a
        // need and debt.
        if(vitalSleepJoinedList.isEmpty()) {
            sleepRoomRepository.upsertRingSleepSummaryEntityInSync(ringSleepSummaryEntity);

            calculateSleepNeeded(context, serialID, date);
            return;
        }

        // Every aggregate is reset before accumulating, so running this again for the same day
        // replaces the totals instead of adding to them.
        ringSleepSummaryEntity.hrv = VitalSummary.getDefaultValues();
        ringSleepSummaryEntity.heartRate = VitalSummary.getDefaultValues();
        ringSleepSummaryEntity.skinTemperature = VitalSummary.getDefaultValues();
        ringSleepSummaryEntity.respiratoryRate = VitalSummary.getDefaultValues();
        ringSleepSummaryEntity.spo2 = VitalSummary.getDefaultValues();
        ringSleepSummaryEntity.shortHRV = VitalSummary.getDefaultValues();
        ringSleepSummaryEntity.awakeSummary = RingSleepSummaryEntity.StageSummary.getDefaultValues();
        ringSleepSummaryEntity.napSummary = RingSleepSummaryEntity.StageSummary.getDefaultValues();
        ringSleepSummaryEntity.remSleepSummary = RingSleepSummaryEntity.StageSummary.getDefaultValues();
        ringSleepSummaryEntity.deepSleepSummary = RingSleepSummaryEntity.StageSummary.getDefaultValues();
        ringSleepSummaryEntity.lightSleepSummary = RingSleepSummaryEntity.StageSummary.getDefaultValues();
        ringSleepSummaryEntity.totalSleepSummary = RingSleepSummaryEntity.StageSummary.getDefaultValues();

        // Walks backwards to the latest deep-sleep stage that has short HRV readings and takes its
        // last sdnn; if there is none, lastDeepSleepHRV keeps whatever the row held before, since
        // it is not among the fields reset above.
        for(int i = vitalSleepJoinedList.size()-1; i>=0; i--) {
            if(vitalSleepJoinedList.get(i).ringSleepStageEntity.sleepStage == SleepStage.DEEP_SLEEP) {
                List<ShortHRVEntity> shortHRVEntityList = vitalSleepJoinedList.get(i).shortHRVEntities;
                if(!shortHRVEntityList.isEmpty()) {
                    ringSleepSummaryEntity.lastDeepSleepHRV = shortHRVEntityList.get(shortHRVEntityList.size() -1).sdnn;
                    break;
                }
            }
        }

        VitalSummary SPO2VitalSummary = ringSleepSummaryEntity.spo2;

        BaselineData heartRateBaseline = vitalsRoomRepository.fetchHeartRateBaselineAsPojo(serialID, date, -1);
        BaselineData spO2Baseline = vitalsRoomRepository.fetchSpo2BaselineAsPojo(serialID, date, -1);
        BaselineData skinTemperatureBaseline = vitalsRoomRepository.fetchSkinTemperatureBaselineAsPojo(serialID, date, -1);
        BaselineData respiratoryRateBaseline = vitalsRoomRepository.fetchRespiratoryRateBaselineAsPojo(serialID, date, -1);
        BaselineData shortHRVBaseline = vitalsRoomRepository.fetchShortHRVBaselineAsPojo(serialID, date, -1);

        // Once the heart-rate baseline spans at least six summary days, vital-score calibration is
        // marked CALIBRATED; a missing UI logic row is created first, and the row is written again
        // only when the status actually changes.
        if(heartRateBaseline.summaryDaysCount >= 6) {
            UILogicEntity uiLogicEntity = deviceRoomRepository.fetchUILogicEntityAsPojo(serialID);
            if(uiLogicEntity == null) {
                uiLogicEntity = UILogicEntity.getDefaultValue(serialID);
                deviceRoomRepository.upsertUILogicEntityInSync(uiLogicEntity);
            }
            if(uiLogicEntity.calibrationModel.vitalScore != DataCalibrationStatus.CALIBRATED) {
                uiLogicEntity.calibrationModel.vitalScore = DataCalibrationStatus.CALIBRATED;
                deviceRoomRepository.upsertUILogicEntityInSync(uiLogicEntity);
            }
        }

        Date sleepStartTimeInTimeZone = null;
        Date sleepEndTimeInTimeZone = null;
        // First pass: light, REM, deep and nap stages go to their own summaries, and every other
        // stage, awake included, goes to awakeSummary; the starting total summary is always
        // replaced by one of these.
        for(VitalSleepJoined vitalSleepJoined : vitalSleepJoinedList) {

            if(vitalSleepJoined == null || vitalSleepJoined.ringSleepStageEntity == null) {
                continue;
            }
            RingSleepStageEntity ringSleepStageEntity = vitalSleepJoined.ringSleepStageEntity;
            RingSleepSummaryEntity.StageSummary sleepStageSummary = ringSleepSummaryEntity.totalSleepSummary;
            if(ringSleepStageEntity.sleepStage == SleepStage.LIGHT_SLEEP) {
                sleepStageSummary = ringSleepSummaryEntity.lightSleepSummary;
            } else if(ringSleepStageEntity.sleepStage == SleepStage.REM_SLEEP) {
                sleepStageSummary = ringSleepSummaryEntity.remSleepSummary;
            } else if(ringSleepStageEntity.sleepStage == SleepStage.DEEP_SLEEP) {
                sleepStageSummary = ringSleepSummaryEntity.deepSleepSummary;
            } else if(ringSleepStageEntity.sleepStage == SleepStage.NAP) {
                sleepStageSummary = ringSleepSummaryEntity.napSummary;
            } else {
                sleepStageSummary = ringSleepSummaryEntity.awakeSummary;
            }

            // Bed time is the start of the first non-nap stage, so a nap earlier in the window
            // does not move it.
            if(sleepStartTimeInTimeZone == null && ringSleepStageEntity.sleepStage != SleepStage.NAP) {
                sleepStartTimeInTimeZone = ringSleepStageEntity.startTime;
            }

            if(ringSleepStageEntity.sleepStage != SleepStage.NAP) { // AWAKE sleep stages between sleep will suffice for sleep end time and debt.
                sleepEndTimeInTimeZone = ringSleepStageEntity.endTime;
            }

            // Each stage's length goes to its own summary and also to the total, so the total
            // includes awake and nap time, which calculateEfficiencyScore depends on when it
            // subtracts the awake part.
            sleepStageSummary.duration += TimeUtils.getDifferenceInSeconds(ringSleepStageEntity.endTime, ringSleepStageEntity.startTime);
            ringSleepSummaryEntity.totalSleepSummary.duration += TimeUtils.getDifferenceInSeconds(ringSleepStageEntity.endTime, ringSleepStageEntity.startTime);

            VitalSummary heartRateVitalSummary = ringSleepSummaryEntity.heartRate;
            if(vitalSleepJoined.heartRateEntities != null) {
                for (HeartRateEntity heartRate : vitalSleepJoined.heartRateEntities) {
                    // Readings rejected by RingUtils.isValidSleepHeartRate are left out of every
                    // stage, total and vital aggregate.
                    if(!RingUtils.isValidSleepHeartRate(heartRate.heartRate)) {
                        continue;
                    }
                    sleepStageSummary.countHR++;
                    ringSleepSummaryEntity.totalSleepSummary.countHR++;

                    sleepStageSummary.totalHR += heartRate.heartRate;
                    ringSleepSummaryEntity.totalSleepSummary.totalHR += heartRate.heartRate;

                    sleepStageSummary.minHR = Math.min(sleepStageSummary.minHR, heartRate.heartRate);
                    ringSleepSummaryEntity.totalSleepSummary.minHR = Math.min(ringSleepSummaryEntity.totalSleepSummary.minHR, heartRate.heartRate);

                    sleepStageSummary.maxHR = Math.max(sleepStageSummary.maxHR, heartRate.heartRate);
                    ringSleepSummaryEntity.totalSleepSummary.maxHR = Math.max(ringSleepSummaryEntity.totalSleepSummary.maxHR, heartRate.heartRate);

                    sleepStageSummary.totalSquareHR += heartRate.heartRate * heartRate.heartRate;
                    ringSleepSummaryEntity.totalSleepSummary.totalSquareHR += heartRate.heartRate * heartRate.heartRate;

                    heartRateVitalSummary.max = Math.max(heartRateVitalSummary.max, heartRate.heartRate);
                    heartRateVitalSummary.min = Math.min(heartRateVitalSummary.min, heartRate.heartRate);
                    heartRateVitalSummary.total += heartRate.heartRate;
                    heartRateVitalSummary.totalSquare += heartRate.heartRate * heartRate.heartRate;

                    // Weighted totals multiply each reading by the fixed sampling interval, so
                    // each reading counts for the time it covers.
                    heartRateVitalSummary.durationWeightedTotal += heartRate.heartRate * RingUtils.SLEEP_HEART_RATE_INTERVAL;
                    heartRateVitalSummary.durationWeightedTotalSquare += heartRate.heartRate * heartRate.heartRate * RingUtils.SLEEP_HEART_RATE_INTERVAL;
                    // Without baseline data every valid reading counts as in range.
                    if(!heartRateBaseline.isDataAvailable) {
                        heartRateVitalSummary.countInRange++;
                        heartRateVitalSummary.durationInRange += RingUtils.SLEEP_HEART_RATE_INTERVAL;
                    } else {
                        // The heart-rate check has only one side: a reading is off range only when
                        // it is more than bound below the average. With average 60 and bound 8, a
                        // reading of 50 (10 below) is off range, and 75 is in range.
                        if((heartRateBaseline.average - heartRate.heartRate) <= heartRateBaseline.bound) {
                            heartRateVitalSummary.countInRange++;
                            heartRateVitalSummary.durationInRange += RingUtils.SLEEP_HEART_RATE_INTERVAL;
                        } else {
                            heartRateVitalSummary.countOffRange++;
                            heartRateVitalSummary.durationOffRange += RingUtils.SLEEP_HEART_RATE_INTERVAL;
                        }
                    }
                }
            }
        }

        VitalSummary heartRateVitalSummary = ringSleepSummaryEntity.heartRate;

        // The default-baseline flag and average-in-range flag are set only when at least one valid
        // reading was counted; otherwise they keep the values from getDefaultValues.
        if(heartRateVitalSummary.countOffRange + heartRateVitalSummary.countInRange > 0) {
            heartRateVitalSummary.isDefaultBaseline = !heartRateBaseline.isDataAvailable;
            heartRateVitalSummary.avgInRange = RingUtils.isAvgHRInRange(heartRateVitalSummary, heartRateBaseline);
        }

        // Second pass collects every valid heart-rate reading as a double for the resting heart
        // rate.
        List<Double> heartRates = new ArrayList<>();
        for(VitalSleepJoined vitalSleepJoined : vitalSleepJoinedList) {
            if(vitalSleepJoined == null || vitalSleepJoined.ringSleepStageEntity == null) {
                continue;
            }
            for(HeartRateEntity heartRate : vitalSleepJoined.heartRateEntities) {
                if(!RingUtils.isValidSleepHeartRate(heartRate.heartRate)) {
                    continue;
                }
                heartRates.add(Double.valueOf(heartRate.heartRate));
            }
        }
        // Resting heart rate is the mean of the lowest quartile of sleep heart rates.
        double hrThresholdPercentile = MathUtils.calculatePercentile(heartRates, 0.25);
        double hrSum = 0;
        int count = 0;
        for(Double hr : heartRates) {
            // Every reading at or below the threshold counts, ties included: with a threshold of
            // 52 and readings 50, 52 and 55, the mean is (50 + 52) / 2 = 51.
            if(hr <= hrThresholdPercentile) {
                count++;
                hrSum += hr;
            }
        }
        // No valid readings store rhr as -1; otherwise the cast truncates, so 51.5 becomes 51.
        hrSum = count > 0 ? hrSum / count : -1;
        ringSleepSummaryEntity.rhr = (int) hrSum;

        // rhrInRange changes only when a real baseline exists and rhr is valid; otherwise the
        // earlier value stays.
        if(heartRateBaseline.isDataAvailable && ringSleepSummaryEntity.rhr >= 0) {
            ringSleepSummaryEntity.rhrInRange = RingUtils.isRHRInRange(ringSleepSummaryEntity.rhr, heartRateBaseline);
        }

        List<Double> shortHRVValuesList = new ArrayList<>();
        for(VitalSleepJoined vitalSleepJoined : vitalSleepJoinedList) {
            for(ShortHRVEntity shortHRVEntity : vitalSleepJoined.shortHRVEntities) {
                shortHRVValuesList.add(Double.valueOf(shortHRVEntity.sdnn));
            }
        }

        ringSleepSummaryEntity.shortHRV = VitalSummary.getDefaultValues();

        // Third pass accumulates SpO2, skin temperature, respiratory rate and short HRV, each
        // counted in or out of range against its own baseline.
        for(VitalSleepJoined vitalSleepJoined : vitalSleepJoinedList) {
            if(vitalSleepJoined == null || vitalSleepJoined.ringSleepStageEntity == null) {
                continue;
            }
            SPO2VitalSummary = ringSleepSummaryEntity.spo2;
            if(vitalSleepJoined.spo2Entities != null) {
                for (SPO2Entity SPO2Entity : vitalSleepJoined.spo2Entities) {
                    SPO2VitalSummary.max = Math.max(SPO2VitalSummary.max, SPO2Entity.spo2);
                    SPO2VitalSummary.min = Math.min(SPO2VitalSummary.min, SPO2Entity.spo2);
                    SPO2VitalSummary.total = SPO2VitalSummary.total + SPO2Entity.spo2;
                    SPO2VitalSummary.totalSquare = SPO2VitalSummary.totalSquare + SPO2Entity.spo2 * SPO2Entity.spo2;

                    SPO2VitalSummary.durationWeightedTotal += SPO2Entity.spo2 * RingUtils.SLEEP_SPO2_RATE_INTERVAL;
                    SPO2VitalSummary.durationWeightedTotalSquare += SPO2Entity.spo2 * SPO2Entity.spo2 * RingUtils.SLEEP_SPO2_RATE_INTERVAL;

                    if (spO2Baseline == null || !spO2Baseline.isDataAvailable) {
                        SPO2VitalSummary.countInRange++;
                        SPO2VitalSummary.durationInRange += RingUtils.SLEEP_SPO2_RATE_INTERVAL;
                    } else if (SPO2Entity.spo2 - 95.0 >= 0.0) {
                        SPO2VitalSummary.countInRange++;
                        SPO2VitalSummary.durationInRange += RingUtils.SLEEP_SPO2_RATE_INTERVAL;
                    } else {
                        SPO2VitalSummary.countOffRange++;
                        SPO2VitalSummary.durationOffRange += RingUtils.SLEEP_SPO2_RATE_INTERVAL;
                    }
                }
            }

            VitalSummary skinTemperatureVitalSummary = ringSleepSummaryEntity.skinTemperature;
            if(vitalSleepJoined.skinTemperatureEntities != null) {
                for (SkinTemperatureEntity skinTemperatureEntity : vitalSleepJoined.skinTemperatureEntities) {
                    skinTemperatureVitalSummary.max = Math.max(skinTemperatureVitalSummary.max, skinTemperatureEntity.skinTemperature);
                    skinTemperatureVitalSummary.min = Math.min(skinTemperatureVitalSummary.min, skinTemperatureEntity.skinTemperature);
                    skinTemperatureVitalSummary.total += skinTemperatureEntity.skinTemperature;
                    skinTemperatureVitalSummary.totalSquare += skinTemperatureEntity.skinTemperature * skinTemperatureEntity.skinTemperature;

                    skinTemperatureVitalSummary.durationWeightedTotal += skinTemperatureEntity.skinTemperature * RingUtils.SLEEP_SKIN_TEMPERATURE_INTERVAL;
                    skinTemperatureVitalSummary.durationWeightedTotalSquare += skinTemperatureEntity.skinTemperature * skinTemperatureEntity.skinTemperature * RingUtils.SLEEP_SKIN_TEMPERATURE_INTERVAL;
                    if (skinTemperatureBaseline == null || !skinTemperatureBaseline.isDataAvailable) {
                        skinTemperatureVitalSummary.countInRange++;
                        skinTemperatureVitalSummary.durationInRange += RingUtils.SLEEP_SKIN_TEMPERATURE_INTERVAL;
                    } else {
                        // Skin temperature is in range within bound on either side of the average:
                        // with average 33.5 and bound 0.5, 33.9 is in range and 34.2 is off range.
                        if (Math.abs(skinTemperatureBaseline.average - skinTemperatureEntity.skinTemperature) <= skinTemperatureBaseline.bound) {
                            skinTemperatureVitalSummary.countInRange++;
                            skinTemperatureVitalSummary.durationInRange += RingUtils.SLEEP_SKIN_TEMPERATURE_INTERVAL;
                        } else {
                            skinTemperatureVitalSummary.countOffRange++;
                            skinTemperatureVitalSummary.durationOffRange += RingUtils.SLEEP_SKIN_TEMPERATURE_INTERVAL;
                        }
                    }
                }
            }

            VitalSummary respiratoryRateVitalSummary = ringSleepSummaryEntity.respiratoryRate;
            if(vitalSleepJoined.respiratoryRateEntities != null) {
                for (RespiratoryRateEntity respiratoryRateEntity : vitalSleepJoined.respiratoryRateEntities) {
                    respiratoryRateVitalSummary.max = Math.max(respiratoryRateVitalSummary.max, respiratoryRateEntity.respiratoryRate);
                    respiratoryRateVitalSummary.min = Math.min(respiratoryRateVitalSummary.min, respiratoryRateEntity.respiratoryRate);
                    respiratoryRateVitalSummary.total += respiratoryRateEntity.respiratoryRate;
                    respiratoryRateVitalSummary.totalSquare += respiratoryRateEntity.respiratoryRate * respiratoryRateEntity.respiratoryRate;

                    respiratoryRateVitalSummary.durationWeightedTotal += respiratoryRateEntity.respiratoryRate * RingUtils.SLEEP_RESPIRATORY_RATE_INTERVAL;
                    respiratoryRateVitalSummary.durationWeightedTotalSquare += respiratoryRateEntity.respiratoryRate * respiratoryRateEntity.respiratoryRate * RingUtils.SLEEP_RESPIRATORY_RATE_INTERVAL;
                    if (respiratoryRateBaseline == null || !respiratoryRateBaseline.isDataAvailable) {
                        respiratoryRateVitalSummary.countInRange++;
                        respiratoryRateVitalSummary.durationInRange += RingUtils.SLEEP_RESPIRATORY_RATE_INTERVAL;
                    } else {
                        // Respiratory rate uses the same two-sided test: with average 15 and bound
                        // 2, 16.5 is in range and 12 is off range.
                        if (Math.abs(respiratoryRateBaseline.average - respiratoryRateEntity.respiratoryRate) <= respiratoryRateBaseline.bound) {
                            respiratoryRateVitalSummary.countInRange++;
                            respiratoryRateVitalSummary.durationInRange += RingUtils.SLEEP_RESPIRATORY_RATE_INTERVAL;
                        } else {
                            respiratoryRateVitalSummary.countOffRange++;
                            respiratoryRateVitalSummary.durationOffRange += RingUtils.SLEEP_RESPIRATORY_RATE_INTERVAL;
                        }
                    }
                }
            }

            VitalSummary shortHRVVitalSummary = ringSleepSummaryEntity.shortHRV;
            if(vitalSleepJoined.shortHRVEntities != null) {
                for (ShortHRVEntity shortHRVEntity : vitalSleepJoined.shortHRVEntities) {
                    // Negative sdnn values are skipped, so they affect no HRV total or count.
                    if (shortHRVEntity.sdnn < 0.0) {
                        continue;
                    }

                    shortHRVVitalSummary.max = Math.max(shortHRVVitalSummary.max, shortHRVEntity.sdnn);
                    shortHRVVitalSummary.min = Math.min(shortHRVVitalSummary.min, shortHRVEntity.sdnn);
                    shortHRVVitalSummary.total += shortHRVEntity.sdnn;
                    shortHRVVitalSummary.totalSquare += shortHRVEntity.sdnn * shortHRVEntity.sdnn;

                    shortHRVVitalSummary.durationWeightedTotal += shortHRVEntity.sdnn * RingUtils.SLEEP_HRV_INTERVAL;
                    shortHRVVitalSummary.durationWeightedTotalSquare += shortHRVEntity.sdnn * shortHRVEntity.sdnn * RingUtils.SLEEP_HRV_INTERVAL;
                    if (shortHRVBaseline == null || !shortHRVBaseline.isDataAvailable) {
                        shortHRVVitalSummary.countInRange++;
                        shortHRVVitalSummary.durationInRange += RingUtils.SLEEP_HRV_INTERVAL;
                    } else {
                            // HRV is off range only above average plus bound; low values count as
                            // in range. With average 40 and bound 10, 55 is off range and 20 is in
                            // range.
                            if (shortHRVBaseline.average + shortHRVBaseline.bound - shortHRVEntity.sdnn < 0.0) {
                                shortHRVVitalSummary.countOffRange++;
                                shortHRVVitalSummary.durationOffRange += RingUtils.SLEEP_HRV_INTERVAL;
                            } else {
                                shortHRVVitalSummary.countInRange++;
                                shortHRVVitalSummary.durationInRange += RingUtils.SLEEP_HRV_INTERVAL;
                            }
                    }
                }
            }
        }

        VitalSummary spo2VitalSummary = ringSleepSummaryEntity.spo2;
        // The final flags for these four vitals are set only when their baseline row exists and at
        // least one reading was counted.
        if(spO2Baseline != null && spo2VitalSummary.countOffRange + spo2VitalSummary.countInRange > 0) {
            spo2VitalSummary.isDefaultBaseline = !spO2Baseline.isDataAvailable;
            spo2VitalSummary.avgInRange = RingUtils.isAvgSpo2InRange(spo2VitalSummary);
        }

        VitalSummary respiratoryRateVitalSummary = ringSleepSummaryEntity.respiratoryRate;
        if(respiratoryRateBaseline != null && respiratoryRateVitalSummary.countOffRange + respiratoryRateVitalSummary.countInRange > 0) {
            respiratoryRateVitalSummary.isDefaultBaseline = !respiratoryRateBaseline.isDataAvailable;
            respiratoryRateVitalSummary.avgInRange = RingUtils.isAvgRespiratoryRateInRange(respiratoryRateVitalSummary, respiratoryRateBaseline);
        }

        VitalSummary shortHRVVitalSummary = ringSleepSummaryEntity.shortHRV;
        if(shortHRVBaseline != null && shortHRVVitalSummary.countOffRange + shortHRVVitalSummary.countInRange > 0) {
            shortHRVVitalSummary.isDefaultBaseline = !shortHRVBaseline.isDataAvailable;
            shortHRVVitalSummary.avgInRange = RingUtils.isAvgShortHRVInRange(shortHRVVitalSummary, shortHRVBaseline);
        }

        VitalSummary skinTemperatureVitalSummary = ringSleepSummaryEntity.skinTemperature;
        if(skinTemperatureBaseline != null && skinTemperatureVitalSummary.countOffRange + skinTemperatureVitalSummary.countInRange > 0) {
            skinTemperatureVitalSummary.isDefaultBaseline = !skinTemperatureBaseline.isDataAvailable;
            skinTemperatureVitalSummary.avgInRange = RingUtils.isAvgSkinTemperatureInRange(skinTemperatureVitalSummary, skinTemperatureBaseline);
        }

        // Bed and wake times are seconds from the local start of date, so a stage starting at
        // 23:00 the evening before gives a bedTime of -3600, and waking at 07:00 gives a wakeTime
        // of 25200.
        Date startDateTemp = TimeUtils.getStartOfDate(date);

        int bedTimeInSeconds = TimeUtils.getDifferenceInSeconds(sleepStartTimeInTimeZone, startDateTemp);
        int wakeTimeInSeconds = TimeUtils.getDifferenceInSeconds(sleepEndTimeInTimeZone, startDateTemp);

        ringSleepSummaryEntity.bedTime = bedTimeInSeconds;
        ringSleepSummaryEntity.wakeTime = wakeTimeInSeconds;
        ringSleepSummaryEntity.isSyncedToServer = false;
        // The row has to be saved before calculateSleepNeeded runs, because that method fetches
        // the row again, writes need and debt onto it and upserts it; with the order reversed, its
        // write would carry the old totals and undo these.
        sleepRoomRepository.upsertRingSleepSummaryEntityInSync(ringSleepSummaryEntity);

        // The need is computed after the summary so that this night's nap duration is included.
        calculateSleepNeeded(context, serialID, date);

        // Sleep-score calibration is marked once any night has usable stages; a missing UI logic
        // row or calibration model is created with defaults first.
        UILogicEntity uiLogicEntity = deviceRoomRepository.fetchUILogicEntityAsPojo(serialID);
        if(uiLogicEntity == null) {
            uiLogicEntity = UILogicEntity.getDefaultValue(serialID);
            deviceRoomRepository.upsertUILogicEntityInSync(uiLogicEntity);
        }

        DataCalibrationModel dataCalibrationModel = uiLogicEntity.calibrationModel;
        if(dataCalibrationModel == null) {
            dataCalibrationModel = DataCalibrationModel.getDefaultValue();
            uiLogicEntity.calibrationModel = dataCalibrationModel;
        }
        // Already calibrated means nothing is written, so repeat runs cause no extra database
        // write.
        if(dataCalibrationModel.sleepScore == DataCalibrationStatus.CALIBRATED) {
            return;
        }
        dataCalibrationModel.sleepScore = DataCalibrationStatus.CALIBRATED;
        deviceRoomRepository.upsertUILogicEntityInSync(uiLogicEntity);
    }

    /**
     * Hours of sleep by age band, returned in seconds: under 1 gives 14, 1 gives 12, 2 gives 11,
     * 3-5 gives 10, 6-12 gives 9, 13-17 gives 8, and 18 or older gives 7 (25200 seconds); gender
     * does not affect the result.
     */
    public static int getSleepDurationInSeconds(int ageInYears, String gender) {
        int ageNeeded =
                ageInYears < 1 ? 14 :
                        ageInYears < 2 ? 12 :
                                ageInYears < 3 ? 11 :
                                        ageInYears < 6 ? 10 :
                                                ageInYears < 13 ? 9 :
                                                        ageInYears < 18 ? 8 :
                                                                7;
        return ageNeeded * 3600;
    }
}
