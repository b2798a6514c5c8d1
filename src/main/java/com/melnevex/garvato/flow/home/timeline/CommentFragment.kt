/*
 * Shows one post's comment thread with a comment composer and a bar of like, comment and donate
 * counts. The post arrives as a parcelable argument from newInstance; bindView passes it to the
 * view model, wires up the list, composer and bar, then requests post info and comments, or goes
 * back when the argument is missing. attachObserver streams paged comments into the adapter and
 * redraws the bar when the post or a donation changes. An adapter data observer keeps the comment
 * count and scroll position in step with inserts and removals until onDestroy unregisters it.
 * getResultIntent packs the updated post and its first comment for the caller.
 */
package com.melnevex.garvato.flow.home.timeline

import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.services.model.enums.ProductType
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.custom.listener.DelayClickListener
import com.melnevex.garvato.databinding.FragmentCommentBinding
import com.melnevex.garvato.databinding.LayoutCommentPostInfoBarBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.block.BlockUserViewModel
import com.melnevex.garvato.flow.donate.DonateController
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.adapter.CommentListAdapter
import com.melnevex.garvato.flow.home.timeline.adapter.CommentLoadingStateAdapter
import com.melnevex.garvato.flow.home.timeline.viewmodel.PostCommentViewModel
import com.melnevex.garvato.flow.report.listener.OnReportGetImageBitmapListener
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.CommentFragmentLambda
import unnamed.CommentFragmentListeners
import unnamed.MultiActionCallback

