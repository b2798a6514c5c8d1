/*
 * Callback for notifying that the inventory filter selection has changed.
 */
package com.melnevex.garvato.flow.inventory.listener

interface OnFilterChangedListener {
    fun onFilterChanged()
}
