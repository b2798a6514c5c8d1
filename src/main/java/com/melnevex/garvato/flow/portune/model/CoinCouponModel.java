/*
 * Gson-mapped coupon outcome with an amount, a transaction id, and flags for sandbox and for an
 * existing record. Absent keys leave the numbers at 0 and the flags false.
 */
package com.melnevex.garvato.flow.portune.model;

import com.google.gson.annotations.SerializedName;

public class CoinCouponModel {

    @SerializedName("isSandbox")
    private boolean isSandbox;
    @SerializedName("amount")
    private int amount;
    @SerializedName("transactionId")
    private int transactionId;
    @SerializedName("alreadyExists")
    private boolean alreadyExists;

    public int getAmount() {
        return amount;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public boolean isAlreadyExists() {
        return alreadyExists;
    }

    public boolean isSandbox() {
        return isSandbox;
    }
}
