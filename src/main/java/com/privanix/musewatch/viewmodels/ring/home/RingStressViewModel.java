/*
 * Holds the state behind a ring stress screen as LiveData and turns stored stress records into
 * display values and sentences. A RingStressScoreState in scoreState carries the date window and
 * view mode. selectGraphHead, setStateDate and the prev/next methods replace or shift that window
 * and re-post it so observers can reload. Callers then push results back through setStressData,
 * setStressZones and setHighStressText, which fill the data objects and build styled text with
 * Html.fromHtml. The text builders read selectedHead and the current scoreState, so the window
 * should be set before they run.
 */
package com.privanix.musewatch.viewmodels.ring.home;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.Html;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.models.ring.health.StressZones;
import com.privanix.musewatch.models.ring.home.RingStressScoreState;
import com.privanix.musewatch.models.ring.home.StressData;
import com.privanix.musewatch.models.ring.home.StressZonesData;
import com.privanix.musewatch.room.entity.ring.health.StressEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.StressSummaryEntity;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.StringUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RingStressViewModel extends AndroidViewModel {

    public RingStressViewModel(Application application) {
        super(application);
    }

    /**
     * Current date window and view mode. The navigation methods mutate this same object in place
     * and call setValue again, so observers are notified even though the reference does not
     * change.
     */
    public MutableLiveData<RingStressScoreState> scoreState = new MutableLiveData<>();

    /**
     * Set to true by the week navigation methods, even when no window exists yet. The month
     * methods and selectGraphHead leave it as it is, and nothing here sets it back to false.
     */
    public boolean shouldFetchFromDB = true;

    /**
     * Decides whether prev/next move by week or by month, and which wording the text builders use.
     * Any mode other than Month is handled as a week.
     */
    public GraphViewMode selectedHead = GraphViewMode.Week;

    public MutableLiveData<StressData> stressData = new MutableLiveData<>();

    public MutableLiveData<Integer> stressCalibratedDays = new MutableLiveData<>(0);

    public MutableLiveData<Boolean> showEvents = new MutableLiveData<>(false);

    public MutableLiveData<StressZonesData> lowStressZone = new MutableLiveData<>();

    public MutableLiveData<StressZonesData> mediumStressZone = new MutableLiveData<>();

    public MutableLiveData<StressZonesData> highStressZone = new MutableLiveData<>();

    /**
     * Set by setStateDate to describe the period the zone totals cover.
     */
    public MutableLiveData<String> stressZonesText = new MutableLiveData<>("");

    public MutableLiveData<CharSequence> stressMonitorText = new MutableLiveData<>("");

    public MutableLiveData<CharSequence> highStressText = new MutableLiveData<>("");

    /**
     * False when setHighStressText gets no entities or no window. True otherwise, even when the
     * average then turns out to be zero.
     */
    public MutableLiveData<Boolean> highStressDataAvailable = new MutableLiveData<>(false);

    /**
     * Shifts both window bounds 7 days later, so days 3–9 become 10–16. When no window exists it
     * only sets the fetch flag.
     */
    public void nextWeek() {
        shouldFetchFromDB = true;

        RingStressScoreState state = scoreState.getValue();

        if (state == null)
            return;

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(state.startDate);
        calendar.add(Calendar.DATE, 7);
        state.startDate = calendar.getTime();

        calendar.setTime(state.endDate);
        calendar.add(Calendar.DATE, 7);
        state.endDate = calendar.getTime();

        scoreState.setValue(state);
    }

    /**
     * Mirror of nextWeek, moving both bounds 7 days earlier.
     */
    public void prevWeek() {
        shouldFetchFromDB = true;

        RingStressScoreState state = scoreState.getValue();

        if (state == null)
            return;

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(state.startDate);
        calendar.add(Calendar.DATE, -7);
        state.startDate = calendar.getTime();

        calendar.setTime(state.endDate);
        calendar.add(Calendar.DATE, -7);
        state.endDate = calendar.getTime();

        scoreState.setValue(state);
    }


    /**
     * Moves the window one month later. Calendar.add clamps the day to the target month's length,
     * so an end on the 31st followed by a 28-day month lands on the 28th before
     * TimeUtils.getEndOfMonth is applied. The start is handled the same way with getStartOfMonth.
     */
    public void nextMonth() {
        RingStressScoreState state = scoreState.getValue();

        if (state == null)
            return;

        Date endDate = state.endDate;

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(endDate);
        calendar.add(Calendar.MONTH, 1);
        state.endDate = TimeUtils.getEndOfMonth(calendar.getTime());

        calendar.setTime(state.startDate);
        calendar.add(Calendar.MONTH, 1);
        state.startDate = TimeUtils.getStartOfMonth(calendar.getTime());


        scoreState.setValue(state);
    }

    /**
     * Mirror of nextMonth, one month earlier. Unlike the week methods, neither month method
     * touches shouldFetchFromDB.
     */
    public void prevMonth() {
        RingStressScoreState state = scoreState.getValue();

        if (state == null)
            return;

        Date endDate = state.endDate;

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(endDate);
        calendar.add(Calendar.MONTH, -1);
        state.endDate = TimeUtils.getEndOfMonth(calendar.getTime());

        calendar.setTime(state.startDate);
        calendar.add(Calendar.MONTH, -1);
        state.startDate = TimeUtils.getStartOfMonth(calendar.getTime());

        scoreState.setValue(state);

    }

    /**
     * Only a change of mode resets the window, to the current month or week. Re-selecting the
     * active mode keeps whatever window was navigated to.
     */
    public void selectGraphHead(GraphViewMode viewMode) {
        if (viewMode == GraphViewMode.Month) {
            if (selectedHead != viewMode) {
                selectedHead = viewMode;
                RingStressScoreState scoreState = new RingStressScoreState(TimeUtils.getCurrentStartOfMonth(), TimeUtils.getCurrentEndOfMonth());
                scoreState.selectedViewMode = GraphViewMode.Month;
                this.scoreState.setValue(scoreState);
            }
        } else {
            if (selectedHead != viewMode) {
                selectedHead = viewMode;
                RingStressScoreState scoreState = new RingStressScoreState(TimeUtils.getCurrentStartOfWeek(), TimeUtils.getCurrentEndOfWeek());
                scoreState.selectedViewMode = GraphViewMode.Week;
                this.scoreState.setValue(scoreState);
            }
        }
    }

    /**
     * Routes by selectedHead, not by the mode stored in scoreState. setStateDate sets only the
     * state's mode and leaves selectedHead unchanged.
     */
    public void clickPrev() {
        if (selectedHead == GraphViewMode.Month)
            prevMonth();
        else
            prevWeek();
    }

    public void clickNext() {
        if (selectedHead == GraphViewMode.Month)
            nextMonth();
        else
            nextWeek();
    }

    /**
     * Builds a week window around the given date and replaces scoreState with it, without changing
     * selectedHead.
     */
    public void setStateDate(Date date) {
        RingStressScoreState scoreState = new RingStressScoreState(TimeUtils.getCurrentStartOfWeek(date), TimeUtils.getCurrentEndOfWeek(date));
        Date startOfDate = TimeUtils.getStartOfDate(date);

        // Hours between now and the start of the chosen day, in TimeUtils' argument order. A
        // negative value selects the generic caption.
        int difference = TimeUtils.getDifferenceInHours(new Date(), startOfDate);

        if (difference < 0) {
            stressZonesText.setValue("Time spent in each stress zones ( Excludes exercise time and Ring off-hand Periods )");
        } else {
            // Clamps the value to 1..24, so 0 shows "Last 1 hour" and 30 shows "Last 24 hours".
            difference = Math.max(Math.min(difference, 24), 1);
            stressZonesText.setValue("Last " + difference + (difference > 1 ? " hours" : " hour") + " ( Excludes exercise time and Ring off-hand Periods )");
        }
        scoreState.selectedViewMode = GraphViewMode.Week;
        this.scoreState.setValue(scoreState);
    }

    /**
     * Reuses the StressData already posted, so fields not touched here survive. A null entity only
     * flips isDataAvailable and keeps the previous stress and sync time.
     */
    public void setStressData(StressEntity stressEntity) {
        StressData stressData = this.stressData.getValue();

        if (stressData == null)
            stressData = new StressData();

        if (stressEntity == null) {
            stressData.isDataAvailable = false;
            this.stressData.setValue(stressData);
            return;
        }

        stressData.isDataAvailable = true;

        stressData.lastSynced = stressEntity.loggedAt;
        stressData.stress = stressEntity.stress;

        // Called only after the new stress value is stored, with the application as context.
        StressData.setColor(stressData, getApplication());

        this.stressData.setValue(stressData);

    }

    /**
     * A null argument replaces all three zones with fresh empty StressZonesData. Otherwise the
     * existing objects are updated in place and re-posted.
     */
    public void setStressZones(StressZones stressZones) {
        StressZonesData stressZonesData = lowStressZone.getValue();
        StressZonesData mediumData = mediumStressZone.getValue();
        StressZonesData highData = highStressZone.getValue();

        if (stressZones == null) {
            lowStressZone.setValue(new StressZonesData());
            mediumStressZone.setValue(new StressZonesData());
            highStressZone.setValue(new StressZonesData());
            return;
        }

        if (stressZonesData == null)
            stressZonesData = new StressZonesData();

        stressZonesData.duration = stressZones.lowDuration;
        stressZonesData.percentage = stressZones.lowDurationPercentage;

        if (mediumData == null)
            mediumData = new StressZonesData();

        mediumData.duration = stressZones.mediumDuration;
        mediumData.percentage = stressZones.mediumDurationPercentage;

        if (highData == null)
            highData = new StressZonesData();

        highData.duration = stressZones.highDuration;
        highData.percentage = stressZones.highDurationPercentage;

        this.lowStressZone.setValue(stressZonesData);
        this.mediumStressZone.setValue(mediumData);
        this.highStressZone.setValue(highData);

        // The largest of the three durations picks the sentence. Checks run low, then medium, then
        // high, so ties favor the lower zone: low 40 and high 40 reports low.
        int max = Math.max(stressZones.lowDuration, Math.max(stressZones.highDuration, stressZones.mediumDuration));

        if (max == stressZones.lowDuration) {
            stressMonitorText.setValue(Html.fromHtml("You spent <font color='#30CF3E'><b>" + MuseUtils.formatDurationForUI(stressZones.lowDuration, true) + "</b></font> time in low stress zone for the day", Html.FROM_HTML_MODE_COMPACT));
        } else if (max == stressZones.mediumDuration) {
            stressMonitorText.setValue(Html.fromHtml("You spent <font color='#FA784C'><b>" + MuseUtils.formatDurationForUI(stressZones.mediumDuration, true) + "</b></font> time in medium stress zone for the day", Html.FROM_HTML_MODE_COMPACT));
        } else {
            stressMonitorText.setValue(Html.fromHtml("You spent <font color='#FD2A2A'><b>" + MuseUtils.formatDurationForUI(stressZones.highDuration, true) + "</b></font> time in high stress zone for the day", Html.FROM_HTML_MODE_COMPACT));
        }

        // When all durations are 0, the low branch above has already run; this replaces its styled
        // text with plain text.
        if (max == 0)
            stressMonitorText.setValue("You didn't spent any time in high stress zone for the day");

    }

    /**
     * Returns plain text for zero or negative averages and a styled sentence otherwise. The
     * average is truncated to int before formatting, so 90.8 becomes 90.
     */
    CharSequence getHistoricalLineDataText(double avg) {
        if (avg <= 0) {
            return selectedHead == GraphViewMode.Week ? "This week, you have not spent any time in high stress zone." : "This month, you have not spent any time in high stress zone.";
        }

        if (selectedHead == GraphViewMode.Week)
            return Html.fromHtml("You spent an average of <font color='#FD2A2A'><b>" + MuseUtils.formatDurationForUI((int) avg, true) + "</b></font> this week in high stress zone.", Html.FROM_HTML_MODE_COMPACT);
        return Html.fromHtml("You spent an average of <font color='#FD2A2A'><b>" + MuseUtils.formatDurationForUI((int) avg, true) + "</b></font> this month in high stress zone.", Html.FROM_HTML_MODE_COMPACT);
    }

    /**
     * Picks one high-stress sentence from the summaries in the current window, and entities must
     * not be null. Checks run in order: zero average, a lone entry for today, week wording, then a
     * monthly weekday pattern, a weekly pattern, and finally a plain monthly average.
     */
    public void setHighStressText(List<StressSummaryEntity> entities) {

        RingStressScoreState state = scoreState.getValue();
        if (entities.isEmpty() || state == null) {
            highStressDataAvailable.setValue(false);
            return;
        }
        highStressDataAvailable.setValue(true);

        Date startGraphDate = state.startDate;
        Date endGraphDate = state.endDate;

        Date today = new Date();

        // Inclusive bounds check against now. It applies in month mode too, whatever window is
        // shown.
        boolean isCurrentWeek = today.compareTo(startGraphDate) >= 0 && today.compareTo(endGraphDate) <= 0;
        // Day offset of today from the window start, used below to match a single entry to today.
        int difference = TimeUtils.getDifferenceInDays(today, startGraphDate);

        double total = 0;
        int size = 0;
        for (StressSummaryEntity entity : entities) {
            total += entity.highStressDuration;
            size++;
        }

        // size equals entities.size() and is at least 1 here, so the division is defined.
        final double avg = total / size;

        if (avg <= 0) {
            String str = this.selectedHead == GraphViewMode.Week ? "This week" : "This month";
            str += " you have not spent any time in high stress zone.";
            highStressText.setValue(Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT));
            return;
        }

        if (isCurrentWeek) {
            // Day offset of the first entry. When it is the only entry and falls on today's
            // offset, the text talks about today.
            int days = TimeUtils.getDifferenceInDays(entities.get(0).summaryTimeStamp, startGraphDate);
            if (size == 1 && days == difference) {
                highStressText.setValue(Html.fromHtml("Today, you spent <font color='#FD2A2A'><b>" + MuseUtils.formatDurationForUI((int) avg, true) + "</b></font> in the high-stress zone.", Html.FROM_HTML_MODE_COMPACT));
                return;
            }
        }

        if (selectedHead == GraphViewMode.Week) {
            // A full week means size equals the window's day span plus one, so a span of 6 needs 7
            // entries. Otherwise the day count is appended.
            if (size == TimeUtils.getDifferenceInDays(state.endDate, state.startDate) + 1) {
                highStressText.setValue(Html.fromHtml("This week you averaged <font color='#FD2A2A'><b>" + MuseUtils.formatDurationForUI((int) avg, true) + "</b></font> per day in the high stress zone.", Html.FROM_HTML_MODE_COMPACT));
            } else {
                highStressText.setValue(Html.fromHtml("This week you averaged <font color='#FD2A2A'><b>" + MuseUtils.formatDurationForUI((int) avg, true) + "</b></font> per day in the high stress zone over " + size + (size <= 1 ? " day." : " days."), Html.FROM_HTML_MODE_COMPACT));
            }
            return;
        }


        // From here selectedHead is Month. difference now holds the window span in days and days
        // holds the day count, for example 27 and 28 for a 28-day month.
        difference = TimeUtils.getDifferenceInDays(endGraphDate, startGraphDate);
        int days = difference + 1;
        final Calendar calendar = Calendar.getInstance();

        calendar.setTime(state.endDate);
        // Number of week buckets, taken from the week of month of the window end, for example 5.
        int weekNumber = calendar.get(Calendar.WEEK_OF_MONTH);

        double[] weekTotal = new double[7];
        int[] dayCount = new int[7];

        for (StressSummaryEntity entity : entities) {
            calendar.setTime(entity.summaryTimeStamp);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives indexes
            // 0..6 for dayCount and weekTotal.
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            day -= 1;
            dayCount[day]++;
            weekTotal[day] += entity.highStressDuration;
        }

        // The weekday pattern needs every weekday seen at least twice, some weekday seen 3 or more
        // times, and counts differing by at most 2. Counts 3,3,4,4,4,4,4 qualify; any weekday seen
        // only once does not.
        if (isAllDayHave2Values(dayCount)) {
            int minCount = 9999;
            int maxCount = 0;
            for (int i = 0; i < 7; i++) {
                maxCount = Math.max(dayCount[i], maxCount);
                minCount = Math.min(dayCount[i], minCount);
            }

            if (minCount > 0 && maxCount >= 3 && (maxCount - minCount) <= 2) {
                for (int i = 0; i < 7; i++) {
                    // Turns totals into per-weekday averages. Every dayCount is at least 2 here,
                    // so the division is defined.
                    weekTotal[i] = weekTotal[i] / dayCount[i];
                }

                double max = 0;

                int dayMax = 0;

                // on ties the later weekday wins
                for (int i = 0; i < 7; i++) {
                    double d = weekTotal[i];
                    if (d >= max) {
                        max = d;
                        dayMax = i;
                    }
                }

                // TimeUtils.daysOfWeek is indexed with the same 0-based DAY_OF_WEEK - 1 value, and
                // the sentence adds "s" for the plural.
                String weekday = StringUtils.capitalizeFirstLetter(TimeUtils.daysOfWeek[dayMax]);
                highStressText.setValue(Html.fromHtml("This month, you spent the most time in the high-stress zone on <font color='#FD2A2A'><b>" + weekday + "s</b></font> averaging <font color='#FD2A2A'><b>" + MuseUtils.formatDurationForUI((int) max, true) + "</b></font>.  Overall, your daily average across the period was <font color='#FD2A2A'><b>" + MuseUtils.formatDurationForUI((int) avg, true) + "</b></font> over " + size + (size > 1 ? " days." : " day."), Html.FROM_HTML_MODE_COMPACT));
                return;
            }
        }
        // The weekly pattern needs enough entries relative to the span: a span of 27 days requires
        // at least 20 entries.
        if (size >= difference - 7) {
            double[] weekDayAvg = new double[weekNumber];
            int[] monthlyCount = new int[weekNumber];
            int[] daysInAWeek = new int[weekNumber];

            double[] weeklyAvg = new double[weekNumber];

            calendar.setTime(startGraphDate);

            int assignedDays = 0;

            // The first bucket runs from the window start to the end of its week, middle
            // buckets use 7, and the last gets the remaining days of the window.
            for (int i = 0; i < weekNumber; i++) {
                if (i == 0) {
                    // Days from the window start to the end of its week. A start on Wednesday with
                    // Sunday as first day gives (4 - 1 + 7) % 7 = 3, so 7 - 3 = 4 days.
                    daysInAWeek[i] = 7 - (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
                    assignedDays += daysInAWeek[i];
                } else if (i == weekNumber - 1) {
                    // For 28 days with buckets 4, 7, 7 and 7, the fifth bucket gets 28 - 25 = 3.
                    daysInAWeek[i] = days - assignedDays;
                } else {
                    daysInAWeek[i] = 7;
                    assignedDays += 7;
                }
            }

            double minWeekAverage = 999;
            int maxWeekAverageId = 0;
            double maxWeekAverage = 0;

            for (StressSummaryEntity entity : entities) {
                calendar.setTime(entity.summaryTimeStamp);
                // WEEK_OF_MONTH is 1-based, the arrays are 0-based
                int week = calendar.get(Calendar.WEEK_OF_MONTH) - 1;
                monthlyCount[week]++;
                weekDayAvg[week] += entity.highStressDuration;
            }

            for (int i = 0; i < weekNumber; i++) {
                // Coverage percentage of the week: 5 entries in a 7-day bucket gives about 71.4. A
                // week with no entries gives 0, which fails the 70 check below.
                weeklyAvg[i] = monthlyCount[i] / (daysInAWeek[i] * 1.0D) * 100;
                minWeekAverage = Math.min(weeklyAvg[i], minWeekAverage);

                // Mean high-stress duration per entry in that week. With no entries 0.0 / 0 is
                // NaN, which never passes the > test, and the strict > lets the earliest week win
                // ties.
                weekDayAvg[i] = weekDayAvg[i] / monthlyCount[i];
                if (weekDayAvg[i] > maxWeekAverage) {
                    maxWeekAverage = weekDayAvg[i];
                    maxWeekAverageId = i;
                }
            }

            // Needs every week at 70% coverage or more and a positive peak. A peak in the first
            // week (id 0) is not reported and falls through to the monthly average.
            if (minWeekAverage >= 70 && maxWeekAverage > 0 && maxWeekAverageId > 0) {
                highStressText.setValue(Html.fromHtml("This month, <font color='#FD2A2A'><b> week " + (maxWeekAverageId + 1) + "</b></font> saw your highest time in the high-stress zone,  averaging <font color='#FD2A2A'><b>" + MuseUtils.formatDurationForUI((int) maxWeekAverage, true) + "</b></font>.  Overall, your daily average across the period was <font color='#FD2A2A'><b>" + MuseUtils.formatDurationForUI((int) avg, true) + "</b></font>.", Html.FROM_HTML_MODE_COMPACT));
                return;
            }
        }
        // Fallback month sentence, used when neither pattern applies.
        highStressText.setValue(Html.fromHtml("This month you averaged <font color='#FD2A2A'><b>" + MuseUtils.formatDurationForUI((int) avg, true) + "</b></font> per day in the high stress zone over " + size + (size > 1 ? " days." : " day."), Html.FROM_HTML_MODE_COMPACT));
    }

    /**
     * True when each count is at least 2; an empty array yields true.
     */
    boolean isAllDayHave2Values(int[] arr) {
        for (int i : arr) {
            if (i < 2)
                return false;
        }
        return true;
    }


    /**
     * Tints the arrow grey when there is no window or getNextDisabled() is true, and white
     * otherwise.
     */
    public Drawable getArrowIcon(RingStressScoreState scoreState) {
        Drawable drawable = AppCompatResources.getDrawable(getApplication(), R.drawable.ic_arrow_back);
        // mutate gives this drawable its own state, so the tint does not carry over to other
        // drawables loaded from the same resource.
        drawable = drawable.mutate();
        drawable.setTint(getApplication().getColor(scoreState == null || scoreState.getNextDisabled() ? R.color.ring_next_button_disable_grey : R.color.white));
        return drawable;
    }
}
