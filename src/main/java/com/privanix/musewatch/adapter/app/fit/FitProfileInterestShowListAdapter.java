/*
 * Shows a list of interest items, each bound to an inflated card layout whose icon Glide fetches
 * from a URL built from the item. Changes are diffed by the shared interest callback given to
 * ListAdapter, so callers update the rows through submitList.
 */
package com.privanix.musewatch.adapter.app.fit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privanix.musewatch.databinding.ItemInterestCardShowBinding;
import com.privanix.musewatch.retrofit.models.fit.FitInterestsResponseModel;
import com.privanix.musewatch.utils.DiffUtils;

public class FitProfileInterestShowListAdapter extends ListAdapter<FitInterestsResponseModel.Data.Interest, FitProfileInterestShowListAdapter.FitInterestsViewHolder> {

    public FitProfileInterestShowListAdapter() {
        super(DiffUtils.INTEREST_ITEM_CALLBACK);
    }

    @NonNull
    @Override
    public FitProfileInterestShowListAdapter.FitInterestsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInterestCardShowBinding itemBind = ItemInterestCardShowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FitProfileInterestShowListAdapter.FitInterestsViewHolder(itemBind);
    }

    @Override
    public void onBindViewHolder(@NonNull FitProfileInterestShowListAdapter.FitInterestsViewHolder holder, int position) {
        // The whole item goes to the data-bound layout, which renders its fields; only the icon is
        // loaded separately below.
        holder.binding.setInterest(getItem(position));
        // The icon URL is the base URL, then the fixed "drawable-hdpi/" folder, then the file
        // name, so base "B/" and file "a.png" give "B/drawable-hdpi/a.png". Glide ties the request
        // to the image view, so rebinding a recycled view replaces its earlier load.
        Glide.with(holder.binding.icIcon)
                .load(getItem(position).iconBaseUrl + "drawable-hdpi/" + getItem(position).iconFileName)
                .into(holder.binding.icIcon);
    }

    public static class FitInterestsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so the adapter can bind straight into the card's views.
         */
        public ItemInterestCardShowBinding binding;

        public FitInterestsViewHolder(ItemInterestCardShowBinding itemBind) {
            super(itemBind.getRoot());
            binding = itemBind;
        }
    }


    public interface InterestClickListener {
        void onClick(int position, FitInterestsResponseModel.Data.Interest interest);
    }
}
