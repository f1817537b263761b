/*
 * Builds four Retrofit service proxies (no-auth, authenticated, blood-pressure and file-download)
 * and turns each backend endpoint into a method that forwards to one of them. getInstance hands
 * out one shared instance. Many methods first pass their JsonObject through
 * addMetaDataToRequestBody, which writes phone, app and time-zone details into a metaData member
 * of that same object, plus firmware details when it names a known deviceSerialID. Methods that
 * return a model rather than a LiveData call execute() and block their thread. The three
 * sleep-schedule writes also hand a body that failed in transport to RoomRepository as a
 * FailedApiCalls row.
 */
package com.privanix.musewatch.retrofit;

import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.privanix.musewatch.retrofit.models.CheckMuseIDExistsRequestModel;
import com.privanix.musewatch.retrofit.models.CheckMuseIDExistsResponseModel;
import com.privanix.musewatch.retrofit.models.CreateMuseUserRequestModel;
import com.privanix.musewatch.retrofit.models.CreateMuseUserResponseModel;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.FCMTokenRequestModel;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialRequestModel;
import com.privanix.musewatch.retrofit.models.LoginWithPasswordRequestModel;
import com.privanix.musewatch.retrofit.models.LoginWithPasswordResponseModel;
import com.privanix.musewatch.retrofit.models.MuseDevice;
import com.privanix.musewatch.retrofit.models.ResendOTPToNumberRequestModel;
import com.privanix.musewatch.retrofit.models.ResponseClasses;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberRequestModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberResponseModel;
import com.privanix.musewatch.retrofit.models.VerifyOTPRequestModel;
import com.privanix.musewatch.retrofit.models.VerifyOTPResponseModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.ErrorUtils;
import com.privanix.musewatch.utils.SharedPref;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import java.util.Calendar;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.privanix.musewatch.retrofit.models.AutomatedCallRequestModel;
import com.privanix.musewatch.retrofit.models.FetchAlarmsResponseModel;
import com.privanix.musewatch.retrofit.models.FetchAppsForCenterResponseModel;
import com.privanix.musewatch.retrofit.models.FetchRemindersResponseModel;
import com.privanix.musewatch.retrofit.models.FetchScreenVersionResponseModel;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel;
import com.privanix.musewatch.retrofit.models.GenerateNotificationRequestModel;
import androidx.annotation.NonNull;
import com.privanix.musewatch.enums.APINames;
import com.privanix.musewatch.retrofit.models.FetchButtonControlsResponseModel;
import com.privanix.musewatch.retrofit.models.FetchSleepScheduleResponseModel;
import com.privanix.musewatch.retrofit.models.FetchSosContactsResponseModel;
import com.privanix.musewatch.retrofit.models.SecondaryPhoneVerifyOTPRequestModel;
import com.privanix.musewatch.retrofit.models.UpdateEmailRequestModel;
import com.privanix.musewatch.room.entity.FailedApiCalls;
import java.util.UUID;
import com.privanix.musewatch.retrofit.models.ChangeForgotPasswordRequestModel;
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
import com.privanix.musewatch.retrofit.models.FetchFoodLogSimpleModel;
import com.privanix.musewatch.retrofit.models.FetchGtagActivityLogModel;
import com.privanix.musewatch.retrofit.models.FetchGtagActivityScoreLogModel;
import com.privanix.musewatch.retrofit.models.fit.FitAddContactsRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitChooseInterestsRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitFollowUnfollowRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitImageUploadURLRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitImageUploadURLResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitImageUploadedRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitInterestsResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitInviteUserRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitPeopleToInviteRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitPeopleToInviteResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitStepsResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitSuggestedFollowListResponseModel;
import com.privanix.musewatch.retrofit.models.fit.SetFitUsernameRequestModel;
import com.privanix.musewatch.retrofit.models.DiagnosticLogRequestModel;
import com.privanix.musewatch.retrofit.models.FetchFuelScoreLogModel;
import com.privanix.musewatch.retrofit.models.FetchGtagPurchasePlansModel;
import com.privanix.musewatch.retrofit.models.FetchH1bacLogModel;
import com.privanix.musewatch.retrofit.models.FetchSavedShippingAddressesModel;
import com.privanix.musewatch.retrofit.models.FetchSpikeCrashLogModel;
import com.privanix.musewatch.retrofit.models.FetchWeightLogModel;
import com.privanix.musewatch.retrofit.models.GtagOneTimePaymentStartOrderModel;
import com.privanix.musewatch.retrofit.models.GtagSubscriptionPaymentStartOrderModel;
import com.privanix.musewatch.retrofit.models.fit.FitProfessionalTagsResponseModel;
import java.io.File;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.privanix.musewatch.retrofit.models.FetchFastingLogModel;
import com.privanix.musewatch.retrofit.models.FetchFuelPlanModel;
import com.privanix.musewatch.retrofit.models.FetchGtagGoalInsightModel;
import com.privanix.musewatch.retrofit.models.FetchPostMealWorkoutModel;
import com.privanix.musewatch.retrofit.models.fit.FitCreateUserProfileRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitUserProfileResponseModel;
import com.privanix.musewatch.retrofit.models.ring.PaymentIntentResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingColorImageResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingOrderSendOTPResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingOrderVerifyModel;
import com.privanix.musewatch.retrofit.models.ring.RingPaymentIntentRequestModel;
import com.privanix.musewatch.retrofit.models.CountryListResponseModel;
import com.privanix.musewatch.retrofit.models.ResetCheckResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingDeviceRegistrationStartResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingFetchShippingChargesModel;
import com.privanix.musewatch.retrofit.models.ring.RingMoreProductsRequestModel;
import com.privanix.musewatch.retrofit.models.ring.RingMoreProductsResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingOrderAddonResponseModel;
import com.privanix.musewatch.retrofit.models.ring.functionality.RingCaseLostModeStatusModel;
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

/**
 * Repository that wraps the app's network calls: it sets up the Retrofit
 * services, adds device metadata to request bodies, and exposes calls for OTP,
 * login, device registration, firmware and tutorial requests.
 *
 * Repository over ApiRequest. Each public method sends one request and returns a LiveData that
 * later gets exactly one value. HTTP errors and transport failures arrive as that value, built
 * into the same response type, and are never thrown to the caller.
 *
 * Wraps each backend call as a LiveData that receives one value when the request ends. On a 2xx
 * response that value is the decoded body, on any other status the error body parsed into a model,
 * and when no response arrives a generated error model. No Call is kept, so a request cannot be
 * cancelled and still finishes after its observers are gone; a late observer still receives the
 * stored value.
 *
 * Wraps each endpoint as a one-shot LiveData. Every method starts the request asynchronously and
 * returns at once. The LiveData holds null until the callback sets exactly one value. Every
 * outcome (success, HTTP error, transport failure) arrives as the same model type. Observers must
 * read the model's own fields to tell them apart, not the type or whether a value arrived.
 *
 * Wraps each ApiRequest endpoint in the same pattern: enqueue the call and return a LiveData that
 * receives exactly one value. That value is the success body, a model parsed from the error body,
 * or a generated error model on failure. Methods taking a JsonObject pass it through
 * addMetaDataToRequestBody first; methods taking a typed request model send it unchanged.
 *
 * Wraps each endpoint of the service in a method that returns at once with an empty LiveData and
 * fills it later from the Retrofit callback. Success, server error and transport failure all
 * arrive as the same model type, so observers must inspect the value for an error rather than
 * expect an exception.
 *
 * Wraps each ApiRequest call in its own LiveData so callers can observe the result. Every method
 * follows one pattern. It enqueues the call, returns the holder at once with no value, and sets
 * exactly one value when Retrofit calls back. Success, HTTP error and transport failure all arrive
 * through the same holder as the same model type. Observers tell them apart by the model's
 * contents, not by which callback ran.
 *
 * Wraps each remote call in an asynchronous enqueue and returns a LiveData that receives exactly
 * one value per call. On a 2xx status it gets the parsed body. On any other status it gets the
 * error body parsed into a response model. When the call fails outright it gets a default error
 * generated from the Throwable. Every invocation creates a new LiveData and sends a new request,
 * so a screen that must not repeat a request should keep the returned instance rather than call
 * the method again.
 *
 * Wraps the ring API calls. Async methods return a fresh LiveData that receives one model.
 * Synchronous methods block and return the model directly. Server errors and failures are turned
 * into models of the same type, not exceptions.
 */
public class RetrofitRepository {
    /**
     * Shared instance, created on the first getInstance call and reused after that. The
     * constructor stays public, so other instances with their own service proxies and their own
     * token read can still be built.
     */
    private static RetrofitRepository retrofitRepository;
    /**
     * Log tag for the request dumps in the OTP, email and secondary-phone methods. The
     * transport-failure log in sendOTPToNumber writes under "API" instead, so a log filter on this
     * tag alone misses those lines.
     */
    final String TAG = "ApiRequest";
    /**
     * Proxy from CreateNoAuthService. It is used only by the OTP send, resend and verify calls,
     * the three forgot-password calls and fetchCountryList. Every other network method here goes
     * through one of the other three proxies.
     */
    private final ApiNoAuthRequest apiNoAuthRequest;
    /**
     * Proxy from CreateAuthService, used by almost every method in the class. getApiRequest also
     * hands it out to code that builds its own Calls without the LiveData wrapping and error
     * mapping done here.
     */
    private final ApiRequest apiRequest;
    /**
     * Proxy from CreateBloodPressureService, used only by processBPSignal. The blood-pressure sync
     * and fetch methods near the end go through apiRequest, not through this proxy.
     */
    private final ApiBloodPressureRequest apiBloodPressureRequest;
    /**
     * Proxy from CreateFileDownloadService, used only by downloadFile, which returns the Call
     * unstarted.
     */
    private final FileDownloadRequest fileDownloadRequest;
    /**
     * RoomRepository instance, used only when a sleep-schedule create, edit or delete fails in
     * transport. In that case the request body is kept as a FailedApiCalls row.
     */
    private final RoomRepository roomRepository;

    /**
     * Sets the access token from the stored UserAuthCode, or an empty string when nothing is
     * stored, before any proxy is built, and then creates all four proxies. This class reads
     * SharedPref only here, so the shared instance uses the value present at the first getInstance
     * call.
     */
    public RetrofitRepository() {
        RetrofitRequest.setAccessToken(SharedPref.read("UserAuthCode", ""));
        apiNoAuthRequest = RetrofitRequest.CreateNoAuthService(ApiNoAuthRequest.class);
        apiRequest = RetrofitRequest.CreateAuthService(ApiRequest.class);
        apiBloodPressureRequest = RetrofitRequest.CreateBloodPressureService(ApiBloodPressureRequest.class);
        fileDownloadRequest = RetrofitRequest.CreateFileDownloadService(FileDownloadRequest.class);
        roomRepository = RoomRepository.getInstance();
    }

    /**
     * Lazily creates the shared instance on the first call and returns that same object on every
     * later call. Every caller therefore uses the same four proxies.
     */
    public static RetrofitRepository getInstance() {
        if (retrofitRepository == null) {
            retrofitRepository = new RetrofitRepository();
        }
        return retrofitRepository;
    }

    /**
     * Calendar captured once at class load. addMetaDataToRequestBody builds a fresh Calendar on
     * every call instead, so a time-zone change after start-up still reaches metaData.
     */
    static Calendar calendar = Calendar.getInstance();

    /**
     * Writes a metaData object into the given body. Example: {"deviceSerialID":"X1"} on an SDK 34
     * phone becomes
     * {"deviceSerialID":"X1","metaData":{"phoneOS":"android","phoneOSVersion":34,"appVersion":"3.1.2",...,"timezone":"Europe/Berlin"}}.
     * firmwareVersion is added only when BleService.deviceFirmwareMapping has an entry for "X1".
     */
    public static JsonObject addMetaDataToRequestBody(JsonObject request) {
        JsonObject metaData = new JsonObject();
        // Literal platform tag sent with every call that uses this helper. The Gtag variant below
        // leaves this field out.
        metaData.addProperty("phoneOS", "android");
        // SDK_INT goes in as a JSON number, for example 34, and not as a release name such as
        // "14".
        metaData.addProperty("phoneOSVersion", Build.VERSION.SDK_INT);
        // The app version is a string literal, and addMetaDataToRequestBodyForGtag writes the same
        // literal. The two lines have to change together or the two kinds of request will report
        // different versions.
        metaData.addProperty("appVersion", "3.1.2");
        // Manufacturer and model come straight from android.os.Build, exactly as the device
        // reports them. No normalisation or trimming is done.
        metaData.addProperty("phoneBrand", Build.MANUFACTURER);
        metaData.addProperty("phoneModel", Build.MODEL);
        // Time-zone ID of the phone's default zone at call time, such as "Europe/Berlin". The
        // server receives a region name here, not a numeric offset like +01:00.
        metaData.addProperty("timezone", Calendar.getInstance().getTimeZone().getID());
        // Firmware is looked up only when the body names a device. The serial string is the key
        // into BleService.deviceFirmwareMapping.
        if (request.has("deviceSerialID")) {
            // getAsString throws when deviceSerialID is a JSON null, an object or an array. The
            // empty catch turns any exception from the lookup into a body without firmwareVersion,
            // so the request is still sent.
            try {
                String firmwareVersion = BleService.deviceFirmwareMapping.get(request.get("deviceSerialID").getAsString());
                // A serial that is missing from the mapping leaves firmwareVersion out of the body
                // entirely rather than sending it as null.
                if (firmwareVersion != null) {
                    metaData.addProperty("firmwareVersion", firmwareVersion);
                }
            } catch (Exception ignored) {
            }
        }
        // JsonObject.add replaces an existing member with the same name. Calling this twice on one
        // body therefore keeps only the latest metaData.
        request.add("metaData", metaData);
        // Returns the argument itself, not a copy. A caller that keeps its JsonObject after
        // passing it in will find metaData already inside it.
        return request;
    }

