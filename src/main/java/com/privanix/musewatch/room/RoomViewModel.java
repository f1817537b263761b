/*
 * Exposes caller ID contacts, the next sleep schedule and app notifications for a device as
 * LiveData, and deletes notifications. Every call is delegated to one RoomRepository kept in a
 * static field that all instances share.
 */
package com.privanix.musewatch.room;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.room.entity.relations.CallerIdContactsJoined;

import java.util.List;

public class RoomViewModel extends ViewModel {

    /**
     * Static, so the repository outlives any single view model and is created only by the first
     * instance that finds it null.
     */
    public static RoomRepository repository;

    /**
     * Because this constructor takes a Context, the default ViewModel factory cannot create the
     * class, so a custom factory must supply the Context.
     */
    public RoomViewModel(Context context) {
        if (repository == null) {
            // Uses the application context so the shared static repository does not keep a
            // shorter-lived Context, such as an Activity, alive.
            repository = new RoomRepository(context.getApplicationContext());
        }
    }

    public LiveData<List<CallerIdContactsJoined>> getAllCallerIdContacts(String deviceSerialID) {
        return repository.getAllCallerIdContacts(deviceSerialID);
    }

    public LiveData<SleepScheduleEntity> getNextSleepSchedule(String deviceSerialID) {
        return repository.getNextSleepSchedule(deviceSerialID);
    }

    public LiveData<List<AppNotificationsEntity>> getAllAppNotifications(String deviceSerialID) {
        return repository.getAllAppNotifications(deviceSerialID);
    }

    public void deleteAppNotification(AppNotificationsEntity appNotificationsEntity) {
        repository.deleteAppNotifications(appNotificationsEntity);
    }
}
