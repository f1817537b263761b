package com.privanix.musewatch.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.APINames;
import com.google.gson.JsonObject;

/**
 * A sleep-schedule request that could not reach the server, kept with its body so it can be sent
 * again. requestType is ADD, EDIT or DELETE.
 */
@Entity
public class FailedApiCalls {
    @PrimaryKey
    @NonNull
    public String id;
    public APINames apiName;
    public String requestType;
    public JsonObject requestData;

    public FailedApiCalls(@NonNull String id, APINames apiName, String requestType, JsonObject requestData) {
        this.id = id;
        this.apiName = apiName;
        this.requestType = requestType;
        this.requestData = requestData;
    }
}
