/*
 * Parcelable gift record read by Gson that keeps its type and inventory codes as raw integers and
 * exposes them through enum properties. Reading a property converts the code into an enum. Writing
 * stores the enum's integer back, so a received unrecognised code survives only until a setter
 * replaces it.
 */
package com.melnevex.garvato.flow.live.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
open class GiftModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("price") val price: Int = 0,
    @SerializedName("previewImageUrl") val previewImageUrl: String? = null,
    @SerializedName("amount") var amount: Int = 0,
    @SerializedName("type") private var typeInt: Int = Type.UNKNOWN.value,
    @SerializedName("giftInventoryType") private var owningTypeInt: Int? = -1,
    @SerializedName("categoryId") val categoryId: Int? = 0,
    @SerializedName("lottieJson") var lottieJson: String? = null
) : Parcelable {
    enum class OwningType(val rawValue: Int) {
        PAID(0), FREE(1), UNKNOWN(-1);

        companion object {
            // Unrecognised raw values map to UNKNOWN
            fun fromInt(value: Int): OwningType = when (value) {
                0 -> PAID
                1 -> FREE
                else -> UNKNOWN
            }
        }
    }

    /**
     * Null only when the stored code is null. Assigning UNKNOWN stores -1, which discards an
     * unrecognised code such as 7, and assigning null stores null.
     */
    var owningType: OwningType?
        get() = owningTypeInt?.let { OwningType.fromInt(it) }
        set(value) {
            owningTypeInt = value?.rawValue
        }

    /**
     * The inventory code as received, an unrecognised one included, for sending it back.
     */
    val owningTypeRawValue: Int?
        get() = owningTypeInt

    enum class Type(val value: Int) {
        STANDARD(0), SUPER_GIFT(1), UNKNOWN(-1);

        companion object {
            fun fromInt(value: Int): Type {
                return when (value) {
                    -1 -> return UNKNOWN
                    else -> values().getOrNull(value) ?: UNKNOWN
                }
            }
        }
    }

    var type: Type
        get() {
            return Type.fromInt(typeInt)
        }
        set(value) {
            // UNKNOWN writes -1, so an unrecognised received code such as 5 is lost once this
            // setter runs.
            typeInt = value.value
        }
}
