/*
 * Binds each sleep event model to a row layout and gives every row the same
 * SleepEventClickListener. Callers replace the list through setItems, which redraws every row.
 * Until then the list is empty and no rows show.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingRecySleepEventsBinding;
import com.privanix.musewatch.models.ring.home.RingSleepEventModel;
import com.privanix.musewatch.utils.listeners.ring.SleepEventClickListener;

import java.util.ArrayList;
import java.util.List;

public class RingSleepAdapter extends RecyclerView.Adapter<RingSleepAdapter.MyHolder> {
    public List<RingSleepEventModel> items = new ArrayList<>();

    /**
     * Copied into each binding when its row is created, so later calls to setListener do not reach
     * rows that already exist.
     */
    public SleepEventClickListener listener;

    public void setListener(SleepEventClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<RingSleepEventModel> items) {
        // The list is kept by reference, and a null list makes getItemCount throw.
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRingRecySleepEventsBinding countryBinding = ItemRingRecySleepEventsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        countryBinding.setListener(listener);

        return new MyHolder(countryBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // The layout reads the fields of the model through data binding.
        holder.binding.setModel(items.get(position));
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingRecySleepEventsBinding binding;

        public MyHolder(ItemRingRecySleepEventsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
