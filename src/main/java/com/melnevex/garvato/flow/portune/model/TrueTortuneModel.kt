/*
 * Holds a priced item with a coin amount and display texts, read from JSON by Gson and passed
 * between Android components as a Parcelable. The parcel constructor and writeToParcel must handle
 * the same fields in the same order, and CREATOR rebuilds instances from a parcel.
 * isCurrentSelected has no annotation, but it is still written to parcels.
 */
package com.melnevex.garvato.flow.portune.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TrueTortuneModel() : Parcelable {

    @SerializedName("serviceId")
    var serviceId: String? = ""

    @SerializedName("shortCode")
    var shortCode: String? = ""

    @SerializedName("name")
    var name: String? = ""

    @SerializedName("currencyCode")
    var currencyCode: String? = ""

    @SerializedName("imageUrl")
    var imageUrl: String? = ""

    @SerializedName("text")
    var text: String? = ""

    @SerializedName("hoverText")
    var hoverText: String? = ""

    @SerializedName("price")
    var price: Int = 0

    @SerializedName("coin")
    var coin: Int = 0

    @SerializedName("isRecommended")
    var isRecommended: Boolean = false

    var isCurrentSelected: Boolean = false

    /**
     * Reads fields in exactly the order writeToParcel writes them, so price comes third-from-name
     * and coin after currencyCode; moving one side alone shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        serviceId = parcel.readString()
        shortCode = parcel.readString()
        name = parcel.readString()
        price = parcel.readInt()
        currencyCode = parcel.readString()
        coin = parcel.readInt()
        // Booleans travel as single bytes, and any non-zero byte reads as true.
        isRecommended = parcel.readByte() != 0.toByte()
        imageUrl = parcel.readString()
        text = parcel.readString()
        hoverText = parcel.readString()
        isCurrentSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(shortCode)
        parcel.writeString(name)
        parcel.writeInt(price)
        parcel.writeString(currencyCode)
        parcel.writeInt(coin)
        parcel.writeByte(if (isRecommended) 1 else 0)
        parcel.writeString(imageUrl)
        parcel.writeString(text)
        parcel.writeString(hoverText)
        parcel.writeByte(if (isCurrentSelected) 1 else 0)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR gives the class the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<TrueTortuneModel> {
        override fun createFromParcel(parcel: Parcel): TrueTortuneModel {
            return TrueTortuneModel(parcel)
        }

        /**
         * The array starts with every slot null.
         */
        override fun newArray(size: Int): Array<TrueTortuneModel?> {
            return arrayOfNulls(size)
        }
    }

}
