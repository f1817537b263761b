/*
 * Lists plain strings in the language-selection row layout and diffs updates through the shared
 * string callback. One click listener is handed to every row's binding, and the row separator is
 * hidden on the final row only.
 */
package com.privanix.musewatch.adapter.app.setup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemSelectLanguageBinding;
import com.privanix.musewatch.utils.DiffUtils;
import com.privanix.musewatch.utils.listeners.StringClickListener;

public class CountryListAdapter extends ListAdapter<String, CountryListAdapter.LanguageListViewHolder> {

    /**
     * The same listener instance goes to every row; the layout decides when it is invoked.
     */
    StringClickListener onClickListener;

    public CountryListAdapter(StringClickListener onClickListener) {
        super(DiffUtils.STRING_ITEM_CALLBACK);
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public LanguageListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectLanguageBinding itemBind = ItemSelectLanguageBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new LanguageListViewHolder(itemBind);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageListViewHolder holder, int position) {
        holder.binding.setValue(getItem(position));
        holder.binding.setOnClickListener(onClickListener);
        // getItemCount reflects the list current at bind time, so with three items only position 2
        // loses its separator.
        if (position == getItemCount()-1){
            holder.binding.ivSeperator.setVisibility(View.GONE);
        }else{
            // Set back explicitly because a recycled holder may last have shown the final row.
            holder.binding.ivSeperator.setVisibility(View.VISIBLE);
        }
    }

    public static class LanguageListViewHolder extends RecyclerView.ViewHolder {

        ItemSelectLanguageBinding binding;

        public LanguageListViewHolder(ItemSelectLanguageBinding itemBind ) {
            super(itemBind.getRoot());
            this.binding = itemBind;
        }
    }

}
