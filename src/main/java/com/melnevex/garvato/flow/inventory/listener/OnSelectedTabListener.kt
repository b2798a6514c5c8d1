/*
 * Callback reporting which inventory category tab position the user selected.
 */
package com.melnevex.garvato.flow.inventory.listener

interface OnSelectedTabListener {
    fun onItemTabSelected(position: Int)
}
