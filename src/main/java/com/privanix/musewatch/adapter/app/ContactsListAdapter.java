/*
 * Shows a list of contacts in a RecyclerView, one bound row per item. Each row shows the contact's
 * photo when it has a picture URI, and otherwise a one- or two-letter initials badge. The list is
 * swapped as a whole through setContacts, and single rows are refreshed through
 * notifyChangeAtPosition. Every row shares one click listener, which is set when the holder is
 * inflated. The two static initials helpers can also be used on their own by other screens.
 */
package com.privanix.musewatch.adapter.app;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemCallerIdContactsBinding;
import com.privanix.musewatch.models.ContactsGroupModel;
import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.utils.listeners.ContactClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContactsListAdapter extends RecyclerView.Adapter<ContactsListAdapter.ContactsListViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setContacts runs. The caller's list is kept by
     * reference, not copied.
     */
    List<ContactsListItemModel> contacts = new ArrayList<>();
    ContactClickListener contactClickListener;

    public ContactsListAdapter(ContactClickListener contactClickListener) {
        this.contactClickListener = contactClickListener;
    }

    @NonNull
    @Override
    public ContactsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCallerIdContactsBinding binding = ItemCallerIdContactsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is bound once per inflated holder. Every row passes its events to this one
        // shared callback.
        binding.setClickListener(contactClickListener);
        return new ContactsListViewHolder(binding);
    }

    public void notifyChangeAtPosition(int position) {
        // Passing the item as a payload signals a partial update. This adapter only overrides the
        // two-argument onBindViewHolder, so the row is still fully rebound.
        notifyItemChanged(position, contacts.get(position));
    }

    public void setContacts(List<ContactsListItemModel> contacts) {
        this.contacts = contacts;
        // The whole list is redrawn, because no diff is made between the old list and the new one.
        notifyDataSetChanged();
    }

    public List<ContactsListItemModel> getContacts() {
        return contacts;
    }

    @Override
    public void onBindViewHolder(ContactsListViewHolder holder, int position) {
        ContactsListItemModel contactModel = contacts.get(position);
        holder.binding.setContactModel(contactModel);
        // Only row 0 hides its divider. Since getItemViewType gives each position its own type,
        // this holder is never reused for another row.
        if (position == 0) holder.binding.divider.setVisibility(View.INVISIBLE);
        if (contactModel.displayPicture != null) {
            holder.binding.tvProfileImage.setVisibility(View.GONE);
            // A non-null picture string is parsed as a URI and shown directly. The letter badge is
            // hidden so the two do not overlap.
            holder.binding.contactImage.setImageURI(Uri.parse(contactModel.displayPicture));
        } else {
            holder.binding.tvProfileImage.setVisibility(View.VISIBLE);
            holder.binding.tvProfileImage.setText(getTextImage(contactModel));
        }
        holder.binding.setPosition(position);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }


    public static class ContactsListViewHolder extends RecyclerView.ViewHolder {

        ItemCallerIdContactsBinding binding;

        public ContactsListViewHolder(@NonNull ItemCallerIdContactsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }


    /**
     * Builds the badge text. "John Smith" gives "JS", "alice" gives "A", and no name with phone
     * "+44…" gives "+", while neither gives "...". "a  b" splits to ["a","","b"], where charAt on
     * "" throws and the catch leaves "..", which is returned.
     */
    public static String getTextImage(ContactsListItemModel contactModel) {
        String displayName = contactModel.displayName;
        String textImage = "..";
        try {
            if (displayName != null && !displayName.isEmpty()) {
                displayName = displayName.trim();
                String[] names = displayName.split(" ");
                if (names.length > 1) {
                    textImage = "" + (names[0]).charAt(0) + (names[1]).charAt(0);
                } else {
                    textImage = "" + displayName.charAt(0);
                }
            } else {
                if (contactModel.phoneNumber != null && !contactModel.phoneNumber.isEmpty()) {
                    textImage = "" + contactModel.phoneNumber.charAt(0);
                } else {
                    textImage = "...";
                }
            }
        } catch (Exception e) {
        }

        return textImage.toUpperCase(Locale.ROOT);
    }

    /**
     * Same initials rule for a group name. A null name gives "", but an empty name reaches
     * charAt(0) and throws, since nothing catches it here.
     */
    public static String getTextImageForGroup(ContactsGroupModel contactModel) {
        String displayName = contactModel.getGroupName();
        String textImage = "";
        if (displayName == null) return "";
        String[] names = displayName.split(" ");
        if (names.length > 1) {
            textImage = "" + (names[0]).charAt(0) + (names[1]).charAt(0);
        } else {
            textImage = "" + displayName.charAt(0);
        }
        return textImage.toUpperCase(Locale.ROOT);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so holders are never recycled
        // between rows.
        return position;
    }
}
