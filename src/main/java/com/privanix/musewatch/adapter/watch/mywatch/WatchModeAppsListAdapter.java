/*
 * Shows the apps chosen for a watch mode as a list whose rows each carry a clear icon. setApps
 * swaps in the whole list and redraws it, while removeApp takes out one row by appID and animates
 * just that row. Each row binds the joined app record, reading its name and icon from the
 * notification entity. Every row shares the one click listener passed to the constructor, handed
 * to the binding when the row is created. apps stays null until setApps runs, so setApps must come
 * before the adapter is attached or removeApp is called.
 */
package com.privanix.musewatch.adapter.watch.mywatch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemWatchmodeAppsBinding;
import com.privanix.musewatch.room.entity.relations.WatchModeAppJoined;
import com.privanix.musewatch.utils.listeners.WatchModeAppClickListener;

import java.util.List;

public class WatchModeAppsListAdapter extends RecyclerView.Adapter<WatchModeAppsListAdapter.MyHolder> {

    List<WatchModeAppJoined> apps;
    WatchModeAppClickListener clicker;

    public WatchModeAppsListAdapter(WatchModeAppClickListener onClickListener) {
        clicker = onClickListener;
    }

    /**
     * Scans for the first entry whose appID equals the given one, so a different object with the
     * same appID still matches. An app not in the list leaves everything as it was. The list given
     * to setApps is edited in place, so it must support remove.
     */
    public void removeApp(WatchModeAppJoined app) {
        int position = -1;
        for (int i = 0; i < apps.size(); i++) {
            if (app.watchModeAppEntity.appID.equals(apps.get(i).watchModeAppEntity.appID)) {
                position = i;
                break;
            }
        }
        if (position < 0) return;
        apps.remove(position);
        notifyItemRemoved(position);
    }

    public void setApps(List<WatchModeAppJoined> apps) {
        this.apps = apps;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WatchModeAppsListAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWatchmodeAppsBinding binding = ItemWatchmodeAppsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The cancel image and clear background are the same for every row, so they are set once
        // per new holder rather than on each bind.
        binding.ivChecked.setImageDrawable(AppCompatResources.getDrawable(parent.getContext(), R.drawable.ic_cancel));
        binding.ivChecked.setBackgroundResource(com.privanix.countrypicker.R.drawable.ic_clear_black_24dp);
        binding.setClickListener(clicker);
        return new WatchModeAppsListAdapter.MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WatchModeAppsListAdapter.MyHolder holder, int position) {
        WatchModeAppJoined app = apps.get(position);
        holder.binding.setModel(app);
        holder.binding.tvAppName.setText(app.appNotificationsEntity.name);
        // The icon is looked up through the PackageManager of the row's own context on every bind.
        holder.binding.ivAppIcon.setImageDrawable(app.appNotificationsEntity.getAppIcon(holder.binding.getRoot().getContext().getPackageManager()));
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
