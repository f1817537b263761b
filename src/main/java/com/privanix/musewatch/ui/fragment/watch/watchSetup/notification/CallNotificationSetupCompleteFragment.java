/*
 * Final screen of the watch call-notification setup, hosted in WatchSetupNotificationsActivity.
 * onCreate fetches the NavController and a fragment-scoped view model, and onCreateView binds both
 * to the layout and wires its two buttons. Continue follows a navigation action to the
 * app-notification screen. The later button calls skipTutorial, which either closes the host
 * activity or clears the pending device IDs and restarts at HomeActivity.
 */
package com.privanix.musewatch.ui.fragment.watch.watchSetup.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentCallNotificationSetupCompleteBinding;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.ui.activity.watch.WatchSetupNotificationsActivity;
import com.privanix.musewatch.viewmodels.watch.watchSetup.notification.CallNotificationSetupCompleteViewModel;

/**
 * Shown after the demo call reached the watch. Continue goes on to the app notification check;
 * "will do it later" leaves the notification setup.
 */
public class CallNotificationSetupCompleteFragment extends Fragment {

    FragmentCallNotificationSetupCompleteBinding binding;
    CallNotificationSetupCompleteViewModel viewModel;
    NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched in onCreate because the click listener needs it; this throws unless the fragment
        // sits inside a NavHostFragment.
        navController = NavHostFragment.findNavController(this);
        // Scoped to this fragment, so the view model survives configuration changes but not
        // leaving this destination.
        viewModel = new ViewModelProvider(this).get(CallNotificationSetupCompleteViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCallNotificationSetupCompleteBinding.inflate(inflater, container, false);
        // The view lifecycle, not the fragment's, drives LiveData bindings, so updates stop when
        // the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        binding.tvButtonSubmit.setOnClickListener(view ->
                navController.navigate(R.id.action_callNotificationSetupComplete_to_setupAppNotificationsFragment));
        binding.willDoItLater.setOnClickListener(view -> skipTutorial());

        return binding.getRoot();
    }

    /**
     * Opened from the home screen, the activity just closes. During setup the temporary device IDs
     * are cleared and HomeActivity starts in a new, cleared task, as the call setup screen does.
     */
    private void skipTutorial() {
        // The cast throws if another activity hosts this fragment; the constant comes first, so a
        // null from gives false.
        if ("homeFragment".equalsIgnoreCase(((WatchSetupNotificationsActivity) requireActivity()).from)) {
            requireActivity().finish();
            return;
        }
        // Writing null removes both keys; apply writes to disk in the background.
        requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .edit()
                .putString("tempDeviceSerialId", null)
                .putString("tempDeviceMacId", null)
                .apply();
        // CLEAR_TASK with NEW_TASK drops the setup screens, so Back cannot return to them.
        requireActivity().startActivity(new Intent(requireActivity(), HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        requireActivity().finish();
    }
}
