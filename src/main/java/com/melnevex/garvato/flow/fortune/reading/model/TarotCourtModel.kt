package com.melnevex.garvato.flow.fortune.reading.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**@param id the court's id
 * @param name the court's name
 * @param imageUrl path of the court's image
 *  @param isCourt whether the card is a court card or not
 */
@Parcelize
data class TarotCourtModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    //might be null
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("isCourt")
    var isCourt: Boolean = false
) : Parcelable
