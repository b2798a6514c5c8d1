/*
 * Callbacks for opening the drawer menu and for switching tabs with an optional Bundle.
 */
package com.melnevex.garvato.listener

import android.os.Bundle

interface MainActivityListener {

    fun onOpenDrawerMenu()

    fun onTabChange(tabTag: Int, tabId: Int, bundle: Bundle?)

}
