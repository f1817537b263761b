/*
 * Builds the body of a payment-intent request from saved order details and the current cart. The
 * constructor copies address, coupon, add-on and case data from an OrderDetailsEntity and uses an
 * empty cart to tell a resumed order from a new one. It then calls splitCartWithCasesAndProducts,
 * which turns case products into one RingOrderCaseModel per unit and every other product into a
 * CartItem.
 */
package com.privanix.musewatch.retrofit.models.ring;

import com.privanix.musewatch.enums.ring.RingCaseOrderType;
import com.privanix.musewatch.enums.ring.RingCaseVariant;
import com.privanix.musewatch.enums.ring.RingCaseVariantColor;
import com.privanix.musewatch.models.ring.RingOrderCaseModel;
import com.privanix.musewatch.models.ring.RingOrderProductModel;
import com.privanix.musewatch.room.entity.ring.OrderDetailsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RingPaymentIntentRequestModel {
    int amount;
    int version;
    String currency;
    List<String> paymentMethodTypes; //ONLY CARD - Payment methods
    Address shipping;
    Address billingDetails;
    String country;
    String email;
    RingMetaData metaData;
    List<RingOrderCaseModel> ringCaseDetails;
    List<CartItem> cartItems;
    List<Addons> userAddOns;
    String appliedCoupon;
    String addressID;
    String orderNo;


    public RingPaymentIntentRequestModel(int total, String currency, OrderDetailsEntity prefillData, String userRingEmail, List<RingOrderProductModel> cartItems){
        version = 4;
        this.amount = total;
        this.currency = currency;
        this.country = prefillData.shippingCountry;
        // Shipping and billing reference the same Address instance. The phone is the phone code
        // and number joined with no separator, and the province is passed as state.
        this.shipping = this.billingDetails = new Address(prefillData.shippingName,prefillData.shippingPhoneCode+prefillData.shippingPhoneNumber,new Address.AreaAddress(prefillData.shippingAddress1,prefillData.shippingAddress2,prefillData.shippingPostalCode,prefillData.shippingCity,prefillData.shippingProvince,prefillData.shippingCountry));
        paymentMethodTypes = new ArrayList<>();
        paymentMethodTypes.add("card");
        // The coupon name is sent only when a coupon exists and is marked valid; otherwise
        // appliedCoupon stays null.
        if(prefillData.couponCode != null && prefillData.couponCode.isValid){
            appliedCoupon = prefillData.couponCode.name;
        }

        // A null add-on list on the order gives an empty list here rather than null.
        List<Addons> addons = new ArrayList<>();
        if(prefillData.addons != null){
            for(int i = 0; i < prefillData.addons.size(); i++){
                addons.add(new Addons(prefillData.addons.get(i).addonID,prefillData.addons.get(i).itemID,prefillData.addons.get(i).type));
            }
        }

        this.userAddOns = addons;
        // Taken by reference, so cases appended later also land in prefillData.cases when that
        // list is non-null.
        this.ringCaseDetails = prefillData.cases;
        this.metaData = new RingMetaData();
        // Example: with three cart items, orderNo is "" and addressID is the saved shippingID;
        // with none, orderNo is the saved order ID and addressID stays null.
        if(cartItems.isEmpty())
            this.orderNo = prefillData.orderID; //only add orderNo when resuming a interrupted payment (cart items will be empty then)
        else
            this.orderNo = "";
        if(!cartItems.isEmpty()){
            this.addressID = prefillData.shippingID; // only pass this when new products has been added in cart
        }
        this.email = userRingEmail;

        // Must run after ringCaseDetails is assigned, because it appends to that list and an
        // earlier call would have its cases overwritten.
        splitCartWithCasesAndProducts(cartItems);
    }

    /**
     * Rebuilds cartItems on each call, and a null or empty list leaves it empty. For example, a
     * RINGONE_CASE product with quantity 2 plus another product with quantity 3 gives two appended
     * cases and one CartItem with count 3.
     */
    public void splitCartWithCasesAndProducts(List<RingOrderProductModel> cartItems){
        this.cartItems = new ArrayList<CartItem>();
        if(cartItems != null && cartItems.size() > 0){
            for(int i=0; i < cartItems.size(); i++){
                RingOrderProductModel product = cartItems.get(i);

                if(product.itemType.equalsIgnoreCase("RINGONE_CASE")){
                    //CASE
                    if(this.ringCaseDetails == null)
                        this.ringCaseDetails = new ArrayList<>();

                    // Each unit gets a fresh random UUID and the size at index j of caseSizes, so
                    // indexes 0 through productQty-1 are read.
                    for(int j=0; j<product.productQty; j++){
                        RingOrderCaseModel caseItem = new RingOrderCaseModel(product.productID,"IN_APP_PURCHASE",UUID.randomUUID().toString(),RingCaseVariant.RING_CASE_1,RingCaseVariantColor.NOT_SELECTED,product.caseSizes[j],RingCaseOrderType.ADDONS,product.imageLinkCompressed,product.itemName,product.description,product.originalAmount,product.itemType);
                        this.ringCaseDetails.add(caseItem);
                    }
                }else {
                    //PRODUCT
                    CartItem cItem = new CartItem(product.cartUUiD, product.productID, product.itemType, product.productQty);
                    this.cartItems.add(cItem);
                }
            }
        }
    }

    public static class Address{
        String name;
        String phone;
        AreaAddress address;

        public Address(String name,String phone,AreaAddress address){
            this.name=name;
            this.phone=phone;
            this.address=address;
        }

        public static class AreaAddress{
            String line1;
            String line2;
            String city;
            String country;
            String state;
            String postal_code;

            public AreaAddress(String line1,String line2,String postal_code,String city,String state,String country){
                this.city = city;
                this.country = country;
                this.line1 = line1;
                this.line2 = line2;
                this.postal_code = postal_code;
                this.state = state;
            }
        }
    }

    public static class CartItem{
        String cartID; // UUID
        String itemID; // productID
        String productType;
        int count; // productQty

        public CartItem(String cartID,String itemID,String productType,int count){
            this.cartID = cartID;
            this.itemID = itemID;
            this.productType = productType;
            this.count = count;
        }
    }

    public static class Addons{
        String addOnID;
        String itemID;
        String productType;

        public Addons(String addonID,String itemID,String productType){
            this.addOnID= addonID;
            this.itemID=itemID;
            this.productType=productType;
        }
    }
}
