/*
 * Builds `size` rows, each with a spinner for picking one case size, and remembers each row's pick
 * so a rebind restores it. A row's selection goes into selectedPositions keyed by row position and
 * is passed to the clicker together with the row index. The context is captured when the first
 * holder is created and is needed to build each spinner's adapter.
 */
package com.privanix.musewatch.adapter.ring;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingBuyMoreSizesBinding;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.models.ring.RingSizeModel;

import java.util.ArrayList;
import java.util.List;

public class RingOrderProductsSizesDialogAdapter extends RecyclerView.Adapter<RingOrderProductsSizesDialogAdapter.MyHolder> {
    Clicker clicker;
    /**
     * Number of rows to show; getItemCount returns it directly.
     */
    int size;
    Context mContext;
    /**
     * Maps row position to spinner index; a missing row reads as 0, the NOT_SELECTED entry.
     */
    SparseIntArray selectedPositions = new SparseIntArray();

    public RingOrderProductsSizesDialogAdapter(int size, Clicker clicker) {
        this.size = size;
        this.clicker = clicker;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ItemRingBuyMoreSizesBinding binding = ItemRingBuyMoreSizesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // With one row the heading has no number; with size 3 the rows read "Case size - 1", "- 2"
        // and "- 3".
        if (size == 1) {
            holder.binding.tvHead.setText("Case size");
        } else {
            holder.binding.tvHead.setText("Case size - " + (position + 1));
        }
        // The choices are rebuilt on each bind in this order, so spinner index 0 is NOT_SELECTED
        // and index 3 is SIZE_8.
        List<RingSizeModel> sizeItems = new ArrayList<>();
        sizeItems.add(new RingSizeModel(RingSize.NOT_SELECTED));
        sizeItems.add(new RingSizeModel(RingSize.SIZE_6));
        sizeItems.add(new RingSizeModel(RingSize.SIZE_7));
        sizeItems.add(new RingSizeModel(RingSize.SIZE_8));
        sizeItems.add(new RingSizeModel(RingSize.SIZE_9));
        sizeItems.add(new RingSizeModel(RingSize.SIZE_10));
        sizeItems.add(new RingSizeModel(RingSize.SIZE_11));
        sizeItems.add(new RingSizeModel(RingSize.SIZE_12));
        sizeItems.add(new RingSizeModel(RingSize.SIZE_13));
        sizeItems.add(new RingSizeModel(RingSize.SIZE_14));
        sizeItems.add(new RingSizeModel(RingSize.SIZE_15));
        // mContext is set in onCreateViewHolder, which RecyclerView calls before binding that
        // holder.
        if (mContext != null) {
            RingOrderBuyMoreSizesArrayAdapter arrayAdapter = new RingOrderBuyMoreSizesArrayAdapter(mContext, sizeItems);
            holder.binding.spSize.setAdapter(arrayAdapter);
            // Restores the saved choice without animation; a row with no saved choice starts on
            // index 0.
            holder.binding.spSize.setSelection(selectedPositions.get(position, 0), false);
            // The row index travels on the spinner's tag so the listener reads it from the spinner
            // that fired.
            holder.binding.spSize.setTag(position);
            holder.binding.spSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    RingSizeModel model = sizeItems.get(pos);
                    // For example, choosing index 3 in row 1 stores 1→3 and calls
                    // clicker.onClick(1, SIZE_8 model).
                    int pPos = (int) parent.getTag();
                    selectedPositions.put(pPos, pos);
                    if (clicker != null) {
                        clicker.onClick(pPos, model);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per row keeps each spinner holder tied to one position.
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingBuyMoreSizesBinding binding;

        public MyHolder(@NonNull ItemRingBuyMoreSizesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Clicker {
        void onClick(int pPos, RingSizeModel item);
    }
}
