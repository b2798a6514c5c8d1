/*
 * Gson request body carrying one package id under the key "id".
 */
package com.melnevex.garvato.models.request

import com.google.gson.annotations.SerializedName

data class PurchaseDiscountPackageRequest(
        @SerializedName("id")
        val id: String? = null
)
