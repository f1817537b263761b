package com.privanix.musewatch.retrofit;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.enums.APINames;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.FetchButtonControlsResponseModel;
import com.privanix.musewatch.retrofit.models.FetchSleepScheduleResponseModel;
import com.privanix.musewatch.retrofit.models.FetchSosContactsResponseModel;
import com.privanix.musewatch.retrofit.models.SecondaryPhoneVerifyOTPRequestModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberRequestModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberResponseModel;
import com.privanix.musewatch.retrofit.models.UpdateEmailRequestModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.FailedApiCalls;
import com.privanix.musewatch.utils.ErrorUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps each backend call as a LiveData that receives one value when the request ends. On a 2xx
 * response that value is the decoded body, on any other status the error body parsed into a model,
 * and when no response arrives a generated error model. No Call is kept, so a request cannot be
 * cancelled and still finishes after its observers are gone; a late observer still receives the
 * stored value.
 */
public class RetrofitRepository {
    /**
     * Used by every method except sendForgotOTPToNumber.
     */
    private final ApiRequest apiRequest;
    /**
     * Used only by sendForgotOTPToNumber.
     */
    private final ApiNoAuthRequest apiNoAuthRequest;
    /**
     * Used only by the three sleep schedule writes, to record requests that failed in transit.
     */
    private final RoomRepository roomRepository;

