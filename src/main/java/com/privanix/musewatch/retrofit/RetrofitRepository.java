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

/**
 * Repository that wraps the app's network calls: it sets up the Retrofit
 * services, adds device metadata to request bodies, and exposes calls for OTP,
 * login, device registration, firmware and tutorial requests.
 */
public class RetrofitRepository {
    private static RetrofitRepository retrofitRepository;
    final String TAG = "ApiRequest";
    private final ApiNoAuthRequest apiNoAuthRequest;
    private final ApiRequest apiRequest;
    private final ApiBloodPressureRequest apiBloodPressureRequest;
    private final FileDownloadRequest fileDownloadRequest;
    private final RoomRepository roomRepository;

    public RetrofitRepository() {
        // The stored auth code is set before any service is created. When nothing is saved, an
        // empty string is set.
        RetrofitRequest.setAccessToken(SharedPref.read("UserAuthCode", ""));
        apiNoAuthRequest = RetrofitRequest.CreateNoAuthService(ApiNoAuthRequest.class);
        apiRequest = RetrofitRequest.CreateAuthService(ApiRequest.class);
        apiBloodPressureRequest = RetrofitRequest.CreateBloodPressureService(ApiBloodPressureRequest.class);
        fileDownloadRequest = RetrofitRequest.CreateFileDownloadService(FileDownloadRequest.class);
        roomRepository = RoomRepository.getInstance();
    }

    public static RetrofitRepository getInstance() {
        // Lazily creates the shared instance on the first call. The constructor, and so its
        // setAccessToken call, runs only that once; later calls return the same instance.
        if (retrofitRepository == null) {
            retrofitRepository = new RetrofitRepository();
        }
        return retrofitRepository;
    }

    static Calendar calendar = Calendar.getInstance();

    /**
     * Adds a "metaData" object to the given request and returns that same instance, so the
     * caller's JsonObject is changed in place. Any "metaData" member already on the request is
     * replaced, not merged.
     */
    public static JsonObject addMetaDataToRequestBody(JsonObject request) {
        JsonObject metaData = new JsonObject();
        metaData.addProperty("phoneOS", "android");
        metaData.addProperty("phoneOSVersion", Build.VERSION.SDK_INT);
        // appVersion is a fixed literal, also written in addMetaDataToRequestBodyForGtag. Keep the
        // two equal.
        metaData.addProperty("appVersion", "3.1.2");
        metaData.addProperty("phoneBrand", Build.MANUFACTURER);
        metaData.addProperty("phoneModel", Build.MODEL);
        metaData.addProperty("timezone", calendar.getTimeZone().getID());
        if (request.has("deviceSerialID")) {
            // Any exception in this lookup is swallowed, such as a deviceSerialID that is not a
            // JSON primitive. Only firmwareVersion is lost; the rest of metaData is still attached
            // below.
            try {
                // firmwareVersion is added only when the body has deviceSerialID and BleService
                // holds a version for that serial. An unknown serial leaves the key out rather
                // than sending null.
                String firmwareVersion = BleService.deviceFirmwareMapping.get(request.get("deviceSerialID").getAsString());
                if (firmwareVersion != null) {
                    metaData.addProperty("firmwareVersion", firmwareVersion);
                }
            } catch (Exception ignored) {
            }
        }
        request.add("metaData", metaData);
        return request;
    }

    /**
     * This lighter variant leaves out phoneOS and timezone. When deviceSerialID is present but has
     * no mapped version, it still writes firmwareVersion as JSON null, because Gson's addProperty
     * stores a null string as JsonNull.
     */
    public static JsonObject addMetaDataToRequestBodyForGtag(JsonObject request) {
        JsonObject metaData = new JsonObject();
        metaData.addProperty("phoneOSVersion", Build.VERSION.SDK_INT);
        metaData.addProperty("appVersion", "3.1.2");
        metaData.addProperty("phoneBrand", Build.MANUFACTURER);
        metaData.addProperty("phoneModel", Build.MODEL);
        if (request.has("deviceSerialID")) {
            try {
                metaData.addProperty("firmwareVersion", BleService.deviceFirmwareMapping.get(request.get("deviceSerialID").getAsString()));
            } catch (Exception ignored) {
            }
        }
        request.add("metaData", metaData);
        return request;
    }

