/*
 * Gives one object two roles. As the comment menu listener, it turns a menu pick on a comment row
 * of a CommentFragment into a report sheet, a delete confirmation or a block of the author. As a
 * Flowable source, it sends one HTTP request whose response reaches the subscriber's emitter. Both
 * roles read the same four fields, which either constructor sets once; target and argument are
 * cast to whatever the chosen path expects, so a kind or menu pick paired with the wrong objects
 * fails with ClassCastException. index is an adapter position in the menu role and the id in the
 * request path otherwise.
 */
package unnamed

import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.flow.home.model.FeedReportBodyModel
import com.melnevex.garvato.flow.home.timeline.CommentFragment
import com.melnevex.garvato.flow.home.timeline.DeleteCommentCallback
import com.melnevex.garvato.flow.home.model.FeedUserModel
import com.melnevex.garvato.flow.home.timeline.CommentMenuBottomSheet
import com.melnevex.garvato.flow.quiz.model.QuizPatchBody
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.services.provider.BaseProvider
import com.melnevex.garvato.services.provider.FeedProvider
import com.melnevex.garvato.services.provider.QuizProvider
import com.melnevex.garvato.services.provider.ServicesProvider
import com.melnevex.garvato.services.provider.SignalRProvider
import com.melnevex.garvato.services.provider.UserProvider
import com.melnevex.garvato.services.request.AppRequest
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response
import kotlinx.coroutines.launch

// Shared callback; only subscribe() picks its request by [kind].
class MultiActionCallback :
    CommentMenuBottomSheet.OnMenuSelectedListener, FlowableOnSubscribe<Response> {
    val kind: Int
    /**
     * Either the CommentFragment for the menu or the provider whose mRequest and apiUrl build the
     * request.
     */
    val target: Any?
    val index: Int
    val argument: Any?

    constructor(target: Any?, index: Int, argument: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
        this.argument = argument
    }

    /**
     * Sets the same fields as the first constructor with argument and index swapped in the
     * parameter list; the two signatures differ, so both can coexist.
     */
    constructor(target: Any?, argument: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.index = index
    }

    /**
     * The comment parameter is not read; the comment acted on is argument. Picks other than 0, 1
     * and 2 do nothing.
     */
    override fun onMenuSelected(i: Int, comment: Comment) {
        val commentFragment = target as CommentFragment
        val selectedComment = argument as Comment
        if (i == 0) {
            // Null when that row is not currently laid out, in which case the stored bitmap
            // becomes null and the report sheet still opens.
            val findViewHolderForAdapterPosition = commentFragment.binding.recyclerView.findViewHolderForAdapterPosition(index)
            val view = findViewHolderForAdapterPosition?.itemView
            val background = findViewHolderForAdapterPosition?.itemView?.background
            // Color -1 is opaque white, so the snapshot is drawn over white; the saved background
            // is put back right after drawing.
            findViewHolderForAdapterPosition?.itemView?.setBackgroundColor(-1)
            commentFragment.bitmap = findViewHolderForAdapterPosition?.itemView?.drawToBitmap()
            view?.background = background
            val create = ReportUserBottomSheetDialog.create(selectedComment)
            // Registers the fragment, which holds the snapshot, as the sheet's bitmap listener.
            create.setOnGetBitmapListener(commentFragment)
            create.show(commentFragment.childFragmentManager)
            return
        }
        if (i == 1) {
            val garvatoDialogController = GarvatoDialogController(commentFragment.requireContext())
            val dialogDetailModel = DialogDetailModel()
            dialogDetailModel.titleResource = R.string.want_delete_post_comment
            dialogDetailModel.positiveText = commentFragment.getString(R.string.ok)
            // Deletion runs only through this callback, on the positive button.
            dialogDetailModel.positiveCallback = DeleteCommentCallback(commentFragment, selectedComment)
            dialogDetailModel.negativeText = commentFragment.getString(R.string.cancel)
            garvatoDialogController.showSimpleDialog(dialogDetailModel)
            return
        }
        if (i == 2) {
            // Throws if the comment has no user.
            val user = selectedComment.user!!
            // Runs in the fragment's lifecycle scope, so it is cancelled once that lifecycle is
            // destroyed.
            commentFragment.lifecycleScope.launch {
                handleCommentUser(commentFragment, user)
            }
        }
    }

    /**
     * kind picks the endpoint and index fills the path id. The response reaches the emitter
     * through the provider's listener. Every kind except 6 runs on a shared request executor whose
     * idle threads end on their own.
     */
    override fun subscribe(emitter: FlowableEmitter<Response>) {
        when (kind) {
            // Report: the body is sent as JSON to the feed item whose id is index.
            3 -> {
                val provider = target as FeedProvider
                val feedReportBodyModel = argument as FeedReportBodyModel
                provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/feed/$index/report")).addJSONObjectBody(feedReportBodyModel.toJsonObject()).setExecutor(BaseProvider.responseExecutor).build().getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            }
            4 -> {
                val provider = target as QuizProvider
                val quizPatchBody = argument as QuizPatchBody
                provider.mRequest.patch(String.format("%s%s", provider.apiUrl, "/quizzes/$index/edit")).addJSONObjectBody(quizPatchBody.toJsonObject()).setExecutor(BaseProvider.responseExecutor).build().getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            }
            5 -> {
                val provider = target as QuizProvider
                // A null usePoint is sent as the text null.
                val usePoint = argument as Boolean?
                provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/quizzes/$index/play")).addQueryParameter("usePoint", usePoint.toString()).setExecutor(BaseProvider.responseExecutor).build().getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            }
            // Sent as a JSON Patch string body with its own content type; body may be null.
            6 -> {
                val provider = target as ServicesProvider
                val body = argument as String?
                provider.mRequest.jsonPatch(String.format("%s%s", provider.apiUrl, "/services/reviews/$index")).addStringBody(body).setContentType("application/json-patch+json").build().getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            }
            7 -> {
                val provider = target as SignalRProvider
                val setting = argument as String
                val appRequest: AppRequest = provider.mRequest
                // setting is placed in the query string as given.
                val format = String.format("%s%s", provider.apiUrl, "/api/lives/" + index + "/video/setting?videoSetting=" + setting)
                appRequest.post(format).setExecutor(BaseProvider.responseExecutor).build().getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            }
            else -> {
                // Any kind not matched above, including 0 to 2, takes this tip path and needs a
                // UserProvider target.
                val provider = target as UserProvider
                val amount = argument as String?
                provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/user/$index/tip")).addQueryParameter("amount", amount).setExecutor(BaseProvider.responseExecutor).build().getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            }
        }
    }
}

// The comment menu's block-user entry (MENU_BLOCK_USER): blocks the comment's author.
private fun handleCommentUser(fragment: CommentFragment, user: FeedUserModel) {
    // A missing userId is sent as 0.
    fragment.blockUserViewModel.blockUser(user.userId ?: 0)
}
