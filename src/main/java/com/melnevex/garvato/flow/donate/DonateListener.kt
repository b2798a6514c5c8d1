/*
 * Told the coin amount once a tip request has succeeded.
 */
package com.melnevex.garvato.flow.donate

interface DonateListener {
    fun onDonateSuccess(count: Int)
}
