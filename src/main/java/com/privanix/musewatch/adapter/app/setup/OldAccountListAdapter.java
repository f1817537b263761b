/*
 * Shows the user names of existing accounts in rows and forwards row taps to one click listener
 * supplied by the caller. Each row's position is stored as its view tag so that listener can tell
 * which account was tapped.
 */
package com.privanix.musewatch.adapter.app.setup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemOldAccountBinding;
import com.privanix.musewatch.retrofit.models.VerifyOTPResponseModel;

import java.util.List;

public class OldAccountListAdapter extends RecyclerView.Adapter<OldAccountListAdapter.OldAccountListHolder> {

    /**
     * Stored as given; getItemCount reads its size on each call, so it must not be null.
     */
    List<VerifyOTPResponseModel.ExistingAccount> accounts;
    View.OnClickListener onClickListener;

    public OldAccountListAdapter(List<VerifyOTPResponseModel.ExistingAccount> accounts, View.OnClickListener onClickListener) {
        this.accounts = accounts;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public OldAccountListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOldAccountBinding itemBind = ItemOldAccountBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new OldAccountListHolder(itemBind);
    }

    @Override
    public void onBindViewHolder(@NonNull OldAccountListHolder holder, int position) {

        holder.binding.tvUserName.setText(accounts.get(position).getUserName());
        // The caller's listener reads this back with getTag to index into the account list.
        holder.binding.getRoot().setTag(position);
        // The listener is checked at tap time, so a null listener makes rows ignore taps instead
        // of failing.
        holder.binding.getRoot().setOnClickListener((View v) -> {
            if (onClickListener != null)onClickListener.onClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    public static class OldAccountListHolder extends RecyclerView.ViewHolder {

        ItemOldAccountBinding binding;

        public OldAccountListHolder(ItemOldAccountBinding itemBind ) {
            super(itemBind.getRoot());
            this.binding = itemBind;
        }
    }

}
