/*
 * Underlined clickable span that opens the report-user bottom sheet for the question's target. It
 * builds a UserModel holding only the target's profile image URL and username. It captures a
 * bitmap of the root view reached through the chat review group. Both go to ReportHelper with an
 * empty string and a listener whose callbacks do nothing.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.helper.ScreenshotHelper

class ReportUserSpan(val activity: WatchAnswerActivity) : ClickableSpan() {
    override fun onClick(v: View) {
        val userModel = UserModel()
        userModel.profileImageUrl = activity.viewModel.question?.questionTargetModel?.profileImageUrl
        userModel.username = activity.viewModel.question?.questionTargetModel?.username

        val screenshotHelper = ScreenshotHelper()
        // The capture is taken at click time, so it shows the screen as it is when the link is
        // tapped.
        val bitmap =
            screenshotHelper.createBitmapFromView(activity.chatReviewBinding.groupChatNow.rootView, 0, 0)
        ReportHelper(activity, activity.disposable).showReportUserBottomSheet(
            userModel,
            bitmap,
            "",
            object : ReportHelper.ReportUserListener {
                override fun onFollowingUser(userId: Int) {
                    // Do nothing
                }

                override fun onReportUser() {
                    // Do nothing
                }
            })
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
