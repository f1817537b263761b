/*
 * Lists every reminder with its title, the date and time of its first time slot, and a colour tag,
 * and sends row taps to one listener supplied by the caller. The row position is kept on the item
 * view as a tag so that the listener can find the reminder.
 */
package com.privanix.musewatch.adapter.watch.alarms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemAllRemindersBinding;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class RemindersAllListAdapter extends RecyclerView.Adapter<RemindersAllListAdapter.RemindersAllListViewHolder> {

    List<ReminderJoined> reminders;
    View.OnClickListener clicker;
    /**
     * Both formats use the English locale, so month names and AM/PM markers do not follow the
     * device language.
     */
    SimpleDateFormat sdfHm, sdfDmy;

    public RemindersAllListAdapter(List<ReminderJoined> reminders, View.OnClickListener clicker) {
        this.reminders = reminders;
        this.clicker = clicker;
        this.sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        this.sdfDmy = new SimpleDateFormat("MMM dd", Locale.ENGLISH);
    }

    @NonNull
    @Override
    public RemindersAllListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAllRemindersBinding binding = ItemAllRemindersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RemindersAllListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RemindersAllListViewHolder holder, int position) {

        ReminderJoined reminderJoined = reminders.get(position);
        holder.binding.tvReminderTitle.setText(reminderJoined.reminderEntity.title);
        // Only the first time slot is shown, so each reminder needs at least one; with the pattern
        // MMM dd, a slot on the fifth of March reads Mar 05.
        holder.binding.tvReminderDate.setText(sdfDmy.format(reminderJoined.timeSlots.get(0).time));
        // The time is lower-cased with the root locale, so 07:30 PM becomes 07:30 pm.
        holder.binding.tvReminderTime.setText(sdfHm.format(reminderJoined.timeSlots.get(0).time).toLowerCase(Locale.ROOT));
        // Any tag other than red, blue or green falls back to the blue drawable; a null tag makes
        // the enum switch throw NullPointerException.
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
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clicker);
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    /**
     * One view type per position keeps holders from being reused across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class RemindersAllListViewHolder extends RecyclerView.ViewHolder {

        ItemAllRemindersBinding binding;

        public RemindersAllListViewHolder(ItemAllRemindersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
