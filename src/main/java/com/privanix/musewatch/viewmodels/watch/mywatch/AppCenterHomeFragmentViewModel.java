/*
 * Builds the list of launchable apps on the phone and sorts them into three notification
 * categories: messages, alarm and calendar. loadAllApps queries the package manager on a single
 * background thread and swaps in the finished list in one assignment. getAllAppsForType then marks
 * which apps are chosen for one category and leaves out apps already assigned to the other two.
 * Choices are kept in selectedAppHasMap, keyed by category name, and the executor is shut down
 * when the view model is cleared.
 */
package com.privanix.musewatch.viewmodels.watch.mywatch;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.ArraySet;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.privanix.musewatch.utils.SharedPref;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppCenterHomeFragmentViewModel extends AndroidViewModel {

    public RoomRepository roomRepository;
    /**
     * Volatile so that a list assigned on the executor thread is seen by callers on other threads;
     * the list is replaced as a whole rather than added to.
     */
    volatile List<AppNotificationsEntity> allAppsModels = new ArrayList<>();
    public List<AppNotificationsEntity> allSelectedAppModels = new ArrayList<>();
    /**
     * A single thread, so overlapping loadAllApps calls run one after another.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Pre-filled with an empty list for each category, so lookups by these three names return a
     * list rather than null.
     */
    public HashMap<String, List<AppNotificationsEntity>> selectedAppHasMap = new HashMap<String, List<AppNotificationsEntity>>() {{
        put(AppNotificationsEntity.AppType.MESSAGES.name(), new ArrayList<>());
        put(AppNotificationsEntity.AppType.ALARM.name(), new ArrayList<>());
        put(AppNotificationsEntity.AppType.CALENDER.name(), new ArrayList<>());
    }};
    public MutableLiveData<Boolean> hideAssignApps = new MutableLiveData<>();
    public MutableLiveData<AppNotificationsEntity.AppType> currentTab = new MutableLiveData<>(AppNotificationsEntity.AppType.MESSAGES);

    public AppCenterHomeFragmentViewModel(@NonNull Application application) {
        super(application);

        roomRepository = RoomRepository.getInstanceWithApplication(getApplication());
    }

    /**
     * Returns at once. allAppsModels keeps its old value, empty at first, until the background
     * task finishes, so an earlier getAllAppsForType call sees that old list.
     */
    public void loadAllApps(String deviceSerialID) {
        executor.execute(() -> {
            List<AppNotificationsEntity> loadedApps = new ArrayList<>();
            Set<String> processedApps = new ArraySet<>();
            PackageManager packageManager = getApplication().getPackageManager();
            String userID = SharedPref.read("UserId", "");
            Intent i = new Intent(Intent.ACTION_MAIN, null);
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> availableActivities = packageManager.queryIntentActivities(i, PackageManager.GET_META_DATA);
            // Sorts by app label in lower case; if either label lookup throws, that pair is
            // ordered first-before-second.
            Collections.sort(availableActivities, (r1, r2) -> {
                try {
                    return packageManager.getApplicationLabel(packageManager.getApplicationInfo(r1.activityInfo.packageName, PackageManager.GET_META_DATA)).toString().toLowerCase()
                            .compareTo(packageManager.getApplicationLabel(packageManager.getApplicationInfo(r2.activityInfo.packageName, PackageManager.GET_META_DATA)).toString().toLowerCase());
                } catch (Exception e) {
                    return -1;
                }
            });
            for (ResolveInfo res : availableActivities) {
                // A package with several launcher activities appears only once, using its first
                // activity in sorted order.
                if (processedApps.contains(res.activityInfo.packageName))
                    continue;
                processedApps.add(res.activityInfo.packageName);
                // The id is a name-based UUID of serial, package and user id, so the same app on
                // the same watch for the same user always gets the same id; for example serial
                // "A1", package "com.x" and user "u" hash the string "A1com.xu".
                String s = deviceSerialID + res.activityInfo.packageName + userID;
                loadedApps.add(new AppNotificationsEntity(UUID.nameUUIDFromBytes(s.getBytes(StandardCharsets.UTF_8)).toString(),
                        res.activityInfo.packageName, res.loadLabel(packageManager).toString()));
            }
            allAppsModels = loadedApps;
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        executor.shutdown();
    }

    /**
     * Returns every loaded app except those chosen for the other two categories, and sets
     * isSelected on each returned app. The shared entity objects are changed in place, and chosen
     * ones also get appType.
     */
    public List<AppNotificationsEntity> getAllAppsForType(AppNotificationsEntity.AppType appType) {
        List<String> selectedApps = new ArrayList<>();
        Set<String> excludeApps = new ArraySet<>();

        List<AppNotificationsEntity> appIcons = selectedAppHasMap.get(AppNotificationsEntity.AppType.ALARM.name());
        List<AppNotificationsEntity> calenderIcons = selectedAppHasMap.get(AppNotificationsEntity.AppType.CALENDER.name());
        List<AppNotificationsEntity> messageIcons = selectedAppHasMap.get(AppNotificationsEntity.AppType.MESSAGES.name());

        switch (appType) {
            case ALARM:
                if (appIcons != null) {
                    for (AppNotificationsEntity icon : appIcons) {
                        selectedApps.add(icon.packageName);
                    }
                }
                // Relies on the map still holding lists for the other two categories.
                for (AppNotificationsEntity icon : messageIcons) {
                    excludeApps.add(icon.packageName);
                }
                for (AppNotificationsEntity icon : calenderIcons) {
                    excludeApps.add(icon.packageName);
                }
                break;
            case CALENDER:
                if (calenderIcons != null) {
                    for (AppNotificationsEntity icon : calenderIcons) {
                        selectedApps.add(icon.packageName);
                    }
                    for (AppNotificationsEntity icon : appIcons) {
                        excludeApps.add(icon.packageName);
                    }
                    for (AppNotificationsEntity icon : messageIcons) {
                        excludeApps.add(icon.packageName);
                    }
                }
                break;
            case MESSAGES:
                if (messageIcons != null) {
                    for (AppNotificationsEntity icon : messageIcons) {
                        selectedApps.add(icon.packageName);
                    }
                    for (AppNotificationsEntity icon : appIcons) {
                        excludeApps.add(icon.packageName);
                    }
                    for (AppNotificationsEntity icon : calenderIcons) {
                        excludeApps.add(icon.packageName);
                    }
                }
                break;
        }
        List<AppNotificationsEntity> allMyNotifications = new ArrayList<>();
        // Example: with "com.a" under MESSAGES and "com.b" under ALARM, a request for MESSAGES
        // returns com.a as selected, leaves out com.b, and returns every other app unselected.
        for (AppNotificationsEntity app : allAppsModels) {
            if (excludeApps.contains(app.packageName))
                continue;
            if (selectedApps.contains(app.packageName)) {
                app.appType = appType;
                app.isSelected = true;
            } else
                app.isSelected = false;

            allMyNotifications.add(app);
        }
        return allMyNotifications;
    }
}
