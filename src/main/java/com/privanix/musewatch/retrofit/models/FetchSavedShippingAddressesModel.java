package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of saved shipping addresses from fetchSavedShippingAddresses. data and its list stay
 * null when the body has none.
 */
public class FetchSavedShippingAddressesModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<SavedShippingAddressModel> addresses;

        public List<SavedShippingAddressModel> getAddresses() {
            return addresses;
        }
    }
}
