/*
 * Shows the time slots of a reminder being set up, each with its time, a numbered label, an
 * optional description, and edit and delete actions. The caller's list is used as given, and all
 * rows share the two click listeners it supplies.
 */
package com.privanix.musewatch.adapter.watch.alarms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemTimeSlotsReminderAddNewBinding;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class RemindersAddTimeSlotAdapter extends RecyclerView.Adapter<RemindersAddTimeSlotAdapter.RemindersAddTimeSlotViewHolder> {

    /**
     * Held by reference, so changes the caller makes appear only after it notifies the adapter.
     */
    List<ReminderTimeSlots> timeSlots;
    SimpleDateFormat sdfHm;
    View.OnClickListener editClick, deleteClick;

    public RemindersAddTimeSlotAdapter(List<ReminderTimeSlots> timeSlots, View.OnClickListener editClick, View.OnClickListener deleteClick) {
        this.timeSlots = timeSlots;
        this.sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        this.editClick = editClick;
        this.deleteClick = deleteClick;
    }

    @NonNull
    @Override
    public RemindersAddTimeSlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTimeSlotsReminderAddNewBinding binding = ItemTimeSlotsReminderAddNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RemindersAddTimeSlotViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RemindersAddTimeSlotViewHolder holder, int position) {

        ReminderTimeSlots timeSlot = timeSlots.get(position);
        holder.binding.tvTimeSlotTimeReminder.setText(sdfHm.format(timeSlot.time));
        // Labels count from one, so position 0 reads Slot 1.
        holder.binding.tvSlotNumber.setText("Slot " + (position + 1));
        holder.binding.tvTimeSlotDescriptionReminder.setText(timeSlot.description);
        // The description view is hidden when the text is only whitespace; a null description
        // would throw here.
        if (timeSlot.description.trim().isEmpty()) {
            holder.binding.tvTimeSlotDescriptionReminder.setVisibility(View.GONE);
        } else {
            holder.binding.tvTimeSlotDescriptionReminder.setVisibility(View.VISIBLE);
        }
        // Both action views carry the row position as a tag, which lets the shared edit and delete
        // listeners tell which slot was tapped.
        holder.binding.tvEditTimeSlotReminder.setTag(position);
        holder.binding.tvDeleteTimeSlotReminder.setTag(position);
        holder.binding.tvEditTimeSlotReminder.setOnClickListener(editClick);
        holder.binding.tvDeleteTimeSlotReminder.setOnClickListener(deleteClick);
    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    /**
     * Returning the position gives each row its own view type, so no holder is reused for another
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class RemindersAddTimeSlotViewHolder extends RecyclerView.ViewHolder {

        ItemTimeSlotsReminderAddNewBinding binding;

        public RemindersAddTimeSlotViewHolder(ItemTimeSlotsReminderAddNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
