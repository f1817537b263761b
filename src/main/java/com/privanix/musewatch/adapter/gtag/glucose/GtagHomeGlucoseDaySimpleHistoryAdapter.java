/*
 * Shows glucose day-history entries, one per row, and passes a tap on a row to the dayHistoryClick
 * callback along with that row's entry. The callback may be null, and then taps do nothing. The
 * public items list is read both when a row is bound and again when it is tapped.
 */
package com.privanix.musewatch.adapter.gtag.glucose;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemGtagHomeGlucoseDaySimpleHistoryBinding;
import com.privanix.musewatch.models.gtag.GlucoseDayHistoryItems;

import java.util.List;

public class GtagHomeGlucoseDaySimpleHistoryAdapter extends RecyclerView.Adapter<GtagHomeGlucoseDaySimpleHistoryAdapter.MyHolder> {

    public List<GlucoseDayHistoryItems> items;
    dayHistoryClick clickListener;

    public GtagHomeGlucoseDaySimpleHistoryAdapter(List<GlucoseDayHistoryItems> items, dayHistoryClick clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGtagHomeGlucoseDaySimpleHistoryBinding itemView = ItemGtagHomeGlucoseDaySimpleHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MyHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(items.get(position));
        // The tap reads items at the position captured when the row was bound, using the list's
        // contents at the time of the tap.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) clickListener.click(items.get(position));
        });
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        ItemGtagHomeGlucoseDaySimpleHistoryBinding binding;

        public MyHolder(ItemGtagHomeGlucoseDaySimpleHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The caller implements this and passes it to the constructor. click receives the entry read
     * from items for the tapped row.
     */
    public interface dayHistoryClick {
        void click(GlucoseDayHistoryItems item);
    }
}
