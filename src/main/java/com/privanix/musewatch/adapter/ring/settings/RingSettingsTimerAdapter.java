/*
 * Shows timer durations, given in seconds, as one row each. Each bind hands three data-binding
 * variables to the row: the text from TimeUtils.formatDurationForListView, the raw duration, and
 * the one Clicker shared by every row.
 */
package com.privanix.musewatch.adapter.ring.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingSettingsRecentTimersBinding;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.List;

public class RingSettingsTimerAdapter extends RecyclerView.Adapter<RingSettingsTimerAdapter.MyHolder> {
    List<Integer> seconds;
    Clicker clicker;
    Context mContext;

    public RingSettingsTimerAdapter(List<Integer> seconds, Clicker clicker) {
        this.seconds = seconds;
        this.clicker = clicker;
    }

    /**
     * Swaps the list reference and redraws every row without diffing. Later edits to the passed
     * list appear only after another notify.
     */
    public void submitList(List<Integer> seconds) {
        this.seconds = seconds;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ItemRingSettingsRecentTimersBinding binding = ItemRingSettingsRecentTimersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RingSettingsTimerAdapter.MyHolder holder, int position) {
        // The same seconds value feeds both the shown text and the duration variable, so what is
        // displayed matches what the row carries.
        holder.binding.setText(TimeUtils.formatDurationForListView(seconds.get(position)));
        holder.binding.setDuration(seconds.get(position));
        holder.binding.setClicker(clicker);
    }

    @Override
    public int getItemCount() {
        return seconds.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a row view is recycled only for the same
        // position.
        return position;
    }

    public interface Clicker {
        void onClick(String tag, Integer duration);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemRingSettingsRecentTimersBinding binding;

        public MyHolder(ItemRingSettingsRecentTimersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
