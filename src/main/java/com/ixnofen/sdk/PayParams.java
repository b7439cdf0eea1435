/*
 * Mutable holder for one purchase; createOrderId copies its fields into the /order form.
 */
package com.ixnofen.sdk;

/**
 * A purchase as the game asks for it; the JZ server makes its order from these fields.
 */
public class PayParams {

    /**
     * The game's own order id; it is sent as cpOrderId and comes back unchanged as the cp order id
     * of the JZOrder.
     */
    private String orderID;
    private String productId;
    private String productName;
    /**
     * productDesc may stay null; it is then sent as an empty value.
     */
    private String productDesc;
    /** In fen. */
    private int price;
    /**
     * Sent to the server with the order; the tests expect it back in onPaySuccess.
     */
    private String extension;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
