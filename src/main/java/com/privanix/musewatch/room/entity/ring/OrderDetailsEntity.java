/*
 * Room table of ring orders that can also be passed between Android components as a Parcelable.
 * Rows are built in one of three ways: from a server order model, from a previous order whose
 * shipping details carry into a new record, or from explicit values. Money fields hold integer
 * hundredths, and the three text getters divide them by 100 for display. Only some fields are
 * written to a Parcel. writeToParcel and the Parcel constructor must keep the same order, so
 * adding a parceled field means changing both.
 */
package com.privanix.musewatch.room.entity.ring;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.PaymentStatus;
import com.privanix.musewatch.enums.ring.RingOrderStatus;
import com.privanix.musewatch.enums.ring.RingPurchasePlatform;
import com.privanix.musewatch.models.ring.RingOrderAddonModel;
import com.privanix.musewatch.models.ring.RingOrderCaseModel;
import com.privanix.musewatch.models.ring.RingOrderCouponCodeModel;
import com.privanix.musewatch.retrofit.models.RingOrderDetailsModel;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The table name defaults to the class name. orderID is the key that IndiegogoOrderDetailsEntity
 * references with cascading deletes and updates.
 */
@Entity
public class OrderDetailsEntity implements Parcelable {

    @PrimaryKey
    @NonNull
    public String orderID;

    public String shippingID;

    @NonNull
    public String email;

    @NonNull
    public RingPurchasePlatform platform;

    public int totalItems;

    public String shippingName;

    public String shippingPhoneCode;

    public String shippingPhoneNumber;

    public String shippingAddress1;

    public String shippingAddress2;

    public String shippingCity;

    public String shippingProvince;

    public String shippingCountry;

    public String shippingPostalCode;

    /**
     * Stored in hundredths; getShippingTotalText turns 1250 into "12.5".
     */
    public int shippingFeeAmount;

    public String shippingFeeCurrency;

    public Date shippingFeePaidAt;

    public PaymentStatus shippingFeeStatus;

    public boolean sizeSelectionStatus;

    /**
     * Stays NOT_STARTED after every constructor, because none of them assigns it.
     */
    public PaymentStatus ringPaymentStatus = PaymentStatus.NOT_STARTED;
    @NonNull
    public RingOrderStatus orderStatus;
    public String deliveryStatus;
    public String contentColor;
    public Date createdAt;

    /**
     * These are hundredths and start at 0. Only the Parcel constructor fills them; otherwise they
     * are set after construction.
     */
    public int itemTotal = 0;
    public int actualAmount = 0;
    public int discountAmount = 0;
    /**
     * Not written to a Parcel, so an unparceled object always has "$".
     */
    public String currencySymbol = "$";

    /**
     * No constructor here sets these, and they are not parceled, so they stay null unless
     * assigned.
     */
    public RingOrderCouponCodeModel couponCode;
    public List<RingOrderAddonModel> addons;
    public List<RingOrderCaseModel> cases;

    /**
     * Copies identity, status and contact fields from the server model. shippingAddress goes to
     * shippingAddress1, and shippingStateOrProvince goes to shippingProvince. An absent optional
     * field leaves the entity's field null. Amount, shipping-fee and payment fields are not read
     * from the model and keep their defaults.
     */
    public OrderDetailsEntity(RingOrderDetailsModel orderDetails, boolean sizeSelectionStatus, Date createdAt) {

        this.orderID = orderDetails.orderID;
        this.platform = orderDetails.platform;
        this.email = orderDetails.email;
        this.totalItems = orderDetails.totalItems;
        this.sizeSelectionStatus = sizeSelectionStatus;
        this.orderStatus = orderDetails.orderStatus;
        this.deliveryStatus = orderDetails.deliveryStatus;
        this.contentColor = orderDetails.contentColor;

        if (orderDetails.shippingID != null) {
            this.shippingID = orderDetails.shippingID;
        }

        if (orderDetails.shippingName != null) {
            this.shippingName = orderDetails.shippingName;
        }

        if (orderDetails.shippingPhoneCode != null) {
            this.shippingPhoneCode = orderDetails.shippingPhoneCode;
        }

        if (orderDetails.shippingPhoneNumber != null) {
            this.shippingPhoneNumber = orderDetails.shippingPhoneNumber;
        }

        if (orderDetails.shippingAddress != null) {
            this.shippingAddress1 = orderDetails.shippingAddress;
        }

        if (orderDetails.shippingAddress2 != null) {
            this.shippingAddress2 = orderDetails.shippingAddress2;
        }

        if (orderDetails.shippingStateOrProvince != null) {
            this.shippingProvince = orderDetails.shippingStateOrProvince;
        }

        if (orderDetails.shippingPostalCode != null) {
            this.shippingPostalCode = orderDetails.shippingPostalCode;
        }

        if (orderDetails.shippingCity != null) {
            this.shippingCity = orderDetails.shippingCity;
        }

        if (orderDetails.shippingCountry != null) {
            this.shippingCountry = orderDetails.shippingCountry;
        }

        this.createdAt = createdAt;
    }

