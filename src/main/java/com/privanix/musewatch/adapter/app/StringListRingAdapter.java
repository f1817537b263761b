/*
 * Shows a list of strings in a RecyclerView, one row per string, using the ring variant of the
 * update-changes layout. The shape matches StringListAdapter, differing only in the binding class
 * that is inflated.
 */
package com.privanix.musewatch.adapter.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingUpdateNewChangesBinding;

import java.util.List;

public class StringListRingAdapter extends RecyclerView.Adapter<StringListRingAdapter.MyHolder> {

    /**
     * The caller's list is used directly. Edits to it appear only after the caller notifies the
     * adapter.
     */
    List<String> changes;


    public StringListRingAdapter(List<String> changes) {
        this.changes = changes;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingUpdateNewChangesBinding binding = ItemRingUpdateNewChangesBinding.inflate(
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

        ItemRingUpdateNewChangesBinding binding;

        public MyHolder(ItemRingUpdateNewChangesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The position serves as the view type, so each row keeps its own holder and recycling between
     * rows never happens.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
