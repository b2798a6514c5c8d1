/*
 * Serves as several callbacks for a comment screen fragment, with kind choosing what invoke does.
 * Kinds 0 and 2 both go through handleUnit: kind 0 resets the comment input after a send, and kind
 * 2 ends the donate loading and shows a thank-you dialog. Kind 3 reports a send error and kind 5
 * reacts to a Result stream. Kind 5 builds a kind-4 instance, which fills in the failure dialog;
 * any kind above 5 forwards a number as a donation.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.common.PriorityThemeButtonDialog
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.home.timeline.CommentFragment
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class CommentFragmentLambda(val fragment: CommentFragment, val kind: Int) :
    Function1<Any?, Any?> {

    /**
     * Only kinds 0 and 2 reach this method, so the else branch is the kind 2 path.
     */
    fun handleUnit(p1: Unit) {
        when (kind) {
            0 -> {
                fragment.hideLoadingSendComment()
                fragment.binding.commentEditText.setText("")
                fragment.commentAdapter.refresh()
            }
            else -> {
                fragment.donateController.hideLoading()
                fragment.donateController.showThankYouDialog()
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the callback receives anything other than
                // Unit.
                handleUnit(p1 as Unit)
                return Unit
            }
            1 -> {
                // p1 is ignored; the count is set from the fragment's own post info view.
                fragment.setDonateCount(fragment.binding.postInfoView)
                return Unit
            }
            2 -> {
                handleUnit(p1 as Unit)
                return Unit
            }
            3 -> {
                val e = p1 as Throwable
                fragment.hideLoadingSendComment()
                GarvatoDialogController(fragment.requireContext()).showResponseErrorDialog(e)
                return Unit
            }
            4 -> {
                // Fills in the model that showSimpleDialog hands to its builder rather than making
                // a new one.
                val simpleDialogModel = p1 as SimpleDialogModel
                simpleDialogModel.imageResId = R.drawable.ic_avatar_sad
                simpleDialogModel.title = fragment.getString(R.string.sorry)
                simpleDialogModel.message = fragment.getString(R.string.something_went_wrong)
                simpleDialogModel.positiveTitle = fragment.getString(R.string.got_it)
                simpleDialogModel.priorityButton = PriorityThemeButtonDialog.HIGH
                return Unit
            }
            5 -> {
                val result = p1 as Result<Unit>
                if (result is ResultLoading) {
                    fragment.showLottieLoadingDialog()
                }
                if (result is ResultSuccess) {
                    result.item as Unit
                    fragment.dismissLottieLoadingDialog()
                    fragment.postCommentViewModel.refreshCommentList()
                    AppWatcher.instance.setState(AppWatchMessage(18, null))
                    // Leaves the comment screen only when the view model says the post owner is
                    // being blocked.
                    if (fragment.postCommentViewModel.isBlockingPostOwner) {
                        fragment.returnToFeed()
                    }
                }
                if (result is ResultFailed) {
                    result.failed
                    fragment.dismissLottieLoadingDialog()
                    // The kind-4 instance supplies the dialog contents; the trailing lambda adds
                    // no action.
                    fragment.showSimpleDialog(CommentFragmentLambda(fragment, 4) as Function1<SimpleDialogModel, Unit>) {
                    }
                }
                return Unit
            }
            else -> {
                // Any Number is accepted and truncated, e.g. 2.9 becomes 2.
                fragment.postCommentViewModel.donatePost((p1 as Number).toInt())
                return Unit
            }
        }
    }
}
