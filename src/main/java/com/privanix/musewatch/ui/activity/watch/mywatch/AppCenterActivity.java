/*
 * Holds device context and helpers for the app-center screens hosted here. These cover the serial
 * ID and origin from the intent, local storage of selected apps, haptic feedback, and the JSON
 * request bodies for the remote add and delete calls. Both payloads carry deviceSerialID, which is
 * read from the intent in onCreate, so the intent must supply it before these methods run.
 */
package com.privanix.musewatch.ui.activity.watch.mywatch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityAppCenterBinding;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.AppCenterItem;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import com.privanix.musewatch.utils.VibrationUtils;

public class AppCenterActivity extends AppCompatActivity {

    ActivityAppCenterBinding binding;
    public String deviceSerialID;
    /**
     * Raw "from" extra, stored for the hosted screens to read.
     */
    public String from;
    Vibrator mVibrator;
    RoomRepository roomRepository;
    RetrofitRepository retrofitRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_center);

        roomRepository = RoomRepository.getInstanceWithApplication(getApplication());
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        retrofitRepository = RetrofitRepository.getInstance();

        final Intent intent = getIntent();
        if (intent == null) return;

        deviceSerialID = intent.getStringExtra("deviceSerialID");
        from = intent.getStringExtra("from");
    }

    public void saveSelectedApps(List<AppNotificationsEntity> selectedApps) {
        // Writes the whole selection to local storage in one bulk call.
        roomRepository.bulkInsertAppNotifications(selectedApps);
    }

    public void giveHapticFeedback() {
        mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
    }

    /**
     * Builds one request for every app in the list. All items share the given category and the ON
     * notification and permission flags. For two apps of type T, updateData is a two-element array
     * whose items carry each app's id, package name and name with category T.
     */
    public void addAppsToAppCenter(List<AppNotificationsEntity> apps, AppNotificationsEntity.AppType type) {
        JsonObject add = new JsonObject();
        add.addProperty("deviceSerialID", deviceSerialID);
        add.addProperty("notificationStatus", "ON");
        add.addProperty("permissions", "ON");
        add.addProperty("appCategory", type.name());
        Gson gson = new Gson();
        List<AppCenterItem> appCenterItems = new ArrayList<>();
        for (AppNotificationsEntity item : apps) {
            appCenterItems.add(new AppCenterItem(item.id, item.packageName, item.name, type.name()));
        }
        // toJsonTree serializes the list from AppCenterItem's fields into a JSON array.
        add.add("updateData", gson.toJsonTree(appCenterItems));
        retrofitRepository.addAppsToAppCenter(add);
    }

    /**
     * Sends the IDs as a JSON array under "id" in a single delete request; an empty list still
     * sends an empty array.
     */
    public void deleteAppFromAppCenter(List<String> listOfId) {
        Gson gson = new Gson();
        JsonObject delete = new JsonObject();
        delete.addProperty("deviceSerialID", deviceSerialID);
        delete.add("id", gson.toJsonTree(listOfId));
        retrofitRepository.deleteAppFromAppCenter(delete);
    }

}
