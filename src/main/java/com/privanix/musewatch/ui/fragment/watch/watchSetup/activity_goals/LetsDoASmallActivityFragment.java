/*
 * Runs the activity tutorial step of goal setup. A tap starts a chronometer animation and tells
 * the paired watch to begin a step tutorial with a goal of 10 steps. The fragment casts its
 * attached context to SetActivityGoalsActivity to read bluetoothObject, deviceType and macAddress.
 * Progress arrives as broadcasts, received between onResume and onPause and only from the device
 * whose address matches. Step acknowledgements turn the chronometer hand, reaching the goal sends
 * the stop command, and the stopped broadcast marks the tutorial completed and moves on to the
 * goals screen.
 */
package com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentLetsDoASmallActivityBinding;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.ui.activity.watch.SetActivityGoalsActivity;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.watchSetup.activity_goals.LetsDoASmallActivityViewModel;

public class LetsDoASmallActivityFragment extends Fragment {

    FragmentLetsDoASmallActivityBinding binding;
    NavController navController;
    LetsDoASmallActivityViewModel letsDoASmallActivityViewModel;
    /**
     * Sent with the start command and used as the divisor in calculateStep, so it must stay
     * positive; being a byte, it cannot exceed 127.
     */
    byte stepGoal = 10;
    Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        letsDoASmallActivityViewModel = new ViewModelProvider(this).get(LetsDoASmallActivityViewModel.class);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored here so the command methods and the receiver registration can use the host
        // activity.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLetsDoASmallActivityBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(letsDoASmallActivityViewModel);
        return (binding.getRoot());
    }


    public void nextFragment() {
        navController.navigate(R.id.action_letsDoASmallActivityFragment_to_setActivityGoalsFragment);
    }

    public void startSmallActivity(View view) {
        binding.chronometerOverlay.setVisibility(View.VISIBLE);
        binding.ivCronoHand.setVisibility(View.GONE);
        // Over one second the dial grows to 1.7 times its size, fades in, and moves its top edge
        // to half the root height minus its own unscaled height.
        binding.chronometerOverlay.animate().scaleY(1.7f)
                .scaleX(1.7f)
                .alpha(1)
                .y(binding.getRoot().getHeight() / 2f - binding.chronometerOverlay.getHeight())
                .setDuration(1000).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        // The hand is still hidden here; snapping it with zero duration to the
                        // same scale, alpha and position lines it up with the dial for when it
                        // becomes visible at the end.
                        binding.ivCronoHand.animate().scaleY(1.7f)
                                .scaleX(1.7f)
                                .alpha(1)
                                .y(binding.getRoot().getHeight() / 2f - binding.chronometerOverlay.getHeight())
                                .setDuration(0);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        binding.ivCronoHand.setVisibility(View.VISIBLE);
                        // Once the dial has settled, its image is swapped for the chronometer
                        // background under the now visible hand.
                        binding.chronometerOverlay.setImageResource(R.drawable.ic_crono_bg);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                }).start();
        binding.blackOverlay.setVisibility(View.VISIBLE);
        // The black overlay fades in behind the dial while it grows.
        binding.blackOverlay.animate().alpha(1).start();

        // A command goes out only when a Bluetooth object exists; deviceType chooses which model
        // class to cast to, and any other type sends nothing.
        if (context != null && ((SetActivityGoalsActivity) context).bluetoothObject != null) {
            if (((SetActivityGoalsActivity) context).deviceType.equals("museHybrid")) {
                ((MuseHybrid) ((SetActivityGoalsActivity) context).bluetoothObject).writeActivityTutorialStartCommand(stepGoal);
            } else if (((SetActivityGoalsActivity) context).deviceType.equals("museGrandeur")) {
                ((MuseGrandeur) ((SetActivityGoalsActivity) context).bluetoothObject).writeActivityTutorialStartCommand(stepGoal);
            }
        }
    }

    /**
     * Called from calculateStep once the goal counts as reached; it uses the same guards and
     * device-type choice as the start command.
     */
    public void stopActivityCommand() {
        if (context != null && ((SetActivityGoalsActivity) context).bluetoothObject != null) {
            if (((SetActivityGoalsActivity) context).deviceType.equals("museHybrid")) {
                ((MuseHybrid) ((SetActivityGoalsActivity) context).bluetoothObject).writeActivityTutorialStopCommand();
            } else if (((SetActivityGoalsActivity) context).deviceType.equals("museGrandeur")) {
                ((MuseGrandeur) ((SetActivityGoalsActivity) context).bluetoothObject).writeActivityTutorialStopCommand();
            }
        }
    }
    // BroadcastReceiver to handle activity tutorial events from the watch

    private final BroadcastReceiver connectionStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String deviceAddress = intent.getStringExtra("deviceAddress");

            // Broadcasts whose deviceAddress is missing or differs from the host's macAddress are
            // ignored.
            if (deviceAddress != null && deviceAddress.equals(((SetActivityGoalsActivity) context).macAddress)) {
                if ("ACTIVITY_TUTORIAL_FAILED".equals(action)) {
                    MuseBar.showMessage(binding.getRoot(), "Activity tutorial failed");
                } else if ("ACTIVITY_TUTORIAL_STARTED".equals(action)) {
                    MuseBar.showMessage(binding.getRoot(), "Activity tutorial started");
                } else if ("ACTIVITY_TUTORIAL_STOPPED".equals(action)) {
                    // A stopped tutorial counts as finished: the user is moved on and the activity
                    // tutorial status on the device object is set to completed.
                    showLottieAnimationFinish();
                    if (((SetActivityGoalsActivity) context).bluetoothObject != null) {
                        if (((SetActivityGoalsActivity) context).deviceType.equals("museHybrid")) {
                            ((MuseHybrid) ((SetActivityGoalsActivity) context).bluetoothObject).setTutorialStatus("activity", "completed");
                        } else if (((SetActivityGoalsActivity) context).deviceType.equals("museGrandeur")) {
                            ((MuseGrandeur) ((SetActivityGoalsActivity) context).bluetoothObject).setTutorialStatus("activity", "completed");
                        }
                    }
                } else if ("ACTIVITY_TUTORIAL_STEP_ACKNOWLEDGEMENT_SUCCESS".equals(action)) {
                    // Both extras default to 0 when absent, which counts as zero steps with the
                    // goal not reached.
                    int totalSteps = intent.getIntExtra("totalSteps", 0);
                    byte acStatus = intent.getByteExtra("goalReached", (byte) 0);
                    calculateStep(totalSteps, acStatus);
                }

            }
        }
    };

    private void registerConnectionStateReceiver() {
        IntentFilter filter = new IntentFilter();
        // Only these four actions reach the receiver; each one has a branch in onReceive.
        filter.addAction("ACTIVITY_TUTORIAL_STARTED");
        filter.addAction("ACTIVITY_TUTORIAL_FAILED");
        filter.addAction("ACTIVITY_TUTORIAL_STOPPED");
        filter.addAction("ACTIVITY_TUTORIAL_STEP_ACKNOWLEDGEMENT_SUCCESS");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above the receiver is registered as not exported, so broadcasts from
            // other apps are not delivered to it; older versions use the plain call.
            ContextCompat.registerReceiver(context, connectionStateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(connectionStateReceiver, filter);
        }
    }

    // Shows a completion message and moves on to the goals screen
    private void showLottieAnimationFinish() {
        Log.d("BluetoothObject", "showLottieAnimationFinish: ");
        MuseBar.showMessage(binding.getRoot(), "Activity tutorial completed");
        // Navigation happens right after the message, so the message is shown on this screen's
        // root as it is left.
        nextFragment();
    }

    private void calculateStep(int totalStep, byte acStatus) {

        // The goal counts as reached when the watch reports goalReached as 1 or at least 10 steps,
        // the same number as stepGoal; the stop command is sent and the hand rests at 200 degrees.
        if (acStatus == 1 || totalStep >= 10) {
            stopActivityCommand();
            binding.ivCronoHand.setRotation(0);
            binding.ivCronoHand.setRotation(200);
            return;

        } else {
            // Integer division gives the percentage of the goal, and the hand turns twice that
            // value, capped at 200: 7 steps gives 7*100/10 = 70 and a rotation of 140.
            int progressPercent = totalStep * 100 / stepGoal;
            binding.ivCronoHand.setRotation(0);
            if (progressPercent >= 200) {
                binding.ivCronoHand.setRotation(200);
            } else {
                binding.ivCronoHand.setRotation(progressPercent * 2);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and paired with the unregister in onPause, so events are
        // handled only while the screen is in the foreground.
        registerConnectionStateReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering a receiver that is not currently registered throws
        // IllegalArgumentException; any exception here is swallowed so the pause always completes.
        try {
            context.unregisterReceiver(connectionStateReceiver);
        } catch (Exception ignored) {
        }
    }
}
