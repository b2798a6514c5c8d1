/*
 * Gateway product offer parsed by Gson and carried across Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle all thirteen fields in the same order, so the
 * two must be edited together. CREATOR builds instances through that constructor.
 */
package com.melnevex.garvato.flow.portune.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GatewayProductModel() : Parcelable {
    @SerializedName("productCode")
    var productCode: String? = null

    @SerializedName("purchaseCode")
    var purchaseCode: String? = null

    @SerializedName("price")
    var price: Int = 0

    @SerializedName("priceCurrency")
    var priceCurrency: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("coin")
    var coin: Int = 0

    @SerializedName("subscriptionLength")
    var subscriptionLength: Int = 0

    @SerializedName("isAutoRecurring")
    var isIsAutoRecurring: Boolean = false

    @SerializedName("paymentUrl")
    var paymentUrl: String? = null

    /**
     * Nullable, so a missing JSON key leaves it null rather than false.
     */
    @SerializedName("isRecommended")
    var isRecommended: Boolean? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("text")
    var text: String? = null

    /**
     * Unlike the other strings, this defaults to empty rather than null.
     */
    @SerializedName("hoverText")
    var hoverText: String? = ""

    constructor(parcel: Parcel) : this() {
        productCode = parcel.readString()
        purchaseCode = parcel.readString()
        price = parcel.readInt()
        priceCurrency = parcel.readString()
        description = parcel.readString()
        coin = parcel.readInt()
        subscriptionLength = parcel.readInt()
        // Stored as one byte; any nonzero byte reads back as true.
        isIsAutoRecurring = parcel.readByte() != 0.toByte()
        paymentUrl = parcel.readString()
        // readValue returns the Boolean that writeValue wrote, or null when null was written. The
        // as? cast yields null instead of throwing on a non-Boolean, so true, false and null all
        // survive the round trip.
        isRecommended = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        imageUrl = parcel.readString()
        text = parcel.readString()
        hoverText = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeString(purchaseCode)
        parcel.writeInt(price)
        parcel.writeString(priceCurrency)
        parcel.writeString(description)
        parcel.writeInt(coin)
        parcel.writeInt(subscriptionLength)
        parcel.writeByte(if (isIsAutoRecurring) 1 else 0)
        parcel.writeString(paymentUrl)
        // writeValue tags the value's type, which lets a null be written where writeByte could
        // not.
        parcel.writeValue(isRecommended)
        parcel.writeString(imageUrl)
        parcel.writeString(text)
        parcel.writeString(hoverText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GatewayProductModel> {
        override fun createFromParcel(parcel: Parcel): GatewayProductModel {
            return GatewayProductModel(parcel)
        }

        override fun newArray(size: Int): Array<GatewayProductModel?> {
            return arrayOfNulls(size)
        }
    }


}
