/*
 * Shows a list of RingOrderItemModel orders, binding each row to its model, its position tag, a
 * Clicker with size and address callbacks, and the Context given to the constructor. Unlike the
 * ListAdapter-based adapters, submitList here swaps the held list and redraws everything with no
 * diffing.
 */
package com.privanix.musewatch.adapter.ring;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingYourOrdersBinding;
import com.privanix.musewatch.models.ring.RingOrderItemModel;

import java.util.List;

public class RingOrderItemsAdapter extends RecyclerView.Adapter<RingOrderItemsAdapter.MyHolder> {

    List<RingOrderItemModel> items;
    Clicker clicker;
    /**
     * Kept for the adapter's whole life and passed to every row binding, so each layout has a
     * Context to use.
     */
    Context context;

    public RingOrderItemsAdapter(List<RingOrderItemModel> items, Clicker clicker, Context context) {
        this.items = items;
        this.clicker = clicker;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingYourOrdersBinding binding = ItemRingYourOrdersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(items.get(position));
        holder.binding.getRoot().setTag(position);
        holder.binding.setClicker(clicker);
        holder.binding.setContext(context);
    }

    public void submitList(List<RingOrderItemModel> list) {
        // Replaces the reference rather than copying entries. From here on, getItemCount and
        // onBindViewHolder read the new list, and notifyDataSetChanged makes every row rebind.
        this.items = list;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        ItemRingYourOrdersBinding binding;

        public MyHolder(ItemRingYourOrdersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Clicker {
        void sizeClick(RingOrderItemModel model);

        void addressClick(RingOrderItemModel model);
    }
}
