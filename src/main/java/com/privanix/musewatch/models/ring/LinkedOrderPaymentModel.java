/*
 * Records the payment linked to an order: the method, the gateway, several integer amounts, the
 * currency, any coupon, the status and the time it was paid. It is a plain holder with public,
 * mutable fields.
 */
package com.privanix.musewatch.models.ring;

import com.privanix.musewatch.enums.ring.PaymentGateway;
import com.privanix.musewatch.enums.ring.PaymentMethod;
import com.privanix.musewatch.enums.ring.PaymentStatus;

import java.util.Date;

public class LinkedOrderPaymentModel {
    public String paymentID;
    public PaymentMethod paymentMethod;
    public PaymentGateway paymentGateway;
    public int amount;
    public String currency;
    public String couponApplied;
    public int payableAmount;
    public int totalAmountWithoutDiscount;
    public int totalShippingCost;
    public int totalDiscountApplied;
    public PaymentStatus paymentStatus;
    public Date paidAt;


    /**
     * Stores every argument as given. It does not check how amount, payableAmount,
     * totalAmountWithoutDiscount, totalShippingCost and totalDiscountApplied relate to one
     * another. It keeps the passed Date object itself.
     */
    public LinkedOrderPaymentModel(String paymentID, PaymentMethod paymentMethod, PaymentGateway paymentGateway, int amount, String currency, String couponApplied, int payableAmount, int totalAmountWithoutDiscount, int totalShippingCost, int totalDiscountApplied, PaymentStatus paymentStatus, Date paidAt) {
        this.paymentID = paymentID;
        this.paymentMethod = paymentMethod;
        this.paymentGateway = paymentGateway;
        this.amount = amount;
        this.currency = currency;
        this.couponApplied = couponApplied;
        this.payableAmount = payableAmount;
        this.totalAmountWithoutDiscount = totalAmountWithoutDiscount;
        this.totalShippingCost = totalShippingCost;
        this.totalDiscountApplied = totalDiscountApplied;
        this.paymentStatus = paymentStatus;
        this.paidAt = paidAt;
    }
}
