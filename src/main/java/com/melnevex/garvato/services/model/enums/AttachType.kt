/*
 * Attachment kinds with lowercase names from toString; codes start at 1, not 0.
 */
package com.melnevex.garvato.services.model.enums

enum class AttachType(private val strName: String, val code: Int) {
    PHOTO("photo", 1),
    VIDEO("video", 2),
    AUDIO("audio", 3);

    override fun toString(): String {
        return strName
    }
}
