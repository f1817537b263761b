/*
 * Shows the screen for creating a new watch mode, where the only wired action is the
 * automation-location row, which navigates to the location automation screen. The NavController is
 * looked up once in onCreate and reused by the click listener.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentWatchModesCreateNewBinding;

public class WatchModesAddNewFragment extends Fragment {

    Context context;
    FragmentWatchModesCreateNewBinding binding;
    NavController navController;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        navController = NavHostFragment.findNavController(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWatchModesCreateNewBinding.inflate(inflater, container, false);
        // The navigation passes no arguments, so the target screen receives no device or mode data
        // from here.
        binding.llAutomationLocation.setOnClickListener(view ->
        {
            navController.navigate(R.id.action_watchModeAddNewFragment_to_watchModeAutomationLocationFragment);
        });

        return binding.getRoot();
    }
}
