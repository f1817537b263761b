/*
 * Shows the screen for a device that is currently beeping, and closes it when the host activity's
 * device reports that the find-my-phone session ended. A receiver on the host activity listens for
 * the FIND_MY_PHONE_STARTED and FIND_MY_PHONE_ENDED broadcasts and drops any whose deviceAddress
 * extra differs from the address held by RingOneFindMyDeviceActivity. The receiver is registered
 * in onCreateView and unregistered in onDestroy, and any failure there is ignored.
 */
package com.privanix.musewatch.ui.fragment.ring.home.findmycase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingFindDeviceBeepingBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.ui.activity.ring.home.myring.RingOneFindMyDeviceActivity;

public class RingFindDeviceBeepingFragment extends Fragment {

    String TAG = getClass().getSimpleName();
    NavController navController;
    FragmentRingFindDeviceBeepingBinding binding;
    Context context;
    RoomRepository roomRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched in onCreate so the receiver can navigate as soon as onCreateView registers it.
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        roomRepository = RoomRepository.getInstance();
    }

    //    This Is Where View Start Here
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ring_find_device_beeping, container, false);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The back row goes through the activity's back dispatcher, so it takes the same path as
        // the system back button.
        binding.llGoBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

//        Register Broadcast Receiver
        registerBroadcastReceiver();

        return binding.getRoot();
    }

    void registerBroadcastReceiver() {
        Log.d(TAG, "registerBroadcastReceiver: Called");

        IntentFilter statusIntentFilter = new IntentFilter();
        statusIntentFilter.addAction("FIND_MY_PHONE_STARTED");
        statusIntentFilter.addAction("FIND_MY_PHONE_ENDED");

        // From API 26 the overload with flags is used, and RECEIVER_EXPORTED lets broadcasts sent
        // by other apps reach the receiver; older releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(findMyPhoneBroadcastReceiver, statusIntentFilter, Context.RECEIVER_EXPORTED);
        } else {
            requireActivity().registerReceiver(findMyPhoneBroadcastReceiver, statusIntentFilter);
        }
    }

    public void stopFindMyPhone() {
    }


    /**
     * Held in one final field so the same instance is handed to registerReceiver and to
     * unregisterReceiver.
     */
    private final BroadcastReceiver findMyPhoneBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String deviceAddress = intent.getStringExtra("deviceAddress");

            // The host activity must be a RingOneFindMyDeviceActivity or the cast throws; a
            // missing deviceAddress extra is null, fails equals, and the broadcast is ignored.
            if (!((RingOneFindMyDeviceActivity) requireActivity()).deviceAddress.equals(deviceAddress)) {
                return;
            }

            if (action == null) {
                return;
            }

            // Given the filter, the else branch only runs for FIND_MY_PHONE_ENDED, which closes
            // this screen through the back dispatcher.
            if (action.equals("FIND_MY_PHONE_STARTED")) {
                navController.navigate(R.id.action_ringOneFindDeviceFragment_to_ringOneFindDeviceBeepingFragment);
            } else {
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: Called");
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered, for example when no view was ever created; the catch swallows it.
            requireActivity().unregisterReceiver(findMyPhoneBroadcastReceiver);
        } catch (Exception e) {
            // Ignore
        }
    }
}
