/*
 * Translates profile and answer values both ways. English enum names and numeric codes become
 * localized labels or drawable ids, and localized labels or list positions become enum constants
 * or their numeric codes. Each function is a self-contained chain of comparisons that ends in a
 * fallback branch, so the functions share no state and can be called in any order. The
 * label-to-position functions compare against the same string resources that the label functions
 * return. A label produced here therefore maps back to its code as long as both calls resolve
 * resources the same way.
 */
package com.melnevex.garvato.helper

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.services.model.enums.AnswerType
import com.melnevex.garvato.services.model.enums.GenderType
import com.melnevex.garvato.services.model.enums.RelationshipType
import com.melnevex.garvato.services.model.enums.ZodiacType
import java.util.Locale

/**
 * Maps between enum values, list positions and localized display strings. Every string lookup goes
 * through GarvaToApplication.instance, so the application must be initialized before any of these
 * are called.
 */
object ConvertHelper {

    /**
     * Compares the incoming name with each GenderType constant's toString() after lowercasing both
     * sides, so "MALE" and "male" both give the male label. Null, Unknown and any other text fall
     * through to the not-specified label.
     */
    fun convertEngToThGender(strEng: String?): String {
        return if (strEng?.lowercase(Locale.getDefault()) == GenderType.Male.toString().lowercase(Locale.getDefault())) {
            GarvaToApplication.instance.getString(R.string.male)
        } else if (strEng?.lowercase(Locale.getDefault()) == GenderType.Female.toString().lowercase(Locale.getDefault())) {
            GarvaToApplication.instance.getString(R.string.female)
        } else {
            GarvaToApplication.instance.getString(R.string.not_spec)
        }
    }

    /**
     * Same case-insensitive matching over five statuses. NotSpecific has no branch of its own, so
     * it reaches the not-specified label through the final else, just as null does.
     */
    fun convertEngToThRelationShip(strEng: String?): String {
        return if (strEng?.lowercase(Locale.getDefault()) == RelationshipType.Single.toString().lowercase(Locale.getDefault())) {
            GarvaToApplication.instance.getString(R.string.marital_status_single)
        } else if (strEng?.lowercase(Locale.getDefault()) == RelationshipType.InRelationship.toString().lowercase(Locale.getDefault())) {
            GarvaToApplication.instance.getString(R.string.marital_status_in_relationship)
        } else if (strEng?.lowercase(Locale.getDefault()) == RelationshipType.Married.toString().lowercase(Locale.getDefault())) {
            GarvaToApplication.instance.getString(R.string.marital_status_married)
        } else if (strEng?.lowercase(Locale.getDefault()) == RelationshipType.Divorced.toString().lowercase(Locale.getDefault())) {
            GarvaToApplication.instance.getString(R.string.marital_status_divorced)
        } else if (strEng?.lowercase(Locale.getDefault()) == RelationshipType.Widowed.toString().lowercase(Locale.getDefault())) {
            GarvaToApplication.instance.getString(R.string.marital_status_widowed)
        } else {
            GarvaToApplication.instance.getString(R.string.not_spec)
        }
    }

    /**
     * Matches on each ZodiacType's value field. convertZodiacIntToZodiacType instead matches
     * literal 0 to 11, so give each function the kind of number it expects. A null or unmatched
     * value yields the not-specified label.
     */
    fun convertEngToThZodiac(type: Int?): String {
        return if (type == ZodiacType.Capricorn1.value) {
            GarvaToApplication.instance.getString(R.string.zodiac_capricorn)
        } else if (type == ZodiacType.Aquarius2.value) {
            GarvaToApplication.instance.getString(R.string.zodiac_aquarius)
        } else if (type == ZodiacType.Pisces3.value) {
            GarvaToApplication.instance.getString(R.string.zodiac_pisces)
        } else if (type == ZodiacType.Aries4.value) {
            GarvaToApplication.instance.getString(R.string.zodiac_aries)
        } else if (type == ZodiacType.Taurus5.value) {
            GarvaToApplication.instance.getString(R.string.zodiac_taurus)
        } else if (type == ZodiacType.Gemini6.value) {
            GarvaToApplication.instance.getString(R.string.zodiac_gemini)
        } else if (type == ZodiacType.Cancer7.value) {
            GarvaToApplication.instance.getString(R.string.zodiac_cancer)
        } else if (type == ZodiacType.Leo8.value) {
            GarvaToApplication.instance.getString(R.string.zodiac_leo)
        } else if (type == ZodiacType.Virgo9.value) {
            GarvaToApplication.instance.getString(R.string.zodiac_virgo)
        } else if (type == ZodiacType.Libra10.value) {
            GarvaToApplication.instance.getString(R.string.zodiac_libra)
        } else if (type == ZodiacType.Scorpio11.value) {
            GarvaToApplication.instance.getString(R.string.zodiac_scorpio)
        } else if (type == ZodiacType.Sagittarius12.value) {
            GarvaToApplication.instance.getString(R.string.zodiac_sagittarius)
        } else {
            GarvaToApplication.instance.getString(R.string.not_spec)
        }
    }

