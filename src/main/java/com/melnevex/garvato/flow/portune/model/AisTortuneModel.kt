/*
 * Tortune offer model filled by Gson and passed between Android components as a Parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them. CREATOR rebuilds
 * instances through that constructor.
 */
package com.melnevex.garvato.flow.portune.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AisTortuneModel() : Parcelable {
    @SerializedName("serviceId")
    var serviceId: String? = ""

    @SerializedName("shortCode")
    var shortCode: String? = ""

    @SerializedName("name")
    var name: String? = ""

    @SerializedName("currencyCode")
    var currencyCode: String? = ""

    @SerializedName("hoverText")
    var hoverText: String? = ""

    @SerializedName("imageUrl")
    var imageUrl: String? = ""

    @SerializedName("text")
    var text: String? = ""

    @SerializedName("price")
    var price: Int = 0

    @SerializedName("coin")
    var coin: Int = 0

    @SerializedName("isRecommended")
    var isRecommended: Boolean = false

    var isCurrentSelected = false

    /**
     * Reads back what writeToParcel wrote. Any reordered or added field must change both methods
     * together, or later values shift, for example an Int read where a String was written.
     */
    constructor(parcel: Parcel) : this() {
        serviceId = parcel.readString()
        shortCode = parcel.readString()
        name = parcel.readString()

        price = parcel.readInt()
        currencyCode = parcel.readString()

        coin = parcel.readInt()
        imageUrl = parcel.readString()

        text = parcel.readString()
        // The Boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        isRecommended = parcel.readByte() != 0.toByte()

        hoverText = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(shortCode)
        parcel.writeString(name)

        parcel.writeInt(price)
        parcel.writeString(currencyCode)

        parcel.writeInt(coin)
        parcel.writeString(imageUrl)

        parcel.writeString(text)
        parcel.writeByte(if (isRecommended) 1 else 0)

        parcel.writeString(hoverText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AisTortuneModel> {
        override fun createFromParcel(parcel: Parcel): AisTortuneModel {
            return AisTortuneModel(parcel)
        }

        override fun newArray(size: Int): Array<AisTortuneModel?> {
            return arrayOfNulls(size)
        }
    }

}
