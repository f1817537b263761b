/*
 * Lists ExistingUser contacts and binds each one to its row layout, loading the profile picture
 * with Glide when a URL is present. Rows are diffed by DiffUtils.EXISTING_USER_ITEM_CALLBACK. Taps
 * on a whole row go to the PersonClickListener, which has to be set through setPersonClickListener
 * before a row is tapped.
 */
package com.privanix.musewatch.adapter.app.fit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privanix.musewatch.databinding.ItemFollowContactsBinding;
import com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel;
import com.privanix.musewatch.utils.DiffUtils;

public class FitFollowContactsListAdapter extends ListAdapter<FitAddContactsResponseModel.Data.ExistingUser, FitFollowContactsListAdapter.FitInterestsViewHolder> {


    public interface PersonClickListener {
        void onClick(int position, FitAddContactsResponseModel.Data.ExistingUser user);
    }

    PersonClickListener personClickListener;

    public void setPersonClickListener(PersonClickListener personClickListener) {
        this.personClickListener = personClickListener;
    }

    public FitFollowContactsListAdapter() {
        // The diff callback decides which rows ListAdapter rebinds when a new list is submitted.
        super(DiffUtils.EXISTING_USER_ITEM_CALLBACK);
    }


    @NonNull
    @Override
    public FitInterestsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFollowContactsBinding binding = ItemFollowContactsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new FitInterestsViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull FitInterestsViewHolder holder, int position) {
        holder.binding.setContact(getItem(position));

        // Without a URL the Glide request for this view is cleared, so a recycled row stops any
        // pending load and does not keep the previous contact's picture.
        if (getItem(position).profilePicUrl != null)
            Glide.with(holder.binding.ivImage)
                    .load(getItem(position).profilePicUrl)
                    .into(holder.binding.ivImage);
        else
            Glide.with(holder.binding.ivImage).clear(holder.binding.ivImage);

        holder.binding.getRoot().setOnClickListener(view -> {
            // Passes the holder's current adapter position together with the item at that position.
            int currentPosition = holder.getAdapterPosition();
            // NO_POSITION means the row is detached or waiting to be removed. Returning here keeps
            // getItem from being called with -1.
            if (currentPosition == RecyclerView.NO_POSITION) return;
            personClickListener.onClick(currentPosition, getItem(currentPosition));
        });

    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views without looking
     * them up again.
     */
    public static class FitInterestsViewHolder extends RecyclerView.ViewHolder {

        public ItemFollowContactsBinding binding;

        public FitInterestsViewHolder(@NonNull ItemFollowContactsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
