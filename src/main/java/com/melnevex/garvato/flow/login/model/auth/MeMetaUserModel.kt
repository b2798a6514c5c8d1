/*
 * Holds the current user's metadata as Gson reads it from JSON; the role, id and state fields have
 * private setters, so other code can read them but only Gson, by reflection, assigns them.
 */
package com.melnevex.garvato.flow.login.model.auth

import com.google.gson.annotations.SerializedName

class MeMetaUserModel {

	@SerializedName("isProvider")
	var isProvider: Boolean = false
		private set

	@SerializedName("isSupport")
	var isSupport: Boolean = false
		private set

	@SerializedName("userId")
	var userId: Int = 0
		private set

	@SerializedName("verification")
	var verification: Int = 0
		private set

	@SerializedName("emailVerifiedState")
	var emailVerifiedState: Int = 0
		private set

	/**
	 * Declared val, but Gson still assigns it by reflection; the empty default holds only when the
	 * key is missing from the JSON.
	 */
	@SerializedName("nickname")
	val nickname: String = ""

	@SerializedName("profileImageUrl")
	val profileImageUrl: String = ""

	@SerializedName("username")
	val username: String = ""
}
