/*
 * Gson maps a card-of-the-day price and config, a flash sale URL and three feature flags into this
 * class.
 */
package com.melnevex.garvato.services.model

import com.google.gson.annotations.SerializedName

class SettingsModel {
    /**
     * The JSON key cardOfTheDay fills this price, which stays 0.0 when the key is missing.
     */
    @SerializedName("cardOfTheDay")
    var cardOfTheDayPrice: Double = 0.0

    @SerializedName("cardOfTheDayConfig")
    var cardOfTheDayConfig: CardOfTheDayConfigModel? = null

    @SerializedName("flashSaleUrl")
    var flashSaleUrl: String? = null
        /**
         * Outside this class it is read-only; Gson still sets it through reflection.
         */
        private set

    @SerializedName("verifiedEmail")
    var verifiedEmail: Boolean? = false

    @SerializedName("videoCall")
    var videoCall: Boolean? = false

    @SerializedName("storeStatus")
    var storeStatus: Boolean? = false
}
