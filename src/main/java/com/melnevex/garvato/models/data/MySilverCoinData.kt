/*
 * Holds the silver coin balance, the amount nearly expiring and its expiry date as a row of view
 * type 0; every field may be null.
 */
package com.melnevex.garvato.models.data

data class MySilverCoinData(
    val silverCoinBalance: Int? = null,
    val silverCoinNearlyExpire: Int? = null,
    val expireDate: String? = null
) : BaseRedeemRewardData() {
    companion object {
        const val VIEW_TYPE_MY_SILVER_COIN = 0
    }

    override val viewTypeId: Int get() = VIEW_TYPE_MY_SILVER_COIN
}
