/*
 * Acts as a single callback whose behavior is picked by the index: each branch casts the argument
 * to the type it expects and then updates the service detail activity. Some branches fill in a
 * SimpleDialogModel supplied by the caller with an icon, title, message and button text. Others
 * react to a dismissed dialog, an error, loaded service or review data, a chat session, or a
 * Result stream. The Result branch reuses the error branch by building a second handler with index
 * 2, so errors are shown in one place. A mismatched or null argument makes the cast throw.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.model.ReviewInfoModel
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import java.net.UnknownHostException

/**
 * The index is fixed at construction, so one instance always runs the same branch; any value not
 * listed, such as 5 or 9, takes the vacation dialog branch.
 */
class QaServiceDetailHandler(
    private val activity: QaServiceDetailActivity,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (index) {
            0 -> {
                val model = argument as SimpleDialogModel
                model.imageResId = R.drawable.ic_error
                model.title = activity.getString(R.string.sorry)
                model.message = activity.getString(R.string.policy_service_alert)
                model.positiveTitle = activity.getString(R.string.ok)
            }

            1 -> {
                val dialog = argument as DialogFragment
                // Dismissing with state loss allowed avoids a failure if the activity's state was
                // already saved; the activity then closes as well.
                dialog.dismissAllowingStateLoss()
                activity.finish()
            }

            2 -> {
                val error = argument as Throwable
                // The refresh spinner and the loading dialog are both stopped before any error
                // dialog, so neither is left running behind it.
                activity.binding.swipeRefresh.isRefreshing = false
                activity.hideSweetLoadingDialog()
                // UnknownHostException gets a fixed connectivity message, a ResponseErrorModel
                // goes to its own showErrorDialog overload, and any other throwable shows its
                // message, which may be null.
                when (error) {
                    is UnknownHostException -> {
                        activity.showErrorDialog(activity.getString(R.string.txt_internet_problem))
                    }

                    is ResponseErrorModel -> {
                        activity.showErrorDialog(error)
                    }

                    else -> {
                        activity.showErrorDialog(error.message)
                    }
                }
            }

            3 -> {
                val data = argument as ServicesModel
                // Both the pull-to-refresh spinner and the loading view are stopped before the
                // services model is passed on for display.
                activity.binding.swipeRefresh.isRefreshing = false
                activity.showLoading(false)
                activity.handleFetchServiceModel(data)
            }

            4 -> {
                val reviewInfo = argument as ReviewInfoModel
                activity.handleFetchReviewInfo(reviewInfo)
            }

            6 -> {
                val chatInfo = argument as ChatInfoModel
                activity.hideSweetLoadingDialog()
                val intent =
                    Intent(activity, ChatActivity::class.java).apply {
                        putExtra("session_id", chatInfo.id)
                        // The chat title is the service owner's nickname from the view model; it
                        // is null when no services model or user is loaded.
                        putExtra("title_chat_room", activity.viewModel.servicesModel?.user?.nickname)
                    }
                activity.startActivity(intent)
            }

            7 -> {
                // The generic type is unchecked at runtime, so the cast only verifies that the
                // argument is a Result; the three is-checks are independent, and each value
                // reaches only the block for its own subclass.
                val result = argument as Result<Unit>
                if (result is ResultLoading) {
                    activity.showSweetLoadingDialog()
                }
                if (result is ResultSuccess) {
                    result.item
                    activity.hideSweetLoadingDialog()
                    // The activity closes only on success. A failure hides the loader, reports
                    // the error and leaves the screen open.
                    activity.finish()
                }
                if (result is ResultFailed) {
                    val error = result.failed
                    activity.hideSweetLoadingDialog()
                    // Delegating to index 2 hides the loader a second time and also stops the
                    // refresh spinner before the error is shown.
                    QaServiceDetailHandler(activity, 2)(error)
                }
            }

            8 -> {
                val model = argument as SimpleDialogModel
                model.imageResId = R.drawable.ic_avatar_sad
                model.title = activity.getString(R.string.common_resource_not_found)
                model.message = activity.getString(R.string.common_requested_resource_not_found)
                model.positiveTitle = activity.getString(R.string.common_acknowledge_button)
            }

            else -> {
                val model = argument as SimpleDialogModel
                model.imageResId = R.drawable.ic_on_vacation
                model.title = activity.getString(R.string.sorry)
                model.message = activity.getString(R.string.user_is_on_vacation_this_service_unavailable)
                model.positiveTitle = activity.getString(R.string.i_get_it)
            }
        }
    }
}
