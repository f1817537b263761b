/*
 * Shows the apps of a watch mode, with a check icon for selected apps. Each row is a joined record
 * of the mode's app setting and the app's notification entry. setApps swaps the whole list, while
 * dataChanged replaces one row found by its appID and notifies just that row. Binding reads the
 * name and icon from the notification entry and the checked state from the mode's app setting. The
 * click listener passed to the constructor is attached once to each inflated row.
 */
package com.privanix.musewatch.adapter.watch.mywatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemWatchmodeAppsBinding;
import com.privanix.musewatch.room.entity.relations.WatchModeAppJoined;
import com.privanix.musewatch.utils.listeners.WatchModeAppClickListener;

import java.util.ArrayList;
import java.util.List;

public class WatchModeAppsAdapter extends RecyclerView.Adapter<WatchModeAppsAdapter.MyHolder> {
    /**
     * Empty until setApps; after that the caller's list is held directly, so dataChanged writes
     * into it.
     */
    List<WatchModeAppJoined> apps = new ArrayList<>();
    WatchModeAppClickListener clicker;

    public WatchModeAppsAdapter(WatchModeAppClickListener clickListener) {
        clicker = clickListener;
    }

    public void setApps(List<WatchModeAppJoined> apps) {
        this.apps = apps;
        notifyDataSetChanged();
    }

    public void dataChanged(WatchModeAppJoined watchModeAppJoined) {
        int index = -1;
        for (int i = 0; i < apps.size(); i++) {
            // appIDs are compared with equals, and the first matching row wins.
            if (watchModeAppJoined.watchModeAppEntity.appID.equals(((apps.get(i)).watchModeAppEntity.appID))) {
                index = i;
                break;
            }
        }
        // An app not found in the list is ignored.
        if (index < 0) {
            return;
        }
        apps.set(index, watchModeAppJoined);
        notifyItemChanged(index);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWatchmodeAppsBinding binding = ItemWatchmodeAppsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setClickListener(clicker);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        WatchModeAppJoined modelWatchEntity = apps.get(position);

        holder.binding.setModel(modelWatchEntity);
        // Visibility is set both ways, so a recycled row drops the check mark of its previous app.
        holder.binding.ivChecked.setVisibility(modelWatchEntity.watchModeAppEntity.isSelected ? View.VISIBLE : View.GONE);
        holder.binding.tvAppName.setText(modelWatchEntity.appNotificationsEntity.name);
        // The icon is fetched through the package manager on every bind.
        holder.binding.ivAppIcon.setImageDrawable(modelWatchEntity.appNotificationsEntity.getAppIcon(holder.binding.getRoot().getContext().getPackageManager()));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemWatchmodeAppsBinding binding;

        public MyHolder(ItemWatchmodeAppsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
