/*
 * Shows the apps already chosen for notifications, each with a cancel icon, and keeps the list in
 * step with new data through item-level notifications. setAppsForTabChange swaps the list outright
 * and redraws. setApps instead works out which package names left and which arrived, then removes
 * and appends rows so the changes animate. removeItem drops one app found by package name. setApps
 * and removeItem change the stored list in place, and that list is the one the caller last passed
 * in, so the caller's list changes with them.
 */
package com.privanix.musewatch.adapter.watch.mywatch;

import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemAllAppsBinding;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.privanix.musewatch.utils.listeners.AppClickListener;

import java.util.ArrayList;
import java.util.List;

public class AppCenterAppListAdapter extends RecyclerView.Adapter<AppCenterAppListAdapter.AppCenterViewHolder> {
    AppClickListener appClickListener;
    List<AppNotificationsEntity> apps = new ArrayList<>();

    public AppCenterAppListAdapter() {
    }

    public void setAppClickListener(AppClickListener appClickListener) {
        this.appClickListener = appClickListener;
    }

    @NonNull
    @Override
    public AppCenterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAllAppsBinding binding = ItemAllAppsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The check image becomes a cancel icon over a clear-icon background, so the shared row
        // layout reads as a removable entry here.
        binding.ivChecked.setImageDrawable(AppCompatResources.getDrawable(parent
                        .getContext(),
                R.drawable.ic_cancel));
        binding.ivChecked.setBackgroundResource(com.privanix.countrypicker.R.drawable.ic_clear_black_24dp);
        binding.setClickListener(appClickListener);
        binding.setPackageManager(binding.getRoot().getContext().getPackageManager());
        return new AppCenterViewHolder(binding);
    }

    public void setAppsForTabChange(List<AppNotificationsEntity> apps) {
        this.apps = apps;
        notifyDataSetChanged();
    }


    /**
     * Compares package names without regard to case and returns the first match, or -1.
     */
    public int getIndex(AppNotificationsEntity entity) {
        int index = -1;
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).packageName.equalsIgnoreCase(entity.packageName)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public void removeItem(AppNotificationsEntity entity) {
        int index = getIndex(entity);
        // An app not in the list is ignored rather than removing anything.
        if(index < 0)return;
        this.apps.remove(index);
        notifyItemRemoved(index);
    }

    // diffs the current list against the new one: drops missing apps, then appends new ones
    public void setApps(List<AppNotificationsEntity> newList) {

        // Holds the package names before and after the update; sets make the membership checks
        // below cheap and fold duplicate names together.
        ArraySet<String> ids1 = new ArraySet<>();
        ArraySet<String> ids2 = new ArraySet<>();

        for (AppNotificationsEntity entity : this.apps) {
            ids1.add(entity.packageName);
        }
        for (AppNotificationsEntity entity : newList) {
            ids2.add(entity.packageName);
        }

        int pos = 0;
        List<Integer> removePositions = new ArrayList<>();
        List<AppNotificationsEntity> removeApps = new ArrayList<>();
        // Positions are recorded against the list as it stands before any removal.
        for (AppNotificationsEntity app : this.apps) {
            if (!ids2.contains(app.packageName)) {
                removePositions.add(pos);
                removeApps.add(app);
            }
            pos++;
        }
        // removeAll drops every element equal to a collected entity, as judged by the entity's
        // equals.
        this.apps.removeAll(removeApps);
        // When nothing is left, one full refresh replaces the per-item removal notifications.
        if (this.apps.size() <= 0) {
            notifyDataSetChanged();
        } else {
            for (int i = 0; i < removePositions.size(); i++) {
                // Each earlier removal shifts later rows up by one, so the i-th recorded position
                // is reduced by i; removing old positions 1 and 3 notifies 1 and then 2.
                notifyItemRemoved(removePositions.get(i) - i);
            }
        }

        // Insert positions count up from the number of distinct package names held before the
        // call, one for each app appended.
        int startPos = ids1.size();
        for (AppNotificationsEntity modelItem : newList) {
            // Only names absent before the call are added, in the new list's order; apps present
            // in both lists keep their old entity and position.
            if (!ids1.contains(modelItem.packageName)) {
                this.apps.add(modelItem);
                notifyItemInserted(startPos);
                startPos++;
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull AppCenterViewHolder holder, int position) {
        AppNotificationsEntity entity = apps.get(position);
        holder.binding.setAllAppsModel(entity);
        // Always shown, since every row in this list can be removed.
        holder.binding.ivChecked.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class AppCenterViewHolder extends RecyclerView.ViewHolder {
        ItemAllAppsBinding binding;

        public AppCenterViewHolder(ItemAllAppsBinding allAppsBinding) {
            super(allAppsBinding.getRoot());
            this.binding = allAppsBinding;
        }
    }
}
