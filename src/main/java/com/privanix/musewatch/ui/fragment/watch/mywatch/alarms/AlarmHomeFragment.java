/*
 * Shows the watch's alarms in two lists, regular alarms and sleep alarms, each fed by LiveData on
 * the hosting AlarmsActivity. onCreate reads the device serial and MAC address from the activity's
 * bluetooth object. onCreateView builds both adapters before subscribing the observers that fill
 * them. Tapping add or an alarm opens the edit fragment with an action bundle. Flipping an alarm's
 * switch sends the old and new alarm, with a checksum summed over the list, to the watch's
 * model-specific update call.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.alarms;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.watch.alarms.AlarmListAdapter;
import com.privanix.musewatch.adapter.watch.alarms.AlarmSleepListAdapter;
import com.privanix.musewatch.databinding.FragmentAlarmHomeBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.ui.activity.watch.mywatch.AlarmsActivity;
import com.privanix.musewatch.utils.widgets.MuseBar;

import java.util.List;

public class AlarmHomeFragment extends Fragment {
    FragmentAlarmHomeBinding binding;
    NavController navController;
    AlarmListAdapter alarmListAdapter;
    AlarmSleepListAdapter alarmSleepListAdapter;
    Context context;
    String deviceSerialID, macAddress;

    public AlarmHomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // Every later use casts this context to AlarmsActivity, so hosting the fragment in any
        // other activity throws ClassCastException.
        context = requireActivity();
        // Serial and MAC are set only when both the bluetooth object and its serial are non-null;
        // otherwise they stay null and are passed as null to the sleep adapter.
        if (((AlarmsActivity) context).bluetoothObject != null && ((AlarmsActivity) context).bluetoothObject.getDeviceSerialID() != null) {
            deviceSerialID = ((AlarmsActivity) context).bluetoothObject.getDeviceSerialID();
            macAddress = ((AlarmsActivity) context).bluetoothObject.macAddress;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlarmHomeBinding.inflate(inflater, container, false);
        binding.llGoBack.setOnClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        binding.addAlarm.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // An "add" action carries no "alarm" parcelable, unlike the "edit" bundle built in the
            // click listener.
            bundle.putString("action", "add");
            bundle.putString("from", "allAlarmsFragment");
            navController.navigate(R.id.action_alarmHomeFragment_to_alarmEditFragment, bundle);
        });
        // The adapters must exist before initializeAlarmList, because its observers dereference
        // both adapters.
        setAdapters();
        initializeAlarmList();
        return binding.getRoot();
    }

    public void initializeAlarmList() {

        // Both empty labels start visible and stay so until an observer sees non-empty data.
        binding.tvNoItemsToday.setVisibility(View.VISIBLE);
        binding.tvNoItemsOthers.setVisibility(View.VISIBLE);

        ((AlarmsActivity) context).alarms.observe(getViewLifecycleOwner(), alarmInfos -> {
            if (alarmInfos == null) {
                return;
            }
            List<AlarmInfo> currentAlarmInfoList = alarmListAdapter.alarms;
            // With equal sizes each position is compared and only changed items are replaced, e.g.
            // current [A,B,C] against new [A,B',C] replaces index 1 alone. The label is left
            // untouched here, so two empty lists keep it visible.
            if (currentAlarmInfoList.size() == alarmInfos.size()) {
                for (int i = 0; i < currentAlarmInfoList.size(); i++) {
                    AlarmInfo alarmInfo = currentAlarmInfoList.get(i);
                    if (!alarmInfo.checkEqual(alarmInfos.get(i))) {
                        // item is not same
                        alarmListAdapter.replaceAlarm(i, alarmInfos.get(i));
                    }
                }
            } else {
                // A size change replaces the whole list and replays the layout animation.
                alarmListAdapter.setAlarms(alarmInfos);
                binding.rvOtherAlarms.scheduleLayoutAnimation();
                if (alarmInfos.size() > 0)
                    binding.tvNoItemsOthers.setVisibility(View.GONE);
                else binding.tvNoItemsOthers.setVisibility(View.VISIBLE);
            }
        });

        ((AlarmsActivity) context).sleepAlarms.observe(getViewLifecycleOwner(), sleepAlarmInfos -> {
            // Null or empty shows the label; an empty list also clears the sleep adapter, while
            // null leaves it as it was.
            if (sleepAlarmInfos == null || sleepAlarmInfos.isEmpty()) {
                binding.tvNoItemsToday.setVisibility(View.VISIBLE);
                if (sleepAlarmInfos != null)
                    alarmSleepListAdapter.setSleepAlarms(sleepAlarmInfos, deviceSerialID, macAddress);
            } else {
                binding.tvNoItemsToday.setVisibility(View.GONE);
                alarmSleepListAdapter.setSleepAlarms(sleepAlarmInfos, deviceSerialID, macAddress);
            }
        });
    }


    public void setAdapters() {

        alarmListAdapter = new AlarmListAdapter();
        alarmSleepListAdapter = new AlarmSleepListAdapter();

        alarmListAdapter.setAlarmClickListener(alarmInfo -> {
            // go to alarm edit fragment
            Bundle bundle = new Bundle();
            bundle.putParcelable("alarm", alarmInfo);
            bundle.putString("action", "edit");
            bundle.putString("from", "allAlarmsFragment");
            navController.navigate(R.id.action_alarmHomeFragment_to_alarmEditFragment, bundle);
        });

        alarmListAdapter.setAlarmToggleListener((alarm, status) -> {
            // A missing or disconnected device shows a message and leaves the alarm unchanged.
            if (((AlarmsActivity) context).bluetoothObject == null || !((AlarmsActivity) context).bluetoothObject.isDeviceConnected()) {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
                return;
            }
            // The index is taken before the status changes.
            int alarmIndexinList = alarmListAdapter.getAlarmIndexFromList(alarm);
            // status is the switch's requested state; if it already matches the stored status,
            // e.g. true with "on", nothing is sent.
            if ((status == "ON".equalsIgnoreCase(alarm.alarmStatus))) return;
            // The copy keeps the pre-toggle values so the device receives both the old and the new
            // alarm.
            AlarmInfo oldAlarm = alarm.copy();
            // Sums checkSum over every alarm in the adapter, e.g. checksums 10, 20 and 5 give 35.
            int totalCheckSum = 0;
            for (AlarmInfo alarmInfo : alarmListAdapter.alarms) {
                totalCheckSum = totalCheckSum + alarmInfo.checkSum;
            }
            // Flips the stored status in place.
            alarm.setAlarmStatus(alarm.alarmStatus.equalsIgnoreCase("ON") ? "OFF" : "ON");
            // Only the two device types below get an update; for any other type the status flips
            // locally and nothing is sent.
            if (((AlarmsActivity) context).bluetoothObject.getDeviceType() == DeviceType.museHybrid)
                ((MuseHybrid) ((AlarmsActivity) context).bluetoothObject).updateAlarm(alarmIndexinList, oldAlarm, alarm, totalCheckSum);
            else if (((AlarmsActivity) context).bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                ((MuseGrandeur) ((AlarmsActivity) context).bluetoothObject).updateAlarm(alarmIndexinList, oldAlarm, alarm, totalCheckSum);
            }
        });

        binding.rvOtherAlarms.setLayoutManager(new LinearLayoutManager(context));
        binding.rvOtherAlarms.setAdapter(alarmListAdapter);

        binding.rvSleepAlarms.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSleepAlarms.setAdapter(alarmSleepListAdapter);
    }
}
