/*
 * Lets the user pick a workout type and, on next, opens the ring home fragment with an activity
 * log request for that type. The view model's selectedItem holds the chosen index, and clickNext
 * maps it straight onto RingWorkoutType by ordinal. The host activity must be RingHomeActivity
 * because of the casts in onCreate, and the blurred glass background is set up once per view.
 */
package com.privanix.musewatch.ui.fragment.ring.log;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingLogWorkoutBinding;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.enums.ring.home.ExerciseModeType;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel;

import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.Date;

public class RingLogWorkoutFragment extends Fragment {
    private FragmentRingLogWorkoutBinding binding;
    Context context;
    RoomRepository roomRepository;
    RingWorkoutViewModel mViewModel;
    Vibrator mVibrator;
    Bundle bundle;
    boolean isDialogShow = false;
    NavController navController;
    Date selectedDate = new Date();
    String deviceAddress, deviceSerialID;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        roomRepository = RoomRepository.getInstance();
        navController = NavHostFragment.findNavController(this);
        deviceAddress = ((RingHomeActivity)requireActivity()).macAddress;
        deviceSerialID = ((RingHomeActivity)requireActivity()).deviceSerialID;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRingLogWorkoutBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // A new view model per view, so the chosen workout index is lost when the view is
        // recreated.
        mViewModel = new RingWorkoutViewModel();
        binding.setViewModel(mViewModel);
        binding.setFragment(this);
        mVibrator = VibrationUtils.getVibrator(context);
        bundle = getArguments();
        if (bundle != null) {
            // A bundle lacking "selectedDate" sets the date to null, because getSerializable
            // returns null for a missing key.
            selectedDate = (Date) bundle.getSerializable("selectedDate");
        }

        loadGlassBackground();
        return binding.getRoot();
    }

    public void clickNext() {
        int item_index;
        try {
            // A null selection makes the unboxing throw NullPointerException; it is logged and the
            // tap is ignored.
            item_index = mViewModel.selectedItem.getValue();
        } catch (NullPointerException e) {
            Log.d("RingLogger", e.toString());
            return;
        }
        // -1 stands for no selection, and navigation is skipped.
        if (item_index == -1) {
            return;
        }
        // The index is used as an enum ordinal, so index 0 gives the first RingWorkoutType; an
        // index past the last constant would throw ArrayIndexOutOfBoundsException.
        RingWorkoutType selectedType = RingWorkoutType.values()[item_index];
        Bundle bundle = new Bundle();
        bundle.putSerializable("log_type", ExerciseModeType.ACTIVITY);
        bundle.putSerializable("workout_type", selectedType);
        // The log type ACTIVITY and the chosen workout travel in the bundle, leaving the ring home
        // fragment to act on them.
        navController.navigate(R.id.action_ring_log_workout_to_ring_home_fragment, bundle);
    }

    void loadGlassBackground() {
        View decorView = requireActivity().getWindow().getDecorView();
        // Unlike the breathing screen, this blurs this fragment's own root rather than the
        // activity content, with a stronger radius of 25.
        ViewGroup rootView = (ViewGroup) binding.getRoot();
        Drawable windowBackground = decorView.getBackground();
        BlurViewFacade blurView = binding.blurView.setupWith(rootView, new RenderScriptBlur(requireContext()));
        blurView.setFrameClearDrawable(windowBackground);
        blurView.setBlurRadius(25f);
    }

    public void backPressed() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
