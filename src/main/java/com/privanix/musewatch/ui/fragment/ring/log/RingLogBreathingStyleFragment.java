/*
 * Lists three guided-breathing patterns and, when the user taps next, opens a bottom-sheet guide
 * whose steps scroll by themselves and whose Start button checks the ring and case before
 * navigating to the breathing flow. The adapter's selection callback fills both the view model's
 * selectedItem and selectedPattern, and the Start handler reads both. mHandlerStepsScrolling
 * drives the step carousel and is cleared when the dialog hides, before each new carousel starts,
 * and in onDestroyView. The host activity is cast to RingHomeActivity to read device identifiers,
 * the ring and its primary case.
 */
package com.privanix.musewatch.ui.fragment.ring.log;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.home.RingBreathingSessionStepsViewPagerAdapter;
import com.privanix.musewatch.adapter.ring.home.RingBreathingStylesAdapter;
import com.privanix.musewatch.databinding.BottomSheetRingGuideGuidedBreathingBinding;
import com.privanix.musewatch.databinding.FragmentRingLogBreathingSessionsBinding;
import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.enums.ring.home.ExerciseModeType;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.models.ring.home.RingBreathingStyleModel;
import com.privanix.musewatch.models.ring.log.RingBreathingSessionStepsModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel;
import com.privanix.musewatch.widget.MuseDialog;
import com.google.android.material.tabs.TabLayoutMediator;

