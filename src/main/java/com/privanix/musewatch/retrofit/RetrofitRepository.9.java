package com.privanix.musewatch.retrofit;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.ring.BloodPressureResponseModel;
import com.privanix.musewatch.retrofit.models.ring.FetchCaseSettingsModel;
import com.privanix.musewatch.retrofit.models.ring.FetchRingLostModeModel;
import com.privanix.musewatch.retrofit.models.ring.FetchRingSettingsModel;
import com.privanix.musewatch.retrofit.models.ring.RingFirmwareResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchBloodPressureResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchExerciseEventResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchGuidedBreathingResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchHeartRateResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchRingSessionSummaryResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchRingSummaryResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchSleepEventResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchStressDataResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchSummaryScoreCountModel;
import com.privanix.musewatch.utils.ErrorUtils;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the ring API calls. Async methods return a fresh LiveData that receives one model.
 * Synchronous methods block and return the model directly. Server errors and failures are turned
 * into models of the same type, not exceptions.
 */
public class RetrofitRepository {

    /**
     * Endpoint interface for the ring, case, firmware and cloud sync and fetch calls.
     */
    private final ApiRequest apiRequest;
    /**
     * Separate endpoint interface, used here for blood pressure signal processing.
     */
    private final ApiBloodPressureRequest apiBloodPressureRequest;

    /**
     * Fetches lost mode logs. The returned MutableLiveData gets the server model, a parsed error
     * or a default error.
     */
    public MutableLiveData<FetchRingLostModeModel> fetchLostModeLogs(JsonObject jsonObject) {
        // A new LiveData is made per call and gets exactly one value, from either onResponse or
        // onFailure. Callers must observe the instance returned here, and it stays empty until the
        // response arrives.
        final MutableLiveData<FetchRingLostModeModel> responseData = new MutableLiveData<>();
        JsonObject finalObj = addMetaDataToRequestBody(jsonObject);
        apiRequest.fetchLostModeLogs(finalObj)
                .enqueue(new Callback<FetchRingLostModeModel>() {
                    @Override
                    public void onResponse(@NonNull Call<FetchRingLostModeModel> call, @NonNull Response<FetchRingLostModeModel> response) {
                        // isSuccessful() is true only for codes 200 to 299. A 404 or 500 is parsed
                        // from the error body into the same model type, so observers handle one
                        // type for both outcomes.
                        if (!response.isSuccessful()) {
                            FetchRingLostModeModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchRingLostModeModel.class);
                            responseData.setValue(errorResponse);
                        } else {
                            responseData.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FetchRingLostModeModel> call, @NonNull Throwable t) {
                        // Reached on transport failures or when the body cannot be converted. The
                        // Throwable goes into the default error so its cause travels with the
                        // model.
                        responseData.setValue(FetchRingLostModeModel.generateDefaultError(FetchRingLostModeModel.class, t));
                    }
                });
        return responseData;
    }

