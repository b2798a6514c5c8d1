/*
 * Holds one fan entry: a gift total plus the fan's user identity fields. Gson fills it from JSON,
 * and it can travel in a Parcel. writeToParcel and the parcel constructor must handle the fields
 * in the same order, two ints and then three strings, because a Parcel gives values back only by
 * position.
 */
package com.melnevex.garvato.flow.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TopFansModel() : Parcelable {

    @SerializedName("giftSummary")
    var giftSummary: Int = 0

    @SerializedName("userId")
    var userId: Int = 0

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("profileImageUrl")
    var profileImageUrl: String? = null

    @SerializedName("username")
    var username: String? = null

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, so any added field must go
     * into both methods at the same place.
     */
    constructor(parcel: Parcel) : this() {
        giftSummary = parcel.readInt()
        userId = parcel.readInt()
        nickname = parcel.readString()
        profileImageUrl = parcel.readString()
        username = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(giftSummary)
        parcel.writeInt(userId)
        parcel.writeString(nickname)
        parcel.writeString(profileImageUrl)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopFansModel> {
        override fun createFromParcel(parcel: Parcel): TopFansModel {
            return TopFansModel(parcel)
        }

        override fun newArray(size: Int): Array<TopFansModel?> {
            return arrayOfNulls(size)
        }
    }
}
