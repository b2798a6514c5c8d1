/*
 * Holds one live campaign as Gson reads it from JSON, and lets it travel between Android
 * components as a Parcelable. Gson fills the annotated fields by their JSON keys. writeToParcel
 * flattens a fixed set of them into a Parcel, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order.
 */
package com.melnevex.garvato.flow.live.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class LiveCampaignModel() : Parcelable {

    @SerializedName("title")
    var title: String? = ""

    @SerializedName("description")
    var description: String? = ""

    @SerializedName("iconImageUrl")
    var iconImageUrl: String? = ""

    @SerializedName("imageUrl")
    var imageUrl: String? = ""

    @SerializedName("startDate")
    var startDate: String? = ""

    @SerializedName("endDate")
    var endDate: String? = ""

    @SerializedName("createdDate")
    var createdDate: String? = ""

    @SerializedName("modifiedDate")
    var modifiedDate: String? = ""

    @SerializedName("campaignType")
    var campaignType: String? = ""

    /**
     * The JSON key is "id", so renaming this property leaves the mapping unchanged.
     */
    @SerializedName("id")
    var campaignId: Int = 0

    @SerializedName("budget")
    var budget: Int = 0

    @SerializedName("maxClaimPerUser")
    var maxClaimPerUser: Int = 0

    @SerializedName("pointLimitPerDay")
    var pointLimitPerDay: Int = 0

    @SerializedName("currentClaimPerDay")
    var currentClaimPerDay: Int = 0

    @SerializedName("currentClaim")
    var currentClaim: Int = 0

    var isCampaignStarted: Boolean = false
    var isCampaignEnd: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel has no keys, so this order is the format: each write must match the read at the
     * same position in the Parcel constructor, or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(campaignId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(iconImageUrl)
        parcel.writeInt(budget)
        parcel.writeInt(maxClaimPerUser)
        parcel.writeInt(pointLimitPerDay)
        parcel.writeInt(currentClaimPerDay)
        parcel.writeInt(currentClaim)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(createdDate)
        parcel.writeString(modifiedDate)
        parcel.writeString(campaignType)
    }

    /**
     * this() first gives every property its default, then the parceled ones are overwritten, and
     * any null from readString fits the nullable Strings.
     */
    constructor(parcel: Parcel) : this() {
        parcel.run {
            campaignId = readInt()
            title = readString()
            description = readString()
            iconImageUrl = readString()
            budget = readInt()
            maxClaimPerUser = readInt()
            pointLimitPerDay = readInt()
            currentClaimPerDay = readInt()
            currentClaim = readInt()
            startDate = readString()
            endDate = readString()
            createdDate = readString()
            modifiedDate = readString()
            campaignType = readString()
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<LiveCampaignModel> {
        override fun createFromParcel(parcel: Parcel): LiveCampaignModel {
            return LiveCampaignModel(parcel)
        }

        override fun newArray(size: Int): Array<LiveCampaignModel?> {
            return arrayOfNulls(size)
        }
    }

}
