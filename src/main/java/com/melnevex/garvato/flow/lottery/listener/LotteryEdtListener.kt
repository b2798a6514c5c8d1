/*
 * Declares one no-argument callback, onListChange, for implementers to receive.
 */
package com.melnevex.garvato.flow.lottery.listener

interface LotteryEdtListener {
    fun onListChange()
}
