/*
 * Shows selectable ring sizes in a single-choice list: a tap marks that entry selected, clears the
 * previous one, refreshes both rows and reports the chosen model to the clicker. prevSelected
 * holds the index of the current selection, or -1 when nothing is selected, and each item's
 * isSelected flag is what each row displays.
 */
package com.privanix.musewatch.adapter.ring;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingSelectSizeBinding;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.models.ring.RingSizeModel;

import java.util.List;

public class RingOrderSizesAdapter extends RecyclerView.Adapter<RingOrderSizesAdapter.MyHolder> {
    List<RingSizeModel> items;
    Clicker clicker;
    /**
     * Index of the selected item, or -1 for none; it is changed only by the click handler after
     * the constructor.
     */
    int prevSelected;
    boolean isLastOneItem = false;

    public RingOrderSizesAdapter(List<RingSizeModel> items, Clicker clicker, int prevSelected) {
        this.items = items;
        this.clicker = clicker;
        this.prevSelected = prevSelected;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingSelectSizeBinding binding = ItemRingSelectSizeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // View type -1 marks the NOT_SELECTED entry, so that row takes up space but is not shown.
        if (viewType == -1) {
            binding.getRoot().setVisibility(View.INVISIBLE);
        }
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(items.get(position));
        holder.binding.getRoot().setTag(position);
        holder.binding.getRoot().setOnClickListener(view -> {
            // The tag is set from position at the same bind as this listener, so pPos and position
            // are the same here.
            int pPos = (int) view.getTag();
            Log.d("RingOrderSizesAdapter", "onBindViewHolder: " + pPos + " " + position);
            // Tapping the selected item does nothing, so the selection can't be cleared by a
            // second tap.
            if (items.get(pPos).isSelected) return;
            items.get(pPos).isSelected = !items.get(pPos).isSelected;
            // Example: with prevSelected 2, tapping row 4 clears item 2, refreshes rows 2 and 4,
            // and sets prevSelected to 4.
            if (prevSelected != -1 && pPos != prevSelected) {
                items.get(prevSelected).isSelected = false;
                notifyItemChanged(prevSelected);
            }
            clicker.sizeClick(items.get(position));
            notifyItemChanged(pPos);
            prevSelected = pPos;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // The placeholder "not selected" entry gets its own view type and is shown invisible
    @Override
    public int getItemViewType(int position) {
        // Other rows use their position, which is never negative, so -1 cannot clash with them.
        return items.get(position).ringSize == RingSize.NOT_SELECTED ? -1 : position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingSelectSizeBinding binding;

        public MyHolder(@NonNull ItemRingSelectSizeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Clicker {
        void sizeClick(RingSizeModel item);
    }
}
