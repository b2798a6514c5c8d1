/*
 * Holds the reward points deserialized from "rewards" and converts them into
 * CheckedRewardModelList entries. getCheckedRewardList copies each value in order, with isCheck
 * left false. getMockRewardList builds zero-point placeholders that ignore the list.
 */
package com.melnevex.garvato.flow.achievement.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class DailyLoginRewardsModel {

    @SerializedName("rewards")
    var rewardsList : ArrayList<Int> = ArrayList()

    fun getCheckedRewardList() : ArrayList<CheckedRewardModelList> {
        val tempList = ArrayList<CheckedRewardModelList>()
        for (array in rewardsList) {
            val list = CheckedRewardModelList()
            list.pointCount = array
            tempList.add(list)
        }
        return  tempList
    }

    fun getMockRewardList() : ArrayList<CheckedRewardModelList> {
        val tempList = ArrayList<CheckedRewardModelList>()
        // 0..6 is inclusive, so seven placeholders are made.
        for (i in 0..6) {
            val list = CheckedRewardModelList()
            list.pointCount = 0
            tempList.add(list)
        }
        return tempList
    }

}
