/*
 * Email verification states, each with a toString name equal to the constant's and a value 0 to 4.
 */
package com.melnevex.garvato.services.model.enums

enum class VerifyEmailStatus(private val strName: String, val value: Int) {
	NO_DATA("NO_DATA", 0),
	PENDING("PENDING", 1),
	VERIFIED("VERIFIED", 2),
	REJECT("REJECT", 3),
	BYPASS("BYPASS", 4);

	override fun toString(): String {
		return strName
	}
}