    /**
     * Starts a new record for the given email that reuses lastOrder's shipping name, phone and
     * address. shippingID gets a fresh random UUID instead of lastOrder's. orderID, platform,
     * orderStatus and createdAt are not set here and stay null until the caller assigns them.
     */
    public OrderDetailsEntity(OrderDetailsEntity lastOrder, String email) {
        this.email = email;
        this.sizeSelectionStatus = false;
        this.shippingID = UUID.randomUUID().toString();

        if (lastOrder.shippingName != null) {
            this.shippingName = lastOrder.shippingName;
        }

        if (lastOrder.shippingPhoneCode != null) {
            this.shippingPhoneCode = lastOrder.shippingPhoneCode;
        }

        if (lastOrder.shippingPhoneNumber != null) {
            this.shippingPhoneNumber = lastOrder.shippingPhoneNumber;
        }

        if (lastOrder.shippingAddress1 != null) {
            this.shippingAddress1 = lastOrder.shippingAddress1;
        }

        if (lastOrder.shippingAddress2 != null) {
            this.shippingAddress2 = lastOrder.shippingAddress2;
        }

        if (lastOrder.shippingProvince != null) {
            this.shippingProvince = lastOrder.shippingProvince;
        }

        if (lastOrder.shippingPostalCode != null) {
            this.shippingPostalCode = lastOrder.shippingPostalCode;
        }

        if (lastOrder.shippingCity != null) {
            this.shippingCity = lastOrder.shippingCity;
        }

        if (lastOrder.shippingCountry != null) {
            this.shippingCountry = lastOrder.shippingCountry;
        }
    }