    /**
     * Sends ring case info. It emits the server reply, a parsed error model or a default error.
     */
    public LiveData<DefaultResponseModel> updateRingCaseInfo(JsonObject jsonObject) {
        final MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        // The request body is sent as given. Unlike the other calls, it does not pass through
        // addMetaDataToRequestBody.
        apiRequest.updateRingCaseInfo(jsonObject)
                .enqueue(new Callback<DefaultResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response) {
                        if (!response.isSuccessful()) {
                            DefaultResponseModel errorModel = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                            responseModel.setValue(errorModel);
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
     * Fetches ring settings asynchronously, with the same one-value LiveData contract as the lost
     * mode fetch.
     */
    public MutableLiveData<FetchRingSettingsModel> fetchRingSettings(JsonObject jsonObject) {
        final MutableLiveData<FetchRingSettingsModel> responseData = new MutableLiveData<>();
        JsonObject finalObj = addMetaDataToRequestBody(jsonObject);
        apiRequest.fetchRingSettings(finalObj)
                .enqueue(new Callback<FetchRingSettingsModel>() {
                    @Override
                    public void onResponse(@NonNull Call<FetchRingSettingsModel> call, @NonNull Response<FetchRingSettingsModel> response) {
                        if (!response.isSuccessful()) {
                            FetchRingSettingsModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchRingSettingsModel.class);
                            responseData.setValue(errorResponse);
                        } else {
                            responseData.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FetchRingSettingsModel> call, @NonNull Throwable t) {
                        responseData.setValue(FetchRingSettingsModel.generateDefaultError(FetchRingSettingsModel.class, t));
                    }
                });
        return responseData;
    }


    /**
     * Fetches case settings asynchronously. Error bodies are read into FetchCaseSettingsModel so
     * observers handle one type.
     */
    public MutableLiveData<FetchCaseSettingsModel> fetchCaseSettings(JsonObject jsonObject) {
        final MutableLiveData<FetchCaseSettingsModel> responseData = new MutableLiveData<>();
        JsonObject finalObj = addMetaDataToRequestBody(jsonObject);
        apiRequest.fetchCaseSettings(finalObj)
                .enqueue(new Callback<FetchCaseSettingsModel>() {
                    @Override
                    public void onResponse(@NonNull Call<FetchCaseSettingsModel> call, @NonNull Response<FetchCaseSettingsModel> response) {
                        if (!response.isSuccessful()) {
                            FetchCaseSettingsModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchCaseSettingsModel.class);
                            responseData.setValue(errorResponse);
                        } else {
                            responseData.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FetchCaseSettingsModel> call, @NonNull Throwable t) {
                        responseData.setValue(FetchCaseSettingsModel.generateDefaultError(FetchCaseSettingsModel.class, t));
                    }
                });
        return responseData;
    }

    /**
     * Uploads case battery logs on the calling thread. It returns the server model, a parsed error
     * or the generic error.
     */
    public DefaultResponseModel addRingCaseBatteryLogsSynchronous(JsonObject jsonObject) {
        Call<DefaultResponseModel> call = apiRequest.addRingCaseBatteryLogs(addMetaDataToRequestBody(jsonObject));
        try {
            // execute() blocks the calling thread until the server answers or the call fails.
            // Android rejects network work on the main thread, so call this from a background
            // worker.
            Response<DefaultResponseModel> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
            }
            // A 2xx with no content, such as 204, yields a null body, so callers must handle null
            // as well as error models.
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(DefaultResponseModel.class);
        }
    }

    /**
     * Uploads ring reset logs on the calling thread. It has the same blocking and error rules as
     * the battery log upload.
     */
    public DefaultResponseModel addRingResetLogsSynchronous(JsonObject jsonObject) {
        Call<DefaultResponseModel> call = apiRequest.addRingResetLogs(addMetaDataToRequestBody(jsonObject));
        try {
            Response<DefaultResponseModel> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(DefaultResponseModel.class);
        }
    }

    /**
     * Uploads case error logs asynchronously. The LiveData gets one value for success, server
     * error or failure.
     */
    public LiveData<DefaultResponseModel> addRingCaseErrorLogs(JsonObject jsonObject) {
        final MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.addRingCaseErrorLogs(addMetaDataToRequestBody(jsonObject))
                .enqueue(new Callback<DefaultResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response) {
                        if (!response.isSuccessful()) {
                            DefaultResponseModel errorModel = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                            responseModel.setValue(errorModel);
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
     * Sends a blood pressure signal for processing through the separate blood pressure endpoint,
     * not apiRequest.
     */
    public LiveData<BloodPressureResponseModel> processBPSignal(JsonObject jsonObject) {
        final MutableLiveData<BloodPressureResponseModel> responseModel = new MutableLiveData<>();
        apiBloodPressureRequest.processBPSignal(addMetaDataToRequestBody(jsonObject))
                .enqueue(new Callback<BloodPressureResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<BloodPressureResponseModel> call, @NonNull Response<BloodPressureResponseModel> response) {
                        if (!response.isSuccessful()) {
                            BloodPressureResponseModel errorModel = ErrorUtils.parseError(response.errorBody(), BloodPressureResponseModel.class);
                            responseModel.setValue(errorModel);
                        } else {
                            responseModel.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BloodPressureResponseModel> call, @NonNull Throwable t) {
                        responseModel.setValue(BloodPressureResponseModel.generateDefaultError(BloodPressureResponseModel.class, t));
                    }
                });
        return responseModel;
    }

    /**
     * Looks up the ring firmware version. The value is wrapped in RingFirmwareResponse with
     * FWVersionResponse as its payload type.
     */
    public LiveData<RingFirmwareResponse<RingFirmwareResponse.FWVersionResponse>> getRingFirmwareVersion(JsonObject jsonObject) {
        final MutableLiveData<RingFirmwareResponse<RingFirmwareResponse.FWVersionResponse>> responseModel = new MutableLiveData<>();
        apiRequest.getRingFirmwareVersion(addMetaDataToRequestBody(jsonObject))
                .enqueue(new Callback<RingFirmwareResponse<RingFirmwareResponse.FWVersionResponse>>() {
                    @Override
                    public void onResponse(@NonNull Call<RingFirmwareResponse<RingFirmwareResponse.FWVersionResponse>> call, @NonNull Response<RingFirmwareResponse<RingFirmwareResponse.FWVersionResponse>> response) {
                        if (!response.isSuccessful()) {
                            // A class literal cannot carry the type argument, so the error body is
                            // parsed as the raw RingFirmwareResponse and stored through an
                            // unchecked conversion.
                            RingFirmwareResponse errorModel = ErrorUtils.parseError(response.errorBody(), RingFirmwareResponse.class);
                            responseModel.setValue(errorModel);
                        } else {
                            responseModel.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RingFirmwareResponse<RingFirmwareResponse.FWVersionResponse>> call, @NonNull Throwable t) {
                        responseModel.setValue(RingFirmwareResponse.generateDefaultError(RingFirmwareResponse.class, t));
                    }
                });
        return responseModel;
    }

    /**
     * Fetches ring firmware data, wrapped in RingFirmwareResponse with FirmwareResponse as its
     * payload type.
     */
    public LiveData<RingFirmwareResponse<RingFirmwareResponse.FirmwareResponse>> getRingFirmwareData(JsonObject jsonObject) {
        final MutableLiveData<RingFirmwareResponse<RingFirmwareResponse.FirmwareResponse>> responseModel = new MutableLiveData<>();
        apiRequest.getRingFirmwareData(addMetaDataToRequestBody(jsonObject))
                .enqueue(new Callback<RingFirmwareResponse<RingFirmwareResponse.FirmwareResponse>>() {
                    @Override
                    public void onResponse(@NonNull Call<RingFirmwareResponse<RingFirmwareResponse.FirmwareResponse>> call, @NonNull Response<RingFirmwareResponse<RingFirmwareResponse.FirmwareResponse>> response) {
                        if (!response.isSuccessful()) {
                            // Same raw-type parse as the version lookup: the parser is given no
                            // FirmwareResponse type argument here.
                            RingFirmwareResponse errorModel = ErrorUtils.parseError(response.errorBody(), RingFirmwareResponse.class);
                            responseModel.setValue(errorModel);
                        } else {
                            responseModel.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RingFirmwareResponse<RingFirmwareResponse.FirmwareResponse>> call, @NonNull Throwable t) {
                        responseModel.setValue(RingFirmwareResponse.generateDefaultError(RingFirmwareResponse.class, t));
                    }
                });
        return responseModel;
    }

    /**
     * Uploads ring summary data and blocks until done. A null return is possible on an empty 2xx
     * body.
     */
    public DefaultResponseModel syncRingSummaryData(JsonObject jsonObject) {
        Call<DefaultResponseModel> call = apiRequest.syncRingSummaryData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<DefaultResponseModel> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(DefaultResponseModel.class);
        }
    }

    /**
     * Fetches ring summary data synchronously and pairs with syncRingSummaryData.
     */
    public FetchRingSummaryResponse fetchRingSummaryData(JsonObject jsonObject) {
        Call<FetchRingSummaryResponse> call = apiRequest.fetchRingSummaryData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<FetchRingSummaryResponse> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), FetchRingSummaryResponse.class);
            }
            return response.body();
        } catch (Exception e) {
            // The static helper builds the error as the requested class, so the return type still
            // matches the fetch response.
            return DefaultResponseModel.generateDefaultError(FetchRingSummaryResponse.class);
        }
    }

    /**
     * Uploads blood pressure readings and blocks the calling thread.
     */
    public DefaultResponseModel syncBloodPressureData(JsonObject jsonObject) {
        Call<DefaultResponseModel> call = apiRequest.syncBloodPressureData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<DefaultResponseModel> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(DefaultResponseModel.class);
        }
    }

