package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of the apps chosen for the watch's app center. Each App carries the same keys that
 * AppCenterItem uploads.
 */
public class FetchAppsForCenterResponseModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<App> appCenter;

        public List<App> getAppCenter() {
            return appCenter;
        }
    }

    /**
     * appCategory holds an AppNotificationsEntity.AppType name such as "MESSAGES".
     */
    public static class App {
        public String appID;
        public String packageName;
        public String appName;
        public String appCategory;
    }
}
