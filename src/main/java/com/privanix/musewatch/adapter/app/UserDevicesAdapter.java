/*
 * Shows DeviceInfo rows, each with an icon picked from its device type, and opens a device detail
 * screen when a row is tapped. ListAdapter diffs each submitted list with
 * DiffUtils.DEVICE_INFO_ITEM_CALLBACK. onCreateViewHolder inflates one ItemLinkedDeviceBinding per
 * holder and onBindViewHolder fills it in. A tap passes the tapped device's serial ID and the
 * current item count, in a Bundle, to the navigation action.
 */
package com.privanix.musewatch.adapter.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemLinkedDeviceBinding;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.utils.DiffUtils;

public class UserDevicesAdapter extends ListAdapter<DeviceInfo, UserDevicesAdapter.MyHolder> {


    /**
     * The diff callback lets ListAdapter compare the old and new lists and send per-row changes
     * instead of redrawing every row.
     */
    public UserDevicesAdapter() {
        super(DiffUtils.DEVICE_INFO_ITEM_CALLBACK);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLinkedDeviceBinding binding = ItemLinkedDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        Drawable icon;
        Context context = holder.itemView.getContext();
        // Type strings match exactly and are case-sensitive. museGrandeur and museHybrid share one
        // watch image, museGtag has its own, and any other value falls back to the
        // connecting-status image. A null type throws from the string switch.
        switch (getItem(position).getDeviceType()){
            case "museGrandeur":{
                icon = context.getDrawable(R.drawable.image_watch_new);
                break;
            }
            case "museHybrid":{
                icon = context.getDrawable(R.drawable.image_watch_new);
                break;
            }
            case "museGtag":{
                icon = context.getDrawable(R.drawable.image_gtag);
                break;
            }
            default:{
                icon = context.getDrawable(R.drawable.image_connection_status_connecting);
                break;
            }
        }
        holder.binding.setIcon(icon);
        holder.binding.setDevice(getItem(position));
        // imageView10 is hidden only on the last row. Both branches are needed because a recycled
        // holder keeps the visibility from its previous bind.
        if(position == getItemCount() - 1)
            holder.binding.imageView10.setVisibility(View.GONE);
        else
            holder.binding.imageView10.setVisibility(View.VISIBLE);

        // The bound position is stored on the root view; the click handler reads the holder's
        // current adapter position.
        holder.binding.getRoot().setTag(position);
        holder.binding.getRoot().setOnClickListener(view -> {
            // NO_POSITION means the holder is being removed or is not laid out yet, so the tap is
            // ignored and getItem is never called with -1.
            int tag = holder.getAdapterPosition();
            if (tag == RecyclerView.NO_POSITION) return;
            Bundle bundle = new Bundle();
            bundle.putString("deviceSerialID", getItem(tag).getDeviceSerialID());
            bundle.putInt("totalDeviceNumber", getItemCount());
            Navigation.findNavController(view).navigate(R.id.action_myProfileMainFragment_to_myProfileMyDeviceFragment,
                    bundle);
        });


    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        ItemLinkedDeviceBinding binding;

        public MyHolder(@NonNull ItemLinkedDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
