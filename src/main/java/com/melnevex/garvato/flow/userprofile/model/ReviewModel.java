/*
 * Read-only Gson holder for a single review: the reviewed service and the reviewing user as nested
 * short models, an int rate, a comment and the review date.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel;
import com.melnevex.garvato.services.model.ShortUserModel;

public class ReviewModel {

    @SerializedName("service")
    private ShortServiceModel service;

    @SerializedName("user")
    private ShortUserModel user;

    @SerializedName("rate")
    private int rate;

    @SerializedName("comment")
    private String comment;

    /**
     * The date stays the raw JSON string, and any parsing or formatting is left to the caller.
     */
    @SerializedName("reviewDate")
    private String reviewDate;

    public String getComment() {
        return comment;
    }

    public int getRate() {
        return rate;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public ShortServiceModel getService() {
        return service;
    }

    public ShortUserModel getUserModel() {
        return user;
    }

}
