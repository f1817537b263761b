/*
 * Holds state for a watch home screen: placeholder and header text, visibility flags for the
 * connection icon and the reconnection banner, a reminder count label, and a connection model
 * derived from Bluetooth data. connectionModel stays null until setWatchConnectionModel is called,
 * so that call must come before anything observes it. startCallerIdActivity opens the caller ID
 * screen from the application context.
 */
package com.privanix.musewatch.viewmodels.watch.home;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.privanix.musewatch.models.BluetoothData;
import com.privanix.musewatch.models.watch.WatchConnectionModel;
import com.privanix.musewatch.ui.activity.watch.CallerIdActivity;

import kotlin.jvm.functions.Function1;

public class MyWatchViewModel extends AndroidViewModel {

    private final MutableLiveData<String> mText;
    MutableLiveData<String> headText;
    public LiveData<WatchConnectionModel> connectionModel;

    MutableLiveData<Integer> reconnectionBannerVisibility, connectionIconVisibility;

    public MutableLiveData<String> noOfRemindersToday = new MutableLiveData<>("");

    public MyWatchViewModel(@NonNull Application application) {
        super(application);
        mText = new MutableLiveData<>();
        mText.setValue("This is my watch fragment");
        headText = new MutableLiveData<>("My Watch");
        connectionIconVisibility = new MutableLiveData<>(View.VISIBLE);
        // The icon starts visible and the banner hidden, stored as View visibility constants.
        reconnectionBannerVisibility = new MutableLiveData<>(View.GONE);
    }

    public void startCallerIdActivity(String btAddress){
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from an application
        // context rather than from an activity.
        this.getApplication().startActivity(new Intent(this.getApplication(), CallerIdActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("deviceAddress", btAddress)
                .putExtra("from", "mywatch"));
    }

    public LiveData<String> getText() {
        return mText;
    }

    public LiveData<String> getHead() {
        return headText;
    }

    public void setWatchConnectionModel(LiveData<BluetoothData> bluetoothData) {
        // distinctUntilChanged drops values that are equal to the previous one, so a new
        // WatchConnectionModel is built only when the Bluetooth data changes. Each call replaces
        // the field, and observers of an earlier chain keep that earlier chain.
        connectionModel = Transformations.map(Transformations.distinctUntilChanged(bluetoothData),
                (Function1<BluetoothData, WatchConnectionModel>) watchConnectionObject ->
                new WatchConnectionModel(watchConnectionObject.connectionStatus, watchConnectionObject.batteryPercentage));
    }
}
