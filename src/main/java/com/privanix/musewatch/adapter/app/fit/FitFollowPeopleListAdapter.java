/*
 * Shows suggested User entries, binding each to a follow row, and reports row taps with the tapped
 * position and user. Rows are diffed by DiffUtils.FOLLOW_USER_ITEM_CALLBACK. The
 * PersonClickListener has to be set through setPersonClickListener before any row is tapped.
 */
package com.privanix.musewatch.adapter.app.fit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemFollowPeopleBinding;
import com.privanix.musewatch.retrofit.models.fit.FitSuggestedFollowListResponseModel;
import com.privanix.musewatch.utils.DiffUtils;

public class FitFollowPeopleListAdapter extends ListAdapter<FitSuggestedFollowListResponseModel.Data.User, FitFollowPeopleListAdapter.FitInterestsViewHolder> {


    public interface PersonClickListener {
        void onClick(int position, FitSuggestedFollowListResponseModel.Data.User user);
    }

    PersonClickListener personClickListener;

    public void setPersonClickListener(PersonClickListener personClickListener) {
        this.personClickListener = personClickListener;
    }

    public FitFollowPeopleListAdapter() {
        // Uses the same diff callback as the paged variant of this list, so both compare User
        // items the same way.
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
        // The row layout's data binding reads every field it shows from the User set here.
        holder.binding.setContact(getItem(position));

        holder.binding.getRoot().setOnClickListener(view -> {
            // Passes the current adapter position together with the item at that position.
            int currentPosition = holder.getAdapterPosition();
            // A holder without a position, while it is being removed or before layout, ignores the
            // tap instead of calling getItem(-1).
            if (currentPosition == RecyclerView.NO_POSITION) return;
            personClickListener.onClick(currentPosition, getItem(currentPosition));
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
