package com.privanix.musewatch.retrofit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.privanix.musewatch.retrofit.models.AutomatedCallRequestModel;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.FetchAlarmsResponseModel;
import com.privanix.musewatch.retrofit.models.FetchAppsForCenterResponseModel;
import com.privanix.musewatch.retrofit.models.FetchRemindersResponseModel;
import com.privanix.musewatch.retrofit.models.FetchScreenVersionResponseModel;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialRequestModel;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel;
import com.privanix.musewatch.retrofit.models.GenerateNotificationRequestModel;
import com.privanix.musewatch.retrofit.models.ResponseClasses;
import com.privanix.musewatch.utils.ErrorUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Repository over ApiRequest. Each public method sends one request and returns a LiveData that
 * later gets exactly one value. HTTP errors and transport failures arrive as that value, built
 * into the same response type, and are never thrown to the caller.
 */
public class RetrofitRepository {

    /**
     * Every method builds a new Call from this and enqueues it once. Calling a method twice sends
     * two requests and returns two separate LiveData objects.
     */
    private final ApiRequest apiRequest;

    /**
     * Fetches tutorial content. Every method below follows the same shape: create the LiveData,
     * enqueue the call, fill it from onResponse or onFailure, and return it at once.
     */
    public LiveData<FetchWatchTutorialResponseModel> fetchWatchTutorial(FetchWatchTutorialRequestModel fetchWatchTutorialRequestModel) {
        // A new holder per call, so one screen's result never reaches another caller's observer.
        MutableLiveData<FetchWatchTutorialResponseModel> responseModel = new MutableLiveData<>();
        Call<FetchWatchTutorialResponseModel> call = apiRequest.fetchWatchTutorial(fetchWatchTutorialRequestModel);

        call.enqueue(new Callback<FetchWatchTutorialResponseModel>() {
            // setValue throws when called off the main thread. These callbacks must run there,
            // which is Retrofit's default callback executor on Android.
            @Override
            public void onResponse(Call<FetchWatchTutorialResponseModel> call, Response<FetchWatchTutorialResponseModel> response) {

                // isSuccessful is true only for 2xx codes. Any other status, such as 401 or 500,
                // takes the error-body path.
                if (!response.isSuccessful()) {
                    // The error body is parsed into the same model type as a success, so observers
                    // handle one type. They must tell the two apart from the model's contents, not
                    // from its class.
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), FetchWatchTutorialResponseModel.class));
                    return;
                }

                // On a 2xx this can still be null. Retrofit gives a null body for 204 and 205, so
                // observers must allow a null value.
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchWatchTutorialResponseModel> call, Throwable t) {
                // Reached when no HTTP response was read, for example on an IO error, a body
                // conversion error or cancellation. It is never reached for a non-2xx status.
                responseModel.setValue(DefaultResponseModel.generateDefaultError(FetchWatchTutorialResponseModel.class, t));
            }
        });
        // Returned before the request finishes, so the value is unset at first. LiveData keeps the
        // last value, so an observer attached after completion still receives it.
        return responseModel;
    }

    /**
     * Takes the same request model as fetchWatchTutorial but returns
     * FetchScreenVersionResponseModel. It calls a separate endpoint.
     */
    public LiveData<FetchScreenVersionResponseModel> fetchWatchTutorialVersion(FetchWatchTutorialRequestModel fetchWatchTutorialRequestModel) {
        MutableLiveData<FetchScreenVersionResponseModel> responseModel = new MutableLiveData<>();
        Call<FetchScreenVersionResponseModel> call = apiRequest.fetchWatchTutorialVersion(fetchWatchTutorialRequestModel);

        call.enqueue(new Callback<FetchScreenVersionResponseModel>() {
            @Override
            public void onResponse(Call<FetchScreenVersionResponseModel> call, Response<FetchScreenVersionResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), FetchScreenVersionResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchScreenVersionResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(FetchScreenVersionResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * Requests an automated call. The success body is a ResponseClasses wrapper whose type
     * argument is AutomatedCallResponse.
     */
    public LiveData<ResponseClasses<ResponseClasses.AutomatedCallResponse>> generateAutoCall(AutomatedCallRequestModel callRequestModel) {
        MutableLiveData<ResponseClasses<ResponseClasses.AutomatedCallResponse>> responseModel = new MutableLiveData<>();
        Gson gson = new Gson();
        Call<ResponseClasses<ResponseClasses.AutomatedCallResponse>> call = apiRequest.generateCall(callRequestModel);

        call.enqueue(new Callback<ResponseClasses<ResponseClasses.AutomatedCallResponse>>() {
            @Override
            public void onResponse(Call<ResponseClasses<ResponseClasses.AutomatedCallResponse>> call, Response<ResponseClasses<ResponseClasses.AutomatedCallResponse>> response) {
                if (!response.isSuccessful()) {
                    // A Class object cannot carry a type argument, so the error value is built
                    // from the raw ResponseClasses type. Its payload is not typed as
                    // AutomatedCallResponse.
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(),
                            ResponseClasses.class));
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<ResponseClasses<ResponseClasses.AutomatedCallResponse>> call, Throwable t) {
                // Built from the raw ResponseClasses type for the same reason as the error-body
                // path.
                responseModel.setValue(DefaultResponseModel.generateDefaultError(ResponseClasses.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<DefaultResponseModel> generateNotification(GenerateNotificationRequestModel notificationRequestModel) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call = apiRequest.generateNotification(notificationRequestModel);

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * This body and the other device, alarm, reminder and app-center bodies are sent exactly as
     * passed. Only the methods that call addMetaDataToRequestBody change the body first.
     */
    public LiveData<DefaultResponseModel> updateDeviceInfo(JsonObject updateDeviceInfoRequestModel) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call = apiRequest.updateDeviceInfo(updateDeviceInfoRequestModel);

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<DefaultResponseModel> upsertDevicePreferences(JsonObject upsertDevicePreferencesRequestModel) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call = apiRequest.upsertDevicePreferences(upsertDevicePreferencesRequestModel);

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<DefaultResponseModel> linkDeviceToUser(JsonObject linkDeviceToUserRequestModel) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        // The body sent is the result of addMetaDataToRequestBody, not the caller's object as
        // passed.
        Call<DefaultResponseModel> call = apiRequest.linkDeviceToUser(addMetaDataToRequestBody(linkDeviceToUserRequestModel));

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * Uses the same ApiRequest.linkDeviceToUser endpoint as linkDeviceToUser, with the same
     * metadata step. The two methods differ only in name.
     */
    public LiveData<DefaultResponseModel> linkCaseUserRing(JsonObject linkCaseUserRingRequestModel) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call = apiRequest.linkDeviceToUser(addMetaDataToRequestBody(linkCaseUserRingRequestModel));

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * The request body goes through addMetaDataToRequestBody before sending.
     */
    public LiveData<DefaultResponseModel> upsertUserMetrics(JsonObject upsertUserMetricsRequestModel) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call = apiRequest.upsertUserMetrics(addMetaDataToRequestBody(upsertUserMetricsRequestModel));

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * The request body goes through addMetaDataToRequestBody before sending.
     */
    public LiveData<DefaultResponseModel> upsertAppPreferences(JsonObject upsertAppPreferencesRequestModel) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call = apiRequest.upsertAppPreferences(addMetaDataToRequestBody(upsertAppPreferencesRequestModel));

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * One entry point for both creating and updating an alarm. The action string picks the
     * endpoint, and the body is sent unchanged either way.
     */
    public LiveData<DefaultResponseModel> upsertAlarm(JsonObject upsertAlarmRequestModel, String action) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call;
        // Matches "UPDATE" in any letter case, for example "update" or "Update". Any other value
        // goes to createAlarm, including null, which does not throw here because the literal is
        // the receiver.
        if ("UPDATE".equalsIgnoreCase(action))
            call = apiRequest.updateAlarm(upsertAlarmRequestModel);
        else
            call = apiRequest.createAlarm(upsertAlarmRequestModel);

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * Deletes alarms described by the JSON body and reports through DefaultResponseModel.
     */
    public LiveData<DefaultResponseModel> deleteAlarm(JsonObject deleteAlarmModel) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call = apiRequest.deleteAlarm(deleteAlarmModel);

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<DefaultResponseModel> upsertReminders(JsonObject upsertRemindersRequestModel) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call = apiRequest.upsertReminders(upsertRemindersRequestModel);

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * Deletes whole reminders. deleteReminderTimeSlots below calls a different endpoint, for
     * removing time slots.
     */
    public LiveData<DefaultResponseModel> deleteReminders(JsonObject deleteRemindersRequestModel) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call = apiRequest.deleteReminders(deleteRemindersRequestModel);

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<DefaultResponseModel> deleteReminderTimeSlots(JsonObject deleteRemindersTimeSlotsRequestModel) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call = apiRequest.deleteReminderTimeSlots(deleteRemindersTimeSlotsRequestModel);

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * Fetch methods type both the success and the error value as their own response model, unlike
     * the write methods, which all use DefaultResponseModel.
     */
    public LiveData<FetchAlarmsResponseModel> fetchAlarms(JsonObject fetchAlarmsRequestModel) {
        MutableLiveData<FetchAlarmsResponseModel> responseModel = new MutableLiveData<>();
        Call<FetchAlarmsResponseModel> call = apiRequest.fetchAlarms(fetchAlarmsRequestModel);

        call.enqueue(new Callback<FetchAlarmsResponseModel>() {
            @Override
            public void onResponse(Call<FetchAlarmsResponseModel> call, Response<FetchAlarmsResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), FetchAlarmsResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchAlarmsResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(FetchAlarmsResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<FetchRemindersResponseModel> fetchReminders(JsonObject fetchRemindersRequestModel) {
        MutableLiveData<FetchRemindersResponseModel> responseModel = new MutableLiveData<>();
        Call<FetchRemindersResponseModel> call = apiRequest.fetchReminders(fetchRemindersRequestModel);

        call.enqueue(new Callback<FetchRemindersResponseModel>() {
            @Override
            public void onResponse(Call<FetchRemindersResponseModel> call, Response<FetchRemindersResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), FetchRemindersResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchRemindersResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(FetchRemindersResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<DefaultResponseModel> addAppsToAppCenter(JsonObject addAppsToAppCenterRequestModel) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call = apiRequest.addAppsToAppCenter(addAppsToAppCenterRequestModel);

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<DefaultResponseModel> deleteAppFromAppCenter(JsonObject deleteAppsFromAppCenterRequestModel) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call = apiRequest.deleteAppFromAppCenter(deleteAppsFromAppCenterRequestModel);

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * Errors here are also parsed into FetchAppsForCenterResponseModel, so observers check its
     * contents rather than its type.
     */
    public LiveData<FetchAppsForCenterResponseModel> fetchAppForAppCenter(JsonObject fetchAppForAppCenterRequestModel) {
        MutableLiveData<FetchAppsForCenterResponseModel> responseModel = new MutableLiveData<>();
        Call<FetchAppsForCenterResponseModel> call = apiRequest.fetchAppForAppCenter(fetchAppForAppCenterRequestModel);

        call.enqueue(new Callback<FetchAppsForCenterResponseModel>() {
            @Override
            public void onResponse(Call<FetchAppsForCenterResponseModel> call, Response<FetchAppsForCenterResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), FetchAppsForCenterResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchAppsForCenterResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(FetchAppsForCenterResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * The request body goes through addMetaDataToRequestBody before sending.
     */
    public LiveData<DefaultResponseModel> createButtonPreset(JsonObject createButtonPresetRequestModel) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call = apiRequest.createButtonPreset(addMetaDataToRequestBody(createButtonPresetRequestModel));

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    /**
     * The request body goes through addMetaDataToRequestBody before sending, as in
     * createButtonPreset.
     */
    public LiveData<DefaultResponseModel> applyButtonPreset(JsonObject applyButtonPresetRequestModel) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call = apiRequest.applyButtonPreset(addMetaDataToRequestBody(applyButtonPresetRequestModel));

        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }
}
