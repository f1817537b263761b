/*
 * Runs a ring calibration screen in steps: calibrate() swaps the start panel for the wear-ring
 * panel, and next() swaps the next button for a preparing panel and animates its progress bar from
 * 0 to 1000 over 90 seconds. If the animation reaches 1000 while the fragment is still visible, it
 * navigates once to the heart rate test screen; if the fragment stops being visible first, the
 * animation cancels itself. skip() leaves setup for the ring home activity, and back() defers to
 * the activity's back dispatcher.
 */
package com.privanix.musewatch.ui.fragment.ring.ringone;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingoneCalibrateBinding;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.utils.AnimationUtils;
import com.privanix.musewatch.viewmodels.watch.watchSetup.WatchInfoViewModel;

public class RingOneCalibrateFragment extends Fragment {

    String TAG = "WatchInfoFragment";
    private WatchInfoViewModel mViewModel;
    NavController navController;
    Context context;
    FragmentRingoneCalibrateBinding binding;
    /**
     * Makes the navigation at the end of a progress run happen once; next() resets it so each new
     * run can navigate again.
     */
    boolean isProgressFinished = false;

    String urlLearnMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(WatchInfoViewModel.class);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        urlLearnMore = "https://reserve.example/";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ringone_calibrate, container, false);
        // The layout gets both the fragment and the view model, so its click handlers can call
        // next(), calibrate(), skip() and back() directly.
        binding.setFragment(this);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.whiteOverlay.setVisibility(View.GONE);
        binding.whiteOverlay.setAlpha(0f);
        return binding.getRoot();
    }

    public void next() {
        AnimationUtils.switchView(binding.btNext, binding.llPreparing);
        binding.pbPreparing.setMax(1000);

        // Keeps the display on while the bar is shown, so the screen timeout does not cut the
        // 90-second wait short.
        binding.pbPreparing.setKeepScreenOn(true);
        isProgressFinished = false;

        ValueAnimator animProcessing = ValueAnimator.ofInt(0, 1000);
        // 1000 steps over 90000 ms is one step about every 90 ms, so the bar fills at roughly 11
        // units per second.
        animProcessing.setDuration(90000);
        animProcessing.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                binding.pbPreparing.setProgress(progress);

                // Once the fragment is no longer visible, the animator cancels itself instead of
                // navigating away from a screen that is gone.
                if (!isVisible()) {
                    animation.cancel();
                    Log.d(TAG, "animProcessing cancelled");
                } else {
                    // The flag stops a repeated update carrying the final value from navigating a
                    // second time.
                    if (progress == 1000 && !isProgressFinished) {
                        isProgressFinished = true;
                        navController.navigate(R.id.action_ringOneCalibrateFragment_to_RingOneHeartrateTestFragment);
                    }
                }
            }
        });
        animProcessing.start();
    }

    public void calibrate() {
        AnimationUtils.switchView(binding.clStartCalibrate, binding.clWearRing);
    }

    public void skip() {
        Intent skipIntent = new Intent(getContext(), RingHomeActivity.class);
        // NEW_TASK with CLEAR_TASK removes the setup activities from the task, so pressing back on
        // the home screen cannot return here; the transition override and finish() then apply to
        // the current activity.
        skipIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(skipIntent);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        requireActivity().finish();
    }


    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
