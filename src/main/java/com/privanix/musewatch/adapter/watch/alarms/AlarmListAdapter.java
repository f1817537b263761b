/*
 * Shows AlarmInfo rows in a RecyclerView through data binding, and gives each row binding the
 * click and toggle listeners held by the adapter. Callers load the list with setAlarms, find a row
 * by alarm ID with the search methods, and pass that index to replaceAlarm or removeAlarm so the
 * list and its change notices stay in step. For CUSTOM repeat alarms, the bind step also colours
 * the day views to show which days are on.
 */
package com.privanix.musewatch.adapter.watch.alarms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemOtherAlarmsBinding;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.utils.listeners.AlarmClickListener;
import com.privanix.musewatch.utils.listeners.AlarmToggleListener;

import java.util.ArrayList;
import java.util.List;

public class AlarmListAdapter extends RecyclerView.Adapter<AlarmListAdapter.AlarmsListViewHolder> {
    /**
     * Public, and swapped by reference in setAlarms, so outside edits to it reach the screen only
     * if the adapter is notified.
     */
    public List<AlarmInfo> alarms = new ArrayList<>();
    AlarmClickListener alarmClickListener;
    AlarmToggleListener alarmToggleListener;

    /**
     * Listeners are copied into a binding only when a holder is created, so both setters must run
     * before the first layout; later calls do not reach holders that already exist.
     */
    public void setAlarmClickListener(AlarmClickListener alarmClickListener) {
        this.alarmClickListener = alarmClickListener;
    }

    public void setAlarmToggleListener(AlarmToggleListener alarmToggleListener) {
        this.alarmToggleListener = alarmToggleListener;
    }

    public AlarmListAdapter() {
    }

    @NonNull
    @Override
    public AlarmsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOtherAlarmsBinding binding = ItemOtherAlarmsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setClickListener(alarmClickListener);
        binding.setToggleListener(alarmToggleListener);
        return new AlarmsListViewHolder(binding);
    }

    /**
     * Linear search that compares IDs with equals and returns the first matching index, or -1; an
     * entry with a null ID in the list makes it throw.
     */
    public int getAlarmIndexFromList(AlarmInfo alarmInfo) {
        for (int i = 0; i < alarms.size(); i++) {
            if (alarms.get(i).getAlarmID().equals(alarmInfo.getAlarmID())) {
                return i;
            }
        }
        return -1;
    }

    public int getAlarmFromListWithID(String alarmID) {
        for (int i = 0; i < alarms.size(); i++) {
            if (alarms.get(i).getAlarmID().equals(alarmID)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The alarm is passed as a payload, but no payload-aware bind is overridden, so RecyclerView
     * falls back to a full onBindViewHolder for that row.
     */
    public void replaceAlarm(int position, AlarmInfo alarmInfo) {
        alarms.set(position, alarmInfo);
        notifyItemChanged(position, alarmInfo);
    }

    public void removeAlarm(int position) {
        alarms.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(@NonNull AlarmsListViewHolder holder, int position) {
        AlarmInfo alarmInfo = alarms.get(position);
        holder.binding.setAlarm(alarmInfo);
        if ("CUSTOM".equalsIgnoreCase(alarmInfo.getRepeatType())) {
            holder.binding.llCustomDays.setVisibility(View.VISIBLE);
            int[] days = alarmInfo.getDaysEnabled();
            // Example: entry 0 goes to child 6 and entry 3 to child 2, so child views 0 to 6 must
            // exist for a seven-entry array; a value above zero selects the yellow background.
            for (int i = 0; i < days.length; i++) {
                // the first day entry is shown in the last day view
                int idx = i == 0 ? 6 : i - 1;
                ((TextView) holder.binding.llCustomDays.getChildAt(idx)).setBackgroundResource(days[i] > 0 ? R.drawable.custom_round_yellow_bg : R.drawable.custom_round_grey_bg);
            }
        } else {
            holder.binding.llCustomDays.setVisibility(View.GONE);
        }

    }

    public void setAlarms(List<AlarmInfo> alarms) {
        // Removal is reported with the old size before the field is swapped, and insertion with
        // the new size after, so each count matches the list RecyclerView sees at that moment.
        notifyItemRangeRemoved(0, this.alarms.size());
        this.alarms = alarms;
        notifyItemRangeInserted(0, alarms.size());
    }

    @Override
    public int getItemCount() {
        return alarms.size();
    }

    /**
     * Returning the position gives every row its own view type, so holders are never reused
     * between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class AlarmsListViewHolder extends RecyclerView.ViewHolder {

        ItemOtherAlarmsBinding binding;

        public AlarmsListViewHolder(ItemOtherAlarmsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
