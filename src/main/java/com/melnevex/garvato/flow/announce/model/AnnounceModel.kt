/*
 * Holds one announcement as Gson reads it from JSON, with each field's JSON key set by its
 * SerializedName annotation, and lets it pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. toSec turns
 * the duration text into a count of seconds.
 */
package com.melnevex.garvato.flow.announce.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.helper.DateTimeHelper
import java.util.Date

class AnnounceModel() : Parcelable {
    @SerializedName("permalink")
    var permalink: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String = ""
    @SerializedName("targetGroup")
    var targetGroup: String = ""
    @SerializedName("actionUrl")
    var actionUrl: String = ""
    @SerializedName("createdDate")
    var createdDate: Date = Date()
    @SerializedName("activeDate")
    var activeDate: Date = Date()
    @SerializedName("duration")
    var duration: String = "00.00:00:00.00"//days.hrs:min:sec.fracsec
    @SerializedName("id")
    var id:Int = 0
    @SerializedName("viewCount")
    var viewCount = 0
    @SerializedName("clickCount")
    var clickCount = 0

    /**
     * Sends duration through DateTimeHelper.getTimeSpan, splits the result on colons and drops
     * trailing empty parts. The first four parts are then read as days, hours, minutes and
     * seconds. Fewer than four parts throws an index error, and a part that is not a number throws
     * NumberFormatException.
     */
    fun toSec(): Int {
        val arr =
            DateTimeHelper.getTimeSpan(this.duration).split(":".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        // For the parts "1", "2", "3" and "4", the result is 86400 + 7200 + 180 + 4 = 93784
        // seconds.
        return (arr[0].toInt() * 24 * 60 * 60) + (arr[1].toInt() * 60 * 60) + arr[2].toInt() * 60 + arr[3].toInt()
    }


    /**
     * The write order here is the read order that the Parcel constructor expects, so adding or
     * moving a field means changing both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeInt(viewCount)
        parcel.writeInt(clickCount)
        parcel.writeString(targetGroup)
        parcel.writeString(actionUrl)
        parcel.writeString(duration)
        parcel.writeString(title)
        parcel.writeString(permalink)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A null string becomes "" for the
     * non-null fields, while title and permalink may stay null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        imageUrl = parcel.readString() ?: ""
        viewCount = parcel.readInt()
        clickCount = parcel.readInt()
        targetGroup = parcel.readString() ?: ""
        actionUrl = parcel.readString() ?: ""
        duration = parcel.readString() ?: ""
        title = parcel.readString()
        permalink = parcel.readString()
    }

    /**
     * Android uses this object to rebuild instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AnnounceModel> {
        override fun createFromParcel(parcel: Parcel): AnnounceModel {
            return AnnounceModel(parcel)
        }

        override fun newArray(size: Int): Array<AnnounceModel?> {
            return arrayOfNulls(size)
        }
    }
}
