/*
 * Holds a short article record that Gson fills from JSON using the SerializedName keys, and that
 * Android passes between components as a Parcelable. writeToParcel and the Parcel constructor must
 * list the fields in the same order. CREATOR rebuilds an instance through that constructor.
 */
package com.melnevex.garvato.flow.article.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.services.model.ShortUserModel

import java.util.Date

/**
 * Parcel constructor delegates here, so every field has its default before reading starts.
 */
class ShortArticleModel() : Parcelable {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("title")
    var title: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("imageUrl")
    var imageUrl: String? = null
    @SerializedName("price")
    var price: Int = 0
    @SerializedName("pageViews")
    var pageViews: Int = 0
    @SerializedName("keyPrice")
    var keyPrice: Int = 0
    @SerializedName("creator")
    var creator: ShortUserModel? = null
    @SerializedName("paid")
    var paid: Boolean = false
    @SerializedName("isActive")
    var isActive: Boolean = false
    @SerializedName("tags")
    var tags: MutableList<String>? = null
    @SerializedName("createdDate")
    var createdDate: Date? = null

    /**
     * Reads run in exactly writeToParcel's order; reordering or adding a field on only one side
     * shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()
        description = parcel.readString()
        imageUrl = parcel.readString()
        price = parcel.readInt()
        pageViews = parcel.readInt()
        keyPrice = parcel.readInt()
        // Uses ShortUserModel's class loader so the nested Parcelable's class can be resolved when
        // unparceling.
        creator = parcel.readParcelable(ShortUserModel::class.java.classLoader)
        // Booleans travel as one byte each: any nonzero byte reads as true, and writeToParcel
        // writes 1 or 0.
        paid = parcel.readByte() != 0.toByte()
        isActive = parcel.readByte() != 0.toByte()
        // A null list written by writeStringList comes back as null here, not as an empty list.
        tags = parcel.createStringArrayList()
        // Cast to the nullable Date so that a null createdDate round-trips.
        createdDate = parcel.readSerializable() as Date?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeInt(price)
        parcel.writeInt(pageViews)
        parcel.writeInt(keyPrice)
        parcel.writeParcelable(creator, flags)
        parcel.writeByte(if (paid) 1 else 0)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeStringList(tags)
        parcel.writeSerializable(createdDate)
    }

    /**
     * 0 means no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field of that name to unparcel Parcelable
     * classes.
     */
    companion object CREATOR : Parcelable.Creator<ShortArticleModel> {
        override fun createFromParcel(parcel: Parcel): ShortArticleModel {
            return ShortArticleModel(parcel)
        }

        override fun newArray(size: Int): Array<ShortArticleModel?> {
            return arrayOfNulls(size)
        }
    }
}
