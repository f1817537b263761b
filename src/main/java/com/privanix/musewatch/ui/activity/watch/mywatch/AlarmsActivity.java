/*
 * Hosts the alarm screens for one watch and holds the alarm lists its fragments share. onCreate
 * finds the device object using the lowercased address from the intent. It then starts observing
 * stored alarms and the next sleep schedule into the public LiveData fields. After that it
 * inflates the navigation host and, for an "add" request, goes straight to the edit screen. While
 * the activity is resumed, a broadcast receiver handles "ALARM_EDIT_FAILED" by resending the alarm
 * set to the device, with the edited alarms marked as updates.
 */
package com.privanix.musewatch.ui.activity.watch.mywatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityAlarmsBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.service.BleService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AlarmsActivity extends AppCompatActivity {

    ActivityAlarmsBinding binding;
    /**
     * Looked up from BleService's shared map, and null if the map has no entry for the address.
     */
    public BluetoothObject bluetoothObject;
    public RoomRepository roomRepository;
    NavController navController;
    /**
     * Both lists start empty, so observers read a non-null list before the database answers. The
     * receiver relies on alarms being non-null.
     */
    public MutableLiveData<List<AlarmInfo>> alarms = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<List<SleepScheduleEntity>> sleepAlarms = new MutableLiveData<>(new ArrayList<>());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        String address = getIntent().getStringExtra("deviceAddress");

        // The lookup uses the lowercase form of the address from the intent.
        bluetoothObject = BleService.bluetoothObjectHashMap.get(address.toLowerCase());
        roomRepository = RoomRepository.getInstanceWithApplication(getApplication());

        // The observers start before the layout and its hosted fragments are created.
        loadAlarms();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarms);

        navController = Objects.requireNonNull((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_alarms)).getNavController();

        if (bundle != null && "add".equals(bundle.getString("type"))) {
            // Popping up to alarmHomeFragment inclusive removes the home screen from the back
            // stack, so going back from the add screen leaves the activity instead of showing the
            // list.
            NavOptions navOptions = new NavOptions.
                    Builder().
                    setPopUpTo(R.id.alarmHomeFragment, true).build();

            Bundle addBundle = new Bundle();
            addBundle.putString("from", "homeFragment");
            addBundle.putString("action", "add");

            navController.navigate(R.id.action_alarmHomeFragment_to_alarmEditFragment, addBundle, navOptions);
        }
    }

    public void loadAlarms() {
        // Only museHybrid devices load alarms here; for any other type both lists stay empty.
        if (DeviceType.museHybrid == bluetoothObject.getDeviceType()) {
            MuseHybrid museHybrid = (MuseHybrid) bluetoothObject;

            //Get Regular Alarms

            roomRepository
                    .getAllAlarmsForDevice(museHybrid.getDeviceSerialID())
                    .observe(this, (alarmInfos) -> {
                        alarms.postValue(alarmInfos);
                    });

            //Get Next Sleep Schedule

            roomRepository
                    .getNextSleepSchedule(bluetoothObject.getDeviceSerialID())
                    .observe(this, (sleepScheduleEntities) -> {
                        // A null schedule keeps the previous list. Otherwise the single schedule
                        // is wrapped in a one-item list.
                        if (sleepScheduleEntities == null) return;
                        ArrayList<SleepScheduleEntity> tempSleepAlarms = new ArrayList<>();
                        tempSleepAlarms.add(sleepScheduleEntities);
                        sleepAlarms.postValue(tempSleepAlarms);
                    });
        }
    }

    /**
     * Linear search by alarm ID that returns the first matching position, or -1 when no alarm has
     * that ID.
     */
    int getIndexOfAlarm(ArrayList<AlarmInfo> alarms, String ID) {
        for (int i = 0; i < alarms.size(); i++) {
            if (alarms.get(i).getAlarmID().equals(ID)) return i;
        }
        return -1;
    }

    //Receiver
    public final BroadcastReceiver alarmEditBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ALARM_EDIT_FAILED")) {

                if (DeviceType.museHybrid == bluetoothObject.getDeviceType()) {

                    /** Transfer the alarms from Live data to Array List, in order to perform deletions*/

                    ArrayList<AlarmInfo> allAlarmsArrayList = new ArrayList<>(Objects.requireNonNull(alarms.getValue()));

                    ArrayList<AlarmInfo> requiredAlarms = intent.getParcelableArrayListExtra("editedAlarms");
                    if (requiredAlarms == null || requiredAlarms.isEmpty()) return;

                    /** Get all the Required Alarms positions and place them into the new List*/

                    ArrayList<AlarmInfo> requiredAlarmsPosition = new ArrayList<>();

                    for (AlarmInfo alarm : requiredAlarms) {
                        int tempID = getIndexOfAlarm(allAlarmsArrayList, alarm.getAlarmID());
                        if (tempID >= 0) requiredAlarmsPosition.add(allAlarmsArrayList.get(tempID));
                    }

                    // If any edited alarm's ID is missing from the current list, the resend is
                    // abandoned.
                    if (requiredAlarmsPosition.size() != requiredAlarms.size()) return;

                    /** Now Subtract the Required Alarms from the Previous List to get the other alarms, and send to BLE**/

                    allAlarmsArrayList.removeAll(requiredAlarmsPosition);

                    // After removal, allAlarmsArrayList holds only the unedited alarms. For
                    // example, 5 stored alarms with 2 edited leave 3, and setAlarm receives those
                    // 3 plus the 2 edited ones in "UPDATE" mode.
                    if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                        MuseHybrid museHybrid = (MuseHybrid) bluetoothObject;
                        museHybrid.setAlarm(allAlarmsArrayList, requiredAlarms, "UPDATE");
                    } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                        MuseGrandeur museGrandeur = (MuseGrandeur) bluetoothObject;
                        museGrandeur.setAlarm(allAlarmsArrayList, requiredAlarms, "UPDATE");
                    }

                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Unregistering first prevents a double registration when onResume runs again. The
            // exception thrown when the receiver is not registered yet is ignored.
            unregisterReceiver(alarmEditBroadcastReceiver);
        } catch (Exception ignore) {
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(this, alarmEditBroadcastReceiver, new IntentFilter("ALARM_EDIT_FAILED"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The swallowed exception also covers a receiver that is already unregistered.
            unregisterReceiver(alarmEditBroadcastReceiver);
        } catch (Exception ignore) {
        }
    }
}
