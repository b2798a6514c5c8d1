/*
 * Deprecated, read-only Gson holder for one period's figures inside RevenueReportModel: an int
 * revenue, an int transaction count and a float percentGrowth.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class RevenueRowModel {

    @SerializedName("revenue")
    private int revenue;
    /**
     * Taken as sent; nothing here derives it from revenue.
     */
    @SerializedName("percentGrowth")
    private float percentGrowth;
    @SerializedName("transactionCount")
    private int transactionCount;

    public float getPercentGrowth() {
        return percentGrowth;
    }

    public int getRevenue() {
        return revenue;
    }

    public int getTransactionCount() {
        return transactionCount;
    }

}
