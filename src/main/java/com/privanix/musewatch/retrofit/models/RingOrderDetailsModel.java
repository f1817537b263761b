/*
 * Maps a ring order's JSON onto Java fields. It holds shipping contact details, ordered rings,
 * ordered cases, linked payments, add-ons and a perk. Several @SerializedName annotations rename
 * server keys. For example, "orderNo" fills orderID, "fulfillmentStatus" fills orderStatus and
 * "addressID" fills shippingID. Fields without an annotation are matched by their exact Java name.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.enums.ring.IndiegogoOrderPerks;
import com.privanix.musewatch.enums.ring.RingCaseOrderType;
import com.privanix.musewatch.enums.ring.RingCaseVariant;
import com.privanix.musewatch.enums.ring.RingCaseVariantColor;
import com.privanix.musewatch.enums.ring.RingColor;
import com.privanix.musewatch.enums.ring.RingOrderStatus;
import com.privanix.musewatch.enums.ring.RingPurchasePlatform;
import com.privanix.musewatch.enums.ring.RingPurchaseType;
import com.privanix.musewatch.enums.ring.RingSelectionType;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.enums.ring.RingVariant;
import com.privanix.musewatch.models.ring.LinkedOrderPaymentModel;
import com.privanix.musewatch.models.ring.UserSpecificPurchaseAddOnModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RingOrderDetailsModel {

    @SerializedName("orderNo")
    public String orderID;
    @SerializedName("fulfillmentStatus")
    public RingOrderStatus orderStatus;
    public RingPurchasePlatform platform;
    public String currencySymbol;
    public String shippingName;
    public String email;
    public String shippingAddress;
    public String shippingAddress2;
    public String shippingCity;
    public String shippingStateOrProvince;
    public String shippingCountry;
    public String shippingPhoneCode;
    public String shippingPhoneNumber;
    public String shippingPostalCode;
    /**
     * The count of items in the order as sent. The code does not derive it from the two detail
     * lists.
     */
    public int totalItems;
    public String paymentDate;
    public String deliveryStatus;
    public String contentColor;
    @SerializedName("OrderedRingDetails")
    public List<RingDetails> ringDetailsList;
    /**
     * There is no annotation here, so the JSON key must be exactly "OrderedRingCaseDetails",
     * including the capital O.
     */
    public List<OrderedRingCaseDetails> OrderedRingCaseDetails;
    @SerializedName("LinkOrderPayments")
    public LinkedOrderPaymentModel linkedOrderPayments;
    @SerializedName("UserSpecificPurchaseAddOns")
    public List<UserSpecificPurchaseAddOnModel> addOnModel;
    /**
     * The perk sits one level down: the JSON object under "IndiegogoOrderDetail" carries a single
     * perk field.
     */
    @SerializedName("IndiegogoOrderDetail")
    public IndiegogoOrderDetailModel orderPerk;
    @SerializedName("addressID")
    public String shippingID;

    /**
     * Only six fields are set here. All shipping fields, the lists other than ringDetailsList, and
     * the payment, add-on and perk fields stay null, and totalItems stays 0, unless they are
     * assigned later.
     */
    public RingOrderDetailsModel(String orderID, RingOrderStatus orderStatus, RingPurchasePlatform platform, List<RingDetails> ringDetailsList, String deliveryStatus, String contentColor) {
        this.orderID = orderID;
        this.orderStatus = orderStatus;
        this.platform = platform;
        this.ringDetailsList = ringDetailsList;
        this.deliveryStatus = deliveryStatus;
        this.contentColor = contentColor;
    }

    /**
     * One ordered ring. The JSON "id" fills ringID and "orderType" fills ringPurchaseType, while
     * the remaining fields use their own names.
     */
    public static class RingDetails {
        @SerializedName("id")
        public String ringID;
        public RingSize sizeType;
        public RingVariant ringVariant;
        public RingColor ringVariantColor;
        public String sizeMeasurement;
        @SerializedName("orderType")
        public RingPurchaseType ringPurchaseType;
        public RingSelectionType ringSelectionType;
    }

    /**
     * One ordered case. It reuses RingSize for its size, and its field names are the same as the
     * JSON keys.
     */
    public static class OrderedRingCaseDetails {
        public String id;
        public RingCaseVariant ringCaseVariant;
        public RingCaseVariantColor ringVariantColor;
        public RingSize sizeType;
        public String sizeMeasurement;
        public RingCaseOrderType orderType;
    }

    public static class IndiegogoOrderDetailModel {
        public IndiegogoOrderPerks perk;
    }
}
