/*
 * Shows the screen from which a find-my-device session starts, and moves to the beeping screen
 * once the session is reported as started. A receiver on the host activity listens for the
 * FIND_MY_PHONE_STARTED and FIND_MY_PHONE_ENDED broadcasts and keeps only those whose
 * deviceAddress extra matches RingOneFindMyDeviceActivity's address. On start it navigates
 * forward, and on end it goes back. The receiver is registered each time the view is created and
 * unregistered in both onDestroyView and onDestroy, with failures ignored.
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
import com.privanix.musewatch.databinding.FragmentRingFindDeviceBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.ui.activity.ring.home.myring.RingOneFindMyDeviceActivity;

public class RingFindDeviceFragment extends Fragment {

    String TAG = getClass().getSimpleName();
    NavController navController;
    FragmentRingFindDeviceBinding binding;
    Context context;
    RoomRepository roomRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept from onCreate for use by the receiver once the view exists.
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        roomRepository = RoomRepository.getInstance();
    }

    //    This Is Where View Start Here
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ring_find_device, container, false);

        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.llGoBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

//        Register Broadcast Receiver
        registerBroadcastReceiver();

        return binding.getRoot();
    }

    /**
     * This is called from onCreateView, while the matching unregister is in onDestroyView.
     */
    void registerBroadcastReceiver() {
        Log.d(TAG, "registerBroadcastReceiver: Called");

        IntentFilter statusIntentFilter = new IntentFilter();
        statusIntentFilter.addAction("FIND_MY_PHONE_STARTED");
        statusIntentFilter.addAction("FIND_MY_PHONE_ENDED");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later the overload with flags is used; RECEIVER_EXPORTED allows
            // broadcasts from other apps to be delivered.
            requireActivity().registerReceiver(findMyPhoneBroadcastReceiver, statusIntentFilter, Context.RECEIVER_EXPORTED);
        } else {
            requireActivity().registerReceiver(findMyPhoneBroadcastReceiver, statusIntentFilter);
        }
    }

    public void findDevice() {
    }

    /**
     * One final instance, so the object passed to unregisterReceiver is the one that was
     * registered.
     */
    private final BroadcastReceiver findMyPhoneBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String deviceAddress = intent.getStringExtra("deviceAddress");

            // A null deviceAddress extra fails the equals test and the broadcast is dropped; the
            // cast requires the host to be RingOneFindMyDeviceActivity.
            if (!((RingOneFindMyDeviceActivity) requireActivity()).deviceAddress.equals(deviceAddress)) {
                return;
            }

            if (action == null) {
                return;
            }

            // Navigates forward to the beeping screen; the ENDED action instead goes back through
            // the activity's back dispatcher.
            if (action.equals("FIND_MY_PHONE_STARTED")) {
                navController.navigate(R.id.action_ringOneFindDeviceFragment_to_ringOneFindDeviceBeepingFragment);
            } else {
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Pairs with the registration in onCreateView, so a recreated view does not stack a
            // second registration on the first.
            requireActivity().unregisterReceiver(findMyPhoneBroadcastReceiver);
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: Called");
        try {
            // Usually reached after onDestroyView has already unregistered, so unregisterReceiver
            // throws IllegalArgumentException and the catch absorbs it.
            requireActivity().unregisterReceiver(findMyPhoneBroadcastReceiver);
        } catch (Exception e) {
            // Ignore
        }
    }
}
