/*
 * Same shape as the claim request: a Gson-mapped list under "ids".
 */
package com.melnevex.garvato.models.request

import com.google.gson.annotations.SerializedName

data class InventoryDeleteRequest(
        @SerializedName("ids")
        val ids: List<Int>
)
