/*
 * Carries one profile update operation as four optional strings, each read and written by Gson
 * under the key named in its annotation.
 */
package com.melnevex.garvato.models.request

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(
        @SerializedName("path")
        val path: String? = null,
        @SerializedName("op")
        val op: String? = null,
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("from")
        val from: String? = null
){
        override fun toString(): String {
                return "UpdateProfileRequest(path=$path, op=$op, value=$value, from=$from)"
        }
}
