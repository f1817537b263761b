/*
 * Shows a list of strings in a RecyclerView, one row per string, each written into tvNewChange of
 * an update-changes layout. The list is fixed when the adapter is built, and holders are not
 * shared between positions.
 */
package com.privanix.musewatch.adapter.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemUpdateNewChangesBinding;

import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.MyHolder> {

    /**
     * Held by reference and never copied. Changes need a notify call before they show, and a null
     * list fails in getItemCount.
     */
    List<String> changes;


    public StringListAdapter(List<String> changes) {
        this.changes = changes;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUpdateNewChangesBinding binding = ItemUpdateNewChangesBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.tvNewChange.setText(changes.get(position));
    }

    @Override
    public int getItemCount() {
        return changes.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        ItemUpdateNewChangesBinding binding;

        public MyHolder(ItemUpdateNewChangesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Giving each position its own view type means every row inflates its own holder and none are
     * recycled.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
