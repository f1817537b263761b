/*
 * Hosts the activity-goal navigation graph for one watch, choosing its start screen from the
 * "setter" extra (true unless given): the first-setup fragment or the plain goal editor. It looks
 * up the device by the lower-cased "deviceAddress" extra and stores the address and serial in
 * "UserPreference" shared preferences under temporary keys. It then passes the intent extras as
 * arguments to the start destination. In setup mode, back opens a bottom confirmation dialog
 * instead of leaving, and confirming finishes every activity in the task and ends the process.
 */
package com.privanix.musewatch.ui.activity.watch;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivitySetGoalsBinding;
import com.privanix.musewatch.databinding.BottomDialogConfirmActionBinding;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.service.BleService;

import java.util.Objects;

public class SetActivityGoalsActivity extends AppCompatActivity {
    public BleService bleService;
    ActivitySetGoalsBinding binding;
    NavController navController;
    public BluetoothObject bluetoothObject;
    public String macAddress;
    public DeviceInfo deviceInfo;
    public String deviceType;

    boolean successWrite = false;
    boolean isWriteCalled = false;
    /**
     * Chooses both the graph's start destination and what back does.
     */
    boolean setForSetup = true;
    /**
     * Guards against showing a second confirmation dialog while one is already up.
     */
    boolean isDialogShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetGoalsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NavHostFragment navHostFragment = (NavHostFragment) Objects.requireNonNull(getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
        navController = navHostFragment.getNavController();
        NavInflater inflater = navController.getNavInflater();
        NavGraph graph = inflater.inflate(R.navigation.watch_setup_activity_goals_navigation);

        // getExtras() is used without a null check, so the launching intent must carry extras.
        macAddress = getIntent().getExtras().getString("deviceAddress");


        if (macAddress != null) {
            bluetoothObject = BleService.bluetoothObjectHashMap.get(macAddress.toLowerCase());
            if (bluetoothObject != null) {
                deviceType = bluetoothObject.getDeviceType().name();
            }
            // The serial is stored as null when the device is not found in the service's map.
            getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                    .putString("tempDeviceMacId", macAddress)
                    .putString("tempDeviceSerialId", bluetoothObject != null ? bluetoothObject.getDeviceSerialID() : null).apply();

        }

        setForSetup = getIntent().getExtras().getBoolean("setter", true);
        Bundle bundle = getIntent().getExtras();
        if (setForSetup) {
            Log.d("SetForFirst", "true");

            // The start destination must be set on the graph before setGraph, or the default start
            // from the navigation resource would be used.
            graph.setStartDestination(R.id.setupActivityGoalsAndTrackActivityFragment);
        } else {
            Log.d("SetForFirst", "false");
            graph.setStartDestination(R.id.setActivityGoalsFragment);
        }

        // The whole extras bundle becomes the start destination's arguments.
        navController.setGraph(graph, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (setForSetup) {
            showConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showConfirmDialog() {
        Dialog mDialog = new Dialog(this, R.style.DialogSlideAnim);
        // This local binding shadows the activity's field; the listeners below use this.binding
        // for the activity's overlay.
        BottomDialogConfirmActionBinding binding = BottomDialogConfirmActionBinding.inflate(getLayoutInflater());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(binding.getRoot());

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Not cancelable, so only the two buttons can close it.
        mDialog.setCancelable(false);
        binding.tvMessage.setText("You pressed the back button.\n" +
                "Do you want to exit from the app ?");
        binding.tvDeny.setOnClickListener(view -> {
            mDialog.dismiss();
        });

        binding.tvYes.setOnClickListener(view -> {
            // finishAffinity closes every activity in the task, and System.exit then stops the
            // process.
            this.finishAffinity();
            System.exit(0);

            mDialog.dismiss();
        });
        // The overlay fades fully opaque while the dialog shows and is hidden at once on dismiss,
        // with the flag kept in step.
        mDialog.setOnShowListener(dialogInterface -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            isDialogShow = true;
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        mDialog.setOnDismissListener(dialogInterface -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });
        if (!isDialogShow)
            mDialog.show();

    }
}
