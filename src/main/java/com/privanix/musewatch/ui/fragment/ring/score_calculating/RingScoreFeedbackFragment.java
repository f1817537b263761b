/*
 * Shows the feedback screen after scoring and decides where Next leads: to the goal-calculating
 * screen when a strain summary is stored for this device and today's score date, otherwise to the
 * activity's home screen. The Room lookup runs on a single-thread executor started from
 * onCreateView and writes its answer into a volatile flag that next() reads on the main thread.
 * The executor lasts as long as the fragment instance and is shut down in onDestroy.
 */
package com.privanix.musewatch.ui.fragment.ring.score_calculating;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingScoreFeedbackBinding;
import com.privanix.musewatch.room.ring.strain.StrainRoomRepository;
import com.privanix.musewatch.ui.activity.ring.RingScoreCalculatingActivity;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.viewmodels.ring.setup.RingScoreFeedbackViewModel;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingScoreFeedbackFragment extends Fragment {

    private FragmentRingScoreFeedbackBinding binding;
    RingScoreFeedbackViewModel mViewModel;
    Context context;
    NavController navController;
    /**
     * Volatile so the executor thread's write is seen by next() on the main thread; stays false
     * until the lookup finishes.
     */
    volatile boolean isStrainGoalScreenNeeded;
    StrainRoomRepository strainRoomRepository;
    /**
     * One background thread per fragment instance; each view creation queues one more lookup on
     * it.
     */
    ExecutorService executor=Executors.newSingleThreadExecutor();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        strainRoomRepository=StrainRoomRepository.getInstance(requireContext().getApplicationContext());
        mViewModel = new ViewModelProvider(this).get(RingScoreFeedbackViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentRingScoreFeedbackBinding.inflate(inflater, container, false);
        navController = NavHostFragment.findNavController(this);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(mViewModel);

        loadGlassBackground();
        checkIfStrainGoal();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown lets a queued lookup finish but accepts no new tasks; it belongs in onDestroy
        // because the executor is created once per instance, not per view.
        executor.shutdown();
    }

    public void next(){
        // The flag is read at the moment of the press, so if the lookup has not finished yet it is
        // still false and the user goes home.
        if (isStrainGoalScreenNeeded){
            navController.navigate(R.id.action_ringScoreFeedbackFragment_to_ringGoalCalculatingFragment);
        }else{
            ((RingScoreCalculatingActivity) requireActivity()).navigateToHomeScreen();
        }
    }

    void loadGlassBackground() {
        View rootView = requireActivity().getWindow().getDecorView();
        ViewGroup decorView =  (ViewGroup) binding.getRoot();
        Drawable windowBackground = rootView.getBackground();

        binding.blurView.setupWith(decorView, new RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f);
    }

    void checkIfStrainGoal(){
        // Serial and date are read on the main thread before queuing, so the background task works
        // from fixed values and never touches the activity.
        String deviceSerialID=((RingScoreCalculatingActivity) requireActivity()).deviceSerialID;
        Date time = TimeUtils.getUTCDateForScore(new Date());
        executor.execute(() -> {
            // A non-null summary gives true, a null one false.
            isStrainGoalScreenNeeded=strainRoomRepository.fetchStrainSummaryEntityAsPojo(deviceSerialID,time) != null;
        });
    }
}
