/*
 * Presents the readiness result once the device's readiness story data for the current scoring
 * date is available. Each accepted emission writes the score and its type, then builds a pager
 * with HRV, sleep performance and resting heart rate pages. A fourth Vitals page appears when at
 * least one vital has samples, and each page pairs a score with a generated story. Pager tabs are
 * linked through a TabLayoutMediator, and the last tab swaps the tab container for the next link.
 * Swiping up returns home and onNext opens the feedback screen; the host must be
 * RingScoreCalculatingActivity.
 */
package com.privanix.musewatch.ui.fragment.ring.score_calculating;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.score_calculating.RingScoreCalculatedItemsViewPagerAdapter;
import com.privanix.musewatch.databinding.FragmentRingScoreCalculatedBinding;
import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.models.ring.score_calculating.RingScoreModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.ReadinessStoryData;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.ui.activity.ring.RingScoreCalculatingActivity;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.swipe_listeners.OnSwipeUpTouchListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RingScoreCalculatedFragment extends Fragment {
    private FragmentRingScoreCalculatedBinding binding;
    Context context;

    NavController navController;
    View.OnTouchListener mTouchListener;
    /**
     * Kept as fields so the next rebuild can detach the old mediator and remove the old listener
     * before making new ones.
     */
    TabLayoutMediator tabLayoutMediator;
    TabLayout.OnTabSelectedListener tabSelectedListener;

    RoomRepository roomRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        roomRepository = RoomRepository.getInstance();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentRingScoreCalculatedBinding.inflate(inflater, container, false);
        navController = NavHostFragment.findNavController(this);


        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        // Only the upward swipe acts. The other directions only log.
        mTouchListener = new OnSwipeUpTouchListener(requireContext()) {
            public void onSwipeTop() {
                finish();
            }

            public void onSwipeBottom() {
                Log.d("Swipe", "Bottom");
            }

            public void onSwipeRight() {
                Log.d("Swipe", "Right");
            }

            public void onSwipeLeft() {
                Log.d("Swipe", "Left");
            }
        };

        binding.clSwipeUp.setOnTouchListener(mTouchListener);

        loadReadinessScore();

        return binding.getRoot();
    }


    /**
     * Observes through ScoresRoomRepository with the view lifecycle owner, so loadScoresData only
     * runs while binding is set.
     */
    void loadReadinessScore() {
        String deviceSerialID = ((RingScoreCalculatingActivity) requireActivity()).deviceSerialID;
        Date date = TimeUtils.getUTCDateForScore(new Date());

        ScoresRoomRepository
                .getInstance(context.getApplicationContext())
                .fetchReadinessStoryData(deviceSerialID, date)
                .observe(getViewLifecycleOwner(), readinessStoryData -> {
                    // All three parts are required, or nothing is shown. Every emission that
                    // passes rebuilds the pager and replaces the tab listener.
                    if (readinessStoryData != null &&
                            readinessStoryData.readinessScoreEntity != null
                            && readinessStoryData.sleepSummary != null) {
                        loadScoresData(readinessStoryData);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Returns an empty string when there is no HRV summary; the caller guarantees sleepSummary is
     * non-null. Example: durations 300 in range plus 100 off range gives 400, and a
     * durationWeightedTotal of 24000 gives 24000/400 = 60 ms. A baseline average of 55.7 truncates
     * to 55, so the text reads "(5 ms from your baseline)".
     */
    String getHRVStory(ReadinessStoryData readinessStoryData) {
        String hrvStory = "";

        if (readinessStoryData.sleepSummary.hrv != null) {
            VitalSummary hrv = readinessStoryData.sleepSummary.hrv;
            // Prefer duration-weighted values when durations are available, else fall back to sample counts
            int count = hrv.durationInRange + hrv.durationOffRange > 0 ? hrv.durationInRange + hrv.durationOffRange : hrv.countInRange + hrv.countOffRange;
            double total = hrv.durationInRange + hrv.durationOffRange > 0 ? hrv.durationWeightedTotal : hrv.total;

            // A zero count yields 0 instead of dividing a double by zero, which would give
            // Infinity or NaN before the int cast.
            int hrvAvg = count > 0 ? (int) (total / count) : 0;

            hrvStory = "Your average HRV last night was " + hrvAvg + " ms";

            if (readinessStoryData.hrvBaseline != null) {
                // hrvAvg now holds the difference from the baseline, so it is negative when below
                // the baseline.
                hrvAvg = hrvAvg - (int) readinessStoryData.hrvBaseline.average;
                hrvStory += " (" + hrvAvg + " ms from your baseline). ";
            } else {
                hrvStory += ". ";
            }

            hrvStory += "Sleeping well and consistently will help improve your average HRV over time.";

        }
        return hrvStory;
    }

    /**
     * Restorative sleep is deep plus REM duration in seconds, and a missing stage counts as 0.
     * Example: 3600 deep plus 1800 REM gives 5400, and with sleepNeeded 7200 that is 5400*100/7200
     * = 75%. The advice sentence is always appended.
     */
    String getSleepPerformanceStory(ReadinessStoryData readinessStoryData) {
        RingSleepSummaryEntity.StageSummary deepSleep = readinessStoryData.sleepSummary.deepSleepSummary;
        String sleepPerformanceStory = "";

        // The default text stays when both stages are missing or their total is 0.
        sleepPerformanceStory = "You did not get any restorative sleep yesterday. ";

        if (deepSleep != null || readinessStoryData.sleepSummary.remSleepSummary != null) {
            int duration = (readinessStoryData.sleepSummary.deepSleepSummary != null ? readinessStoryData.sleepSummary.deepSleepSummary.duration : 0)
                    + (readinessStoryData.sleepSummary.remSleepSummary != null ? readinessStoryData.sleepSummary.remSleepSummary.duration : 0);

            if (duration > 0) {
                sleepPerformanceStory = "You got " + RingUtils.formatHoursFromSeconds(duration) + " of restorative sleep yesterday.";
                // Integer division truncates the percentage. A sleepNeeded of zero or less reports
                // 100% instead of dividing by zero.
                int durationPercentage = readinessStoryData.sleepSummary.sleepNeeded > 0 ? (duration * 100 / readinessStoryData.sleepSummary.sleepNeeded) : 100;
                sleepPerformanceStory += " which is " + durationPercentage + "% of the total restorative sleep that you need. ";
            }
        }

        sleepPerformanceStory += "Hydrate properly, avoid caffeine late at night or watching a screen before going to bed";

        return sleepPerformanceStory;
    }


    /**
     * Returns an empty string unless rhr is positive. Example: rhr 58 with a baseline average of
     * 61.9 (truncated to 61) reads "(-3 bpm from your baseline)".
     */
    String getRHRStory(ReadinessStoryData readinessStoryData) {
        String rhrStory = "";
        if (readinessStoryData.sleepSummary.rhr > 0) {
            int rhr = readinessStoryData.sleepSummary.rhr;
            rhrStory = "Last night, your resting heart rate (RHR) was " + rhr + " bpm";

            if (readinessStoryData.heartRateBaseline != null) {
                rhr = rhr - (int) readinessStoryData.heartRateBaseline.average;
                rhrStory += " (" + rhr + " bpm from your baseline). ";
            } else {
                rhrStory += ". ";
            }

            rhrStory += "Ensuring a consistent sleep schedule, a balanced diet, and avoiding stimulants like caffeine and alcohol can help improve your RHR score.";
        }
        return rhrStory;
    }

    /**
     * Returns [onRange, total], each between 0 and 2. A vital counts toward total only if it has
     * samples, and toward onRange only if none of its samples were off range. Example: HRV with 40
     * in and 0 off, plus heart rate with 30 in and 2 off, gives [1, 2].
     */
    List<Integer> getVitalScore(ReadinessStoryData readinessStoryData) {
        int total = 0;
        int onRange = 0;

        if (readinessStoryData.sleepSummary.hrv != null) {
            int count = readinessStoryData.sleepSummary.hrv.countInRange + readinessStoryData.sleepSummary.hrv.countOffRange;
            if (count > 0) {
                total += 1;
                if (readinessStoryData.sleepSummary.hrv.countOffRange == 0) {
                    onRange += 1;
                }
            }
        }

        if (readinessStoryData.sleepSummary.heartRate != null) {
            int count = readinessStoryData.sleepSummary.heartRate.countInRange + readinessStoryData.sleepSummary.heartRate.countOffRange;
            if (count > 0) {
                total += 1;
                if (readinessStoryData.sleepSummary.heartRate.countOffRange == 0) {
                    onRange += 1;
                }
            }
        }

        List<Integer> resultList = new ArrayList<>();
        resultList.add(onRange);
        resultList.add(total);

        return resultList;
    }

    /**
     * Expects the [onRange, total] pair from getVitalScore. Example: [1, 2] gives a difference of
     * 1 and the text "1 of you vitals are not in range".
     */
    String getVitalStory(List<Integer> data) {
        String vitalStory = "";
        int difference = data.get(1) - data.get(0);
        if (difference == 0) {
            vitalStory = "All your vitals are in ideal range";
        } else {
            vitalStory = difference + " of you vitals are not in range";
        }

        return vitalStory;
    }

    void loadScoresData(ReadinessStoryData readinessStoryData) {
        RingReadinessScoreEntity readinessScoreEntity = readinessStoryData.readinessScoreEntity;
        // Concatenating with "" turns the numeric score into text for setText.
        binding.tvReadinessScore.setText("" + readinessScoreEntity.readinessScore);
        binding.tvReadinessScoreType.setText(RingUtils.getReadinessScoreType(readinessScoreEntity.readinessScore));

        List<RingScoreModel> data = new ArrayList<>();

        data.add(new RingScoreModel("HRV Score", "" + readinessScoreEntity.hrvScore, getHRVStory(readinessStoryData)));
        data.add(new RingScoreModel("Sleep performance", "" + readinessScoreEntity.sleepPerformanceScore, getSleepPerformanceStory(readinessStoryData)));
        data.add(new RingScoreModel("Resting Heart Rate", "" + readinessScoreEntity.rhrScore, getRHRStory(readinessStoryData)));


        List<Integer> vitalData = getVitalScore(readinessStoryData);

        // The Vitals page is added only when total is above 0, so the pager holds 3 or 4 pages.
        if (!vitalData.isEmpty() && vitalData.get(1) > 0) {
            data.add(new RingScoreModel("Vitals", "" + vitalData.get(0) + "/" + vitalData.get(1), getVitalStory(vitalData)));
        }

        // A new adapter replaces the old one on every accepted emission.
        RingScoreCalculatedItemsViewPagerAdapter adapter = new RingScoreCalculatedItemsViewPagerAdapter(data);
        binding.vpScorePages.setAdapter(adapter);

        // Setup TabLayout with ViewPager2
        if (tabLayoutMediator != null) {
            // On the first build both fields are null and this step is skipped. Later builds
            // detach the old mediator and drop the old listener, so one mediator and one listener
            // stay attached.
            tabLayoutMediator.detach();
            binding.tabScorePages.removeOnTabSelectedListener(tabSelectedListener);
        }
        // The tab configuration callback sets nothing, so tabs carry no text or icon from here.
        tabLayoutMediator = new TabLayoutMediator(binding.tabScorePages, binding.vpScorePages, (tab, position) -> {
        });
        tabLayoutMediator.attach();
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab except the last shows the tab container and hides tvNext. With 4 tabs,
                // positions 0 to 2 show the container and position 3 shows tvNext.
                if ((binding.tabScorePages.getTabCount() - 1) > tab.getPosition()) {
                    binding.llTabContainer.setVisibility(View.VISIBLE);
                    binding.tvNext.setVisibility(View.GONE);
                } else {
                    binding.llTabContainer.setVisibility(View.GONE);
                    binding.tvNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // Added after attach, so it only reacts to later selection changes; this listener does not
        // set the visibility for the first page.
        binding.tabScorePages.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Follows the navigation action to the score feedback fragment.
     */
    public void onNext() {
        navController.navigate(R.id.action_ringScoreCalculatedFragment_to_ringScoreFeedbackFragment);
    }

    public void finish() {
        ((RingScoreCalculatingActivity) requireActivity()).navigateToHomeScreen();
    }
}
