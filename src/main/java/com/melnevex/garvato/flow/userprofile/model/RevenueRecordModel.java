/*
 * Deprecated, read-only Gson holder for one dated entry with a text description and an int amount.
 * The Date depends on how the Gson instance handles dates.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

@Deprecated
public class RevenueRecordModel {

    @SerializedName("date")
    private Date date;

    @SerializedName("description")
    private String description;

    @SerializedName("amount")
    private int amount;

    public int getAmount() {
        return amount;
    }

    public Date getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }
}
