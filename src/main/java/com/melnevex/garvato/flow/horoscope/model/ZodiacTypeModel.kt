/*
 * A Gson-read pairing of a text with a numeric zodiac sign; both stay null when the JSON omits
 * them.
 */
package com.melnevex.garvato.flow.horoscope.model

import com.google.gson.annotations.SerializedName

class ZodiacTypeModel {
    @SerializedName("text")
    var text: String? = null
    @SerializedName("zodiacSign")
    var zodiacSign: Int? = null
}
