/*
 * Gson-mapped display item with text fields, a price kept as a string, an integer key value and a
 * recommendation flag.
 */
package com.melnevex.garvato.flow.portune.model;

import com.google.gson.annotations.SerializedName;

public class TrueMortuneModel {

    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("text")
    private String text;
    @SerializedName("price")
    private String price;
    @SerializedName("name")
    private String name;
    /**
     * Boxed and initialized to true; because Gson can call the implicit no-args constructor, the
     * flag stays true when the key is absent. An explicit JSON null sets it to null, so
     * getisRecommended can return null, and unboxing that value would throw.
     */
    @SerializedName("isRecommended")
    private Boolean isRecommended = true;
    @SerializedName("hoverText")
    private String hoverText;
    @SerializedName("description")
    private String description;
    @SerializedName("keyValue")
    private int keyValue;

    public String getDescription() {
        return description;
    }

    public String getHoverText() {
        return hoverText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getKeyValue() {
        return keyValue;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getText() {
        return text;
    }

    public Boolean getisRecommended() {
        return isRecommended;
    }

    /**
     * Lets callers override the flag after parsing, including setting it to null.
     */
    public void setisRecommended(Boolean isRecommended) {
        this.isRecommended = isRecommended;
    }

}
