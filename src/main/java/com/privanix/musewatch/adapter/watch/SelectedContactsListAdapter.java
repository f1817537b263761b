/*
 * Shows the contacts a user has chosen, each with a photo or, without one, a text avatar. setList
 * hands over the list and redraws. The list starts null, so it must be set before the RecyclerView
 * asks for a count. The ContactClickListener goes into each row's binding once, at creation, and
 * each bind adds the contact and its position.
 */
package com.privanix.musewatch.adapter.watch;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemCallerIdSelectedContactsBinding;
import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.utils.listeners.ContactClickListener;

import java.util.List;
import java.util.Locale;

public class SelectedContactsListAdapter extends RecyclerView.Adapter<SelectedContactsListAdapter.SelectedContactsListViewHolder> {
    ContactClickListener contactClickListener;
    List<ContactsListItemModel> contacts;

    public SelectedContactsListAdapter(ContactClickListener contactClickListener) {
        this.contactClickListener = contactClickListener;
    }

    @NonNull
    @Override
    public SelectedContactsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCallerIdSelectedContactsBinding binding = ItemCallerIdSelectedContactsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Set once per created row, since the same listener serves every contact.
        binding.setClickListener(contactClickListener);
        return new SelectedContactsListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedContactsListViewHolder holder, int position) {
        ContactsListItemModel item = contacts.get(position);
        holder.binding.setContactModel(item);
        // itemRemoved rebinds the rows after a removal, so this stored position follows the row's
        // current place.
        holder.binding.setPosition(position);
        // A non-null picture string is parsed as a Uri and shown, with the initials view hidden.
        // Otherwise the initials view shows getTextImage's text.
        if (item.displayPicture != null) {
            holder.binding.tvProfileImage.setVisibility(View.GONE);
            holder.binding.contactImage.setImageURI(Uri.parse(item.displayPicture));
        } else {
            holder.binding.tvProfileImage.setVisibility(View.VISIBLE);
            holder.binding.tvProfileImage.setText(getTextImage(item));
        }
    }

    public List<ContactsListItemModel> getContacts() {
        // Returns the same list object passed to setList, so a caller can remove an entry from it
        // and then call itemRemoved.
        return contacts;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public void setList(List<ContactsListItemModel> contactsList) {
        this.contacts = contactsList;
        notifyDataSetChanged();
    }

    /**
     * Only notifies. The item must already be removed from the list given to setList, or the count
     * will not match. The rows after it are bound again with their new positions.
     */
    public void itemRemoved(int position) {
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, contacts.size() - position);
    }

    /**
     * Builds the avatar text from the first letters of the first two words, else from a one-word
     * name's first letter, else from the phone number's first character, else three dots.
     * Locale.ROOT keeps the upper-casing independent of the device locale. Examples: ada  lovelace
     * gives AL, because the split treats a run of spaces as one gap; cher gives C; a blank name
     * with phone +4412 gives +.
     */
    public String getTextImage(ContactsListItemModel itemContact) {
        String txtImage = "";
        if (itemContact.displayName != null && !itemContact.displayName.trim().isEmpty()) {
            String[] s = itemContact.displayName.trim().split(" +");
            if (s.length > 1) { // get initials from first and last name
                txtImage += s[0].charAt(0);
                txtImage += s[1].charAt(0);
            } else {
                txtImage = txtImage + s[0].charAt(0);
            }
        } else if (itemContact.phoneNumber != null) {
            txtImage = txtImage + itemContact.phoneNumber.charAt(0);
        } else {
            txtImage = "...";
        }
        return txtImage.toUpperCase(Locale.ROOT);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a row view is recycled only for the same
        // position.
        return position;
    }

    public static class SelectedContactsListViewHolder extends RecyclerView.ViewHolder {
        ItemCallerIdSelectedContactsBinding binding;

        public SelectedContactsListViewHolder(ItemCallerIdSelectedContactsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