    /**
     * Shorter metadata for Gtag bodies. There is no phoneOS and no timezone; the SDK, app version,
     * brand and model are written as above into the caller's own object.
     */
    public static JsonObject addMetaDataToRequestBodyForGtag(JsonObject request) {
        JsonObject metaData = new JsonObject();
        metaData.addProperty("phoneOSVersion", Build.VERSION.SDK_INT);
        metaData.addProperty("appVersion", "3.1.2");
        metaData.addProperty("phoneBrand", Build.MANUFACTURER);
        metaData.addProperty("phoneModel", Build.MODEL);
        if (request.has("deviceSerialID")) {
            try {
                // addProperty with a null String stores JsonNull, so an unknown serial gives
                // firmwareVersion: null instead of no key. Whether that null reaches the server
                // depends on how the Retrofit Gson converter treats nulls.
                metaData.addProperty("firmwareVersion", BleService.deviceFirmwareMapping.get(request.get("deviceSerialID").getAsString()));
            } catch (Exception ignored) {
            }
        }
        // The same in-place write as addMetaDataToRequestBody: an existing metaData member on the
        // body is replaced.
        request.add("metaData", metaData);
        return request;
    }

    /**
     * Exposes the authenticated proxy to callers. Calls built from it skip the error-body parsing
     * and the LiveData holders used everywhere else here.
     */
    public ApiRequest getApiRequest() {
        return apiRequest;
    }

    /**
     * Returns the Call unstarted. The caller chooses execute or enqueue, and must close any
     * ResponseBody it reads, as OkHttp requires. The URL goes to the download proxy exactly as
     * given.
     */
    public Call<ResponseBody> downloadFile(String fileUrl) {
        return fileDownloadRequest.downloadFileWithDynamicUrlSync(fileUrl);
    }


    //region authentication
    public MutableLiveData<SendOTPToNumberResponseModel> sendOTPToNumber(SendOTPToNumberRequestModel sendOTPToNumberRequestModel, String phoneId) {
        // OTP send on the no-auth proxy. phoneId is written onto the caller's own request model,
        // so that object still holds the value after this method returns.
        MutableLiveData<SendOTPToNumberResponseModel> otpResponseData = new MutableLiveData<>();

        // This Gson only renders the request for the debug log. Retrofit's converter builds the
        // real request body.
        Gson gson = new Gson();
        // Setting phoneID before the log line and before the call lets both see the final body.
        // Reusing the same model for another number keeps this phoneID until it is overwritten.
        sendOTPToNumberRequestModel.phoneID = phoneId;
        Log.d(TAG, "sendOTPToNumber: " + gson.toJson(sendOTPToNumberRequestModel));
        // enqueue returns at once and the callbacks run later. setValue works only on the main
        // thread, so this relies on Retrofit delivering callbacks there, which is its Android
        // default.
        apiNoAuthRequest.sendOTPToNumber(sendOTPToNumberRequestModel).enqueue(new Callback<SendOTPToNumberResponseModel>() {
            @Override
            public void onResponse(Call<SendOTPToNumberResponseModel> call, Response<SendOTPToNumberResponseModel> response) {
                // isSuccessful means a status from 200 to 299. A 400 or 500 reply lands in this
                // branch, and its error body is parsed into SendOTPToNumberResponseModel.
                if (!response.isSuccessful()) {
                    SendOTPToNumberResponseModel responseError = ErrorUtils.parseError(response.errorBody(), SendOTPToNumberResponseModel.class);
                    otpResponseData.setValue(responseError);
                    // The early return stops the null success body from overwriting the parsed
                    // error just stored.
                    return;
                }
                // A 204 or 205 reply carries no body, so observers can receive null on this
                // success path.
                otpResponseData.setValue(response.body());
            }

            // Transport failures such as no network or a timeout arrive here. A 2xx body that the
            // converter cannot decode also arrives here rather than in onResponse.
            @Override
            public void onFailure(Call<SendOTPToNumberResponseModel> call, Throwable t) {
                // The failure message is logged under "API" before the Throwable is folded into
                // the reply type.
                Log.d("API", "callApi: " + t.getLocalizedMessage());
                otpResponseData.setValue(DefaultResponseModel.generateDefaultError(SendOTPToNumberResponseModel.class, t));
            }
        });

        return otpResponseData;
    }

    /**
     * Verifies the OTP on the no-auth proxy with the typed request sent unchanged. Success, error
     * body and failure all resolve to VerifyOTPResponseModel.
     */
    public MutableLiveData<VerifyOTPResponseModel> verifyOTP(VerifyOTPRequestModel verifyOTPRequestModel) {
        MutableLiveData<VerifyOTPResponseModel> otpVerificationResult = new MutableLiveData<>();

        apiNoAuthRequest.verifyOTP(verifyOTPRequestModel).enqueue(new Callback<VerifyOTPResponseModel>() {
            @Override
            public void onResponse(Call<VerifyOTPResponseModel> call, Response<VerifyOTPResponseModel> response) {
                if (!response.isSuccessful()) {
                    // ErrorUtils.parseError receives the raw error body and the target class. Its
                    // result takes the place of the missing success body.
                    otpVerificationResult.setValue(ErrorUtils.parseError(response.errorBody(), VerifyOTPResponseModel.class));
                    return;
                }
                otpVerificationResult.setValue(response.body());
            }

            @Override
            public void onFailure(Call<VerifyOTPResponseModel> call, Throwable t) {
                // Unlike sendOTPToNumber there is no log line here. The generated model is the
                // only record of the failure.
                otpVerificationResult.setValue(DefaultResponseModel.generateDefaultError(VerifyOTPResponseModel.class, t));
            }
        });

        return otpVerificationResult;
    }

