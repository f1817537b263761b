/*
 * Shows icon choices as drawable resource ids and highlights the one equal to selected. Each row's
 * root view stores its position as a tag and shares one click listener. selected is a public
 * field; changing it does not refresh the rows, so the caller must notify the adapter afterwards
 * for the backgrounds to change.
 */
package com.privanix.musewatch.adapter.watch.mywatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemWatchModeIconsBinding;

import java.util.List;

public class WatchModeIconsAdapter extends RecyclerView.Adapter<WatchModeIconsAdapter.MyHolder> {

    List<Integer> icons;
    public int selected;
    View.OnClickListener clicker;

    public WatchModeIconsAdapter(List<Integer> icons, int selected, View.OnClickListener clicker) {
        this.icons = icons;
        this.selected = selected;
        this.clicker = clicker;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWatchModeIconsBinding binding = ItemWatchModeIconsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // selected holds a resource id, not a position, and the boxed Integer is unboxed for the
        // compare. If selected equals icons.get(2), only the third row gets the selected
        // background.
        if (selected == icons.get(position))
            holder.binding.clIconHolder.setBackgroundResource(R.drawable.background_watch_mode_icon_selected);
        else
            holder.binding.clIconHolder.setBackgroundResource(R.drawable.background_watch_mode_icon_unselected);
        holder.binding.modeIcon.setImageResource(icons.get(position));
        holder.binding.getRoot().setTag(position);
        holder.binding.getRoot().setOnClickListener(clicker);
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never recycled to another index.
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemWatchModeIconsBinding binding;

        public MyHolder(ItemWatchModeIconsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
