/*
 * Runs a timed guided breathing session on the connected ring, and resumes the session if a start
 * time is passed in. The breathing pattern argument sets the session length, the vector animation
 * and the per-phase durations. A 3-second countdown, or an immediate post when resuming, leads to
 * startBreathingSession. That method starts the ring stream, a session countdown, a looping
 * animation and a chain of phase timers that cycle through four states. The ring's replies on
 * dataListener supply the event ID and start time, or abort the session on an error reply.
 * endBreathingSession stops everything, asks the ring to sync, and goes to feedback or home
 * depending on the elapsed time against RingUtils.MIN_GUIDED_BREATHING_SESSION.
 */
package com.privanix.musewatch.ui.fragment.ring.log;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogRingLogStopBinding;
import com.privanix.musewatch.databinding.FragmentRingBreathingBinding;
import com.privanix.musewatch.enums.ring.BLECmdStatus;
import com.privanix.musewatch.enums.ring.BleCharacteristicsType;
import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.enums.ring.health.EventType;
import com.privanix.musewatch.enums.ring.health.HRVMeasurementType;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.ring.home.RingBreathingStyleModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.ring.DataListener;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel;
import com.privanix.musewatch.widget.MuseDialog;

import java.util.Date;
import java.util.Locale;

public class RingBreathingFragment extends Fragment {

    private FragmentRingBreathingBinding binding;
    Context context;
    NavController navController;
    RoomRepository roomRepository;
    Vibrator mVibrator;
    RingWorkoutViewModel mViewModel;
    /**
     * This flag is kept current by the MuseDialog callback, and showLogStopDialog checks it so the
     * stop dialog is not shown while it is already open.
     */
    boolean isDialogShow = false;
    /**
     * This is the last whole second drawn by the pre-start countdown, so the label is redrawn only
     * when the rounded value changes.
     */
    int secondsLeft = 0;
    /**
     * currentBreathState indexes durations and takes the values 0 breathe in, 1 hold, 2 breathe
     * out, 3 hold, then wraps back to 0.
     */
    int sessionSecondsLeft = 0, stateSecondsLeft = 0, currentBreathState = 0;
    /**
     * This is a default until the footer is measured after layout.
     */
    int sessionFooterHeight = 100;
    /**
     * This array is indexed by currentBreathState, so it needs at least four entries.
     */
    int[] durations;
    int animationResource = 0;
    AnimatedVectorDrawable animatedVectorDrawable;
    MuseRing museRing;
    RingBreathingStyleModel breathingStyleModel;
    GuidedBreathingPattern guidedBreathingPattern;

    /**
     * guidedBreathingID stays null until a successful ring reply fills it in, and it then goes to
     * the feedback screen as "eventID".
     */
    String deviceSerialID, deviceAddress, guidedBreathingID;
    Bundle bundle;
    GuidedBreathingSessionEntity g;
    CountDownTimer countDownTimer = null;
    CountDownTimer stateTimer = null;
    /**
     * This holds the seconds elapsed since the session started and is compared with the minimum
     * session length.
     */
    int sessionStartDurationSeconds = 0;
    Date eventStartTime = null;
    /**
     * Carries the delayed navigations; onPause removes everything queued on it.
     */
    Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        roomRepository = RoomRepository.getInstance();
        navController = NavHostFragment.findNavController(this);
        deviceAddress = ((RingHomeActivity) requireActivity()).macAddress;
        deviceSerialID = ((RingHomeActivity) requireActivity()).deviceSerialID;
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRingBreathingBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        mViewModel = new RingWorkoutViewModel();
        binding.setViewModel(mViewModel);
        binding.setFragment(this);
        mVibrator = VibrationUtils.getVibrator(context);
        bundle = getArguments();
        // Keeps the screen awake for the whole session.
        binding.getRoot().setKeepScreenOn(true);

        museRing = ((RingHomeActivity) requireActivity()).museRing;

        boolean isBreathingSessionOngoing = false;

