/*
 * Shows BLE devices found by a scan as one row each, labelled with the device name and the rest of
 * its advertising data as upper-case hex. setArrayList replaces the whole list and redraws every
 * row. onBindViewHolder builds the label and wires a row click that hands the device to the
 * hosting ScanManualDeviceActivity through the stored context. The context given to the
 * constructor or setContext supplies the inflater, and it must be that activity for clicks to
 * work.
 */
package com.privanix.musewatch.adapter.watch.callibration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanManualDeviceActivity;

import java.util.ArrayList;
import java.util.List;

public class ScannedDeviceAdapter extends RecyclerView.Adapter<ScannedDeviceAdapter.ScannedDeviceViewModel> {

    /**
     * Starts empty, so getItemCount returns 0 before any list is set; setArrayList keeps the
     * caller's list itself, not a copy.
     */
    List<CustomBLEDevice> arrayList = new ArrayList<>();
    Context context;

    public ScannedDeviceAdapter(Context context) {
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setArrayList(List<CustomBLEDevice> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ScannedDeviceViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScannedDeviceViewModel(LayoutInflater.from(context).inflate(R.layout.layout_each_device,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ScannedDeviceViewModel holder, int position) {
        // Hex text of the device's advertising bytes, upper-cased so the label reads the same
        // whatever case the converter returns.
        String str = ValueConverter.byteArrayToHex(arrayList.get(position).getAdvData()).toUpperCase();
        // With no advertising data the row is cleared.
        if (str.isEmpty()) {
            holder.tvDeviceName.setText("");
            // The listener is cleared too, because a recycled row may still carry the click of the
            // device it showed before.
            holder.itemView.setOnClickListener(null);
            return;
        }
        // skip the first two bytes (four hex chars) of the advertising data
        String tempstr = str.substring(4);
        // The label is "name - remaining hex"; for example, name "W1" and hex "0201AB" give "W1 -
        // AB".
        String name = arrayList.get(position).getDevice().getName() + " - " + tempstr;
        holder.tvDeviceName.setText(name);
        // A click hands the bound device to the activity's pairDevice; the cast succeeds only when
        // the context is a ScanManualDeviceActivity.
        holder.itemView.setOnClickListener(v -> {
            ((ScanManualDeviceActivity)context).pairDevice(arrayList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up the name label once per inflated row, so binds do not repeat findViewById.
     */
    public static class ScannedDeviceViewModel extends RecyclerView.ViewHolder{
        TextView tvDeviceName;
        public ScannedDeviceViewModel(@NonNull View itemView) {
            super(itemView);
            tvDeviceName = itemView.findViewById(R.id.tv_watch_name);
        }
    }
}
