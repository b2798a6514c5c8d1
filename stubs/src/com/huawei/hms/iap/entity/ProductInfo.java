// Stand-in for Huawei In-App Purchases' ProductInfo (served only by Huawei's repository): a
// product's shown price; nothing is ever listed for sale in this build.
package com.huawei.hms.iap.entity;

public class ProductInfo {
    private String price;

    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
}
