/*
 * Header row holding only its text; its view type id is always 1, unlike RewardData's 2.
 */
package com.melnevex.garvato.models.data

data class RewardHeader(val header: String) : BaseRedeemRewardData() {
    companion object {
        const val VIEW_TYPE_REWARD_HEADER = 1
    }

    override val viewTypeId: Int
        get() {
        return VIEW_TYPE_REWARD_HEADER
    }
}
