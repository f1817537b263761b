/*
 * Pages through readiness sub-scores, writing each model's score into the page's tvScore text
 * view. The list starts empty, so the pager shows no pages until setScores is called with a filled
 * list.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingViewpagerHomeReadinessScoreBinding;
import com.privanix.musewatch.models.ring.home.RingHomeReadinessSubScoreModel;

import java.util.ArrayList;
import java.util.List;

public class RingHomeScoreViewPagerAdapter extends RecyclerView.Adapter<RingHomeScoreViewPagerAdapter.KeyFactorsViewHolder> {

    List<RingHomeReadinessSubScoreModel> scores = new ArrayList<>();

    public void setScores(List<RingHomeReadinessSubScoreModel> scores) {
        // Replaces the list reference and redraws every page; the new list must not be null, as
        // getItemCount calls size on it.
        this.scores = scores;
        notifyDataSetChanged();
    }

    @Override
    public KeyFactorsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemRingViewpagerHomeReadinessScoreBinding binding = ItemRingViewpagerHomeReadinessScoreBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new KeyFactorsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyFactorsViewHolder holder, int position) {
        holder.binding.tvScore.setText(scores.get(position).score);
    }

    @Override
    public int getItemCount() {
        return scores.size();
    }

    /**
     * One view type per position keeps each page's holder tied to the position it was created for,
     * so a score page is never rebound at another index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class KeyFactorsViewHolder extends RecyclerView.ViewHolder {

        ItemRingViewpagerHomeReadinessScoreBinding binding;

        public KeyFactorsViewHolder(ItemRingViewpagerHomeReadinessScoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
