/*
 * Picks the flash-sale share URL from the stored WEB environment: PRODUCTION gets the production
 * host, and any other value gets the dev host.
 */
package com.melnevex.garvato.helper

import android.content.Context
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.utils.SharedPrefUtils

object ShareUrlCreator {
    fun getShareFlashSaleList(context: Context): String {
        val userEnvironment = SharedPrefUtils.getEnvironment(context, "WEB")
        return when (userEnvironment) {
            DevEnvironment.PRODUCTION -> "https://shop.example/flashsale"
            else -> "https://shop-dev.example/flashsale"
        }
    }
}
