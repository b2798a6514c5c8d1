/*
 * Callbacks through which an achievement list reports user actions to its host.
 */
package com.melnevex.garvato.flow.achievement

interface AchievementListener {

    fun onAchieveReceiveClick()

    fun onWatchAdsClick()

    fun onClaimLoginRewardFinish()
}
