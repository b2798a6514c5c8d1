/*
 * Reward list item whose view type id is fixed at 2, which sets it apart from RewardHeader's 1.
 */
package com.melnevex.garvato.models.data

data class RewardData(
    val id: String,
    val title: String,
    val description: String,
    val silverCoin: Int?,
    val imageUrl: String
) : BaseRedeemRewardData() {
    companion object {
        const val VIEW_TYPE_REWARD_ITEM = 2
    }

    override val viewTypeId: Int
        get() {
        return VIEW_TYPE_REWARD_ITEM
    }
}
