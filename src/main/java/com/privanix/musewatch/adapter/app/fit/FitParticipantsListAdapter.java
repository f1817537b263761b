/*
 * Lists ExistingUser participants and binds each to a participant row, loading the profile picture
 * with Glide when a URL is present. It shares its item type and
 * DiffUtils.EXISTING_USER_ITEM_CALLBACK with the follow-contacts list, but uses its own row
 * layout. Taps on a whole row go to the PersonClickListener, which has to be set through
 * setPersonClickListener before a row is tapped.
 */
package com.privanix.musewatch.adapter.app.fit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privanix.musewatch.databinding.ItemFitParticipantsBinding;
import com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel;
import com.privanix.musewatch.utils.DiffUtils;

public class FitParticipantsListAdapter extends ListAdapter<FitAddContactsResponseModel.Data.ExistingUser, FitParticipantsListAdapter.FitInterestsViewHolder> {


    public interface PersonClickListener {
        void onClick(int position, FitAddContactsResponseModel.Data.ExistingUser user);
    }

    PersonClickListener personClickListener;

    public void setPersonClickListener(PersonClickListener personClickListener) {
        this.personClickListener = personClickListener;
    }

    public FitParticipantsListAdapter() {
        // The diff callback decides which rows ListAdapter rebinds when a new participant list is
        // submitted.
        super(DiffUtils.EXISTING_USER_ITEM_CALLBACK);
    }


    @NonNull
    @Override
    public FitInterestsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFitParticipantsBinding binding = ItemFitParticipantsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new FitInterestsViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull FitInterestsViewHolder holder, int position) {
        holder.binding.setContact(getItem(position));

        // Without a URL the Glide request is cleared, so a recycled row stops any pending load and
        // does not keep the previous participant's picture.
        if (getItem(position).profilePicUrl != null)
            Glide.with(holder.binding.ivImage)
                    .load(getItem(position).profilePicUrl)
                    .into(holder.binding.ivImage);
        else
            Glide.with(holder.binding.ivImage).clear(holder.binding.ivImage);

        holder.binding.getRoot().setOnClickListener(view -> {
            // Passes the holder's current adapter position together with the item at that position.
            int currentPosition = holder.getAdapterPosition();
            // A detached or removed holder reports NO_POSITION, and the tap is dropped instead of
            // calling getItem(-1).
            if (currentPosition == RecyclerView.NO_POSITION) return;
            personClickListener.onClick(currentPosition, getItem(currentPosition));
        });

    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views without looking
     * them up again.
     */
    public static class FitInterestsViewHolder extends RecyclerView.ViewHolder {

        public ItemFitParticipantsBinding binding;

        public FitInterestsViewHolder(@NonNull ItemFitParticipantsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
