/*
 * Video call chat statuses, each with a PascalCase toString name and a value 0 to 4.
 */
package com.melnevex.garvato.services.model.enums

enum class VideoCallChatStatus(private val strName: String, val value: Int) {
	CALLING_CANCEL("CallingCancel", 0),
	ANSWER("Answer", 1),
	REJECT("Reject", 2),
	NO_ANSWER("NoAnswer", 3),
	BUSY("Busy", 4);


	override fun toString(): String {
		return strName
	}
}
