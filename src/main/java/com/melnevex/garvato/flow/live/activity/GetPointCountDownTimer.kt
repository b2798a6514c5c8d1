/*
 * Drives the point-claim countdown. On each tick, claiming stays off and the text shows the
 * remaining time. On finish, claiming is enabled and the text becomes a "get" label on a white
 * rounded background with red-pink text.
 */
package com.melnevex.garvato.flow.live.activity

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melnevex.garvato.R
import com.melnevex.garvato.custom.RxCountDownTimer
import com.melnevex.garvato.helper.DateTimeHelper

import java.util.concurrent.TimeUnit

class GetPointCountDownTimer(val activity: LivePlayerActivity, l: Long, unit: TimeUnit) : RxCountDownTimer(l, unit) {

    override fun onTick(tickValue: Long) {
        activity.canClaimPoint = false
        val txtGivePointTime: TextView = activity.maskViewBinding.txtGivePointTime
        // The tick value is lowered by one before formatting, so a tick of 60 is formatted from
        // 59.
        val calculateSpendMinTime = DateTimeHelper.calculateSpendMinTime(tickValue.toInt() - 1)
        val format = String.format("%s", calculateSpendMinTime)
        txtGivePointTime.setText(format)
    }

    override fun onFinish() {
        activity.canClaimPoint = true
        activity.maskViewBinding.txtGivePointTime.setText(activity.getString(R.string.get))
        activity.maskViewBinding.txtGivePointTime.setBackgroundResource(R.drawable.bg_white_rounded_20dp)
        activity.maskViewBinding.txtGivePointTime.setTextColor(ContextCompat.getColor(activity, R.color.red_pink))
    }
}
