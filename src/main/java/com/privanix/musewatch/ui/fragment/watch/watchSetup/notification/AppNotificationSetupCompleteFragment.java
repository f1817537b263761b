package com.privanix.musewatch.ui.fragment.watch.watchSetup.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentAppNotificationSetupCompleteBinding;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.ui.activity.watch.WatchSetupNotificationsActivity;

/**
 * The last screen of the notification setup: the test notification reached the watch. Both
 * buttons end the setup.
 */
public class AppNotificationSetupCompleteFragment extends Fragment {

    FragmentAppNotificationSetupCompleteBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAppNotificationSetupCompleteBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        binding.tvButtonSubmit.setOnClickListener(view -> finishSetup());
        binding.willDoItLater.setOnClickListener(view -> finishSetup());

        return binding.getRoot();
    }

    /**
     * Opened from the home screen, the activity just closes. During setup the temporary device IDs
     * are cleared and HomeActivity starts in a new, cleared task, so back cannot return into setup.
     */
    private void finishSetup() {
        if ("homeFragment".equalsIgnoreCase(((WatchSetupNotificationsActivity) requireActivity()).from)) {
            requireActivity().finish();
            return;
        }
        requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .edit()
                .putString("tempDeviceSerialId", null)
                .putString("tempDeviceMacId", null)
                .apply();
        requireActivity().startActivity(new Intent(requireActivity(), HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        requireActivity().finish();
    }
}
