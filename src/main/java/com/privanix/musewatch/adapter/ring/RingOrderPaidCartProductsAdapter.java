/*
 * Shows the products of a paid order through ListAdapter, using the same product diff callback as
 * the cart adapter. Rows get only their model and a position tag, with no click handler passed.
 * The submitList override redraws every row after each submission.
 */
package com.privanix.musewatch.adapter.ring;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingOrderPaidProductsBinding;
import com.privanix.musewatch.models.ring.RingOrderProductModel;
import com.privanix.musewatch.utils.DiffUtils;

import java.util.List;

public class RingOrderPaidCartProductsAdapter extends ListAdapter<RingOrderProductModel, RingOrderPaidCartProductsAdapter.MyHolder> {

    public RingOrderPaidCartProductsAdapter() {
        super(DiffUtils.RING_ORDER_PRODUCT_MODEL_ITEM_CALLBACK);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingOrderPaidProductsBinding binding = ItemRingOrderPaidProductsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(getItem(position));
        holder.binding.getRoot().setTag(position);
    }

    @Override
    public void submitList(@Nullable List<RingOrderProductModel> list) {
        super.submitList(list);
        // Rebinds all rows at once, including when the submitted list is the instance ListAdapter
        // already holds and would otherwise skip.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a list of 4 products creates 4 separate holders
        // that are never swapped between rows.
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        ItemRingOrderPaidProductsBinding binding;

        public MyHolder(ItemRingOrderPaidProductsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
