/*
 * Handles one QaServiceDetailActivity load result. Both branches stop the loading indicator, mark
 * the screen loaded and end with bindView. Only the error branch also changes the ask-question
 * group, refresh state and dialog.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.androidnetworking.error.ANError
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivity

/**
 * Callback lambda for QaServiceDetailActivity.
 * id=0: success callback (calls bindView)
 * any other id: error callback (disables asking, shows a dialog unless the error is a 404)
 */
internal class QaServiceDetailCallback(
    private val activity: QaServiceDetailActivity,
    private val id: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                activity.showLoading(false)
                activity.isLoaded = true
                activity.bindView()
            }
            else -> {
                // Any value that is not a Throwable makes this cast throw.
                val error = value as Throwable
                activity.showLoading(false)
                activity.isLoaded = true
                // Greys out and disables the ask-question group for every error, including 404.
                with(activity.binding.qaServiceDetailBottomView.groupAskQuestion) {
                    isClickable = false
                    setBackgroundColor(ContextCompat.getColor(activity, R.color.light_ash))
                }
                // A 404 ANError sets isRefreshing instead of showing a dialog; any other error
                // shows its message.
                if (error is ANError && error.errorCode == 404) {
                    activity.isRefreshing = true
                } else {
                    activity.showSimpleDialog({
                        // A null message shows an empty dialog text.
                        message = error.message.orEmpty()
                    })
                }
                activity.bindView()
            }
        }
    }
}
