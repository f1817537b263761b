/*
 * Shows the user's scheduled events, one row per EventSchedule, with edit, attended and info
 * actions. Each bind gives the row's binding the event and the three listeners, which all share
 * the EventsClickListener shape. It also picks a banner drawable from the event's type. The list
 * is held by reference, so after changing it the caller must use the usual notify methods.
 */
package com.privanix.musewatch.adapter.gtag.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemGtagHomeEventsMyEventsBinding;
import com.privanix.musewatch.room.entity.gtag.EventSchedule;

import java.util.List;
import java.util.Locale;

public class MyEventsListRecyclerAdapter extends RecyclerView.Adapter<MyEventsListRecyclerAdapter.MyEventsListRecyclerAdapterViewHolder> {

    List<EventSchedule> eventList;
    /**
     * The three listeners are kept apart so that each action can send the same EventSchedule to
     * its own handler.
     */
    EventsClickListener editEventClickListener;
    EventsClickListener attendedClickListener;
    EventsClickListener eventInfoClickListener;

    public MyEventsListRecyclerAdapter(List<EventSchedule> eventList, EventsClickListener editEventClickListener, EventsClickListener attendedClickListener, EventsClickListener eventInfoClickListener) {
        this.eventList = eventList;
        this.editEventClickListener = editEventClickListener;
        this.attendedClickListener = attendedClickListener;
        this.eventInfoClickListener = eventInfoClickListener;
    }

    @NonNull
    @Override
    public MyEventsListRecyclerAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGtagHomeEventsMyEventsBinding binding = ItemGtagHomeEventsMyEventsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyEventsListRecyclerAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyEventsListRecyclerAdapterViewHolder holder, int position) {
        holder.binding.setEventSchedule(eventList.get(position));
        holder.binding.setEditEventClickListener(editEventClickListener);
        holder.binding.setAttendedEventClickListener(attendedClickListener);
        holder.binding.setEventInfoClickListener(eventInfoClickListener);
        // The type is lowercased with Locale.ROOT so that "Focus" and "FOCUS" both match "focus"
        // whatever the device language; type must not be null.
        switch (eventList.get(position).type.toLowerCase(Locale.ROOT)) {
            case "focus":
                holder.binding.bannerImage.setImageDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.ic_muse_gtag_focus_banner));
                break;
            case "sleep":
                holder.binding.bannerImage.setImageDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.ic_muse_gtag_sleep_banner));
                break;
            // Any other type, such as "walk" or an empty string, falls back to the general
            // activity banner.
            default:
                holder.binding.bannerImage.setImageDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.ic_muse_gtag_activity_banner));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Reads the held list directly, so its size must match what the adapter was last told
        // about.
        return eventList.size();
    }

    public static class MyEventsListRecyclerAdapterViewHolder extends RecyclerView.ViewHolder {
        ItemGtagHomeEventsMyEventsBinding binding;

        public MyEventsListRecyclerAdapterViewHolder(ItemGtagHomeEventsMyEventsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public interface EventsClickListener {
        public void onClick(EventSchedule eventSchedule);
    }
}
