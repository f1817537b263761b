/*
 * Creates a new SuggestedPeopleDataSource each time the Paging library asks for one and publishes
 * that instance through LiveData, so other code can reach the source currently in use.
 */
package com.privanix.musewatch.retrofit.models.paginated;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.privanix.musewatch.retrofit.models.fit.FitSuggestedFollowListResponseModel;

public class SuggestedPeopleSourceFactory extends DataSource.Factory {
    private final MutableLiveData<PageKeyedDataSource<Integer, FitSuggestedFollowListResponseModel.Data.User>> itemLiveDataSource = new MutableLiveData<>();

    @NonNull
    @Override
    public DataSource create() {
        SuggestedPeopleDataSource itemDataSource = new SuggestedPeopleDataSource();
        // postValue may be called from a background thread; observers receive the new source
        // later, not during this call.
        itemLiveDataSource.postValue(itemDataSource);
        return itemDataSource;
    }

    public MutableLiveData<PageKeyedDataSource<Integer, FitSuggestedFollowListResponseModel.Data.User>> getItemLiveDataSource() {
        return itemLiveDataSource;
    }
}
