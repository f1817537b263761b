/*
 * Lists scanned BLE devices with a label built from the device type and the last four characters
 * of a serial ID, and sends a tapped device to the hosting activity for pairing. When the device
 * has no usable serial ID, one is built from its model ID and MAC address. The list starts empty
 * and is replaced as a whole through setArrayList, which redraws every row.
 */
package com.privanix.musewatch.adapter.ring;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.ui.activity.ring.setup.ScanManualCaseActivity;
import com.privanix.musewatch.ui.activity.ring.setup.ScanManualRingOneActivity;
import com.privanix.musewatch.utils.MuseUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RingScannedDeviceAdapter extends RecyclerView.Adapter<RingScannedDeviceAdapter.ScannedDeviceViewModel> {
    List<CustomBLEDevice> arrayList = new ArrayList<>();
    /**
     * Used both to inflate rows and as the pairing target, so it must be the hosting activity for
     * the tapped device's type.
     */
    Context context;

    public RingScannedDeviceAdapter(Context context) {
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setArrayList(List<CustomBLEDevice> arrayList) {
        this.arrayList = arrayList;
        // Replacing the whole list has no diff, so every row is redrawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ScannedDeviceViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScannedDeviceViewModel(LayoutInflater.from(context).inflate(R.layout.layout_ring_each_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ScannedDeviceViewModel holder, int position) {
        String ringName = "";
        CustomBLEDevice customBLEDevice = arrayList.get(position);
        // Ring and case get fixed prefixes; any other device uses its advertised Bluetooth name.
        if (customBLEDevice.getDeviceType() == DeviceType.museRingOne)
            ringName = "RingOne - ";
        else if (customBLEDevice.getDeviceType() == DeviceType.museRingOneCase)
            ringName = "RingOne Case - ";
        else ringName = customBLEDevice.getDevice().getName() + " - ";
        String _serialID = customBLEDevice.getDeviceSerialID();
        // Fall back to a serial ID derived from the model and MAC address
        if (_serialID == null || _serialID.length() < 4) {
            _serialID = "";
            // If building the fallback throws, _serialID stays empty and the label ends in "0000".
            try {
                _serialID = MuseUtils.getModelIDFromDeviceType(customBLEDevice.getDeviceType().name()) +
                        MuseUtils.convertMacIDToDeviceSerialID(customBLEDevice.getDevice().getAddress());
            } catch (Exception e) {
            }
        }
        // Only the last four characters are shown, upper-cased with an English locale so the
        // result does not depend on the device language, so "AB12cd34" becomes "CD34".
        if (_serialID.length() >= 4)
            holder.tvDeviceName.setText(ringName + _serialID.substring(_serialID.length() - 4).toUpperCase(Locale.ENGLISH));
        else
            holder.tvDeviceName.setText(ringName + "0000");
        // The cast depends on the device type: a ring tap expects ScanManualRingOneActivity and a
        // case tap expects ScanManualCaseActivity, and other device types do nothing on tap.
        holder.itemView.setOnClickListener(view -> {
            if (customBLEDevice.getDeviceType() == DeviceType.museRingOne) {
                ((ScanManualRingOneActivity) context).pairDevice(arrayList.get(position));
            } else if (customBLEDevice.getDeviceType() == DeviceType.museRingOneCase) {
                ((ScanManualCaseActivity) context).pairDevice(arrayList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ScannedDeviceViewModel extends RecyclerView.ViewHolder {
        TextView tvDeviceName;

        public ScannedDeviceViewModel(@NonNull View itemView) {
            super(itemView);
            // The row layout's view with this ID holds the device label.
            tvDeviceName = itemView.findViewById(R.id.tv_watch_name);
        }
    }
}
