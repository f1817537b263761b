/*
 * Shows the loading screen for the goal step. It starts a loader on the continue button and blurs
 * the screen as a glass background. It then observes the device's strain summary for the current
 * scoring date. A non-null value stops the loader, and a null value sends the user home through
 * RingScoreCalculatingActivity. next() moves on to RingGoalCalculatedFragment through the
 * navigation graph.
 */
package com.privanix.musewatch.ui.fragment.ring.score_calculating;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingGoalCalculatingBinding;
import com.privanix.musewatch.room.ring.strain.StrainRoomRepository;
import com.privanix.musewatch.ui.activity.ring.RingScoreCalculatingActivity;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.widgets.LoaderButton;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.Date;

public class RingGoalCalculatingFragment extends Fragment {
    private FragmentRingGoalCalculatingBinding binding;
    Context context;

    NavController navController;
    /**
     * Created again for each view in onCreateView, bound to the view lifecycle owner and the
     * continue button.
     */
    LoaderButton btLoader;

    StrainRoomRepository strainRoomRepository;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();

        strainRoomRepository = StrainRoomRepository.getInstance(requireContext().getApplicationContext());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentRingGoalCalculatingBinding.inflate(inflater, container, false);
        navController = NavHostFragment.findNavController(this);


        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        // The loader must exist before loadScore runs, because the observer calls btLoader.stop().
        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.btContinue);
        btLoader.start();

        // Both calls use binding, so they must come after inflation.
        loadScore();
        loadGlassBackground();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Follows the navigation action from this fragment to RingGoalCalculatedFragment.
     */
    public void next() {
        navController.navigate(R.id.action_ringGoalCalculatingFragment_to_ringGoalCalculatedFragment);
    }
    /**
     * Blurs the fragment's own root as seen through blurView, using RenderScriptBlur with radius
     * 20. Each blurred frame starts from the window decor view's background.
     */
    void loadGlassBackground() {
        final View rootView = requireActivity().getWindow().getDecorView();

        // The cast requires the layout root to be a ViewGroup.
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
     * Each emission is checked. A null summary sends the user home, and a non-null one ends the
     * loading state.
     */
    void loadScore() {
        String deviceSerialID = ((RingScoreCalculatingActivity) requireActivity()).deviceSerialID;
        Date date = TimeUtils.getUTCDateForScore(new Date());

         strainRoomRepository.fetchStrainSummaryEntity(deviceSerialID, date).
                observe(getViewLifecycleOwner(),strainSummaryEntity -> {
                    if (strainSummaryEntity == null){
                        ((RingScoreCalculatingActivity)requireActivity()).navigateToHomeScreen();
                       return;
                    }
                    // Reached only for a non-null summary, so the loader keeps running until real
                    // data arrives.
                    btLoader.stop();
                });
    }
}
