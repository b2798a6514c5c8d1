/*
 * Gson-mapped product settings: a flag allowing coin recharge without login, plus a nullable list
 * of gateway-to-text entries.
 */
package com.melnevex.garvato.flow.portune.model

import com.google.gson.annotations.SerializedName

class ProductSettingAllModel {
    @SerializedName("enableRechargeCoinWithoutLogin")
    var isEnableRechargeCoinWithoutLogin = false

    @SerializedName("settings")
    var settings: List<SettingsBean>? = null

    class SettingsBean {
        @SerializedName("paymentGateway")
        var portuneGateway: String? = null

        @SerializedName("text")
        var text: String? = null


    }
}
