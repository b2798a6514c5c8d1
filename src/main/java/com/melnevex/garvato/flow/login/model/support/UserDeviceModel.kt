/*
 * Holds a device record that Gson reads from JSON by its SerializedName keys, and lets that record
 * pass between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * use the same field order: id, then userId, then the five remaining strings. If the two orders
 * differ, values are read into the wrong fields.
 */
package com.melnevex.garvato.flow.login.model.support

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserDeviceModel() : Parcelable {
    @SerializedName("id")
    var id: String? = ""
    @SerializedName("appCode")
    var appCode: String? = ""
    @SerializedName("applicationVersion")
    var applicationVersion: String? = ""
    @SerializedName("os")
    var os: String? = ""
    @SerializedName("osVersion")
    var osVersion: String? = ""
    @SerializedName("deviceModel")
    var deviceModel: String? = ""
    @SerializedName("deviceId")
    var deviceId: String? = ""
    @SerializedName("userId")
    var userId: Int = 0

    /**
     * Reads fields in exactly the order writeToParcel writes them; readString returns null for a
     * null that was written, and the nullable properties accept it.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        userId = parcel.readInt()
        appCode = parcel.readString()
        applicationVersion = parcel.readString()
        os = parcel.readString()
        osVersion = parcel.readString()
        deviceModel = parcel.readString()
        deviceId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(userId)
        parcel.writeString(appCode)
        parcel.writeString(applicationVersion)
        parcel.writeString(os)
        parcel.writeString(osVersion)
        parcel.writeString(deviceModel)
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable framework can find it; createFromParcel
     * hands the parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<UserDeviceModel> {
        override fun createFromParcel(parcel: Parcel): UserDeviceModel {
            return UserDeviceModel(
                parcel
            )
        }

        override fun newArray(size: Int): Array<UserDeviceModel?> {
            return arrayOfNulls(size)
        }
    }


}
