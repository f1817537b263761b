/*
 * Lists the user's devices with a DiffUtil-backed ListAdapter. Rows change through submitList and
 * MUSE_DEVICE_ITEM_CALLBACK, not through notify calls. Each row picks an icon from the device type
 * string and binds the device. When a device has linked devices, the row builds a nested
 * UserAllLinkedDevicesAdapter for them. A click on any row that is not a museGtag opens the device
 * detail screen, passing the serial, the type and the total device count.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemLinkedDeviceAllBinding;
import com.privanix.musewatch.models.MuseDeviceModel;
import com.privanix.musewatch.utils.DiffUtils;

public class UserAllDevicesAdapter extends ListAdapter<MuseDeviceModel, UserAllDevicesAdapter.MyHolder> {

    public UserAllDevicesAdapter() {
        super(DiffUtils.MUSE_DEVICE_ITEM_CALLBACK);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLinkedDeviceAllBinding binding = ItemLinkedDeviceAllBinding.inflate(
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
        // A switch on a String calls hashCode, so a null device type throws here. Unknown types
        // fall back to the connecting-status image.
        switch (getItem(position).getDeviceType()) {
            case "museHybrid":
                drawable = context.getDrawable(R.drawable.image_watch_new);
                break;
            case "museGrandeur":
                drawable = context.getDrawable(R.drawable.image_watch_grandeur);
                break;
            case "museRingOne":
                drawable = context.getDrawable(R.drawable.image_device_ring_item);
                break;
            case "museRingOneCase":
                drawable = context.getDrawable(R.drawable.ic_ringone_pairing_started);
                break;
            case "museGtag":
                drawable = context.getDrawable(R.drawable.muse_gtag_header);
                break;
            default:
                drawable = context.getDrawable(R.drawable.image_connection_status_connecting);
                break;
        }
        holder.binding.setIcon(drawable);
        holder.binding.setDevice(getItem(position));
        // A fresh child adapter and layout manager are made on every bind. The else branch clears
        // the child list, so a reused holder does not keep the previous device's linked rows.
        // linkedDevices must not be null.
        if(!getItem(position).linkedDevices.isEmpty()){
            UserAllLinkedDevicesAdapter adapter = new UserAllLinkedDevicesAdapter();
            holder.binding.recyLinkedDevices.setAdapter(adapter);
            holder.binding.recyLinkedDevices.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            adapter.submitList(getItem(position).linkedDevices);
        } else {
            holder.binding.recyLinkedDevices.setAdapter(null);
        }

        // The last row hides imageView10; other rows show it.
        if (position == getItemCount() - 1) {
            holder.binding.imageView10.setVisibility(View.GONE);
        } else {
            holder.binding.imageView10.setVisibility(View.VISIBLE);
        }

        // The tag keeps the position seen at bind time; the click reads the item at the holder's current position.
        holder.binding.getRoot().setTag(position);
        holder.binding.getRoot().setOnClickListener(view -> {
            // NO_POSITION comes back while the row is being removed or an update is still pending,
            // and the click is then ignored.
            int tag = holder.getAdapterPosition();
            if (tag == RecyclerView.NO_POSITION)
                return;
            // museGtag rows stay clickable but never navigate.
            if (getItem(tag).deviceType.equals("museGtag"))
                return;
            Bundle args = new Bundle();
            args.putString("deviceSerialID", getItem(tag).getDeviceSerialID());
            // The count of top-level devices in this list. Linked devices inside rows are not
            // included.
            args.putInt("totalDeviceNumber", getItemCount());
            args.putString("deviceType", getItem(tag).deviceType);
            // The action id ties this adapter to the profile main fragment's navigation graph. The
            // controller is found from the clicked view.
            Navigation.findNavController(view).navigate(R.id.action_myProfileMainFragment_to_myProfileMyDeviceFragment, args);

        });
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemLinkedDeviceAllBinding binding;

        public MyHolder(ItemLinkedDeviceAllBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
