/*
 * Shows the loading screen for the readiness score. It starts a loader on the continue button and
 * blurs the background. It also arms a 20-second timeout that shows a message and returns home 2
 * seconds later. It observes the device's readiness score for the current scoring date. A non-null
 * score cancels the timeout, stops the loader and sets isScoreCalculated. Destroying the view
 * clears the handler, and next() moves to RingScoreCalculatedFragment.
 */
package com.privanix.musewatch.ui.fragment.ring.score_calculating;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingScoreCalculatingBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.ui.activity.ring.RingScoreCalculatingActivity;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.Date;

public class RingScoreCalculatingFragment extends Fragment {
    private FragmentRingScoreCalculatingBinding binding;
    Context context;

    NavController navController;
    LoaderButton btLoader;

    RoomRepository roomRepository;

    /**
     * One handler carries both timeout stages, so a single removeCallbacksAndMessages(null)
     * cancels whichever stage is pending.
     */
    Handler handler;
    /**
     * Reset in onCreate and set to true when a non-null score arrives.
     */
    boolean isScoreCalculated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        roomRepository = RoomRepository.getInstance();
        isScoreCalculated = false;
        // The no-argument Handler binds to the current thread's Looper, which is the main thread
        // in onCreate.
        handler = new Handler();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentRingScoreCalculatingBinding.inflate(inflater, container, false);
        navController = NavHostFragment.findNavController(this);


        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.btContinue);
        // The loader must exist before loadReadinessScore, because the observer stops it.
        btLoader.start();

        loadReadinessScore();
        loadGlassBackground();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Clears both pending timeout runnables. Otherwise they could run after binding is nulled
        // and the view is gone.
        handler.removeCallbacksAndMessages(null);
    }

    public void next() {
        navController.navigate(R.id.action_ringScoreCalculatingFragment_to_ringScoreCalculatedFragment);
    }
    /**
     * Blurs the root through blurView with RenderScriptBlur at radius 20, clearing each frame with
     * the window background.
     */
    void loadGlassBackground() {
        final View rootView = requireActivity().getWindow().getDecorView();

        final ViewGroup contentView = (ViewGroup) binding.getRoot();
        // Set drawable to draw in the beginning of each blurred frame.
        // Can be used in case your layout has a lot of transparent space and your content
        // gets a too low alpha value after blur is applied.
        Drawable windowBackground = rootView.getBackground();

        binding.blurView.setupWith(contentView, new RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f);


    }

    /**
     * Arms the timeout first and then observes. Any non-null score that arrives before it fires
     * cancels it.
     */
    void loadReadinessScore() {
        String deviceSerialID = ((RingScoreCalculatingActivity) requireActivity()).deviceSerialID;
        Date date = TimeUtils.getUTCDateForScore(new Date());

        // Give up and return home if no score arrives in time
        handler.postDelayed(
                ()->{
                    // Runs 20000 ms after arming, and the return home follows at 22000 ms.
                    MuseBar.showMessage(binding.getRoot(),"Sleep Data not available for score calculation");

                    // Posted on the same handler, so the observer or onDestroyView can still
                    // cancel this second stage.
                    handler.postDelayed(
                            ()->{
                                ((RingScoreCalculatingActivity)requireActivity()).navigateToHomeScreen();
                            },2000);
                },20000);

         ScoresRoomRepository.getInstance(context.getApplicationContext()).
                fetchRingReadinessScoreEntity(deviceSerialID, date).
                observe(getViewLifecycleOwner(), score->{
                    // A null value is ignored, so the timeout keeps running.
                    if (score == null){

                        return;
                    }

                    // Cancels whichever timeout stage is still pending before the loader stops.
                    handler.removeCallbacksAndMessages(null);
                    btLoader.stop();

                    isScoreCalculated = true;
                });
    }
}
