/*
 * Shows NonExistingUser contacts who can be invited and binds each to an invite row. Only the
 * row's invite view reacts to taps, and a tap passes the holder's current position and item to the
 * PersonClickListener. Rows are diffed by DiffUtils.NON_EXISTING_USER_ITEM_CALLBACK, and the
 * listener has to be set through setPersonClickListener first.
 */
package com.privanix.musewatch.adapter.app.fit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemInviteContactsBinding;
import com.privanix.musewatch.retrofit.models.fit.FitPeopleToInviteResponseModel;
import com.privanix.musewatch.utils.DiffUtils;

public class FitInvitePeopleListAdapter extends ListAdapter<FitPeopleToInviteResponseModel.Data.NonExistingUser, FitInvitePeopleListAdapter.FitInterestsViewHolder> {


    public interface PersonClickListener {
        void onClick(int position, FitPeopleToInviteResponseModel.Data.NonExistingUser user);
    }

    PersonClickListener personClickListener;

    public void setPersonClickListener(PersonClickListener personClickListener) {
        this.personClickListener = personClickListener;
    }

    public FitInvitePeopleListAdapter() {
        super(DiffUtils.NON_EXISTING_USER_ITEM_CALLBACK);
    }


    @NonNull
    @Override
    public FitInterestsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInviteContactsBinding binding = ItemInviteContactsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new FitInterestsViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull FitInterestsViewHolder holder, int position) {
        // The row layout's data binding reads every field it shows from the contact set here.
        holder.binding.setContact(getItem(position));

        // The listener is on the invite view, not the row root, so taps elsewhere on the row do
        // nothing.
        holder.binding.invite.setOnClickListener(view -> {
            // Passes the holder's current position together with the item at that position.
            int currentPosition = holder.getAdapterPosition();
            // NO_POSITION shows up while the holder is being removed or before layout, and
            // returning keeps getItem from being called with -1.
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            personClickListener.onClick(currentPosition, getItem(currentPosition));
        });

    }

    public static class FitInterestsViewHolder extends RecyclerView.ViewHolder {

        public ItemInviteContactsBinding binding;

        public FitInterestsViewHolder(@NonNull ItemInviteContactsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
