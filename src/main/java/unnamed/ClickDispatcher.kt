/*
 * Routes many different click events through a single View.OnClickListener, where the integer kind
 * picks a when branch and that branch casts owner and argument to the types it expects. Each
 * branch then reads what it needs, sometimes an adapter item found by the holder's current
 * bindingAdapterPosition, and hands it to a listener, a callback lambda or an activity result. The
 * three constructor values are the only state and never change after construction. A caller must
 * pair each kind with an owner and argument of exactly the types that branch casts to.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.melnevex.garvato.databinding.FragmentCommentBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetUserItemsModel
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetTellerRankingAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetUserAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHotMenuAdapter
import com.melnevex.garvato.flow.helpcenter.adapter.HelpCenterBannerAdapter
import com.melnevex.garvato.flow.home.adapter.ArticleCategoryAdapter
import com.melnevex.garvato.flow.home.adapter.FeedCommentAdapter
import com.melnevex.garvato.flow.home.adapter.FeedMediaAdapter
import com.melnevex.garvato.flow.home.adapter.FeedReplySmallAdapter
import com.melnevex.garvato.flow.home.adapter.FeedServiceAdapter
import com.melnevex.garvato.flow.home.adapter.FeedTopTellerAdapter
import com.melnevex.garvato.flow.home.adapter.LiveSuggestAdapter
import com.melnevex.garvato.flow.home.adapter.TagListener
import com.melnevex.garvato.flow.home.adapter.WidgetLiveAdapter
import com.melnevex.garvato.flow.home.createpost.activity.CreateArticleCategoryActivity
import com.melnevex.garvato.flow.home.createpost.adapter.CreateArticleCategoryAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.CreatePostAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.CreatePostHeaderAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.PostArticlePagedListAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.PostLivePlaybackPagedListAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.PostServicePagedListAdapter
import com.melnevex.garvato.flow.home.createpost.bottomsheet.MenuPostModeBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.flow.home.model.FeedCommentModel
import com.melnevex.garvato.flow.home.model.FeedPostModel
import com.melnevex.garvato.flow.home.model.FeedUserModel
import com.melnevex.garvato.flow.home.readpost.adapter.ReadPostEmbedViewHolder
import com.melnevex.garvato.flow.home.readpost.adapter.ReadPostImageViewHolder
import com.melnevex.garvato.flow.home.readpost.adapter.ReadPostVideoViewHolder
import com.melnevex.garvato.flow.home.timeline.CommentFragment
import com.melnevex.garvato.flow.home.timeline.adapter.ProfileReferralWidgetAdapter
import com.melnevex.garvato.flow.home.timeline.adapter.ProfileServiceListAdapter
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.BaseTimelineViewHolder
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostTimelineArticleViewHolder
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.models.data.CreatePostEmbedUiData
import com.melnevex.garvato.models.data.CreatePostMode
import com.melnevex.garvato.models.data.PostArticle
import com.melnevex.garvato.models.data.ReadEmbedData
import com.melnevex.garvato.models.data.ReadImageData
import com.melnevex.garvato.models.data.ReadVideoData
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType

/**
 * Holds a branch selector plus two untyped payloads. A non-null cast such as "as
 * WidgetUserAdapter" throws ClassCastException when the value is null or of another type, while a
 * cast to a nullable type such as "as TagListener?" lets null through.
 */
