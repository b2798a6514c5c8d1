/*
 * Current or unique viewer counts; the lowercase label is held in type, not returned by toString.
 */
package com.melnevex.garvato.services.model.enums

enum class LiveViewerType(val type: String) {
    CURRENT("current"),
    UNIQUE("unique")
}
