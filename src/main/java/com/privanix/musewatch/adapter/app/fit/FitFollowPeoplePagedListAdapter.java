/*
 * Shows suggested User entries from a PagedList, binding each to the same follow row layout as the
 * non-paged list, and reports row taps to a PersonClickListener. PagedListAdapter diffs pages with
 * DiffUtils.FOLLOW_USER_ITEM_CALLBACK. Each getItem call also tells the PagedList which position
 * is being read, and that is how further pages get requested as the user scrolls.
 */
package com.privanix.musewatch.adapter.app.fit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemFollowPeopleBinding;
import com.privanix.musewatch.retrofit.models.fit.FitSuggestedFollowListResponseModel;
import com.privanix.musewatch.utils.DiffUtils;

public class FitFollowPeoplePagedListAdapter extends PagedListAdapter<FitSuggestedFollowListResponseModel.Data.User, FitFollowPeoplePagedListAdapter.FitInterestsViewHolder> {


    public interface PersonClickListener {
        void onClick(int position, FitSuggestedFollowListResponseModel.Data.User user);
    }

    PersonClickListener personClickListener;

    public void setPersonClickListener(PersonClickListener personClickListener) {
        this.personClickListener = personClickListener;
    }

    public FitFollowPeoplePagedListAdapter() {
        // Uses the same User diff callback as the non-paged follow list.
        super(DiffUtils.FOLLOW_USER_ITEM_CALLBACK);
    }


    @NonNull
    @Override
    public FitInterestsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFollowPeopleBinding binding = ItemFollowPeopleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new FitInterestsViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull FitInterestsViewHolder holder, int position) {
        // If placeholders are turned on for the PagedList, getItem returns null for positions not
        // loaded yet, and the binding receives null.
        holder.binding.setContact(getItem(position));

        holder.binding.getRoot().setOnClickListener(view -> {
            // The listener gets the index this holder was bound at, together with getItem for that
            // same index.
            personClickListener.onClick(position, getItem(position));
        });

    }

    public static class FitInterestsViewHolder extends RecyclerView.ViewHolder {

        public ItemFollowPeopleBinding binding;

        public FitInterestsViewHolder(@NonNull ItemFollowPeopleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
