/*
 * Gson-mapped holder for one integer point balance, zero when absent.
 */
package com.melnevex.garvato.flow.key.model

import com.google.gson.annotations.SerializedName

class PointModel {

    @SerializedName("balance")
    var balance: Int = 0
}
