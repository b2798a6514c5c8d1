/*
 * Callbacks the coin grid uses to report a pick or an edit request.
 */
package com.melnevex.garvato.flow.donate

interface DonateCoinSelectListener {
    fun onCoinSelect(coin: Int)
    fun onSelectEditCoin(coin: Int)
}
