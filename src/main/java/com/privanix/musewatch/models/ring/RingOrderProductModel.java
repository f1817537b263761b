/*
 * Carries one orderable ring product between Android components as a Parcelable, including price,
 * images, an optional discount, an item count and the ring sizes offered for it. writeToParcel and
 * the Parcel constructor must handle the fields in exactly the same order, because a Parcel has no
 * field names and is read back strictly by position. The nested DiscountDetails and ItemInfo are
 * written as nested Parcelables inside that stream. Ring sizes travel as a list of enum constant
 * names and are turned back into RingSize values on read.
 */
package com.privanix.musewatch.models.ring;

import android.os.Parcel;
import android.os.Parcelable;

import com.privanix.musewatch.enums.ring.RingSize;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RingOrderProductModel implements Parcelable {

    public String cartUUiD;
    public String productID;
    public String currency;
    public String currencySymbol;
    public String description;
    public String displayName;
    public String imageLinkCompressed;
    public String imageLinkOriginal;
    public String itemName;
    public String itemType;
    public int originalAmount;
    public DiscountDetails discountDetails;
    public ItemInfo itemInfo;

    /**
     * Starts at 1, but the Parcel constructor overwrites it with the stored value, since field
     * initialisers run before the constructor body.
     */
    public int productQty=1;
    public RingSize [] caseSizes=null;

    /**
     * Gives the item a random UUID only when it has none, so repeated calls keep the first id and
     * a cart entry keeps its identity.
     */
    public void checkCartUUiD(){
        if(cartUUiD==null){
            cartUUiD=UUID.randomUUID().toString();
        }
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; adding or reordering a field on
     * one side without the other shifts every later value.
     */
    protected RingOrderProductModel(Parcel in) {

        cartUUiD = in.readString();
        productID = in.readString();
        currency = in.readString();
        currencySymbol = in.readString();
        description = in.readString();
        displayName = in.readString();
        imageLinkCompressed = in.readString();
        imageLinkOriginal = in.readString();
        itemName = in.readString();
        itemType = in.readString();
        originalAmount = in.readInt();
        productQty=in.readInt();
        // writeParcelable stores the class name before the object, so a null itemInfo or
        // discountDetails written out comes back as null here.
        itemInfo=in.readParcelable(ItemInfo.class.getClassLoader());
        discountDetails=in.readParcelable(DiscountDetails.class.getClassLoader());
        List<String> casSizeStingList=new ArrayList<>();
        // Reads the list of enum names written at the end of writeToParcel; no class loader is
        // needed because the elements are plain Strings.
        in.readList(casSizeStingList,null);
        caseSizes= new RingSize[casSizeStingList.size()];
        for(int i=0;i<casSizeStingList.size();i++){
            // valueOf needs the exact constant name, so a name unknown to this RingSize build
            // throws IllegalArgumentException; a two-name list gives a two-element array in the
            // same order.
            caseSizes[i]=RingSize.valueOf(casSizeStingList.get(i));
        }
    }



    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cartUUiD);
        parcel.writeString(productID);
        parcel.writeString(currency);
        parcel.writeString(currencySymbol);
        parcel.writeString(description);
        parcel.writeString(displayName);
        parcel.writeString(imageLinkCompressed);
        parcel.writeString(imageLinkOriginal);
        parcel.writeString(itemName);
        parcel.writeString(itemType);
        parcel.writeInt(originalAmount);
        parcel.writeInt(productQty);
        parcel.writeParcelable(itemInfo,i);
        parcel.writeParcelable(discountDetails,i);
        // Sizes are written as enum names rather than ordinals, so reordering RingSize constants
        // does not change what a stored entry reads back as. The loop needs caseSizes to be set,
        // and an empty array writes an empty list that reads back as an empty array.
        List<String> ringSizeList=new ArrayList<>();
        for (RingSize ringSize : caseSizes) {
            ringSizeList.add(ringSize.name());
        }
        parcel.writeList(ringSizeList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RingOrderProductModel> CREATOR = new Creator<RingOrderProductModel>() {
        @Override
        public RingOrderProductModel createFromParcel(Parcel in) {
            return new RingOrderProductModel(in);
        }

        @Override
        public RingOrderProductModel[] newArray(int size) {
            return new RingOrderProductModel[size];
        }
    };

    /**
     * Nested Parcelable holding an integer discount and its display symbol; the Parcel constructor
     * reads them in the order writeToParcel writes them.
     */
    public static class DiscountDetails implements Parcelable{
        public int discount;
        public String symbol;

        protected DiscountDetails(Parcel in) {
            discount = in.readInt();
            symbol = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(discount);
            parcel.writeString(symbol);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DiscountDetails> CREATOR = new Creator<DiscountDetails>() {
            @Override
            public DiscountDetails createFromParcel(Parcel in) {
                return new DiscountDetails(in);
            }

            @Override
            public DiscountDetails[] newArray(int size) {
                return new DiscountDetails[size];
            }
        };
    }

    /**
     * Nested Parcelable holding only an item count, written and read as a single int.
     */
    public static class ItemInfo implements Parcelable{
        public int itemCount;

        protected ItemInfo(Parcel in) {
            itemCount = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(itemCount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ItemInfo> CREATOR = new Creator<ItemInfo>() {
            @Override
            public ItemInfo createFromParcel(Parcel in) {
                return new ItemInfo(in);
            }

            @Override
            public ItemInfo[] newArray(int size) {
                return new ItemInfo[size];
            }
        };
    }
}
