/*
 * Shows a watch mode's app icons as a non-clickable strip of overlapping images. Every row after
 * the first gets a negative start margin, so each icon slides under the one before it. Icons are
 * looked up through the PackageManager of the row's context.
 */
package com.privanix.musewatch.adapter.watch.mywatch;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemWatchmodeViewAppsBinding;
import com.privanix.musewatch.room.entity.relations.WatchModeAppJoined;

import java.util.List;

public class WatchModeViewAppsAdapter extends RecyclerView.Adapter<WatchModeViewAppsAdapter.MyHolder> {

    List<WatchModeAppJoined> apps;

    public WatchModeViewAppsAdapter(List<WatchModeAppJoined> apps) {
        this.apps = apps;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWatchmodeViewAppsBinding binding = ItemWatchmodeViewAppsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Fresh layout params are built on every bind, with the margin set in both branches, so a
        // recycled holder never keeps the margin of its old position.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMarginStart takes raw pixels, so the 20-pixel overlap looks smaller on denser
        // screens.
        if (position != 0) layoutParams.setMarginStart(-20);
        else layoutParams.setMarginStart(0);
        holder.binding.llParent.setLayoutParams(layoutParams);
        Drawable appIcon = apps.get(position).appNotificationsEntity.getAppIcon(holder.binding.getRoot().getContext().getPackageManager());
        holder.binding.ivAppIcon.setImageDrawable(appIcon);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, which also stops holders moving between the first
        // row and the others.
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemWatchmodeViewAppsBinding binding;

        public MyHolder(ItemWatchmodeViewAppsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
