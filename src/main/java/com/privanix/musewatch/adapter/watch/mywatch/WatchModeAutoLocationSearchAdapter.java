/*
 * Lists location search results, pairing names and address entries that share the same index. Each
 * row's root view stores its position as a tag and shares one click listener, so the listener
 * reads the tag to know which result was tapped. The row count follows names alone, so address
 * needs at least as many entries.
 */
package com.privanix.musewatch.adapter.watch.mywatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemSearchLocationBinding;

import java.util.List;

public class WatchModeAutoLocationSearchAdapter extends RecyclerView.Adapter<WatchModeAutoLocationSearchAdapter.MyHolder> {

    List<String> names, address;
    View.OnClickListener clicker;

    public WatchModeAutoLocationSearchAdapter(List<String> names, List<String> address, View.OnClickListener clicker) {
        this.names = names;
        this.address = address;
        this.clicker = clicker;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchLocationBinding binding = ItemSearchLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.tvName.setText(names.get(position));
        holder.binding.tvAddress.setText(address.get(position));
        // The position is stored as a boxed Integer, which the shared listener can cast back to
        // find the tapped index.
        holder.binding.getRoot().setTag(position);
        holder.binding.getRoot().setOnClickListener(clicker);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    /**
     * Returning the position as the view type gives each row a type of its own, so a holder made
     * for one position is never reused at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemSearchLocationBinding binding;

        public MyHolder(ItemSearchLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
