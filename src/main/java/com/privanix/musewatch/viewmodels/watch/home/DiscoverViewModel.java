/*
 * Loads the Discover screen layout and turns it into a recycler adapter that observers receive.
 * The fragment must be handed in first through setDiscoverFragment, because both layout methods
 * return early without it and use its view lifecycle to scope their observers. getTutorialLayout
 * reads a cached JSON copy from the "DiscoverPreference" file when there is one and otherwise asks
 * the server. updateLayout publishes the adapter and writes the response back to that cache.
 * checkLayoutVersion requests the layout version separately.
 */
package com.privanix.musewatch.viewmodels.watch.home;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.adapter.watch.home.HomeDiscoverRecyclerViewAdapter;
import com.privanix.musewatch.config.ScreenIDs;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialRequestModel;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel;
import com.privanix.musewatch.ui.fragment.watch.home.DiscoverFragment;
import com.privanix.musewatch.utils.MuseUtils;
import com.google.gson.Gson;

public class DiscoverViewModel extends AndroidViewModel {
    private final RetrofitViewModel retrofitViewModel;
    private final MutableLiveData<HomeDiscoverRecyclerViewAdapter> homeDiscoverRecyclerViewAdapterMutableLiveData;
    /**
     * Holds the fragment whose view lifecycle scopes the observers; checkLayoutVersion and
     * updateLayout do nothing while this is empty.
     */
    private final MutableLiveData<DiscoverFragment> discoverFragmentMutableLiveData = new MutableLiveData<>();

    public DiscoverViewModel(@NonNull Application application) {
        super(application);

        // Initialised with the application here, before any of the fetch methods below can use it.
        this.retrofitViewModel = new RetrofitViewModel();
        this.retrofitViewModel.init(getApplication());
        homeDiscoverRecyclerViewAdapterMutableLiveData = new MutableLiveData<>();
        SharedPreferences sharedPreferences = getApplication().getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        String data = sharedPreferences.getString("MuseWatchDiscoverScreenLayout", null);
    }


    public void setDiscoverFragment(DiscoverFragment discoverFragment) {
        this.discoverFragmentMutableLiveData.setValue(discoverFragment);
    }

    /**
     * Requests the layout version and shows a short toast when the response is null; a non-null
     * response triggers nothing here.
     */
    public void checkLayoutVersion() {
        if (discoverFragmentMutableLiveData.getValue() == null)
            return;
        // Observing with the view lifecycle owner removes the observer once the fragment's view is
        // destroyed.
        getTutorialLayoutVersion().observe(discoverFragmentMutableLiveData.getValue().getViewLifecycleOwner(), data -> {
            if (data == null) {
                Toast.makeText(getApplication(), "Something", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Gets the layout through getTutorialLayout, so once a response has been cached, the cached
     * copy is used instead of a network request.
     */
    public void updateLayout() {
        if (discoverFragmentMutableLiveData.getValue() == null)
            return;
        getTutorialLayout().observe(discoverFragmentMutableLiveData.getValue().getViewLifecycleOwner(), data -> {
            if (data == null) {
                Toast.makeText(getApplication(), "Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            // The adapter is published first. The whole response is then stored as JSON under
            // "MuseWatchDiscoverScreenLayout" in the "DiscoverPreference" file.
            homeDiscoverRecyclerViewAdapterMutableLiveData.setValue(new HomeDiscoverRecyclerViewAdapter(data.getData().getScreenInfo()));
            SharedPreferences sharedPreferences = getApplication().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE);
            String json = new Gson().toJson(data);
            sharedPreferences.edit().putString("MuseWatchDiscoverScreenLayout", json).apply();
        });
    }

    public MutableLiveData<HomeDiscoverRecyclerViewAdapter> getHomeDiscoverRecyclerViewAdapterMutableLiveData() {
        return homeDiscoverRecyclerViewAdapterMutableLiveData;
    }

    /**
     * When a cached layout exists under "MuseWatchDiscoverScreenLayout", it is returned inside
     * LiveData that already holds the value; otherwise the server is asked.
     */
    public LiveData<FetchWatchTutorialResponseModel> getTutorialLayout() {
        LiveData<FetchWatchTutorialResponseModel> model;
        SharedPreferences sharedPreferences = getApplication().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE);
        String data = sharedPreferences.getString("MuseWatchDiscoverScreenLayout", null);
        if (data != null) {
            FetchWatchTutorialResponseModel fetchWatchTutorialResponseModel = new Gson().fromJson(data, FetchWatchTutorialResponseModel.class);
            model = new MutableLiveData<>(fetchWatchTutorialResponseModel);
        } else {
            model = retrofitViewModel.fetchWatchTutorial(
                    new FetchWatchTutorialRequestModel(ScreenIDs.DISCOVER_SCREEN_ID, "museHybrid")
            );
            // The save below runs only if the returned LiveData already holds a value at return
            // time; a value delivered later is cached only by updateLayout's observer.
            if (model != null && model.getValue() != null) {
                if (model.getValue().getData() != null && model.getValue().getData().getVersion() != null) {
                    // parseInt throws NumberFormatException if the version string is not a plain
                    // integer.
                    int version = Integer.parseInt(model.getValue().getData().getVersion());
                    // The JSON and the numeric version are stored under keys that MuseUtils builds
                    // for "museHybrid".
                    String versionVariable = MuseUtils.getScreenVersionVariable("museHybrid");
                    String savedVariable = MuseUtils.getScreenLayoutVariable("museHybrid");
                    SharedPreferences sharedPreference = getApplication().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE);
                    sharedPreference.edit().putString(savedVariable, new Gson().toJson(model.getValue())).putInt(versionVariable, version).apply();
                }
            }
        }
        return model;
    }

    /**
     * Uses the same screen id and "museHybrid" request as the layout fetch, but calls the version
     * endpoint.
     */
    public LiveData<DefaultResponseModel> getTutorialLayoutVersion() {
        return retrofitViewModel.versionWatchTutorial(
                new FetchWatchTutorialRequestModel(ScreenIDs.DISCOVER_SCREEN_ID, "museHybrid")
        );
    }
}
