/*
 * Shared Gson-mapped base for coin ledger entries: the id, date, amount, product code and
 * description come from JSON. Subclasses report through isReserveTransaction which kind of entry
 * they are.
 */
package com.melnevex.garvato.flow.portune.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class BaseCoinTransactionModel {
    @SerializedName("id") private int transactionId;
    @SerializedName("transactionDate") private Date transactionDate;
    @SerializedName("amount") private int amount;
    @SerializedName("productCode") private String productCode;
    @SerializedName("description") private String description;
    /**
     * Although it has no annotation, Gson still maps this field under its own name; it otherwise
     * starts false and is set through setHeaderSection to mark an entry as a section header.
     */
    private boolean isHeaderSection;

    public int getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getProductCode() {
        return productCode;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public int getTransactionId() {
        return transactionId;
    }

    /**
     * CoinReserveModel returns true and CoinTransactionModel returns false, so a list holding both
     * can tell them apart.
     */
    public abstract boolean isReserveTransaction();

    public boolean isHeaderSection() {
        return isHeaderSection;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeaderSection(boolean headerSection) {
        isHeaderSection = headerSection;
    }
}
