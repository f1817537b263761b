/*
 * Lists day-history entries with two row layouts chosen per item: models whose itemType is INSIGHT
 * use the insight layout, and every other model uses the history layout. getItemViewType maps the
 * type to 2 or 1, onCreateViewHolder inflates the matching binding, and the holder keeps the
 * binding it was built with, leaving the other one null. Only history rows receive their model and
 * the click listener.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingHomeDayHistoryBinding;
import com.privanix.musewatch.databinding.ItemRingHomeDayHistoryInsightBinding;
import com.privanix.musewatch.enums.ring.home.DayHistoryItem;
import com.privanix.musewatch.models.ring.home.RingHomeYourDayModel;
import com.privanix.musewatch.utils.listeners.ring.RingEventClickListener;

import java.util.List;

public class RingHomeYourDayAdapter extends RecyclerView.Adapter<RingHomeYourDayAdapter.MyHolder> {
    public List<RingHomeYourDayModel> items;

    /**
     * Read when history rows are created, so it has to be set before the list first lays out; rows
     * already created keep the listener they were given.
     */
    public RingEventClickListener listener;

    public RingHomeYourDayAdapter(List<RingHomeYourDayModel> items) {
        this.items = items;
    }

    public void setListener(RingEventClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setItems(List<RingHomeYourDayModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 2 is the insight type from getItemViewType; any other value falls through to the history
        // layout.
        if (viewType == 2)
            return new MyHolder(ItemRingHomeDayHistoryInsightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        ItemRingHomeDayHistoryBinding countryBinding = ItemRingHomeDayHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        countryBinding.setClickListener(listener);
        return new MyHolder(countryBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).itemType == DayHistoryItem.INSIGHT)
            return 2;
        return 1;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Insight holders have a null binding, so they skip this step and show the layout as
        // inflated.
        if (holder.binding != null)
            holder.binding.setModel(items.get(position));
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingHomeDayHistoryBinding binding;
        ItemRingHomeDayHistoryInsightBinding insightBinding;

        public MyHolder(ItemRingHomeDayHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public MyHolder(ItemRingHomeDayHistoryInsightBinding binding) {
            super(binding.getRoot());
            this.insightBinding = binding;
        }

    }
}