    /**
     * Returns at once with an empty LiveData; observers see a value only after the callback runs.
     * setValue needs the main thread, which is where Retrofit on Android delivers enqueue
     * callbacks by default.
     */
    public LiveData<DefaultResponseModel> updateButtonPreset(JsonObject data) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        // The body sent is the result of addMetaDataToRequestBody, not data itself.
        apiRequest.updateButtonPreset(addMetaDataToRequestBody(data)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response
            ) {
                // A non-2xx status such as 400 or 500 carries no success body, so the error body
                // is decoded instead and observers get one model type either way.
                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(),
                            DefaultResponseModel.class));
                } else {
                    // Retrofit can return a null body on a 2xx reply without content, such as 204,
                    // so observers may receive null here.
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                // Runs when no usable response exists: network errors, timeouts, or a body that
                // cannot be decoded. There is no status code to report.
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    //ButtonPresets
    public LiveData<DefaultResponseModel> deleteButtonPreset(JsonObject data) {
        // Same flow as updateButtonPreset, with metadata added to the body.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.deleteButtonPreset(addMetaDataToRequestBody(data)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(),
                            DefaultResponseModel.class));
                } else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * Same flow, but both the success body and the fallback are FetchButtonControlsResponseModel.
     */
    public LiveData<FetchButtonControlsResponseModel> fetchButtonPreset(JsonObject data) {
        MutableLiveData<FetchButtonControlsResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.fetchButtonPreset(addMetaDataToRequestBody(data)).enqueue(new Callback<FetchButtonControlsResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<FetchButtonControlsResponseModel> call, @NonNull Response<FetchButtonControlsResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(),
                            FetchButtonControlsResponseModel.class));
                } else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<FetchButtonControlsResponseModel> call, @NonNull Throwable t) {
                // generateDefaultError takes the target class, so the fallback has the type the
                // observers expect.
                responseModel.setValue(DefaultResponseModel.generateDefaultError(FetchButtonControlsResponseModel.class, t));
            }
        });
        return responseModel;
    }


    //SOS Contacts
    public LiveData<DefaultResponseModel> addSos(JsonObject data) {
        // Same flow as updateButtonPreset.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.addSos(addMetaDataToRequestBody(data)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(),
                            FetchButtonControlsResponseModel.class));
                } else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<DefaultResponseModel> deleteSos(JsonObject data) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.deleteSos(addMetaDataToRequestBody(data)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(),
                            FetchButtonControlsResponseModel.class));
                } else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * Same flow, typed FetchSosContactsResponseModel for success, error and fallback.
     */
    public LiveData<FetchSosContactsResponseModel> fetchSos(JsonObject data) {
        MutableLiveData<FetchSosContactsResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.fetchSos(addMetaDataToRequestBody(data)).enqueue(new Callback<FetchSosContactsResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<FetchSosContactsResponseModel> call, @NonNull Response<FetchSosContactsResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(),
                            FetchSosContactsResponseModel.class));
                } else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<FetchSosContactsResponseModel> call, @NonNull Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(FetchSosContactsResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * Same flow as updateButtonPreset; a failure is only reported, never recorded for later.
     */
    public LiveData<DefaultResponseModel> triggerSos(JsonObject data) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.triggerSos(addMetaDataToRequestBody(data)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(),
                            FetchButtonControlsResponseModel.class));
                } else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<DefaultResponseModel> updateSos(JsonObject data) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.updateSos(addMetaDataToRequestBody(data)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(),
                            FetchButtonControlsResponseModel.class));
                } else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    //Personal Info
    public LiveData<DefaultResponseModel> updatePersonalInfo(JsonObject data) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.updatePersonalInfo(addMetaDataToRequestBody(data)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(),
                            FetchButtonControlsResponseModel.class));
                } else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * Of the requests here, only the sleep schedule writes record a failed call in Room.
     */
    public LiveData<DefaultResponseModel> createSleepSchedule(JsonObject data) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.createSleepSchedule(addMetaDataToRequestBody(data)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(),
                            FetchButtonControlsResponseModel.class));
                } else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                // Only a transport failure is recorded; a non-2xx reply goes to observers and is
                // not stored. Each record gets a fresh random UUID as its key, so the upsert adds
                // a row every time and the same schedule failing twice is recorded twice.
                roomRepository.upsertFailedAPICalls(
                        new FailedApiCalls(
                                UUID.randomUUID().toString(),
                                APINames.addSleepSchedule,
                                "ADD",
                                data));
                // The Room write is requested before observers learn of the failure.
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<DefaultResponseModel> updateSleepSchedule(JsonObject data) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.updateSleepSchedule(addMetaDataToRequestBody(data)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(),
                            FetchButtonControlsResponseModel.class));
                } else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                // Same recording as createSleepSchedule, labelled editSleepSchedule and EDIT.
                roomRepository.upsertFailedAPICalls(
                        new FailedApiCalls(
                                UUID.randomUUID().toString(),
                                APINames.editSleepSchedule,
                                "EDIT",
                                data));
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<DefaultResponseModel> deleteSleepSchedules(JsonObject data) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.deleteSleepSchedules(addMetaDataToRequestBody(data)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(),
                            FetchButtonControlsResponseModel.class));
                } else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                // Same recording as createSleepSchedule, labelled deleteSleepSchedule and DELETE.
                roomRepository.upsertFailedAPICalls(
                        new FailedApiCalls(
                                UUID.randomUUID().toString(),
                                APINames.deleteSleepSchedule,
                                "DELETE",
                                data));
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<FetchSleepScheduleResponseModel> fetchSleepSchedules(JsonObject data) {
        MutableLiveData<FetchSleepScheduleResponseModel> responseModel = new MutableLiveData<>();
        // Unlike the other JsonObject requests, the body goes out as passed, without
        // addMetaDataToRequestBody.
        apiRequest.fetchSleepSchedules(data).enqueue(new Callback<FetchSleepScheduleResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<FetchSleepScheduleResponseModel> call, @NonNull Response<FetchSleepScheduleResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(),
                            FetchSleepScheduleResponseModel.class));
                } else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<FetchSleepScheduleResponseModel> call, @NonNull Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(FetchSleepScheduleResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * Sends the request model as given; no metadata is added.
     */
    public MutableLiveData<DefaultResponseModel> updateEmail(UpdateEmailRequestModel updateEmailRequest) {
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        // This Gson instance serves only the log line below.
        Gson gson = new Gson();
        Log.d("ApiRequest", "updateEmailRequest: " + gson.toJson(updateEmailRequest));
        apiRequest.updateEmail(updateEmailRequest).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel defaultResponseModel = ErrorUtils.parseError(
                            response.errorBody(),
                            DefaultResponseModel.class);
                    responseData.setValue(defaultResponseModel);
                    // Without this return the parsed error would be replaced by response.body().
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    /**
     * Sends the JsonObject as given, without metadata. The log line carries no request content.
     */
    public MutableLiveData<DefaultResponseModel> verifyEmailOTP(JsonObject updateEmailRequest) {
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        Log.d("ApiRequest", "updateEmailOTP Request");
        apiRequest.verifyEmailOTP(updateEmailRequest).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel defaultResponseModel = ErrorUtils.parseError(
                            response.errorBody(),
                            DefaultResponseModel.class);
                    responseData.setValue(defaultResponseModel);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    /**
     * Returns SendOTPToNumberResponseModel for success, error and fallback alike.
     */
    public MutableLiveData<SendOTPToNumberResponseModel> updateSecondaryPhone(SendOTPToNumberRequestModel updateSecondaryPhoneRequest, String androidID
    ) {
        MutableLiveData<SendOTPToNumberResponseModel> responseData = new MutableLiveData<>();
        Gson gson = new Gson();
        // Writes androidID into the caller's request object before logging and sending, so the
        // caller's model keeps that phoneID afterwards.
        updateSecondaryPhoneRequest.phoneID = androidID;
        Log.d("ApiRequest", "updateSecondaryPhoneRequest: " + gson.toJson(updateSecondaryPhoneRequest));
        apiRequest.updateSecondaryPhone(updateSecondaryPhoneRequest).enqueue(new Callback<SendOTPToNumberResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<SendOTPToNumberResponseModel> call,
                    @NonNull Response<SendOTPToNumberResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    SendOTPToNumberResponseModel defaultResponseModel = ErrorUtils.parseError(
                            response.errorBody(),
                            SendOTPToNumberResponseModel.class);
                    responseData.setValue(defaultResponseModel);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(
                    @NonNull Call<SendOTPToNumberResponseModel> call, @NonNull Throwable t
            ) {
                responseData.setValue(SendOTPToNumberResponseModel.generateDefaultError(SendOTPToNumberResponseModel.class, t));
            }
        });
        return responseData;
    }

    /**
     * Same flow as verifyEmailOTP; the request model is sent unchanged.
     */
    public MutableLiveData<DefaultResponseModel> verifySecondaryPhoneOTP(SecondaryPhoneVerifyOTPRequestModel updateSecondaryPhoneOTPRequest) {
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        Log.d("ApiRequest", "updateSecondaryPhone OTP Request");
        apiRequest.verifySecondaryPhoneOTP(updateSecondaryPhoneOTPRequest).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel defaultResponseModel = ErrorUtils.parseError(
                            response.errorBody(),
                            DefaultResponseModel.class);
                    responseData.setValue(defaultResponseModel);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    /**
     * Metadata is added to the body, as in the button preset and SOS calls.
     */
    public MutableLiveData<DefaultResponseModel> removeDevice(JsonObject data) {
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.removeDevice(addMetaDataToRequestBody(data)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel defaultResponseModel = ErrorUtils.parseError(
                            response.errorBody(),
                            DefaultResponseModel.class);
                    responseData.setValue(defaultResponseModel);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    /**
     * Same flow as removeDevice.
     */
    public MutableLiveData<DefaultResponseModel> addResetLogs(JsonObject data) {
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addResetLogs(addMetaDataToRequestBody(data)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel defaultResponseModel = ErrorUtils.parseError(
                            response.errorBody(),
                            DefaultResponseModel.class);
                    responseData.setValue(defaultResponseModel);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    /**
     * Same shape as updateSecondaryPhone, but on a different client.
     */
    public MutableLiveData<SendOTPToNumberResponseModel> sendForgotOTPToNumber(SendOTPToNumberRequestModel otpRequest, String androidID
    ) {
        MutableLiveData<SendOTPToNumberResponseModel> otpResponseData = new MutableLiveData<>();
        Gson gson = new Gson();
        // Mutates the caller's request the same way updateSecondaryPhone does.
        otpRequest.phoneID = androidID;
        Log.d("ApiRequest", "sendForgotOTPToNumber: " + gson.toJson(otpRequest));
        // The only call here that goes through apiNoAuthRequest instead of apiRequest.
        apiNoAuthRequest.sendForgotOTPToNumber(otpRequest).enqueue(new Callback<SendOTPToNumberResponseModel>() {
            @Override
            public void onResponse(
                    @NonNull Call<SendOTPToNumberResponseModel> call,
                    @NonNull Response<SendOTPToNumberResponseModel> response
            ) {
                if (!response.isSuccessful()) {
                    SendOTPToNumberResponseModel defaultResponseModel = ErrorUtils.parseError(
                            response.errorBody(),
                            SendOTPToNumberResponseModel.class);
                    otpResponseData.setValue(defaultResponseModel);
                    return;
                }
                otpResponseData.setValue(response.body());
            }

            @Override
            public void onFailure(
                    @NonNull Call<SendOTPToNumberResponseModel> call, @NonNull Throwable t
            ) {
                // The fallback is built with the SendOTPToNumberResponseModel class, so observers
                // get the same type as on success.
                otpResponseData.setValue(DefaultResponseModel.generateDefaultError(SendOTPToNumberResponseModel.class, t));
            }
        });
        return otpResponseData;
    }
}
