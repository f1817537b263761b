/*
 * Keeps one EventInfoModel observable: the constructor stores a placeholder with empty strings,
 * two current dates and zeros, and setEventModel loads an EventSchedule into that same instance.
 */
package com.privanix.musewatch.viewmodels.gtag.event;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.models.gtag.EventInfoModel;
import com.privanix.musewatch.room.entity.gtag.EventSchedule;

import java.util.Date;

public class EventInfoGtagViewModel extends AndroidViewModel {
    public MutableLiveData<EventInfoModel> eventModel;

    public EventInfoGtagViewModel(@NonNull Application application) {
        super(application);

        EventInfoModel model = new EventInfoModel(
                "",
                "",
                new Date(),
                new Date(),
                0,
                0,
                0,
                0,
                0
        );

        eventModel = new MutableLiveData<>(model);
    }

    /**
     * Mutates the current model in place, so observers holding it see new fields before the post
     * is delivered; postValue lets this run off the main thread.
     */
    public void setEventModel(EventSchedule item) {
        EventInfoModel model = eventModel.getValue();
        model.setEventItem(item);
        eventModel.postValue(model);
    }
}
