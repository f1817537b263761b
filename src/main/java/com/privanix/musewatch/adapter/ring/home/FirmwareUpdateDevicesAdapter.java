/*
 * Lists devices for the firmware update screen, using a ListAdapter whose changes are diffed with
 * the shared muse device item callback. Each row's data binding gets the device model, an icon
 * picked from its device type, and the click listener given to the constructor.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemRingFwUpdateDeviceBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.MuseDeviceModel;
import com.privanix.musewatch.utils.DiffUtils;

public class FirmwareUpdateDevicesAdapter extends ListAdapter<MuseDeviceModel, FirmwareUpdateDevicesAdapter.Holder> {


    public DeviceClick listener;

    public FirmwareUpdateDevicesAdapter(DeviceClick listener) {
        super(DiffUtils.MUSE_DEVICE_ITEM_CALLBACK);
        this.listener = listener;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingFwUpdateDeviceBinding binding = ItemRingFwUpdateDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The ring image is used only when deviceType equals the name of DeviceType.museRingOne;
        // any other value shows the case image. deviceType must be non-null, since equals is
        // called on it.
        Drawable icon = AppCompatResources.getDrawable(holder.itemView.getContext(), getItem(position).deviceType.equals(DeviceType.museRingOne.name()) ? R.drawable.image_device_ring_item : R.drawable.image_device_case);
        holder.binding.setIcon(icon);
        holder.binding.setClicker(listener);
        holder.binding.setDevice(getItem(position));
    }

    public static class Holder extends RecyclerView.ViewHolder {

        ItemRingFwUpdateDeviceBinding binding;

        public Holder(ItemRingFwUpdateDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the model of the device a row belongs to.
     */
    public interface DeviceClick {
        void onClick(MuseDeviceModel model);
    }

}