        if (bundle != null) {
            guidedBreathingPattern = (GuidedBreathingPattern) bundle.getSerializable("breathing_pattern");
            breathingStyleModel = RingUtils.getRingBreathingStyleModel(guidedBreathingPattern);
            Date startTime = (Date) bundle.getSerializable("startTime");
            if (startTime != null) {
                isBreathingSessionOngoing = true;
                // For a resumed session, the time already spent is subtracted; for example, a 300
                // s session started 40 s ago runs for 260 s.
                breathingStyleModel.durationSec = breathingStyleModel.durationSec - TimeUtils.getDifferenceInSeconds(new Date(), startTime);
            }

            animationResource = RingUtils.getRingBreathingAnimationVector(guidedBreathingPattern);
            durations = RingUtils.getRingBreathingDurations(guidedBreathingPattern);
        } else {
            // Without a pattern nothing can be configured, so it leaves the screen.
            MuseBar.showMessage(binding.getRoot(), "Error while starting breathing session, try later");
            navController.popBackStack();
            return binding.getRoot();
        }

        // Any earlier timer is cancelled first so that two countdowns never both fire.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (!isBreathingSessionOngoing) {
            // This runs for 3 s and ticks every 100 ms. Rounding turns 2950 ms into 3 and 1450 ms
            // into 1, so the label changes about once per second.
            countDownTimer = new CountDownTimer(3000, 100) {
                @Override
                public void onFinish() {
                    startBreathingSession();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    float seconds = ((float) millisUntilFinished) / 1000;
                    int secondFloat = Math.round(seconds);
                    if (secondFloat != secondsLeft) {
                        secondsLeft = secondFloat;
                        binding.tvBreathSeconds.setText("" + secondsLeft);
                    }
                }
            };
            countDownTimer.start();
        } else {
            // if sessionOngoing, skip the countdown
            binding.getRoot().post(this::startBreathingSession);
        }

        // Posting waits for layout so getHeight returns the measured size. The footer then hides
        // below by its own height until startBreathingSession slides it in.
        binding.llSessionFooter.post(() -> {
            sessionFooterHeight = binding.llSessionFooter.getHeight();
            binding.llSessionFooter.setAlpha(0f);
            binding.llSessionFooter.setTranslationY(sessionFooterHeight);
        });

        return binding.getRoot();
    }

    /**
     * The connection and readiness checks come first, and either failure leaves the screen. The
     * listener is attached before the stream starts, so it catches the ring's reply to the start
     * command.
     */
    void startBreathingSession() {
        if (museRing == null || !museRing.isDeviceConnected()) {
            MuseBar.showMessage(binding.getRoot(), "Ring not connected");
            navController.popBackStack();
        } else {
            if (!museRing.isDeviceReadyForSync()) {
                MuseBar.showMessage(binding.getRoot(), "Device Busy");
                navController.popBackStack();
                return;
            }

            museRing.setDataListener(dataListener);
            museRing.startGuidedBreathingStream(guidedBreathingPattern);

            binding.llSessionFooter.animate().translationY(0).alpha(1f).setDuration(400).start();
            // For a resumed session, durationSec already holds the remaining time.
            long sessionTotalDuration = breathingStyleModel.durationSec * 1000L;
            binding.tvBreathSeconds.setVisibility(View.GONE);

            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            countDownTimer = new CountDownTimer(sessionTotalDuration, 100) {
                @Override
                public void onFinish() {
                    // Reaching zero ends the session the same way as confirming the stop dialog.
                    endBreathingSession(true);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    float seconds = ((float) millisUntilFinished) / 1000;
                    int secondFloat = Math.round(seconds);
                    if (secondFloat != sessionSecondsLeft) {
                        sessionSecondsLeft = secondFloat;
                        // formatTimerDuration renders this as mm:ss.
                        binding.tvTimer.setText(formatTimerDuration(sessionSecondsLeft));
                    }
                }
            };
            countDownTimer.start();

            // The cast requires the pattern's resource to be an AnimatedVectorDrawable.
            animatedVectorDrawable = (AnimatedVectorDrawable) AppCompatResources.getDrawable(context, animationResource);
            binding.ivBreathingImage.setImageDrawable(animatedVectorDrawable);

            // Restarting on each end makes the animation loop, and stopBreathingTimers clears this
            // callback to stop the loop.
            animatedVectorDrawable.registerAnimationCallback(new Animatable2.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    animatedVectorDrawable.start();
                }
            });
            animatedVectorDrawable.start();
            // Starts the phase chain at the current state, which is 0 on a fresh fragment.
            showNextBreathingState();
        }
    }

    /**
     * Stops the session's timers and the breathing animation's callback.
     */
    void stopBreathingTimers() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (stateTimer != null) {
            stateTimer.cancel();
        }
        if (animatedVectorDrawable != null) {
            animatedVectorDrawable.clearAnimationCallbacks();
        }
    }

    /**
     * Elapsed time is measured from eventStartTime, which a ring reply sets. Both calls in this
     * class pass true, so the ring is asked to sync, with a flag that says whether the session was
     * shorter than the minimum. A short session returns home after 1 s through the handler; a long
     * one opens feedback with the type and, if known, the event ID.
     */
    void endBreathingSession(boolean isSuccess) {
        stopBreathingTimers();
        sessionStartDurationSeconds = TimeUtils.getDifferenceInSeconds(new Date(), eventStartTime);
        if (museRing != null && isSuccess) {
            museRing.syncAndEndHRVStream(HRVMeasurementType.GUIDED_BREATHING, sessionStartDurationSeconds < RingUtils.MIN_GUIDED_BREATHING_SESSION);
        }
        Bundle b = new Bundle();
        b.putSerializable("type", EventType.GUIDED_BREATHING);
        if (guidedBreathingID != null)
            b.putString("eventID", guidedBreathingID);
        if (sessionStartDurationSeconds < RingUtils.MIN_GUIDED_BREATHING_SESSION) {
            handler.postDelayed(() -> {
                navController.navigate(R.id.action_ring_breathing_session_to_ring_home_fragment, null);
            }, 1000);
        } else
            navController.navigate(R.id.action_ring_breathing_session_to_ringBreathingFeedbackFragment, b);
    }

    /**
     * Refuses to open unless the ring is connected and ready for sync. When the ring's session
     * began less than the minimum length ago, the message changes to a warning.
     */
    public void showLogStopDialog() {
        if (museRing == null || !museRing.isDeviceConnected()) {
            MuseBar.showMessage(binding.getRoot(), "Ring not connected");
            return;
        } else {
            if (!museRing.isDeviceReadyForSync()) {
                MuseBar.showMessage(binding.getRoot(), "Device Busy");
                return;
            }
        }

        BottomDialogRingLogStopBinding dialogRingLogStopBinding = BottomDialogRingLogStopBinding.inflate(LayoutInflater.from(context));

        Dialog dialog = MuseDialog.createRing(context, dialogRingLogStopBinding.getRoot(), binding.whiteOverlay, isDialogShow -> this.isDialogShow = isDialogShow);
        dialogRingLogStopBinding.setDialog(dialog);

        if (museRing.guidedBreathingSessionEntity != null) {
            sessionStartDurationSeconds = TimeUtils.getDifferenceInSeconds(new Date(), museRing.guidedBreathingSessionEntity.startTime);
            if (sessionStartDurationSeconds < RingUtils.MIN_GUIDED_BREATHING_SESSION)
                dialogRingLogStopBinding.tvMessage.setText(R.string.ring_guided_breathing_minute_warning);
        }

        // The checks run again on confirm because the ring's state can change while the dialog is
        // open.
        dialogRingLogStopBinding.btConfirm.setOnClickListener((view) -> {
            if (museRing == null || !museRing.isDeviceConnected()) {
                MuseBar.showMessage(binding.getRoot(), "Ring not connected");
            } else {
                if (!museRing.isDeviceReadyForSync()) {
                    MuseBar.showMessage(binding.getRoot(), "Device Busy");
                } else {
                    endBreathingSession(true);
                    dialog.dismiss();
                }
            }
        });

        if (!isDialogShow)
            dialog.show();
    }

    /**
     * Each phase gets its own timer, and its onFinish advances 0, 1, 2, 3, 0 and starts the next
     * phase, which forms an endless chain until the timer is cancelled. Resetting stateSecondsLeft
     * to 0 makes sure the first tick draws.
     */
    void showBreathState(String title, int secondsCount) {
        stateSecondsLeft = 0;
        stateTimer = new CountDownTimer(secondsCount * 1000L, 100) {
            @Override
            public void onFinish() {
                if (currentBreathState == 3) {
                    currentBreathState = 0;
                } else {
                    currentBreathState += 1;
                }
                showNextBreathingState();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                float seconds = ((float) millisUntilFinished) / 1000;
                int secondFloat = Math.round(seconds);
                if (secondFloat != stateSecondsLeft) {
                    stateSecondsLeft = secondFloat;
                    // Even states count up and holds count down. For example, with a 4 s phase and
                    // 3000 ms left the rounded value is 3, so breathing in shows 1 while a hold
                    // shows 3.
                    int remainingSeconds = currentBreathState % 2 == 0 ? secondsCount - stateSecondsLeft : stateSecondsLeft;
                    binding.tvBreathSeconds.setText("" + remainingSeconds);
                    binding.tvBreathMode.setText(title);
                }
            }
        }.start();
    }

    void showNextBreathingState() {
        String currentBreathTitle;
        if (currentBreathState % 2 != 0) {
            currentBreathTitle = "Hold";
        } else {
            // Odd states are holds, state 0 is breathe in and state 2 is breathe out.
            currentBreathTitle = currentBreathState == 0 ? "Breathe in" : "Breathe out";
        }
        showBreathState(currentBreathTitle, durations[currentBreathState]);
    }

    /**
     * For example, 125 gives "02:05". Minutes are not capped, so 3600 gives "60:00".
     */
    String formatTimerDuration(int secondsPassed) {
        int minute = secondsPassed / 60;
        int second = secondsPassed % 60;

        return String.format(Locale.ENGLISH, "%02d", minute) + ":" + String.format(Locale.ENGLISH, "%02d", second);
    }

    public void backPressed() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timers and the listener are released so that ticks and ring replies stop reaching this
        // fragment after it is destroyed.
        stopBreathingTimers();
        if (museRing != null) {
            museRing.setDataListener(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // This drops any pending delayed navigation, both the short-session return home and
            // the error pop.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception igored) {

        }
    }

    /**
     * Only the status overload acts; the rr and double overloads do nothing.
     */
    DataListener dataListener = new DataListener() {
        @Override
        public void onReceive(int[] rr) {

        }

        @Override
        public void onReceive(double[] d) {

        }

        @Override
        public void onReceive(BLECmdStatus status, byte[] bytes, BleCharacteristicsType type) {
            if (status == BLECmdStatus.SUCCESS) {
                if (museRing != null && museRing.guidedBreathingSessionEntity != null) {
                    // The length check guards the byte 5 read. The event ID and start time are
                    // taken from the ring's session entity only when byte 5 equals 0x02.
                    if (bytes.length >= 6 && bytes[5] == 0x02) {
                        guidedBreathingID = museRing.guidedBreathingSessionEntity.id;
                        eventStartTime = museRing.guidedBreathingSessionEntity.startTime;
                    }
                }
            } else {
                // Replies shorter than six bytes map to -1, so they never match 0x02 and are
                // ignored.
                int field = bytes.length >= 6 ? bytes[5] : -1;


                if (field == 0x02) {
                    if (museRing != null) {
                        museRing.clearGuidedBreathingDataDueToError();
                    }
                    // View updates, the timer cancel and the delayed pop are moved onto the UI
                    // thread. The message depends on whether the ring reported busy or not
                    // allowed, and the screen closes after 2 s.
                    requireActivity().runOnUiThread(() -> {
                        String msg;
                        if (status == BLECmdStatus.CMD_NOT_ALLOWED || status == BLECmdStatus.DEVICE_BUSY) {
                            msg = "Ring busy, please try again later.";
                        } else {
                            msg = "Something went wrong, please try again later.";
                        }
                        MuseBar.showMessage(binding.getRoot(), msg);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        handler.postDelayed(() -> navController.popBackStack(), 2000);
                    });
                }
            }
        }
    };
}
