/*
 * Lists the contacts chosen for a group, one data-bound row each, with the divider hidden on the
 * first row and shown on every other row. setList replaces the whole list and redraws every row.
 * Rows only display their contact model; the adapter adds no click handling of its own.
 */
package com.privanix.musewatch.adapter.watch.mywatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemCallerIdContactsWithoutImageBinding;
import com.privanix.musewatch.models.ContactsListItemModel;

import java.util.ArrayList;
import java.util.List;

public class SelectedGroupContactsAdapter extends RecyclerView.Adapter<SelectedGroupContactsAdapter.SelectedGroupContactsViewHolder> {
    /**
     * Empty until setList, so getItemCount is 0 at first; setList keeps the given list itself.
     */
    List<ContactsListItemModel> contacts = new ArrayList<>();

    @NonNull
    @Override
    public SelectedGroupContactsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCallerIdContactsWithoutImageBinding binding = ItemCallerIdContactsWithoutImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SelectedGroupContactsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedGroupContactsViewHolder holder, int position) {
        ContactsListItemModel contactsListItemModel = contacts.get(position);
        // Both branches are needed because holders are recycled, and a row moved off position 0
        // must get its divider back; INVISIBLE keeps the first row's spacing the same as the
        // others.
        if (position == 0)
            holder.binding.divider.setVisibility(View.INVISIBLE);
        else
            holder.binding.divider.setVisibility(View.VISIBLE);

        holder.binding.setContactModel(contactsListItemModel);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public void setList(List<ContactsListItemModel> selectedMembers) {
        contacts = selectedMembers;
        notifyDataSetChanged();
    }

    public static class SelectedGroupContactsViewHolder extends RecyclerView.ViewHolder {
        ItemCallerIdContactsWithoutImageBinding binding;

        public SelectedGroupContactsViewHolder(ItemCallerIdContactsWithoutImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
