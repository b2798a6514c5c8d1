/*
 * Holds one scheduled live entry that Gson fills from the JSON keys named in the annotations, and
 * passes it between Android components as a Parcelable. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them. CREATOR routes createFromParcel through that
 * constructor.
 */
package com.melnevex.garvato.flow.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryResponseData
import java.util.Date

class LiveScheduleModel() : Parcelable {
    @SerializedName("permalink")
    var permalink: String? = null


    @SerializedName("id")
    var id = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("coverImageUrl")
    var coverImageUrl: String? = null

    @SerializedName("isSubscribed")
    var isSubscribed: Boolean = false


    @SerializedName("user")
    var user: UserBean? = null

    @SerializedName("startDate")
    var startDate: Date? = null

    @SerializedName("category")
    var liveCategoryData: LiveCategoryResponseData? = null

    /**
     * This field is not written to the parcel, so an instance rebuilt from a Parcel always has it
     * null.
     */
    var isLoadingSubscribe : Boolean? = null

    /**
     * Must mirror writeToParcel field by field; reordering either side shifts every later read
     * onto the wrong value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()
        coverImageUrl = parcel.readString()
        // The Boolean travels as one byte, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        isSubscribed = parcel.readByte() != 0.toByte()
        user = parcel.readParcelable(UserBean::class.java.classLoader)
        // The Date goes through Java serialization, and a null startDate comes back null through
        // the nullable cast.
        startDate = parcel.readSerializable() as Date?
        liveCategoryData = parcel.readParcelable(LiveCategoryResponseData::class.java.classLoader)
        permalink = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(coverImageUrl)
        parcel.writeByte(if (isSubscribed) 1 else 0)
        parcel.writeParcelable(user, flags)
        parcel.writeSerializable(startDate)
        parcel.writeParcelable(liveCategoryData, flags)
        parcel.writeString(permalink)
    }

    /**
     * Zero, because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveScheduleModel> {
        override fun createFromParcel(parcel: Parcel): LiveScheduleModel {
            return LiveScheduleModel(parcel)
        }

        override fun newArray(size: Int): Array<LiveScheduleModel?> {
            return arrayOfNulls(size)
        }
    }


}
