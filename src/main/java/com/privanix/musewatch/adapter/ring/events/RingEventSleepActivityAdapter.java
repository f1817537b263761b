/*
 * Shows a list of strings as rows, one string per row, each inflated from the breathing-style
 * focus item layout and written into its tvFocus text view. The list passed to the constructor is
 * kept by reference and never reassigned, so the caller owns it and must notify the adapter itself
 * after changing it.
 */
package com.privanix.musewatch.adapter.ring.events;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingoneBreathstyleFocusBinding;

import java.util.List;

public class RingEventSleepActivityAdapter extends RecyclerView.Adapter<RingEventSleepActivityAdapter.MyHolder> {

    Context mContext;
    List<String> focuses;

    public RingEventSleepActivityAdapter(List<String> focuses) {
        this.focuses = focuses;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        ItemRingoneBreathstyleFocusBinding binding = ItemRingoneBreathstyleFocusBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RingEventSleepActivityAdapter.MyHolder holder, int position) {
        holder.binding.tvFocus.setText(focuses.get(position));
    }

    @Override
    public int getItemCount() {
        return focuses.size();
    }

    /**
     * Gives every position its own view type, so a recycled holder is only ever rebound at the
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        ItemRingoneBreathstyleFocusBinding binding;

        public MyHolder(ItemRingoneBreathstyleFocusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
