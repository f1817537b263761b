/*
 * Shows Interest cards, binding each to its layout and loading its icon with Glide from a URL
 * built out of the item's fields. Rows are diffed by DiffUtils.INTEREST_ITEM_CALLBACK. Taps on a
 * card go to the InterestClickListener, which has to be set through setInterestClickListener
 * first.
 */
package com.privanix.musewatch.adapter.app.fit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privanix.musewatch.databinding.ItemInterestCardBinding;
import com.privanix.musewatch.retrofit.models.fit.FitInterestsResponseModel;
import com.privanix.musewatch.utils.DiffUtils;

public class FitInterestsListAdapter extends ListAdapter<FitInterestsResponseModel.Data.Interest, FitInterestsListAdapter.FitInterestsViewHolder> {


    public interface InterestClickListener {
        void onClick(int position, FitInterestsResponseModel.Data.Interest interest);
    }

    InterestClickListener interestClickListener;

    public void setInterestClickListener(InterestClickListener interestClickListener) {
        this.interestClickListener = interestClickListener;
    }

    public FitInterestsListAdapter() {
        super(DiffUtils.INTEREST_ITEM_CALLBACK);
    }

    @NonNull
    @Override
    public FitInterestsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInterestCardBinding binding = ItemInterestCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new FitInterestsViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull FitInterestsViewHolder holder, int position) {
        // The card layout's data binding reads every field it shows from the Interest set here.
        holder.binding.setInterest(getItem(position));

        holder.binding.getRoot().setOnClickListener(view -> {
            // The listener gets the index this holder was bound at, together with getItem for that
            // index.
            interestClickListener.onClick(position, getItem(position));
        });

        // The icon URL is iconBaseUrl, then the fixed folder drawable-hdpi/, then iconFileName. No
        // separator is added after the base, so the base must end with one. A null field turns
        // into the text "null" in the URL.
        Glide.with(holder.binding.icIcon)
                .load(getItem(position).iconBaseUrl + "drawable-hdpi/" + getItem(position).iconFileName)
                .into(holder.binding.icIcon);
    }

    public static class FitInterestsViewHolder extends RecyclerView.ViewHolder {

        public ItemInterestCardBinding binding;

        public FitInterestsViewHolder(@NonNull ItemInterestCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
