/*
 * Underlined clickable span that opens QaServiceActivity for the person the current question
 * targets, with their user id and nickname as extras.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melnevex.garvato.flow.userprofile.activity.QaServiceActivity

class ExpireQuestionSpan(val activity: WatchAnswerActivity) : ClickableSpan() {
    override fun onClick(v: View) {
        val question = activity.viewModel.question
        // A tap does nothing until a question is loaded. A question with no target still opens the
        // screen, with null extras.
        if (question != null) {
            val intent = Intent(activity, QaServiceActivity::class.java)
            intent.putExtra("user_id", question.questionTargetModel?.userId)
            intent.putExtra("user_nickname", question.questionTargetModel?.nickname)
            activity.startActivity(intent)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
