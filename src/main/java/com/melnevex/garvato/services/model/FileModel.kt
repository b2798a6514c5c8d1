/*
 * Holds one media file record that Gson fills from JSON and that Android passes between components
 * as a Parcel. The secondary constructor and writeToParcel must handle the same fields in the same
 * order, and CREATOR rebuilds each instance through that constructor.
 */
package com.melnevex.garvato.services.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FileModel() : Parcelable {

    /**
     * These four flags have no SerializedName and are never written to the Parcel, so a parceled
     * copy always comes back with all four set to false.
     */
    var isHeaderType: Boolean = false
    var isScheduleLiveType: Boolean = false
    var isLoadingType: Boolean = false
    var isPlaybackType: Boolean = false

    @SerializedName("id")
    var id: String? = null

    @SerializedName("fileUrl")
    var fileUrl: String? = null

    @SerializedName("fileType")
    var fileType: String? = null

    @SerializedName(value = "createDate", alternate = ["createdDate"])
    var createDate: String? = null

    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String? = null

    @SerializedName("width")
    var width: Int? = null

    @SerializedName("height")
    var height: Int? = null

    @SerializedName("thumbnailWidth")
    var thumbnailWidth: Int? = null

    @SerializedName("thumbnailHeight")
    var thumbnailHeight: Int? = null

    @SerializedName("videoType")
    var videoType: Int? = null

    @SerializedName("duration")
    var duration: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. A null Int was written as 0, so
     * width, height, the thumbnail sizes and videoType come back as 0 rather than null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        fileUrl = parcel.readString()
        fileType = parcel.readString()
        createDate = parcel.readString()
        thumbnailUrl = parcel.readString()
        width = parcel.readInt()
        height = parcel.readInt()
        thumbnailWidth = parcel.readInt()
        thumbnailHeight = parcel.readInt()
        videoType = parcel.readInt()
        duration = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fileUrl)
        parcel.writeString(fileType)
        parcel.writeString(createDate)
        parcel.writeString(thumbnailUrl)
        parcel.writeInt(width ?: 0)
        parcel.writeInt(height ?: 0)
        parcel.writeInt(thumbnailWidth ?: 0)
        parcel.writeInt(thumbnailHeight ?: 0)
        parcel.writeInt(videoType ?: 0)
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's static Parcelable lookup finds this creator. newArray
     * returns a FileModel array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<FileModel> {
        override fun createFromParcel(parcel: Parcel): FileModel {
            return FileModel(parcel)
        }

        override fun newArray(size: Int): Array<FileModel?> {
            return arrayOfNulls(size)
        }
    }

}
