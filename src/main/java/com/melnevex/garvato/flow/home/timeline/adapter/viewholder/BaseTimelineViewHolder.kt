/*
 * Binds the shared parts of a timeline post item from a FeedModel or BasePostUiModel into view
 * bindings: the header, a caption with tappable internal links, a comment preview and a footer
 * with counts, like and donate actions. Every tap goes to the optional TimelineActionListener
 * together with the holder's adapter position, read when the tap happens. The active user from
 * GarvaToApplication drives the admin dimming and the "my profile" images, and UserGuestUtils
 * hides the menu and changes how likes are handled. For non-guests, the footer's like control
 * updates the model and views in one callback and reports the like to the listener in another, and
 * VerifyEmailController gates both.
 */
package com.melnevex.garvato.flow.home.timeline.adapter.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemPostTimelineCommentPreviewBinding
import com.melnevex.garvato.databinding.ItemPostTimelineFooterBinding
import com.melnevex.garvato.databinding.ItemPostTimelineHeaderBinding
import com.melnevex.garvato.extension.findInternalUris
import com.melnevex.garvato.flow.home.listener.TimelineActionListener
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DelayOnClickHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.data.BasePostUiModel
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.utils.UserGuestUtils
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime

/**
 * The disposable is used only to build the email controller. Because actionListener is nullable,
 * each callback does nothing when it is null.
 */
