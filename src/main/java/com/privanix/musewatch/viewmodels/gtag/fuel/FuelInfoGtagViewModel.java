/*
 * Keeps one observable FuelInfoModel. It starts with a placeholder, and setFuelModel loads a
 * joined food-log and fuel-score row into it, posting the result so callers on any thread can
 * update it.
 */
package com.privanix.musewatch.viewmodels.gtag.fuel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.models.gtag.FuelInfoModel;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined;

import java.util.ArrayList;
import java.util.Date;

public class FuelInfoGtagViewModel extends AndroidViewModel {
    public MutableLiveData<FuelInfoModel> fuelModel;

    public FuelInfoGtagViewModel(@NonNull Application application) {
        super(application);

        FuelInfoModel model = new FuelInfoModel(
            null,
                new ArrayList<>(),
                new ArrayList<>(),
                0,
                0,
                0,
                0,
                new Date()
        );

        fuelModel = new MutableLiveData<>(model);
    }

    /**
     * A null item leaves the current model untouched. If the stored value was cleared to null, a
     * model is built from the item; otherwise the existing instance is updated in place.
     */
    public void setFuelModel(FoodLogSimpleFuelScoreJoined item) {
        if(item == null)
            return;

        FuelInfoModel model = fuelModel.getValue();
        if(model == null)
            model = new FuelInfoModel(item);
        else
            model.setFuelItem(item);
        fuelModel.postValue(model);
    }
}
