/*
 * Gson model of one video call record: caller and target, duration as an int and as a text span,
 * coin amount, created date as a string, and review state. Keys match camelCase names only, and
 * the class has getters alone.
 */
package com.melnevex.garvato.flow.live.model;

import com.google.gson.annotations.SerializedName;

public class VideoCallChatModel {

    @SerializedName("id")
    private int id;

    @SerializedName("caller")
    private VideoCallUserModel caller;

    @SerializedName("target")
    private VideoCallUserModel target;

    @SerializedName("duration")
    private int duration;

    @SerializedName("durationSpan")
    private String durationSpan;

    @SerializedName("coinAmount")
    private int coinAmount;

    @SerializedName("createdDate")
    private String createdDate;

    /**
     * rating and comment go with this flag; absent keys leave rating 0 and comment null.
     */
    @SerializedName("isReviewed")
    private boolean isReviewed;

    @SerializedName("rating")
    private int rating;

    @SerializedName("comment")
    private String comment;

    public VideoCallUserModel getCaller() {
        return caller;
    }

    public int getCoinAmount() {
        return coinAmount;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getDuration() {
        return duration;
    }

    public String getDurationSpan() {
        return durationSpan;
    }

    public int getId() {
        return id;
    }

    public int getRating() {
        return rating;
    }

    public VideoCallUserModel getTarget() {
        return target;
    }

    public boolean isReviewed() {
        return isReviewed;
    }
}
