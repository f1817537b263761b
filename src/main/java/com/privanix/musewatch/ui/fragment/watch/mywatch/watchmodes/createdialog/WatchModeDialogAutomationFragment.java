/*
 * Shows the automation step of the watch mode dialog. onCreate keeps the hosting activity as the
 * context and looks up the nav controller before any view exists, and onCreateView inflates the
 * layout and attaches click listeners to the back row, the done button, the add-later text and the
 * location and time rows.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.createdialog;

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

import com.privanix.musewatch.databinding.FragmentWatchModesDialogScheduleAutomationBinding;

public class WatchModeDialogAutomationFragment extends Fragment {
    FragmentWatchModesDialogScheduleAutomationBinding binding;

    Context context;

    NavController navController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws IllegalStateException when the fragment has no host, so this
        // relies on onCreate running only while attached.
        context = requireActivity();
        navController = NavHostFragment.findNavController(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWatchModesDialogScheduleAutomationBinding.inflate(inflater, container, false);
        // Going back through the activity's OnBackPressedDispatcher lets any registered back
        // callbacks run before the default back handling, instead of popping the nav stack
        // directly.
        binding.llGoBack.setOnClickListener(v->requireActivity().getOnBackPressedDispatcher().onBackPressed());
        binding.btDone.setOnClickListener(v->
        {
        });
        binding.tvAddLater.setOnClickListener(v->
        {
        });
        binding.llAutomationLocation.setOnClickListener(v -> {

        });
        binding.llAutomationTime.setOnClickListener(v -> {

        });
        return binding.getRoot();
    }

}
