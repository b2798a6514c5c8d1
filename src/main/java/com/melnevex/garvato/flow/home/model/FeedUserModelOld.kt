/*
 * Holds a feed user with non-null defaults: empty strings, false and 0. Unlike FeedUserModel it
 * has no frame or isBlocked, and it does its Parcelable work by hand. The Parcel constructor must
 * read fields in the same order that writeToParcel writes them. equals and hashCode both cover the
 * same six fields, so equal objects hash the same.
 */
package com.melnevex.garvato.flow.home.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FeedUserModelOld() : Parcelable {
    @SerializedName("nickname")
    var nickname = ""

    @SerializedName("profileImageUrl")
    var profileImageUrl = ""

    @SerializedName("username")
    var username = ""

    @SerializedName("isProvider")
    var isProvider: Boolean = false

    @SerializedName("userId")
    var userId: Int = 0

    @SerializedName("verification")
    var verification: Int = 0


    /**
     * Reads in the exact order writeToParcel writes: byte, int, three strings, int. Reordering
     * either side shifts every later value. A null string read back becomes "".
     */
    constructor(parcel: Parcel) : this() {
        isProvider = parcel.readByte() != 0.toByte()
        userId = parcel.readInt()
        nickname = parcel.readString() ?: ""
        profileImageUrl = parcel.readString() ?: ""
        username = parcel.readString() ?: ""
        verification = parcel.readInt()
    }

    override fun equals(other: Any?): Boolean {
        // A null other gives a null javaClass, so this returns false; subclasses also never count
        // as equal.
        if (FeedUserModelOld::class.java != other?.javaClass) {
            return false
        }

        val obj = other as FeedUserModelOld

        if (isProvider != obj.isProvider) {
            return false
        }
        if (userId != obj.userId) {
            return false
        }
        if (nickname != obj.nickname) {
            return false
        }
        if (profileImageUrl != obj.profileImageUrl) {
            return false
        }
        if (username != obj.username) {
            return false
        }

        return verification == obj.verification
    }


    override fun hashCode(): Int {
        // Starts from the Boolean hash, then folds in each field with multiplier 31. For example,
        // isProvider false and userId 5 give 31*1237+5 = 38352 before the strings are added.
        var result = if (isProvider) 1231 else 1237
        result = 31 * result + userId
        result = 31 * result + nickname.hashCode()
        result = 31 * result + profileImageUrl.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + verification

        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isProvider) 1 else 0)
        parcel.writeInt(userId)
        parcel.writeString(nickname)
        parcel.writeString(profileImageUrl)
        parcel.writeString(username)
        parcel.writeInt(verification)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances from a Parcel;
     * newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<FeedUserModelOld> {
        override fun createFromParcel(parcel: Parcel): FeedUserModelOld {
            return FeedUserModelOld(parcel)
        }

        override fun newArray(size: Int): Array<FeedUserModelOld?> {
            return arrayOfNulls(size)
        }
    }
}
