/*
 * Binds each strain activity model to a row layout and gives every row the same
 * StrainEventClickListener. The list starts empty, so nothing shows until setItems supplies data.
 * setItems then replaces the list and redraws all rows.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingRecyStrainActivitiesBinding;
import com.privanix.musewatch.models.ring.home.RingStrainActivityModel;
import com.privanix.musewatch.utils.listeners.ring.StrainEventClickListener;

import java.util.ArrayList;
import java.util.List;

public class RingStrainActivitiesAdapter extends RecyclerView.Adapter<RingStrainActivitiesAdapter.MyHolder> {
    public List<RingStrainActivityModel> items = new ArrayList<>();

    /**
     * Handed to each binding only when its row is created, so it must be set before the first
     * layout for every row to get it.
     */
    public StrainEventClickListener listener;

    public void setListener(StrainEventClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<RingStrainActivityModel> items) {
        // Stores the caller's list itself, so later changes to it are not seen until another
        // notify. A null list makes getItemCount throw.
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRingRecyStrainActivitiesBinding countryBinding = ItemRingRecyStrainActivitiesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        countryBinding.setListener(listener);

        return new MyHolder(countryBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // The layout pulls whatever it shows from this model.
        holder.binding.setModel(items.get(position));
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingRecyStrainActivitiesBinding binding;

        public MyHolder(ItemRingRecyStrainActivitiesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
