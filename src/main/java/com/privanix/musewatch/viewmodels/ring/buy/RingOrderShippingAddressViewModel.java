/*
 * Holds state for a ring shipping-address screen: an OrderDetailsEntity that starts null until
 * assigned, and a cart list that starts empty.
 */
package com.privanix.musewatch.viewmodels.ring.buy;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.models.ring.RingOrderProductModel;
import com.privanix.musewatch.room.entity.ring.OrderDetailsEntity;

import java.util.ArrayList;
import java.util.List;

public class RingOrderShippingAddressViewModel extends ViewModel {

    public MutableLiveData<OrderDetailsEntity> orderItem = new MutableLiveData<>(null);
    public MutableLiveData<List<RingOrderProductModel>> cartItems = new MutableLiveData<>(new ArrayList<>());
}
