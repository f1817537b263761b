package com.privanix.musewatch.retrofit;
import androidx.lifecycle.MutableLiveData;
import com.privanix.musewatch.retrofit.models.ChangeForgotPasswordRequestModel;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.FetchActivityLogsModel;
import com.privanix.musewatch.retrofit.models.FetchActivityScoreResponseModel;
import com.privanix.musewatch.retrofit.models.FetchCGMDevicesResponseModel;
import com.privanix.musewatch.retrofit.models.FetchGlucoseDataResponseModel;
import com.privanix.musewatch.retrofit.models.FetchGlucoseScoreResponseModel;
import com.privanix.musewatch.retrofit.models.FetchSleepDataLogsResponseModel;
import com.privanix.musewatch.retrofit.models.FetchSleepScoreResponseModel;
import com.privanix.musewatch.retrofit.models.GtagWaitlistCheckResponseModel;
import com.privanix.musewatch.retrofit.models.GtagWaitlistResponseModel;
import com.privanix.musewatch.retrofit.models.LastAddedCGMResponse;
import com.privanix.musewatch.retrofit.models.VerifyOTPRequestModel;
import com.privanix.musewatch.utils.ErrorUtils;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps each endpoint as a one-shot LiveData. Every method starts the request asynchronously and
 * returns at once. The LiveData holds null until the callback sets exactly one value. Every
 * outcome (success, HTTP error, transport failure) arrives as the same model type. Observers must
 * read the model's own fields to tell them apart, not the type or whether a value arrived.
 */
public class RetrofitRepository {
    /**
     * Used only by the forgot-password calls, which run before the user has a session.
     */
    private final ApiNoAuthRequest apiNoAuthRequest;
    /**
     * Used by every content, waitlist and CGM call.
     */
    private final ApiRequest apiRequest;

    /**
     * Uses apiNoAuthRequest and sends the request model as given, with no metadata step. Each call
     * fires a new request and returns a new LiveData. An observer of an earlier result never sees
     * later ones, and nothing deduplicates or cancels overlapping calls.
     */
    public MutableLiveData<DefaultResponseModel> verifyForgotOTP(VerifyOTPRequestModel verifyOTPRequestModel) {
        MutableLiveData<DefaultResponseModel> otpVerificationResult = new MutableLiveData<>();
        apiNoAuthRequest.verifyForgotOTP(verifyOTPRequestModel).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                // isSuccessful covers only 2xx codes. Any other status still has a readable error
                // body, which is parsed into this same model type rather than surfacing as an
                // exception.
                if (!response.isSuccessful()) {
                    // setValue may only be called on the main thread. These callbacks rely on
                    // Retrofit's Android default of delivering on the main thread. If the client
                    // is given another callback executor, these calls would need postValue
                    // instead.
                    otpVerificationResult.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }
                // A 2xx reply with no content, such as 204, gives a null body. Observers can then
                // receive null even though the request succeeded.
                otpVerificationResult.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                // onFailure runs when no HTTP response could be used: network errors, timeouts,
                // body conversion failures, or cancellation. The model built from the throwable
                // keeps the LiveData from staying empty, so observers waiting on it always get a
                // value.
                otpVerificationResult.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        // Returned before the request completes. The Call itself is not kept, so the request
        // cannot be cancelled from here. The callback holds this LiveData until the request ends.
        return otpVerificationResult;
    }

