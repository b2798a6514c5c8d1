/*
 * Holds one notification decoded by Gson and passed between Android components as a Parcelable.
 * Gson fills the mutable fields through the no-argument constructor. The companion Parceler writes
 * and reads the same nine fields in one fixed order, so write and create must change together.
 */
package com.melnevex.garvato.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
open class NotificationResponse : Parcelable {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("text")
    var text: String? = null
    @SerializedName("action")
    var action: String? = null
    @SerializedName("dateTime")
    var dateTime: String? = null
    @SerializedName("isRead")
    var isRead: Boolean = false
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("imageUrl")
    var imageUrl: String? = null
    @SerializedName("iconImageUrl")
    var iconImageUrl: String? = null
    @SerializedName("contentType")
    var type: Type? = null

    /**
     * Gson matches the contentType string against these names, so "3" becomes TIP; a value with no
     * match leaves type null.
     */
    enum class Type {
        @SerializedName("0") GENERAL,
        @SerializedName("1") CHAT,
        @SerializedName("2") QUESTION,
        @SerializedName("3") TIP,
        @SerializedName("4") REQUEST_PAYMENT,
        @SerializedName("5") SERVICE,
        @SerializedName("6") VIDEO_CALL,
        @SerializedName("7") LIVE,
        @SerializedName("8") DAILY_HORO,
        @SerializedName("9") WEEKLY_HORO,
        @SerializedName("10") MONTHLY_HORO,
        @SerializedName("11") YEARLY_HORO,
        @SerializedName("12") INVENTORY_GIFT
    }

    @Transient
    open val isLiveNotification: Boolean = false

    override fun toString(): String {
        return "NotificationResponse(" +
                "title = $title, " +
                "text = $text, " +
                "action = $action, " +
                "dateTime = $dateTime, " +
                "isRead = $isRead, " +
                "id = $id, " +
                "imageUrl = $imageUrl, " +
                "iconImageUrl = $iconImageUrl, " +
                "type = $type)"
    }

    companion object : Parceler<NotificationResponse> {
        override fun NotificationResponse.write(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(text)
            parcel.writeString(action)
            parcel.writeString(dateTime)
            // isRead is stored as 1 or 0, and create reads any non-zero int back as true.
            parcel.writeInt(if (isRead) 1 else 0)
            parcel.writeInt(id)
            parcel.writeString(imageUrl)
            parcel.writeString(iconImageUrl)
            // The enum travels by its constant name, not its serialized number. A null type writes
            // a null string, which create reads back as null.
            parcel.writeString(type?.name)
        }

        /**
         * Reads the fields in exactly the order write stored them; a mismatch would shift every
         * later value.
         */
        override fun create(parcel: Parcel): NotificationResponse = NotificationResponse().apply {
            title = parcel.readString()
            text = parcel.readString()
            action = parcel.readString()
            dateTime = parcel.readString()
            isRead = parcel.readInt() != 0
            id = parcel.readInt()
            imageUrl = parcel.readString()
            iconImageUrl = parcel.readString()
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            type = parcel.readString()?.let { Type.valueOf(it) }
        }
    }
}