    /**
     * Exposes the authenticated service for calls that have no wrapper in this class.
     */
    public ApiRequest getApiRequest() {
        return apiRequest;
    }

    /**
     * Returns the call without running it. The caller chooses execute or enqueue and must close
     * the returned ResponseBody.
     */
    public Call<ResponseBody> downloadFile(String fileUrl) {
        return fileDownloadRequest.downloadFileWithDynamicUrlSync(fileUrl);
    }


    //region authentication
    public MutableLiveData<SendOTPToNumberResponseModel> sendOTPToNumber(SendOTPToNumberRequestModel sendOTPToNumberRequestModel, String phoneId) {
        // Every call in this class returns a new LiveData that receives exactly one value. On a
        // 2xx it gets the parsed body. On any other status it gets the error body parsed by
        // ErrorUtils. On a transport failure it gets DefaultResponseModel's generated error.
        // Callers check one result model instead of catching exceptions. A 2xx with an empty body
        // delivers null.
        MutableLiveData<SendOTPToNumberResponseModel> otpResponseData = new MutableLiveData<>();

        Gson gson = new Gson();
        // Overwrites phoneID on the caller's model before the model is logged and sent.
        sendOTPToNumberRequestModel.phoneID = phoneId;
        Log.d(TAG, "sendOTPToNumber: " + gson.toJson(sendOTPToNumberRequestModel));
        apiNoAuthRequest.sendOTPToNumber(sendOTPToNumberRequestModel).enqueue(new Callback<SendOTPToNumberResponseModel>() {
            @Override
            public void onResponse(Call<SendOTPToNumberResponseModel> call, Response<SendOTPToNumberResponseModel> response) {
                // setValue is only legal on the main thread, so these callbacks must be delivered
                // there. If they move to another thread, postValue is needed.
                if (!response.isSuccessful()) {
                    SendOTPToNumberResponseModel responseError = ErrorUtils.parseError(response.errorBody(), SendOTPToNumberResponseModel.class);
                    otpResponseData.setValue(responseError);
                    return;
                }
                otpResponseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<SendOTPToNumberResponseModel> call, Throwable t) {
                Log.d("API", "callApi: " + t.getLocalizedMessage());
                otpResponseData.setValue(DefaultResponseModel.generateDefaultError(SendOTPToNumberResponseModel.class, t));
            }
        });

        return otpResponseData;
    }

    /**
     * Sent through the no-auth service, as are sendOTPToNumber and resendOTP. checkMuseIDExists
     * and every call after it use the authenticated service.
     */
    public MutableLiveData<VerifyOTPResponseModel> verifyOTP(VerifyOTPRequestModel verifyOTPRequestModel) {
        MutableLiveData<VerifyOTPResponseModel> otpVerificationResult = new MutableLiveData<>();

        apiNoAuthRequest.verifyOTP(verifyOTPRequestModel).enqueue(new Callback<VerifyOTPResponseModel>() {
            @Override
            public void onResponse(Call<VerifyOTPResponseModel> call, Response<VerifyOTPResponseModel> response) {
                if (!response.isSuccessful()) {
                    otpVerificationResult.setValue(ErrorUtils.parseError(response.errorBody(), VerifyOTPResponseModel.class));
                    return;
                }
                otpVerificationResult.setValue(response.body());
            }

            @Override
            public void onFailure(Call<VerifyOTPResponseModel> call, Throwable t) {
                otpVerificationResult.setValue(DefaultResponseModel.generateDefaultError(VerifyOTPResponseModel.class, t));
            }
        });

        return otpVerificationResult;
    }