class CommentFragment : GarvatoFragmentV2, CommentListAdapter.OnCommentLongClickListener,
    OnReportGetImageBitmapListener {

    constructor()

    val binding by viewBinding(FragmentCommentBinding::bind)
    internal val postCommentViewModel by viewModel<PostCommentViewModel>()
    val blockUserViewModel by viewModel<BlockUserViewModel>()
    /**
     * Returned unchanged by onReportGetImageBitmapListener.
     */
    var bitmap: Bitmap? = null

    /**
     * The fragment is the adapter's long-click listener, so a long press on a comment reaches
     * onCommentLongClick.
     */
    val commentAdapter = CommentListAdapter(this)

    /**
     * Lazy, so requireActivity and requireContext run only on first use, after the fragment is
     * attached; both controllers share the fragment's disposable.
     */
    val donateController by lazy { DonateController(requireActivity(), disposable) }
    val verifyEmailController by lazy { VerifyEmailController(requireContext(), disposable) }

    companion object {
        const val TAG = "CommentFragment"
        /**
         * The model, which may be null, is stored under "key_feed_model", the key that bindView
         * reads and getResultIntent writes; a null model makes bindView go back.
         */
        fun newInstance(feedModel: FeedModel?): CommentFragment {
            return CommentFragment().apply {
                arguments = bundleOf("key_feed_model" to feedModel)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setLightStatusBar()
        return inflater.inflate(R.layout.fragment_comment, container, false)
    }

    override fun attachObserver() {
        lifecycleScope.launch { commentAdapter.loadStateFlow.collect { } }
        // Each PagingData emission is handed to submitData; the collection runs in lifecycleScope
        // and is cancelled when the fragment is destroyed.
        lifecycleScope.launch { postCommentViewModel.commentListLiveData.collect(commentAdapter::submitData) }

        with(postCommentViewModel) {
            // A sent comment: the send button comes back, the field is cleared and the list reloads.
            observe(refreshCommentList) { CommentFragmentLambda(this@CommentFragment, 0)(it) }
            // Fresh post info redraws the whole bar, including likes and comments, not only the
            // donate count.
            observe(feedModelLiveData) {
                setDonateCount(binding.postInfoView)
            }
            observe(donateSuccessLiveData) {
                setDonateCount(binding.postInfoView)
                // The donate sheet's loading closes and the thank-you shows.
                CommentFragmentLambda(this@CommentFragment, 2)(it)
            }
            // On failure the send icon replaces the spinner so the user can try again, and the error shows.
            observe(errorLiveEvent) { CommentFragmentLambda(this@CommentFragment, 3)(it) }
            // After a successful block the adapter reloads from its paging source, so the list is
            // fetched again.
            observe(blockUserResultLiveData) {
                if (it is ResultSuccess) {
                    commentAdapter.refresh()
                }
            }
        }
    }

    override fun bindView() {
        arguments?.getParcelable<FeedModel>("key_feed_model")?.let { feedModel ->
            postCommentViewModel.initialFeedModel(feedModel)
            with(binding) {
                // The donate group is shown only when the post owner is a provider; a null user
                // hides it.
                postInfoView.groupDonate.isVisible = postCommentViewModel.feedModel.user?.isProvider ?: false
                // The send button starts disabled; only commentTextWatcher enables it.
                btnSendComment.isEnabled = false
                with(myProfileProfileWithFrameView) {
                    // The composer avatar shows the signed-in user's picture and frame; either URL
                    // may be null.
                    val profileUrl = GarvaToApplication.activeUser.user?.profileImageUrl
                    val frameUrl = GarvaToApplication.activeUser.user?.frame?.imageUrl
                    setProfileImage(profileUrl)
                    setFrameImage(frameUrl)
                }
                with(commentAdapter) {
                    setOnLinkClickListener(CommentFragmentListeners(this@CommentFragment))
                }
                with(recyclerView) {
                    layoutManager = LinearLayoutManager(requireContext())

                    // Adding Load State
                    adapter = commentAdapter.withLoadStateHeaderAndFooter(
                        header = CommentLoadingStateAdapter(commentAdapter),
                        footer = CommentLoadingStateAdapter(commentAdapter)
                    )
                }

                // Draws the bar once from the initial model, before fetchPostInfo returns.
                setDonateCount(postInfoView)

                imgSendComment.setOnClickListener {
                    // With showDialog true, an unverified user sees the verification dialog, and
                    // the typed text stays in the field.
                    if (isVerifiedEmail(true)) {
                        // The text is read and trimmed before the field is cleared. The icon is
                        // swapped for the spinner until refreshCommentList or errorLiveEvent
                        // brings it back.
                        val commentText = commentEditText.text.toString().trim()
                        imgSendComment.gone()
                        progressBarSendComment.visible()
                        commentEditText.text = null
                        postCommentViewModel.sendComment(commentText)
                    }
                }
                // Taps do nothing until the watcher sees non-blank text.
                imgSendComment.isClickable = false
                postInfoView.groupDonate.setOnClickListener {
                    // A null owner falls back to user id 0; the amount picked in the sheet is
                    // passed to donatePost.
                    donateController.showAndHandleOutside(postCommentViewModel.feedModel.user?.userId ?: 0, ProductType.POST, postCommentViewModel.feedModel.id) { postCommentViewModel.donatePost(it) }
                }
                // The reference is captured once at bind time; the like handlers below read and
                // flip isLike on this instance.
                val postFeedModel = postCommentViewModel.feedModel
                postInfoView.groupLike.setOnClickListener(
                    DelayClickListener()
                        .setOnHandleUiListener {
                            postFeedModel.isLike = !postFeedModel.isLike
                            handleLikeButtonPressed(postInfoView)
                        }
                        .setOnClickFinallyListener {
                            if (postFeedModel.isLike) {
                                postCommentViewModel.likePost()
                            } else {
                                postCommentViewModel.unLikePost()
                            }
                        }
                )
                postInfoView.groupComment.setOnClickListener { commentEditText.requestFocus() }

                swipeRefreshLayout.setOnRefreshListener(CommentFragmentListeners(this@CommentFragment))
                commentEditText.addTextChangedListener(commentTextWatcher)
            }

            // Registration runs only when a model was found, so the flag tells onDestroy whether
            // there is anything to unregister.
            commentAdapter.registerAdapterDataObserver(recyclerViewDataObserver)
            isDataObserverRegistered = true

            postCommentViewModel.fetchPostInfo()
            postCommentViewModel.fetchComments()
        } ?: requireActivity().onBackPressed()
    }

    fun getResultIntent(): Intent {
        val resultIntent = Intent()
        // The first loaded comment is attached to the post so the caller can show it.
        postCommentViewModel.feedModel.commentModel = commentAdapter.getItemByPosition(0)
        resultIntent.putExtra("key_feed_model", postCommentViewModel.feedModel)
        return resultIntent
    }

    /**
     * Visibility depends on how many items the adapter has loaded, while the text comes from the
     * post info. For example, 0 loaded items hides the view, sets "" and returns false. The result
     * feeds the row visibility in setDonateCount.
     */
    private fun setCommentCount(binding: LayoutCommentPostInfoBarBinding): Boolean {
        with(binding) {
            val postModel = postCommentViewModel.feedModel
            val isVisible = commentAdapter.itemCount != 0
            txtCommentCount.isVisible = isVisible
            val commentCountText = if (isVisible) {
                postModel.info.getCommentCountText(requireContext())
            } else {
                ""
            }
            txtCommentCount.text = commentCountText
            return isVisible
        }
    }

    /**
     * The count shown is info.likeCount, which a local isLike toggle does not change; isLiked only
     * chooses the filled or outline heart. Returns whether the count is shown.
     */
    private fun setLikeView(binding: LayoutCommentPostInfoBarBinding, isLiked: Boolean): Boolean {
        with(binding) {
            val postModel = postCommentViewModel.feedModel
            val isVisible = postModel.info.likeCount != 0
            txtLikeCount.isVisible = isVisible
            val likeCountText = if (isVisible) {
                postModel.info.getLikeCountText(requireContext())
            } else {
                ""
            }
            txtLikeCount.text = likeCountText
            val imgLikeDrawable =
                if (isLiked) R.drawable.ic_heart_fill else R.drawable.ic_heart
            ImageLoaderHelper.load(requireContext(), imgHearth, imgLikeDrawable)
            return isVisible
        }
    }

    /**
     * Redraws all three counts, not just donations. For example, 0 likes, no loaded comments and
     * donateTotal 5 show only the donate text and keep parentTextLikeCount visible; when all three
     * are zero the whole row is hidden.
     */
    fun setDonateCount(binding: LayoutCommentPostInfoBarBinding) {
        val isLiked = setLikeView(binding, postCommentViewModel.feedModel.isLike)
        val isCommented = setCommentCount(binding)

        with(binding) {
            val postModel = postCommentViewModel.feedModel
            val isDonate = (postModel.info.donateTotal != 0)
            txtDonateCount.isVisible = isDonate
            val txtDonate = if (isDonate) {
                postModel.info.getDonateCountText(requireContext())
            }else{
                ""
            }
            txtDonateCount.text = txtDonate
            parentTextLikeCount.isVisible = isLiked || isCommented || isDonate
        }
    }

    /**
     * Runs after a local like toggle; setDonateCount also recomputes the visibility of the parent
     * row.
     */
    fun handleLikeButtonPressed(postInfoView: LayoutCommentPostInfoBarBinding) {
        val isLikeVisible = setLikeView(postInfoView, postCommentViewModel.feedModel.isLike)
        postInfoView.txtLikeCount.isVisible = isLikeVisible
        setDonateCount(binding.postInfoView)
    }

    /**
     * Undoes the icon-to-spinner swap made when a comment is sent.
     */
    fun hideLoadingSendComment() {
        binding.imgSendComment.visible()
        binding.progressBarSendComment.gone()
    }

    fun isVerifiedEmail(showDialog: Boolean): Boolean {
        // The check is scoped to the comment feature; showDialog decides whether an unverified
        // user is prompted.
        return verifyEmailController.checkIsEmailVerify(showDialog, FeatureVerifyEmailType.Comment)
    }

    // Opens the post feed in the existing MainActivity, clearing the screens above it
    fun returnToFeed() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.putExtra("SCHEME", "garvato://post")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * The bottom sheet receives the comment, and its menu callback receives both the comment and
     * its adapter position.
     */
    override fun onCommentLongClick(comment: Comment, position: Int) {
        CommentMenuBottomSheet.newInstance(comment).apply {
            setOnMenuSelectedListener(MultiActionCallback(this@CommentFragment, comment, position, 2))
        }.show(childFragmentManager)
    }

    /**
     * Set in bindView after registration and cleared in onDestroy, so unregistering happens at
     * most once.
     */
    private var isDataObserverRegistered = false

    override fun onDestroy() {
        if (isDataObserverRegistered) {
            commentAdapter.unregisterAdapterDataObserver(recyclerViewDataObserver)
            isDataObserverRegistered = false
        }
        super.onDestroy()
    }

    private val commentTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
            with(binding) {
                // The watcher reads the field's current text rather than str. Whitespace-only
                // input counts as empty, so "  " keeps sending disabled.
                val isEnabled = commentEditText.text?.isBlank() == false
                btnSendComment.isEnabled = isEnabled
                imgSendComment.isClickable = isEnabled
            }

        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    private val recyclerViewDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // Only inserts at the top, such as a refreshed first page, recount and scroll to the
            // top; pages appended lower down do neither.
            if (positionStart == 0) {
                setCommentCount(binding.postInfoView)
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            // Any removal recounts, so deleting the last comment hides the count.
            setCommentCount(binding.postInfoView)
        }
    }

    override fun getToolBar(view: View?): Toolbar? {
        // Returns null, so the base fragment gets no toolbar.
        return null
    }

    override fun onReportGetImageBitmapListener(): Bitmap? {
        return bitmap
    }
}
