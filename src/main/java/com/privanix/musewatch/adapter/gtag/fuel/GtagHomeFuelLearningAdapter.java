/*
 * Shows fuel-learning entries in a RecyclerView with two row layouts, chosen per row from the
 * ordinal of the entry's type field. getItemViewType supplies that ordinal. onCreateViewHolder
 * inflates the plain layout for 0 and the spikes layout for any other value, and onBindViewHolder
 * repeats the same test to cast the holder. Both bindings receive the row's model and the shared
 * Learning callback as their clicker.
 */
package com.privanix.musewatch.adapter.gtag.fuel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemMuseGtagFuelLearningBinding;
import com.privanix.musewatch.databinding.ItemMuseGtagFuelLearningSpikesBinding;
import com.privanix.musewatch.models.gtag.FuelLearningModel;

import java.util.List;

public class GtagHomeFuelLearningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from the constructor, so edits to the caller's list reach the rows only
     * after the adapter is notified.
     */
    List<FuelLearningModel> items;
    Learning learning;

    public GtagHomeFuelLearningAdapter(List<FuelLearningModel> items, Learning l) {
        this.items = items;
        learning = l;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any ordinal other than 0 gets the spikes layout, so a type enum with more than two
        // constants also lands here.
        if (viewType == 0) {
            ItemMuseGtagFuelLearningBinding item = ItemMuseGtagFuelLearningBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GtagViewHolder(item);
        } else {
            ItemMuseGtagFuelLearningSpikesBinding item = ItemMuseGtagFuelLearningSpikesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GtagViewSpikeHolder(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Must match the test in onCreateViewHolder, because the cast below depends on which
        // holder class was created for this view type.
        if (getItemViewType(position) == 0) {
            GtagViewHolder myHolder = ((GtagViewHolder) holder);
            myHolder.binding.setModel(items.get(position));
            myHolder.binding.setClicker(learning);
        } else {
            GtagViewSpikeHolder myHolder = ((GtagViewSpikeHolder) holder);
            myHolder.binding.setModel(items.get(position));
            myHolder.binding.setClicker(learning);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal follows the declaration order of the type enum, so reordering its constants
        // changes which layout each row uses.
        return items.get(position).type.ordinal();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface Learning {
        void onClick(FuelLearningModel model);
    }

    public static class GtagViewHolder extends RecyclerView.ViewHolder {

        ItemMuseGtagFuelLearningBinding binding;

        public GtagViewHolder(ItemMuseGtagFuelLearningBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class GtagViewSpikeHolder extends RecyclerView.ViewHolder {

        ItemMuseGtagFuelLearningSpikesBinding binding;

        public GtagViewSpikeHolder(ItemMuseGtagFuelLearningSpikesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
