package com.privanix.musewatch.retrofit;
import androidx.lifecycle.MutableLiveData;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.FetchFoodLogSimpleModel;
import com.privanix.musewatch.retrofit.models.FetchGtagActivityLogModel;
import com.privanix.musewatch.retrofit.models.FetchGtagActivityScoreLogModel;
import com.privanix.musewatch.retrofit.models.LastAddedCGMResponse;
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
import com.privanix.musewatch.utils.ErrorUtils;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps each ApiRequest endpoint in the same pattern: enqueue the call and return a LiveData that
 * receives exactly one value. That value is the success body, a model parsed from the error body,
 * or a generated error model on failure. Methods taking a JsonObject pass it through
 * addMetaDataToRequestBody first; methods taking a typed request model send it unchanged.
 */
public class RetrofitRepository {
    /**
     * Every request in this class goes through this single field, so it must be set before any
     * method is called.
     */
    private final ApiRequest apiRequest;

    /**
     * The params object is handed to addMetaDataToRequestBody before sending. Callers should not
     * rely on seeing the same JsonObject contents afterwards.
     */
    public MutableLiveData<DefaultResponseModel> upsertGtagPreferences(JsonObject params) {
        // A new LiveData is created for each call, so separate requests never overwrite each
        // other's results. The holder is set at most once: either onResponse or onFailure runs,
        // never both.
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        // enqueue returns at once and runs the request off the calling thread. On Android,
        // Retrofit delivers the callbacks on the main thread by default, which is what setValue
        // requires. If the Retrofit instance is built with a different callback executor, every
        // setValue in this class must become postValue.
        apiRequest.upsertGtagPreferences(addMetaDataToRequestBody(params)).enqueue(new Callback<DefaultResponseModel>() {
            @Override
            public void onResponse(Call<DefaultResponseModel> call, Response<DefaultResponseModel> response) {
                // isSuccessful() is true only for HTTP codes 200 to 299. Every other code,
                // including redirects Retrofit did not follow, takes this branch, so observers get
                // a parsed error model rather than null.
                if (!response.isSuccessful()) {
                    // The error body is parsed into the same model type as a success. Observers
                    // therefore tell success from failure by the model's own fields, not by its
                    // type or by a null check.
                    DefaultResponseModel errorResponse = ErrorUtils.parseError(response.errorBody(), DefaultResponseModel.class);
                    responseData.setValue(errorResponse);
                    return;
                }
                // On a 2xx response with no content (204 or 205), Retrofit gives a null body, so
                // observers can receive null here. Observers must handle that case separately from
                // an error model.
                responseData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DefaultResponseModel> call, Throwable t) {
                // onFailure covers failures where no usable HTTP response exists, such as I/O
                // errors, cancellation or a success body that could not be converted. The error
                // model built here is the only value observers will see for this call.
                responseData.setValue(LastAddedCGMResponse.generateDefaultError(DefaultResponseModel.class, t));
            }
        });
        // Returned before the request finishes, so the holder starts with no value. Observers
        // attached now receive nothing until the callback fires. Observers attached later still
        // receive the single stored value.
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addGlucoseScore(JsonObject params) {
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

    /**
     * Only the request for an upload URL is made here. The upload itself and the confirmation
     * through fitImageUploaded are separate calls the caller must order.
     */
    public MutableLiveData<FitImageUploadURLResponseModel> getFitImageUploadURL(FitImageUploadURLRequestModel params) {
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
                // The cast needs generateDefaultError to return an instance of the class it is
                // passed. Any other type fails here with a ClassCastException on the callback
                // thread, and the LiveData never gets a value.
                responseData.setValue((FitImageUploadURLResponseModel) LastAddedCGMResponse.generateDefaultError(FitImageUploadURLResponseModel.class, t));
            }
        });
        return responseData;
    }

    /**
     * Call only after the upload to the URL from getFitImageUploadURL has finished. Nothing here
     * checks that order.
     */
    public MutableLiveData<DefaultResponseModel> fitImageUploaded(FitImageUploadedRequestModel params) {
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
                // This endpoint asks DefaultResponseModel for the failure model and casts it. The
                // cast holds only if the returned object is a FitInterestsResponseModel.
                responseData.setValue((FitInterestsResponseModel) DefaultResponseModel.generateDefaultError(FitInterestsResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> fitUserInterests(FitChooseInterestsRequestModel params) {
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
                responseData.setValue((FitAddContactsResponseModel) LastAddedCGMResponse.generateDefaultError(FitAddContactsResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> fitFollowUnfollow(FitFollowUnfollowRequestModel params) {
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

    /**
     * Unpaged variant of the suggested follow list. It sends no paging arguments, so the server
     * decides how many entries come back.
     */
    public MutableLiveData<FitSuggestedFollowListResponseModel> getSuggestedFollowList() {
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
                responseData.setValue((FitSuggestedFollowListResponseModel) LastAddedCGMResponse.generateDefaultError(FitSuggestedFollowListResponseModel.class, t));
            }
        });
        return responseData;
    }

    /**
     * pageNo and limit are passed to the request unchecked, so zero, negative or very large values
     * reach the server as given. Each page needs its own call, and each call returns its own
     * LiveData.
     */
    public MutableLiveData<FitSuggestedFollowListResponseModel> getSuggestedFollowListPaged(int pageNo, int limit) {
        final MutableLiveData<FitSuggestedFollowListResponseModel> responseData = new MutableLiveData<>();
        // Each page result arrives in a separate holder. Callers that merge pages must handle
        // callbacks finishing in a different order from the calls.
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
                responseData.setValue((FitSuggestedFollowListResponseModel) LastAddedCGMResponse.generateDefaultError(FitSuggestedFollowListResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> fitInviteContact(FitInviteUserRequestModel params) {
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

    /**
     * The request model is sent unchanged; no metadata is added for the Fit endpoints.
     */
    public MutableLiveData<FitPeopleToInviteResponseModel> peopleToInvite(FitPeopleToInviteRequestModel params) {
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
                responseData.setValue((FitPeopleToInviteResponseModel) LastAddedCGMResponse.generateDefaultError(FitPeopleToInviteResponseModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<FitStepsResponseModel> fitStepsStatus() {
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
                responseData.setValue((FitStepsResponseModel) LastAddedCGMResponse.generateDefaultError(FitStepsResponseModel.class, t));
            }
        });
        return responseData;
    }

    /**
     * Request body goes through addMetaDataToRequestBody. A null params object is passed to that
     * method as is, with no check here.
     */
    public MutableLiveData<DefaultResponseModel> addFoodLogs(JsonObject params) {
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

    /**
     * Returns a typed model for the food log fetch. Observers must check the error fields of that
     * model, since the error and failure paths fill the same type.
     */
    public MutableLiveData<FetchFoodLogSimpleModel> fetchFoodLogSimple(JsonObject params) {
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
                // the target class passed in. The cast relies on that call returning the requested
                // type.
                responseData.setValue((FetchFoodLogSimpleModel) FetchFoodLogSimpleModel.generateDefaultError(FetchFoodLogSimpleModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addGtagActivityLogs(JsonObject params) {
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
                // Fetch endpoints for activity logs build their failure model through
                // FetchFoodLogSimpleModel. Success, error-body and failure values all share the
                // FetchGtagActivityLogModel type, so observers need only one type check.
                responseData.setValue((FetchGtagActivityLogModel) FetchFoodLogSimpleModel.generateDefaultError(FetchGtagActivityLogModel.class, t));
            }
        });
        return responseData;
    }

    public MutableLiveData<DefaultResponseModel> addActivityScoreLogs(JsonObject params) {
        final MutableLiveData<DefaultResponseModel> responseData = new MutableLiveData<>();
        // The public name differs from the ApiRequest method it calls, addGtagActivityScoreLogs.
        // Search for both names when tracing this request.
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
                // As with the other fetch calls, the failure model must be an instance of
                // FetchGtagActivityScoreLogModel, or the cast throws before setValue runs.
                responseData.setValue((FetchGtagActivityScoreLogModel) FetchFoodLogSimpleModel.generateDefaultError(FetchGtagActivityScoreLogModel.class, t));
            }
        });
        return responseData;
    }

}