import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RingLogBreathingStyleFragment extends Fragment {
    private FragmentRingLogBreathingSessionsBinding binding;
    Context context;
    RoomRepository roomRepository;
    RingWorkoutViewModel mViewModel;
    Vibrator mVibrator;
    Bundle bundle;
    /**
     * Kept in step with the dialog's visibility through the MuseDialog callback, so the guide is
     * not shown again while one is already open.
     */
    boolean isDialogShow = false;
    NavController navController;
    Date selectedDate = new Date();
    RingBreathingStylesAdapter stylesAdapter;
    GuidedBreathingPattern selectedPattern;
    /**
     * Posts mScroller every 2000 ms to turn the guide's pages; it is cleared on dialog hide and
     * view teardown so no pending post touches a gone dialog.
     */
    Handler mHandlerStepsScrolling;
    Runnable mScroller;
    /**
     * Index of the step page shown by the carousel; reset to 0 each time the guide is built.
     */
    int currentPage = 0;
    String deviceAddress, deviceSerialID;
    MuseRing museRing;
    MuseRingCase primaryCase;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        roomRepository = RoomRepository.getInstance();
        navController = NavHostFragment.findNavController(this);
        // The casts require the host activity to be RingHomeActivity; any other host throws
        // ClassCastException here.
        deviceAddress = ((RingHomeActivity) requireActivity()).macAddress;
        deviceSerialID = ((RingHomeActivity) requireActivity()).deviceSerialID;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRingLogBreathingSessionsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // A fresh view model is made for each view, so a selection does not survive the view being
        // recreated.
        mViewModel = new RingWorkoutViewModel();
        binding.setViewModel(mViewModel);
        binding.setFragment(this);
        mVibrator = VibrationUtils.getVibrator(context);
        bundle = getArguments();
        if (bundle != null) {
            // getSerializable returns null for a missing key, so a bundle without "selectedDate"
            // replaces the default current date with null.
            selectedDate = (Date) bundle.getSerializable("selectedDate");
        }
        museRing = ((RingHomeActivity)requireActivity()).museRing;
        primaryCase = ((RingHomeActivity)requireActivity()).primaryMuseRingCase;
        mHandlerStepsScrolling = new Handler();
        stylesAdapter = new RingBreathingStylesAdapter();
        binding.recyStyles.setAdapter(stylesAdapter);
        stylesAdapter.setStyleSelector(new RingBreathingStylesAdapter.styleSelector() {
            @Override
            public void onSelect(int pos) {
                // postValue delivers the index on the main thread later, so selectedItem may
                // briefly lag the tap; the pattern itself is stored directly below.
                mViewModel.selectedItem.postValue(pos);
                selectedPattern = stylesAdapter.getModelList().get(pos).guidedBreathingPattern;
            }
        });
        stylesAdapter.setPrimaryCase(primaryCase);
        binding.recyStyles.setLayoutManager(new LinearLayoutManager(context));
        List<RingBreathingStyleModel> styles = new ArrayList<>();
        styles.add(RingUtils.getRingBreathingStyleModel(GuidedBreathingPattern.ModeOne_4_4_4_0));
        styles.add(RingUtils.getRingBreathingStyleModel(GuidedBreathingPattern.ModeFour_3_3_3_0));
        styles.add(RingUtils.getRingBreathingStyleModel(GuidedBreathingPattern.ModeFive_4_4_4_4));
        // -1 marks that no style is selected yet, which matches the -1 check the Start button uses
        // to refuse starting.
        stylesAdapter.selectedStyle = -1;
        stylesAdapter.submitList(styles);
        makeBlur();
        return binding.getRoot();
    }

    public void showGuidedBreathingGuideDialog() {
        BottomSheetRingGuideGuidedBreathingBinding dialogBinding = BottomSheetRingGuideGuidedBreathingBinding.inflate(LayoutInflater.from(context));
        // The overlay is passed to the dialog, and the callback also stops the carousel whenever
        // the dialog is hidden.
        Dialog dialog = MuseDialog.create(context, dialogBinding.getRoot(), binding.whiteOverlay,
                isShow -> {
                    isDialogShow = isShow;
                    if (!isShow) mHandlerStepsScrolling.removeCallbacksAndMessages(null);
                });
        dialogBinding.setDialog(dialog);
        List<RingBreathingSessionStepsModel> steps = new ArrayList<>();
        steps.add(new RingBreathingSessionStepsModel("Step 01", "Find a comfortable, upright seating position.", R.drawable.ic_ring_breathing_session_step_1));
        steps.add(new RingBreathingSessionStepsModel("Step 02", "Keep your hands steady and avoid excessive movement.", R.drawable.ic_ring_breathing_session_step_2));
        // Whether the adapter's selected model uses the glyph decides whether the case step is
        // added, so the guide has four steps with it and three without.
        if(stylesAdapter.selectedModel.isGlyphEnabled)
            steps.add(new RingBreathingSessionStepsModel("Step 03", "Place the case nearby and ensure it remains still throughout the session.", R.drawable.ic_ring_breathing_session_step_3));
        // The last step's label follows that count, giving "Step 04" with the case step and "Step
        // 03" without it.
        steps.add(new RingBreathingSessionStepsModel( stylesAdapter.selectedModel.isGlyphEnabled ? "Step 04" : "Step 03", "Complete the full session for optimal results, but feel free to end it early if needed.", R.drawable.ic_ring_breathing_session_step_4));
        RingBreathingSessionStepsViewPagerAdapter viewPagerAdapter = new RingBreathingSessionStepsViewPagerAdapter(steps);
        dialogBinding.vpSteps.setAdapter(viewPagerAdapter);
        // The empty configure lambda leaves the tabs unlabelled, so the tab layout acts only as a
        // page indicator.
        TabLayoutMediator mMediator = new TabLayoutMediator(dialogBinding.tabScoresIndicator, dialogBinding.vpSteps, (tab, i) -> {
        });
        mMediator.attach();
        currentPage = 0;
        // Drops any scroller left from an earlier dialog so that two runnables never advance pages
        // at once.
        mHandlerStepsScrolling.removeCallbacksAndMessages(null);
        mScroller = new Runnable() {
            @Override
            public void run() {
                // Wraps to the first page after the last; with four steps the order is 0, 1, 2, 3,
                // 0 and so on, one move every 2000 ms.
                if (currentPage == steps.size() - 1) {
                    currentPage = 0;
                } else {
                    currentPage = currentPage + 1;
                }
                dialogBinding.vpSteps.setCurrentItem(currentPage, true);
                // Re-posts itself, so scrolling only stops when the handler's callbacks are
                // removed.
                mHandlerStepsScrolling.postDelayed(mScroller, 2000);
            }
        };
        mHandlerStepsScrolling.postDelayed(mScroller, 2000);
        dialogBinding.tvStart.setOnClickListener(v -> {
            int item_index;
            try {
                // Unboxing a null Integer throws NullPointerException, which is caught here to
                // treat "never selected" as nothing to start.
                item_index = mViewModel.selectedItem.getValue();
            } catch (NullPointerException e) {
                Log.d("RingLogger", e.toString());
                return;
            }
            if (item_index == -1) {
                return;
            }
            if (museRing != null && museRing.isDeviceConnected()) {
                // A connected ring that is not ready for sync ends the flow: the screen is popped
                // and the dialog closed.
                if(!museRing.isDeviceReadyForSync()) {
                    MuseBar.showMessage(binding.getRoot(), "Device Busy");
                    navController.popBackStack();
                    dialog.dismiss();
                    return;
                }
                // Glyph-enabled patterns also need the primary case connected; unlike the ring
                // checks, this failure keeps the dialog open so the user can retry.
                if(stylesAdapter.selectedModel.isGlyphEnabled) {
                    if(primaryCase == null || !primaryCase.isDeviceConnected()) {
                        MuseBar.showMessage(binding.getRoot(), "Ring case not connected");
                        return;
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("log_type", ExerciseModeType.GUIDED_BREATHING);
                bundle.putSerializable("breathing_pattern", selectedPattern);
                // Patterns without the glyph open the breathing session screen directly; glyph
                // patterns return to the ring home fragment with the same bundle.
                if (!stylesAdapter.selectedModel.isGlyphEnabled) {
                    navController.navigate(R.id.action_ring_log_breathing_to_ring_breathing_session, bundle);
                } else {
                    navController.navigate(R.id.action_ring_log_breathing_to_ring_home_fragment, bundle);
                }
                dialog.dismiss();
            } else {
                MuseBar.showMessage(binding.getRoot(), "Ring not connected");
                navController.popBackStack();
                dialog.dismiss();
            }
        });
        // Builds the dialog and schedules the carousel every time, but only shows it when no guide
        // is already visible.
        if (!isDialogShow) dialog.show();
    }

    void makeBlur() {
        View decorView = getActivity().getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        // Blurs the activity's content view behind blurButton, clearing each frame with the window
        // background and a blur radius of 10.
        BlurViewFacade blurView = binding.blurButton.setupWith(rootView, new RenderScriptBlur(context));
        blurView.setFrameClearDrawable(windowBackground);
        blurView.setBlurRadius(10f);
    }

    public void clickNext() {
        showGuidedBreathingGuideDialog();
    }

    @Override
    public void onDestroyView() {
        // The null check covers teardown of a view whose handler was never created.
        if (mHandlerStepsScrolling != null) mHandlerStepsScrolling.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public void backPressed() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
