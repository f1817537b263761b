/*
 * Pages through home key factors, giving each RingHomeKeyFactorsModel to one page's data binding
 * as its model. The list from the constructor is kept by reference and never swapped, so adding to
 * or removing from it changes the page count only once the caller notifies the adapter.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingViewpagerHomeKeyfactorsBinding;
import com.privanix.musewatch.models.ring.home.RingHomeKeyFactorsModel;

import java.util.List;

public class RingHomeKeyFactorsViewPagerAdapter extends RecyclerView.Adapter<RingHomeKeyFactorsViewPagerAdapter.KeyFactorsViewHolder> {

    List<RingHomeKeyFactorsModel> factors;

    public RingHomeKeyFactorsViewPagerAdapter(List<RingHomeKeyFactorsModel> factors) {
        this.factors = factors;
    }

    @Override
    public KeyFactorsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemRingViewpagerHomeKeyfactorsBinding binding = ItemRingViewpagerHomeKeyfactorsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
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
     * Returning the position as the view type makes each page its own type, so a holder is rebound
     * only at the position it was made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class KeyFactorsViewHolder extends RecyclerView.ViewHolder {

        ItemRingViewpagerHomeKeyfactorsBinding binding;

        public KeyFactorsViewHolder(ItemRingViewpagerHomeKeyfactorsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
