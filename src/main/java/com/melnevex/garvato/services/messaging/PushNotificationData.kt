/*
 * Holds the five text fields of a push notification and makes them Parcelable, so they can travel
 * inside intent bundles between activities.
 */
package com.melnevex.garvato.services.messaging

import android.os.Parcel
import android.os.Parcelable

class PushNotificationData() : Parcelable {
        var title: String? = ""
        var body: String? = ""
        var action: String? = ""
        var mediaUrl: String? = ""
        var scheduleNNotificationId: String? = ""

    /**
     * Reads strings in exactly the order writeToParcel writes them, so a field added or reordered
     * in one method must be matched in the other.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        body = parcel.readString()
        action = parcel.readString()
        mediaUrl = parcel.readString()
        scheduleNNotificationId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(action)
        parcel.writeString(mediaUrl)
        parcel.writeString(scheduleNNotificationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable creator through the static field named CREATOR, which is why
     * the companion object has that name.
     */
    companion object CREATOR : Parcelable.Creator<PushNotificationData> {
        override fun createFromParcel(parcel: Parcel): PushNotificationData {
            return PushNotificationData(parcel)
        }

        override fun newArray(size: Int): Array<PushNotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
