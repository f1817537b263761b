/*
 * Plain cart line built from its constructor; discountApplied always starts as an empty string
 * rather than null, whatever the other arguments are.
 */
package com.privanix.musewatch.models.ring;

public class RingProductsCartModel {
    public String cartID;
    public String productID;
    public String itemName;
    public String discountApplied;
    public int itemCount;
    public int totalAmount;
    public RingProductsCartModel(String cartID,String productID,String itemName,int itemCount,int totalAmount){
        this.cartID=cartID;
        this.productID=productID;
        this.itemName=itemName;
        this.discountApplied="";
        this.itemCount=itemCount;
        this.totalAmount=totalAmount;
    }
}
