/*
 * Holds a user's identity fields parsed by Gson and makes them Parcelable by hand. The parcel
 * constructor reads back an int, three strings and an int, in the same order writeToParcel writes
 * them. Both methods must therefore change together.
 */
package com.melnevex.garvato.flow.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserBean() : Parcelable {

    @SerializedName("userId")
    var userId: Int = 0

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("profileImageUrl")
    var profileImageUrl: String? = null

    @SerializedName("username")
    var username: String? = null

    /**
     * Filled from the JSON key isVerified as an Int rather than a Boolean. It is the last value
     * written to and read from the parcel.
     */
    @SerializedName("isVerified")
    var verification: Int = 0

    constructor(parcel: Parcel) : this() {
        userId = parcel.readInt()
        nickname = parcel.readString()
        profileImageUrl = parcel.readString()
        username = parcel.readString()
        verification = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(nickname)
        parcel.writeString(profileImageUrl)
        parcel.writeString(username)
        parcel.writeInt(verification)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            return UserBean(parcel)
        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }
}
