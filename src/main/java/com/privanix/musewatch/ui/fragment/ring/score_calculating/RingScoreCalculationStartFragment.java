/*
 * Shows a greeting and a spinning connect indicator while the activity's ring links over
 * Bluetooth, then sends the user to either the stored-score screen or the score-calculating
 * screen. onCreateView starts three things at once: a 30-second timeout on the handler, a rotation
 * whose every repeat calls observeRingData, and a Room query for today's readiness score. A
 * CONNECTED or READY status stops the spinner, clears the pending timeout and sets the view
 * model's isConnected flag, which calculate() checks before it navigates. The query result fills
 * scoreExists, and that flag picks the destination.
 */
package com.privanix.musewatch.ui.fragment.ring.score_calculating;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingScoreCalculationBinding;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.models.BluetoothData;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.mediatordata.ReadinessStoryData;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.ui.activity.ring.RingScoreCalculatingActivity;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.setup.RingInfoViewModel;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class RingScoreCalculationStartFragment extends Fragment {

    /**
     * Null between onDestroyView and the next onCreateView; the handler callbacks dereference it,
     * so they are removed when the view goes.
     */
    private FragmentRingScoreCalculationBinding binding;
    RingInfoViewModel mViewModel;
    Context context;
    NavController navController;
    Handler handler;
    RoomRepository roomRepository;
    /**
     * Set to true only by the readiness observer and never cleared; until a row with a score
     * arrives, calculate() goes to the calculating screen.
     */
    AtomicBoolean scoreExists=new AtomicBoolean(false);
    /**
     * Assigned in showConnectingAnimation before the first repeat can run observeRingData, so the
     * observer's cancel() always has an animation to stop.
     */
    RotateAnimation rotate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();

        mViewModel = new ViewModelProvider(this).get(RingInfoViewModel.class);
        // The no-argument Handler binds to the calling thread's looper, here the main thread; it
        // carries the timeout and the follow-up navigation home.
        handler = new Handler();
        roomRepository=RoomRepository.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentRingScoreCalculationBinding.inflate(inflater, container, false);
        navController = NavHostFragment.findNavController(this);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(mViewModel);

        loadGlassBackground();
        setGreetMessage();

        showConnectingAnimation();

        loadName();

        checkIfReadinessScoreExists();

        return binding.getRoot();
    }

    void loadName(){
        // postValue hands the name to the main thread asynchronously, so the bound view updates on
        // a later frame.
        mViewModel.name.postValue(roomRepository.getUserName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Dropping the callbacks cancels a pending 30 s timeout or 2 s home navigation, which
        // would otherwise call getRoot() on a null binding or navigate after the view is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Picks the greeting by hour: below 12 gives morning, 12 to 15 afternoon, 16 and above
     * evening, so hour 15 reads afternoon and hour 16 evening.
     */
    void setGreetMessage(){
        int hour = TimeUtils.getHour();
        String greetingMessage;

        if (hour < 12) {
            greetingMessage = getString(R.string.good_morning);
        } else if (hour < 16) {
            greetingMessage = getString(R.string.good_afternoon);
        } else {
            greetingMessage = getString(R.string.good_evening);
        }
        mViewModel.setHeading(new MutableLiveData<>(greetingMessage));
    }

    /**
     * Returns quietly when the activity has no ring or the ring has no LiveData; the spinner keeps
     * repeating, so the call is tried again every 2000 ms until a connection or the timeout.
     */
    void observeRingData(){
        MuseRing ring= ((RingScoreCalculatingActivity) requireActivity()).museRing;
        if (ring==null){ return;}
        @Nullable MutableLiveData<BluetoothData> data=  ring.getBluetoothData();
        if (data==null){return;}
            data.observe(getViewLifecycleOwner(),bluetoothData -> {
                // CONNECTED and READY both count as connected; any other status posts false.
                if (bluetoothData.connectionStatus==ConnectionStatus.CONNECTED || bluetoothData.connectionStatus==ConnectionStatus.READY){
                    // Cancelling the rotation ends the repeats that call this method, and clearing
                    // the handler drops the 30 s timeout and its navigation.
                    rotate.cancel();
                    handler.removeCallbacksAndMessages(null);
                    mViewModel.isConnected.postValue(true);
                }else{
                    mViewModel.isConnected.postValue(false);
                }
                // Runs on every emission, whether or not the ring is connected.
                ring.setPeriodicDataSync();
            });
    }

    public void calculate(){
        // A null isConnected counts as not connected, so the toast shows and nothing navigates.
        if (!Boolean.TRUE.equals(mViewModel.isConnected.getValue())){Toast.makeText(context, "Device not connected", Toast.LENGTH_SHORT).show();return;}
        if (scoreExists.get()){
            navController.navigate(R.id.action_ringScoreCalculationFragment_to_ringScoreCalculatedFragment);
        }else{
            navController.navigate(R.id.action_ringScoreCalculationFragment_to_ringScoreCalculatingFragment);
        }
    }

    /**
     * Looks up the readiness record for this device and today's score date; a null row or a row
     * without a score entity leaves scoreExists unchanged.
     */
    void checkIfReadinessScoreExists(){
        String deviceserialid=((RingScoreCalculatingActivity) requireActivity()).deviceSerialID;
        Date time = TimeUtils.getUTCDateForScore(new Date());
        LiveData<ReadinessStoryData> data=ScoresRoomRepository.getInstance(context.getApplicationContext()).fetchReadinessStoryData(deviceserialid,time);

        data.observe(getViewLifecycleOwner(),readinessStoryData -> {
            if (readinessStoryData!=null){
                if (readinessStoryData.readinessScoreEntity!=null){
                    scoreExists.set(true);
                }
            }
        });
    }

    /**
     * Blurs the fragment's own root at radius 20 and clears each frame with the window's
     * background drawable.
     */
    void loadGlassBackground() {
        View rootView = requireActivity().getWindow().getDecorView();
        ViewGroup decorView =  (ViewGroup) binding.getRoot();
        Drawable windowBackground = rootView.getBackground();

        binding.blurView.setupWith(decorView, new RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f);
    }

    public void showConnectingAnimation(){
        // After 30000 ms with no connected status the message shows, and 2000 ms later, 32 s in
        // all, the activity goes home; both run on the handler, so one removeCallbacksAndMessages
        // call stops either.
        handler.postDelayed(() -> {
            MuseBar.showMessage(binding.getRoot(),"Could not connect to device");
            handler.postDelayed(() -> {
                ((RingScoreCalculatingActivity) requireActivity()).navigateToHomeScreen();
            }, 2000);
        }, 30000);

        // One full turn around the view's centre, since 0.5 relative to itself on both axes is the
        // pivot.
        rotate = new RotateAnimation(
                0, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setDuration(2000);
        // Each turn takes 2000 ms at constant speed and repeats until cancelled.
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());

        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {
                // The first connection check happens only after the first 2 s turn completes.
                observeRingData();
            }
        });

        binding.ivButton.startAnimation(rotate);
    }
}
