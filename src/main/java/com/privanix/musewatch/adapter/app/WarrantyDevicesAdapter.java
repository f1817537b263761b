/*
 * Shows DeviceInfo rows as a single-choice list, with the starting selected row index given at
 * construction. A tap moves the selection, rebinds only the old and new rows, and then reports the
 * tapped index to a deviceClickHandler if one was registered through setItemClicker.
 */
package com.privanix.musewatch.adapter.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemWarrantyLinkedDeviceBinding;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.utils.DiffUtils;

public class WarrantyDevicesAdapter extends ListAdapter<DeviceInfo, WarrantyDevicesAdapter.MyHolder> {

    /**
     * Row index drawn with the selected radio image. A value outside the list highlights no row.
     */
    int selectedDevice;
    boolean isClickerSet = false;
    deviceClickHandler clicker;


    public WarrantyDevicesAdapter(int position) {
        super(DiffUtils.DEVICE_INFO_ITEM_CALLBACK);
        selectedDevice = position;
    }

    public interface deviceClickHandler {
        void onItemClick(int pos);
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemWarrantyLinkedDeviceBinding binding = ItemWarrantyLinkedDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {


        DeviceInfo deviceInfo = getItem(position);

        // Both images are set in turn because recycled holders keep the background from their
        // previous bind.
        if (selectedDevice == position) {
            holder.binding.ivSelector.setBackgroundResource(R.drawable.custom_radio_button_line_selected);
        } else {
            holder.binding.ivSelector.setBackgroundResource(R.drawable.custom_radio_button_line);
        }

        holder.binding.setDevice(deviceInfo);
        // imageView10 is hidden only on the last row and shown on every other row.
        holder.binding.imageView10.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        holder.binding.getRoot().setTag(position);
        holder.binding.getRoot().setOnClickListener(view -> {

            int tag = (int) view.getTag();

            // The old index is kept before it is overwritten so both rows can be redrawn. For
            // example, moving from 0 to 2 rebinds row 0 as unselected and row 2 as selected.
            // Tapping the row already selected notifies that row twice.
            int currentPosition = this.selectedDevice;
            this.selectedDevice = tag;
            notifyItemChanged(currentPosition);
            notifyItemChanged(selectedDevice);

            // The handler runs only after setItemClicker has been called.
            if (isClickerSet)
                clicker.onItemClick(tag);


        });

    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        ItemWarrantyLinkedDeviceBinding binding;

        public MyHolder(@NonNull ItemWarrantyLinkedDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setItemClicker(deviceClickHandler clicker) {
        this.clicker = clicker;
        this.isClickerSet = true;
    }


}
