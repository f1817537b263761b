/*
 * Shows the contacts chosen for a watch mode, each row carrying a clear icon. setContacts replaces
 * the list, and removeContacts deletes one entry by getId. The READ_CONTACTS permission is checked
 * each time a holder is created and cached in contactCheck. Binding then shows the photo only when
 * a picture URI exists and the cached result is not -1; otherwise it shows initials from
 * getTextImage. contacts is null until setContacts runs, so that call must come before the adapter
 * is attached.
 */
package com.privanix.musewatch.adapter.watch.mywatch;

import android.Manifest;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemWatchmodeContactsBinding;
import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.utils.listeners.WatchModeContactClickListener;

import java.util.List;
import java.util.Locale;

public class WatchModeContactsListAdapter extends RecyclerView.Adapter<WatchModeContactsListAdapter.MyHolder> {

    List<ContactsListItemModel> contacts;
    /**
     * -1 is the platform's PERMISSION_DENIED value, so until the first holder is created every row
     * is treated as having no permission.
     */
    int contactCheck = -1;
    WatchModeContactClickListener clicker;

    public WatchModeContactsListAdapter(WatchModeContactClickListener onClickListener) {
        clicker = onClickListener;
    }

    public void setContacts(List<ContactsListItemModel> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    /**
     * Removes only the first entry whose getId equals the given contact's; a missing id returns
     * without change. The list is edited in place, so the list passed to setContacts must support
     * remove.
     */
    public void removeContacts(ContactsListItemModel contact) {
        int position = -1;
        for (int i = 0; i < contacts.size(); i++) {
            if (contact.getId().equals(contacts.get(i).getId())) {
                position = i;
                break;
            }
        }
        if (position < 0) return;
        contacts.remove(position);
        notifyItemRemoved(position);
    }


    @NonNull
    @Override
    public WatchModeContactsListAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWatchmodeContactsBinding binding = ItemWatchmodeContactsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.ivChecked.setImageDrawable(AppCompatResources.getDrawable(parent.getContext(), R.drawable.ic_cancel));
        binding.ivChecked.setBackgroundResource(com.privanix.countrypicker.R.drawable.ic_clear_black_24dp);
        binding.setClickListener(clicker);
        // This overwrites the shared field on every new holder. A permission granted later takes
        // effect only for rows bound after the next holder is created.
        contactCheck = ContextCompat.checkSelfPermission(parent.getContext(), Manifest.permission.READ_CONTACTS);
        return new WatchModeContactsListAdapter.MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WatchModeContactsListAdapter.MyHolder holder, int position) {
        ContactsListItemModel contact = contacts.get(position);
        // Shows initials when there is no picture or when the cached check says denied, so no
        // photo URI is read without the permission.
        if (contact.displayPicture == null || contactCheck == -1) {
            holder.binding.tvSingleProfileImage.setVisibility(View.VISIBLE);
            holder.binding.tvSingleProfileImage.setText(getTextImage(contact.displayName, contact.phoneNumber));
        } else {
            holder.binding.tvSingleProfileImage.setVisibility(View.GONE);
            holder.binding.singleContactImage.setImageURI(Uri.parse(contact.displayPicture));
        }
        // The model is reset on every bind so a recycled row's binding points at the contact now
        // shown.
        holder.binding.setContactModel(contact);
        holder.binding.tvAppName.setText(contact.displayName);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * Splits the trimmed name on runs of any whitespace, tabs included, and takes the first letter
     * of the first two words. For example "  ann\tlee " gives "AL" and "bo" gives "B". With a null
     * or blank name it uses the first character of a non-empty mob, so "+4412" gives "+";
     * otherwise it returns "...". The result is uppercased with Locale.ROOT.
     */
    public static String getTextImage(String name, String mob) {
        String text;
        String trimmed = name != null ? name.trim() : "";
        if (!trimmed.isEmpty()) {
            String[] names = trimmed.split("\\s+");
            if (names.length > 1)
                text = "" + names[0].charAt(0) + names[1].charAt(0);
            else
                text = "" + trimmed.charAt(0);
        } else if (mob != null && !mob.isEmpty()) text = "" + mob.charAt(0);
        else text = "...";
        return text.toUpperCase(Locale.ROOT);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemWatchmodeContactsBinding binding;

        public MyHolder(ItemWatchmodeContactsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
