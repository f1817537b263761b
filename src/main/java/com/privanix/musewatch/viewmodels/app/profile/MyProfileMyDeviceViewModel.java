package com.privanix.musewatch.viewmodels.app.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;

/**
 * One linked device as Room holds it, and whether its name is being edited.
 */
public class MyProfileMyDeviceViewModel extends ViewModel {

    public MediatorLiveData<DeviceInfo> device = new MediatorLiveData<>();
    public MutableLiveData<Boolean> isNameEditable = new MutableLiveData<>(false);

    private LiveData<DeviceInfo> source;

    /**
     * Follows the Room row of the given serial, replacing the device followed before.
     */
    public void loadDevice(String deviceSerialID) {
        if (source != null) {
            device.removeSource(source);
        }
        source = RoomRepository.getInstance().getDeviceInfo(deviceSerialID);
        device.addSource(source, device::setValue);
    }
}