    /**
     * Builds an order with no shipping address. shippingFeeStatus is taken as given, while
     * ringPaymentStatus keeps NOT_STARTED.
     */
    public OrderDetailsEntity(String orderID, String email, RingPurchasePlatform platform, int totalItems, boolean sizeSelectionStatus, PaymentStatus shippingFeeStatus, RingOrderStatus orderStatus, Date createdAt, String deliveryStatus, String contentColor) {
        this.orderID = orderID;
        this.platform = platform;
        this.email = email;
        this.totalItems = totalItems;
        this.sizeSelectionStatus = sizeSelectionStatus;
        this.shippingFeeStatus = shippingFeeStatus;
        this.orderStatus = orderStatus;
        this.deliveryStatus = deliveryStatus;
        this.contentColor = contentColor;
        this.createdAt = createdAt;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch would shift every later value.
     * The boolean comes back from one byte, where any nonzero value is true. Fields that are not
     * parceled come back as null or their initializer defaults: platform, orderStatus, payment
     * statuses, dates, delivery status and colour.
     */
    protected OrderDetailsEntity(Parcel in) {
        orderID = in.readString();
        email = in.readString();
        totalItems = in.readInt();
        shippingID = in.readString();
        shippingName = in.readString();
        shippingPhoneCode = in.readString();
        shippingPhoneNumber = in.readString();
        shippingAddress1 = in.readString();
        shippingAddress2 = in.readString();
        shippingCity = in.readString();
        shippingProvince = in.readString();
        shippingCountry = in.readString();
        shippingPostalCode = in.readString();
        shippingFeeAmount = in.readInt();
        shippingFeeCurrency = in.readString();
        sizeSelectionStatus = in.readByte() != 0;
        itemTotal = in.readInt();
        actualAmount = in.readInt();
        discountAmount = in.readInt();
    }

    /**
     * Joins the non-empty parts, each followed by a newline, in this order: address lines, city,
     * province, postal code, country. The phone number comes last with no newline. For example,
     * address1 "1 Oak Rd", city "Springfield", country "US" and phone "555" give "1 Oak
     * Rd\nSpringfield\nUS\n555". Name and phone code are left out. With no phone the text ends in
     * a newline, and with every part empty it is "".
     */
    public String getAddressFormatted() {
        StringBuilder address = new StringBuilder();
        address.append(shippingAddress1 != null && !shippingAddress1.isEmpty() ? (shippingAddress1 + "\n") : "");
        address.append(shippingAddress2 != null && !shippingAddress2.isEmpty() ? (shippingAddress2 + "\n") : "");
        address.append(shippingCity != null && !shippingCity.isEmpty() ? (shippingCity + "\n") : "");
        address.append(shippingProvince != null && !shippingProvince.isEmpty() ? (shippingProvince + "\n") : "");
        address.append(shippingPostalCode != null && !shippingPostalCode.isEmpty() ? (shippingPostalCode + "\n") : "");
        address.append(shippingCountry != null && !shippingCountry.isEmpty() ? (shippingCountry + "\n") : "");
        address.append(shippingPhoneNumber != null && !shippingPhoneNumber.isEmpty() ? (shippingPhoneNumber) : "");

        return address.toString();
    }

    /**
     * Divides the hundredths by 100 as a float and formats with at most two decimals and no
     * trailing zeros: 1999 gives "19.99", 1050 gives "10.5", 1500 gives "15". DecimalFormat uses
     * the default locale's separator, so some locales show a comma.
     */
    public String getNetTotalText() {
        DecimalFormat formatter = new DecimalFormat("#.##");
        return formatter.format((float) itemTotal / 100F);
    }

    /**
     * Same formatting applied to actualAmount, so 2500 gives "25".
     */
    public String getGrossTotalText() {
        DecimalFormat formatter = new DecimalFormat("#.##");
        return formatter.format((float) actualAmount / 100F);
    }

    /**
     * Same formatting applied to shippingFeeAmount, so 0 gives "0".
     */
    public String getShippingTotalText() {
        DecimalFormat formatter = new DecimalFormat("#.##");
        return formatter.format((float) shippingFeeAmount / 100F);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances through the Parcel constructor.
     */
    public static final Creator<OrderDetailsEntity> CREATOR = new Creator<OrderDetailsEntity>() {
        @Override
        public OrderDetailsEntity createFromParcel(Parcel in) {
            return new OrderDetailsEntity(in);
        }

        @Override
        public OrderDetailsEntity[] newArray(int size) {
            return new OrderDetailsEntity[size];
        }
    };

    /**
     * Writes the parceled subset in the order the Parcel constructor reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderID);
        dest.writeString(email);
        dest.writeInt(totalItems);
        dest.writeString(shippingID);
        dest.writeString(shippingName);
        dest.writeString(shippingPhoneCode);
        dest.writeString(shippingPhoneNumber);
        dest.writeString(shippingAddress1);
        dest.writeString(shippingAddress2);
        dest.writeString(shippingCity);
        dest.writeString(shippingProvince);
        dest.writeString(shippingCountry);
        dest.writeString(shippingPostalCode);
        dest.writeInt(shippingFeeAmount);
        dest.writeString(shippingFeeCurrency);
        dest.writeByte((byte) (sizeSelectionStatus ? 1 : 0));
        dest.writeInt(itemTotal);
        dest.writeInt(actualAmount);
        dest.writeInt(discountAmount);
    }
}
