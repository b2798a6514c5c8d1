/*
 * Stores the access and refresh tokens with the expiry string from the auth API. getExpiresInMs
 * and isTokenExpire both parse accessTokenExpiresDate through DateTimeHelper.getLocalTime and
 * compare it with the current clock.
 */
package com.melnevex.garvato.flow.login.model.auth

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.helper.DateTimeHelper
import java.util.Calendar

class ObTokenModel {

	@SerializedName("facebookConnectActionDone")
	var facebookConnectActionDone: Int = 0

	@SerializedName("melnevexNumericId")
	var melnevexNumbericId: Int = 0

	@SerializedName("accessToken")
	var accessToken: String? = ""

	@SerializedName("accessTokenExpiresDate")
	var accessTokenExpiresDate: String? = ""

	@SerializedName("refreshToken")
	var refreshToken: String? = ""

	/**
	 * Gives the milliseconds left before expiry, negative once past; for example, an expiry 5000
	 * ms ahead returns 5000, and a null date falls back to now, giving 0.
	 */
	fun getExpiresInMs(): Long {
		val now = System.currentTimeMillis()
		val expiresTime = accessTokenExpiresDate?.let { DateTimeHelper.getLocalTime(it) }?.millis ?: now
		return expiresTime - now
	}

	/**
	 * A null expiry date counts as not expired, so callers see false rather than a forced refresh.
	 */
	fun isTokenExpire(): Boolean {
		accessTokenExpiresDate?.let { date ->
			val expiresDate = DateTimeHelper.getLocalTime(date).toDate()
			val now = Calendar.getInstance().time
			return now.after(expiresDate)
		}
		return false
	}
}
