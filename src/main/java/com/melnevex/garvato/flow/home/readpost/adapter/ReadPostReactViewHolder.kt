/*
 * Binds the reaction row of a post: counters for likes, comments and donations, a heart icon, and
 * tap targets for each action. create inflates the row, and bind reads feedInfo and wires the
 * taps. Comment and donate taps go straight to the adapter listener. A like tap goes through
 * DelayOnClickHelper in two steps. First, onClick changes the feedInfo object and the views at
 * once. After the delay, onDelayClick notifies the listener. Each step runs only if the email
 * verification check passes.
 */
package com.melnevex.garvato.flow.home.readpost.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutReadPostReactBinding
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.DelayOnClickHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.data.ReadPostReactData
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import io.reactivex.disposables.CompositeDisposable

class ReadPostReactViewHolder(
    private val binding: LayoutReadPostReactBinding,
    val listener: ReadPostAdapter.Listener,
    disposable: CompositeDisposable
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {

        /**
         * Check either [LayoutReadPostReactBinding] has at least one count shown
         */
        fun LayoutReadPostReactBinding.hasAnyVisibleCount() =
            txtLikeCount.visibility == View.VISIBLE || txtCommentCount.visibility == View.VISIBLE || txtDonateCount.visibility == View.VISIBLE

        fun create(
            parent: ViewGroup,
            listener: ReadPostAdapter.Listener,
            disposable: CompositeDisposable
        ): ReadPostReactViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LayoutReadPostReactBinding.inflate(inflater, parent, false)
            return ReadPostReactViewHolder(binding, listener, disposable)
        }
    }

    /**
     * One controller per holder, built from the row's context and the disposable passed in from
     * the adapter.
     */
    private val verifyEmailController: VerifyEmailController =
        VerifyEmailController(itemView.context, disposable)


    @SuppressLint("SetTextI18n")
    fun bind(data: ReadPostReactData) {
        // All of the binding below runs only when feedInfo is present.
        data.feedInfo?.let { feedInfo ->
            binding.apply {
                // Like
                if (feedInfo.info.likeCount != 0) {
                    txtLikeCount.text = feedInfo.info.getLikeCountText(txtLikeCount.context)
                    txtLikeCount.visibility = View.VISIBLE
                } else {
                    txtLikeCount.visibility = View.GONE
                }

                // Comment
                if (feedInfo.info.commentCount != 0) {
                    txtCommentCount.text =
                        feedInfo.info.getCommentCountText(txtCommentCount.context)
                    txtCommentCount.visibility = View.VISIBLE
                } else {
                    txtCommentCount.visibility = View.GONE
                }

                // Donate
                if (feedInfo.info.donateTotal != 0) {
                    txtDonateCount.text =
                        feedInfo.info.getDonateCountText(txtDonateCount.context)
                    txtDonateCount.visibility = View.VISIBLE
                } else {
                    txtDonateCount.visibility = View.GONE
                }

                // The donate tap target is shown only when the post's user is a provider. A null
                // user counts as not a provider.
                groupDonate.isVisible = feedInfo.user?.isProvider == true
                // Must run after the three counters above are set, because it reads their
                // visibility. With all counts at zero, the whole counter strip is hidden.
                parentTextLikeCount.visibility =
                    if (binding.hasAnyVisibleCount()) View.VISIBLE else View.GONE

                // Like
                if (feedInfo.isLike) {
                    val ctx = root.context
                    ImageLoaderHelper.load(ctx, imgHearth, R.drawable.ic_heart_fill)
                } else {
                    val ctx = root.context
                    ImageLoaderHelper.load(ctx, imgHearth, R.drawable.ic_heart)
                }

                // The listeners are set again on every bind, so a reused row reports taps for the
                // post it currently shows.
                groupComment.setOnClickListener {
                    listener.onCommentClicked()
                }

                groupDonate.setOnClickListener {
                    listener.onDonateClicked()
                }

                /**
                 * We use [DelayOnClickHelper] so that [DelayOnClickHelper.HandlerClickListener.onClick] is called immediately (no delay)
                 * to make like icon instantly change to another state (Like -> Unlike or vice versa).
                 * And then, [DelayOnClickHelper.HandlerClickListener.onDelayClick] does the action after the 600 ms delay.
                 */
                DelayOnClickHelper.onHandlerOneClick(groupLike, 600L, object : DelayOnClickHelper.HandlerClickListener {
                    /**
                     * Called immediately on click; updates the like state and count shown.
                     */
                    override fun onClick() {
                        binding.apply {
                            // Check verify email user when click like button.
                            if (verifyEmailController.checkIsEmailVerify(true, FeatureVerifyEmailType.Like)) {
                                if (feedInfo.isLike) {
                                    // Example: likeCount 5 with isLike true becomes 4 with an
                                    // empty heart. Tapping again goes back to 5 with a filled
                                    // heart.
                                    feedInfo.info.likeCount -= 1
                                    imgHearth.setImageResource(R.drawable.ic_heart)
                                } else {
                                    feedInfo.info.likeCount += 1
                                    imgHearth.setImageResource(R.drawable.ic_heart_fill)
                                }
                                // isLike is flipped after the count changes, so the next tap takes
                                // the opposite branch.
                                feedInfo.isLike = !feedInfo.isLike
                                txtLikeCount.text =
                                    feedInfo.info.getLikeCountText(root.context)
                            }

                            // The visible of text view is depend on [feedInfo.info.likeCount] NOT on [feedInfo.isLike]
                            txtLikeCount.isVisible = feedInfo.info.likeCount > 0

                            // Recomputed because a change from 1 to 0 likes, with the other counts
                            // at zero, must hide the whole strip.
                            parentTextLikeCount.isVisible = binding.hasAnyVisibleCount()
                        }
                    }

                    /**
                     * [onDelayClick] is called after the 600 ms delay
                     */
                    override fun onDelayClick() {
                        // Check verify email user when click like button.
                        if (verifyEmailController.checkIsEmailVerify(false, FeatureVerifyEmailType.Like)) {
                            // The listener gets no arguments, so the like state it acts on is the
                            // feedInfo already changed in onClick.
                            listener.onLikeClicked()
                        }
                    }
                })
            }
        }
    }
}
