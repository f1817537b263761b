/*
 * Shows a waiting screen for a G-tag sync result and reacts only to the first result broadcast of
 * each attempt. On success it plays the success animation, logs the event and pops back after 500
 * ms. On failure it plays the loader once and shows the failure panel when that play ends. The
 * receiver is registered in onResume and unregistered in onPause, so broadcasts sent while paused
 * are missed. receivedBroadcast is the shared guard: the receiver sets it, and onCreate and
 * onTryAgain clear it.
 */
package com.privanix.musewatch.ui.fragment.gtag.sync;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.lottie.LottieDrawable;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentMuseGtagSyncBinding;
import com.privanix.musewatch.models.gtag.MuseGtag;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.TestDevice;
import com.privanix.musewatch.utils.VibrationUtils;

import java.util.Date;

/**
 * Screen that waits for a G-tag sync broadcast and shows the outcome. NFC reader mode is turned on
 * in onCreate, onResume and onTryAgain, and turned off in onPause.
 */
public class MuseGTagSyncFragment extends Fragment {

    /**
     * Created in onCreateView; the receiver and onTryAgain both use it, so they need the view to
     * exist.
     */
    FragmentMuseGtagSyncBinding binding;
    NavController navController;
    MuseGtag museGtag;
    Vibrator mVibrator;
    /**
     * Stops a second sync broadcast from replaying the result within one attempt; only onTryAgain
     * clears it after creation.
     */
    boolean receivedBroadcast = false;
    /**
     * Starts as the failure action and changes only through markSyncedOnClick;
     * syncGlucoseScoreOnClick passes whichever value it holds.
     */
    String syncResult = "GTAG_DATA_SYNC_FAILED";
    /**
     * Epoch milliseconds taken in onCreate; onTryAgain does not reset it, so a scan time sent
     * after a retry counts from fragment creation.
     */
    long startTime=0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        museGtag = BleService.getMuseGtagInstance();
        ((GTagHomeActivity) requireActivity()).enableReaderMode();
        this.receivedBroadcast = false;
        startTime=new Date().getTime();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMuseGtagSyncBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // The receiver calls vibrate on this, so it must be set before any broadcast arrives.
        mVibrator = VibrationUtils.getVibrator(requireContext());
        return binding.getRoot();
    }

    private void syncGlucoseScoreOnClick(View view) {
        // Sends the synced action only if markSyncedOnClick ran first; otherwise it sends the
        // failure default.
        TestDevice.syncGlucoseScore(syncResult, getContext(), ((GTagHomeActivity) requireActivity()).testDevice);
    }

    private void markSyncedOnClick(View view) {
        syncResult = "GTAG_DATA_SYNCED";
    }


    BroadcastReceiver nfcBroadCastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The guard is set before the id check, so a broadcast without an id still blocks
            // later ones until onTryAgain.
            if (receivedBroadcast) return;
            receivedBroadcast = true;
            // Elapsed time in milliseconds: a broadcast 3200 ms after onCreate sends 3200, even
            // when the id check below then returns.
            FireBaseUtils.sendTimeEvent(context,"scan_time",(new Date().getTime()-startTime));
            String action = intent.getAction();
            String id = intent.getStringExtra("deviceSerialID");
            if (id == null) return;
            mVibrator.vibrate(VibrationUtils.LONG_VIBRATE);
            // Action names are compared ignoring case, and they match the two actions added to the
            // filter.
            if ("GTAG_DATA_SYNCED".equalsIgnoreCase(action)) {
                binding.lottieAnimation.setAnimation(R.raw.muse_gtag_successful);
                binding.lottieAnimation.setRepeatCount(0);
                binding.lottieAnimation.setProgress(0f);
                binding.lottieAnimation.playAnimation();
                FireBaseUtils.sendEvent(context,"scan_success");
                // Pops the back stack on the main thread 500 ms after the success animation
                // starts.
                new Handler(Looper.getMainLooper()).postDelayed(() -> navController.popBackStack(), 500);
            } else if ("GTAG_DATA_SYNC_FAILED".equalsIgnoreCase(action)) {
                FireBaseUtils.sendEvent(context,"scan_failed");
                binding.lottieAnimation.setAnimation(R.raw.muse_gtag_loader);
                binding.lottieAnimation.setRepeatCount(0);
                binding.lottieAnimation.setProgress(0f);
                binding.lottieAnimation.playAnimation();
                // A new listener is added on each failure; onTryAgain removes all listeners so an
                // older one cannot show the failure panel again.
                binding.lottieAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // With repeat count 0 the loader plays once, so this runs after a single
                        // pass.
                        binding.llSyncFailed.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }
    };

    void registerReceivers() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("GTAG_DATA_SYNCED");
            intentFilter.addAction("GTAG_DATA_SYNC_FAILED");
            // From API 26 the receiver is registered as not exported, so other apps cannot deliver
            // these actions to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.registerReceiver(requireContext(), nfcBroadCastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            } else {
                requireContext().registerReceiver(nfcBroadCastReceiver, intentFilter);
            }
        } catch (Exception e) {
            // Registration errors are only logged, so the screen stays up without receiving any
            // results.
            Log.d("NFC_READER", "registerReceivers: " + e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceivers();
        ((GTagHomeActivity) requireActivity()).enableReaderMode();
    }

    @Override
    public void onPause() {
        try {
            // Pairs with the registration in onResume; the exception is ignored, for example when
            // registration had failed.
            requireContext().unregisterReceiver(nfcBroadCastReceiver);
        } catch (Exception ignore) {
        }
        ((GTagHomeActivity) requireActivity()).disableReaderMode();
        super.onPause();
    }

    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public void onTryAgain() {
        this.binding.llSyncFailed.setVisibility(View.GONE);
        this.binding.lottieAnimation.setAnimation(R.raw.muse_gtag_loader);
        // Loops without end while waiting; the failure path sets 0 so that its end callback fires.
        this.binding.lottieAnimation.setRepeatCount(LottieDrawable.INFINITE);
        this.binding.lottieAnimation.setProgress(0f);
        this.binding.lottieAnimation.removeAllAnimatorListeners();
        this.binding.lottieAnimation.playAnimation();
        // Clears the guard so the next broadcast is handled again.
        this.receivedBroadcast = false;
        ((GTagHomeActivity) requireActivity()).enableReaderMode();
    }
}
