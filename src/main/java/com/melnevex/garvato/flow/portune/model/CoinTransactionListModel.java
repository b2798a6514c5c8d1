/*
 * Holds ordinary coin transaction entries from a JSON "items" array; its getter returns null when
 * the array is absent.
 */
package com.melnevex.garvato.flow.portune.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinTransactionListModel {
    @SerializedName("items") private List<CoinTransactionModel> coinTransactionModelList;

    public List<CoinTransactionModel> getCoinTransactionModelList() {
        return coinTransactionModelList;
    }
}