    public MutableLiveData<DefaultResponseModel> resendOTP(ResendOTPToNumberRequestModel resendOTPToNumberRequestModel, String phoneId) {
        MutableLiveData<DefaultResponseModel> resendOTPResponse = new MutableLiveData<>();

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

    public MutableLiveData<CheckMuseIDExistsResponseModel> checkMuseIDExists(CheckMuseIDExistsRequestModel checkMuseIDExistsRequestModel) {
        MutableLiveData<CheckMuseIDExistsResponseModel> checkMuseIDExistsResult = new MutableLiveData<>();

        apiRequest.checkMuseIDExists(checkMuseIDExistsRequestModel).enqueue(new Callback<CheckMuseIDExistsResponseModel>() {
            @Override
            public void onResponse(Call<CheckMuseIDExistsResponseModel> call, Response<CheckMuseIDExistsResponseModel> response) {
                if (!response.isSuccessful()) {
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
     * Unlike the other calls, this one requests a plain JsonObject so the model can be built with
     * a custom Gson below.
     */
    public MutableLiveData<LoginWithPasswordResponseModel> loginWithPassword(LoginWithPasswordRequestModel loginWithPasswordRequestModel) {
        MutableLiveData<LoginWithPasswordResponseModel> loginWithPasswordResult = new MutableLiveData<>();

        apiRequest.loginWithPassword(loginWithPasswordRequestModel).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!response.isSuccessful()) {
                    loginWithPasswordResult.setValue(ErrorUtils.parseError(response.errorBody(), LoginWithPasswordResponseModel.class));
                    return;
                }
                // The success body arrives as a raw JsonObject and is converted here, so
                // MuseDevice entries are read with MuseDeviceDeserializer. A 2xx with no body
                // makes fromJson return null, and observers receive that null.
                Gson gson = new GsonBuilder().registerTypeAdapter(MuseDevice.class, new MuseDevice.MuseDeviceDeserializer()).create();
                LoginWithPasswordResponseModel finalRoot = gson.fromJson(response.body(), LoginWithPasswordResponseModel.class);
                loginWithPasswordResult.setValue(finalRoot);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                loginWithPasswordResult.setValue(DefaultResponseModel.generateDefaultError(LoginWithPasswordResponseModel.class, t));
            }
        });

        return loginWithPasswordResult;
    }

    /**
     * The body is sent as given. The result follows the same three-way success, error-body and
     * failure pattern as the other calls.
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
                CreateMuseUserResponseModel res = response.body();
                responseModel.setValue(res);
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
        // The request body is sent unchanged, with no metadata added.
        MutableLiveData<ResponseClasses<ResponseClasses.CheckDeviceReg>> responseModel = new MutableLiveData<>();
        apiRequest.checkDeviceRegistration(requestBody).enqueue(new Callback<ResponseClasses<ResponseClasses.CheckDeviceReg>>() {
            @Override
            public void onResponse(Call<ResponseClasses<ResponseClasses.CheckDeviceReg>> call, Response<ResponseClasses<ResponseClasses.CheckDeviceReg>> response) {
                if (!response.isSuccessful()) {
                    // The error body is parsed against the raw ResponseClasses class, so the
                    // CheckDeviceReg type argument plays no part in building the error result.
                    ResponseClasses<ResponseClasses.CheckDeviceReg> res = ErrorUtils.parseError(response.errorBody(), ResponseClasses.class);
                    responseModel.setValue(res);
                    return;
                }
                ResponseClasses<ResponseClasses.CheckDeviceReg> res = response.body();
                responseModel.setValue(res);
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
        MutableLiveData<ResponseClasses<ResponseClasses.DeviceRegStart>> responseModel = new MutableLiveData<>();
        apiRequest.deviceRegistration(requestBody).enqueue(new Callback<ResponseClasses<ResponseClasses.DeviceRegStart>>() {
            @Override
            public void onResponse(Call<ResponseClasses<ResponseClasses.DeviceRegStart>> call, Response<ResponseClasses<ResponseClasses.DeviceRegStart>> response) {
                if (!response.isSuccessful()) {
                    // As in checkDeviceRegistration, the DeviceRegStart type argument is not
                    // applied when parsing the error body.
                    ResponseClasses<ResponseClasses.DeviceRegStart> res = ErrorUtils.parseError(response.errorBody(), ResponseClasses.class);
                    responseModel.setValue(res);
                    return;
                }
                ResponseClasses<ResponseClasses.DeviceRegStart> res = response.body();
                responseModel.setValue(res);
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
        // Metadata is added only here, in getFirmwareVersion and in addFirmwareUpdateLog. All
        // other requests go out exactly as the caller built them.
        requestBody = addMetaDataToRequestBody(requestBody);
        apiRequest.completeDeviceRegistration(requestBody).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel res = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseModel.setValue(res);
                    return;
                }
                DefaultResponseModel res = response.body();
                responseModel.setValue(res);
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
        // The preference body is passed through unchanged to upsertDevicePreferences.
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
        MutableLiveData<ResponseClasses<ResponseClasses.FWVersionResponse>> responseModel = new MutableLiveData<>();
        // The metadata carries firmwareVersion only when the request includes a deviceSerialID
        // that BleService has mapped.
        requestBody = addMetaDataToRequestBody(requestBody);
        apiRequest.getFirmwareVersion(requestBody).enqueue(new Callback<ResponseClasses<ResponseClasses.FWVersionResponse>>() {
            @Override
            public void onResponse(Call<ResponseClasses<ResponseClasses.FWVersionResponse>> call, Response<ResponseClasses<ResponseClasses.FWVersionResponse>> response) {
                if (!response.isSuccessful()) {
                    // Error results are parsed against the raw ResponseClasses class, without the
                    // FWVersionResponse type argument.
                    ResponseClasses<ResponseClasses.FWVersionResponse> res = ErrorUtils.parseError(response.errorBody(), ResponseClasses.class);
                    responseModel.setValue(res);
                    return;
                }
                ResponseClasses<ResponseClasses.FWVersionResponse> res = response.body();
                responseModel.setValue(res);
            }

            @Override
            public void onFailure(Call<ResponseClasses<ResponseClasses.FWVersionResponse>> call, Throwable t) {
                ResponseClasses<ResponseClasses.FWVersionResponse> res = DefaultResponseModel.generateDefaultError(ResponseClasses.class, t);
                responseModel.setValue(res);
            }
        });
        return responseModel;
    }

    /**
     * Unlike getFirmwareVersion, this request is sent without metadata.
     */
    public LiveData<ResponseClasses<ResponseClasses.FirmwareResponse>> getFirmwareData(JsonObject requestBody) {
        MutableLiveData<ResponseClasses<ResponseClasses.FirmwareResponse>> responseModel = new MutableLiveData<>();
        apiRequest.getFirmwareData(requestBody).enqueue(new Callback<ResponseClasses<ResponseClasses.FirmwareResponse>>() {
            @Override
            public void onResponse(Call<ResponseClasses<ResponseClasses.FirmwareResponse>> call, Response<ResponseClasses<ResponseClasses.FirmwareResponse>> response) {
                if (!response.isSuccessful()) {
                    // Error results are parsed against the raw ResponseClasses class, without the
                    // FirmwareResponse type argument.
                    ResponseClasses<ResponseClasses.FirmwareResponse> res = ErrorUtils.parseError(response.errorBody(), ResponseClasses.class);
                    responseModel.setValue(res);
                    return;
                }
                ResponseClasses<ResponseClasses.FirmwareResponse> res = response.body();
                responseModel.setValue(res);
            }

            @Override
            public void onFailure(Call<ResponseClasses<ResponseClasses.FirmwareResponse>> call, Throwable t) {
                ResponseClasses<ResponseClasses.FirmwareResponse> res = DefaultResponseModel.generateDefaultError(ResponseClasses.class, t);
                responseModel.setValue(res);
            }
        });
        return responseModel;
    }

    public LiveData<DefaultResponseModel> addFirmwareUpdateLog(JsonObject requestBody) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        // The reassignment keeps the same object, since addMetaDataToRequestBody returns the
        // request it was given.
        requestBody=addMetaDataToRequestBody(requestBody);
        apiRequest.addFirmwareUpdateLog(requestBody).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel res = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseModel.setValue(res);
                    return;
                }
                DefaultResponseModel res = response.body();
                responseModel.setValue(res);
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
        // The FCM token model is sent as given. Non-2xx responses are parsed into
        // DefaultResponseModel like the other calls.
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
        // Results arrive as DefaultResponseModel. The callback parameter is named response1
        // because the LiveData already holds the name response.
        MutableLiveData<DefaultResponseModel> response = new MutableLiveData<>();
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
}
