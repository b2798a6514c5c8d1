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
        // Kind picks one of three fixed setups; any value other than 0 or 1 gives the
        // verify-mobile prompt.
        when(kind) {
            0 -> {
                dialog.setImageResId(R.drawable.ic_check_evergreen_rounded)
                dialog.setTitle(context.getString(R.string.success))
                dialog.setMessage(context.getString(R.string.block_user_confirmation_dialog_warning_2))
                dialog.setPositiveTitle(context.getString(R.string.got_it))
            }
            // Of the three setups, only this one sets no image.
            1 -> {
                dialog.setTitle(context.getString(R.string.sorry))
                dialog.setMessage(context.getString(R.string.something_went_wrong))
                dialog.setPositiveTitle(context.getString(R.string.got_it))
            }
            else -> {
                dialog.setImageResId(R.drawable.ic_avatar_sad)
                dialog.setTitle(context.getString(R.string.sorry))
                dialog.setMessage(context.getString(R.string.can_not_use_feature_verify_mobile_now))
                dialog.setPositiveTitle(context.getString(R.string.common_verify_now_label))
                // Only this setup adds a negative button, letting the user defer verification.
                dialog.setNegativeTitle(context.getString(R.string.common_later_button))
            }
        }
    }

    /**
     * Function-style calls delegate to configureDialog, so both entry points configure
     * identically.
     */
    override operator fun invoke(dialog: SimpleDialogModel) {
        this.configureDialog(dialog)
    }
}
