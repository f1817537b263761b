/*
 * Pages through the steps of a breathing session, handing each RingBreathingSessionStepsModel to
 * one page's data binding as its model. The list given to the constructor is held by reference and
 * never replaced, so the page count follows its size, and changes made to it show only after the
 * caller notifies the adapter.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingViewpagerBreathingSessionStepsBinding;
import com.privanix.musewatch.models.ring.log.RingBreathingSessionStepsModel;

import java.util.List;

public class RingBreathingSessionStepsViewPagerAdapter extends RecyclerView.Adapter<RingBreathingSessionStepsViewPagerAdapter.KeyFactorsViewHolder> {

    List<RingBreathingSessionStepsModel> factors;

    public RingBreathingSessionStepsViewPagerAdapter(List<RingBreathingSessionStepsModel> factors) {
        this.factors = factors;
    }

    @Override
    public KeyFactorsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemRingViewpagerBreathingSessionStepsBinding binding = ItemRingViewpagerBreathingSessionStepsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new KeyFactorsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyFactorsViewHolder holder, int position) {
        holder.binding.setModel(factors.get(position));
    }

    @Override
    public int getItemCount() {
        return factors.size();
    }

    /**
     * Every position gets its own view type, so a page's holder is only reused for that same
     * position and bindings never cross between steps.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class KeyFactorsViewHolder extends RecyclerView.ViewHolder {

        ItemRingViewpagerBreathingSessionStepsBinding binding;

        public KeyFactorsViewHolder(ItemRingViewpagerBreathingSessionStepsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
