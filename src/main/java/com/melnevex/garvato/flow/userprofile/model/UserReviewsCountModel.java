/*
 * Holds a rating breakdown, one int count for each star value from one to five plus a comment
 * count, filled by Gson or through the setters. It derives a mean rating from the five star
 * counts.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;

public class UserReviewsCountModel {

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
    @SerializedName("commentCount")
    private int commentCount;

    /** The mean of the star counts (0 when there is none); the review tab's header shows it. */
    public float getAvg_rating() {
        // Only the five star counts make up the total; commentCount is not part of it.
        int count = rateOneCount + rateTwoCount + rateThreeCount + rateFourCount + rateFiveCount;
        // Each count is weighted by its star value in float arithmetic and divided by the total.
        // Example: one 1-star and three 5-star reviews give (1 + 15) / 4 = 4.0. When all counts
        // are 0 it returns 0 instead of dividing by zero.
        return count == 0 ? 0f : (rateOneCount + 2f * rateTwoCount + 3f * rateThreeCount + 4f * rateFourCount + 5f * rateFiveCount) / count;
    }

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

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setRateFiveCount(int rateFiveCount) {
        this.rateFiveCount = rateFiveCount;
    }

    public void setRateFourCount(int rateFourCount) {
        this.rateFourCount = rateFourCount;
    }

    public void setRateOneCount(int rateOneCount) {
        this.rateOneCount = rateOneCount;
    }

    public void setRateThreeCount(int rateThreeCount) {
        this.rateThreeCount = rateThreeCount;
    }

    public void setRateTwoCount(int rateTwoCount) {
        this.rateTwoCount = rateTwoCount;
    }

}
