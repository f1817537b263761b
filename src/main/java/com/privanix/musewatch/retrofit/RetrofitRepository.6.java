package com.privanix.musewatch.retrofit;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.DiagnosticLogRequestModel;
import com.privanix.musewatch.retrofit.models.FetchFoodLogSimpleModel;
import com.privanix.musewatch.retrofit.models.FetchFuelScoreLogModel;
import com.privanix.musewatch.retrofit.models.FetchGtagPurchasePlansModel;
import com.privanix.musewatch.retrofit.models.FetchH1bacLogModel;
import com.privanix.musewatch.retrofit.models.FetchSavedShippingAddressesModel;
import com.privanix.musewatch.retrofit.models.FetchSpikeCrashLogModel;
import com.privanix.musewatch.retrofit.models.FetchWeightLogModel;
import com.privanix.musewatch.retrofit.models.GtagOneTimePaymentStartOrderModel;
import com.privanix.musewatch.retrofit.models.GtagSubscriptionPaymentStartOrderModel;
import com.privanix.musewatch.retrofit.models.LastAddedCGMResponse;
import com.privanix.musewatch.retrofit.models.fit.FitProfessionalTagsResponseModel;
import com.privanix.musewatch.utils.ErrorUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps each endpoint of the service in a method that returns at once with an empty LiveData and
 * fills it later from the Retrofit callback. Success, server error and transport failure all
 * arrive as the same model type, so observers must inspect the value for an error rather than
 * expect an exception.
 */
public class RetrofitRepository {

    /**
     * Retrofit service whose methods build the Call objects; every request in this class goes
     * through it.
     */
    private final ApiRequest apiRequest;

    /**
     * Each call creates its own LiveData, so one caller never sees another caller's result and
     * nothing is cached. Calling twice sends two requests.
     */
    public MutableLiveData<DefaultResponseModel> addFuelScoreLogs (JsonObject jsonObject){
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();

        // The JSON body passes through addMetaDataToRequestBody before it is sent, as in every
        // other method here that posts JSON.
        Call<DefaultResponseModel> call = apiRequest.addFuelScoreLogs(RetrofitRepository.addMetaDataToRequestBody(jsonObject));
        // enqueue runs the request off the calling thread and returns at once. On Android,
        // Retrofit delivers the callbacks on the main thread, which setValue requires; a callback
        // executor that runs elsewhere would need postValue instead.
        call.enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DefaultResponseModel> call, @NonNull Response<DefaultResponseModel> response) {
                // isSuccessful is true only for HTTP codes 200 to 299, so a 401 or a 500 goes to
                // the error-body branch.
                if(response.isSuccessful()){
                    // Retrofit can hand back a null body on success, for example for a 204 or an
                    // empty response, so observers may receive null here.
                    responseData.setValue(response.body());
                } else {
                    // The error body is parsed into the same model type the success path uses, so
                    // the server's error payload reaches the observer through the same LiveData.
                    responseData.setValue(ErrorUtils.parseError(response.errorBody(),DefaultResponseModel .class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponseModel> call, @NonNull Throwable t) {
                // onFailure covers requests that got no usable response, such as a network error
                // or a body that failed to convert. A generated error model is set so that
                // observers are still notified exactly once.
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class,t));
            }
        });
        // Returned before the request finishes; the value stays unset until one of the two
        // callbacks runs.
        return responseData;
    }

    /**
     * Same flow as addFuelScoreLogs, with errors and failures built as FetchFuelScoreLogModel.
     */
    public MutableLiveData<FetchFuelScoreLogModel> fetchFuelScoreLogs (JsonObject jsonObject){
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

    /**
     * Same flow as the other add methods; the JSON is forwarded as given apart from the added
     * metadata.
     */
    public MutableLiveData<DefaultResponseModel> addInterpolatedGlucoseValueLogs (JsonObject jsonObject){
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

    /**
     * Starts a one-time order. Each call sends a new request, so repeating it starts another
     * order.
     */
    public MutableLiveData<GtagOneTimePaymentStartOrderModel> startOneTimeOrder (JsonObject jsonObject){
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

    /**
     * Nothing here prevents completing the same order twice if the caller repeats the call; each
     * call sends its own request.
     */
    public MutableLiveData<DefaultResponseModel> completeOneTimeOrder (JsonObject jsonObject){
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

    /**
     * Takes no body, so no metadata is added to this request.
     */
    public MutableLiveData<FetchGtagPurchasePlansModel> fetchAllPlans (){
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

    /**
     * Starts a subscription order. As with the one-time order, each call sends a new request.
     */
    public MutableLiveData<GtagSubscriptionPaymentStartOrderModel> startSubscriptionOrder (JsonObject jsonObject){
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

    /**
     * Each call sends a new completion request; a repeat from the caller is not filtered out here.
     */
    public MutableLiveData<DefaultResponseModel> completeSubscriptionOrder (JsonObject jsonObject){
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

    /**
     * The failure path sets a model built for FetchSavedShippingAddressesModel, so observers read
     * one type on every path.
     */
    public MutableLiveData<FetchSavedShippingAddressesModel> fetchSavedShippingAddresses (JsonObject jsonObject){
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
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();

        // Same flow as the others, with the Call enqueued directly instead of held in a local.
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

    /**
     * requestModel and its files list must be non-null. The files are read from disk only when
     * OkHttp writes the request, which happens after this method returns, so they must still exist
     * until the result arrives.
     */
    public MutableLiveData<DefaultResponseModel> uploadDiagnosticLog(DiagnosticLogRequestModel requestModel) {
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();

        // Arguments are positional and must stay in the order ApiRequest.uploadDiagnosticLog
        // declares them; swapping two fields of the same type would still compile but send wrong
        // values. The empty-string concatenation turns phoneOSVersion into its text form, so 13
        // becomes "13", and a null reference would be sent as "null".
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
     * Builds one part per file, in list order. An empty list gives an empty array, so the request
     * carries no file parts, and a null list throws NullPointerException.
     */
    private MultipartBody.Part[] getFilesMutliPart(List<File> files) {
        MultipartBody.Part[] filesParts = new MultipartBody.Part[files.size()];
        // Every part uses the form field name "files", so the server receives them as one repeated
        // field. Only the last path segment is sent as the file name, e.g. /data/logs/a.txt goes
        // as a.txt. Every part is labelled text/plain whatever its content.
        for (int i = 0 ; i< files.size(); i++) {
            // create RequestBody instance from file
            RequestBody requestFile = RequestBody.create(MediaType.parse("text/plain"), files.get(i));

            // MultipartBody.Part is used to send also the actual file name
            filesParts[i] = MultipartBody.Part.createFormData("files", files.get(i).getName(), requestFile);
        }
        return filesParts;
    }

    /**
     * Takes no body, so no metadata is added. Errors and failures are built as
     * FitProfessionalTagsResponseModel, like the success value.
     */
    public MutableLiveData<FitProfessionalTagsResponseModel> getAllProfessionTags(){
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
}
