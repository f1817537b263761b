/*
 * Hosts the reminders navigation graph, observes the device's active reminders, and forwards
 * reminder changes to the connected watch model. onCreate resolves the device from the address
 * extra, starts loadTodayAlarms and routes to either the home or the add-new destination.
 * loadTodayAlarms keeps the two LiveData lists current by splitting each database result into
 * today's and other reminders. The two send and remove methods merge both lists into the full
 * reminder set that MuseHybrid or MuseGrandeur needs, so they depend on that observer having
 * delivered values first.
 */
package com.privanix.musewatch.ui.activity.watch.mywatch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityRemindersBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.ReminderUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class RemindersActivity extends AppCompatActivity {
    public RoomRepository roomRepository;
    NavController navController;
    public String deviceSerialID, deviceAddress;
    public BluetoothObject bluetoothObject;
    ActivityRemindersBinding binding;
    /**
     * Filled only by loadTodayAlarms from the "today" and "others" groups, and replaced wholesale
     * on each database change.
     */
    public MutableLiveData<List<ReminderJoined>>
            todayListMutableData = new MutableLiveData<>(),
            otherListMutableData = new MutableLiveData<>();

    public RemindersActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reminders);
        roomRepository = RoomRepository.getInstanceWithApplication(getApplication());
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_reminders);
        if (navHostFragment != null) navController = navHostFragment.getNavController();

        // With no extras this default is kept and no explicit navigation happens, so the graph's
        // start destination shows.
        String fragmentTOGo = "home";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "type" yields null, which fails the "add" check below and leads to the
            // home destination.
            fragmentTOGo = bundle.getString("type");
            deviceAddress = bundle.getString("deviceAddress");
            // Without an address the method returns before navigating, and bluetoothObject stays
            // null.
            if (deviceAddress == null) return;
            bluetoothObject = BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase());
            if (bluetoothObject != null) {
                deviceSerialID = bluetoothObject.getDeviceSerialID();
                loadTodayAlarms();
            }
            // Pops up to and including reminderHomeFragment, so the back stack holds only the
            // destination navigated to next. The full extras bundle is passed on as its arguments.
            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(R.id.reminderHomeFragment, true)
                    .build();
            if ("add".equals(fragmentTOGo))
                navController.navigate(R.id.action_reminderHomeFragment_to_reminderAddNewFragment, bundle, navOptions);
            else
                navController.navigate(R.id.reminderHomeFragment, bundle, navOptions);

        }
    }

    /**
     * Requires bluetoothObject to be set and both lists to hold values, since requireNonNull
     * throws NullPointerException while either list is still empty of a value. Device types other
     * than hybrid and grandeur do nothing.
     */
    public void removeReminderDataFromBluetoothObject(List<ReminderJoined> reminderIdsToRemove) {
        List<ReminderJoined> allReminders = new ArrayList<>();
        if (todayListMutableData == null) todayListMutableData = new MutableLiveData<>();
        if (otherListMutableData == null) otherListMutableData = new MutableLiveData<>();
        // Today's reminders come first and the others after them, giving the device model the full
        // active set alongside the ones to remove.
        allReminders.addAll(Objects.requireNonNull(todayListMutableData.getValue()));
        allReminders.addAll(Objects.requireNonNull(otherListMutableData.getValue()));
        if (DeviceType.museHybrid == bluetoothObject.getDeviceType()) {
            ((MuseHybrid) bluetoothObject).removeReminders(allReminders, reminderIdsToRemove);
        } else if (DeviceType.museGrandeur == bluetoothObject.getDeviceType()) {
            ((MuseGrandeur) bluetoothObject).removeReminders(allReminders, reminderIdsToRemove);
        }
    }

    /**
     * Wraps the single reminder in a one-element list and passes it with the full merged set. type
     * and timeSlotsToRemove go through unchanged to the device model's setReminders.
     */
    public void sendReminderDataToBlueObject(ReminderJoined reminderJoined, String type, List<ReminderTimeSlots> timeSlotsToRemove) {
        List<ReminderJoined> list = new ArrayList<>();
        list.add(reminderJoined);
        List<ReminderJoined> allReminders = new ArrayList<>();
        if (todayListMutableData == null) todayListMutableData = new MutableLiveData<>();
        if (otherListMutableData == null) otherListMutableData = new MutableLiveData<>();
        allReminders.addAll(Objects.requireNonNull(todayListMutableData.getValue()));
        allReminders.addAll(Objects.requireNonNull(otherListMutableData.getValue()));
        if (DeviceType.museHybrid == bluetoothObject.getDeviceType()) {
            ((MuseHybrid) bluetoothObject).setReminders(allReminders, list, type, timeSlotsToRemove);
        } else if (DeviceType.museGrandeur == bluetoothObject.getDeviceType()) {
            ((MuseGrandeur) bluetoothObject).setReminders(allReminders, list, type, timeSlotsToRemove);
        }
    }


    /**
     * The observer is tied to this activity's lifecycle, so each database change regroups the list
     * and pushes both groups until the activity is destroyed.
     */
    public void loadTodayAlarms() {
        // One Date instance serves both the query and the grouping, so both compare against the
        // same instant.
        Date currentDate = new Date();
        // This local variable shadows the field of the same name. It is read from bluetoothObject,
        // which must be non-null here.
        String deviceSerialID = bluetoothObject.getDeviceSerialID();
        roomRepository.getAllActiveReminders(deviceSerialID, currentDate).observe(this, targetList -> {
            HashMap<String, List<ReminderJoined>> reminders = ReminderUtils.groupReminders(targetList, currentDate);
            List<ReminderJoined> today = reminders.get("today");
            List<ReminderJoined> others = reminders.get("others");
            todayListMutableData.setValue(today);
            otherListMutableData.setValue(others);
        });

    }

}