    /**
     * Unauthenticated like verifyForgotOTP. Errors follow the same three paths, so a rejected
     * request shows up as a DefaultResponseModel parsed from the error body.
     */
    public MutableLiveData<DefaultResponseModel> changeForgotPassword(ChangeForgotPasswordRequestModel verifyOTPRequestModel) {
        MutableLiveData<DefaultResponseModel> otpVerificationResult = new MutableLiveData<>();
        apiNoAuthRequest.changeForgotPassword(verifyOTPRequestModel).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    otpVerificationResult.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }
                otpVerificationResult.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                otpVerificationResult.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        return otpVerificationResult;
    }


    /* ------------------ CONTENT AREA ------------------ */

    public MutableLiveData<DefaultResponseModel> addSleepLogs(JsonObject jsonObject) {
        // Content uploads and fetches all run their body through addMetaDataToRequestBody before
        // sending. Keep that step when adding a call here, or the request will lack whatever it
        // adds.
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        // jsonObject is handed to addMetaDataToRequestBody before the request is built, so the
        // body sent is that method's result.
        apiRequest.addSleepLogs(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel errorBody = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(errorBody);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseData.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        return responseData;
    }
    /**
     * Result type is FetchSleepDataLogsResponseModel on every path. Error and failure values are
     * built as that class so the LiveData's type holds.
     */
    public MutableLiveData<FetchSleepDataLogsResponseModel> fetchSleepLogs(JsonObject jsonObject) {
        MutableLiveData<FetchSleepDataLogsResponseModel> responseData = new MutableLiveData<>();
        apiRequest.fetchSleepLogs(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<FetchSleepDataLogsResponseModel>() {
            @Override
            public void onResponse(Call<FetchSleepDataLogsResponseModel> call, Response<FetchSleepDataLogsResponseModel> response) {
                if (!response.isSuccessful()) {
                    FetchSleepDataLogsResponseModel errorBody = ErrorUtils.parseError(response.errorBody(), FetchSleepDataLogsResponseModel.class);
                    responseData.setValue(errorBody);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchSleepDataLogsResponseModel> call, Throwable t) {
                // The class argument, not the class the static method is called through, decides
                // the returned type. Here it yields a FetchSleepDataLogsResponseModel even though
                // the call goes through DefaultResponseModel.
                responseData.setValue(DefaultResponseModel.generateDefaultError(FetchSleepDataLogsResponseModel.class,t));
            }
        });
        return responseData;
    }


    public MutableLiveData<DefaultResponseModel> addActivityLogs(JsonObject jsonObject) {
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addActivityLogs(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel errorBody = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(errorBody);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseData.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addActivityScoresLogs(JsonObject jsonObject) {
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addActivityScoresLogs(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel errorBody = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(errorBody);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseData.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        return responseData;
    }
    public MutableLiveData<DefaultResponseModel> addSleepScoresLogs(JsonObject jsonObject) {
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addSleepScoresLogs(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel errorBody = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(errorBody);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseData.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        return responseData;
    }
    /**
     * Unlike the sleep fetch, the failure value is built through FetchActivityLogsModel itself.
     * The class argument still decides the type.
     */
    public MutableLiveData<FetchActivityLogsModel> fetchActivityLogs(JsonObject jsonObject) {
        MutableLiveData<FetchActivityLogsModel> responseData = new MutableLiveData<>();
        apiRequest.fetchActivityLogs(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<FetchActivityLogsModel>() {
            @Override
            public void onResponse(Call<FetchActivityLogsModel> call, Response<FetchActivityLogsModel> response) {
                if (!response.isSuccessful()) {
                    FetchActivityLogsModel errorBody = ErrorUtils.parseError(response.errorBody(), FetchActivityLogsModel.class);
                    responseData.setValue(errorBody);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchActivityLogsModel> call, Throwable t) {
                responseData.setValue(FetchActivityLogsModel.generateDefaultError(FetchActivityLogsModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FetchSleepScoreResponseModel> fetchSleepScoresLogs(JsonObject jsonObject) {
        MutableLiveData<FetchSleepScoreResponseModel> responseData = new MutableLiveData<>();
        apiRequest.fetchSleepScoresLogs(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<FetchSleepScoreResponseModel>() {
            @Override
            public void onResponse(Call<FetchSleepScoreResponseModel> call, Response<FetchSleepScoreResponseModel> response) {
                if (!response.isSuccessful()) {
                    FetchSleepScoreResponseModel errorBody = ErrorUtils.parseError(response.errorBody(), FetchSleepScoreResponseModel.class);
                    responseData.setValue(errorBody);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchSleepScoreResponseModel> call, Throwable t) {
                responseData.setValue(FetchSleepScoreResponseModel.generateDefaultError(FetchSleepScoreResponseModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FetchActivityScoreResponseModel> fetchActivityScoresLogs(JsonObject jsonObject) {
        MutableLiveData<FetchActivityScoreResponseModel> responseData = new MutableLiveData<>();
        apiRequest.fetchActivityScoresLogs(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<FetchActivityScoreResponseModel>() {
            @Override
            public void onResponse(Call<FetchActivityScoreResponseModel> call, Response<FetchActivityScoreResponseModel> response) {
                if (!response.isSuccessful()) {
                    FetchActivityScoreResponseModel errorBody = ErrorUtils.parseError(response.errorBody(), FetchActivityScoreResponseModel.class);
                    responseData.setValue(errorBody);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchActivityScoreResponseModel> call, Throwable t) {
                responseData.setValue(FetchActivityScoreResponseModel.generateDefaultError(FetchActivityScoreResponseModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addBatteryLogs(JsonObject jsonObject) {
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addBatteryLogs(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel errorBody = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(errorBody);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseData.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        return responseData;
    }

    /* ------------------ GTAG AREA ------------------ */

    public MutableLiveData<GtagWaitlistResponseModel> joinWaitList(JsonObject jsonObject) {
        MutableLiveData<GtagWaitlistResponseModel> responseData = new MutableLiveData<>();
        apiRequest.joinGtagWaitlist(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<GtagWaitlistResponseModel>() {
            @Override
            public void onResponse(Call<GtagWaitlistResponseModel> call, Response<GtagWaitlistResponseModel> response) {
                if (!response.isSuccessful()) {
                    GtagWaitlistResponseModel errorBody = ErrorUtils.parseError(response.errorBody(), GtagWaitlistResponseModel.class);
                    responseData.setValue(errorBody);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<GtagWaitlistResponseModel> call, Throwable t) {
                responseData.setValue(GtagWaitlistResponseModel.generateDefaultError(GtagWaitlistResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<GtagWaitlistCheckResponseModel> checkWaitList(JsonObject jsonObject) {
        MutableLiveData<GtagWaitlistCheckResponseModel> responseData = new MutableLiveData<>();
        // The body is sent exactly as given. Unlike most calls here, it does not pass through
        // addMetaDataToRequestBody, so any fields that adds are absent unless the caller supplies
        // them.
        apiRequest.checkWaitList(jsonObject).enqueue(new Callback<GtagWaitlistCheckResponseModel>() {
            @Override
            public void onResponse(Call<GtagWaitlistCheckResponseModel> call, Response<GtagWaitlistCheckResponseModel> response) {
                if (!response.isSuccessful()) {
                    GtagWaitlistCheckResponseModel errorBody = ErrorUtils.parseError(response.errorBody(), GtagWaitlistCheckResponseModel.class);
                    responseData.setValue(errorBody);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<GtagWaitlistCheckResponseModel> call, Throwable t) {
                responseData.setValue(GtagWaitlistCheckResponseModel.generateDefaultError(GtagWaitlistCheckResponseModel.class, t));
            }
        });
        return responseData;
    }


    /* ---------------------- CGM AREA ---------------------- */

    public MutableLiveData<LastAddedCGMResponse> getLastAddedCGM(JsonObject jsonObject) {
        MutableLiveData<LastAddedCGMResponse> responseData = new MutableLiveData<>();
        // Also sends jsonObject unchanged, without addMetaDataToRequestBody.
        apiRequest.getLastAddedCGM(jsonObject).enqueue(new Callback<LastAddedCGMResponse>() {
            @Override
            public void onResponse(Call<LastAddedCGMResponse> call, Response<LastAddedCGMResponse> response) {
                if (!response.isSuccessful()) {
                    LastAddedCGMResponse errorResponse = ErrorUtils.parseError(response.errorBody(), LastAddedCGMResponse.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<LastAddedCGMResponse> call, Throwable t) {
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(LastAddedCGMResponse.class, t));
            }
        });
        return responseData;
    }

    /**
     * Activation reports through DefaultResponseModel only. Observers learn the outcome from that
     * model's fields, not from a separate error channel.
     */
    public MutableLiveData<DefaultResponseModel> activateCGM(JsonObject jsonObject) {
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.activateCGM(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                // Called through LastAddedCGMResponse, but the DefaultResponseModel.class argument
                // makes the result a DefaultResponseModel, matching this LiveData's type.
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addGlucoseData(JsonObject jsonObject) {
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addGlucoseData(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                // As in activateCGM, the DefaultResponseModel.class argument, not
                // LastAddedCGMResponse, sets the failure value's type.
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FetchGlucoseDataResponseModel> fetchGlucoseDataLogs(JsonObject jsonObject) {
        MutableLiveData<FetchGlucoseDataResponseModel> responseData = new MutableLiveData<>();
        apiRequest.fetchGlucoseData(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<FetchGlucoseDataResponseModel>() {
            @Override
            public void onResponse(Call<FetchGlucoseDataResponseModel> call, Response<FetchGlucoseDataResponseModel> response) {
                if (!response.isSuccessful()) {
                    FetchGlucoseDataResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchGlucoseDataResponseModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchGlucoseDataResponseModel> call, Throwable t) {
                responseData.setValue(FetchGlucoseDataResponseModel.generateDefaultError(FetchGlucoseDataResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FetchGlucoseScoreResponseModel> fetchGlucoseScoreLogs(JsonObject jsonObject) {
        MutableLiveData<FetchGlucoseScoreResponseModel> responseData = new MutableLiveData<>();
        apiRequest.fetchGlucoseScore(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<FetchGlucoseScoreResponseModel>() {
            @Override
            public void onResponse(Call<FetchGlucoseScoreResponseModel> call, Response<FetchGlucoseScoreResponseModel> response) {
                if (!response.isSuccessful()) {
                    FetchGlucoseScoreResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchGlucoseScoreResponseModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchGlucoseScoreResponseModel> call, Throwable t) {
                // Called through FetchGlucoseDataResponseModel, but the
                // FetchGlucoseScoreResponseModel.class argument makes the value a glucose score
                // model, as this LiveData needs.
                responseData.setValue(FetchGlucoseDataResponseModel.generateDefaultError(FetchGlucoseScoreResponseModel.class, t));
            }
        });
        return responseData;
    }

    /**
     * Fetches CGM devices with metadata added. An empty or null device list in a successful body
     * is passed through as received.
     */
    public MutableLiveData<FetchCGMDevicesResponseModel> fetchAllCGMDevices(JsonObject jsonObject) {
        MutableLiveData<FetchCGMDevicesResponseModel> responseData = new MutableLiveData<>();
        apiRequest.fetchAllCGMDevices(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<FetchCGMDevicesResponseModel>() {
            @Override
            public void onResponse(Call<FetchCGMDevicesResponseModel> call, Response<FetchCGMDevicesResponseModel> response) {
                if (!response.isSuccessful()) {
                    FetchCGMDevicesResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchCGMDevicesResponseModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchCGMDevicesResponseModel> call, Throwable t) {
                responseData.setValue(FetchCGMDevicesResponseModel.generateDefaultError(FetchCGMDevicesResponseModel.class, t));
            }
        });
        return responseData;
    }

}
