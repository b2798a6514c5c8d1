/*
 * Kind of live, video or voice, which Gson writes as "0" or "1" and which converts to and from
 * ordinal integers.
 */
package com.melnevex.garvato.flow.live.data.model.enum_

import com.google.gson.annotations.SerializedName

enum class LiveType {

    @SerializedName("0")
    VIDEO,

    @SerializedName("1")
    VOICE;

    /**
     * The result matches the SerializedName codes only while VIDEO stays declared first and VOICE
     * second.
     */
    fun toInt(): Int {
        return ordinal
    }

    companion object {
        /**
         * An out-of-range index such as 5 or -1 throws, and the catch returns VIDEO instead.
         */
        fun fromInt(value: Int): LiveType {
            return try {
                values()[value]
            } catch (e: Throwable) {
                VIDEO
            }
        }
    }

}
