/*
 * Gson-mapped result of a claim: the amount received, its transaction id, a user message and
 * whether the claim was already done. The getters return raw values, so the message may be null
 * and the numbers are 0 when absent.
 */
package com.melnevex.garvato.flow.portune.model;

import com.google.gson.annotations.SerializedName;

public class ClaimTrueMortuneModel {

    @SerializedName("alreadyDone")
    private boolean alreadyDone;
    @SerializedName("receivedAmount")
    private int receivedAmount;
    @SerializedName("transactionId")
    private int transactionId;
    @SerializedName("userMessage")
    private String userMessage;

    public int getReceivedAmount() {
        return receivedAmount;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public boolean isAlreadyDone() {
        return alreadyDone;
    }
}
