/*
 * Pages through readiness score tutorial text, one string per page, set directly into the page's
 * tvDesc view rather than through a binding model. The description list is taken in the
 * constructor and kept by reference, so the page count follows its size and changes to it show
 * only after the caller notifies the adapter.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingViewpagerHomeReadinessScoreTutorialBinding;

import java.util.List;

public class RingHomeScoreTutorialViewPagerAdapter extends RecyclerView.Adapter<RingHomeScoreTutorialViewPagerAdapter.KeyFactorsViewHolder> {

    List<String> description;

    public RingHomeScoreTutorialViewPagerAdapter(List<String> description) {
        this.description = description;
    }

    @Override
    public KeyFactorsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemRingViewpagerHomeReadinessScoreTutorialBinding binding = ItemRingViewpagerHomeReadinessScoreTutorialBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new KeyFactorsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyFactorsViewHolder holder, int position) {
        holder.binding.tvDesc.setText(description.get(position));
    }

    @Override
    public int getItemCount() {
        return description.size();
    }

    /**
     * Each position is its own view type, so holders are not shared across pages and a page keeps
     * the view created for it.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class KeyFactorsViewHolder extends RecyclerView.ViewHolder {

        ItemRingViewpagerHomeReadinessScoreTutorialBinding binding;

        public KeyFactorsViewHolder(ItemRingViewpagerHomeReadinessScoreTutorialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
