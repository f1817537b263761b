/*
 * Lists secondary contact values, one string per row, under a single kind chosen at construction:
 * email rows or phone rows. Every row in one adapter uses the same layout. The same type field
 * decides both which binding is inflated and which binding is filled.
 */
package com.privanix.musewatch.adapter.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemSecondaryEmailBinding;
import com.privanix.musewatch.databinding.ItemSecondaryPhoneNumberBinding;

import java.util.List;

public class ProfileSecondaryContactItems extends RecyclerView.Adapter<ProfileSecondaryContactItems.MyHolder> {

    /**
     * The instance constants 1 and 2 are what callers must pass as the type. Any other value
     * inflates a phone row, but then binds it through the null email binding.
     */
    int TYPE_EMAIL = 1;
    int TYPE_PHONE = 2;
    /**
     * Kept by reference, so later changes to the caller's list show up only after a notify call.
     */
    List<String> items;
    int type;

    public ProfileSecondaryContactItems(List<String> items, int type) {
        this.items = items;
        this.type = type;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (type == TYPE_EMAIL) {
            ItemSecondaryEmailBinding binding = ItemSecondaryEmailBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );

            return new MyHolder(binding);
        } else {
            ItemSecondaryPhoneNumberBinding binding = ItemSecondaryPhoneNumberBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new MyHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        if (type == TYPE_PHONE) {
            holder.phoneBinding.contactDetailsPhoneNumber.setText(items.get(position));
            // Phone rows also get a fixed "secondary" caption, while email rows show only the
            // address.
            holder.phoneBinding.contactDetailsPhoneNumberDesc.setText(R.string.secondary);
        } else {
            holder.emailBinding.contactDetailsEmail.setText(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        /**
         * Only the binding passed to the constructor that was used is set, and the other stays
         * null. Binding must read the one that matches type.
         */
        ItemSecondaryPhoneNumberBinding phoneBinding;
        ItemSecondaryEmailBinding emailBinding;

        public MyHolder(ItemSecondaryEmailBinding binding) {
            super(binding.getRoot());
            emailBinding = binding;
        }

        public MyHolder(ItemSecondaryPhoneNumberBinding binding) {
            super(binding.getRoot());
            phoneBinding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so no holder is shared between rows.
        return position;
    }
}
