package com.privanix.musewatch.viewmodels.app.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.privanix.musewatch.retrofit.models.fit.FitSuggestedFollowListResponseModel;
import com.privanix.musewatch.retrofit.models.paginated.SuggestedPeopleDataSource;
import com.privanix.musewatch.retrofit.models.paginated.SuggestedPeopleSourceFactory;

/**
 * Follow suggestions, paged from the server by SuggestedPeopleDataSource, and whether any of the
 * loaded people is selected.
 */
public class FitProfileFollowPeopleViewModel extends ViewModel {

    public LiveData<PagedList<FitSuggestedFollowListResponseModel.Data.User>> itemPagedList;
    public MutableLiveData<Boolean> anySelected = new MutableLiveData<>(false);

    @SuppressWarnings("unchecked")
    public FitProfileFollowPeopleViewModel() {
        SuggestedPeopleSourceFactory sourceFactory = new SuggestedPeopleSourceFactory();
        // Pages are as big as the data source asks the server for; no placeholders are shown for
        // people not loaded yet.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(SuggestedPeopleDataSource.LIMIT)
                .build();
        itemPagedList = new LivePagedListBuilder<Integer, FitSuggestedFollowListResponseModel.Data.User>(sourceFactory, config).build();
    }
}
