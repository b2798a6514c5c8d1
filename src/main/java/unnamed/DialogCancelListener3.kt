/*
 * Reacts to a dialog being cancelled, where kind picks how target is cast. Kinds 1 to 3 forward to
 * the matching listener's onCancelDialog, and any other kind treats target as the reject-question
 * screen.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import com.melnevex.garvato.flow.horobox.activity.qa.RejectQuestionActivity
import com.melnevex.garvato.flow.horoscope.listener.ConfirmZodiacDialogListener
import com.melnevex.garvato.flow.horoscope.listener.DateTimePickerListener
import com.melnevex.garvato.flow.horoscope.listener.SelectedZodiacDialogListener

class DialogCancelListener3(
    val target: Any,
    val kind: Int
) : android.content.DialogInterface.OnCancelListener {
    override fun onCancel(dialog: android.content.DialogInterface) {
        when (kind) {
            1 -> (target as DateTimePickerListener).onCancelDialog()
            2 -> (target as SelectedZodiacDialogListener).onCancelDialog()
            3 -> (target as ConfirmZodiacDialogListener).onCancelDialog()
            else -> {
                val activity = target as RejectQuestionActivity
                // Cancelling still reports RESULT_OK with both ids, so the caller cannot tell this
                // cancel from another OK result by the result code alone.
                val intent = Intent()
                intent.putExtra("REJECT_QUESTION_ID", activity.questionId)
                intent.putExtra("position", activity.rejectQuestionId)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                dialog.dismiss()
            }
        }
    }
}
