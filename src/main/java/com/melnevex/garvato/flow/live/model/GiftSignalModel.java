/*
 * Gson model of a gift event in a live session: gift id, name, image, optional Lottie JSON,
 * amount, price, session revenue and the sending user. Most keys accept a camelCase or PascalCase
 * spelling through alternate names, so both payload styles parse. The raw type code is read only
 * through getType, which maps it to the nested enum.
 */
package com.melnevex.garvato.flow.live.model;

import com.google.gson.annotations.SerializedName;

public class GiftSignalModel {

    /**
     * Matches "id", "Id" or "ID".
     */
    @SerializedName(value = "id", alternate = {"Id", "ID"})
    private int id;

    @SerializedName(value = "sessionId", alternate = "SessionId")
    private int sessionId;

    @SerializedName(value = "amount", alternate = "Amount")
    private int amount;

    @SerializedName(value = "price", alternate = "Price")
    private int price;

    @SerializedName(value = "sessionRevenue", alternate = "SessionRevenue")
    private int sessionRevenue;

    @SerializedName(value = "name", alternate = "Name")
    private String name;

    @SerializedName(value = "imageUrl", alternate = "ImageUrl")
    private String imageUrl;

    @SerializedName(value = "user", alternate = "User")
    private GiftUserInfo user;

    /**
     * Defaults to -1 so a payload without "type" maps to UNKNOWN; unlike most fields here it has
     * no PascalCase alternate.
     */
    @SerializedName("type")
    private int type = -1;

    @SerializedName("lottieJson")
    private String lottieJson;

    @SerializedName("publishedDate")
    private String publishedDate;

    public int getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLottieJson() {
        return lottieJson;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public int getSessionId() {
        return sessionId;
    }

    public int getSessionRevenue() {
        return sessionRevenue;
    }

    /**
     * 0 gives STANDARD, 1 gives SUPER_GIFT; any other value, such as 2 or the default -1, falls to
     * UNKNOWN.
     */
    public Type getType() {
        switch (type) {
            case 0:
                return Type.STANDARD;
            case 1:
                return Type.SUPER_GIFT;
            default:
                return Type.UNKNOWN;
        }
    }

    public enum Type {
        STANDARD,
        SUPER_GIFT,
        UNKNOWN
    }

    public GiftUserInfo getUser() {
        return user;
    }

}
