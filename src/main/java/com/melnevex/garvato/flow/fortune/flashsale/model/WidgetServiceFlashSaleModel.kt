package com.melnevex.garvato.flow.fortune.flashsale.model

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.fortune.widget.model.BaseWidgetItemsModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import java.util.Calendar
import java.util.Date

/**
 * isFlashSaleExpire reports expired only once the current time is strictly after endDate's
 * milliseconds. A null endDate is compared against 0 instead, so the sale counts as expired.
 */
data class WidgetServiceFlashSaleModel(
    /*
* Flash sale bought count
* */
    @SerializedName("amount")
    var amount: Int?,
    /*
    *  Flash sale end datetime
    * */
    @SerializedName("endDate")
    val endDate: Date?,
    /**
     * Flash sale price
     */
    @SerializedName("flashSalePrice")
    val flashSalePrice: Int?,
    /**
     * Percent discount of the flash sale
     */
    @SerializedName("percentDiscount")
    val percentDiscount: Int?,

    /**
     * Service model
     */
    @SerializedName("service")
    val service: ServicesModel?,
    /**
     * Flash sale start datetime
     */
    @SerializedName("startDate")
    val startDate: Date?
) : BaseWidgetItemsModel() {

    /**
     * Checks whether the flash sale end datetime has passed
     */
    fun isFlashSaleExpire(): Boolean {
        // get current time
        val currentTime =
            Calendar.getInstance().timeInMillis
        // check current time is after the flash sale end datetime
        return currentTime > endDate?.time ?: 0
    }
}
