/*
 * Lists the watch modes. Active modes get a highlighted background, and each mode's icon is drawn
 * tinted with its colorTag. setList replaces the whole list and redraws it. A tap passes the row's
 * position, read from the root view's tag, to the ListItemClickListener.
 */
package com.privanix.musewatch.adapter.watch.mywatch;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemWatchModesBinding;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.utils.listeners.ListItemClickListener;

import java.util.ArrayList;

public class WatchModesListAdapter extends RecyclerView.Adapter<WatchModesListAdapter.WatchModeHolder> {

    /**
     * Starts as an empty list, so the adapter can be attached before setList and simply shows zero
     * rows.
     */
    ArrayList<WatchModeEntity> watchModeEntities = new ArrayList<>();
    ListItemClickListener clicker;

    public WatchModesListAdapter(ListItemClickListener clicker) {
        this.clicker = clicker;
    }

    public void setList(ArrayList<WatchModeEntity> watchModeEntities) {
        this.watchModeEntities = watchModeEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WatchModeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWatchModesBinding binding = ItemWatchModesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WatchModeHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WatchModeHolder holder, int position) {
        WatchModeEntity currWatchMode = watchModeEntities.get(position);
        holder.binding.setViewModel(currWatchMode);
        if (currWatchMode.isActive)
            holder.binding.lyContainer.setBackgroundResource(R.drawable.background_watch_mode_selected);
        else
            holder.binding.lyContainer.setBackgroundResource(R.drawable.background_watch_mode_unselected);
        // An iconResource of 0 means no icon was chosen, so the default drawable is used. The icon
        // is set as the view's background, which is why the tint below uses setBackgroundTintList.
        if (currWatchMode.iconResource == 0)
            holder.binding.ivModeImage.setBackgroundResource(R.drawable.ic_watch_mode_default);
        else holder.binding.ivModeImage.setBackgroundResource(currWatchMode.iconResource);
        // colorTag is taken as an ARGB color, and 0 means no tint. Setting null in that case
        // clears any tint left on a recycled holder.
        if (currWatchMode.colorTag != 0) {
            holder.binding.ivModeImage.setBackgroundTintList(ColorStateList.valueOf(currWatchMode.colorTag));
        } else {
            holder.binding.ivModeImage.setBackgroundTintList(null);
        }
        holder.binding.getRoot().setTag(position);
        // The listener reads the position from the tag when tapped, rather than capturing it, and
        // a new lambda is attached on every bind.
        holder.binding.getRoot().setOnClickListener(view -> {
            int pos = (int) view.getTag();
            clicker.onClickItem(pos);
        });
    }

    @Override
    public int getItemCount() {
        return watchModeEntities.size();
    }

    /**
     * Holds the inflated row binding so onBindViewHolder can reach the row's views directly.
     */
    public static class WatchModeHolder extends RecyclerView.ViewHolder {
        ItemWatchModesBinding binding;

        public WatchModeHolder(ItemWatchModesBinding allAppsBinding) {
            super(allAppsBinding.getRoot());
            binding = allAppsBinding;
        }
    }
}
