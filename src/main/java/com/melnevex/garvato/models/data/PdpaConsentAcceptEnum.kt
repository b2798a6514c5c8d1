/*
 * Three states of a PDPA choice; the UI data classes default to NOTHING.
 */
package com.melnevex.garvato.models.data

enum class PdpaConsentAcceptEnum {
    ACCEPT,
    DECLINE,
    NOTHING
}
