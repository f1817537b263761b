/*
 * Lists the devices linked to one parent device, nested inside a row of UserAllDevicesAdapter.
 * Each row chooses its icon from the device type through AppCompatResources and binds the device.
 * A click on any row that is not a museGtag navigates to the same device detail screen the parent
 * list uses. List changes arrive only through submitList, which is diffed with
 * MUSE_DEVICE_LINKED_ITEM_CALLBACK.
 */
package com.privanix.musewatch.adapter.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemLinkedDeviceSubBinding;
import com.privanix.musewatch.models.MuseLinkedDeviceModel;
import com.privanix.musewatch.utils.DiffUtils;

public class UserAllLinkedDevicesAdapter extends ListAdapter<MuseLinkedDeviceModel, UserAllLinkedDevicesAdapter.MyHolder> {
    public UserAllLinkedDevicesAdapter() {
        super(DiffUtils.MUSE_DEVICE_LINKED_ITEM_CALLBACK);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLinkedDeviceSubBinding binding = ItemLinkedDeviceSubBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        Drawable drawable = null;
        Context context = holder.itemView.getContext();
        // Same type strings as the parent adapter. Here, though, museRingOneCase uses
        // image_device_case rather than the pairing-started image, and a null type throws in the
        // String switch.
        switch (getItem(position).getDeviceType()) {
            case "museHybrid":
                drawable = AppCompatResources.getDrawable(context, R.drawable.image_watch_new);
                break;
            case "museGrandeur":
                drawable = AppCompatResources.getDrawable(context, R.drawable.image_watch_grandeur);
                break;
            case "museRingOne":
                drawable = AppCompatResources.getDrawable(context, R.drawable.image_device_ring_item);
                break;
            case "museGtag":
                drawable = AppCompatResources.getDrawable(context, R.drawable.muse_gtag_header);
                break;
            case "museRingOneCase":
                drawable = AppCompatResources.getDrawable(context, R.drawable.image_device_case);
                break;
            default:
                drawable = AppCompatResources.getDrawable(context, R.drawable.image_connection_status_connecting);
                break;
        }
        holder.binding.setIcon(drawable);
        holder.binding.setDevice(getItem(position));


        // The click reads the item by the holder's current adapter position.
        holder.binding.getRoot().setTag(position);
        holder.binding.getRoot().setOnClickListener(view -> {
            // The position is taken relative to this adapter, not to any outer adapter that may
            // wrap it. NO_POSITION means the row is leaving the list, and the click does nothing.
            int tag = holder.getBindingAdapterPosition();
            if (tag == RecyclerView.NO_POSITION)
                return;
            if (getItem(tag).deviceType.equals("museGtag"))
                return;
            Bundle args = new Bundle();
            args.putString("deviceSerialID", getItem(tag).getDeviceSerialID());
            // Counts only the linked devices under this one parent, not every device of the user.
            args.putInt("totalDeviceNumber", getItemCount());
            args.putString("deviceType", getItem(tag).deviceType);
            // The view lives inside the parent list, so the lookup reaches the profile main
            // fragment's controller, which owns this action.
            Navigation.findNavController(view).navigate(R.id.action_myProfileMainFragment_to_myProfileMyDeviceFragment, args);
        });
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        ItemLinkedDeviceSubBinding binding;

        public MyHolder(ItemLinkedDeviceSubBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
