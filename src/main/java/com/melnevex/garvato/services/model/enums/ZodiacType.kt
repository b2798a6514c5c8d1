/*
 * Zodiac signs, each holding an English name for toString, a value, a drawable id, and a string
 * resource id in strName. Values run 0 to 11, one less than each constant's suffix (Leo8 has value
 * 7); UNKNOWN takes 13, so 12 is unused.
 */
package com.melnevex.garvato.services.model.enums

import com.melnevex.garvato.R

enum class ZodiacType(
    private val enName: String,
    val value: Int,
    val imageResource: Int,
    val strName: Int
) {
    /**
     * imageResource is named yet strName follows by position; Kotlin allows this because the named
     * argument stands in its own position.
     */
    Capricorn1("Capricorn", 0, imageResource = R.drawable.ic_zodiac_capricorn, R.string.zodiac_capricorn),
    Aquarius2("Aquarius", 1, imageResource = R.drawable.ic_zodiac_aquarius, R.string.zodiac_aquarius),
    Pisces3("Pisces", 2, imageResource = R.drawable.ic_zodiac_pisces, R.string.zodiac_pisces),
    Aries4("Aries", 3, imageResource = R.drawable.ic_zodiac_aries, R.string.zodiac_aries),
    Taurus5("Taurus", 4, imageResource = R.drawable.ic_zodiac_taurus, R.string.zodiac_taurus),
    Gemini6("Gemini", 5, imageResource = R.drawable.ic_zodiac_gemini, R.string.zodiac_gemini),
    Cancer7("Cancer", 6, imageResource = R.drawable.ic_zodiac_cancer, R.string.zodiac_cancer),
    Leo8("Leo", 7, imageResource = R.drawable.ic_zodiac_leo, R.string.zodiac_leo),
    Virgo9("Virgo", 8, imageResource = R.drawable.ic_zodiac_virgo, R.string.zodiac_virgo),
    Libra10("Libra", 9, imageResource = R.drawable.ic_zodiac_libra, R.string.zodiac_libra),
    Scorpio11("Scorpio", 10, imageResource = R.drawable.ic_zodiac_scorpio, R.string.zodiac_scorpio),
    Sagittarius12(
        "Sagittarius",
        11,
        imageResource = R.drawable.ic_zodiac_sagittarius,
        R.string.zodiac_sagittarius
    ),
    /**
     * UNKNOWN holds 0 for both resource ids, which name no resource, so lookups of its image or
     * string must be skipped.
     */
    UNKNOWN("Unknown", 13, imageResource = 0, 0);

    override fun toString(): String {
        return enName
    }

}
