/*
 * Gson-mapped claim outcome holding the received amount and a user message; the m-prefixed fields
 * still map to their plain JSON keys.
 */
package com.melnevex.garvato.flow.portune.model;

import com.google.gson.annotations.SerializedName;

public class PlayStoreClaimModel {

    @SerializedName("receivedAmount")
    private int mReceivedAmount;
    @SerializedName("userMessage")
    private String mUserMessage;

    public int getReceivedAmount() {
        return mReceivedAmount;
    }

    public String getUserMessage() {
        return mUserMessage;
    }
}
