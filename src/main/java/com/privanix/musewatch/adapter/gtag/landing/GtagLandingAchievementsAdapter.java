/*
 * Shows a fixed list of GtagAchievement models in a RecyclerView, inflating one carousel item
 * layout per entry. The constructor's list is kept by reference, and each bind hands the entry at
 * that position to the data-binding layout, which renders it.
 */
package com.privanix.musewatch.adapter.gtag.landing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemGtagLandingCarouselBinding;
import com.privanix.musewatch.models.GtagAchievement;

import java.util.List;

public class GtagLandingAchievementsAdapter extends RecyclerView.Adapter<GtagLandingAchievementsAdapter.MyHolder> {

    /**
     * Held by reference, not copied. getItemCount reads its size on each call, so changes to the
     * list show only after the caller notifies the adapter.
     */
    List<GtagAchievement> items;

    public GtagLandingAchievementsAdapter(List<GtagAchievement> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGtagLandingCarouselBinding binding = ItemGtagLandingCarouselBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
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
        ItemGtagLandingCarouselBinding binding;

        public MyHolder(ItemGtagLandingCarouselBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
