package com.privanix.musewatch.retrofit;

import com.privanix.musewatch.retrofit.models.ring.BloodPressureResponseModel;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the blood pressure processor, which listens on its own port
 * (BuildConfig.BASE_BP_PORT) of the backend host.
 */
public interface ApiBloodPressureRequest {

    /**
     * The body holds the sampling frequency ("fs") and the PPG samples ("ppg").
     */
    @POST("/api/v0/bp/process/signal")
    Call<BloodPressureResponseModel> processBPSignal(@Body JsonObject body);
}
