/*
 * Holds reserve entries read from a JSON "items" array.
 */
package com.melnevex.garvato.flow.portune.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinReserveListModel {
    @SerializedName("items") private List<CoinReserveModel> coinTransactionModelList;

    /**
     * Returns null when the array is absent, unlike the list getter of DeviceItemModel.
     */
    public List<CoinReserveModel> getCoinTransactionModelList() {
        return coinTransactionModelList;
    }
}
