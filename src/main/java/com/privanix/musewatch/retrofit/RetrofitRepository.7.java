package com.privanix.musewatch.retrofit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.FetchFastingLogModel;
import com.privanix.musewatch.retrofit.models.FetchFuelPlanModel;
import com.privanix.musewatch.retrofit.models.FetchGtagGoalInsightModel;
import com.privanix.musewatch.retrofit.models.FetchPostMealWorkoutModel;
import com.privanix.musewatch.retrofit.models.LastAddedCGMResponse;
import com.privanix.musewatch.retrofit.models.fit.FitCreateUserProfileRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitInterestsResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitUserProfileResponseModel;
import com.privanix.musewatch.retrofit.models.ring.PaymentIntentResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingColorImageResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingOrderSendOTPResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingOrderVerifyModel;
import com.privanix.musewatch.retrofit.models.ring.RingPaymentIntentRequestModel;
import com.privanix.musewatch.utils.ErrorUtils;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps each ApiRequest call in its own LiveData so callers can observe the result. Every method
 * follows one pattern. It enqueues the call, returns the holder at once with no value, and sets
 * exactly one value when Retrofit calls back. Success, HTTP error and transport failure all arrive
 * through the same holder as the same model type. Observers tell them apart by the model's
 * contents, not by which callback ran.
 */
public class RetrofitRepository {
    /**
     * Final, so every request here goes through this one ApiRequest instance.
     */
    private final ApiRequest apiRequest;
    /**
     * Fetches the user's interests. It sends no body, so nothing passes through
     * addMetaDataToRequestBody.
     */
    public MutableLiveData<FitInterestsResponseModel> getUserInterests() {
        MutableLiveData<FitInterestsResponseModel> responseModel = new MutableLiveData<>();
        // enqueue runs the request off the main thread. The callbacks use setValue rather than
        // postValue because Retrofit on Android delivers them on the main thread. setValue throws
        // if called from any other thread.
        apiRequest.getUserInterests().enqueue(new Callback<FitInterestsResponseModel>() {
            @Override
            public void onResponse(Call<FitInterestsResponseModel> call, Response<FitInterestsResponseModel> response) {
                // Non-2xx statuses still reach onResponse, not onFailure. The error body is parsed
                // here into the model type the caller expects, so observers never see a different
                // class.
                if (!response.isSuccessful()) {
                    FitInterestsResponseModel responseError = ErrorUtils.parseError(response.errorBody(), FitInterestsResponseModel.class);
                    responseModel.setValue(responseError);
                    return;
                }
                // A 2xx with an empty body, such as 204, gives a null body in Retrofit. Observers
                // can therefore receive null rather than a model.
                responseModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FitInterestsResponseModel> call, Throwable t) {
                // Runs for transport problems such as no connection or a timeout, for a success
                // body the converter cannot parse, and for a cancelled call. The Throwable is
                // turned into an error model of the expected type so the observer still gets a
                // value.
                responseModel.setValue(DefaultResponseModel.generateDefaultError(FitInterestsResponseModel.class, t));
            }
        });
        // Returned before the request completes, with no value until a callback fires. Each call
        // starts a new request with a new holder, so repeated calls neither share nor cache
        // results. LiveData keeps the last value, so an observer attached after the reply still
        // receives it.
        return responseModel;
    }


