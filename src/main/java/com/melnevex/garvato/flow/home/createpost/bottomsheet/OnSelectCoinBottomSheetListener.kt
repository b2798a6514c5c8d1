/*
 * Callbacks that receive a coin value, for a new selection or an edit.
 */
package com.melnevex.garvato.flow.home.createpost.bottomsheet

interface OnSelectCoinBottomSheetListener {
    fun onCoinSelect(coin: Int)

    fun onSelectEditCoin(coin: Int)
}
