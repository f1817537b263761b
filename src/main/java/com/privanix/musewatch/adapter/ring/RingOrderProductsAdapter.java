/*
 * Shows a fixed list of order products, with each row's binding given the model and the shared
 * clicker so the layout can report taps. The list is held by reference, and the count and each
 * bind read it directly.
 */
package com.privanix.musewatch.adapter.ring;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingBuyMoreBinding;
import com.privanix.musewatch.models.ring.RingOrderProductModel;

import java.util.List;

public class RingOrderProductsAdapter extends RecyclerView.Adapter<RingOrderProductsAdapter.MyHolder> {
    Clicker clicker;
    List<RingOrderProductModel> items;

    public RingOrderProductsAdapter(List<RingOrderProductModel> items, Clicker clicker) {
        // The list is stored as passed, so changes the caller makes later appear only after it
        // notifies the adapter.
        this.items = items;
        this.clicker = clicker;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingBuyMoreBinding binding = ItemRingBuyMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(items.get(position));
        // The position is stored as the root view's tag so code reading the view can find its row.
        holder.binding.getRoot().setTag(position);
        holder.binding.setClicker(clicker);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only for the same position.
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingBuyMoreBinding binding;

        public MyHolder(@NonNull ItemRingBuyMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Clicker {
        void onClick(RingOrderProductModel item);
    }
}
