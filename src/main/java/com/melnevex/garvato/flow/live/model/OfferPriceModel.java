/*
 * Gson model of a price offer: id, numeric status, amount, created date, owner and target users,
 * and a review. createdDate is a java.util.Date, so the Gson instance's date settings decide which
 * date strings parse. Status stays a raw int, and review is null when the key is absent.
 */
package com.melnevex.garvato.flow.live.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class OfferPriceModel {

    @SerializedName("id")
    private int id;

    @SerializedName("status")
    private int status;

    @SerializedName("amount")
    private int amount;

    @SerializedName("createdDate")
    private Date createdDate;

    @SerializedName("target")
    private OfferUserModel target;

    @SerializedName("owner")
    private OfferUserModel owner;

    @SerializedName("review")
    private OfferReviewModel review;

    public int getAmount() {
        return amount;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public int getId() {
        return id;
    }

    public OfferUserModel getOwner() {
        return owner;
    }

    public OfferReviewModel getReview() {
        return review;
    }

    public int getStatus() {
        return status;
    }

    public OfferUserModel getTarget() {
        return target;
    }
}
