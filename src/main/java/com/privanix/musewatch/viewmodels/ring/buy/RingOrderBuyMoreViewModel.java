/*
 * Holds state for a ring buy-more screen: a cart list and an array of RingSizeModel case sizes,
 * both starting empty rather than null.
 */
package com.privanix.musewatch.viewmodels.ring.buy;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.models.ring.RingOrderProductModel;
import com.privanix.musewatch.models.ring.RingSizeModel;

import java.util.ArrayList;
import java.util.List;

public class RingOrderBuyMoreViewModel extends ViewModel {

    public MutableLiveData<List<RingOrderProductModel>> cartItems = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<RingSizeModel[]> caseSizes = new MutableLiveData<>(new RingSizeModel[0]);
}
