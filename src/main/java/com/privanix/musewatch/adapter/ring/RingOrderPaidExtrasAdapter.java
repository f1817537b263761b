/*
 * Binds a list of ring-order extras into read-only rows, using DiffUtils' extras callback to
 * compare items, and hides each row's remove control. Because submitList also calls
 * notifyDataSetChanged and each position has its own view type, every row is rebound on each
 * submission and rows are never recycled across positions.
 */
package com.privanix.musewatch.adapter.ring;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingOrderExtrasBinding;
import com.privanix.musewatch.models.ring.RingOrderAddonModel;
import com.privanix.musewatch.models.ring.RingOrderExtrasModel;
import com.privanix.musewatch.utils.DiffUtils;

import java.util.List;

public class RingOrderPaidExtrasAdapter extends ListAdapter<RingOrderExtrasModel, RingOrderPaidExtrasAdapter.MyHolder> {

    public RingOrderPaidExtrasAdapter() {
        super(DiffUtils.RING_ORDER_EXTRAS_MODEL_ITEM_CALLBACK);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingOrderExtrasBinding binding = ItemRingOrderExtrasBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The row is inflated from the same binding that other screens may use with a remove
        // action, so the remove view is hidden here on every bind.
        holder.binding.setModel(getItem(position));
        holder.binding.getRoot().setTag(position);
        holder.binding.tvRemove.setVisibility(View.GONE);
    }

    @Override
    public void submitList(@Nullable List<RingOrderExtrasModel> list) {
        super.submitList(list);
        // This forces a full rebind right after the diff is submitted, so every visible row
        // refreshes even when the diff finds no change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row a unique view type, so a holder is only reused for
        // the same position.
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingOrderExtrasBinding binding;

        public MyHolder(@NonNull ItemRingOrderExtrasBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface Clicker {
        void onClick(RingOrderAddonModel item);
    }

}
