/*
 * Gson model for a sent gift result: its id and revenue, which only this class can set.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName

class SendGiftModel {

    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("revenue")
    var revenue: Int = 0
        private set
}
