/*
 * Lists account states, each tied to a string code that Gson maps through @SerializedName, with
 * value holding the same code.
 */
package com.melnevex.garvato.flow.login.model.auth

import com.google.gson.annotations.SerializedName

enum class UserStatus(val value: String) {
	@SerializedName("0") ACTIVE("0"),
	@SerializedName("1") BANNED("1"),
	@SerializedName("2") VACATION("2"),
	@SerializedName("3") INACTIVE("3"),
	@SerializedName("4") DISABLED("4"),
	@SerializedName("5") DELETED("5")
}
