/*
 * Fills a SimpleDialogModel with an image, texts and button labels chosen by kind. Strings are
 * read from the activity's resources, and invoking the object applies configureDialog.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.SimpleDialogModel

class SimpleDialogConfigurator(
    private val activity: FragmentActivity,
    private val kind: Int,
) : (SimpleDialogModel) -> Unit {
    fun configureDialog(dialog: SimpleDialogModel){
        val context = activity
        // Fields a branch does not set keep whatever the model already held.
        when(kind) {
            0 -> {
                dialog.imageResId = R.drawable.ic_check_evergreen_rounded
                dialog.title = context.getString(R.string.success)
                dialog.message = context.getString(R.string.block_user_confirmation_dialog_warning_2)
                dialog.positiveTitle = context.getString(R.string.got_it)
            }
            1 -> {
                // Kind 1 leaves imageResId untouched, so any earlier image stays.
                dialog.title = context.getString(R.string.sorry)
                dialog.message = context.getString(R.string.something_went_wrong)
                dialog.positiveTitle = context.getString(R.string.got_it)
            }
            else -> {
                // Only this fallback branch sets negativeTitle, which gives the dialog a second
                // button label.
                dialog.imageResId = R.drawable.ic_avatar_sad
                dialog.title = context.getString(R.string.sorry)
                dialog.message = context.getString(R.string.can_not_use_feature_verify_mobile_now)
                dialog.positiveTitle = context.getString(R.string.common_verify_now_label)
                dialog.negativeTitle = context.getString(R.string.common_later_button)
            }
        }
    }

    override operator fun invoke(dialog: SimpleDialogModel) {
        this.configureDialog(dialog)
    }
}
