/*
 * Fills a SimpleDialogModel for an error dialog, taking its image, message and error code from the
 * constructor and its title and button text from string resources.
 */
package unnamed

import android.content.Context
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import kotlin.jvm.internal.Ref

class WatchAnswerErrorDialog(
    private val imageResId: Int,
    private val activity: WatchAnswerActivity,
    private val messageRef: Ref.ObjectRef<String>,
    private val errorCode: String,
) : (SimpleDialogModel) -> Unit {
    override fun invoke(model: SimpleDialogModel) {
        val context = activity as Context
        model.imageResId = imageResId
        model.title = context.getString(R.string.sorry)
        // The message is read from the ref when the model is built, so any value stored in the ref
        // after construction is the one shown.
        model.message = messageRef.element
        model.positiveTitle = context.getString(R.string.i_get_it)
        model.errorCode = errorCode
    }
}
