/*
 * Deprecated, read-only Gson holder that pairs a Date with an int amount, both read from the JSON
 * keys named on the fields.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

@Deprecated
public class RevenueMonthlyModel {

    @SerializedName("date")
    private Date date;

    @SerializedName("amount")
    private int amount;

    public int getAmount() {
        return amount;
    }

    public Date getDate() {
        return date;
    }

}