    /**
     * Resends an OTP on the no-auth proxy. As in sendOTPToNumber, phoneId is first written into
     * the caller's model; the reply type is the plain DefaultResponseModel.
     */
    public MutableLiveData<DefaultResponseModel> resendOTP(ResendOTPToNumberRequestModel resendOTPToNumberRequestModel, String phoneId) {
        MutableLiveData<DefaultResponseModel> resendOTPResponse = new MutableLiveData<>();

        // This changes the caller's model, so a model reused for a second resend already carries
        // the last phoneId.
        resendOTPToNumberRequestModel.phoneID = phoneId;
        apiNoAuthRequest.resendOTP(resendOTPToNumberRequestModel).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    resendOTPResponse.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                    return;
                }
                resendOTPResponse.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                resendOTPResponse.setValue(DefaultResponseModel.generateDefaultError(VerifyOTPResponseModel.class, t));
            }
        });
        return resendOTPResponse;
    }

    /**
     * Runs on the authenticated proxy, not the no-auth one, and sends the typed model unchanged.
     * The holder receives a CheckMuseIDExistsResponseModel on every path.
     */
    public MutableLiveData<CheckMuseIDExistsResponseModel> checkMuseIDExists(CheckMuseIDExistsRequestModel checkMuseIDExistsRequestModel) {
        MutableLiveData<CheckMuseIDExistsResponseModel> checkMuseIDExistsResult = new MutableLiveData<>();

        apiRequest.checkMuseIDExists(checkMuseIDExistsRequestModel).enqueue(new Callback<CheckMuseIDExistsResponseModel>() {
            @Override
            public void onResponse(Call<CheckMuseIDExistsResponseModel> call, Response<CheckMuseIDExistsResponseModel> response) {
                if (!response.isSuccessful()) {
                    // A non-2xx reply, for example 404, still yields a
                    // CheckMuseIDExistsResponseModel built from the error body rather than an
                    // exception.
                    checkMuseIDExistsResult.setValue(ErrorUtils.parseError(response.errorBody(), CheckMuseIDExistsResponseModel.class));
                    return;
                }
                checkMuseIDExistsResult.setValue(response.body());
            }

            @Override
            public void onFailure(Call<CheckMuseIDExistsResponseModel> call, Throwable t) {
                checkMuseIDExistsResult.setValue(DefaultResponseModel.generateDefaultError(CheckMuseIDExistsResponseModel.class, t));
            }
        });

        return checkMuseIDExistsResult;
    }

    /**
     * Login sends the typed credentials model on the authenticated proxy but receives raw JSON.
     * The JSON is decoded here so that nested MuseDevice objects go through their custom
     * deserializer.
     */
    public MutableLiveData<LoginWithPasswordResponseModel> loginWithPassword(LoginWithPasswordRequestModel loginWithPasswordRequestModel) {
        MutableLiveData<LoginWithPasswordResponseModel> loginWithPasswordResult = new MutableLiveData<>();

        // Using JsonObject as the Call type stops Retrofit's converter from mapping the body to
        // LoginWithPasswordResponseModel directly.
        apiRequest.loginWithPassword(loginWithPasswordRequestModel).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!response.isSuccessful()) {
                    // The error path goes through ErrorUtils, which is not given the Gson built
                    // below. MuseDevice.MuseDeviceDeserializer therefore plays no part in error
                    // decoding.
                    loginWithPasswordResult.setValue(ErrorUtils.parseError(response.errorBody(), LoginWithPasswordResponseModel.class));
                    return;
                }
                // A new Gson is built for each reply and registers the deserializer. Every
                // MuseDevice inside the login model, at any depth, is then built through
                // MuseDevice.MuseDeviceDeserializer.
                Gson gson = new GsonBuilder().registerTypeAdapter(MuseDevice.class, new MuseDevice.MuseDeviceDeserializer()).create();
                // fromJson returns null for a null element, so an empty 2xx body yields null. JSON
                // that does not fit the model throws JsonSyntaxException here, inside the
                // callback, and no value is set.
                loginWithPasswordResult.setValue(gson.fromJson(response.body(), LoginWithPasswordResponseModel.class));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                loginWithPasswordResult.setValue(DefaultResponseModel.generateDefaultError(LoginWithPasswordResponseModel.class, t));
            }
        });

        return loginWithPasswordResult;
    }

    /**
     * Creates a user with the typed model on the authenticated proxy. No metaData is added,
     * because only JsonObject bodies pass through the metadata helper.
     */
    public MutableLiveData<CreateMuseUserResponseModel> createMuseUser(CreateMuseUserRequestModel createMuseUserRequestModel) {
        MutableLiveData<CreateMuseUserResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.createMuseUser(createMuseUserRequestModel).enqueue(new Callback<CreateMuseUserResponseModel>() {
            @Override
            public void onResponse(Call<CreateMuseUserResponseModel> call, Response<CreateMuseUserResponseModel> response) {
                if (!response.isSuccessful()) {
                    CreateMuseUserResponseModel res = ErrorUtils.parseError(response.errorBody(), CreateMuseUserResponseModel.class);
                    responseModel.setValue(res);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<CreateMuseUserResponseModel> call, Throwable t) {
                CreateMuseUserResponseModel res = DefaultResponseModel.generateDefaultError(CreateMuseUserResponseModel.class, t);
                responseModel.setValue(res);
            }
        });
        return responseModel;
    }
    //endregion

    //region device registration
    public LiveData<ResponseClasses<ResponseClasses.CheckDeviceReg>> checkDeviceRegistration(JsonObject requestBody) {
        // Checks registration state with the caller's body exactly as given, without metaData. The
        // reply wraps a CheckDeviceReg inside ResponseClasses.
        MutableLiveData<ResponseClasses<ResponseClasses.CheckDeviceReg>> responseModel = new MutableLiveData<>();
        apiRequest.checkDeviceRegistration(requestBody).enqueue(new Callback<ResponseClasses<ResponseClasses.CheckDeviceReg>>() {
            @Override
            public void onResponse(Call<ResponseClasses<ResponseClasses.CheckDeviceReg>> call, Response<ResponseClasses<ResponseClasses.CheckDeviceReg>> response) {
                if (!response.isSuccessful()) {
                    // parseError is called with the raw ResponseClasses class. The assignment to
                    // the parameterised type is unchecked but compiles.
                    ResponseClasses<ResponseClasses.CheckDeviceReg> res = ErrorUtils.parseError(response.errorBody(), ResponseClasses.class);
                    responseModel.setValue(res);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<ResponseClasses<ResponseClasses.CheckDeviceReg>> call, Throwable t) {
                ResponseClasses<ResponseClasses.CheckDeviceReg> res = DefaultResponseModel.generateDefaultError(ResponseClasses.class, t);
                responseModel.setValue(res);
            }
        });
        return responseModel;
    }

    public LiveData<ResponseClasses<ResponseClasses.DeviceRegStart>> deviceRegistration(JsonObject requestBody) {
        // Starts registration with the body unchanged. Only completeDeviceRegistration below adds
        // metaData, so firmware details reach the server at that later step.
        MutableLiveData<ResponseClasses<ResponseClasses.DeviceRegStart>> responseModel = new MutableLiveData<>();
        apiRequest.deviceRegistration(requestBody).enqueue(new Callback<ResponseClasses<ResponseClasses.DeviceRegStart>>() {
            @Override
            public void onResponse(Call<ResponseClasses<ResponseClasses.DeviceRegStart>> call, Response<ResponseClasses<ResponseClasses.DeviceRegStart>> response) {
                if (!response.isSuccessful()) {
                    ResponseClasses<ResponseClasses.DeviceRegStart> res = ErrorUtils.parseError(response.errorBody(), ResponseClasses.class);
                    responseModel.setValue(res);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<ResponseClasses<ResponseClasses.DeviceRegStart>> call, Throwable t) {
                ResponseClasses<ResponseClasses.DeviceRegStart> res = DefaultResponseModel.generateDefaultError(ResponseClasses.class, t);
                responseModel.setValue(res);
            }
        });
        return responseModel;
    }

    public LiveData<DefaultResponseModel> completeDeviceRegistration(JsonObject requestBody) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        // The reassignment keeps the same object, because addMetaDataToRequestBody returns its
        // argument. The caller's JsonObject gains metaData as well.
        requestBody = addMetaDataToRequestBody(requestBody);
        apiRequest.completeDeviceRegistration(requestBody).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel res = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseModel.setValue(res);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                DefaultResponseModel res = DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t);
                responseModel.setValue(res);
            }
        });
        return responseModel;
    }
    //endregion

    //region userDevicePreference
    public LiveData<DefaultResponseModel> updateUserDevicePreference(JsonObject requestBody){
        // Sends to the upsertDevicePreferences endpoint, the same one used by the
        // upsertDevicePreferences method further down. Neither method adds metaData, and both
        // resolve to a DefaultResponseModel.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.upsertDevicePreferences(requestBody).enqueue(new Callback<DefaultResponseModel>() {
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
    //endregion

    //region firmware update
    public LiveData<ResponseClasses<ResponseClasses.FWVersionResponse>> getFirmwareVersion(JsonObject requestBody) {
        // Asks for the firmware version with metaData added. A body whose deviceSerialID is in
        // BleService.deviceFirmwareMapping therefore also sends the mapped firmwareVersion.
        MutableLiveData<ResponseClasses<ResponseClasses.FWVersionResponse>> responseModel = new MutableLiveData<>();
        // The caller's object is the one changed here. Reusing it for getFirmwareData would send
        // this metaData along too.
        requestBody = addMetaDataToRequestBody(requestBody);
        apiRequest.getFirmwareVersion(requestBody).enqueue(new Callback<ResponseClasses<ResponseClasses.FWVersionResponse>>() {
            @Override
            public void onResponse(Call<ResponseClasses<ResponseClasses.FWVersionResponse>> call, Response<ResponseClasses<ResponseClasses.FWVersionResponse>> response) {
                if (!response.isSuccessful()) {
                    ResponseClasses<ResponseClasses.FWVersionResponse> res = ErrorUtils.parseError(response.errorBody(), ResponseClasses.class);
                    responseModel.setValue(res);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<ResponseClasses<ResponseClasses.FWVersionResponse>> call, Throwable t) {
                ResponseClasses<ResponseClasses.FWVersionResponse> res = DefaultResponseModel.generateDefaultError(ResponseClasses.class, t);
                responseModel.setValue(res);
            }
        });
        return responseModel;
    }

    public LiveData<ResponseClasses<ResponseClasses.FirmwareResponse>> getFirmwareData(JsonObject requestBody) {
        // Fetches firmware data with the body as given. Unlike getFirmwareVersion, no metaData is
        // attached here.
        MutableLiveData<ResponseClasses<ResponseClasses.FirmwareResponse>> responseModel = new MutableLiveData<>();
        apiRequest.getFirmwareData(requestBody).enqueue(new Callback<ResponseClasses<ResponseClasses.FirmwareResponse>>() {
            @Override
            public void onResponse(Call<ResponseClasses<ResponseClasses.FirmwareResponse>> call, Response<ResponseClasses<ResponseClasses.FirmwareResponse>> response) {
                if (!response.isSuccessful()) {
                    ResponseClasses<ResponseClasses.FirmwareResponse> res = ErrorUtils.parseError(response.errorBody(), ResponseClasses.class);
                    responseModel.setValue(res);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<ResponseClasses<ResponseClasses.FirmwareResponse>> call, Throwable t) {
                ResponseClasses<ResponseClasses.FirmwareResponse> res = DefaultResponseModel.generateDefaultError(ResponseClasses.class, t);
                responseModel.setValue(res);
            }
        });
        return responseModel;
    }

    /**
     * Records a firmware update. metaData is added so the log carries phone and app details, plus
     * the firmware version when the serial is mapped.
     */
    public LiveData<DefaultResponseModel> addFirmwareUpdateLog(JsonObject requestBody) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        requestBody=addMetaDataToRequestBody(requestBody);
        apiRequest.addFirmwareUpdateLog(requestBody).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel res = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseModel.setValue(res);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                DefaultResponseModel res = DefaultResponseModel.generateDefaultError(ResponseClasses.class, t);
                responseModel.setValue(res);
            }
        });
        return responseModel;
    }
    //endregion

    //region FCM
    public LiveData<DefaultResponseModel> sendFCMTokenToServer(FCMTokenRequestModel model){
        // Sends the FCM token through the typed model on the authenticated proxy, with no
        // metaData.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.sendFCMTokenToServer(model).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if(!response.isSuccessful()){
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
    //endregion

    //region tutorial
    public LiveData<DefaultResponseModel> versionWatchTutorial(FetchWatchTutorialRequestModel fetchWatchTutorialRequestModel){
        // The holder is named response, so the Retrofit reply parameter is response1. Edits must
        // keep the two apart: setValue belongs to the holder, while isSuccessful and body belong
        // to the reply.
        MutableLiveData<DefaultResponseModel> response = new MutableLiveData<>();
        // Shares its request model with fetchWatchTutorial and fetchWatchTutorialVersion. Only the
        // endpoint and the reply type differ between the three.
        apiRequest.versionWatchTutorial(fetchWatchTutorialRequestModel).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response1) {
                if(!response1.isSuccessful()){
                    response.setValue(ErrorUtils.parseError(response1.errorBody(), DefaultResponseModel.class));
                    return;
                }
                response.setValue(response1.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                response.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return response;
    }
    //endregion


    public LiveData<FetchWatchTutorialResponseModel> fetchWatchTutorial(FetchWatchTutorialRequestModel fetchWatchTutorialRequestModel) {
        // Fetches tutorial content with the typed request. Success, error body and transport
        // failure all resolve to FetchWatchTutorialResponseModel.
        MutableLiveData<FetchWatchTutorialResponseModel> responseModel = new MutableLiveData<>();
        Call<FetchWatchTutorialResponseModel> call = apiRequest.fetchWatchTutorial(fetchWatchTutorialRequestModel);

        call.enqueue(new Callback<FetchWatchTutorialResponseModel>() {
            @Override
            public void onResponse(Call<FetchWatchTutorialResponseModel> call, Response<FetchWatchTutorialResponseModel> response) {

                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(), FetchWatchTutorialResponseModel.class));
                    return;
                }

                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchWatchTutorialResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(FetchWatchTutorialResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<FetchScreenVersionResponseModel> fetchWatchTutorialVersion(FetchWatchTutorialRequestModel fetchWatchTutorialRequestModel) {
        // Version lookup for the tutorial screen, answered as FetchScreenVersionResponseModel. It
        // uses the same request model as the tutorial fetch above.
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

    public LiveData<ResponseClasses<ResponseClasses.AutomatedCallResponse>> generateAutoCall(AutomatedCallRequestModel callRequestModel) {
        // Requests an automated call with the typed model sent unchanged. The body is decoded as
        // ResponseClasses wrapping AutomatedCallResponse.
        MutableLiveData<ResponseClasses<ResponseClasses.AutomatedCallResponse>> responseModel = new MutableLiveData<>();
        Gson gson = new Gson();
        // The proxy method is called generateCall, a different name from this method.
        Call<ResponseClasses<ResponseClasses.AutomatedCallResponse>> call = apiRequest.generateCall(callRequestModel);

        call.enqueue(new Callback<ResponseClasses<ResponseClasses.AutomatedCallResponse>>() {
            @Override
            public void onResponse(Call<ResponseClasses<ResponseClasses.AutomatedCallResponse>> call, Response<ResponseClasses<ResponseClasses.AutomatedCallResponse>> response) {
                if (!response.isSuccessful()) {
                    responseModel.setValue(ErrorUtils.parseError(response.errorBody(),
                            ResponseClasses.class));
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<ResponseClasses<ResponseClasses.AutomatedCallResponse>> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(ResponseClasses.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<DefaultResponseModel> generateNotification(GenerateNotificationRequestModel notificationRequestModel) {
        // Sends a notification request as a typed model, without metaData.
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

    public LiveData<DefaultResponseModel> updateDeviceInfo(JsonObject updateDeviceInfoRequestModel) {
        // Updates device info with the JsonObject as given. No metaData is added, even when the
        // body holds a device serial.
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
        // Same endpoint as updateUserDevicePreference above, with the Call kept in a local
        // variable before enqueue. Either method gives the same result for the same body.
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
        // Links a device to the user. metaData is added inline, so the caller's object is changed
        // before the Call even exists.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        // The metadata helper runs first, as the argument to linkDeviceToUser, so the serialised
        // body already includes metaData.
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

    public LiveData<DefaultResponseModel> linkCaseUserRing(JsonObject linkCaseUserRingRequestModel) {
        // Adds metaData to the caller's body before the call is enqueued and resolves to a
        // DefaultResponseModel.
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

    public LiveData<DefaultResponseModel> upsertUserMetrics(JsonObject upsertUserMetricsRequestModel) {
        // Upserts user metrics with metaData written into the caller's object first.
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

    public LiveData<DefaultResponseModel> upsertAppPreferences(JsonObject upsertAppPreferencesRequestModel) {
        // Upserts app preferences, with metaData sent in the same body.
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

    public LiveData<DefaultResponseModel> upsertAlarm(JsonObject upsertAlarmRequestModel, String action) {
        // Chooses the endpoint from action, compared without regard to case. "UPDATE" or "update"
        // calls updateAlarm; "CREATE", any other text or null calls createAlarm.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        Call<DefaultResponseModel> call;
        // The literal is on the left, so a null action does not throw: equalsIgnoreCase(null)
        // returns false and null falls through to createAlarm.
        if ("UPDATE".equalsIgnoreCase(action))
            call = apiRequest.updateAlarm(upsertAlarmRequestModel);
        else
            call = apiRequest.createAlarm(upsertAlarmRequestModel);

        // Both branches share this callback, so observers cannot tell from the result which
        // endpoint was called.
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

    public LiveData<DefaultResponseModel> deleteAlarm(JsonObject deleteAlarmModel) {
        // Deletes an alarm with the body unchanged. None of the alarm or reminder calls add
        // metaData.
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
        // Reminder upserts go to a single endpoint, while upsertAlarm chooses between two by
        // action.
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

    public LiveData<DefaultResponseModel> deleteReminders(JsonObject deleteRemindersRequestModel) {
        // Deletes reminders. Removing individual time slots is the separate
        // deleteReminderTimeSlots call below.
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
        // Deletes reminder time slots with the body as given.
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

    public LiveData<FetchAlarmsResponseModel> fetchAlarms(JsonObject fetchAlarmsRequestModel) {
        // Fetches alarms. A non-2xx reply still produces a FetchAlarmsResponseModel built from the
        // error body.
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
        // Fetches reminders with the same three-way result as fetchAlarms.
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
        // Adds apps to the app center with the body unchanged.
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
        // Removes an app from the app center with the body unchanged.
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

    public LiveData<FetchAppsForCenterResponseModel> fetchAppForAppCenter(JsonObject fetchAppForAppCenterRequestModel) {
        // Lists app-center apps. Every outcome is a FetchAppsForCenterResponseModel.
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

    public LiveData<DefaultResponseModel> createButtonPreset(JsonObject createButtonPresetRequestModel) {
        // Each button-preset method from here on adds metaData to the caller's body before
        // sending.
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

    public LiveData<DefaultResponseModel> applyButtonPreset(JsonObject applyButtonPresetRequestModel) {
        // Applies a stored preset, with the same metaData and callback shape as
        // createButtonPreset.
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

    public LiveData<DefaultResponseModel> updateButtonPreset(JsonObject data) {
        // Uses if/else instead of an early return. Either way exactly one setValue runs per reply.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.updateButtonPreset(addMetaDataToRequestBody(data)).enqueue(new Callback<DefaultResponseModel>() {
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

    //ButtonPresets
    public LiveData<DefaultResponseModel> deleteButtonPreset(JsonObject data) {
        // Deletes a preset, with metaData in the body.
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

    public LiveData<FetchButtonControlsResponseModel> fetchButtonPreset(JsonObject data) {
        // Fetches presets. Even this read adds metaData, so the serial-based firmware lookup runs
        // when the body has a deviceSerialID.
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
                responseModel.setValue(DefaultResponseModel.generateDefaultError(FetchButtonControlsResponseModel.class, t));
            }
        });
        return responseModel;
    }


    //SOS Contacts
    public LiveData<DefaultResponseModel> addSos(JsonObject data) {
        // The SOS contact methods, from addSos through updateSos, all add metaData and run on the
        // authenticated proxy.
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
        // Deletes an SOS contact; the body carries metaData.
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

    public LiveData<FetchSosContactsResponseModel> fetchSos(JsonObject data) {
        // Fetches SOS contacts. Every outcome is a FetchSosContactsResponseModel.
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

    public LiveData<DefaultResponseModel> triggerSos(JsonObject data) {
        // Triggers SOS through the same enqueue-and-map pattern. A transport failure produces a
        // model only: nothing retries the call and nothing is stored locally.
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
        // Updates an SOS contact, with metaData attached.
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
        // Updates personal info; metaData is added to the caller's body.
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

    public LiveData<DefaultResponseModel> createSleepSchedule(JsonObject data) {
        // Creates a sleep schedule. Besides the usual result, a transport failure stores the body
        // in Room as a FailedApiCalls row tagged addSleepSchedule and "ADD".
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        // data is changed by addMetaDataToRequestBody here, so the body saved on failure already
        // contains metaData.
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

            // Only onFailure records the call. A 4xx or 5xx reply goes to onResponse and is not
            // stored.
            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                // A fresh random UUID is made for every failure, so repeated failures of one body
                // never share that value.
                roomRepository.upsertFailedAPICalls(
                        new FailedApiCalls(
                                UUID.randomUUID().toString(),
                                APINames.addSleepSchedule,
                                "ADD",
                                data));
                // The Room call is made before the holder is set. Observers learn of the failure
                // only through the generated model.
                responseModel.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public LiveData<DefaultResponseModel> updateSleepSchedule(JsonObject data) {
        // Edits a schedule. A transport failure is stored as in createSleepSchedule, but tagged
        // editSleepSchedule and "EDIT".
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
        // Deletes schedules. On a transport failure the body is stored tagged deleteSleepSchedule
        // and "DELETE".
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
        // Fetches schedules with the body as given. There is no metaData and no Room record on
        // failure, unlike the three writes above.
        MutableLiveData<FetchSleepScheduleResponseModel> responseModel = new MutableLiveData<>();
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

    public MutableLiveData<DefaultResponseModel> updateEmail(UpdateEmailRequestModel updateEmailRequest) {
        // Starts an email change with the typed model, logging its JSON under TAG first.
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        Gson gson = new Gson();
        Log.d(TAG, "updateEmailRequest: " + gson.toJson(updateEmailRequest));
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

    public MutableLiveData<DefaultResponseModel> verifyEmailOTP(JsonObject updateEmailRequest) {
        // Verifies the email OTP. The body goes out unchanged, and only a fixed message is logged,
        // not the request.
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        Log.d(TAG, "updateEmailOTP Request");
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

    public MutableLiveData<SendOTPToNumberResponseModel> updateSecondaryPhone(SendOTPToNumberRequestModel updateSecondaryPhoneRequest, String androidID
    ) {
        // Changes the secondary phone using the OTP request model. androidID is written as phoneID
        // onto the caller's object.
        MutableLiveData<SendOTPToNumberResponseModel> responseData = new MutableLiveData<>();
        Gson gson = new Gson();
        // This must come before the log line and the call so that both see the new phoneID.
        updateSecondaryPhoneRequest.phoneID = androidID;
        Log.d(TAG, "updateSecondaryPhoneRequest: " + gson.toJson(updateSecondaryPhoneRequest));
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

    public MutableLiveData<DefaultResponseModel> verifySecondaryPhoneOTP(SecondaryPhoneVerifyOTPRequestModel updateSecondaryPhoneOTPRequest) {
        // Verifies the secondary-phone OTP. Like verifyEmailOTP, it logs only a fixed message.
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        Log.d(TAG, "updateSecondaryPhone OTP Request");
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

    public MutableLiveData<DefaultResponseModel> removeDevice(JsonObject data) {
        // Removes a device with metaData added, so a body that names the serial also reports its
        // mapped firmware.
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

    public MutableLiveData<DefaultResponseModel> addResetLogs(JsonObject data) {
        // Uploads reset logs, with metaData attached to the caller's body.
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

    public MutableLiveData<SendOTPToNumberResponseModel> sendForgotOTPToNumber(SendOTPToNumberRequestModel otpRequest, String androidID
    ) {
        // Forgot-password OTP send on the no-auth proxy. androidID is written as phoneID onto the
        // caller's model before the log line and the call.
        MutableLiveData<SendOTPToNumberResponseModel> otpResponseData = new MutableLiveData<>();
        Gson gson = new Gson();
        otpRequest.phoneID = androidID;
        Log.d(TAG, "sendForgotOTPToNumber: " + gson.toJson(otpRequest));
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
                otpResponseData.setValue(DefaultResponseModel.generateDefaultError(SendOTPToNumberResponseModel.class, t));
            }
        });
        return otpResponseData;
    }

    public MutableLiveData<DefaultResponseModel> verifyForgotOTP(VerifyOTPRequestModel verifyOTPRequestModel) {
        // Verifies the forgot-password OTP on the no-auth proxy. The result is a
        // DefaultResponseModel, not the VerifyOTPResponseModel that verifyOTP returns.
        MutableLiveData<DefaultResponseModel> otpVerificationResult = new MutableLiveData<>();
        apiNoAuthRequest.verifyForgotOTP(verifyOTPRequestModel).enqueue(new Callback<DefaultResponseModel>() {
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

    public MutableLiveData<DefaultResponseModel> changeForgotPassword(ChangeForgotPasswordRequestModel verifyOTPRequestModel) {
        // Sets the new password on the no-auth proxy, with the typed model sent unchanged.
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
        // Every log add and fetch call in this content area adds metaData before sending.
        MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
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
    public MutableLiveData<FetchSleepDataLogsResponseModel> fetchSleepLogs(JsonObject jsonObject) {
        // Fetches sleep logs; this read also carries metaData.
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
                responseData.setValue(DefaultResponseModel.generateDefaultError(FetchSleepDataLogsResponseModel.class,t));
            }
        });
        return responseData;
    }


    public MutableLiveData<DefaultResponseModel> addActivityLogs(JsonObject jsonObject) {
        // Adds activity logs. addGtagActivityLogs further down targets a different endpoint.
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
        // Calls the addActivityScoresLogs endpoint. The similarly named addActivityScoreLogs
        // further down calls addGtagActivityScoreLogs instead.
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
        // Adds sleep-score logs, with metaData.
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
    public MutableLiveData<FetchActivityLogsModel> fetchActivityLogs(JsonObject jsonObject) {
        // Fetches activity logs. Every outcome is a FetchActivityLogsModel.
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
        // Fetches sleep-score logs, with metaData added to the request body.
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
        // Fetches activity-score logs, with metaData added to the request body.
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
        // Uploads battery logs with metaData. A failure is only reported through the holder and is
        // not stored for retry.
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
        // Joins the Gtag waitlist using the general addMetaDataToRequestBody, not the Gtag
        // variant, so phoneOS and timezone are included.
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
        // Checks waitlist status with the body unchanged.
        MutableLiveData<GtagWaitlistCheckResponseModel> responseData = new MutableLiveData<>();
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
        // Reads the last added CGM with the body unchanged. The other CGM methods in this area add
        // metaData.
        MutableLiveData<LastAddedCGMResponse> responseData = new MutableLiveData<>();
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

    public MutableLiveData<DefaultResponseModel> activateCGM(JsonObject jsonObject) {
        // Activates a CGM; metaData is written into the caller's object.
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
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addGlucoseData(JsonObject jsonObject) {
        // Posts glucose data, with metaData.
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
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FetchGlucoseDataResponseModel> fetchGlucoseDataLogs(JsonObject jsonObject) {
        // Fetches glucose data through the fetchGlucoseData endpoint, with metaData added.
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
        // Fetches glucose scores through the fetchGlucoseScore endpoint.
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
                responseData.setValue(FetchGlucoseDataResponseModel.generateDefaultError(FetchGlucoseScoreResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FetchCGMDevicesResponseModel> fetchAllCGMDevices(JsonObject jsonObject) {
        // Lists CGM devices into FetchCGMDevicesResponseModel; metaData is added to the request.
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

    public MutableLiveData<DefaultResponseModel> upsertGtagPreferences(JsonObject params) {
        // Upserts Gtag preferences using the general metadata helper rather than the Gtag one.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.upsertGtagPreferences(addMetaDataToRequestBody(params)).enqueue(new Callback<DefaultResponseModel>() {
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
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addGlucoseScore(JsonObject params) {
        // Adds a glucose score, with metaData.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addGlucoseScore(addMetaDataToRequestBody(params)).enqueue(new Callback<DefaultResponseModel>() {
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
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> setFitUsername(SetFitUsernameRequestModel params) {
        // The Fit methods from here through fitStepsStatus take typed request models or no
        // parameters, so none of them send metaData.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.setFitUsername(params).enqueue(new Callback<DefaultResponseModel>() {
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
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FitImageUploadURLResponseModel> getFitImageUploadURL(FitImageUploadURLRequestModel params) {
        // Asks for an upload URL for a Fit image. The reply type is FitImageUploadURLResponseModel
        // on every path.
        final MutableLiveData<FitImageUploadURLResponseModel> responseData = new MutableLiveData<>();
        apiRequest.getFitImageUploadURL(params).enqueue(new Callback<FitImageUploadURLResponseModel>() {
            @Override
            public void onResponse(Call<FitImageUploadURLResponseModel> call, Response<FitImageUploadURLResponseModel> response) {
                if (!response.isSuccessful()) {
                    FitImageUploadURLResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FitImageUploadURLResponseModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FitImageUploadURLResponseModel> call, Throwable t) {
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(FitImageUploadURLResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> fitImageUploaded(FitImageUploadedRequestModel params) {
        // Reports an uploaded Fit image with the typed model.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.fitImageUploaded(params).enqueue(new Callback<DefaultResponseModel>() {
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
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FitInterestsResponseModel> fitGetAllInterests() {
        // The proxy method takes no arguments, so the request carries nothing from the caller.
        final MutableLiveData<FitInterestsResponseModel> responseData = new MutableLiveData<>();
        apiRequest.fitGetAllInterests().enqueue(new Callback<FitInterestsResponseModel>() {
            @Override
            public void onResponse(Call<FitInterestsResponseModel> call, Response<FitInterestsResponseModel> response) {
                if (!response.isSuccessful()) {
                    FitInterestsResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FitInterestsResponseModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FitInterestsResponseModel> call, Throwable t) {
                // This endpoint asks DefaultResponseModel for the failure model.
                responseData.setValue(DefaultResponseModel.generateDefaultError(FitInterestsResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> fitUserInterests(FitChooseInterestsRequestModel params) {
        // Saves the chosen interests from the typed model.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.fitUserInterests(params).enqueue(new Callback<DefaultResponseModel>() {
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
                responseData.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FitAddContactsResponseModel> fitAddContacts(FitAddContactsRequestModel params) {
        // Sends contacts and gets a FitAddContactsResponseModel back on every path.
        final MutableLiveData<FitAddContactsResponseModel> responseData = new MutableLiveData<>();
        apiRequest.fitAddContacts(params).enqueue(new Callback<FitAddContactsResponseModel>() {
            @Override
            public void onResponse(Call<FitAddContactsResponseModel> call, Response<FitAddContactsResponseModel> response) {
                if (!response.isSuccessful()) {
                    FitAddContactsResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FitAddContactsResponseModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FitAddContactsResponseModel> call, Throwable t) {
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(FitAddContactsResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> fitFollowUnfollow(FitFollowUnfollowRequestModel params) {
        // Sends FitFollowUnfollowRequestModel unchanged on the authenticated proxy.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.fitFollowUnfollow(params).enqueue(new Callback<DefaultResponseModel>() {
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
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FitSuggestedFollowListResponseModel> getSuggestedFollowList() {
        // Unpaged suggested-follow list. The paged variant below passes pageNo and limit.
        final MutableLiveData<FitSuggestedFollowListResponseModel> responseData = new MutableLiveData<>();
        apiRequest.getSuggestedFollowList().enqueue(new Callback<FitSuggestedFollowListResponseModel>() {
            @Override
            public void onResponse(Call<FitSuggestedFollowListResponseModel> call, Response<FitSuggestedFollowListResponseModel> response) {
                if (!response.isSuccessful()) {
                    FitSuggestedFollowListResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FitSuggestedFollowListResponseModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FitSuggestedFollowListResponseModel> call, Throwable t) {
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(FitSuggestedFollowListResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FitSuggestedFollowListResponseModel> getSuggestedFollowListPaged(int pageNo, int limit) {
        // pageNo and limit go straight to the proxy without checks. For example, pageNo 2 with
        // limit 20 is sent as those two values, and any range rule is left to the server.
        final MutableLiveData<FitSuggestedFollowListResponseModel> responseData = new MutableLiveData<>();
        apiRequest.getSuggestedFollowListPaged(pageNo, limit).enqueue(new Callback<FitSuggestedFollowListResponseModel>() {
            @Override
            public void onResponse(Call<FitSuggestedFollowListResponseModel> call, Response<FitSuggestedFollowListResponseModel> response) {
                if (!response.isSuccessful()) {
                    FitSuggestedFollowListResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FitSuggestedFollowListResponseModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FitSuggestedFollowListResponseModel> call, Throwable t) {
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(FitSuggestedFollowListResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> fitInviteContact(FitInviteUserRequestModel params) {
        // Invites a contact with the typed model.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.fitInviteContact(params).enqueue(new Callback<DefaultResponseModel>() {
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
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FitPeopleToInviteResponseModel> peopleToInvite(FitPeopleToInviteRequestModel params) {
        // Fetches people to invite as FitPeopleToInviteResponseModel.
        final MutableLiveData<FitPeopleToInviteResponseModel> responseData = new MutableLiveData<>();
        apiRequest.peopleToInvite(params).enqueue(new Callback<FitPeopleToInviteResponseModel>() {
            @Override
            public void onResponse(Call<FitPeopleToInviteResponseModel> call, Response<FitPeopleToInviteResponseModel> response) {
                if (!response.isSuccessful()) {
                    FitPeopleToInviteResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FitPeopleToInviteResponseModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FitPeopleToInviteResponseModel> call, Throwable t) {
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(FitPeopleToInviteResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FitStepsResponseModel> fitStepsStatus() {
        // Reads the Fit steps status; the method takes no arguments.
        final MutableLiveData<FitStepsResponseModel> responseData = new MutableLiveData<>();
        apiRequest.fitStepsStatus().enqueue(new Callback<FitStepsResponseModel>() {
            @Override
            public void onResponse(Call<FitStepsResponseModel> call, Response<FitStepsResponseModel> response) {
                if (!response.isSuccessful()) {
                    FitStepsResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FitStepsResponseModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FitStepsResponseModel> call, Throwable t) {
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(FitStepsResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addFoodLogs(JsonObject params) {
        // The food and Gtag activity methods from here add metaData to the caller's body.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addFoodLogs(addMetaDataToRequestBody(params)).enqueue(new Callback<DefaultResponseModel>() {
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
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FetchFoodLogSimpleModel> fetchFoodLogSimple(JsonObject params) {
        // Fetches simple food logs, with metaData added.
        final MutableLiveData<FetchFoodLogSimpleModel> responseData = new MutableLiveData<>();
        apiRequest.fetchFoodLogSimple(addMetaDataToRequestBody(params)).enqueue(new Callback<FetchFoodLogSimpleModel>() {
            @Override
            public void onResponse(Call<FetchFoodLogSimpleModel> call, Response<FetchFoodLogSimpleModel> response) {
                if (!response.isSuccessful()) {
                    FetchFoodLogSimpleModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchFoodLogSimpleModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchFoodLogSimpleModel> call, Throwable t) {
                // The failure model comes from FetchFoodLogSimpleModel.generateDefaultError with
                // the target class passed in.
                responseData.setValue(FetchFoodLogSimpleModel.generateDefaultError(FetchFoodLogSimpleModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addGtagActivityLogs(JsonObject params) {
        // Adds Gtag activity logs, with metaData added.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addGtagActivityLogs(addMetaDataToRequestBody(params)).enqueue(new Callback<DefaultResponseModel>() {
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
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FetchGtagActivityLogModel> fetchGtagActivityLog(JsonObject params) {
        // Fetches Gtag activity logs into FetchGtagActivityLogModel.
        final MutableLiveData<FetchGtagActivityLogModel> responseData = new MutableLiveData<>();
        apiRequest.fetchGtagActivityLog(addMetaDataToRequestBody(params)).enqueue(new Callback<FetchGtagActivityLogModel>() {
            @Override
            public void onResponse(Call<FetchGtagActivityLogModel> call, Response<FetchGtagActivityLogModel> response) {
                if (!response.isSuccessful()) {
                    FetchGtagActivityLogModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchGtagActivityLogModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchGtagActivityLogModel> call, Throwable t) {
                responseData.setValue(FetchFoodLogSimpleModel.generateDefaultError(FetchGtagActivityLogModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addActivityScoreLogs(JsonObject params) {
        // Calls the addGtagActivityScoreLogs endpoint. addActivityScoresLogs above differs by one
        // letter in name and calls a different endpoint.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addGtagActivityScoreLogs(addMetaDataToRequestBody(params)).enqueue(new Callback<DefaultResponseModel>() {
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
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FetchGtagActivityScoreLogModel> fetchGtagActivityScoreLog(JsonObject params) {
        // Fetches Gtag activity-score logs, with metaData added.
        final MutableLiveData<FetchGtagActivityScoreLogModel> responseData = new MutableLiveData<>();
        apiRequest.fetchGtagActivityScoreLog(addMetaDataToRequestBody(params)).enqueue(new Callback<FetchGtagActivityScoreLogModel>() {
            @Override
            public void onResponse(Call<FetchGtagActivityScoreLogModel> call, Response<FetchGtagActivityScoreLogModel> response) {
                if (!response.isSuccessful()) {
                    FetchGtagActivityScoreLogModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchGtagActivityScoreLogModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchGtagActivityScoreLogModel> call, Throwable t) {
                // As with the other fetch calls, the failure model is an instance of
                // FetchGtagActivityScoreLogModel.
                responseData.setValue(FetchFoodLogSimpleModel.generateDefaultError(FetchGtagActivityScoreLogModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addFuelScoreLogs (JsonObject jsonObject){
        // From here the callbacks test for success first and set the body in the if branch. The
        // result is the same as the early-return style used above.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();

        // The class-qualified call reaches the same static helper that other methods call without
        // qualification.
        Call<DefaultResponseModel> call = apiRequest.addFuelScoreLogs(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(),DefaultResponseModel .class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FetchFuelScoreLogModel> fetchFuelScoreLogs (JsonObject jsonObject){
        // Fetches fuel-score logs, with metaData added.
        final MutableLiveData<FetchFuelScoreLogModel> responseData = new MutableLiveData<>();

        Call<FetchFuelScoreLogModel> call = apiRequest.fetchFuelScoreLogs(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        call.enqueue(new Callback<FetchFuelScoreLogModel>() {
            @Override
            public void onResponse(@NonNull Call<FetchFuelScoreLogModel> call, @NonNull Response<FetchFuelScoreLogModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(), FetchFuelScoreLogModel.class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<FetchFuelScoreLogModel> call, @NonNull Throwable t) {
                responseData.setValue(FetchFuelScoreLogModel.generateDefaultError(FetchFuelScoreLogModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addWeightLogs (JsonObject jsonObject){
        // Adds weight logs, with metaData added.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();

        Call<DefaultResponseModel> call = apiRequest.addWeightLogs(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(),DefaultResponseModel .class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FetchWeightLogModel> fetchWeightLogs (JsonObject jsonObject){
        // Fetches weight logs. Every outcome is a FetchWeightLogModel.
        final MutableLiveData<FetchWeightLogModel> responseData = new MutableLiveData<>();

        Call<FetchWeightLogModel> call = apiRequest.fetchWeightLogs(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        call.enqueue(new Callback<FetchWeightLogModel>() {
            @Override
            public void onResponse(@NonNull Call<FetchWeightLogModel> call, @NonNull Response<FetchWeightLogModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(), FetchWeightLogModel.class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<FetchWeightLogModel> call, @NonNull Throwable t) {
                responseData.setValue(FetchWeightLogModel.generateDefaultError(FetchWeightLogModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addH1bacLogs (JsonObject jsonObject){
        // Adds H1bac logs, with metaData added.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();

        Call<DefaultResponseModel> call = apiRequest.addH1bacLogs(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(),DefaultResponseModel .class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FetchH1bacLogModel> fetchH1bacLogs (JsonObject jsonObject){
        // Fetches H1bac logs into FetchH1bacLogModel.
        final MutableLiveData<FetchH1bacLogModel> responseData = new MutableLiveData<>();

        Call<FetchH1bacLogModel> call = apiRequest.fetchH1bacLogs(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        call.enqueue(new Callback<FetchH1bacLogModel>() {
            @Override
            public void onResponse(@NonNull Call<FetchH1bacLogModel> call, @NonNull Response<FetchH1bacLogModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(), FetchH1bacLogModel.class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<FetchH1bacLogModel> call, @NonNull Throwable t) {
                responseData.setValue(FetchH1bacLogModel.generateDefaultError(FetchH1bacLogModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addSpikeCrashLogs (JsonObject jsonObject){
        // Adds spike-crash logs, with metaData added.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();

        Call<DefaultResponseModel> call = apiRequest.addSpikeCrashLogs(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(),DefaultResponseModel .class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FetchSpikeCrashLogModel> fetchSpikeCrashLogs (JsonObject jsonObject){
        // Fetches spike-crash logs, with metaData added.
        final MutableLiveData<FetchSpikeCrashLogModel> responseData = new MutableLiveData<>();

        Call<FetchSpikeCrashLogModel> call = apiRequest.fetchSpikeCrashLogs(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        call.enqueue(new Callback<FetchSpikeCrashLogModel>() {
            @Override
            public void onResponse(@NonNull Call<FetchSpikeCrashLogModel> call, @NonNull Response<FetchSpikeCrashLogModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(), FetchSpikeCrashLogModel.class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<FetchSpikeCrashLogModel> call, @NonNull Throwable t) {
                responseData.setValue(FetchSpikeCrashLogModel.generateDefaultError(FetchSpikeCrashLogModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addInterpolatedGlucoseValueLogs (JsonObject jsonObject){
        // Adds interpolated glucose values, with metaData added.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();

        Call<DefaultResponseModel> call = apiRequest.addInterpolatedGlucoseValueLogs(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(),DefaultResponseModel .class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<GtagOneTimePaymentStartOrderModel> startOneTimeOrder (JsonObject jsonObject){
        // Starts a one-time order. The holder receives a GtagOneTimePaymentStartOrderModel on
        // every path, including a failed start.
        final MutableLiveData<GtagOneTimePaymentStartOrderModel> responseData = new MutableLiveData<>();

        Call<GtagOneTimePaymentStartOrderModel> call = apiRequest.startOneTimeOrder(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        call.enqueue(new Callback<GtagOneTimePaymentStartOrderModel>() {
            @Override
            public void onResponse(@NonNull Call<GtagOneTimePaymentStartOrderModel> call, @NonNull Response<GtagOneTimePaymentStartOrderModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(), GtagOneTimePaymentStartOrderModel.class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GtagOneTimePaymentStartOrderModel> call, @NonNull Throwable t) {
                responseData.setValue(GtagOneTimePaymentStartOrderModel.generateDefaultError(GtagOneTimePaymentStartOrderModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> completeOneTimeOrder (JsonObject jsonObject){
        // Completes the one-time order, with metaData in the body.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();

        Call<DefaultResponseModel> call = apiRequest.completeOneTimeOrder(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(),DefaultResponseModel .class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FetchGtagPurchasePlansModel> fetchAllPlans (){
        // Lists purchase plans; this request has no body at all.
        final MutableLiveData<FetchGtagPurchasePlansModel> responseData = new MutableLiveData<>();

        Call<FetchGtagPurchasePlansModel> call = apiRequest.fetchAllPlans();
        call.enqueue(new Callback<FetchGtagPurchasePlansModel>() {
            @Override
            public void onResponse(@NonNull Call<FetchGtagPurchasePlansModel> call, @NonNull Response<FetchGtagPurchasePlansModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(), FetchGtagPurchasePlansModel.class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<FetchGtagPurchasePlansModel> call, @NonNull Throwable t) {
                responseData.setValue(FetchGtagPurchasePlansModel.generateDefaultError(FetchGtagPurchasePlansModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<GtagSubscriptionPaymentStartOrderModel> startSubscriptionOrder (JsonObject jsonObject){
        // Starts a subscription order. Every outcome is a GtagSubscriptionPaymentStartOrderModel.
        final MutableLiveData<GtagSubscriptionPaymentStartOrderModel> responseData = new MutableLiveData<>();

        Call<GtagSubscriptionPaymentStartOrderModel> call = apiRequest.startSubscriptionOrder(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        call.enqueue(new Callback<GtagSubscriptionPaymentStartOrderModel>() {
            @Override
            public void onResponse(@NonNull Call<GtagSubscriptionPaymentStartOrderModel> call, @NonNull Response<GtagSubscriptionPaymentStartOrderModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(), GtagSubscriptionPaymentStartOrderModel.class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GtagSubscriptionPaymentStartOrderModel> call, @NonNull Throwable t) {
                responseData.setValue(GtagSubscriptionPaymentStartOrderModel.generateDefaultError(GtagSubscriptionPaymentStartOrderModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> completeSubscriptionOrder (JsonObject jsonObject){
        // Completes a subscription order, with metaData in the body.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();

        Call<DefaultResponseModel> call = apiRequest.completeSubscriptionOrder(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(),DefaultResponseModel .class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> saveShippingAddress (JsonObject jsonObject){
        // Saves a shipping address. upsertShippingAddress further down calls a different endpoint.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();

        Call<DefaultResponseModel> call = apiRequest.saveShippingAddress(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(),DefaultResponseModel .class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FetchSavedShippingAddressesModel> fetchSavedShippingAddresses (JsonObject jsonObject){
        // Fetches saved shipping addresses, with metaData added.
        final MutableLiveData<FetchSavedShippingAddressesModel> responseData = new MutableLiveData<>();

        Call<FetchSavedShippingAddressesModel> call = apiRequest.fetchSavedShippingAddresses(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        call.enqueue(new Callback<FetchSavedShippingAddressesModel>() {
            @Override
            public void onResponse(@NonNull Call<FetchSavedShippingAddressesModel> call, @NonNull Response<FetchSavedShippingAddressesModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(), FetchSavedShippingAddressesModel.class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<FetchSavedShippingAddressesModel> call, @NonNull Throwable t) {
                responseData.setValue(FetchFoodLogSimpleModel.generateDefaultError(FetchSavedShippingAddressesModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> upsertGtagGoal(JsonObject jsonObject) {
        // Upserts a Gtag goal, with metaData added.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();

        apiRequest.upsertGtagGoal(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> uploadDiagnosticLog(DiagnosticLogRequestModel requestModel) {
        // Uploads diagnostic files as multipart parts, each other field sent as its own argument
        // from the request model. The metadata helper is not used here.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();

        // getFilesMutliPart runs before the Call is created, so a null files list throws
        // NullPointerException to the caller instead of reaching onFailure. String concatenation
        // turns phoneOSVersion into text, so 34 becomes "34".
        apiRequest.uploadDiagnosticLog(
                        getFilesMutliPart(requestModel.files),
                        requestModel.firmwareVersion,
                        requestModel.deviceSerialID,
                        "" + requestModel.phoneOSVersion,
                        requestModel.total,
                        requestModel.appVersion,
                        requestModel.diagnosticType,
                        requestModel.phoneBrand,
                        requestModel.phoneModel
                        ).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        return responseData;
    }

    /**
     * Turns each File into a multipart part named "files", in list order. An empty list gives an
     * empty array, so the upload is sent with no file parts.
     */
    private MultipartBody.Part[] getFilesMutliPart(List<File> files) {
        // The array has exactly one slot per file in the list.
        MultipartBody.Part[] filesParts = new MultipartBody.Part[files.size()];
        for (int i = 0 ; i< files.size(); i++) {
            // create RequestBody instance from file
            RequestBody requestFile = RequestBody.create(MediaType.parse("text/plain"), files.get(i));

            // MultipartBody.Part is used to send also the actual file name
            filesParts[i] = MultipartBody.Part.createFormData("files", files.get(i).getName(), requestFile);
        }
        // The files are not read yet. Each RequestBody reads its file when OkHttp writes the
        // request, so a file that cannot be read then fails the call through onFailure.
        return filesParts;
    }

    public MutableLiveData<FitProfessionalTagsResponseModel> getAllProfessionTags(){
        // Lists the Fit profession tags; the request has no arguments.
        final MutableLiveData<FitProfessionalTagsResponseModel> responseData = new MutableLiveData<>();

        Call<FitProfessionalTagsResponseModel> call = apiRequest.getAllProfessionTags();
        call.enqueue(new Callback<FitProfessionalTagsResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FitProfessionalTagsResponseModel> call, @NonNull Response<FitProfessionalTagsResponseModel> response) {
                if(response.isSuccessful()){
                    responseData.setValue(response.body());
                } else {
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(), FitProfessionalTagsResponseModel.class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<FitProfessionalTagsResponseModel> call, @NonNull Throwable t) {
                responseData.setValue(FitProfessionalTagsResponseModel.generateDefaultError(FitProfessionalTagsResponseModel.class,t));
            }
        });
        return responseData;
    }
    public MutableLiveData<FitInterestsResponseModel> getUserInterests() {
        // Calls getUserInterests. fitGetAllInterests above uses a different endpoint with the same
        // reply type.
        MutableLiveData<FitInterestsResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.getUserInterests().enqueue(new Callback<FitInterestsResponseModel>() {
            @Override
            public void onResponse(Call<FitInterestsResponseModel> call, Response<FitInterestsResponseModel> response) {
                if (!response.isSuccessful()) {
                    FitInterestsResponseModel responseError = ErrorUtils.parseError(response.errorBody(), FitInterestsResponseModel.class);
                    responseModel.setValue(responseError);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FitInterestsResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(FitInterestsResponseModel.class, t));
            }
        });
        return responseModel;
    }


    public MutableLiveData<DefaultResponseModel> createFitUserProfile(FitCreateUserProfileRequestModel requestModel) {
        // Creates a Fit profile from the typed model.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.createFitUserProfile(requestModel).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel responseError = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseModel.setValue(responseError);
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

    public MutableLiveData<FitUserProfileResponseModel> getFitUserProfile() {
        // Reads the Fit profile; the request takes no arguments.
        MutableLiveData<FitUserProfileResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.getFitUserProfile().enqueue(new Callback<FitUserProfileResponseModel>() {
            @Override
            public void onResponse(Call<FitUserProfileResponseModel> call, Response<FitUserProfileResponseModel> response) {
                if (!response.isSuccessful()) {
                    FitUserProfileResponseModel responseError = ErrorUtils.parseError(response.errorBody(), FitUserProfileResponseModel.class);
                    responseModel.setValue(responseError);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FitUserProfileResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(FitUserProfileResponseModel.class, t));
            }
        });
        return responseModel;
    }

    // ----- upsert-fuel-plan start
    public MutableLiveData<DefaultResponseModel> upsertFuelPlan(JsonObject requestObject) {
        // Upserts a fuel plan, with metaData added.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.upsertFuelPlan(addMetaDataToRequestBody(requestObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel responseError = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseModel.setValue(responseError);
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
    // ----- upsert-fuel-plan end

    // ----- fetch-fuel-plan start
    public MutableLiveData<FetchFuelPlanModel> fetchFuelPlans(JsonObject requestObject) {
        // Fetches fuel plans through the fetchFuelPlan endpoint.
        MutableLiveData<FetchFuelPlanModel> responseModel = new MutableLiveData<>();
        apiRequest.fetchFuelPlan(addMetaDataToRequestBody(requestObject)).enqueue(new Callback<FetchFuelPlanModel>() {
            @Override
            public void onResponse(Call<FetchFuelPlanModel> call, Response<FetchFuelPlanModel> response) {
                if (!response.isSuccessful()) {
                    FetchFuelPlanModel responseError = ErrorUtils.parseError(response.errorBody(), FetchFuelPlanModel.class);
                    responseModel.setValue(responseError);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchFuelPlanModel> call, Throwable t) {
                responseModel.setValue(FetchFuelPlanModel.generateDefaultError(FetchFuelPlanModel.class, t));
            }
        });
        return responseModel;
    }
    // ----- fetch-fuel-plan end

    // ----- fasting-log API
    public  MutableLiveData<DefaultResponseModel> addFastingLogs(JsonObject requestObject){
        // Adds fasting logs, with metaData added.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.addFastingLogs(addMetaDataToRequestBody(requestObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel responseError = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseModel.setValue(responseError);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public  MutableLiveData<FetchFastingLogModel> fetchFastingLogs(JsonObject requestObject){
        // Fetches fasting logs. Every outcome is a FetchFastingLogModel.
        MutableLiveData<FetchFastingLogModel> responseModel = new MutableLiveData<>();
        apiRequest.fetchFastingLogs(addMetaDataToRequestBody(requestObject)).enqueue(new Callback<FetchFastingLogModel>() {
            @Override
            public void onResponse(Call<FetchFastingLogModel> call, Response<FetchFastingLogModel> response) {
                if (!response.isSuccessful()) {
                    FetchFastingLogModel responseError = ErrorUtils.parseError(response.errorBody(), FetchFastingLogModel.class);
                    responseModel.setValue(responseError);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchFastingLogModel> call, Throwable t) {
                responseModel.setValue(FetchFastingLogModel.generateDefaultError(FetchFastingLogModel.class, t));
            }
        });
        return responseModel;
    }
    // ----- fasting-log API

    // ----- post-meal-workout start
    public MutableLiveData<DefaultResponseModel> upsertPostMealWorkout(JsonObject requestObject) {
        // Upserts a post-meal workout, with metaData added.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.upsertPostMealWorkout(addMetaDataToRequestBody(requestObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel responseError = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseModel.setValue(responseError);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }

    public  MutableLiveData<FetchPostMealWorkoutModel> fetchPostMealWorkouts(JsonObject requestObject) {
        // Fetches post-meal workouts through the fetchPostMealWorkout endpoint.
        MutableLiveData<FetchPostMealWorkoutModel> responseModel = new MutableLiveData<>();
        apiRequest.fetchPostMealWorkout(addMetaDataToRequestBody(requestObject)).enqueue(new Callback<FetchPostMealWorkoutModel>() {
            @Override
            public void onResponse(Call<FetchPostMealWorkoutModel> call, Response<FetchPostMealWorkoutModel> response) {
                if (!response.isSuccessful()) {
                    FetchPostMealWorkoutModel responseError = ErrorUtils.parseError(response.errorBody(), FetchPostMealWorkoutModel.class);
                    responseModel.setValue(responseError);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchPostMealWorkoutModel> call, Throwable t) {
                responseModel.setValue(FetchPostMealWorkoutModel.generateDefaultError(FetchPostMealWorkoutModel.class, t));
            }
        });
        return responseModel;
    }

    public  MutableLiveData<DefaultResponseModel> deletePostMealWorkouts(JsonObject requestObject) {
        // Deletes post-meal workouts through the deletePostMealWorkout endpoint.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.deletePostMealWorkout(addMetaDataToRequestBody(requestObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel responseError = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseModel.setValue(responseError);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }
    // ----- post-meal-workout end

    // ----- upsert-gtag-goal-insight start
    public MutableLiveData<DefaultResponseModel> addGtagGoalInsights(JsonObject requestObject) {
        // Adds Gtag goal insights, with metaData added.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.addGtagGoalInsights(addMetaDataToRequestBody(requestObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel responseError = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseModel.setValue(responseError);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModel.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModel;
    }
    // ----- upsert-gtag-goal-insight end

    // ----- fetch-gtag-goal-insight start
    public MutableLiveData<FetchGtagGoalInsightModel> fetchGtagGoalInsights(JsonObject requestObject) {
        // Fetches Gtag goal insights, with metaData added.
        MutableLiveData<FetchGtagGoalInsightModel> responseModel = new MutableLiveData<>();
        apiRequest.fetchGtagGoalInsights(addMetaDataToRequestBody(requestObject)).enqueue(new Callback<FetchGtagGoalInsightModel>() {
            @Override
            public void onResponse(Call<FetchGtagGoalInsightModel> call, Response<FetchGtagGoalInsightModel> response) {
                if (!response.isSuccessful()) {
                    FetchGtagGoalInsightModel responseError = ErrorUtils.parseError(response.errorBody(), FetchGtagGoalInsightModel.class);
                    responseModel.setValue(responseError);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FetchGtagGoalInsightModel> call, Throwable t) {
                responseModel.setValue(FetchGtagGoalInsightModel.generateDefaultError(FetchGtagGoalInsightModel.class, t));
            }
        });
        return responseModel;
    }
    // ----- fetch-gtag-goal-insight end

    // ring Order related requests
    public  MutableLiveData<RingOrderVerifyModel> ringOrderDetails(JsonObject jsonObject) {
        // Ring order lookup with metaData added to the body. The user-ID variant below sends no
        // body at all.
        MutableLiveData<RingOrderVerifyModel> ringOrderResponseData = new MutableLiveData<>();
        apiRequest.getRingOrderDetails(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<RingOrderVerifyModel>() {
            @Override
            public void onResponse(Call<RingOrderVerifyModel> call, Response<RingOrderVerifyModel> response) {
                if (!response.isSuccessful()){
                    RingOrderVerifyModel  errorModel = ErrorUtils.parseError(response.errorBody(), RingOrderVerifyModel.class);
                    ringOrderResponseData.setValue(errorModel);
                    return;
                }
                ringOrderResponseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<RingOrderVerifyModel> call, Throwable t) {
                ringOrderResponseData.setValue(RingOrderVerifyModel.generateDefaultError(RingOrderVerifyModel.class, t));
            }
        });
        return ringOrderResponseData;
    }
    public  MutableLiveData<RingOrderVerifyModel> getRingOrderDetailsWithOrderIDs(JsonObject jsonObject) {
        // Order lookup by the order IDs in the body, with metaData added.
        MutableLiveData<RingOrderVerifyModel> ringOrderResponseData = new MutableLiveData<>();
        apiRequest.getRingOrderDetailsWithOrderIDs(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<RingOrderVerifyModel>() {
            @Override
            public void onResponse(Call<RingOrderVerifyModel> call, Response<RingOrderVerifyModel> response) {
                if (!response.isSuccessful()){
                    RingOrderVerifyModel  errorModel = ErrorUtils.parseError(response.errorBody(), RingOrderVerifyModel.class);
                    ringOrderResponseData.setValue(errorModel);
                    return;
                }
                ringOrderResponseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<RingOrderVerifyModel> call, Throwable t) {
                ringOrderResponseData.setValue(RingOrderVerifyModel.generateDefaultError(RingOrderVerifyModel.class, t));
            }
        });
        return ringOrderResponseData;
    }
    public  MutableLiveData<RingOrderVerifyModel> getRingOrderDetailsWithUserID() {
        // The proxy method takes no arguments, so nothing from the caller goes into this request.
        MutableLiveData<RingOrderVerifyModel> ringOrderResponseData = new MutableLiveData<>();
        apiRequest.getRingOrderDetailsWithUserID().enqueue(new Callback<RingOrderVerifyModel>() {
            @Override
            public void onResponse(Call<RingOrderVerifyModel> call, Response<RingOrderVerifyModel> response) {
                if (!response.isSuccessful()){
                    RingOrderVerifyModel  errorModel = ErrorUtils.parseError(response.errorBody(), RingOrderVerifyModel.class);
                    ringOrderResponseData.setValue(errorModel);
                    return;
                }
                ringOrderResponseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<RingOrderVerifyModel> call, Throwable t) {
                ringOrderResponseData.setValue(RingOrderVerifyModel.generateDefaultError(RingOrderVerifyModel.class, t));
            }
        });
        return ringOrderResponseData;
    }

    public  MutableLiveData<RingOrderSendOTPResponseModel> ringOrderOTPSend(JsonObject jsonObject) {
        // Sends a ring-order OTP. The reply type is RingOrderSendOTPResponseModel on every path.
        MutableLiveData<RingOrderSendOTPResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        apiRequest.ringOrderSendOtp(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<RingOrderSendOTPResponseModel>() {
            @Override
            public void onResponse(Call<RingOrderSendOTPResponseModel> call, Response<RingOrderSendOTPResponseModel> response) {
                if (!response.isSuccessful()){
                    RingOrderSendOTPResponseModel  errorModel = ErrorUtils.parseError(response.errorBody(), RingOrderSendOTPResponseModel.class);
                    responseModelMutableLiveData.setValue(errorModel);
                    return;
                }
                responseModelMutableLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<RingOrderSendOTPResponseModel> call, Throwable t) {
                responseModelMutableLiveData.setValue(RingOrderSendOTPResponseModel.generateDefaultError(RingOrderSendOTPResponseModel.class, t));
            }
        });
        return responseModelMutableLiveData;
    }

    public  MutableLiveData<DefaultResponseModel> ringSizeUpdate(JsonObject jsonObject) {
        // Updates the ring size, with metaData included.
        MutableLiveData<DefaultResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        apiRequest.ringSizeUpdate(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()){
                    DefaultResponseModel  errorModel = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseModelMutableLiveData.setValue(errorModel);
                    return;
                }
                responseModelMutableLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                responseModelMutableLiveData.setValue(DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        return responseModelMutableLiveData;
    }

    // ring color image
    public LiveData<RingColorImageResponseModel> fetchRingImages(JsonObject jsonObject) {
        // Fetches ring colour images with the body unchanged.
        MutableLiveData<RingColorImageResponseModel> responseModel = new MutableLiveData<>();

        apiRequest.ringColorImage(jsonObject).enqueue(new Callback<RingColorImageResponseModel>() {
            @Override
            public void onResponse(Call<RingColorImageResponseModel> call, Response<RingColorImageResponseModel> response) {
                if (!response.isSuccessful()){
                    RingColorImageResponseModel  errorModel = ErrorUtils.parseError(response.errorBody(), RingColorImageResponseModel.class);
                    responseModel.setValue(errorModel);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<RingColorImageResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(RingColorImageResponseModel.class, t));
            }
        });
        return responseModel;
    }

    // stripe payment intent generation
    public LiveData<PaymentIntentResponseModel> startStripePayment(RingPaymentIntentRequestModel requestModel) {
        // Creates a payment intent from the typed model. The result is a
        // PaymentIntentResponseModel even when the call fails.
        MutableLiveData<PaymentIntentResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.startStripePayment(requestModel).enqueue(new Callback<PaymentIntentResponseModel>() {
            @Override
            public void onResponse(Call<PaymentIntentResponseModel> call, Response<PaymentIntentResponseModel> response) {
                if (!response.isSuccessful()){
                    PaymentIntentResponseModel  errorModel = ErrorUtils.parseError(response.errorBody(), PaymentIntentResponseModel.class);
                    responseModel.setValue(errorModel);
                    return;
                }
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<PaymentIntentResponseModel> call, Throwable t) {
                responseModel.setValue(DefaultResponseModel.generateDefaultError(PaymentIntentResponseModel.class, t));
            }
        });
        return responseModel;
    }


    public MutableLiveData<DefaultResponseModel> upsertShippingAddress(JsonObject requestObject) {
        // Upserts a shipping address. saveShippingAddress above calls a different endpoint.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.upsertShippingAddress(addMetaDataToRequestBody(requestObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel responseError = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseModel.setValue(responseError);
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
    public LiveData<RingOrderAddonResponseModel> getRingOrderAddons(JsonObject jsonObject) {
        // Fetches order add-ons with the body unchanged.
        MutableLiveData<RingOrderAddonResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.getRingOrderAddons(jsonObject).enqueue(new Callback<RingOrderAddonResponseModel>() {
            @Override
            public void onResponse(Call<RingOrderAddonResponseModel> call, Response<RingOrderAddonResponseModel> response) {
                if (!response.isSuccessful()) {
                    RingOrderAddonResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), RingOrderAddonResponseModel.class);
                    responseModel.setValue(errorResponse);
                }
                else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<RingOrderAddonResponseModel> call, Throwable t) {
                RingOrderAddonResponseModel defaultResponse = DefaultResponseModel.generateDefaultError(RingOrderAddonResponseModel.class, t);
                responseModel.setValue(defaultResponse);
            }
        });
        return responseModel;
    }
    public MutableLiveData<DefaultResponseModel> ringShipmentComplete(JsonObject jsonObject) {
        // Marks the ring shipment complete, with metaData.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.ringShipmentComplete(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(errorResponse);
                }
                else {
                    responseData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                DefaultResponseModel responseModel = DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t);
                responseData.setValue(responseModel);
            }
        });
        return responseData;
    }
    public MutableLiveData<RingFetchShippingChargesModel> fetchShippingCharge(JsonObject jsonObject) {
        // Fetches shipping charges, with metaData added.
        final MutableLiveData<RingFetchShippingChargesModel> responseData = new MutableLiveData<>();
        apiRequest.fetchShippingCharge(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<RingFetchShippingChargesModel>() {
            @Override
            public void onResponse(Call<RingFetchShippingChargesModel> call, Response<RingFetchShippingChargesModel> response) {
                if (!response.isSuccessful()) {
                    RingFetchShippingChargesModel errorResponse = ErrorUtils.parseError(response.errorBody(), RingFetchShippingChargesModel.class);
                    responseData.setValue(errorResponse);
                }
                else {
                    responseData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<RingFetchShippingChargesModel> call, Throwable t) {
                RingFetchShippingChargesModel responseModel = DefaultResponseModel.generateDefaultError(RingFetchShippingChargesModel.class, t);
                responseData.setValue(responseModel);
            }
        });
        return responseData;
    }
    public LiveData<ResponseClasses<ResponseClasses.CheckDeviceReg>> checkCaseRingRegistration(JsonObject jsonObject) {
        // Checks case and ring registration with the body unchanged. It uses the same reply
        // wrapper as checkDeviceRegistration.
        MutableLiveData<ResponseClasses<ResponseClasses.CheckDeviceReg>> responseModel = new MutableLiveData<>();
        apiRequest.checkCaseRingRegistration(jsonObject).enqueue(new Callback<ResponseClasses<ResponseClasses.CheckDeviceReg>>() {
            @Override
            public void onResponse(Call<ResponseClasses<ResponseClasses.CheckDeviceReg>> call, Response<ResponseClasses<ResponseClasses.CheckDeviceReg>> response) {
                if (!response.isSuccessful()) {
                    ResponseClasses<ResponseClasses.CheckDeviceReg> errorResponse = ErrorUtils.parseError(response.errorBody(), ResponseClasses.class);
                    responseModel.setValue(errorResponse);
                }
                else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseClasses<ResponseClasses.CheckDeviceReg>> call, Throwable t) {
                ResponseClasses<ResponseClasses.CheckDeviceReg> defaultResponse = DefaultResponseModel.generateDefaultError(ResponseClasses.class, t);
                responseModel.setValue(defaultResponse);
            }
        });
        return responseModel;
    }
    public LiveData<RingDeviceRegistrationStartResponseModel> deviceRegistrationRing(JsonObject jsonObject){
        // Starts ring registration with metaData. The callback spells out the class's full package
        // name, which is the same imported class.
        MutableLiveData<RingDeviceRegistrationStartResponseModel> responseModel=new MutableLiveData<>();
        apiRequest.deviceRegistrationRing(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<com.privanix.musewatch.retrofit.models.ring.RingDeviceRegistrationStartResponseModel>() {
            @Override
            public void onResponse(Call<RingDeviceRegistrationStartResponseModel> call, Response<RingDeviceRegistrationStartResponseModel> response) {
                if(!response.isSuccessful()){
                    RingDeviceRegistrationStartResponseModel errorResponse=ErrorUtils.parseError(response.errorBody(),RingDeviceRegistrationStartResponseModel.class);
                    responseModel.setValue(errorResponse);
                }else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<RingDeviceRegistrationStartResponseModel> call, Throwable t) {
                RingDeviceRegistrationStartResponseModel defaultResponse=DefaultResponseModel.generateDefaultError(RingDeviceRegistrationStartResponseModel.class,t);
                responseModel.setValue(defaultResponse);
            }
        });
        return responseModel;
    }
    public LiveData<DefaultResponseModel> completeDeviceRegistrationRing(JsonObject jsonObject){
        // Completes ring registration, with metaData added.
        MutableLiveData<DefaultResponseModel> responseModel=new MutableLiveData<>();
        apiRequest.completeDeviceRegistrationRing(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if(!response.isSuccessful()){
                    DefaultResponseModel errorResponse=ErrorUtils.parseError(response.errorBody(),DefaultResponseModel.class);
                    responseModel.setValue(errorResponse);
                }else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                DefaultResponseModel defaultResponse=DefaultResponseModel.generateDefaultError(DefaultResponseModel.class,t);
                responseModel.setValue(defaultResponse);
            }
        });
        return responseModel;
    }
    public LiveData<DefaultResponseModel> linkRingToUser(JsonObject jsonObject){
        // Links a ring to the user, with metaData added.
        MutableLiveData<DefaultResponseModel> responseModel=new MutableLiveData<>();
        apiRequest.linkRingToUser(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if(!response.isSuccessful()){
                    DefaultResponseModel errorResponse=ErrorUtils.parseError(response.errorBody(),DefaultResponseModel.class);
                    responseModel.setValue(errorResponse);
                }else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                DefaultResponseModel defaultResponse=DefaultResponseModel.generateDefaultError(DefaultResponseModel.class,t);
                responseModel.setValue(defaultResponse);
            }
        });
        return responseModel;
    }
    public LiveData<DefaultResponseModel> linkRingUserCase(JsonObject jsonObject) {
        // Links the ring, the user and the case, with metaData added.
        MutableLiveData<DefaultResponseModel> responseModel=new MutableLiveData<>();
        apiRequest.linkRingUserCase(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if(!response.isSuccessful()){
                    DefaultResponseModel errorResponse=ErrorUtils.parseError(response.errorBody(),DefaultResponseModel.class);
                    responseModel.setValue(errorResponse);
                }else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                DefaultResponseModel defaultResponse=DefaultResponseModel.generateDefaultError(DefaultResponseModel.class,t);
                responseModel.setValue(defaultResponse);
            }
        });
        return responseModel;
    }
    public MutableLiveData<DefaultResponseModel> addRingCaseTestResultLogs(JsonObject jsonObject) {
        // Uploads ring-case test results, with metaData added.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addRingCaseTestResultLogs(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(errorResponse);
                }
                else {
                    responseData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                DefaultResponseModel responseModel = DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t);
                responseData.setValue(responseModel);
            }
        });
        return responseData;
    }
    public MutableLiveData<RingMoreProductsResponseModel> fetchBuyMoreProducts(RingMoreProductsRequestModel requestModel) {
        // Fetches buy-more products with the typed model.
        final MutableLiveData<RingMoreProductsResponseModel> responseData = new MutableLiveData<>();
        apiRequest.fetchBuyMoreProducts(requestModel).enqueue(new Callback<RingMoreProductsResponseModel>() {
            @Override
            public void onResponse(Call<RingMoreProductsResponseModel> call, Response<RingMoreProductsResponseModel> response) {
                if (!response.isSuccessful()) {
                    RingMoreProductsResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), RingMoreProductsResponseModel.class);
                    responseData.setValue(errorResponse);
                }
                else {
                    responseData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<RingMoreProductsResponseModel> call, Throwable t) {
                RingMoreProductsResponseModel responseModel = RingMoreProductsResponseModel.generateDefaultError(RingMoreProductsResponseModel.class, t);
                responseData.setValue(responseModel);
            }
        });
        return responseData;
    }
    public MutableLiveData<DefaultResponseModel> addItemstoCart(JsonObject jsonObject) {
        // Adds items to the cart with the body unchanged.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addItemstoCart(jsonObject).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(errorResponse);
                }
                else {
                    responseData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                DefaultResponseModel responseModel = DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t);
                responseData.setValue(responseModel);
            }
        });
        return responseData;
    }
    public MutableLiveData<DefaultResponseModel> addLostModeLogs(JsonObject jsonObject) {
        // Adds lost-mode logs with the body unchanged. fetchLostModeLogs below does add metaData.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addLostModeLogs(jsonObject).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(errorResponse);
                }
                else {
                    responseData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                DefaultResponseModel responseModel = DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t);
                responseData.setValue(responseModel);
            }
        });
        return responseData;
    }
    public MutableLiveData<ResetCheckResponseModel> checkIfResetRequired(JsonObject jsonObject) {
        // Checks whether a reset is required, with the body unchanged.
        final MutableLiveData<ResetCheckResponseModel> responseData = new MutableLiveData<>();
        apiRequest.checkIfResetRequired(jsonObject).enqueue(new Callback<ResetCheckResponseModel>() {
            @Override
            public void onResponse(Call<ResetCheckResponseModel> call, Response<ResetCheckResponseModel> response) {
                if (!response.isSuccessful()) {
                    ResetCheckResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), ResetCheckResponseModel.class);
                    responseData.setValue(errorResponse);
                }
                else {
                    responseData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResetCheckResponseModel> call, Throwable t) {
                ResetCheckResponseModel responseModel = DefaultResponseModel.generateDefaultError(ResetCheckResponseModel.class, t);
                responseData.setValue(responseModel);
            }
        });
        return responseData;
    }
    public MutableLiveData<DefaultResponseModel> updateResetStatus(JsonObject jsonObject) {
        // Updates the reset status with the body unchanged.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.updateResetStatus(jsonObject).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    ResetCheckResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), ResetCheckResponseModel.class);
                    responseData.setValue(errorResponse);
                }
                else {
                    responseData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                DefaultResponseModel responseModel = DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t);
                responseData.setValue(responseModel);
            }
        });
        return responseData;
    }
    public MutableLiveData<CountryListResponseModel> fetchCountryList() {
        // Country list on the no-auth proxy, with no request body.
        final MutableLiveData<CountryListResponseModel> responseData = new MutableLiveData<>();
        apiNoAuthRequest.fetchCountryList().enqueue(new Callback<CountryListResponseModel>() {
            @Override
            public void onResponse(Call<CountryListResponseModel> call, Response<CountryListResponseModel> response) {
                if (!response.isSuccessful()) {
                    CountryListResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), CountryListResponseModel.class);
                    responseData.setValue(errorResponse);
                }
                else {
                    responseData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<CountryListResponseModel> call, Throwable t) {
                CountryListResponseModel responseModel = CountryListResponseModel.generateDefaultError(CountryListResponseModel.class, t);
                responseData.setValue(responseModel);
            }
        });
        return responseData;
    }
    public MutableLiveData<DefaultResponseModel> removeCaseRing(JsonObject jsonObject) {
        // Removes a case and ring, with metaData included.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.removeCaseRing(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(errorResponse);
                }
                else {
                    responseData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                DefaultResponseModel responseModel = DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t);
                responseData.setValue(responseModel);
            }
        });
        return responseData;
    }
    public LiveData<DefaultResponseModel> addCaseRingFirmwareUpdateLog(JsonObject jsonObject) {
        // Records a case or ring firmware update, with metaData added.
        MutableLiveData<DefaultResponseModel> responseModel=new MutableLiveData<>();
        apiRequest.addCaseRingFirmwareUpdateLog(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if(!response.isSuccessful()){
                    DefaultResponseModel errorResponse=ErrorUtils.parseError(response.errorBody(),DefaultResponseModel.class);
                    responseModel.setValue(errorResponse);
                }else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                DefaultResponseModel defaultResponse=DefaultResponseModel.generateDefaultError(ResponseClasses.class,t);
                responseModel.setValue(defaultResponse);
            }
        });
        return responseModel;
    }
    public LiveData<RingCaseLostModeStatusModel> checkRingCaseLostModeStatus(JsonObject jsonObject) {
        // Checks lost-mode status with the body unchanged.
        MutableLiveData<RingCaseLostModeStatusModel> responseModel=new MutableLiveData<>();
        apiRequest.checkRingCaseLostModeStatus(jsonObject).enqueue(new Callback<RingCaseLostModeStatusModel>() {
            @Override
            public void onResponse(Call<RingCaseLostModeStatusModel> call, Response<RingCaseLostModeStatusModel> response) {
                if(!response.isSuccessful()){
                    RingCaseLostModeStatusModel errorResponse=ErrorUtils.parseError(response.errorBody(),RingCaseLostModeStatusModel.class);
                    responseModel.setValue(errorResponse);
                }else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<RingCaseLostModeStatusModel> call, Throwable t) {
                RingCaseLostModeStatusModel defaultResponse=DefaultResponseModel.generateDefaultError(RingCaseLostModeStatusModel.class,t);
                responseModel.setValue(defaultResponse);
            }
        });
        return responseModel;
    }
    public LiveData<DefaultResponseModel> triggerLostMode(JsonObject jsonObject) {
        // Triggers lost mode, with metaData added.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.triggerLostMode(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    FetchButtonControlsResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchButtonControlsResponseModel.class);
                    responseModel.setValue(errorResponse);
                }
                else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                DefaultResponseModel defaultResponse = DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t);
                responseModel.setValue(defaultResponse);
            }
        });
        return responseModel;
    }
    public LiveData<DefaultResponseModel> saveRingSettings(JsonObject jsonObject) {
        // Saves ring settings, with metaData added.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.saveRingSettings(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    FetchButtonControlsResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchButtonControlsResponseModel.class);
                    responseModel.setValue(errorResponse);
                }
                else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                DefaultResponseModel defaultResponse = DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t);
                responseModel.setValue(defaultResponse);
            }
        });
        return responseModel;
    }
    public LiveData<DefaultResponseModel> saveRingCaseSettings(JsonObject jsonObject) {
        // Saves case settings, with metaData added.
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.saveRingCaseSettings(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    FetchButtonControlsResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchButtonControlsResponseModel.class);
                    responseModel.setValue(errorResponse);
                }
                else {
                    responseModel.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                DefaultResponseModel defaultResponse = DefaultResponseModel.generateDefaultError(DefaultResponseModel.class, t);
                responseModel.setValue(defaultResponse);
            }
        });
        return responseModel;
    }

    public MutableLiveData<FetchRingLostModeModel> fetchLostModeLogs(JsonObject jsonObject) {
        // Fetches lost-mode logs, with metaData added.
        final MutableLiveData<FetchRingLostModeModel> responseData = new MutableLiveData<>();
        apiRequest.fetchLostModeLogs(addMetaDataToRequestBody(jsonObject))
                .enqueue(new Callback<FetchRingLostModeModel>() {
                    @Override
                    public void onResponse(@NonNull Call<FetchRingLostModeModel> call, @NonNull Response<FetchRingLostModeModel> response) {
                        if (!response.isSuccessful()) {
                            FetchRingLostModeModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchRingLostModeModel.class);
                            responseData.setValue(errorResponse);
                        } else {
                            responseData.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FetchRingLostModeModel> call, @NonNull Throwable t) {
                        responseData.setValue(FetchRingLostModeModel.generateDefaultError(FetchRingLostModeModel.class, t));
                    }
                });
        return responseData;
    }

    public LiveData<DefaultResponseModel> updateRingCaseInfo(JsonObject jsonObject) {
        // Updates ring-case info with the body unchanged.
        final MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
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

    public MutableLiveData<FetchRingSettingsModel> fetchRingSettings(JsonObject jsonObject) {
        // Fetches ring settings, with metaData added.
        final MutableLiveData<FetchRingSettingsModel> responseData = new MutableLiveData<>();
        apiRequest.fetchRingSettings(addMetaDataToRequestBody(jsonObject))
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


    public MutableLiveData<FetchCaseSettingsModel> fetchCaseSettings(JsonObject jsonObject) {
        // Fetches case settings, with metaData added.
        final MutableLiveData<FetchCaseSettingsModel> responseData = new MutableLiveData<>();
        apiRequest.fetchCaseSettings(addMetaDataToRequestBody(jsonObject))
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
     * Blocking upload of ring-case battery logs: execute() runs on the calling thread, so this
     * must be called off the main thread. On the main thread Android throws
     * NetworkOnMainThreadException, which the catch turns into the default error.
     */
    public DefaultResponseModel addRingCaseBatteryLogsSynchronous(JsonObject jsonObject) {
        Call<DefaultResponseModel> call = apiRequest.addRingCaseBatteryLogs(addMetaDataToRequestBody(jsonObject));
        try {
            // execute() throws IOException for a timeout or no network. That exception lands in
            // the catch rather than in a callback.
            Response<DefaultResponseModel> response = call.execute();
            if (!response.isSuccessful()) {
                // A non-2xx reply returns the parsed error body, as the asynchronous methods do.
                return ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
            }
            return response.body();
        } catch (Exception e) {
            // The one-argument generateDefaultError is used here, so the exception is not passed
            // on.
            return DefaultResponseModel.generateDefaultError(DefaultResponseModel.class);
        }
    }

    /**
     * Blocking upload of ring reset logs, with the same shape and thread rule as
     * addRingCaseBatteryLogsSynchronous.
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

    public LiveData<DefaultResponseModel> addRingCaseErrorLogs(JsonObject jsonObject) {
        // Asynchronous again: ring-case error logs go through enqueue and a LiveData.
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

    public LiveData<BloodPressureResponseModel> processBPSignal(JsonObject jsonObject) {
        // The only call on the blood-pressure proxy; metaData is still added to the body.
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

    public LiveData<RingFirmwareResponse<RingFirmwareResponse.FWVersionResponse>> getRingFirmwareVersion(JsonObject jsonObject) {
        // Ring firmware version, decoded as a RingFirmwareResponse that wraps FWVersionResponse.
        final MutableLiveData<RingFirmwareResponse<RingFirmwareResponse.FWVersionResponse>> responseModel = new MutableLiveData<>();
        apiRequest.getRingFirmwareVersion(addMetaDataToRequestBody(jsonObject))
                .enqueue(new Callback<RingFirmwareResponse<RingFirmwareResponse.FWVersionResponse>>() {
                    @Override
                    public void onResponse(@NonNull Call<RingFirmwareResponse<RingFirmwareResponse.FWVersionResponse>> call, @NonNull Response<RingFirmwareResponse<RingFirmwareResponse.FWVersionResponse>> response) {
                        if (!response.isSuccessful()) {
                            // The raw RingFirmwareResponse is parsed and stored in the typed
                            // holder through an unchecked assignment.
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

    public LiveData<RingFirmwareResponse<RingFirmwareResponse.FirmwareResponse>> getRingFirmwareData(JsonObject jsonObject) {
        // Ring firmware data, with metaData added.
        final MutableLiveData<RingFirmwareResponse<RingFirmwareResponse.FirmwareResponse>> responseModel = new MutableLiveData<>();
        apiRequest.getRingFirmwareData(addMetaDataToRequestBody(jsonObject))
                .enqueue(new Callback<RingFirmwareResponse<RingFirmwareResponse.FirmwareResponse>>() {
                    @Override
                    public void onResponse(@NonNull Call<RingFirmwareResponse<RingFirmwareResponse.FirmwareResponse>> call, @NonNull Response<RingFirmwareResponse<RingFirmwareResponse.FirmwareResponse>> response) {
                        if (!response.isSuccessful()) {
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
     * The sync and fetch pairs from here block on execute(). Callers must run them on a background
     * thread and get the model back directly.
     */
    public DefaultResponseModel syncRingSummaryData(JsonObject jsonObject) {
        Call<DefaultResponseModel> call = apiRequest.syncRingSummaryData(addMetaDataToRequestBody(jsonObject));
        try {
            // For example, a 401 returns the parsed error model, a 200 returns the body, and a
            // timeout throws into the catch, which returns the generated default.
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
     * Fetches ring summary data synchronously, with metaData added.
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
            // A thrown exception returns a generated FetchRingSummaryResponse, so the caller never
            // needs a try block.
            return DefaultResponseModel.generateDefaultError(FetchRingSummaryResponse.class);
        }
    }

    /**
     * Blocking blood-pressure sync on the authenticated proxy, not on apiBloodPressureRequest.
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
     * Blocking blood-pressure fetch. Every outcome, including a thrown exception, returns a
     * FetchBloodPressureResponse.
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
     * Blocking exercise-data sync, with metaData added.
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
     * Blocking exercise-data fetch into FetchExerciseEventResponse.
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
     * Blocking sleep-data sync, with metaData added.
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
     * Blocking sleep-event fetch into FetchSleepEventResponse.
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
     * Blocking guided-breathing sync, with metaData added.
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
     * Blocking guided-breathing fetch into FetchGuidedBreathingResponse.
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
     * Blocking heart-rate sync, with metaData added.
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
     * Blocking heart-rate fetch into FetchHeartRateResponse.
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
     * Blocking stress-data sync, with metaData added.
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
     * Blocking stress-data fetch into FetchStressDataResponse.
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
     * Blocking sync of ring session summaries, with metaData added.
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
     * Blocking fetch of ring session summaries into FetchRingSessionSummaryResponse.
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
     * Blocking fetch of summary score counts. Every outcome, including a thrown exception, returns
     * a FetchSummaryScoreCountModel.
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
    }}
