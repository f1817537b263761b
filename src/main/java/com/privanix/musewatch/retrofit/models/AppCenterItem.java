/*
 * Groups an app's id, package name, name and category in package-private fields that have no
 * getters.
 */
package com.privanix.musewatch.retrofit.models;

public class AppCenterItem {
    String appID,packageName,appName,appCategory;

    public AppCenterItem(String appID, String packageName, String appName, String appCategory) {
        this.appID = appID;
        this.packageName = packageName;
        this.appName = appName;
        this.appCategory = appCategory;
    }
}
