/*
 * Enum tying each post action to a string value; LIKE is its only constant.
 */
package com.melnevex.garvato.models.request

enum class RectPostActionEnum constructor(val value: String) {
    LIKE("like");
}
