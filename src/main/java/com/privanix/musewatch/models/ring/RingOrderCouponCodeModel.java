/*
 * Holds a coupon name with its discount amount, stored in hundredths, plus a validity flag that
 * starts false.
 */
package com.privanix.musewatch.models.ring;

import java.text.DecimalFormat;

public class RingOrderCouponCodeModel {

    public boolean isValid = false;
    public String name;
    public int discountAmount;

    public RingOrderCouponCodeModel(String name, int discountAmount) {
        this.name = name;
        this.discountAmount = discountAmount;
    }

    public String getDiscountText() {
        // Divides by 100 and formats with up to two decimals, so 1550 gives "15.5 off" and 2000
        // gives "20 off".
        return new DecimalFormat("#.##").format((discountAmount / 100.0f)) + " off";
    }
}
