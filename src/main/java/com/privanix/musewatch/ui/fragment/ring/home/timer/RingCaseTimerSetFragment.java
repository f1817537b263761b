/*
 * Shows a running countdown for the duration passed in the "seconds" argument, and tells the ring
 * case to stop when the user ends it or leaves. A local CountDownTimer ticks once a second and
 * updates timeLeft and the progress bar. Through handleSeconds it also updates the hour, minute,
 * second and summary values in RingTimerViewModel. A receiver waits for a TIMER_STOPPED broadcast
 * to close the screen, and timerStarted records whether onDestroyView still has to tell the case
 * to stop.
 */
package com.privanix.musewatch.ui.fragment.ring.home.timer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingCaseTimerSetBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.ui.activity.ring.home.myring.RingOneTimerActivity;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.home.RingTimerViewModel;

public class RingCaseTimerSetFragment extends Fragment {

    String TAG = getClass().getSimpleName();
    NavController navController;
    FragmentRingCaseTimerSetBinding binding;
    Context context;
    RoomRepository roomRepository;
    RingTimerViewModel viewModel;
    CountDownTimer countDownTimer;

    int totalSeconds = 0;
    /**
     * Seconds remaining, counting from totalSeconds down to 0; drives the bar and the h/m/s
     * values.
     */
    int timeLeft = 0;
    /**
     * While true, the receiver acts on broadcasts and onDestroyView sends a stop to the case.
     */
    boolean timerStarted = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        roomRepository = RoomRepository.getInstance();
    }

    //    This Is Where View Start Here
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new RingTimerViewModel();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ring_case_timer_set, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.llGoBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        timerStarted = true;
        Bundle bundle = getArguments();

        if (bundle != null) {
            // getInt returns 0 if the key is absent.
            totalSeconds = bundle.getInt("seconds");
        }

        // A missing or zero duration shows a toast and pops the back stack.
        if (totalSeconds == 0) {
            Toast.makeText(context, "Some error has occured", Toast.LENGTH_SHORT).show();
            navController.popBackStack();
        }

        // The remaining time begins at the full duration, so the bar starts full.
        timeLeft = totalSeconds;

        startTimer();

        handleSeconds();

//        Register Broadcast Receiver
        registerReceivers();

        return binding.getRoot();

    }

    /**
     * Counts down totalSeconds seconds with one tick per second, e.g. 90 gives 90000 ms; the most
     * the home screen sends, 86399, gives 86399000, which fits in an int.
     */
    void startTimer() {
        int seconds = totalSeconds * 1000;

        // The bar counts down: its max is the full duration and its progress is the seconds left.
        binding.pbTimer.setMax(totalSeconds);
        binding.pbTimer.setProgress(timeLeft);

        countDownTimer = new CountDownTimer(seconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("tick", " continue " + timeLeft);
                // timeLeft is derived from millisUntilFinished, rounded up to whole seconds.
                timeLeft = (int) ((millisUntilFinished + 999) / 1000);
                // E.g. with 59400 ms left, (59400 + 999) / 1000 = 60, so the display only drops to
                // 59 once 59000 ms or less remain.
                binding.pbTimer.setProgress(timeLeft);
                handleSeconds();
            }

            @Override
            public void onFinish() {
                Log.d("tick", " finish");
                // Sets 0 explicitly rather than relying on the last tick's value.
                timeLeft = 0;
                binding.pbTimer.setProgress(timeLeft);
                handleSeconds();
            }
        }.start();

    }

    /**
     * Splits timeLeft into hours, minutes and seconds, e.g. 3723 gives 1, 2 and 3; postValue hands
     * each value to the main thread, so this works from onTick as well as from onCreateView.
     */
    private void handleSeconds() {
        int seconds = timeLeft;
        int hours = (seconds / 3600);
        seconds = seconds - (hours * 3600);
        int minutes = seconds / 60;
        seconds = seconds - (minutes * 60);

        viewModel.hours.postValue(hours);
        viewModel.minutes.postValue(minutes);
        viewModel.seconds.postValue(seconds);


        // The summary text uses the full duration and leaves out zero parts: 3723 gives "1H 2M
        // 3S", 60 gives "1M " and 3600 gives "1H ".
        seconds = totalSeconds;
        hours = (seconds / 3600);
        seconds = seconds - (hours * 3600);
        minutes = seconds / 60;
        seconds = seconds - (minutes * 60);

        String timeText = "";
        if (hours > 0) {
            timeText += hours + "H ";
        }

        if (minutes > 0) {
            timeText += minutes + "M ";
        }

        if (seconds > 0) {
            timeText += "" + seconds + "S";
        }

        viewModel.timeText.postValue(timeText);

        viewModel.totalSeconds.postValue(totalSeconds);

        viewModel.timerSeconds.postValue(timeLeft);


        Log.d("tick", " handleSeconds " + timeLeft);
    }

    /**
     * Asks the case to stop with toggleTimer(1) if it is still connected; otherwise it only shows
     * a message.
     */
    public void onEnd() {

        if (((RingOneTimerActivity) (requireActivity())).museRingCase == null || !((RingOneTimerActivity) (requireActivity())).museRingCase.isDeviceConnected()) {
            MuseBar.showMessage(binding.getRoot(), "Case not connected");
            return;
        }
        ((RingOneTimerActivity) (requireActivity())).museRingCase.toggleTimer((byte) 1);

    }


    private final BroadcastReceiver functionalityBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;

            // Once timerStarted is false, further broadcasts are ignored.
            if (!timerStarted) return;

            if (action.equalsIgnoreCase("TIMER_SET")) {
//                Timer Set To Count Down


            } else if (action.equalsIgnoreCase("TIMER_STARTED")) {
//                Timer Started


            } else if (action.equalsIgnoreCase("TIMER_STOPPED")) {
//                Timer Stop
                int stopType = intent.getIntExtra("stopType", 0);

                // Cleared before popping, so onDestroyView does not send another stop to a case
                // that has already reported stopping.
                timerStarted = false;
                navController.popBackStack();
            }

        }
    };

    void registerReceivers() {
        IntentFilter statusIntentFilter = new IntentFilter();
        statusIntentFilter.addAction("TIMER_SET");
        statusIntentFilter.addAction("TIMER_STARTED");
        statusIntentFilter.addAction("TIMER_STOPPED");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().registerReceiver(functionalityBroadcastReceiver, statusIntentFilter, Context.RECEIVER_EXPORTED);
        } else {
            requireContext().registerReceiver(functionalityBroadcastReceiver, statusIntentFilter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving while the countdown is still marked as started sends a stop to the case first;
        // onEnd needs the binding for its message, so this runs before binding is nulled.
        if (timerStarted) {
            onEnd();
        }
        binding = null;
        timerStarted = false;
        // Stops the local ticks, which would otherwise keep writing to the nulled binding.
        countDownTimer.cancel();
        try {
            // Unregistration failures, such as a receiver that is not registered, are ignored.
            requireContext().unregisterReceiver(functionalityBroadcastReceiver);
        } catch (Exception e) {
            // Do Nothing
        }
    }

}
