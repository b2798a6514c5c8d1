/*
 * Serves the quiz landing screen as both an activity-result callback, whose behaviour type
 * selects, and a dialog confirm listener. Type 0 passes the stored quiz info on to
 * requestQuizDetailFinish, and any other type may close the screen.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.flow.quiz.activity.QuizLandingActivity

class QuizLandingCallback(
    // The activity
    private val activity: QuizLandingActivity,
    private val type: Int
) : ActivityResultCallback<ActivityResult>, SweetAlertDialog.OnSweetClickListener {

    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                // Nothing happens when no quiz info is stored.
                activity.quizInfo?.let { info ->
                    activity.requestQuizDetailFinish(info)
                }
            }
            else -> {
                // -1 is Activity.RESULT_OK; only a close_quiz extra set to true finishes the
                // activity, while null data or a missing extra counts as false.
                if (result.resultCode == -1) {
                    val isClose = result.data?.getBooleanExtra("close_quiz", false)
                    if (isClose == true) {
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * Dismisses the dialog, then acts as a back press.
     */
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog?.dismiss()
        activity.onBackPressed()
    }
}
