/*
 * Holds unified transaction entries from an "items" array; the getter passes the list through as
 * is and returns null when the key is absent.
 */
package com.melnevex.garvato.flow.portune.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinUnifiedListModel {
    @SerializedName("items") private List<CoinUnifiedTransactionModel> coinTransactionModelList;

    public List<CoinUnifiedTransactionModel> getCoinTransactionModelList() {
        return coinTransactionModelList;
    }
}
