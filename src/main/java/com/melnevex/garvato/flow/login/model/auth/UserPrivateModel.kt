/*
 * Models the user's private profile as Gson reads it from JSON, turns its integer codes into
 * labels, and copies its fields into a UserPrivateEntity for storage. Gender, relationship and
 * dayOfBirth codes are matched against each enum constant's value, and unmatched codes fall back
 * to a default label. The English getters return enum names, and the Th getters pass those names
 * through ConvertHelper. Zodiac and ascendant labels come straight from ConvertHelper, and age is
 * worked out from dateOfBirth at call time.
 */
package com.melnevex.garvato.flow.login.model.auth

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.services.database.room.login.UserPrivateEntity
import com.melnevex.garvato.services.model.enums.DayOfBirth
import com.melnevex.garvato.services.model.enums.GenderType
import com.melnevex.garvato.services.model.enums.RelationshipType
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.joda.time.LocalDate
import org.joda.time.Years

class UserPrivateModel {
	@SerializedName("userId")
	var userId: Int = 0

	// User's firstname
	@SerializedName("firstname")
	var firstname: String? = null

	// User's lastname
	@SerializedName("lastname")
	var lastname: String? = null

	// User's date of birth
	@SerializedName("dateOfBirth")
	var dateOfBirth: Date? = null

	// User's gender
	@SerializedName("gender")
	var gender: Int = 0

	// User's email
	@SerializedName("email")
	var email: String? = null

	// User's phone number
	@SerializedName("mobilePhoneNumber")
	var mobilePhoneNumber: String? = null

	// User's relationship status
	@SerializedName("relationshipStats")
	var relationship: Int = 0

	/**
	 * Kept private because the JSON may omit it; callers read faceImages instead, which never
	 * yields null.
	 */
	@SerializedName("faceImages")
	private var faceImageList: List<String>? = null

	@SerializedName("latitude")
	var latitude: String? = null

	@SerializedName("longitude")
	var longitude: String? = null

	@SerializedName("country")
	var country: String? = null

	@SerializedName("location")
	var location: String? = null

	/**
	 * Nullable with a 0 default; a null or unmatched code makes getDayOfBirthString return SUN's
	 * label.
	 */
	@SerializedName("dayOfBirth")
	var dayOfBirth: Int? = 0

	/**
	 * Passed as is, null included, to ConvertHelper.convertEngToThZodiac by getZodiacString.
	 */
	@SerializedName("zodiac")
	var zodiac: Int? = 0

	@SerializedName("ascendant")
	var ascendant: Int? = 0

	/**
	 * Returns a new empty ArrayList on each read while faceImageList is null.
	 */
	val faceImages: List<String>
		get() = faceImageList ?: ArrayList()

	/**
	 * Uses the same conversion as getZodiacString, so zodiac and ascendant codes share one label
	 * table.
	 */
	fun getAscendantString(): String {
		return ConvertHelper.convertEngToThZodiac(ascendant)
	}

	/**
	 * Tries each listed DayOfBirth constant's value in turn; a null code or any value not listed
	 * returns SUN's label, as the else branch does.
	 */
	fun getDayOfBirthString(): String {
		return when (dayOfBirth) {
			DayOfBirth.MON.value -> DayOfBirth.MON.toString()
			DayOfBirth.THU.value -> DayOfBirth.THU.toString()
			DayOfBirth.WED.value -> DayOfBirth.WED.toString()
			DayOfBirth.WED_NIGHT.value -> DayOfBirth.WED_NIGHT.toString()
			DayOfBirth.THURS.value -> DayOfBirth.THURS.toString()
			DayOfBirth.FRI.value -> DayOfBirth.FRI.toString()
			DayOfBirth.SAT.value -> DayOfBirth.SAT.toString()
			else -> DayOfBirth.SUN.toString()
		}
	}

