/*
 * Shows a watch mode's contacts as a strip of overlapping avatars, with every row after the first
 * pulled 20 pixels under the one before it. Each avatar is the contact photo when one exists and
 * the READ_CONTACTS check did not return -1; otherwise it is text initials. The permission result
 * is checked when holders are created and cached in contactCheck.
 */
package com.privanix.musewatch.adapter.watch.mywatch;

import android.Manifest;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemWatchmodeViewContactsBinding;
import com.privanix.musewatch.room.entity.watchmodes.WatchmodeContactsEntity;

import java.util.List;
import java.util.Locale;

public class WatchModeViewContactsAdapter extends RecyclerView.Adapter<WatchModeViewContactsAdapter.MyHolder> {

    List<WatchmodeContactsEntity> contacts;
    /**
     * Starts at -1, the platform's PERMISSION_DENIED value, so rows fall back to initials until a
     * holder creation records the real result.
     */
    int contactCheck = -1;

    public WatchModeViewContactsAdapter(List<WatchmodeContactsEntity> contacts) {
        this.contacts = contacts;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWatchmodeViewContactsBinding binding = ItemWatchmodeViewContactsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Rechecked and overwritten for each new holder, so every later bind uses the most recent
        // result.
        contactCheck = ContextCompat.checkSelfPermission(parent.getContext(), Manifest.permission.READ_CONTACTS);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin is set in both branches so a recycled holder drops any overlap left from an
        // earlier position.
        if (position != 0) layoutParams.setMarginStart(-20);
        else layoutParams.setMarginStart(0);
        holder.binding.llParent.setLayoutParams(layoutParams);
        WatchmodeContactsEntity contact = contacts.get(position);
        // A missing picture or a denied permission both lead to initials, so the photo URI is
        // parsed only when the cached result allows it.
        if (contact.displayPicture == null || contactCheck == -1) {
            holder.binding.tvSingleProfileImage.setVisibility(View.VISIBLE);
            holder.binding.tvSingleProfileImage.setText(getTextImage(contact.displayName, contact.phoneNumber));
        } else {
            holder.binding.tvSingleProfileImage.setVisibility(View.GONE);
            holder.binding.singleContactImage.setImageURI(Uri.parse(contact.displayPicture));
        }
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * Splits the trimmed name on runs of spaces and takes the first letters of the first two
     * words. For example "mary jane doe" gives "MJ" and "  bo  " gives "B". With a null or blank
     * name it uses the first character of mob; when mob is null it returns "...". The result is
     * uppercased with Locale.ROOT.
     */
    public static String getTextImage(String name, String mob) {
        String text;
        if (name != null && !name.trim().isEmpty()) {
            String[] names = name.trim().split(" +");
            if (names.length > 1)
                text = "" + names[0].charAt(0) + names[1].charAt(0);
            else
                text = "" + names[0].charAt(0);
        } else if (mob != null) text = "" + mob.charAt(0);
        else text = "...";
        return text.toUpperCase(Locale.ROOT);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemWatchmodeViewContactsBinding binding;

        public MyHolder(ItemWatchmodeViewContactsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
