/*
 * Reads string resources through the held context's Resources; the vararg overload formats the
 * string with the given arguments.
 */
package com.melnevex.garvato.utils

import android.content.Context

class LocalizedStringHelper(private val context: Context) {

    fun getString(id: Int): String {
        return context.resources.getString(id)
    }

    fun getString(id: Int, vararg args: Any): String {
        return context.resources.getString(id, *args)
    }

}
