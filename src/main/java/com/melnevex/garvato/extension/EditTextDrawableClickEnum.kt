/*
 * Values index compoundDrawablesRelative: start, top, end, bottom.
 */
package com.melnevex.garvato.extension

enum class EditTextDrawableClickEnum(val value: Int) {
    START(0),
    TOP(1),
    END(2),
    BOTTOM(3),
}
