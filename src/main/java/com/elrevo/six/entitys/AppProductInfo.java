/*
 * An immutable value: all five fields are set once in the constructor and read through getters.
 * Both prices are kept as strings, exactly as given, so any arithmetic or formatting needs parsing
 * by the caller first.
 */
package com.elrevo.six.entitys;

/**
 * A VIP product as the billing service offers it.
 */
public class AppProductInfo {
    private final int id;
    private final String product_name;
    /**
     * vip_type is an opaque string here; nothing in this class checks its value.
     */
    private final String vip_type;
    private final String original_price;
    private final String price;

    public AppProductInfo(int id, String product_name, String vip_type, String original_price, String price) {
        this.id = id;
        this.product_name = product_name;
        this.vip_type = vip_type;
        this.original_price = original_price;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getVip_type() {
        return vip_type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }
}
