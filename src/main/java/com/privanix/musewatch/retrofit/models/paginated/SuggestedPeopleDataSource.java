/*
 * Loads suggested users page by page for the Android Paging library, with integer page numbers as
 * keys. loadInitial fetches page 0 and gives 1 as the next key. Each loadAfter fetches its key and
 * passes key plus one until a page comes back empty. The first load gives a null previous key, so
 * loadBefore is not reached from it. Each request is enqueued through
 * RetrofitRepository.getInstance(), so results arrive in Retrofit callbacks.
 */
package com.privanix.musewatch.retrofit.models.paginated;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.fit.FitSuggestedFollowListResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestedPeopleDataSource extends PageKeyedDataSource<Integer, FitSuggestedFollowListResponseModel.Data.User> {
    /**
     * Page size sent with every request.
     */
    public static final int LIMIT = 10;
    private static final int PAGE = 0;

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> loadParams, @NonNull final LoadCallback<Integer, FitSuggestedFollowListResponseModel.Data.User> loadCallback) {
        RetrofitRepository.getInstance().getApiRequest().getSuggestedFollowListPaged(loadParams.key, LIMIT).enqueue(new Callback<FitSuggestedFollowListResponseModel>() {
            @Override
            public void onResponse(Call<FitSuggestedFollowListResponseModel> call, Response<FitSuggestedFollowListResponseModel> response) {
                // Retrofit returns a null body for unsuccessful responses; then nothing is
                // delivered and the load callback is never called.
                if (response.body() != null) {
                    // With key 1, a non-empty page gives next key 2; an empty page gives null,
                    // which tells the Paging library no pages follow.
                    Integer key = (response.body().data.users.isEmpty()) ? null : loadParams.key + 1;
                    loadCallback.onResult(response.body().data.users, key);
                }
            }

            // No callback is made here, so a failed request delivers no page.
            @Override
            public void onFailure(Call<FitSuggestedFollowListResponseModel> call, Throwable t) {

            }
        });
    }

    @Override
    public void loadBefore(@NonNull final LoadParams<Integer> loadParams, @NonNull final LoadCallback<Integer, FitSuggestedFollowListResponseModel.Data.User> loadCallback) {
        RetrofitRepository.getInstance().getApiRequest().getSuggestedFollowListPaged(loadParams.key, LIMIT).enqueue(new Callback<FitSuggestedFollowListResponseModel>() {
            @Override
            public void onResponse(Call<FitSuggestedFollowListResponseModel> call, Response<FitSuggestedFollowListResponseModel> response) {
                // Steps one page back, so key 3 gives 2; at key 1 or below the key is null, which
                // ends backward loading.
                Integer key = (loadParams.key > 1) ? loadParams.key - 1 : null;
                if (response.body() != null) {
                    loadCallback.onResult(response.body().data.users, key);
                }
            }

            @Override
            public void onFailure(Call<FitSuggestedFollowListResponseModel> call, Throwable t) {

            }
        });
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> loadInitialParams, @NonNull final LoadInitialCallback<Integer, FitSuggestedFollowListResponseModel.Data.User> loadInitialCallback) {
        RetrofitRepository.getInstance().getApiRequest().getSuggestedFollowListPaged(PAGE, LIMIT).enqueue(new Callback<FitSuggestedFollowListResponseModel>() {
            @Override
            public void onResponse(Call<FitSuggestedFollowListResponseModel> call, Response<FitSuggestedFollowListResponseModel> response) {
                if (response.body() != null) {
                    // Previous key null and next key 1, because page 0 was just loaded and
                    // loadAfter continues from page 1.
                    loadInitialCallback.onResult(response.body().data.users, null, 1);
                }
            }

            @Override
            public void onFailure(Call<FitSuggestedFollowListResponseModel> call, Throwable t) {

            }
        });
    }
}