open class BaseTimelineViewHolder(view: View,
                             compositeDisposable: CompositeDisposable? = null,
                             val actionListener: TimelineActionListener?
) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * A count equal to this value hides its label in setFooter.
         */
        const val DEFAULT_VALUE = 0

        /**
         * True when at least one of the three count labels is visible. Call it only after their
         * visibilities are set, because it reads the current state.
         */
        fun ItemPostTimelineFooterBinding.hasAnyCountVisible(): Boolean {
            return txtLikeCount.visibility == View.VISIBLE
                    || txtCommentCount.visibility == View.VISIBLE
                    || txtDonateCount.visibility == View.VISIBLE
        }
    }

    /**
     * Built once per holder from the item's context, and used only by the like handling in
     * setFooter.
     */
    val verifyEmailController = VerifyEmailController(
        itemView.context,
        compositeDisposable
    )

    fun setBanPostViewAlpha(view: View, isHiddenPost: Boolean) {
        val isAdmin = GarvaToApplication.activeUser.user?.isAdmin ?: false
        // A null user counts as non-admin. A hidden post is dimmed to 0.3 only for admins;
        // everyone else gets 1.
        view.alpha = if (isHiddenPost && isAdmin) 0.3f else 1f
    }

    /**
     * Click handlers read bindingAdapterPosition at tap time rather than at bind time, so a row
     * that moved after binding still reports its current position.
     */
    fun setHeader(postItemUiModel: FeedModel, binding: ItemPostTimelineHeaderBinding) {
        with(postItemUiModel) {
            binding.nameTextView.text = user?.nickname
            binding.profileWithFrameView.apply {
                setProfileImage(user?.profileImageUrl)
                setFrameImage(user?.frame?.imageUrl)
            }
            binding.timeCreatePostTextView.text =
                DateTimeHelper.calculateTimeAgoNoSpace(itemView.context, DateTime(createdDate).toDate())
            binding.verifiedBadgeView.setView(user?.verification)
            binding.menuPostImageView.apply {
                visibility = if (UserGuestUtils.isUserGuest()) View.GONE
                else View.VISIBLE
                setOnClickListener {
                    actionListener?.onMenuClick(postItemUiModel, bindingAdapterPosition, itemView)
                }
            }
            // The author is captured at bind time. When it is null, tapping the profile area does
            // nothing.
            val postUser = user
            binding.viewAreaProfile.setOnClickListener {
                postUser?.let { actionListener?.onUserClick(it) }
            }
            binding.viewAreaCaption.setOnClickListener {
                actionListener?.onItemClick(postItemUiModel, bindingAdapterPosition)
            }
            binding.captionTextView.setOnClickListener {
                actionListener?.onItemClick(postItemUiModel, bindingAdapterPosition)
            }
        }
    }

    fun setCaption(basePostUiModel: BasePostUiModel, binding: ItemPostTimelineHeaderBinding) {
        with(basePostUiModel) {
            if (caption.isNotEmpty()) {
                with(binding.captionTextView) {
                    visibility = View.VISIBLE
                    // A recycled view may still hold a spannable caption from an earlier bind, so
                    // every span on that text is removed before the new caption is set.
                    if (text is SpannableString) {
                        val oldSpannable = SpannableString.valueOf(text)
                        oldSpannable.getSpans(0, oldSpannable.length, Any::class.java).forEach {
                            oldSpannable.removeSpan(it)
                        }
                    }
                    val matches = caption.findInternalUris().toList()
                    if (matches.isEmpty()) {
                        text = caption
                        // Clears any touch listener left by an earlier caption with links, so a
                        // plain caption falls back to normal click handling.
                        setOnTouchListener(null)
                    } else {
                        val spannable = SpannableString(caption)
                        for (match in matches) {
                            val start = match.range.first
                            val end: Int
                            val link: String
                            // A trailing dot is not part of the link
                            if (match.value.endsWith(".")) {
                                // setSpan's end is exclusive. A match covering 10..17 that ends in
                                // a dot gets a span from 10 to 17, which leaves the dot out, and
                                // its link loses the last character. Without a dot, the end
                                // becomes 18.
                                end = match.range.last
                                link = match.value.substring(0 until match.value.lastIndex)
                            } else {
                                end = match.range.last + 1
                                link = match.value
                            }
                            spannable.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    actionListener?.onInternalLinkClick(link)
                                }
                            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        text = spannable
                        // Dispatches taps on internal links to their spans
                        setOnTouchListener { touchedView, event ->
                            val textView = touchedView as TextView
                            val layout = textView.layout
                            // Returning false for other events and for a missing layout lets the
                            // TextView handle the touch itself, so the caption's click listener
                            // can still open the post.
                            if (event.action != MotionEvent.ACTION_UP || layout == null) {
                                false
                            } else {
                                // Converts the touch point into layout coordinates by removing the
                                // padding and adding the scroll offset.
                                val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
                                val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
                                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                                // Only spans covering the touched character count, and the first
                                // one wins. Returning true consumes the tap so the post does not
                                // open as well.
                                val links = spannable.getSpans(offset, offset, ClickableSpan::class.java)
                                if (links.isEmpty()) {
                                    false
                                } else {
                                    links[0].onClick(textView)
                                    true
                                }
                            }
                        }
                        linksClickable = true
                    }
                }

                // Posted so that it runs after layout. Before layout, the layout can be null or
                // not yet ellipsized. Only the last line's ellipsis count is checked.
                binding.captionTextView.post {
                    // Shows "read more" when the caption is cut off
                    val layout = binding.captionTextView.layout
                    val isCutOff = layout != null && layout.lineCount > 0 &&
                            layout.getEllipsisCount(layout.lineCount - 1) > 0
                    binding.readMoreTextView.visibility = if (isCutOff) View.VISIBLE else View.GONE
                }
            } else {
                // An empty caption hides both the caption and "read more".
                binding.captionTextView.visibility = View.GONE
                binding.readMoreTextView.visibility = View.GONE
            }
        }
    }

    fun setCommentPreview(
        feedModel: FeedModel,
        binding: ItemPostTimelineCommentPreviewBinding,
        lineView: View
    ) {
        val context = itemView.context
        // The divider starts hidden and is shown only when a comment preview exists.
        lineView.visibility = View.GONE
        with(feedModel.commentModel) {
            if (this != null) {
                binding.groupPreviewComment.visibility = View.VISIBLE
                binding.groupAddComment.visibility = View.VISIBLE
                binding.previewCommentProfileWithFrameView.setProfileImage(user?.profileImageUrl)
                binding.previewCommentProfileWithFrameView.setFrameImage(user?.frame?.imageUrl)
                binding.txtCommentUsername.text = user?.nickname
                binding.txtCommentPreview.text = content?.text
                binding.commentVerifiedBadgeView.setView(user?.verification)
                binding.myProfileCommentPreviewWithFrameView.apply {
                    // This avatar shows the active user, not the comment's author.
                    setProfileImage(GarvaToApplication.activeUser.user?.profileImageUrl)
                    setFrameImage(GarvaToApplication.activeUser.user?.frame?.imageUrl)
                }
                binding.root.setOnClickListener {
                    // Passes the post's current comment count and false, the same arguments the
                    // footer's comment action uses.
                    actionListener?.onCommentClick(feedModel, bindingAdapterPosition, feedModel.info.commentCount, false)
                }
                lineView.visibility = View.VISIBLE
            } else {
                binding.groupPreviewComment.visibility = View.GONE
                binding.groupAddComment.visibility = View.GONE
                lineView.visibility = View.GONE
            }
        }
    }

    fun setFooter(feedModel: FeedModel, binding: ItemPostTimelineFooterBinding) {
        val context = itemView.context
        with(binding) {
            // Count
            txtLikeCount.apply {
                // Each label is shown only when its value is nonzero. For example, a likeCount of
                // 0 hides the like label, and 3 shows the text from getLikeCountText.
                if (feedModel.info.likeCount != DEFAULT_VALUE) {
                    text = feedModel.info.getLikeCountText(context)
                    visibility = View.VISIBLE
                }
                else {
                    visibility = View.GONE
                }
            }

            txtCommentCount.apply {
                if (feedModel.info.commentCount != DEFAULT_VALUE) {
                    text = feedModel.info.getCommentCountText(context)
                    visibility = View.VISIBLE
                }
                else {
                    visibility = View.GONE
                }
            }

            txtDonateCount.apply {
                if (feedModel.info.donateTotal != DEFAULT_VALUE) {
                    text = feedModel.info.getDonateCountText(context)
                    visibility = View.VISIBLE
                }
                else {
                    visibility = View.GONE
                }
            }

            // The parent row is hidden when all three counts are hidden, so this must follow the
            // three blocks above.
            parentTextLikeCount.visibility = if (binding.hasAnyCountVisible()) View.VISIBLE else View.GONE

            // Action
            groupComment.setOnClickListener {
                actionListener?.onCommentClick(feedModel, bindingAdapterPosition, feedModel.info.commentCount, false)
            }
            // Donate is shown only when the author's isProvider is true. A null author hides it.
            groupDonate.visibility = if (feedModel.user?.isProvider == true) View.VISIBLE else View.GONE
            groupDonate.setOnClickListener {
                actionListener?.onDonateClick(feedModel, bindingAdapterPosition)
            }

            if (feedModel.isLike) {
                // The heart reflects isLike at bind time. The like handler below updates it
                // directly.
                ImageLoaderHelper.load(context, imgHearth, R.drawable.ic_heart_fill)
            } else {
                ImageLoaderHelper.load(context, imgHearth, R.drawable.ic_heart)
            }

            if (UserGuestUtils.isUserGuest()) {
                // Guests skip the email check and the local toggle; the tap goes straight to the
                // listener.
                groupLike.setOnClickListener {
                    actionListener?.onLikeClick(feedModel, bindingAdapterPosition)
                }
            } else {
                // Non-guests get a helper that takes a 600 ms value and two callbacks. One
                // callback updates the local state, and the other notifies the listener.
                DelayOnClickHelper.onHandlerOneClick(groupLike, 600L, object : DelayOnClickHelper.HandlerClickListener {
                    override fun onClick() {
                        val isVerifyEmail =
                            verifyEmailController.checkIsEmailVerify(true, FeatureVerifyEmailType.Like)

                        // The model and the heart change only when the controller reports a
                        // verified email.
                        if (!UserGuestUtils.isUserGuest() && isVerifyEmail) {
                            // Action
                            if (feedModel.isLike) {
                                // The count and isLike flip together on the shared model, so a
                                // later rebind shows the same state. For example, a count of 5
                                // with isLike true becomes 4 with isLike false.
                                feedModel.info.likeCount--
                                imgHearth.setImageResource(R.drawable.ic_heart)
                            } else {
                                feedModel.info.likeCount++
                                imgHearth.setImageResource(R.drawable.ic_heart_fill)
                            }
                            feedModel.isLike = !feedModel.isLike

                            txtLikeCount.text = feedModel.info.getLikeCountText(context)
                        }

                        // Visibility is recalculated even when nothing changed. This check uses
                        // greater than 0 instead of DEFAULT_VALUE.
                        txtLikeCount.visibility = if (feedModel.info.likeCount > 0) View.VISIBLE else View.GONE
                        parentTextLikeCount.visibility =
                            if (binding.hasAnyCountVisible()) View.VISIBLE else View.GONE
                    }

                    override fun onDelayClick() {
                        val isVerifyEmail = verifyEmailController.checkIsEmailVerify(
                            false, FeatureVerifyEmailType.Like
                        )
                        // The listener hears about the like only when this second check passes.
                        if (isVerifyEmail) {
                            actionListener?.onLikeClick(
                                feedModel,
                                bindingAdapterPosition
                            )
                        }
                    }
                })
            }
        }
    }
}
