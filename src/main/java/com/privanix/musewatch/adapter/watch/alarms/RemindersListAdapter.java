/*
 * Lists reminders with the title, description and time of the first time slot as the main line,
 * and any further slots as a horizontal strip of times drawn by RemindersListTimeSlotAdapter. Each
 * bind builds a new layout manager and nested adapter for that strip. Row taps go to one
 * caller-supplied listener, which finds the reminder through the position stored as the item
 * view's tag.
 */
package com.privanix.musewatch.adapter.watch.alarms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemRemindersBinding;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RemindersListAdapter extends RecyclerView.Adapter<RemindersListAdapter.RemindersListViewHolder> {

    List<ReminderJoined> reminders;
    View.OnClickListener clickListener;
    SimpleDateFormat sdfHm;

    public RemindersListAdapter(List<ReminderJoined> reminders, View.OnClickListener clickListener) {
        this.reminders = reminders;
        this.clickListener = clickListener;
        this.sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    }

    @NonNull
    @Override
    public RemindersListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRemindersBinding binding = ItemRemindersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RemindersListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RemindersListViewHolder holder, int position) {

        ReminderJoined reminderJoined = reminders.get(position);
        holder.binding.tvReminderTitle.setText(reminderJoined.reminderEntity.title);
        // The first slot supplies the row's description and time, so every reminder needs at least
        // one slot.
        holder.binding.tvReminderDescription.setText(reminderJoined.timeSlots.get(0).description);
        // The check uses isEmpty without trimming, so a description made only of spaces still
        // shows.
        if (reminderJoined.timeSlots.get(0).description.isEmpty()) {
            holder.binding.tvReminderDescription.setVisibility(View.GONE);
        } else {
            holder.binding.tvReminderDescription.setVisibility(View.VISIBLE);
        }
        holder.binding.tvReminderTime.setText(getTimeString(reminderJoined.timeSlots.get(0).time));
        switch (reminderJoined.reminderEntity.colorTag) {
            case RED:
                holder.binding.ivColor.setBackgroundResource(R.drawable.custom_color_tag_red);
                break;
            case BLUE:
                holder.binding.ivColor.setBackgroundResource(R.drawable.custom_color_tag_blue);
                break;
            case GREEN:
                holder.binding.ivColor.setBackgroundResource(R.drawable.custom_color_tag_green);
                break;
            default:
                holder.binding.ivColor.setBackgroundResource(R.drawable.custom_color_tag_blue);
                break;
        }
        List<ReminderTimeSlots> timeSlotsList = reminderJoined.getTimeSlots();

        // With three slots, for example, the strip gets the sublist of slots 1 and 2, which is a
        // view backed by the reminder's own list rather than a copy.
        if (timeSlotsList.size() > 1) {
            holder.binding.rvSecondaryTimes.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            holder.binding.rvSecondaryTimes.setAdapter(new RemindersListTimeSlotAdapter(timeSlotsList.subList(1, timeSlotsList.size())));
            holder.binding.rvSecondaryTimes.setVisibility(View.VISIBLE);
        } else {
            // The strip is hidden explicitly because an earlier bind of this holder may have made
            // it visible.
            holder.binding.rvSecondaryTimes.setVisibility(View.GONE);
        }

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    /**
     * Formats with the shared hh:mm aa pattern, giving for example 09:15 AM.
     */
    public String getTimeString(Date timeFrom) {
        return sdfHm.format(timeFrom);
    }

    /**
     * One view type per position, so holders are not reused between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class RemindersListViewHolder extends RecyclerView.ViewHolder {

        ItemRemindersBinding binding;

        public RemindersListViewHolder(ItemRemindersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
