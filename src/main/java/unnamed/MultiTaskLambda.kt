/*
 * A zero-argument function object whose work depends on kind, with both arguments untyped and cast
 * as each kind needs. invoke routes kinds 7–10 and 15 to runTask and returns Unit. Kinds 11–13 get
 * a PagingSource from createPagingSource, and kind 14 inflates a binding into a
 * LiveSendPointButtonView. Any other kind returns Unit. If the arguments do not match the types a
 * kind expects, the cast throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.paging.PagingSource
import com.melnevex.garvato.databinding.LiveSendPointViewBinding
import com.melnevex.garvato.dialog.MenuChooseMediaBottomSheetDialogFragment
import com.melnevex.garvato.flow.fortune.widget.datasoource.WidgetLivePagingSource
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.flow.home.mapper.LiveModelToWidgetLiveDataMapper
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.CommentFragment
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.home.timeline.datasource.CommentPagingDataSource
import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepositoryImpl
import com.melnevex.garvato.flow.live.data.model.request.AllLivesRequest
import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl
import com.melnevex.garvato.flow.live.domain.GetAllLiveUseCase
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.view.adapter.datasource.LivePagingSource
import com.melnevex.garvato.flow.live.view.customview.LiveSendPointButtonView
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.models.request.CommentRequest
import com.melnevex.garvato.models.request.LiveRequest
import kotlin.jvm.internal.Lambda

// Function0 whose work is chosen by kind; both arguments are cast as each case needs.
class MultiTaskLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kind 13, like any kind other than 11 or 12, falls to the else branch and builds a
     * WidgetLivePagingSource with a fresh mapper.
     */
    fun createPagingSource(): PagingSource<*, *> {
        return when (kind) {
            // The comment source gets its service from the repository's timelineService, not the
            // repository itself.
            11 -> CommentPagingDataSource(
                firstArg as CommentRequest,
                (secondArg as TimelineRepositoryImpl).timelineService
            )
            12 -> {
                // Only categoryId and sortBy are read from the request; the rest of it does not
                // reach LivePagingSource.
                val request = firstArg as AllLivesRequest
                LivePagingSource(
                    request.categoryId,
                    request.sortBy,
                    secondArg as GetAllLiveUseCase
                )
            }
            else -> WidgetLivePagingSource(
                firstArg as LiveRequest,
                secondArg as LiveRepositoryImpl,
                LiveModelToWidgetLiveDataMapper()
            )
        }
    }

    /**
     * Kind 15, and any kind not listed here, takes the else branch and opens the live publisher
     * from the profile fragment.
     */
    fun runTask() {
        when (kind) {
            7 -> (firstArg as CreatePostV2Activity).startLivePublisher(secondArg as LiveScheduleModel)
            8 -> (firstArg as MenuChooseMediaBottomSheetDialogFragment).show(
                (secondArg as CreatePostV2Activity).supportFragmentManager,
                "MenuItemPostBottomSheetDialogFragment"
            )
            9 -> {
                val fragment = firstArg as CommentFragment
                // The like or unlike call happens only when isVerifiedEmail(true) returns true;
                // otherwise the task does nothing.
                if (fragment.isVerifiedEmail(true)) {
                    val feed = secondArg as FeedModel
                    // isLike true calls likePost and false calls unLikePost.
                    if (feed.isLike) {
                        fragment.postCommentViewModel.likePost()
                    } else {
                        fragment.postCommentViewModel.unLikePost()
                    }
                }
            }
            10 -> (firstArg as TimelineListFragment)
                .timelineViewModel.deletePost(secondArg as String)
            else -> (firstArg as MyProfileDetailFragment)
                .openLivePublisherActivity(secondArg as LiveScheduleModel)
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            // runTask returns nothing, so Unit is returned explicitly to give invoke a value for
            // these kinds.
            7, 8, 9, 10, 15 -> { runTask(); Unit }
            11,
            12,
            13 -> createPagingSource()
            // Passing true attaches the inflated view to the LiveSendPointButtonView given as
            // parent; the binding object is what invoke returns.
            14 -> LiveSendPointViewBinding.inflate(
                LayoutInflater.from(firstArg as Context),
                secondArg as LiveSendPointButtonView,
                true
            )
            // The other kinds were copies of library internals (MultiTaskLambdaLibraryInternals.kt).
            else -> Unit
        }
    }
}
