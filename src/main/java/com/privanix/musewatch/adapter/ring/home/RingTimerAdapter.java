/*
 * Lists recent timer durations given in seconds. Each row shows the duration as text formatted by
 * TimeUtils.formatDurationForListView, and also carries the raw seconds and the Clicker, whose
 * onClick takes a title and a duration. submitList swaps the list and redraws all rows.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingRecentTimersBinding;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.List;

public class RingTimerAdapter extends RecyclerView.Adapter<RingTimerAdapter.MyHolder> {
    public interface Clicker {
        void onClick(String title, Integer duration);
    }

    Context mContext;
    Clicker clicker;

    /**
     * Durations in seconds, one per row, kept by reference.
     */
    List<Integer> seconds;

    public RingTimerAdapter(List<Integer> seconds, Clicker clicker) {
        this.seconds = seconds;
        this.clicker = clicker;
    }


    public void submitList(List<Integer> list) {
        // Replaces the list, then rebinds every row, because no diffing is done.
        this.seconds = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent on each holder creation.
        mContext = parent.getContext();
        ItemRingRecentTimersBinding binding = ItemRingRecentTimersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {

        holder.binding.setText(TimeUtils.formatDurationForListView(seconds.get(position)));
        // The raw seconds are passed to the layout alongside the formatted text.
        holder.binding.setDuration(seconds.get(position));
        holder.binding.setClicker(clicker);
    }

    @Override
    public int getItemCount() {
        return seconds.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemRingRecentTimersBinding binding;
        public MyHolder(ItemRingRecentTimersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is never reused for another position.
        return position;
    }

}
