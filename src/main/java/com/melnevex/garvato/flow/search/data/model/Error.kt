/*
 * Holds a numeric error code paired with its message text.
 */
package com.melnevex.garvato.flow.search.data.model

data class Error(val code: Int, val message: String)
