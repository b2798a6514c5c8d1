/*
 * Summarizes a quiz for listing. Gson fills it from JSON, and it implements Parcelable so it can
 * pass between Android components. A QuizCreatorModel is nested inside as a parcelable child and
 * is written last.
 */
package com.melnevex.garvato.flow.quiz.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

class QuizInfoModel() : Parcelable {
    @SerializedName("permalink")
    var permalink: String? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("description")
    var description: String = ""

    @SerializedName("creator")
    var creator: QuizCreatorModel? = null

    @SerializedName("imageUrl")
    var imageUrl: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("playCount")
    var playCount: Int = 0

    @SerializedName("price")
    var price: Int = 0

    @SerializedName("pointPrice")
    var pointPrice: Int = 0

    @SerializedName("isActive")
    var isActive: Boolean = false

    /**
     * Gson turns the JSON value into a Date using its configured date handling. Parceling keeps
     * only the millisecond time.
     */
    @SerializedName("createdDate")
    var createdDate: Date? = null

    @SerializedName("isPlayable")
    var isPlayable: Boolean = false

    @SerializedName("tags")
    var tags: List<String>? = null

    @SerializedName("donateTotal")
    var donateTotal: Int = 0


    /**
     * Read order must mirror writeToParcel: id, three strings, two ints, two booleans as bytes,
     * the tag list, donateTotal, then permalink, pointPrice, createdDate and creator.
     * Reordering either side corrupts every later field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        description = parcel.readString() ?: ""
        imageUrl = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        playCount = parcel.readInt()
        price = parcel.readInt()
        // Each boolean travels as one byte, written as 1 or 0. Any nonzero byte reads back as
        // true.
        isActive = parcel.readByte() != 0.toByte()
        isPlayable = parcel.readByte() != 0.toByte()
        // Returns null when writeStringList was given a null list, so a missing tags list stays
        // null after the round trip instead of becoming empty.
        tags = parcel.createStringArrayList()
        donateTotal = parcel.readInt()
        permalink = parcel.readString()
        pointPrice = parcel.readInt()
        // writeValue records the value's type, so a null date comes back as null. A date written
        // as 1000 ms is restored as Date(1000).
        createdDate = (parcel.readValue(Long::class.java.classLoader) as Long?)?.let { Date(it) }
        // readParcelable uses the class name stored by writeParcelable and the CREATOR of
        // QuizCreatorModel. A null creator comes back as null.
        creator = parcel.readParcelable(QuizCreatorModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeInt(playCount)
        parcel.writeInt(price)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeByte(if (isPlayable) 1 else 0)
        parcel.writeStringList(tags)
        parcel.writeInt(donateTotal)
        parcel.writeString(permalink)
        parcel.writeInt(pointPrice)
        // The date is sent as epoch milliseconds. writeValue is used here, not writeLong, because
        // it can represent a missing date.
        parcel.writeValue(createdDate?.time)
        // The flags are passed on so the nested creator is written in the same context as this
        // object.
        parcel.writeParcelable(creator, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizInfoModel> {
        override fun createFromParcel(parcel: Parcel): QuizInfoModel {
            return QuizInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<QuizInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}
