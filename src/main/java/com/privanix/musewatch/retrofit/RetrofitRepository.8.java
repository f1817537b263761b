package com.privanix.musewatch.retrofit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.privanix.musewatch.retrofit.models.CountryListResponseModel;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.FetchButtonControlsResponseModel;
import com.privanix.musewatch.retrofit.models.ResetCheckResponseModel;
import com.privanix.musewatch.retrofit.models.ResponseClasses;
import com.privanix.musewatch.retrofit.models.ring.RingDeviceRegistrationStartResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingFetchShippingChargesModel;
import com.privanix.musewatch.retrofit.models.ring.RingMoreProductsRequestModel;
import com.privanix.musewatch.retrofit.models.ring.RingMoreProductsResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingOrderAddonResponseModel;
import com.privanix.musewatch.retrofit.models.ring.functionality.RingCaseLostModeStatusModel;
import com.privanix.musewatch.utils.ErrorUtils;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps each remote call in an asynchronous enqueue and returns a LiveData that receives exactly
 * one value per call. On a 2xx status it gets the parsed body. On any other status it gets the
 * error body parsed into a response model. When the call fails outright it gets a default error
 * generated from the Throwable. Every invocation creates a new LiveData and sends a new request,
 * so a screen that must not repeat a request should keep the returned instance rather than call
 * the method again.
 */
