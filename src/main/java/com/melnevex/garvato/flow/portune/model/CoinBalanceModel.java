/*
 * Gson-mapped pair of coin balances, reserved and spendable, kept as separate integers; an absent
 * key reads as 0.
 */
package com.melnevex.garvato.flow.portune.model;

import com.google.gson.annotations.SerializedName;

public class CoinBalanceModel {
    @SerializedName("reservedBalance") private int reservedBalance;
    @SerializedName("spendableBalance") private int spendableBalance;

    public int getReservedBalance() {
        return reservedBalance;
    }

    public int getSpendableBalance() {
        return spendableBalance;
    }
}
