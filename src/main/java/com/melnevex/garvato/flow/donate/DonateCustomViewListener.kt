/*
 * Callback for a donate tap, handing over the DonateListener to notify on success.
 */
package com.melnevex.garvato.flow.donate

interface DonateCustomViewListener {
    fun onDonateClick(listener: DonateListener)
}
