/*
 * Request for more products for one email, always starting at page 0 with a limit of 5.
 */
package com.privanix.musewatch.retrofit.models.ring;

public class RingMoreProductsRequestModel {
    String email;
    int page; // set default zero
    int limit; // set default 5

    public RingMoreProductsRequestModel(String email){
        this.email = email;
        this.page=0;
        this.limit=5;
    }
}
