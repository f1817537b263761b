/*
 * Shows the end of ring calibration. The Lottie animation starts as soon as the view is inflated.
 * next() leaves setup by starting the ring home activity in a fresh task and finishing the current
 * activity, and back() hands off to the activity's back dispatcher.
 */
package com.privanix.musewatch.ui.fragment.ring.ringone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingoneCalibratedBinding;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;

public class RingOneCalibratedFragment extends Fragment {

    NavController navController;
    Context context;
    FragmentRingoneCalibratedBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ringone_calibrated, container, false);
        binding.setFragment(this);

        // Runs each time the view is recreated, including a return from the back stack.
        binding.lottieAnimation.playAnimation();

        return binding.getRoot();
    }

    public void next() {
        Intent skipIntent = new Intent(getContext(), RingHomeActivity.class);
        // Clearing the task means pressing back on the home screen does not return to the setup
        // flow.
        skipIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(skipIntent);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        requireActivity().finish();
    }

    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
