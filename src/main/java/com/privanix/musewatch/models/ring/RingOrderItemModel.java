/*
 * Summarises one ring order: its status, payment status, perk, size, quantity, coupon and delivery
 * text. The display name is derived from the perk.
 */
package com.privanix.musewatch.models.ring;

import com.privanix.musewatch.enums.ring.IndiegogoOrderPerks;
import com.privanix.musewatch.enums.ring.PaymentStatus;
import com.privanix.musewatch.enums.ring.RingOrderStatus;
import com.privanix.musewatch.utils.RingUtils;

public class RingOrderItemModel {
    public String orderID;
    public String name;
    public RingOrderStatus orderStatus;
    public PaymentStatus paymentStatus;
    public IndiegogoOrderPerks perk;
    public String sizeSelection;
    public int itemQty = 1;
    public boolean shippingStatusColor;
    public RingOrderCouponCodeModel ringOrderCouponCodeModel;
    public RingOrderAddressModel shippingAddress;
    public String deliveryStatus;
    public String contentColor;

    /**
     * name comes from RingUtils using the perk. itemQty replaces the default of 1. shippingAddress
     * is not a parameter, so it stays null.
     */
    public RingOrderItemModel(String orderID, IndiegogoOrderPerks perk, RingOrderStatus orderStatus, PaymentStatus paymentStatus, String sizeSelection, int itemQty, boolean shippingStatusColor, RingOrderCouponCodeModel ringOrderCouponCodeModel, String deliveryStatus, String contentColor) {
        this.orderID = orderID;
        this.name = RingUtils.getRingNameFromOrderPerk(perk);
        this.orderStatus = orderStatus;
        this.paymentStatus = paymentStatus;
        this.perk = perk;
        this.sizeSelection = sizeSelection;
        this.itemQty = itemQty;
        this.shippingStatusColor = shippingStatusColor;
        this.ringOrderCouponCodeModel = ringOrderCouponCodeModel;
        this.deliveryStatus = deliveryStatus;
        this.contentColor = contentColor;
    }
}
