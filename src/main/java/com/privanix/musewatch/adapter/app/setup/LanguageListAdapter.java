/*
 * Keeps a list of strings in a plain RecyclerView adapter and binds each string with a shared
 * click listener into a selection row. The list is replaced wholesale through submitList or grown
 * through extendList, and the separator is hidden only under the last position.
 */
package com.privanix.musewatch.adapter.app.setup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemSelectLanguageBinding;
import com.privanix.musewatch.utils.listeners.StringClickListener;

import java.util.ArrayList;
import java.util.List;

public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.LanguageListViewHolder> {

    /**
     * Held by reference: submitList and the two-argument constructor store the caller's list
     * itself, so extendList appends into that same object.
     */
    List<String> languageList;
    StringClickListener onClickListener;
    public LanguageListAdapter(StringClickListener onClickListener) {
        this.languageList = new ArrayList<>();
        this.onClickListener = onClickListener;
    }

    public LanguageListAdapter(List<String> languageList, StringClickListener onClickListener) {
        this.languageList = new ArrayList<>();
        this.onClickListener = onClickListener;
        this.languageList = languageList;
    }

    public void submitList(List<String> languageList){
        this.languageList = languageList;
        // A full refresh, since the new list may differ from the old one at any position.
        notifyDataSetChanged();
    }

    public void extendList(List<String> languageList){
        // The old size is the first inserted position: with 4 items and 3 appended, positions 4
        // through 6 are announced as inserted.
        int cSize = this.languageList.size();
        // addAll needs the held list to be mutable at this point.
        this.languageList.addAll(languageList);
        notifyItemRangeInserted(cSize, languageList.size());
    }

    @NonNull
    @Override
    public LanguageListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectLanguageBinding itemBind = ItemSelectLanguageBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new LanguageListViewHolder(itemBind);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageListViewHolder holder, int position) {
        holder.binding.setValue(languageList.get(position));
        holder.binding.setOnClickListener(onClickListener);
        // Uses the held list's size at bind time, so after an append the earlier last row keeps
        // its hidden separator until it is rebound.
        if (position == languageList.size()-1){
            holder.binding.ivSeperator.setVisibility(View.GONE);
        }else{
            holder.binding.ivSeperator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public static class LanguageListViewHolder extends RecyclerView.ViewHolder {

        ItemSelectLanguageBinding binding;

        public LanguageListViewHolder(ItemSelectLanguageBinding itemBind ) {
            super(itemBind.getRoot());
            this.binding = itemBind;
        }
    }

}
