/*
 * Holds the step that checks a test notification reaches the watch. onCreate looks up the
 * connected BLE object for the temporary MAC saved during setup and registers a receiver for the
 * TEST_NOTIFICATION_RECEIVED broadcast. Each such broadcast makes the receiver send a MESSAGES app
 * notification to a hybrid or grandeur watch. The submit button appears after two seconds; tapping
 * it stops forwarding and moves to the completion screen. The receiver is unregistered again in
 * onDestroy.
 */
package com.privanix.musewatch.ui.fragment.watch.watchSetup.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentWatchSetupNotificationCheckBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.viewmodels.watch.watchSetup.notification.WatchSetupNotificationCheckViewModel;

public class WatchSetupNotificationsCheckFragment extends Fragment {
    WatchSetupNotificationCheckViewModel watchSetupNotificationCheckViewModel;
    FragmentWatchSetupNotificationCheckBinding binding;
    /**
     * Resolved once in onCreate. It stays null when no temporary MAC is stored or BleService has
     * no entry for it.
     */
    BluetoothObject bluetoothObject;
    NavController navController;

    // Forwards a test notification to the watch when the listener reports one
    public BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("TEST_NOTIFICATION_RECEIVED".equalsIgnoreCase(intent.getAction())) {
                // bluetoothObject stays null when no temporary MAC is stored or BleService has no
                // entry for it; the broadcast is then ignored.
                if (bluetoothObject != null) {
                    if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                        ((MuseHybrid) bluetoothObject).sendAppNotification(AppNotificationsEntity.AppType.MESSAGES);
                    } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                        ((MuseGrandeur) bluetoothObject).sendAppNotification(AppNotificationsEntity.AppType.MESSAGES);
                    }
                }
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        watchSetupNotificationCheckViewModel = new ViewModelProvider(this).get(WatchSetupNotificationCheckViewModel.class);
        String deviceMacId = requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("tempDeviceMacId", null);
        if (deviceMacId != null) {
            // The MAC is lower-cased before lookup, so it matches only entries stored under
            // lower-case keys.
            bluetoothObject = BleService.bluetoothObjectHashMap.get(deviceMacId.toLowerCase());
        }
        // Drops any earlier registration of this receiver before registering it. When none exists,
        // unregisterReceiver throws and the helper swallows the error.
        unregisterNotificationListener();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the receiver is registered with RECEIVER_EXPORTED, so the broadcast
            // is also accepted when it comes from outside this app.
            requireContext().registerReceiver(notificationReceiver, new IntentFilter("TEST_NOTIFICATION_RECEIVED"), Context.RECEIVER_EXPORTED);
        } else {
            requireContext().registerReceiver(notificationReceiver, new IntentFilter("TEST_NOTIFICATION_RECEIVED"));
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWatchSetupNotificationCheckBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(watchSetupNotificationCheckViewModel);
        binding.tvButtonSubmit.setVisibility(View.INVISIBLE);
        // The plain Handler posts to the current (main) thread's looper and shows the button after
        // 2000 ms.
        new Handler().postDelayed(() -> binding.tvButtonSubmit.setVisibility(View.VISIBLE), 2000);
        binding.tvButtonSubmit.setOnClickListener(view -> {
            // Unregisters first so test broadcasts arriving after navigation no longer reach the
            // watch. onDestroy repeats the call harmlessly.
            unregisterNotificationListener();
            navController.navigate(R.id.action_watchNotificationCheckFragment_to_appNotificationSetupComplete);
        });

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        unregisterNotificationListener();
        super.onDestroy();
    }

    /**
     * Any exception, such as the one thrown for a receiver that is not registered, is swallowed.
     * This lets onCreate, the submit button and onDestroy all call it without failing.
     */
    void unregisterNotificationListener() {
        try {
            requireContext().unregisterReceiver(notificationReceiver);
        } catch (Exception e) {
            // ignore
        }
    }

}
