/*
 * Lists sleep schedules as alarm rows that show the wake time and a smart wake-up range, and opens
 * NextSleepScheduleEditActivity when a row's edit view is tapped. setSleepAlarms stores the list
 * along with the device serial ID and MAC address, which are read again at tap time and placed in
 * the launch Bundle.
 */
package com.privanix.musewatch.adapter.watch.alarms;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemSleepAlarmsBinding;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.ui.activity.watch.NextSleepScheduleEditActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.AlarmsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AlarmSleepListAdapter extends RecyclerView.Adapter<AlarmSleepListAdapter.AlarmSleepListViewHolder> {

    List<SleepScheduleEntity> alarms = new ArrayList<>();
    SimpleDateFormat sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    String deviceSerialID, macAddress;

    public void setSleepAlarms(List<SleepScheduleEntity> alarms, String deviceSerialID, String macAddress) {
        this.alarms = alarms;
        this.deviceSerialID = deviceSerialID;
        this.macAddress = macAddress;
        notifyDataSetChanged();
    }

    public AlarmSleepListAdapter() {
    }

    @NonNull
    @Override
    public AlarmSleepListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSleepAlarmsBinding binding = ItemSleepAlarmsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AlarmSleepListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AlarmSleepListViewHolder holder, int position) {

        SleepScheduleEntity scheduleEntity = alarms.get(position);
        // With the pattern hh:mm aa in English, a wake time of 7:05 in the morning formats as
        // 07:05 AM and splits into 07:05 and AM for the two time views.
        String[] myDates = sdfHm.format(scheduleEntity.awakeTime).split(" ");
        // If the split does not give exactly two parts, the row keeps whatever the holder last
        // showed.
        if (myDates.length != 2) {
            return;
        }
        holder.binding.tvAlarmLabel.setText(R.string.sleep_alarm);
        String wakeRange = scheduleEntity.wakeAlarmMinute != 0 ? ((scheduleEntity.wakeAlarmMinute / 60) + " mins") : "";
        holder.binding.tvSmartWakeUpRangeAlarms.setText(wakeRange);
        holder.binding.tvAlarmTime.setText(myDates[0]);
        holder.binding.tvAlarmTimePart.setText(myDates[1]);
        // The position is stored as a tag and read back in the listener, so the schedule that is
        // sent is fetched from the current list when the tap happens.
        holder.binding.tvEditSleepAlarm.setTag(position);
        holder.binding.tvEditSleepAlarm.setOnClickListener(view -> {
            // The cast needs the RecyclerView to be hosted directly in AlarmsActivity; any other
            // context throws ClassCastException on tap.
            AlarmsActivity context = (AlarmsActivity) view.getContext();
            int sleepSchedulePos = (int) view.getTag();
            Bundle b = new Bundle();
            b.putParcelable("schedule", alarms.get(sleepSchedulePos));
            b.putString("type", "nextSchedule");
            b.putString("deviceSerialID", deviceSerialID);
            b.putString("deviceAddress", macAddress);
            context.startActivity(new Intent(context, NextSleepScheduleEditActivity.class).putExtras(b));
            context.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_null_anim);
        });
    }

    @Override
    public int getItemCount() {
        return alarms.size();
    }

    /**
     * Each position is its own view type, so holders are not shared between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class AlarmSleepListViewHolder extends RecyclerView.ViewHolder {

        ItemSleepAlarmsBinding binding;

        public AlarmSleepListViewHolder(ItemSleepAlarmsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
