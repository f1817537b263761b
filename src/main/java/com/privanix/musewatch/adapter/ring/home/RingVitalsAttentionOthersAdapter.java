/*
 * Binds vitals attention models to a second row layout, separate from RingVitalsAttentionAdapter.
 * The list can be given at construction and swapped later through setItems, which redraws all
 * rows.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingRecyVitalsOthersBinding;
import com.privanix.musewatch.models.ring.home.RingVitalsAttentionModel;

import java.util.List;

public class RingVitalsAttentionOthersAdapter extends RecyclerView.Adapter<RingVitalsAttentionOthersAdapter.MyHolder> {
    public List<RingVitalsAttentionModel> items;

    public void setItems(List<RingVitalsAttentionModel> items) {
        // Kept by reference; a null list makes getItemCount throw on the next layout pass.
        this.items = items;
        notifyDataSetChanged();
    }


    public RingVitalsAttentionOthersAdapter(List<RingVitalsAttentionModel> items) {
        this.items = items;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout for all rows, so viewType is unused.
        ItemRingRecyVitalsOthersBinding binding = ItemRingRecyVitalsOthersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // The layout takes its content from this model through data binding.
        holder.binding.setModel(items.get(position));
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingRecyVitalsOthersBinding binding;

        public MyHolder(ItemRingRecyVitalsOthersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
