/*
 * Lists WeightLog entries through ListAdapter using the shared weight-log diff callback. Each row
 * is bound to its own entry, and also to the entry one position further down the list as its
 * previous model, so the layout can compare the two.
 */
package com.privanix.musewatch.adapter.gtag.weightlog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemGtagWeightLogHistoryBinding;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.utils.DiffUtils;

public class GtagWeightLogHistoryAdapterAdapter extends ListAdapter<WeightLog, GtagWeightLogHistoryAdapterAdapter.MyHolder> {
    public GtagWeightLogHistoryAdapterAdapter() {
        super(DiffUtils.GTAG_WEIGHT_LOG);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGtagWeightLogHistoryBinding binding = ItemGtagWeightLogHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Example with three entries: row 0 gets entry 1 as its previous model, row 1 gets entry
        // 2, and row 2 falls to the else branch. getItem reads the list last submitted.
        holder.binding.setModel(getItem(position));
        // The last row has no following entry, so its previous model is cleared here.
        if (position < getItemCount() - 1)
            holder.binding.setPrevModel(getItem(position + 1));
        else
            holder.binding.setPrevModel(null);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        ItemGtagWeightLogHistoryBinding binding;

        public MyHolder(ItemGtagWeightLogHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
