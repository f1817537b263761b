/*
 * Binds score contributor models to pager pages. Each page inflates the contributor layout and
 * hands its model to the binding, which fills the views from it. Positions index the list
 * directly, so any change to it needs a notify call from the caller.
 */
package com.privanix.musewatch.adapter.ring.score_calculating;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingScoreContributorBinding;
import com.privanix.musewatch.models.ring.score_calculating.RingScoreModel;

import java.util.List;

/**
 * One pager page per score contributor (HRV, sleep performance, RHR, vitals). The caller's list is
 * kept, not copied.
 */
public class RingScoreCalculatedItemsViewPagerAdapter extends RecyclerView.Adapter<RingScoreCalculatedItemsViewPagerAdapter.ScoreViewHolder> {

    /**
     * Read by position in onBindViewHolder, and its size is the page count.
     */
    List<RingScoreModel> scores;

    public RingScoreCalculatedItemsViewPagerAdapter(List<RingScoreModel> scores) {
        this.scores = scores;
    }

    @NonNull
    @Override
    public ScoreViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemRingScoreContributorBinding binding = ItemRingScoreContributorBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ScoreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreViewHolder holder, int position) {
        // The binding applies the model on its next rebind pass, not inside this call; nothing
        // here forces it to run at once.
        holder.binding.setModel(scores.get(position));
    }

    @Override
    public int getItemCount() {
        return scores.size();
    }

    /**
     * Holds the binding so onBindViewHolder can set a new model when the holder is reused for
     * another page.
     */
    public static class ScoreViewHolder extends RecyclerView.ViewHolder {

        ItemRingScoreContributorBinding binding;

        public ScoreViewHolder(ItemRingScoreContributorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
