package com.melnevex.garvato.flow.fortune.flashsale.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Gson reads each field by its serialized name. Every field may be null. Only amount is a var, so
 * the bought count can be changed in place.
 */
@Parcelize
data class FlashSaleDetailModel(
    /*
    *  Flash sale bought count
    * */
    @SerializedName("amount")
    var amount: Int?,
    /*
    *  Flash sale end datetime
    * */
    @SerializedName("endDate")
    val endDate: Date?,
    /*
    *  Flash sale price
    * */
    @SerializedName("flashSalePrice")
    val flashSalePrice: Int?,
    /*
    *  Flash sale id
    * */
    @SerializedName("id")
    val id: Int?,
    /*
    *  Percent discount of the flash sale
    * */
    @SerializedName("percentDiscount")
    val percentDiscount: Int?,
    /*
    *  Flash sale start datetime
    * */
    @SerializedName("startDate")
    val startDate: Date?
) : Parcelable
