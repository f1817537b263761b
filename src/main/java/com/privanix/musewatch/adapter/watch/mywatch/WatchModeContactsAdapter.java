/*
 * Shows contacts to pick from, marking a row with a check when its contactId is in
 * selectedContacts. Each row shows the contact photo, or text initials when there is no picture.
 * Both lists are kept as the same objects the caller passed, not copies, so the caller can change
 * the selection and then refresh the adapter. Clicks go to one shared listener, which finds the
 * row from the position tag on the root view.
 */
package com.privanix.musewatch.adapter.watch.mywatch;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemWatchmodeContactsBinding;
import com.privanix.musewatch.room.entity.relations.CallerIdContactsJoined;

import java.util.List;
import java.util.Locale;

public class WatchModeContactsAdapter extends RecyclerView.Adapter<WatchModeContactsAdapter.MyHolder> {

    List<CallerIdContactsJoined> contacts;
    List<String> selectedContacts;
    View.OnClickListener clicker;

    public WatchModeContactsAdapter(List<CallerIdContactsJoined> contacts, List<String> selectedContacts, View.OnClickListener clicker) {
        this.contacts = contacts;
        this.selectedContacts = selectedContacts;
        this.clicker = clicker;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWatchmodeContactsBinding binding = ItemWatchmodeContactsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        CallerIdContactsJoined contact = contacts.get(position);
        // contains compares with equals on the contactId string. Visibility is set in both
        // branches so a recycled row never keeps an old check mark.
        if (selectedContacts.contains(contact.singleContactEntity.contactId))
            holder.binding.ivChecked.setVisibility(View.VISIBLE);
        else
            holder.binding.ivChecked.setVisibility(View.GONE);

        // A null displayPicture falls back to initials, and any other value is parsed as a URI
        // string and loaded into the image view.
        if (contact.singleContactEntity.displayPicture == null) {
            holder.binding.tvSingleProfileImage.setVisibility(View.VISIBLE);
            holder.binding.tvSingleProfileImage.setText(getTextImage(contact.singleContactEntity.displayName, contact.singleContactEntity.phoneNumber));
        } else {
            holder.binding.tvSingleProfileImage.setVisibility(View.GONE);
            holder.binding.singleContactImage.setImageURI(Uri.parse(contact.singleContactEntity.displayPicture));
        }
        holder.binding.tvAppName.setText(contact.singleContactEntity.displayName);
        holder.binding.getRoot().setTag(position);
        holder.binding.getRoot().setOnClickListener(clicker);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * Builds up to two uppercase initials from words split on spaces. "john smith" gives
     * "JS", "mary jane doe" gives "MJ", and "anna" gives "A". With no name, the first character of
     * mob is used, and with neither, "..." is returned.
     */
    public static String getTextImage(String name, String mob) {
        String text;
        if (name != null && !name.trim().isEmpty()) {
            // The pattern " +" splits only on runs of spaces, so "john   smith" still gives two
            // words, but tabs do not split words.
            String[] names = name.trim().split(" +");
            if (names.length > 1)
                text = "" + names[0].charAt(0) + names[1].charAt(0);
            else
                text = "" + name.trim().charAt(0);
        } else if (mob != null) text = "" + mob.charAt(0);
        else text = "...";
        // Locale.ROOT keeps the uppercasing the same whatever the device language is.
        return text.toUpperCase(Locale.ROOT);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never shared between rows.
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemWatchmodeContactsBinding binding;

        public MyHolder(ItemWatchmodeContactsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
