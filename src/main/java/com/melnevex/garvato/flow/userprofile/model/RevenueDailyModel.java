/*
 * Holds one product's revenue line as Gson reads it from JSON. Each field is filled from the key
 * named in its @SerializedName and is exposed only through a getter, so nothing here changes it
 * after parsing.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;

public class RevenueDailyModel {

    @SerializedName("productId")
    private int productId;

    @SerializedName("title")
    private String title;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("type")
    private int type;

    /**
     * The money-like values are floats, unlike the int amounts of the deprecated revenue models. A
     * key missing from the JSON leaves its field at 0.
     */
    @SerializedName("revenue")
    private float revenue;

    @SerializedName("bonusAmount")
    private float bonusAmount;

    @SerializedName("coinAmount")
    private float coinAmount;

    @SerializedName("keyAmount")
    private float keyAmount;

    @SerializedName("counts")
    private int counts;

    public float getBonusAmount() {
        return bonusAmount;
    }

    public float getCoinAmount() {
        return coinAmount;
    }

    public int getCounts() {
        return counts;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getKeyAmount() {
        return keyAmount;
    }

    public int getProductId() {
        return productId;
    }

    public float getRevenue() {
        return revenue;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

}
