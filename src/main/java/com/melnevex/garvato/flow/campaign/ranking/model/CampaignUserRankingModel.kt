/*
 * Parcelable, Gson-mapped ranking entry for one user that derives the size and direction of rank
 * movement from its current and latest ranks.
 */
package com.melnevex.garvato.flow.campaign.ranking.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.R
import kotlin.math.abs
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignUserRankingModel(
        @SerializedName("currentRank") val currentRank: Int,
        @SerializedName("lastestRank") val lastestRank: Int,
        @SerializedName("score") val score: Int,
        @SerializedName("tier") val tier: String?,
        @SerializedName("user") val userRankingModel: UserRankingModel?
) : Parcelable {
    val rankChange: Int
        get() = when {
            // A lastestRank of 0 yields no change. Otherwise the change is the unsigned gap: a
            // current rank of 3 and a lastest rank of 7 give 4, and rankChangeImage shows the
            // direction.
            this.lastestRank == 0 -> 0
            else -> abs(this.currentRank - this.lastestRank)
        }

    val rankChangeImage: Int
        get() = when {
            this.lastestRank == 0 -> R.drawable.ic_same_orange
            this.currentRank == this.lastestRank -> R.drawable.ic_same_orange
            // A smaller rank number than before counts as moving up.
            this.currentRank < this.lastestRank -> R.drawable.ic_increase
            else -> R.drawable.ic_decrease
        }
}