public class RetrofitRepository {
    private final ApiRequest apiRequest;
    private final ApiNoAuthRequest apiNoAuthRequest;
    /**
     * The body goes out exactly as the caller built it, without passing through
     * addMetaDataToRequestBody. The returned LiveData is read-only to callers, unlike the
     * MutableLiveData returned by most other methods here.
     */
    public LiveData<RingOrderAddonResponseModel> getRingOrderAddons(JsonObject jsonObject) {
        // A new holder per call, so two concurrent calls never overwrite each other's result.
        MutableLiveData<RingOrderAddonResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.getRingOrderAddons(jsonObject).enqueue(new Callback<RingOrderAddonResponseModel>() {
            // setValue must run on the main thread. This relies on Retrofit's Android default of
            // delivering enqueue callbacks there. A custom callback executor would require
            // postValue instead.
            @Override
            public void onResponse(Call<RingOrderAddonResponseModel> call, Response<RingOrderAddonResponseModel> response) {
                // Retrofit reports any status outside 200–299 as unsuccessful. The server's error
                // JSON is then read from errorBody instead of body, which is null in that case.
                if (!response.isSuccessful()) {
                    RingOrderAddonResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), RingOrderAddonResponseModel.class);
                    responseModel.setValue(errorResponse);
                }
                else {
                    // A successful response can still have a null body, for example on 204. In
                    // that case observers receive null rather than an error model.
                    RingOrderAddonResponseModel responseModel1 = response.body();
                    responseModel.setValue(responseModel1);
                }
            }

            // onFailure covers connection errors, timeouts, cancellation and failures converting
            // the response body. No HTTP error body exists here, so the error model is built from
            // the Throwable alone.
            @Override
            public void onFailure(Call<RingOrderAddonResponseModel> call, Throwable t) {
                RingOrderAddonResponseModel defaultResponse = DefaultResponseModel.generateDefaultError(RingOrderAddonResponseModel.class, t);
                responseModel.setValue(defaultResponse);
            }
        });
        // Returned before the request completes. Observers see nothing until one of the two
        // callbacks fires.
        return responseModel;
    }
    /**
     * The request body is first passed through addMetaDataToRequestBody, so what reaches the
     * server is that method's result, not the caller's object as given. Callers receive a
     * MutableLiveData and could set values on it themselves.
     */
    public MutableLiveData<DefaultResponseModel> ringShipmentComplete(JsonObject jsonObject) {
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.ringShipmentComplete(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel response1 = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(response1);
                }
                else {
                    final DefaultResponseModel responseModel = response.body();
                    responseData.setValue(responseModel);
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
    /**
     * The body is routed through addMetaDataToRequestBody before sending. The single delivered
     * value is the shipping-charge model, or an error instance of that same class.
     */
    public MutableLiveData<RingFetchShippingChargesModel> fetchShippingCharge(JsonObject jsonObject) {
        final MutableLiveData<RingFetchShippingChargesModel> responseData = new MutableLiveData<>();
        apiRequest.fetchShippingCharge(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<RingFetchShippingChargesModel>() {
            @Override
            public void onResponse(Call<RingFetchShippingChargesModel> call, Response<RingFetchShippingChargesModel> response) {
                if (!response.isSuccessful()) {
                    RingFetchShippingChargesModel response1 = ErrorUtils.parseError(response.errorBody(), RingFetchShippingChargesModel.class);
                    responseData.setValue(response1);
                }
                else {
                    final RingFetchShippingChargesModel responseModel = response.body();
                    responseData.setValue(responseModel);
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
    /**
     * Sends the caller's JsonObject unchanged. Observers receive a ResponseClasses wrapper around
     * CheckDeviceReg on success, and a wrapper built from the raw ResponseClasses class on both
     * error paths.
     */
    public LiveData<ResponseClasses<ResponseClasses.CheckDeviceReg>> checkCaseRingRegistration(JsonObject jsonObject) {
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
    /**
     * The registration body is passed through addMetaDataToRequestBody first. Success, error
     * status and transport failure all arrive as RingDeviceRegistrationStartResponseModel, so
     * observers branch on its contents rather than on its type.
     */
    public LiveData<RingDeviceRegistrationStartResponseModel> deviceRegistrationRing(JsonObject jsonObject){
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
    /**
     * Routes the body through addMetaDataToRequestBody. A null value is possible only when a 2xx
     * response has an empty body.
     */
    public LiveData<DefaultResponseModel> completeDeviceRegistrationRing(JsonObject jsonObject){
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
    /**
     * Routes the body through addMetaDataToRequestBody. Each call issues a separate request, so
     * calling twice sends the link request twice.
     */
    public LiveData<DefaultResponseModel> linkRingToUser(JsonObject jsonObject){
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
    /**
     * Same flow as linkRingToUser, against the linkRingUserCase endpoint. The body is routed
     * through addMetaDataToRequestBody.
     */
    public LiveData<DefaultResponseModel> linkRingUserCase(JsonObject jsonObject) {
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
    /**
     * Log upload whose body is routed through addMetaDataToRequestBody. The outcome is delivered
     * once to the returned holder, including on failure.
     */
    public MutableLiveData<DefaultResponseModel> addRingCaseTestResultLogs(JsonObject jsonObject) {
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addRingCaseTestResultLogs(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel response1 = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(response1);
                }
                else {
                    final DefaultResponseModel responseModel = response.body();
                    responseData.setValue(responseModel);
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
    /**
     * Takes a typed request model instead of a JsonObject, so the converter serialises its fields
     * directly. No metadata is added.
     */
    public MutableLiveData<RingMoreProductsResponseModel> fetchBuyMoreProducts(RingMoreProductsRequestModel requestModel) {
        final MutableLiveData<RingMoreProductsResponseModel> responseData = new MutableLiveData<>();
        apiRequest.fetchBuyMoreProducts(requestModel).enqueue(new Callback<RingMoreProductsResponseModel>() {
            @Override
            public void onResponse(Call<RingMoreProductsResponseModel> call, Response<RingMoreProductsResponseModel> response) {
                if (!response.isSuccessful()) {
                    RingMoreProductsResponseModel response1 = ErrorUtils.parseError(response.errorBody(), RingMoreProductsResponseModel.class);
                    responseData.setValue(response1);
                }
                else {
                    final RingMoreProductsResponseModel responseModel = response.body();
                    responseData.setValue(responseModel);
                }
            }

            @Override
            public void onFailure(Call<RingMoreProductsResponseModel> call, Throwable t) {
                // Calls the static generateDefaultError through RingMoreProductsResponseModel
                // rather than DefaultResponseModel. The result must be assignable to
                // RingMoreProductsResponseModel.
                RingMoreProductsResponseModel responseModel = RingMoreProductsResponseModel.generateDefaultError(RingMoreProductsResponseModel.class, t);
                responseData.setValue(responseModel);
            }
        });
        return responseData;
    }
    /**
     * The cart body is sent exactly as the caller built it. It is not passed through
     * addMetaDataToRequestBody.
     */
    public MutableLiveData<DefaultResponseModel> addItemstoCart(JsonObject jsonObject) {
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addItemstoCart(jsonObject).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel response1 = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(response1);
                }
                else {
                    final DefaultResponseModel responseModel = response.body();
                    responseData.setValue(responseModel);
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
    /**
     * Lost-mode logs are sent without addMetaDataToRequestBody. Compare triggerLostMode, which
     * does add it.
     */
    public MutableLiveData<DefaultResponseModel> addLostModeLogs(JsonObject jsonObject) {
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.addLostModeLogs(jsonObject).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel response1 = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(response1);
                }
                else {
                    final DefaultResponseModel responseModel = response.body();
                    responseData.setValue(responseModel);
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
    /**
     * Sent without addMetaDataToRequestBody. Observers receive a ResetCheckResponseModel for
     * success, error status and transport failure alike.
     */
    public MutableLiveData<ResetCheckResponseModel> checkIfResetRequired(JsonObject jsonObject) {
        final MutableLiveData<ResetCheckResponseModel> responseData = new MutableLiveData<>();
        apiRequest.checkIfResetRequired(jsonObject).enqueue(new Callback<ResetCheckResponseModel>() {
            @Override
            public void onResponse(Call<ResetCheckResponseModel> call, Response<ResetCheckResponseModel> response) {
                if (!response.isSuccessful()) {
                    ResetCheckResponseModel response1 = ErrorUtils.parseError(response.errorBody(), ResetCheckResponseModel.class);
                    responseData.setValue(response1);
                }
                else {
                    final ResetCheckResponseModel responseModel = response.body();
                    responseData.setValue(responseModel);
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
    /**
     * Sent without addMetaDataToRequestBody. On a non-2xx status the error body is parsed as
     * ResetCheckResponseModel. Observers typed on DefaultResponseModel therefore receive that
     * subclass instance on that path.
     */
    public MutableLiveData<DefaultResponseModel> updateResetStatus(JsonObject jsonObject) {
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.updateResetStatus(jsonObject).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    ResetCheckResponseModel response1 = ErrorUtils.parseError(response.errorBody(), ResetCheckResponseModel.class);
                    responseData.setValue(response1);
                }
                else {
                    final DefaultResponseModel responseModel = response.body();
                    responseData.setValue(responseModel);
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
    /**
     * The only method here that goes through apiNoAuthRequest instead of apiRequest. It takes no
     * input, so each call is an identical request.
     */
    public MutableLiveData<CountryListResponseModel> fetchCountryList() {
        final MutableLiveData<CountryListResponseModel> responseData = new MutableLiveData<>();
        apiNoAuthRequest.fetchCountryList().enqueue(new Callback<CountryListResponseModel>() {
            @Override
            public void onResponse(Call<CountryListResponseModel> call, Response<CountryListResponseModel> response) {
                if (!response.isSuccessful()) {
                    CountryListResponseModel response1 = ErrorUtils.parseError(response.errorBody(), CountryListResponseModel.class);
                    responseData.setValue(response1);
                }
                else {
                    final CountryListResponseModel responseModel = response.body();
                    responseData.setValue(responseModel);
                }
            }

            @Override
            public void onFailure(Call<CountryListResponseModel> call, Throwable t) {
                // Calls the static generateDefaultError through CountryListResponseModel. The
                // returned value must be assignable to CountryListResponseModel.
                CountryListResponseModel responseModel = CountryListResponseModel.generateDefaultError(CountryListResponseModel.class, t);
                responseData.setValue(responseModel);
            }
        });
        return responseData;
    }
    /**
     * Routes the body through addMetaDataToRequestBody before removal is requested. The result
     * arrives once, asynchronously.
     */
    public MutableLiveData<DefaultResponseModel> removeCaseRing(JsonObject jsonObject) {
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        apiRequest.removeCaseRing(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    DefaultResponseModel response1 = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(response1);
                }
                else {
                    final DefaultResponseModel responseModel = response.body();
                    responseData.setValue(responseModel);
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
    /**
     * Firmware-update log whose body is routed through addMetaDataToRequestBody. Success and error
     * status both deliver DefaultResponseModel instances.
     */
    public LiveData<DefaultResponseModel> addCaseRingFirmwareUpdateLog(JsonObject jsonObject) {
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
    /**
     * The status query is sent without addMetaDataToRequestBody. Every outcome arrives as
     * RingCaseLostModeStatusModel, including a model generated from a transport failure.
     */
    public LiveData<RingCaseLostModeStatusModel> checkRingCaseLostModeStatus(JsonObject jsonObject) {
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
    /**
     * The body is routed through addMetaDataToRequestBody, unlike addLostModeLogs. On a non-2xx
     * status observers receive a FetchButtonControlsResponseModel instance through the
     * DefaultResponseModel-typed holder.
     */
    public LiveData<DefaultResponseModel> triggerLostMode(JsonObject jsonObject) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.triggerLostMode(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    FetchButtonControlsResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchButtonControlsResponseModel.class);
                    responseModel.setValue(errorResponse);
                }
                else {
                    DefaultResponseModel defaultResponse = response.body();
                    responseModel.setValue(defaultResponse);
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
    /**
     * The body is routed through addMetaDataToRequestBody. Error statuses are parsed as
     * FetchButtonControlsResponseModel, a type observers see only through its DefaultResponseModel
     * view.
     */
    public LiveData<DefaultResponseModel> saveRingSettings(JsonObject jsonObject) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.saveRingSettings(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    FetchButtonControlsResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchButtonControlsResponseModel.class);
                    responseModel.setValue(errorResponse);
                }
                else {
                    DefaultResponseModel defaultResponse = response.body();
                    responseModel.setValue(defaultResponse);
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
    /**
     * Same flow as saveRingSettings, against the case-settings endpoint. The body is routed
     * through addMetaDataToRequestBody, and error statuses are parsed as
     * FetchButtonControlsResponseModel.
     */
    public LiveData<DefaultResponseModel> saveRingCaseSettings(JsonObject jsonObject) {
        MutableLiveData<DefaultResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.saveRingCaseSettings(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()) {
                    FetchButtonControlsResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), FetchButtonControlsResponseModel.class);
                    responseModel.setValue(errorResponse);
                }
                else {
                    DefaultResponseModel defaultResponse = response.body();
                    responseModel.setValue(defaultResponse);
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
}
