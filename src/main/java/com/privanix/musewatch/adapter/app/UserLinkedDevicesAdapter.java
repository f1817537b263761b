/*
 * Shows a list of MuseDeviceModel entries as single-choice rows and keeps the chosen row index in
 * currentSelected. Tapping a row stores that row's binding position and redraws the whole list, so
 * only the row at currentSelected shows the selected radio background. Callers read the choice
 * back with the index-based getters, and can map a serial ID or MAC address to an index first.
 * setDeviceInfoList stores the given list by reference and redraws.
 */
package com.privanix.musewatch.adapter.app;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemLinkedDeviceBottomSheetBinding;
import com.privanix.musewatch.models.MuseDeviceModel;
import com.privanix.musewatch.utils.MuseDeviceTypes;

import java.util.List;

public class UserLinkedDevicesAdapter extends RecyclerView.Adapter<UserLinkedDevicesAdapter.Holder> {

    Context context;
    List<MuseDeviceModel> deviceInfoList;

    /**
     * Index of the highlighted row, starting at the first row. setDeviceInfoList does not change
     * it, so after a list swap it may point past the end and highlight nothing.
     */
    int currentSelected = 0;

    public int getCurrentSelected() {
        return currentSelected;
    }

    public void setCurrentSelected(int currentSelected) {
        this.currentSelected = currentSelected;
    }

    /**
     * Returns the MAC ID of the row at index. It returns null when that entry is null or its type
     * equals MuseDeviceTypes.museGtag. The index must be inside the list, or get throws.
     */
    public String getMacAddressOfSelectedItem(int index) {


        if (deviceInfoList.get(index) != null) {

            MuseDeviceModel item = deviceInfoList.get(index);
            if (!item.deviceType.equals(MuseDeviceTypes.museGtag)) {
                return deviceInfoList.get(index).getDeviceMacID();
            }

        }

        return null;


    }

    public String getDeviceTypeOfSelectedItem(int index) {
        return deviceInfoList.get(index).deviceType;
    }

    public MuseDeviceModel getDeviceOfSelectedItem(int index) {
        return deviceInfoList.get(index);
    }

    /**
     * Scans from the start and returns the first row whose serial ID equals the argument, or -1 if
     * none matches. With duplicate IDs the earliest index wins.
     */
    public int getIndexForDeviceSerialID(String DeviceSerialID) {

        for (int i = 0; i < deviceInfoList.size(); i++) {

            MuseDeviceModel item = deviceInfoList.get(i);
            if (item.getDeviceSerialID().equals(DeviceSerialID)) {
                return i;

            }

        }

        return -1;


    }

    /**
     * Same first-match scan as the serial ID lookup, but on MAC IDs. Any row whose MAC ID is null
     * makes equals throw before a match is found.
     */
    public int getIndexForMacAddress(String macAddress) {

        for (int i = 0; i < deviceInfoList.size(); i++) {

            MuseDeviceModel item = deviceInfoList.get(i);
            if (item.getDeviceMacID().equals(macAddress)) {
                return i;

            }

        }

        return -1;


    }


    public void setDeviceInfoList(List<MuseDeviceModel> deviceInfoList) {
        this.deviceInfoList = deviceInfoList;
        notifyDataSetChanged();
    }

    public UserLinkedDevicesAdapter(Context context, List<MuseDeviceModel> deviceInfoList) {
        this.context = context;
        this.deviceInfoList = deviceInfoList;

    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemLinkedDeviceBottomSheetBinding binding = ItemLinkedDeviceBottomSheetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        String deviceType = deviceInfoList.get(position).getDeviceType();
        String deviceSerialID = deviceInfoList.get(position).getDeviceSerialID();
        // A null name falls back to a fixed label. Type and serial ID are joined as they are, so a
        // null value shows as the text "null".
        String deviceName = deviceInfoList.get(position).getDeviceName() != null ? deviceInfoList.get(position).getDeviceName() : "Muse's Device";

        holder.binding.tvLinkedDeviceType.setText(deviceType + " - " + deviceSerialID);
        holder.binding.tvLinkedDeviceName.setText(deviceName);


        // Both branches set a background because a recycled holder keeps the one from its last
        // bind.
        if (position == currentSelected) {
            holder.binding.ivLinkedDevice.setBackgroundResource(R.drawable.background_radio_button_selected_view);
        } else {
            holder.binding.ivLinkedDevice.setBackgroundResource(R.drawable.background_radio_button_unselected_view);
        }

        holder.binding.itemSingleLinkedDevice.setOnClickListener(view -> {

            // notifyDataSetChanged rebinds every row, so the row selected before loses its
            // highlight and the tapped one gains it.
            currentSelected = holder.getBindingAdapterPosition();
            Log.d("MyWatchFragment", "onBindViewHolder: " + holder.getBindingAdapterPosition());

            notifyDataSetChanged();

        });


    }

    @Override
    public int getItemCount() {
        // The count always follows the list most recently set, so that list must not be null.
        return deviceInfoList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        ItemLinkedDeviceBottomSheetBinding binding;

        public Holder(@NonNull ItemLinkedDeviceBottomSheetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
