/*
 * Gson model of video call pricing: price per minute and minimum session length in minutes, each 0
 * when its key is absent.
 */
package com.melnevex.garvato.flow.live.model;

import com.google.gson.annotations.SerializedName;

public class VideoCallsRateModel {

    @SerializedName("pricePerMin")
    private int pricePerMin;

    @SerializedName("minimunVideoSessionMins")
    private int minimunVideoSessionMins;

    public int getMinimunVideoSessionMins() {
        return minimunVideoSessionMins;
    }

    public int getPricePerMin() {
        return pricePerMin;
    }
}
