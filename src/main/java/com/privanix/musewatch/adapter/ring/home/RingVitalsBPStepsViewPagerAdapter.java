/*
 * Supplies one page per RingBreathingSessionStepsModel to a RecyclerView-based pager, binding each
 * model to the blood-pressure instruction page layout. The list is fixed at construction and each
 * page simply receives its model.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingViewpagerBloodPressureInstructionsBinding;
import com.privanix.musewatch.models.ring.log.RingBreathingSessionStepsModel;

import java.util.List;

public class RingVitalsBPStepsViewPagerAdapter extends RecyclerView.Adapter<RingVitalsBPStepsViewPagerAdapter.KeyFactorsViewHolder> {

    /**
     * One page per entry, in list order, held by reference.
     */
    List<RingBreathingSessionStepsModel> factors;

    public RingVitalsBPStepsViewPagerAdapter(List<RingBreathingSessionStepsModel> factors) {
        this.factors = factors;
    }

    @NonNull
    @Override
    public KeyFactorsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same page layout is inflated for every view type.
        ItemRingViewpagerBloodPressureInstructionsBinding binding = ItemRingViewpagerBloodPressureInstructionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new KeyFactorsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyFactorsViewHolder holder, int position) {
        // The page layout shows whatever fields it reads from this step model.
        holder.binding.setModel(factors.get(position));
    }

    @Override
    public int getItemCount() {
        return factors.size();
    }

    public static class KeyFactorsViewHolder extends RecyclerView.ViewHolder {
        ItemRingViewpagerBloodPressureInstructionsBinding binding;

        public KeyFactorsViewHolder(ItemRingViewpagerBloodPressureInstructionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every page its own view type, so a page's holder is never
        // rebound to a different step.
        return position;
    }
}
