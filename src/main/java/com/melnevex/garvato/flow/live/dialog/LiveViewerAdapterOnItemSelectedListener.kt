/*
 * Declares a callback interface that takes a selected item's position as an integer.
 */
package com.melnevex.garvato.flow.live.dialog

interface OnItemSelectedListener {
    fun onItemSelected(position: Int)
}
