/*
 * Feeds a pager from a list of drawable resource ids. onCreateViewHolder inflates one image item
 * and stretches it to the parent, onBindViewHolder loads the id at the bound position, and
 * getItemCount limits positions to the list size. The list is held by reference, so edits to it
 * only show after the caller notifies the adapter.
 */
package com.privanix.musewatch.adapter.gtag.activation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemImageSliderBinding;

import java.util.List;

/**
 * Pages of drawable images for a ViewPager2, one image per page, in list order.
 */
public class GtagImagesSliderAdapter extends RecyclerView.Adapter<GtagImagesSliderAdapter.MyHolder> {

    /**
     * Drawable resource ids, one per page, in page order; kept as passed in.
     */
    List<Integer> images;

    public GtagImagesSliderAdapter(List<Integer> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImageSliderBinding binding = ItemImageSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // ViewPager2 needs every page to fill it.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The position is always below getItemCount, so get stays in range as long as the list is
        // not changed without a notify call.
        holder.binding.ivItem.setImageResource(images.get(position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches ivItem without looking up the view again.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        ItemImageSliderBinding binding;

        public MyHolder(ItemImageSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
