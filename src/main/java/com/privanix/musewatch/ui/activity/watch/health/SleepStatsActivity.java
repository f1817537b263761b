/*
 * Hosts the sleep stats screens for one watch, identified by the serial and Bluetooth address
 * passed in the intent. It watches the count of edited sleep schedules and, when that count drops
 * or becomes null, tells the Hybrid or Grandeur device object to reset its next sleep alarm. A
 * broadcast that the next schedule changed for this serial stamps the view model's valueChanged
 * with the current date. It also exposes helpers for the status bar colour and a faded overlay.
 */
package com.privanix.musewatch.ui.activity.watch.health;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivitySleepStatsBinding;
import com.privanix.musewatch.databinding.BottomDialogSleepSetupBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepStatsViewModel;

import java.util.Date;
import java.util.Objects;

public class SleepStatsActivity extends AppCompatActivity {

    public SleepStatsViewModel viewModel;
    public RoomRepository roomRepository;
    public RetrofitRepository retrofitRepository;
    NavController navController;
    ActivitySleepStatsBinding binding;
    public String deviceSerialID, deviceAddress;
    public BluetoothObject bluetoothObject;

    /**
     * Last edited schedule count seen, compared with each new count to detect a drop.
     */
    public Integer editedSleepScheduleCount = 0;
    /**
     * unregisterReceiver throws for a receiver that was never registered, and onCreate can return
     * before observeData registers it.
     */
    private boolean receiverRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sleep_stats);
        viewModel = new ViewModelProvider(this).get(SleepStatsViewModel.class);
        // requireNonNull makes a missing nav host fail here with a NullPointerException instead of
        // later.
        navController = ((NavHostFragment) Objects.requireNonNull(getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_sleep_goal_setup))).getNavController();
        roomRepository = RoomRepository.getInstance();
        retrofitRepository = RetrofitRepository.getInstance();

        Intent intent = getIntent();
        if(intent == null) return;
        deviceSerialID = intent.getStringExtra("deviceSerialID");
        deviceAddress = intent.getStringExtra("deviceAddress");
        // Without an address neither the device lookup nor observeData runs, so no receiver is
        // registered.
        if(deviceAddress == null) return;
        // Looked up by the lowercased address; a device absent from the map leaves this null, and
        // alarm resets are then skipped.
        bluetoothObject = BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase());
        observeData();
    }

    private void showSleepScheduleSetup(){
        Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        BottomDialogSleepSetupBinding dialogSleepSetupBinding = BottomDialogSleepSetupBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogSleepSetupBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getColor(R.color.white_shadow)));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        NavController navController = NavHostFragment.findNavController(dialogSleepSetupBinding.navHostFragmentSleepGoalSetup.getFragment());
        // requireNonNull throws if the dialog's nav controller has no current destination yet.
        Log.d("FRAG", Objects.requireNonNull(navController.getCurrentDestination()).toString());
        navController.navigate(R.id.sleepGoalSetup);
        dialog.show();
    }

    public void updateStatusBarColor(String color){// Color must be in hexadecimal format
        Window window = getWindow();
        // The window only paints the status bar colour when it draws its own system bar
        // backgrounds, so the flag is set first; parseColor throws IllegalArgumentException for
        // text it cannot read.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color));
    }

    public void updateStatusBarColor(int color){
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public void makeWhiteShadow(){
        // Fades the overlay to 40% opacity over 400 ms; skipped when it is already fully opaque.
        if(binding.clActivityParent.getAlpha() != 1f) {
            binding.clActivityParent.setVisibility(View.VISIBLE);
            binding.clActivityParent.animate().setDuration(400).alpha(0.4f).start();
        }
    }

    public void removeWhiteShadow(){
        // Resetting alpha to 0 makes the next makeWhiteShadow fade in from transparent.
        binding.clActivityParent.setAlpha(0f);
        binding.clActivityParent.setVisibility(View.GONE);
    }

    public int getStatusBarColor(){
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window.getStatusBarColor();
    }

    public BroadcastReceiver sleepDataChangedListener = new BroadcastReceiver() {
        @Override public void onReceive(final Context context, final Intent intent) {
            String action = intent.getAction();
            String deviceSerialID = intent.getStringExtra("deviceSerialID");
            // Broadcasts for other devices are ignored; a fresh Date records when the next
            // schedule changed for observers of valueChanged.
            if(deviceSerialID != null && deviceSerialID.equals(SleepStatsActivity.this.deviceSerialID)){
                if("NEXT_SLEEP_SCHEDULE_CHANGED".equals(action)) {
                    viewModel.valueChanged.setValue(new Date());
                }
            }
        }
    };

    public void observeData(){
        viewModel.sleepSchedules = roomRepository.getAllSleepSchedules(deviceSerialID);
        // A null count resets the device's next sleep alarm and restarts counting from 0; a count
        // below the last seen, e.g. 3 falling to 2, also resets it; an equal or higher count, e.g.
        // 2 to 3, is only stored. The first emission compares against the initial 0, so it cannot
        // trigger a reset unless it is null.
        roomRepository.getEditedSleepSchedulesCount(deviceSerialID).observe(this, temp -> {
            if(temp == null){
                if(editedSleepScheduleCount != null) {
                    if (bluetoothObject != null) {
                        if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                            ((MuseHybrid) bluetoothObject).resetNextSleepAlarm();
                        } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                            ((MuseGrandeur) bluetoothObject).resetNextSleepAlarm();
                        }
                    }
                }
                editedSleepScheduleCount = 0;
            } else if(editedSleepScheduleCount != null && temp < editedSleepScheduleCount){
                if(bluetoothObject != null){
                    if(bluetoothObject.getDeviceType() == DeviceType.museHybrid){
                        ((MuseHybrid)bluetoothObject).resetNextSleepAlarm();
                    } else if(bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                        ((MuseGrandeur)bluetoothObject).resetNextSleepAlarm();
                    }
                }
                editedSleepScheduleCount = temp;
            } else {
                editedSleepScheduleCount = temp;
            }
        });

        // From Android O on, the overload taking a flag is used and marks the receiver as
        // exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            this.registerReceiver(sleepDataChangedListener, new IntentFilter("NEXT_SLEEP_SCHEDULE_CHANGED"), Context.RECEIVER_EXPORTED);
        else
            this.registerReceiver(sleepDataChangedListener, new IntentFilter("NEXT_SLEEP_SCHEDULE_CHANGED"));
        receiverRegistered = true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is only registered once device data is observed
        if (receiverRegistered) {
            unregisterReceiver(sleepDataChangedListener);
            receiverRegistered = false;
        }
    }
}
