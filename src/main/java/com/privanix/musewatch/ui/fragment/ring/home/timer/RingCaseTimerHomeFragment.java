/*
 * Lets the user pick a countdown of up to 23:59:59 on three number pickers, or tap a recent timer,
 * and sends it to the ring case held by RingOneTimerActivity. Starting takes two steps. First
 * setTimer is sent, and when a TIMER_SET broadcast arrives the receiver sends toggleTimer(0).
 * Then, on a TIMER_STARTED broadcast, the fragment navigates to the countdown screen with the
 * duration in a "seconds" argument. The timerToggled flag keeps the receiver from acting on
 * broadcasts unless the user has started a timer here.
 */
package com.privanix.musewatch.ui.fragment.ring.home.timer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.home.RingTimerAdapter;
import com.privanix.musewatch.databinding.FragmentRingCaseTimerHomeBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.RingCaseTimerLogs;
import com.privanix.musewatch.ui.activity.ring.home.myring.RingOneTimerActivity;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class RingCaseTimerHomeFragment extends Fragment {

    String TAG = getClass().getSimpleName();
    NavController navController;
    FragmentRingCaseTimerHomeBinding binding;
    RoomRepository roomRepository;
    Context mContext;
    Vibrator mVibrator;

    /**
     * Gate for the receiver: set when the user starts or picks a timer, and cleared on
     * TIMER_STARTED and in onCreateView and onDestroyView.
     */
    boolean timerToggled = false;
    /**
     * Last requested duration in seconds, later passed on to the countdown screen.
     */
    int totalSeconds = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstance();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Taken in onAttach, which runs before onCreateView attaches the picker listeners that use
        // it.
        mVibrator = VibrationUtils.getVibrator(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ring_case_timer_home, container, false);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setupTimePicker();
        loadRecentTimers();
        registerReceivers();
        // Cleared after registering, so a recreated view ignores timer broadcasts until the user
        // starts a new timer.
        timerToggled = false;
        return binding.getRoot();
    }

    public void setupTimePicker() {
        // NumberPicker's minimum stays at its default of 0, so the pickers span 0-23 hours and
        // 0-59 minutes and seconds.
        binding.npTimerHour.setMaxValue(23);
        binding.npTimerMinute.setMaxValue(59);
        binding.npTimerSecond.setMaxValue(59);

        // Pads each value to two digits, e.g. 5 shows as "05"; the fixed English locale keeps the
        // digits Western.
        binding.npTimerHour.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npTimerMinute.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npTimerSecond.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));

        binding.npTimerHour.setValue(0);
        binding.npTimerMinute.setValue(0);
        // The picker opens at 00:00:15.
        binding.npTimerSecond.setValue(15);

        // Any change on any picker gives a short vibration.
        binding.npTimerHour.setOnValueChangedListener((p, o, n) -> mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE));
        binding.npTimerMinute.setOnValueChangedListener((p, o, n) -> mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE));
        binding.npTimerSecond.setOnValueChangedListener((p, o, n) -> mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE));

    }

    private void loadRecentTimers() {
        ArrayList<Integer> timers = new ArrayList<>();


        RingTimerAdapter ringTimerAdapter = new RingTimerAdapter(timers, new RingTimerAdapter.Clicker() {
            @Override
            public void onClick(String msg, Integer timerInSeconds) {
                // A missing or disconnected case shows a message and nothing is sent; the host
                // must be RingOneTimerActivity for the cast to work.
                if (((RingOneTimerActivity) requireActivity()).museRingCase == null || !((RingOneTimerActivity) requireActivity()).museRingCase.isDeviceConnected()) {
                    MuseBar.showMessage(binding.getRoot(), "Case not connected");
                    return;
                }

                // Null or non-positive entries are ignored; otherwise the duration is stored and
                // the flag set before setTimer, so a following TIMER_SET broadcast is acted on.
                if (timerInSeconds != null && timerInSeconds > 0) {
                    totalSeconds = timerInSeconds;
                    timerToggled = true;
                    ((RingOneTimerActivity) requireActivity()).museRingCase.setTimer(totalSeconds);
                }
            }
        });

        binding.recyRecentTimers.setAdapter(ringTimerAdapter);

        binding.recyRecentTimers.setLayoutManager(new LinearLayoutManager(mContext));

    }

    /**
     * Reads the pickers, converts them to seconds and sends the duration to the case.
     */
    public void start() {

        timerToggled = true;
        int hours = binding.npTimerHour.getValue();
        int minutes = binding.npTimerMinute.getValue();
        int seconds = binding.npTimerSecond.getValue();

        // E.g. 1 h, 2 min, 3 s gives 3 + 120 + 3600 = 3723; the largest pick, 23:59:59, gives
        // 86399.
        totalSeconds = seconds + (minutes * 60) + (hours * 60 * 60);

        // Only an all-zero pick fails here, since every picker value is at least 0.
        if (totalSeconds < 1) {
            MuseBar.showMessage(binding.getRoot(), "Give a valid timer duration");
            return;
        }


        // Checked after the duration, so an empty pick shows its own message first.
        if (((RingOneTimerActivity) (requireActivity())).museRingCase == null || !((RingOneTimerActivity) (requireActivity())).museRingCase.isDeviceConnected()) {
            MuseBar.showMessage(binding.getRoot(), "Case not connected");
            return;
        }

        ((RingOneTimerActivity) (requireActivity())).museRingCase.setTimer(totalSeconds);


    }

    /**
     * Routes through the activity's back dispatcher, matching the system back button.
     */
    public void onBackPressed() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private final BroadcastReceiver functionalityBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;

            // Broadcasts that arrive while no start is pending are ignored.
            if (!timerToggled) return;

            // Action names are matched ignoring case.
            if (action.equalsIgnoreCase("TIMER_SET")) {
//                Timer Set To Count Down

                if (((RingOneTimerActivity) (requireActivity())).museRingCase == null || !((RingOneTimerActivity) (requireActivity())).museRingCase.isDeviceConnected()) {
                    // On TIMER_SET the case, if still connected, gets toggleTimer with 0; the
                    // countdown screen only opens on a later TIMER_STARTED broadcast.
                    MuseBar.showMessage(binding.getRoot(), "Case not connected");
                    return;
                }

                ((RingOneTimerActivity) (requireActivity())).museRingCase.toggleTimer((byte) 0);

            } else if (action.equalsIgnoreCase("TIMER_STARTED")) {
//                Timer Started

                if (totalSeconds <= 0) return;

                RingCaseTimerLogs ringCaseTimerLogs = new RingCaseTimerLogs(UUID.randomUUID().toString(), ((RingOneTimerActivity) (requireActivity())).deviceSerialID, totalSeconds, new Date());

                // Cleared before navigating, so later broadcasts no longer drive this screen.
                timerToggled = false;

                Bundle args = new Bundle();
                // RingCaseTimerSetFragment reads this key and treats 0 as an error.
                args.putInt("seconds", totalSeconds);

                navController.navigate(R.id.action_ringOneCaseTimerHomeFragment_to_ringOneCaseTimerSetFragment, args);

            } else if (action.equalsIgnoreCase("TIMER_STOPPED")) {
//                Timer Stop

            }

        }
    };

    void registerReceivers() {
        IntentFilter statusIntentFilter = new IntentFilter();
        statusIntentFilter.addAction("TIMER_SET");
        statusIntentFilter.addAction("TIMER_STARTED");
        statusIntentFilter.addAction("TIMER_STOPPED");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registered on the context with RECEIVER_EXPORTED from API 26, so broadcasts from
            // other apps also reach it; onDestroyView unregisters it.
            requireContext().registerReceiver(functionalityBroadcastReceiver, statusIntentFilter, Context.RECEIVER_EXPORTED);
        } else {
            requireContext().registerReceiver(functionalityBroadcastReceiver, statusIntentFilter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped along with the view, and timerToggled is reset so no pending
        // start carries over to a new view.
        binding = null;
        timerToggled = false;
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered; the catch ignores it.
            requireContext().unregisterReceiver(functionalityBroadcastReceiver);
        } catch (Exception e) {
            // Do Nothing
        }
    }
}
