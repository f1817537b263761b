/*
 * Binds each joined food log entry to one row of the day-history layout, with one view type and no
 * click handling. All row content is set through the binding's model variable.
 */
package com.privanix.musewatch.adapter.gtag.glucose;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemGtagHomeGlucoseDayHistoryBinding;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogJoined;

import java.util.List;

public class GtagHomeGlucoseDayHistoryAdapter extends RecyclerView.Adapter<GtagHomeGlucoseDayHistoryAdapter.MyHolder> {

    /**
     * Public and held by reference, so callers can replace or edit it directly. getItemCount sees
     * the change at once, but rows redraw only after a notify call.
     */
    public List<FoodLogJoined> items;

    public GtagHomeGlucoseDayHistoryAdapter(List<FoodLogJoined> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGtagHomeGlucoseDayHistoryBinding itemView = ItemGtagHomeGlucoseDayHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(items.get(position));
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        ItemGtagHomeGlucoseDayHistoryBinding binding;

        public MyHolder(ItemGtagHomeGlucoseDayHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
