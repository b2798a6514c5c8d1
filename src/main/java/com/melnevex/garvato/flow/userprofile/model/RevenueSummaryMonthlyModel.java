/*
 * Deprecated, read-only Gson holder that pairs an int type code with an int amount, both read from
 * the JSON keys named on the fields.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class RevenueSummaryMonthlyModel {

    @SerializedName("type")
    private int type;

    @SerializedName("amount")
    private int amount;

    public int getAmount() {
        return amount;
    }

    public int getType() {
        return type;
    }
}
