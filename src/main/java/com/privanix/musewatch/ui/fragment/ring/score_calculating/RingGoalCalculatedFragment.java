/*
 * Shows the screen that follows the goal-calculating step. The host must be
 * RingScoreCalculatingActivity, because both the swipe handler and the data check cast to it. An
 * upward swipe on the clSwipeUp view returns to the home screen through the activity. While the
 * view exists, the fragment observes the device's strain summary for the current scoring date and
 * also returns home when that value is null.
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

import com.privanix.musewatch.databinding.FragmentRingGoalCalculatedBinding;
import com.privanix.musewatch.room.ring.strain.StrainRoomRepository;
import com.privanix.musewatch.ui.activity.ring.RingScoreCalculatingActivity;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.swipe_listeners.OnSwipeUpTouchListener;

import java.util.Date;

public class RingGoalCalculatedFragment extends Fragment {
    private FragmentRingGoalCalculatedBinding binding;
    Context context;

    NavController navController;
    View.OnTouchListener mTouchListener;

    StrainRoomRepository strainRoomRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is the hosting activity, not the application.
        context = requireActivity();

        // The repository is looked up with the application context rather than the activity.
        strainRoomRepository = StrainRoomRepository.getInstance(requireContext().getApplicationContext());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentRingGoalCalculatedBinding.inflate(inflater, container, false);
        navController = NavHostFragment.findNavController(this);


        // Binding the view lifecycle owner lets LiveData-backed expressions in the layout update.
        // setFragment makes this fragment available to the layout's binding expressions.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        // Only the upward swipe acts. The other three directions just log.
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

        // Swipes are detected only on the clSwipeUp view.
        binding.clSwipeUp.setOnTouchListener(mTouchListener);

        loadScore();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Hands control to the host activity. Any other host type throws ClassCastException at the
     * cast.
     */
    public void finish() {
        ((RingScoreCalculatingActivity) requireActivity()).navigateToHomeScreen();
    }

    /**
     * Reads the serial from the host activity and turns now into the scoring date with TimeUtils.
     * The observer is tied to the view lifecycle, so it stops being called once the view is
     * destroyed. A non-null summary changes nothing on this screen.
     */
    void loadScore() {
        String deviceSerialID = ((RingScoreCalculatingActivity) requireActivity()).deviceSerialID;
        Date date = TimeUtils.getUTCDateForScore(new Date());

        strainRoomRepository.fetchStrainSummaryEntity(deviceSerialID, date).
                observe(getViewLifecycleOwner(), strainSummaryEntity -> {
                    // A null value leaves this screen for home, and the return skips any later
                    // handling.
                    if (strainSummaryEntity == null) {
                        ((RingScoreCalculatingActivity) requireActivity()).navigateToHomeScreen();
                        return;
                    }
                });
    }
}
