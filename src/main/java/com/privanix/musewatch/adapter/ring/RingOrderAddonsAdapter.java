/*
 * Shows a fixed list of RingOrderAddonModel entries, binding each row to its model and a shared
 * Clicker. Each row's root view is tagged with its bound position. Every position has its own view
 * type, so a holder is only rebound at the position it was created for.
 */
package com.privanix.musewatch.adapter.ring;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingOrderAddonsBinding;
import com.privanix.musewatch.models.ring.RingOrderAddonModel;

import java.util.List;

public class RingOrderAddonsAdapter  extends RecyclerView.Adapter<RingOrderAddonsAdapter.MyHolder>{

    List<RingOrderAddonModel> items;
    Clicker clicker;

    public RingOrderAddonsAdapter(List<RingOrderAddonModel> items, Clicker clicker) {
        this.items = items;
        this.clicker = clicker;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingOrderAddonsBinding binding = ItemRingOrderAddonsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(items.get(position));
        // Stores the index at bind time as an Integer tag on the root view, so code holding only
        // the view can read the position back.
        holder.binding.getRoot().setTag(position);
        holder.binding.setClicker(clicker);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position gives each row its own recycle pool. For example, a list of 5
        // add-ons uses types 0 through 4.
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        ItemRingOrderAddonsBinding binding;

        public MyHolder(ItemRingOrderAddonsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Clicker {
        void onClick(RingOrderAddonModel model);
    }
}
