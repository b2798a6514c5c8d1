/*
 * Handles taps on the live send-point button. While the activity says the send-point info needs
 * refreshing, both normal and cool-down taps only reload that info through the view model.
 * Otherwise, a normal tap sends points to the activity's target. A cool-down tap shows the
 * countdown dialog, whose text gives the amount for POINT support and a provider-support message
 * for any other type.
 */
package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.data.model.enum_.LiveSendPointType
import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointStatusData
import com.melnevex.garvato.flow.live.view.customview.LiveSendPointButtonView

class SendPointButtonClickListener(private val activity: LivePlayerActivity,
                                   private val sendPointData: LiveSendPointStatusData
) : LiveSendPointButtonView.LiveSendPointButtonListener {

    override fun onClick() {
        when {
            activity.shouldRefreshSendPointInfo -> activity.viewModel.getSendPointInfo()
            else -> activity.viewModel.sendPoint(activity.sendPointTarget)
        }
    }

    override fun onClickInCoolDown() {
        when {
            activity.shouldRefreshSendPointInfo -> activity.viewModel.getSendPointInfo()
            else -> {
                activity.dialogSendPointCountdown
                        .content(when (sendPointData.supportType) {
                            LiveSendPointType.POINT -> activity.getString(R.string.give_point_dialog,
                                    sendPointData.amount)
                            else -> activity.getString(R.string.support_provider_for_encourage)
                        })
                activity.dialogSendPointCountdown.buildDialog()
            }
        }
    }
}
