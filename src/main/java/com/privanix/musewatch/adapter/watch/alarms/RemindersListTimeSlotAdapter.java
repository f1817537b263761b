/*
 * Draws the time of each reminder time slot as a small item and is used for the secondary-times
 * strip of a reminder row. The list is held as given, so a sublist passed in reflects the parent
 * reminder's slot list.
 */
package com.privanix.musewatch.adapter.watch.alarms;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemSecondaryTimeSlotsReminderBinding;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class RemindersListTimeSlotAdapter extends RecyclerView.Adapter<RemindersListTimeSlotAdapter.RemindersListSecondaryTimesViewHolder> {

    /**
     * When built from subList(1, n), index 0 here is the parent's slot at index 1, and so on.
     */
    List<ReminderTimeSlots> timeSlots;
    SimpleDateFormat sdfHm;

    public RemindersListTimeSlotAdapter(List<ReminderTimeSlots> timeSlots) {
        this.timeSlots = timeSlots;
        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    }

    @NonNull
    @Override
    public RemindersListSecondaryTimesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSecondaryTimeSlotsReminderBinding binding = ItemSecondaryTimeSlotsReminderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RemindersListSecondaryTimesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RemindersListSecondaryTimesViewHolder holder, int position) {

        ReminderTimeSlots timeSlot = timeSlots.get(position);
        // Only the time is shown, formatted as hh:mm aa in English, for example 06:45 PM;
        // descriptions are not displayed.
        holder.binding.tvSecondaryTime.setText(sdfHm.format(timeSlot.time));
    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    /**
     * Each position is its own view type, so holders are never recycled between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class RemindersListSecondaryTimesViewHolder extends RecyclerView.ViewHolder {

        ItemSecondaryTimeSlotsReminderBinding binding;

        public RemindersListSecondaryTimesViewHolder(ItemSecondaryTimeSlotsReminderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
