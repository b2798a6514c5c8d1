/*
 * Store switch callbacks: success passes the new country code and failure passes the previous one.
 */
package com.melnevex.garvato.listener

interface SwitchStoreListener {

    fun onSwitchStoreSuccess(newCountryCode: String)

    fun onSwitchStoreFail(previousCountryCode: String)
}