    /**
     * The request model is sent as given, not through addMetaDataToRequestBody. Both the outcome
     * and any error come back as a DefaultResponseModel.
     */
    public MutableLiveData<DefaultResponseModel> createFitUserProfile(FitCreateUserProfileRequestModel requestModel) {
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

    /**
     * Fetches the stored profile. It takes no body and decodes errors into
     * FitUserProfileResponseModel.
     */
    public MutableLiveData<FitUserProfileResponseModel> getFitUserProfile() {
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
        // The JsonObject goes through addMetaDataToRequestBody before sending, like the other
        // JSON-body requests that use it below. Callers pass only the feature fields.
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
        // Same flow as upsertFuelPlan, but the result type is FetchFuelPlanModel, so both error
        // paths must build that type too.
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
        // Adds fasting log entries. The result is a DefaultResponseModel and carries no returned
        // log data.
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

    /**
     * Reads fasting logs. Success, HTTP error and failure all surface as FetchFastingLogModel.
     */
    public  MutableLiveData<FetchFastingLogModel> fetchFastingLogs(JsonObject requestObject){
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
        // Creates or updates a post-meal workout. The body goes through addMetaDataToRequestBody.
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

    /**
     * Reads post-meal workouts and delivers FetchPostMealWorkoutModel on every path.
     */
    public  MutableLiveData<FetchPostMealWorkoutModel> fetchPostMealWorkouts(JsonObject requestObject) {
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

    /**
     * Deletes post-meal workouts matching the request body. The result is only a
     * DefaultResponseModel.
     */
    public  MutableLiveData<DefaultResponseModel> deletePostMealWorkouts(JsonObject requestObject) {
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
        // Adds Gtag goal insights. The body goes through addMetaDataToRequestBody.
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
        // Reads Gtag goal insights and delivers FetchGtagGoalInsightModel on every path.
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
        // Looks up ring order details from the fields in jsonObject. The same RingOrderVerifyModel
        // type carries both the order data and any error.
        MutableLiveData<RingOrderVerifyModel> ringOrderResponseData = new MutableLiveData<>();
        apiRequest.getRingOrderDetails(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<RingOrderVerifyModel>() {
            @Override
            public void onResponse(Call<RingOrderVerifyModel> call, Response<RingOrderVerifyModel> response) {
                if (!response.isSuccessful()){
                    RingOrderVerifyModel  errorModel = ErrorUtils.parseError(response.errorBody(), RingOrderVerifyModel.class);
                    ringOrderResponseData.setValue(errorModel);
                    return;
                }
                RingOrderVerifyModel orderVerifyModel = response.body();
                ringOrderResponseData.setValue(orderVerifyModel);
            }

            @Override
            public void onFailure(Call<RingOrderVerifyModel> call, Throwable t) {
                ringOrderResponseData.setValue(RingOrderVerifyModel.generateDefaultError(RingOrderVerifyModel.class, t));
            }
        });
        return ringOrderResponseData;
    }
    /**
     * Same flow and result type as ringOrderDetails, but calls the endpoint keyed by order IDs.
     * Callers can handle both replies with one observer.
     */
    public  MutableLiveData<RingOrderVerifyModel> getRingOrderDetailsWithOrderIDs(JsonObject jsonObject) {
        MutableLiveData<RingOrderVerifyModel> ringOrderResponseData = new MutableLiveData<>();
        apiRequest.getRingOrderDetailsWithOrderIDs(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<RingOrderVerifyModel>() {
            @Override
            public void onResponse(Call<RingOrderVerifyModel> call, Response<RingOrderVerifyModel> response) {
                if (!response.isSuccessful()){
                    RingOrderVerifyModel  errorModel = ErrorUtils.parseError(response.errorBody(), RingOrderVerifyModel.class);
                    ringOrderResponseData.setValue(errorModel);
                    return;
                }
                RingOrderVerifyModel orderVerifyModel = response.body();
                ringOrderResponseData.setValue(orderVerifyModel);
            }

            @Override
            public void onFailure(Call<RingOrderVerifyModel> call, Throwable t) {
                ringOrderResponseData.setValue(RingOrderVerifyModel.generateDefaultError(RingOrderVerifyModel.class, t));
            }
        });
        return ringOrderResponseData;
    }
    /**
     * Takes no body, so only the request itself selects which user's orders come back.
     */
    public  MutableLiveData<RingOrderVerifyModel> getRingOrderDetailsWithUserID() {
        MutableLiveData<RingOrderVerifyModel> ringOrderResponseData = new MutableLiveData<>();
        apiRequest.getRingOrderDetailsWithUserID().enqueue(new Callback<RingOrderVerifyModel>() {
            @Override
            public void onResponse(Call<RingOrderVerifyModel> call, Response<RingOrderVerifyModel> response) {
                if (!response.isSuccessful()){
                    RingOrderVerifyModel  errorModel = ErrorUtils.parseError(response.errorBody(), RingOrderVerifyModel.class);
                    ringOrderResponseData.setValue(errorModel);
                    return;
                }
                RingOrderVerifyModel orderVerifyModel = response.body();
                ringOrderResponseData.setValue(orderVerifyModel);
            }

            @Override
            public void onFailure(Call<RingOrderVerifyModel> call, Throwable t) {
                ringOrderResponseData.setValue(RingOrderVerifyModel.generateDefaultError(RingOrderVerifyModel.class, t));
            }
        });
        return ringOrderResponseData;
    }

    /**
     * Asks the server to send an OTP for a ring order. Success and error both arrive as
     * RingOrderSendOTPResponseModel.
     */
    public  MutableLiveData<RingOrderSendOTPResponseModel> ringOrderOTPSend(JsonObject jsonObject) {
        MutableLiveData<RingOrderSendOTPResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        apiRequest.ringOrderSendOtp(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<RingOrderSendOTPResponseModel>() {
            @Override
            public void onResponse(Call<RingOrderSendOTPResponseModel> call, Response<RingOrderSendOTPResponseModel> response) {
                if (!response.isSuccessful()){
                    RingOrderSendOTPResponseModel  errorModel = ErrorUtils.parseError(response.errorBody(), RingOrderSendOTPResponseModel.class);
                    responseModelMutableLiveData.setValue(errorModel);
                    return;
                }
                RingOrderSendOTPResponseModel sendOTPResponseModel = response.body();
                responseModelMutableLiveData.setValue(sendOTPResponseModel);
            }

            @Override
            public void onFailure(Call<RingOrderSendOTPResponseModel> call, Throwable t) {
                responseModelMutableLiveData.setValue(RingOrderSendOTPResponseModel.generateDefaultError(RingOrderSendOTPResponseModel.class, t));
            }
        });
        return responseModelMutableLiveData;
    }

    /**
     * Updates the ring size. The body goes through addMetaDataToRequestBody and the reply is a
     * DefaultResponseModel.
     */
    public  MutableLiveData<DefaultResponseModel> ringSizeUpdate(JsonObject jsonObject) {
        MutableLiveData<DefaultResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        apiRequest.ringSizeUpdate(addMetaDataToRequestBody(jsonObject)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                if (!response.isSuccessful()){
                    DefaultResponseModel  errorModel = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseModelMutableLiveData.setValue(errorModel);
                    return;
                }
                DefaultResponseModel defaultResponseModel = response.body();
                responseModelMutableLiveData.setValue(defaultResponseModel);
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
        // jsonObject is sent as given, without addMetaDataToRequestBody. The return type is
        // LiveData, so callers can observe but not set the value.
        MutableLiveData<RingColorImageResponseModel> responseModel = new MutableLiveData<>();

        apiRequest.ringColorImage(jsonObject).enqueue(new Callback<RingColorImageResponseModel>() {
            @Override
            public void onResponse(Call<RingColorImageResponseModel> call, Response<RingColorImageResponseModel> response) {
                if (!response.isSuccessful()){
                    RingColorImageResponseModel  errorModel = ErrorUtils.parseError(response.errorBody(), RingColorImageResponseModel.class);
                    responseModel.setValue(errorModel);
                    return;
                }
                RingColorImageResponseModel colorImageResponseModel = response.body();
                responseModel.setValue(colorImageResponseModel);
            }

            @Override
            public void onFailure(Call<RingColorImageResponseModel> call, Throwable t) {
                // Builds the error as RingColorImageResponseModel even though the factory is
                // reached through DefaultResponseModel. The holder's type holds on every path.
                responseModel.setValue(DefaultResponseModel.generateDefaultError(RingColorImageResponseModel.class, t));
            }
        });
        return responseModel;
    }

    // stripe payment intent generation
    public LiveData<PaymentIntentResponseModel> startStripePayment(RingPaymentIntentRequestModel requestModel) {
        // Sends the payment request model as given. It returns read-only LiveData, like
        // fetchRingImages.
        MutableLiveData<PaymentIntentResponseModel> responseModel = new MutableLiveData<>();
        apiRequest.startStripePayment(requestModel).enqueue(new Callback<PaymentIntentResponseModel>() {
            @Override
            public void onResponse(Call<PaymentIntentResponseModel> call, Response<PaymentIntentResponseModel> response) {
                if (!response.isSuccessful()){
                    // A non-2xx reply is decoded into PaymentIntentResponseModel. Callers must
                    // inspect it for an error before using it to start a payment.
                    PaymentIntentResponseModel  errorModel = ErrorUtils.parseError(response.errorBody(), PaymentIntentResponseModel.class);
                    responseModel.setValue(errorModel);
                    return;
                }
                PaymentIntentResponseModel paymentIntentResponseModel = response.body();
                responseModel.setValue(paymentIntentResponseModel);
            }

            @Override
            public void onFailure(Call<PaymentIntentResponseModel> call, Throwable t) {
                // The error model is built as PaymentIntentResponseModel, so the observer's type
                // matches on every path.
                responseModel.setValue(DefaultResponseModel.generateDefaultError(PaymentIntentResponseModel.class, t));
            }
        });
        return responseModel;
    }


    /**
     * Creates or updates the shipping address. The body goes through addMetaDataToRequestBody and
     * the reply is a DefaultResponseModel.
     */
    public MutableLiveData<DefaultResponseModel> upsertShippingAddress(JsonObject requestObject) {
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

}