    /**
     * Fetches stored blood pressure readings synchronously. Failures come back as a
     * FetchBloodPressureResponse error model.
     */
    public FetchBloodPressureResponse fetchBloodPressureData(JsonObject jsonObject) {
        Call<FetchBloodPressureResponse> call = apiRequest.fetchBloodPressureData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<FetchBloodPressureResponse> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), FetchBloodPressureResponse.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(FetchBloodPressureResponse.class);
        }
    }

    /**
     * Uploads exercise data and blocks the calling thread.
     */
    public DefaultResponseModel syncExerciseData(JsonObject jsonObject) {
        Call<DefaultResponseModel> call = apiRequest.syncExerciseData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<DefaultResponseModel> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(DefaultResponseModel.class);
        }
    }

    /**
     * Fetches exercise events synchronously. It has the same null-body and error-model rules as
     * the other fetches.
     */
    public FetchExerciseEventResponse fetchExerciseData(JsonObject jsonObject) {
        Call<FetchExerciseEventResponse> call = apiRequest.fetchExerciseData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<FetchExerciseEventResponse> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), FetchExerciseEventResponse.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(FetchExerciseEventResponse.class);
        }
    }

    /**
     * Uploads sleep data and blocks the calling thread.
     */
    public DefaultResponseModel syncSleepData(JsonObject jsonObject) {
        Call<DefaultResponseModel> call = apiRequest.syncSleepData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<DefaultResponseModel> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(DefaultResponseModel.class);
        }
    }

    /**
     * Fetches sleep events synchronously. Failures come back as a FetchSleepEventResponse error
     * model.
     */
    public FetchSleepEventResponse fetchSleepEventData(JsonObject jsonObject) {
        Call<FetchSleepEventResponse> call = apiRequest.fetchSleepEventData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<FetchSleepEventResponse> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), FetchSleepEventResponse.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(FetchSleepEventResponse.class);
        }
    }

    /**
     * Uploads guided breathing sessions and blocks the calling thread.
     */
    public DefaultResponseModel syncGuidedBreathingData(JsonObject jsonObject) {
        Call<DefaultResponseModel> call = apiRequest.syncGuidedBreathingData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<DefaultResponseModel> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(DefaultResponseModel.class);
        }
    }

    /**
     * Fetches guided breathing data synchronously.
     */
    public FetchGuidedBreathingResponse fetchGuidedBreathingData(JsonObject jsonObject) {
        Call<FetchGuidedBreathingResponse> call = apiRequest.fetchGuidedBreathingData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<FetchGuidedBreathingResponse> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), FetchGuidedBreathingResponse.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(FetchGuidedBreathingResponse.class);
        }
    }

    /**
     * Uploads heart rate data and blocks the calling thread.
     */
    public DefaultResponseModel syncHeartRateData(JsonObject jsonObject) {
        Call<DefaultResponseModel> call = apiRequest.syncHeartRateData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<DefaultResponseModel> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(DefaultResponseModel.class);
        }
    }

    /**
     * Fetches heart rate data synchronously. Failures come back as a FetchHeartRateResponse error
     * model.
     */
    public FetchHeartRateResponse fetchHeartRateData(JsonObject jsonObject) {
        Call<FetchHeartRateResponse> call = apiRequest.fetchHeartRateData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<FetchHeartRateResponse> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), FetchHeartRateResponse.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(FetchHeartRateResponse.class);
        }
    }

    /**
     * Uploads stress data and blocks the calling thread.
     */
    public DefaultResponseModel syncStressData(JsonObject jsonObject) {
        Call<DefaultResponseModel> call = apiRequest.syncStressData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<DefaultResponseModel> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(DefaultResponseModel.class);
        }
    }

    /**
     * Fetches stress data synchronously.
     */
    public FetchStressDataResponse fetchStressData(JsonObject jsonObject) {
        Call<FetchStressDataResponse> call = apiRequest.fetchStressData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<FetchStressDataResponse> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), FetchStressDataResponse.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(FetchStressDataResponse.class);
        }
    }

    /**
     * Uploads ring session summaries and blocks the calling thread.
     */
    public DefaultResponseModel syncRingSummarySessionData(JsonObject jsonObject) {
        Call<DefaultResponseModel> call = apiRequest.syncRingSummarySessionData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<DefaultResponseModel> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(DefaultResponseModel.class);
        }
    }

    /**
     * Fetches ring session summaries synchronously and pairs with syncRingSummarySessionData.
     */
    public FetchRingSessionSummaryResponse fetchRingSummarySessionData(JsonObject jsonObject) {
        Call<FetchRingSessionSummaryResponse> call = apiRequest.fetchRingSummarySessionData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<FetchRingSessionSummaryResponse> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), FetchRingSessionSummaryResponse.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(FetchRingSessionSummaryResponse.class);
        }
    }

    /**
     * Fetches summary score counts synchronously. Failures come back as a
     * FetchSummaryScoreCountModel error model.
     */
    public FetchSummaryScoreCountModel fetchSummaryScoreCountData(JsonObject jsonObject) {
        Call<FetchSummaryScoreCountModel> call = apiRequest.fetchSummaryScoreCountData(addMetaDataToRequestBody(jsonObject));
        try {
            Response<FetchSummaryScoreCountModel> response = call.execute();
            if (!response.isSuccessful()) {
                return ErrorUtils.parseError(response.errorBody(), FetchSummaryScoreCountModel.class);
            }
            return response.body();
        } catch (Exception e) {
            return DefaultResponseModel.generateDefaultError(FetchSummaryScoreCountModel.class);
        }
    }
}
