/*
 * Gson-mapped holding-revenue result: a flag and an amount. The amount is a boxed Float, so it
 * stays null when the JSON has no such key.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;

public class HoldingRevenueModel {

    @SerializedName("hasHoldingRevenue")
    private boolean hasHoldingRevenue;

    @SerializedName("holdingRevenue")
    private Float holdingRevenue;

    public Float getHoldingRevenue() {
        return holdingRevenue;
    }

    public boolean isHasHoldingRevenue() {
        return hasHoldingRevenue;
    }
}
