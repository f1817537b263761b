/*
 * Binds each stress session model to a row layout, with the list and the click listener both fixed
 * at construction. The adapter has no setter, so the caller must notify it after changing the list
 * it passed in.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingRecyStressSessionsBinding;
import com.privanix.musewatch.models.ring.home.RingStressSessionModel;
import com.privanix.musewatch.utils.listeners.ring.StressEventClickListener;

import java.util.List;

public class RingStressLastSessionsAdapter extends RecyclerView.Adapter<RingStressLastSessionsAdapter.MyHolder> {
    public List<RingStressSessionModel> items;

    /**
     * Given to each binding as its row is created; every row shares this one listener.
     */
    StressEventClickListener listener;

    public RingStressLastSessionsAdapter(List<RingStressSessionModel> items, StressEventClickListener listener) {
        // Kept by reference; a null list makes getItemCount throw.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRingRecyStressSessionsBinding countryBinding = ItemRingRecyStressSessionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        countryBinding.setListener(listener);
        return new MyHolder(countryBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // Positions come from RecyclerView and stay within items.size().
        holder.binding.setModel(items.get(position));
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingRecyStressSessionsBinding binding;

        public MyHolder(ItemRingRecyStressSessionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
