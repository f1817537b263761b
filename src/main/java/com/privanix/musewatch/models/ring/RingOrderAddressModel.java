/*
 * Holds address fields that are package-private, with no constructor or accessors, so all of them
 * start null.
 */
package com.privanix.musewatch.models.ring;

public class RingOrderAddressModel {
    String addressLine1;
    String addressLine2;
    String Pincode;
    String City;
    String State;
    String Country;
}