class ClickDispatcher(val kind: Int, val owner: Any?, val argument: Any?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds 0 to 28 have their own branch, and every other value, negative or larger, falls to
        // the else branch and is treated as a PostArticle with a timeline holder.
        when (kind) {
            0 -> {
                val owner = owner as WidgetTellerRankingAdapter
                val data = argument as WidgetUserItemsModel
                // The listener is nullable, so with no widget listener set the click is dropped
                // without error.
                owner.mWidgetListener?.onWidgetTellerRankingItemsClick(owner.widget, data)
            }
            1 -> {
                val owner = owner as WidgetUserAdapter
                // Nullable cast, so a null item is passed on to onWidgetUserItemsClick as null
                // rather than throwing.
                val data = argument as WidgetUserItemsModel?
                owner.mListener.onWidgetUserItemsClick(owner.widget, data)
            }
            2 -> {
                val owner = owner as WidgetHotMenuAdapter
                val holder = argument as WidgetHotMenuAdapter.ViewHolder
                // The position is read when the click happens, not when the view was bound, so it
                // reflects moves made to the list since binding.
                val position = holder.bindingAdapterPosition
                val item = owner.getItem(position)
                owner.listener.onHotMenuSelected(holder.bindingAdapterPosition, item)
            }
            3 -> {
                val owner = owner as HelpCenterBannerAdapter
                val holder = argument as HelpCenterBannerAdapter.ViewHolder
                // Indexes currentList directly, so the position must be a valid index at click
                // time. For example, a holder at position 2 sends the third banner.
                val data = owner.currentList[holder.bindingAdapterPosition]
                owner.itemClickListener?.onItemClick(data)
            }
            4 -> {
                val owner = owner as ArticleCategoryAdapter
                val article = argument as ArticleModel?
                owner.mArticleAdapterListener.onArticleItemClicked(article)
            }
            5 -> {
                val owner = owner as FeedCommentAdapter
                val feedCommentModel = argument as Comment
                // A comment whose user or userId is null is reported as user id 0.
                owner.mFeedCommentListener.onUserClick(feedCommentModel.user?.userId ?: 0)
            }
            6 -> {
                val owner = owner as FeedMediaAdapter
                val post = argument as Media
                // Passes the whole mediaList along with the tapped Media, so the receiver can open
                // a viewer over every item.
                owner.feedMediaListener.onImageClick(post, owner.mediaList)
            }
            7 -> {
                val owner = owner as FeedReplySmallAdapter
                val feedCommentModel = argument as FeedCommentModel
                owner.mFeedCommentListener.onReplyClick(feedCommentModel)
            }
            8 -> {
                val owner = owner as FeedServiceAdapter
                val serviceModel = argument as FeedPostModel.FeedServiceModel
                owner.mFeedServiceListener.onServiceClick(serviceModel.id)
            }
            9 -> {
                val owner = owner as FeedTopTellerAdapter
                val user = argument as ShortUserModel
                owner.mTopTellerListener.onTopTellerItemClicked(user)
            }
            10 -> {
                val owner = owner as LiveSuggestAdapter
                val liveModel = argument as LiveModel?
                owner.mLiveSuggestAdapterListener.onLiveItemClicked(liveModel)
            }
            12 -> {
                // The owner itself is the listener here, and it may be null, in which case the
                // safe call below does nothing.
                val owner = owner as TagListener?
                val tag = argument as String
                owner?.onTagClick(tag)
            }

            13 -> {
                val owner = owner as WidgetLiveAdapter
                val holder = argument as WidgetLiveAdapter.ViewHolder
                val position = holder.bindingAdapterPosition
                // peek returns the item at that position, or null, and the let below skips the
                // listener when the item is null.
                val data = owner.peek(position)
                data?.let {
                    owner.widgetLiveListener.onWidgetLiveSelected(it)
                }
            }
            14 -> {
                val owner = owner as CreateArticleCategoryActivity
                val adapter = argument as CreateArticleCategoryAdapter
                // Sends the adapter's current dataSelected back under the key selected_category,
                // and finish then closes the screen so the caller receives RESULT_OK.
                owner.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("selected_category", adapter.dataSelected)
                )
                owner.finish()
            }

            15 -> {
                val listener = (owner as CreatePostAdapter.Listener)
                val model = argument as CreatePostEmbedUiData
                listener.onEmbedClick(model)
            }

            16 -> {
                val holder = (owner as CreatePostHeaderAdapter.ViewHolder)
                val listener = argument as CreatePostHeaderAdapter
                // Resource id 0 clears the cover image. The placeholder group is then shown and
                // the delete button hidden, so the header looks empty before the adapter's
                // listener is told.
                holder.binding.coverPhotoArticleImageview.setImageResource(0)
                holder.binding.apply {
                    photoPlaceHolderGroup.visible()
                    deleteIamgeArticleButton.gone()
                }
                // The ViewHolder is updated first, then the adapter's listener, so the UI is
                // already reset when onItemDeleteImageArticleClick runs.
                listener.listener.onItemDeleteImageArticleClick()
            }

            17 -> {
                val listener = (owner as CreatePostAdapter.Listener)
                val embedUrl = argument as Media
                listener.onVideoClick(embedUrl)
            }

            18 -> {
                val owner = owner as PostArticlePagedListAdapter
                val article = argument as ArticleModel
                // All three paged-list branches (18 to 20) use a nullable listener and drop the
                // click silently when none is set.
                owner.listener?.onArticleClick(article)
            }
            19 -> {
                val owner = owner as PostLivePlaybackPagedListAdapter
                val article = argument as LiveReplayModel
                owner.listener?.onLivePlaybackClick(article)
            }
            20 -> {
                val owner = owner as PostServicePagedListAdapter
                val article = argument as ServicesModel
                owner.listener?.onServiceClick(article)
            }
            21 -> {
                val owner = owner as MenuPostModeBottomSheetDialogFragment
                val postMode = argument as CreatePostMode
                // The callback runs before dismissAllowingStateLoss, so the chosen mode is
                // delivered even if the dialog's state has already been saved.
                owner.onChooseMenu?.invoke(postMode)
                owner.dismissAllowingStateLoss()
            }

            22 -> {
                val holder = (owner as ReadPostEmbedViewHolder)
                val embedData = argument as ReadEmbedData
                holder.listener.onEmbedClick(embedData)
            }

            23 -> {
                val holder = (owner as ReadPostImageViewHolder)
                val imageData = argument as ReadImageData
                // Passes the holder's ImageView together with the data, so the viewer can start
                // from the view that was tapped.
                holder.listener.onOpenViewerClick(holder.binding.media1.getImageView(), imageData)
            }

            24 -> {
                val holder = (owner as ReadPostVideoViewHolder)
                val videoData = argument as ReadVideoData
                // Only the first media's realUrl is sent, whatever the number of entries in
                // medias.
                holder.listener.onVideoClicked(videoData.medias[0].realUrl)
            }

            25 -> {
                val owner = owner as CommentFragment
                val binding = argument as FragmentCommentBinding
                // The send only runs when checkIsEmailVerify returns true for the Comment feature.
                // Otherwise this branch does nothing else itself.
                if (owner.verifyEmailController.checkIsEmailVerify(
                        true,
                        FeatureVerifyEmailType.Comment
                    )
                ) {
                    // The send icon is swapped for a progress bar before the request starts, so
                    // the user sees that sending is in progress.
                    owner.binding.imgSendComment.gone()
                    owner.binding.progressBarSendComment.visible()
                    // The text comes from the binding passed as argument, trimmed at both ends.
                    // For example, "  hello  " is sent as "hello".
                    owner.postCommentViewModel.sendComment(
                        binding.commentEditText.text.toString().trim()
                    )
                }
            }
            26 -> {
                val owner = owner as ProfileReferralWidgetAdapter
                val viewHolder = argument as ReferralWidgetViewHolder
                // With no referralWidgetData set, the whole block is skipped and no listener is
                // called.
                owner.referralWidgetData?.let {
                    val referralData =
                        ReferralWidgetViewHolder.findReferralData(it)
                    val url = referralData?.actionUrl
                    // orEmpty turns a missing referral entry or a null actionUrl into an empty
                    // string, so the listener always receives a non-null value.
                    owner.referralItemClickListener?.onReferralItemClick(url.orEmpty())
                }
            }
            27 -> {
                val owner = owner as ProfileServiceListAdapter
                val holder = argument as ProfileServiceListAdapter.ViewHolder
                // Reads the service item at the holder's position at click time, and the call is
                // skipped when mListener is null.
                owner.mListener?.onQaServiceItemClick(
                    owner.currentList[holder.bindingAdapterPosition]
                )
            }
            28 -> {
                // Here owner carries the data model and argument carries the holder, the reverse
                // of most branches.
                val user = owner as FeedUserModel?
                val holder = argument as BaseTimelineViewHolder
                // A null user produces no callback.
                if (user != null) holder.actionListener?.onUserClick(user)
            }
            else -> {
                // Default branch for every kind not listed above.
                val model = owner as PostArticle
                val holder = argument as PostTimelineArticleViewHolder
                // Both conditions must hold. A post with a null contentId, or with an empty action
                // URL, produces no scheme click.
                if (model.contentId != null && model.getActionUrl().isNotEmpty()) {
                    holder.actionListener?.onSchemeClick(model.item, model.getActionUrl())
                }
            }
        }
    }
}