	/**
	 * Any code other than Male's or Female's value, including the default 0 unless it matches one
	 * of them, returns Unknown's label.
	 */
	fun getGenderString(): String {
		return when (gender) {
			GenderType.Male.value -> GenderType.Male.toString()
			GenderType.Female.value -> GenderType.Female.toString()
			else -> GenderType.Unknown.toString()
		}
	}

	/**
	 * Codes that match none of the five listed constants' values map to NotSpecific.
	 */
	fun getRelationString(): String {
		return when (relationship) {
			RelationshipType.Single.value -> RelationshipType.Single.toString()
			RelationshipType.InRelationship.value -> RelationshipType.InRelationship.toString()
			RelationshipType.Married.value -> RelationshipType.Married.toString()
			RelationshipType.Divorced.value -> RelationshipType.Divorced.toString()
			RelationshipType.Widowed.value -> RelationshipType.Widowed.toString()
			else -> RelationshipType.NotSpecific.toString()
		}
	}

	/**
	 * Matches gender codes exactly as getGenderString does, then returns the label
	 * ConvertHelper.convertEngToThGender gives for the English enum name.
	 */
	fun getThGenderString(): String {
		return when (gender) {
			GenderType.Male.value -> ConvertHelper.convertEngToThGender(GenderType.Male.toString())
			GenderType.Female.value -> ConvertHelper.convertEngToThGender(GenderType.Female.toString())
			else -> ConvertHelper.convertEngToThGender(GenderType.Unknown.toString())
		}
	}

	/**
	 * Matches relationship codes exactly as getRelationString does, then returns the label from
	 * ConvertHelper.convertEngToThRelationShip for the English enum name.
	 */
	fun getThRelationString(): String {
		return when (relationship) {
			RelationshipType.Single.value -> ConvertHelper.convertEngToThRelationShip(RelationshipType.Single.toString())
			RelationshipType.InRelationship.value -> ConvertHelper.convertEngToThRelationShip(RelationshipType.InRelationship.toString())
			RelationshipType.Married.value -> ConvertHelper.convertEngToThRelationShip(RelationshipType.Married.toString())
			RelationshipType.Divorced.value -> ConvertHelper.convertEngToThRelationShip(RelationshipType.Divorced.toString())
			RelationshipType.Widowed.value -> ConvertHelper.convertEngToThRelationShip(RelationshipType.Widowed.toString())
			else -> ConvertHelper.convertEngToThRelationShip(RelationshipType.NotSpecific.toString())
		}
	}

	/**
	 * Returns whole years of age as text, or an empty string when dateOfBirth is null, so callers
	 * must handle a blank value.
	 */
	fun getUserAge(): String {
		if (dateOfBirth != null) {
			val now = Calendar.getInstance()
			// Joda LocalDate drops the time of day, so only calendar dates are compared.
			val from = LocalDate(dateOfBirth)
			val to = LocalDate(now)
			// yearsBetween counts only completed years, so a birthday not yet reached this year
			// gives one less; for example, someone born 30 years ago whose birthday is tomorrow
			// gets 29.
			val age = Years.yearsBetween(from, to).years

			return age.toString()
		}

		return ""
	}

	fun getZodiacString(): String {
		return ConvertHelper.convertEngToThZodiac(zodiac)
	}

	/**
	 * Copies every field except faceImageList into a new entity; a field added to this model
	 * reaches the database only if a matching assignment is added here.
	 */
	fun toDbEntity(): UserPrivateEntity {
		val entity = UserPrivateEntity()
		entity.userId = userId
		entity.firstname = firstname
		entity.lastname = lastname
		entity.dateOfBirth = dateOfBirth
		entity.gender = gender
		entity.email = email
		entity.mobilePhoneNumber = mobilePhoneNumber
		entity.relationship = relationship
		entity.latitude = latitude
		entity.longitude = longitude
		entity.country = country
		entity.location = location
		entity.dayOfBirth = dayOfBirth
		entity.zodiac = zodiac
		entity.ascendant = ascendant
		return entity
	}
}
