/*
 * Deprecated, read-only Gson holder for a revenue summary: two int totals plus four
 * RevenueRowModel objects, one each under the keys today, week, month and year.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class RevenueReportModel {

    @SerializedName("takenRevenue")
    private int takenRevenue;
    @SerializedName("overallRevenue")
    private int overallRevenue;
    /**
     * Each period is a nested JSON object parsed into its own RevenueRowModel. A missing key
     * leaves that getter returning null, so check before reading its values.
     */
    @SerializedName("today")
    private RevenueRowModel today;
    @SerializedName("week")
    private RevenueRowModel week;
    @SerializedName("month")
    private RevenueRowModel month;
    @SerializedName("year")
    private RevenueRowModel year;

    public RevenueRowModel getMonth() {
        return month;
    }

    public int getOverallRevenue() {
        return overallRevenue;
    }

    public int getTakenRevenue() {
        return takenRevenue;
    }

    public RevenueRowModel getToday() {
        return today;
    }

    public RevenueRowModel getWeek() {
        return week;
    }

    public RevenueRowModel getYear() {
        return year;
    }
}
