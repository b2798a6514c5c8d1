/*
 * Routes a dialog's dismissal to one of several screens, chosen by the numeric classId rather than
 * by the type of target. Each branch casts target to the class its id expects, so a mismatched
 * pair throws a ClassCastException. Id 1 and any other unlisted id fall to the
 * ReportHelper.ReportUserListener branch.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.userprofile.activity.LivePlaybackListActivity
import com.melnevex.garvato.helper.ReportHelper

class DialogDismissListener(private val target : Any, private val classId: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (classId) {
            //AnswerQuestionActivity
            0 -> (target as AnswerQuestionActivity).apply {
                // Hands the question id and a false is_expire flag back to the caller before the
                // activity closes.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("question_id", question?.id)
                    putExtra("is_expire", false)
                })
                finish()
            }
            //LivePublisherActivity
            2 -> (target as LivePublisherActivity).apply {
                window.navigationBarColor = 0
                isSupportExpired = 0
            }
            //LivePlaybackListActivity
            3 -> (target as LivePlaybackListActivity).toggleSelectMode(false)
            //is ReportHelper.ReportUserListener
            else -> (target as ReportHelper.ReportUserListener).onDialogDismissed()
        }
    }
}
