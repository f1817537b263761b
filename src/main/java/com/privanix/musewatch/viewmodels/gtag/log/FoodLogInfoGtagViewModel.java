/*
 * Keeps one FoodLogInfoModel for a food log view, starting from an empty placeholder.
 * setFoodLogModel updates that same instance in place and posts it again, so observers receive the
 * same object each time.
 */
package com.privanix.musewatch.viewmodels.gtag.log;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.models.gtag.FoodLogInfoModel;
import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.FuelScoreLog;

import java.util.ArrayList;
import java.util.Date;

public class FoodLogInfoGtagViewModel extends AndroidViewModel {
    public MutableLiveData<FoodLogInfoModel> fuelModel;

    public FoodLogInfoGtagViewModel(@NonNull Application application) {
        super(application);
        FoodLogInfoModel model = new FoodLogInfoModel(null,"",new ArrayList<>(), 0, 0, 0, new Date());
        fuelModel = new MutableLiveData<>(model);
    }

    public void setFoodLogModel(FoodLogSimple foodLog, FuelScoreLog fuelScoreLog){
        FoodLogInfoModel value = fuelModel.getValue();
        // Returns without change only when the LiveData holds null. The constructor seeds a model,
        // so this needs an outside setValue(null).
        if(value == null)
            return;
        // A null food log keeps the food item already on the model, while fuelScoreLog is passed
        // on as given, null included.
        if(foodLog!=null)
            value.setFoodItem(foodLog);
        value.setFuelScore(fuelScoreLog);
        fuelModel.postValue(value);
    }
}
