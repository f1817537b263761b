/*
 * Shows RingColorModel choices as a single-select set of rows. The isSelected flags on the models
 * hold the selection, and prevSelected holds the chosen row's index, or -1 for none, so a tap can
 * clear the old choice without scanning the list. Each accepted tap updates both flags, redraws
 * the affected rows and reports through the Clicker.
 */
package com.privanix.musewatch.adapter.ring;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingColorSelectionBinding;
import com.privanix.musewatch.models.ring.RingColorModel;

import java.util.List;

public class RingOrderColorAdapter extends RecyclerView.Adapter<RingOrderColorAdapter.MyHolder> {
    List<RingColorModel> items;
    Clicker clicker;
    boolean isLastOneItem = false;
    /**
     * Set from the constructor, where -1 means no row is chosen. Any other value is used directly
     * as an index into items when a different row is tapped.
     */
    int prevSelected;

    public RingOrderColorAdapter(List<RingColorModel> items, Clicker clicker, int prevSelected) {
        this.items = items;
        this.clicker = clicker;
        this.prevSelected = prevSelected;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingColorSelectionBinding binding = ItemRingColorSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(items.get(position));
        holder.binding.getRoot().setTag(position);
        holder.binding.getRoot().setOnClickListener(view -> {
            int pos = (int) view.getTag();
            // Tapping the current choice returns early, so a second tap never clears a selection.
            if (items.get(pos).isSelected)
                return;
            items.get(pos).isSelected = !items.get(pos).isSelected;
            // Example: prevSelected is 0 and row 2 is tapped. Row 2 becomes selected, row 0 is
            // cleared and redrawn, row 2 is redrawn, and prevSelected becomes 2.
            if (prevSelected != -1 && pos != prevSelected) {
                items.get(prevSelected).isSelected = false;
                notifyItemChanged(prevSelected);
            }
            clicker.sizeClick(items.get(position));
            notifyItemChanged(pos);
            prevSelected = pos;
        });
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

        ItemRingColorSelectionBinding binding;

        public MyHolder(ItemRingColorSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Clicker {
        void sizeClick(RingColorModel model);
    }
}
