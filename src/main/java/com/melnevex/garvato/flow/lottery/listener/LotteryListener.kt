/*
 * Declares one callback, onChangeDate, that passes implementers a date string.
 */
package com.melnevex.garvato.flow.lottery.listener

interface LotteryListener {
    fun onChangeDate(date: String)
}
