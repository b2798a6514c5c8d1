/*
 * Read-only Gson holder for a rating breakdown: one int count for each star value from one to five
 * plus a comment count, each 0 when its key is absent.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;

public class ReviewInfoModel {

    @SerializedName("rateOneCount")
    private int rateOneCount;
    @SerializedName("rateTwoCount")
    private int rateTwoCount;
    @SerializedName("rateThreeCount")
    private int rateThreeCount;
    @SerializedName("rateFourCount")
    private int rateFourCount;
    @SerializedName("rateFiveCount")
    private int rateFiveCount;
    /**
     * The comment count is its own figure and is not derived from the star counts.
     * UserReviewsCountModel reads the same six keys and also computes a mean.
     */
    @SerializedName("commentCount")
    private int commentCount;

    public int getCommentCount() {
        return commentCount;
    }

    public int getRateFiveCount() {
        return rateFiveCount;
    }

    public int getRateFourCount() {
        return rateFourCount;
    }

    public int getRateOneCount() {
        return rateOneCount;
    }

    public int getRateThreeCount() {
        return rateThreeCount;
    }

    public int getRateTwoCount() {
        return rateTwoCount;
    }

}
