/*
 * Serves as a one-argument callback that fills the given dialog model in place with a sad avatar
 * image, a sorry title, an acknowledge button and the text from error.getErrorMessage with
 * fallbackMessage. Every caseIndex branch, including else, sets the same four fields to the same
 * values, so the index has no effect on the result.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.extension.getErrorMessage
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity

/**
 * The activity is used only to look up string resources, and caseIndex is read only to pick a
 * branch.
 */
class ErrorDialogLambda(
    private val caseIndex: Int,
    private val activity: LivePlayerActivity,
    private val error: Throwable,
    private val fallbackMessage: String
) : Function1<SimpleDialogModel, Unit> {
    private fun showDialog(it: SimpleDialogModel) {
        when (caseIndex) {
            0 -> it.apply {
                imageResId = R.drawable.ic_avatar_sad
                title = activity.getString(R.string.common_sorry_label)
                message = error.getErrorMessage(fallbackMessage)
                positiveTitle = activity.getString(R.string.common_acknowledge_button)
            }
            1 -> it.apply {
                imageResId = R.drawable.ic_avatar_sad
                title = activity.getString(R.string.common_sorry_label)
                message = error.getErrorMessage(fallbackMessage)
                positiveTitle = activity.getString(R.string.common_acknowledge_button)
            }
            2 -> it.apply {
                imageResId = R.drawable.ic_avatar_sad
                title = activity.getString(R.string.common_sorry_label)
                message = error.getErrorMessage(fallbackMessage)
                positiveTitle = activity.getString(R.string.common_acknowledge_button)
            }
            else -> it.apply {
                imageResId = R.drawable.ic_avatar_sad
                title = activity.getString(R.string.common_sorry_label)
                message = error.getErrorMessage(fallbackMessage)
                positiveTitle = activity.getString(R.string.common_acknowledge_button)
            }
        }
    }

    /**
     * Matching the (SimpleDialogModel) -> Unit signature lets an instance be passed as a lambda;
     * it returns once p1 has been changed.
     */
    override fun invoke(p1: SimpleDialogModel) {
        showDialog(p1)
    }
}
