/*
 * Lists the cart's RingOrderProductModel entries through ListAdapter using the shared product diff
 * callback. Each row is bound to its product, tagged with its position and handed a Clicker. The
 * Clicker's addQty and lessQty receive the row's product, so quantity handling lives with whoever
 * implements them.
 */
package com.privanix.musewatch.adapter.ring;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingOrderProductsBinding;
import com.privanix.musewatch.models.ring.RingOrderProductModel;
import com.privanix.musewatch.utils.DiffUtils;

import java.util.List;

public class RingOrderCartProductsAdapter extends ListAdapter<RingOrderProductModel, RingOrderCartProductsAdapter.MyHolder> {

    Clicker clicker;

    public RingOrderCartProductsAdapter(Clicker clicker) {
        super(DiffUtils.RING_ORDER_PRODUCT_MODEL_ITEM_CALLBACK);
        this.clicker = clicker;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingOrderProductsBinding binding = ItemRingOrderProductsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(getItem(position));
        holder.binding.getRoot().setTag(position);
        holder.binding.setClicker(clicker);
    }

    @Override
    public void submitList(@Nullable List<RingOrderProductModel> list) {
        super.submitList(list);
        // Forces every row to rebind even when ListAdapter finds no difference, such as when the
        // list instance it already holds is submitted again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is only ever rebound at the position it
        // was created for.
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        ItemRingOrderProductsBinding binding;

        public MyHolder(ItemRingOrderProductsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Clicker {
        void addQty(RingOrderProductModel model);

        void lessQty(RingOrderProductModel model);
    }
}
