/*
 * Lists installed apps so the user can choose which to add, marking chosen ones with a check icon
 * driven by each entity's isSelected flag. Rows are bound through data binding with the shared
 * click listener and the package manager, and both are attached once when a row is inflated.
 * Because of that, setAppClickListener must be called before rows are created. setApps swaps the
 * whole list, while replaceItem updates one row found by package name.
 */
package com.privanix.musewatch.adapter.watch.mywatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemAllAppsBinding;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.privanix.musewatch.utils.listeners.AppClickListener;

import java.util.ArrayList;
import java.util.List;

public class AppCenterAddAppListAdapter extends RecyclerView.Adapter<AppCenterAddAppListAdapter.AppCenterViewHolder> {
    AppClickListener appClickListener;
    /**
     * Empty until setApps; after that it is the caller's own list, so replaceItem writes into that
     * same list.
     */
    List<AppNotificationsEntity> apps = new ArrayList<>();

    public AppCenterAddAppListAdapter() {
    }

    public void setAppClickListener(AppClickListener appClickListener) {
        this.appClickListener = appClickListener;
    }

    /**
     * Replaces the list and redraws every row, so a list of another size is shown whole.
     */
    public void setApps(List<AppNotificationsEntity> apps) {
        this.apps = apps;
        notifyDataSetChanged();
    }

    /**
     * Linear scan comparing package names without regard to case; it returns the first match, or
     * -1 when no entity matches.
     */
    public int getIndex(AppNotificationsEntity entity){
        int index = -1;
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).packageName.equalsIgnoreCase(entity.packageName)) {
                index = i;
                break;
            }
        }
        return index;
    }
    public void replaceItem(AppNotificationsEntity modifiedEntity) {
        int index = getIndex(modifiedEntity);
        this.apps.set(index,modifiedEntity);
        // The new entity goes along as the change payload; with no payload-aware bind override,
        // the row is rebound in full.
        notifyItemChanged(index,modifiedEntity);
    }
    @NonNull
    @Override
    public AppCenterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAllAppsBinding binding = ItemAllAppsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is set at inflation, not at bind, so a listener set later reaches only rows
        // inflated after that.
        binding.setClickListener(appClickListener);
        binding.setPackageManager(binding.getRoot().getContext().getPackageManager());
        return new AppCenterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AppCenterViewHolder holder, int position) {
        AppNotificationsEntity entity = apps.get(position);
        holder.binding.setAllAppsModel(entity);
        // Both visibilities are set because a recycled row would otherwise keep the check mark of
        // its previous app.
        holder.binding.ivChecked.setVisibility(entity.isSelected ? View.VISIBLE : View.GONE);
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
