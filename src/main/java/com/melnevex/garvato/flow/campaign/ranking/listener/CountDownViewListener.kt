/*
 * Callback a countdown view uses to signal that its countdown has finished.
 */
package com.melnevex.garvato.flow.campaign.ranking.listener

interface CountDownViewListener {
    fun onCountDownFinish()
}
