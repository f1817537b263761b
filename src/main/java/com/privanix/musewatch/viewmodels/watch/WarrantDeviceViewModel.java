/*
 * Holds a registered device and its warranty texts. setDevice stores the device and sets the
 * validity to one year after its registration time, while the status stays "Active" because no
 * method here changes it.
 */
package com.privanix.musewatch.viewmodels.watch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Calendar;

public class WarrantDeviceViewModel extends AndroidViewModel {
    public LiveData<DeviceInfo> device;
    public MutableLiveData<String> warranty_validity;
    public MutableLiveData<String> warranty_status;
    public RoomRepository roomRepository;
    public WarrantDeviceViewModel(@NonNull Application application) {
        super(application);
        device = new MutableLiveData<>();
        warranty_validity = new MutableLiveData<>("Mon DD,yy");
        warranty_status = new MutableLiveData<>("Active");
    }

    public void loadDevice(String sID) {
        // Swaps in whatever LiveData the repository returns; roomRepository is a public field that
        // callers must set before this call.
        device = roomRepository.getDeviceInfo(sID);
    }

    public void setDevice(DeviceInfo deviceInfo) {
        // Each call swaps in a new holder instead of setting a value, so anything still holding
        // the earlier device LiveData does not see the new device.
        device = new MutableLiveData<>(deviceInfo);
        Calendar c = Calendar.getInstance();
        c.setTime(deviceInfo.getRegisteredAt());
        // Adds one calendar year to the registration time, then formats it as full month name, day
        // and four-digit year.
        c.add(Calendar.YEAR, 1);
        warranty_validity.setValue(TimeUtils.getCustomTimeFormat(c.getTime(), "MMMM dd, yyyy"));
    }

    public void setWarranty_validity(DeviceInfo deviceInfo) {
        // Only replaces the device holder; warranty_validity is left as it was.
        device = new MutableLiveData<>(deviceInfo);
    }
}