    /**
     * Treats the position as a GenderType value, so a position equal to Female.value returns
     * Female. Every other number, including Unknown's own value, returns Unknown.
     */
    fun convertPosToGenderType(posGender: Int): GenderType {
        return when (posGender) {
            GenderType.Male.value -> GenderType.Male
            GenderType.Female.value -> GenderType.Female
            else -> GenderType.Unknown
        }
    }

    /**
     * Branches are matched by value, so their order only matters if two constants shared a value,
     * in which case the earlier branch would win. Unmatched positions become NotSpecific.
     */
    fun convertPosToRelationShipType(posRelationShip: Int): RelationshipType {
        return when (posRelationShip) {
            RelationshipType.Single.value -> RelationshipType.Single
            RelationshipType.InRelationship.value -> RelationshipType.InRelationship
            RelationshipType.Married.value -> RelationshipType.Married
            RelationshipType.Widowed.value -> RelationshipType.Widowed
            RelationshipType.Divorced.value -> RelationshipType.Divorced
            else -> RelationshipType.NotSpecific
        }
    }

    /**
     * Reverse of convertEngToThGender. It is an exact, case-sensitive equality test against the
     * current localized labels, with resources fetched branch by branch until one matches. Null or
     * the not-specified label gives Unknown.value.
     */
    fun convertStrGenderTypeToPos(gender: String?): Int {
        return when (gender) {
            GarvaToApplication.instance.resources.getString(R.string.male) -> GenderType.Male.value
            GarvaToApplication.instance.applicationContext.resources.getString(R.string.female) -> GenderType.Female.value
            else -> GenderType.Unknown.value
        }
    }

    /**
     * Reverse of convertEngToThRelationShip with the same exact matching. Any text that is not one
     * of the five status labels, including null, returns NotSpecific.value.
     */
    fun convertStringRelationShipToPos(relationship: String?): Int {
        return when (relationship) {
            GarvaToApplication.instance.applicationContext.resources.getString(R.string.marital_status_single) -> RelationshipType.Single.value
            GarvaToApplication.instance.applicationContext.resources.getString(R.string.marital_status_in_relationship) -> RelationshipType.InRelationship.value
            GarvaToApplication.instance.applicationContext.resources.getString(R.string.marital_status_married) -> RelationshipType.Married.value
            GarvaToApplication.instance.applicationContext.resources.getString(R.string.marital_status_widowed) -> RelationshipType.Widowed.value
            GarvaToApplication.instance.applicationContext.resources.getString(R.string.marital_status_divorced) -> RelationshipType.Divorced.value
            else -> RelationshipType.NotSpecific.value
        }
    }

    /**
     * Maps a zero-based index that starts at Capricorn, so 0 gives Capricorn1 and 3 gives Aries4.
     * Null or any number outside 0 to 11 returns UNKNOWN.
     */
    fun convertZodiacIntToZodiacType(integer: Int?): ZodiacType {
        return when (integer) {
            0 -> ZodiacType.Capricorn1
            1 -> ZodiacType.Aquarius2
            2 -> ZodiacType.Pisces3
            3 -> ZodiacType.Aries4
            4 -> ZodiacType.Taurus5
            5 -> ZodiacType.Gemini6
            6 -> ZodiacType.Cancer7
            7 -> ZodiacType.Leo8
            8 -> ZodiacType.Virgo9
            9 -> ZodiacType.Libra10
            10 -> ZodiacType.Scorpio11
            11 -> ZodiacType.Sagittarius12
            else -> ZodiacType.UNKNOWN
        }
    }

    /**
     * Only TEXT and AUDIO codes are matched explicitly. Every other code, including invalid ones,
     * gets the video icon.
     */
    fun getResAnswerType(answerType: Int): Int {
        return when (answerType) {
            AnswerType.TEXT.code -> R.drawable.ic_send
            AnswerType.AUDIO.code -> R.drawable.ic_voice_qa
            else -> R.drawable.ic_video
        }
    }

    /**
     * Like the other answer-type functions, it treats any code other than TEXT or AUDIO as VIDEO,
     * so icon, enum and labels stay consistent for an unexpected code.
     */
    fun toAnswerType(answerType: Int): AnswerType {
        return when (answerType) {
            AnswerType.TEXT.code -> AnswerType.TEXT
            AnswerType.AUDIO.code -> AnswerType.AUDIO
            else -> AnswerType.VIDEO
        }
    }

    /**
     * Returns the short media word for the type, and the same VIDEO fallback applies.
     */
    fun toStringAnswerType(answerType: Int): String {
        val context = GarvaToApplication.instance.applicationContext
        return when (answerType) {
            AnswerType.TEXT.code -> context.resources.getString(R.string.text)
            AnswerType.AUDIO.code -> context.resources.getString(R.string.audio)
            else -> context.resources.getString(R.string.video)
        }
    }

    /**
     * Returns the longer "answer by" phrase rather than the short word from toStringAnswerType,
     * again defaulting to video.
     */
    fun toStringFullAnswerType(answerType: Int): String {
        val context = GarvaToApplication.instance.applicationContext
        return when (answerType) {
            AnswerType.TEXT.code -> context.resources.getString(R.string.answer_by_text)
            AnswerType.AUDIO.code -> context.resources.getString(R.string.answer_by_audio)
            else -> context.resources.getString(R.string.answer_by_video)
        }
    }
}
