/*
 * Shows one feed post with its header, text, footer counters and comment list, and returns what
 * changed to the screen that opened it. onCreate reads the post, its list position and a
 * comment-open flag from the launch extras before calling super.onCreate. init binds a post that
 * came in the intent, or else launches readPostFeedLoader with feedId. bindFeed fills the views
 * and click listeners from a FeedModel and runs again when a child screen returns an updated post.
 * resultIntent is shared with the dialog callbacks and observers, which add extras to it, and
 * onBackPressed adds the final fields and sets it as the result.
 */
package com.melnevex.garvato.flow.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.custom.view.MediaGridView
import com.melnevex.garvato.databinding.ActivityReadPostBinding
import com.melnevex.garvato.flow.home.adapter.FeedCommentAdapter
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.PostType
import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DelayOnClickHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import unnamed.likePost
import unnamed.ReadPostClickListener
import unnamed.readPostFeedLoader
import unnamed.ReadPostMenuClickListener
import unnamed.unlikePost

@Deprecated("unused")
class ReadPostActivity : GarvatoActivity(), FeedCommentAdapter.FeedCommentListener, MediaGridView.MediaGridViewListener {

    /**
     * Inflated on first access; getLayout hands its root to the base class, and the helper classes
     * in this package write into its views.
     */
    val binding by lazy { ActivityReadPostBinding.inflate(layoutInflater) }
    val loadingView = LottieFullScreenLoading.newInstance(false)
    val timelineRepository: TimelineRepository by inject()

    /**
     * Empty until onCreate reads key_feed_id; bindFeed then replaces it with the bound model's id,
     * so it follows the post currently shown.
     */
    var feedId: String = ""
    /**
     * Null when no post came in the launch intent, which makes init fetch the post by feedId
     * instead of binding it; replaced by the model returned from FeedCommentActivity.
     */
    var feedModel: FeedModel? = null
    var commentAdapter: FeedCommentAdapter? = null
    /**
     * List position from the launch intent; it goes back in the result so the caller can find the
     * item.
     */
    var position: Int = 0
    /**
     * Set from the Boolean key_comment extra; bindFeed consumes it once, clearing it before
     * opening the comment screen so a later rebind does not open it again.
     */
    private var openCommentOnStart = false
    /**
     * Collects extras across the visit from this class and its helper callbacks; onBackPressed
     * adds the last fields and passes it to setResult.
     */
    val resultIntent = Intent()


    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = getString(R.string.read_post)
    }

    override fun init() {
        //Setting Button Icon.
        ImageLoaderHelper.load(this, binding.feedPostFooterView.imgHearth, R.drawable.ic_heart)
        ImageLoaderHelper.load(this, binding.feedPostFooterView.imgComment, R.drawable.ic_comment_bubble)
        ImageLoaderHelper.load(this, binding.feedPostFooterView.imgViewCount, R.drawable.ic_viewer_live)
        ImageLoaderHelper.load(this, binding.feedPostFooterView.imgShare, R.drawable.ic_post_share)

        //Setting Comment List.
        commentAdapter = FeedCommentAdapter(this, this)
        // Reverse layout puts adapter position 0 at the bottom of the comment list.
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        mLayoutManager.stackFromEnd = true
        binding.recyclerComment.layoutManager = mLayoutManager
        binding.recyclerComment.adapter = commentAdapter


        //Check Can Send.
        binding.edtComment.addTextChangedListener(object : TextWatcher {
            // The send button shows only while the text has a non-whitespace character, so "   "
            // keeps it hidden.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!s.isBlank()) {
                    binding.btnSendComment.visibility = View.VISIBLE
                } else {
                    binding.btnSendComment.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // A post from the intent is drawn at once; otherwise the id is copied to a local and the
        // load runs in lifecycleScope, so it is cancelled if the activity is destroyed. With
        // neither extra given, the load gets an empty id.
        var model = feedModel
        if (model != null) {
            bindFeed(model)
        } else {
            val id = feedId
            lifecycleScope.launch { readPostFeedLoader(id) }
        }
    }

    /**
     * Runs likePost in lifecycleScope, so the call stops with the activity; being private, it is
     * called only from onDelayClick after the optimistic toggle.
     */
    private fun likeFeedPost(model: FeedModel) {
        lifecycleScope.launch { likePost(model) }
    }

    private fun unLikeFeedPost(model: FeedModel) {
        lifecycleScope.launch { unlikePost(model) }
    }

    // Reports a failed post action (like, unlike, comment) with the error dialog of its code.
    fun setErrorBar(error: Throwable) =
        com.melnevex.garvato.dialog.GarvatoDialogController(this).showErrorDialogByErrorCode(error, disposable)

    /**
     * A null model leaves the screen as it is. Otherwise this rewires the views and listeners from
     * the model and also sets feedId, so it can run again with a newer model from
     * onActivityResult.
     */
    fun bindFeed(model: FeedModel?) {
        if (model == null) {
            return
        }

        feedId = model.id

        val user = model.user

        // Uses the first TEXT item whose text is non-empty: for [IMAGE, TEXT "", TEXT "hi"] the
        // content is "hi"; with none it is "", which hides txtContent below.
        val content = model.contents?.firstOrNull { it.type == PostType.TEXT && !it.text.isNullOrEmpty() }?.text
            ?: ""

        //Setting Header
        binding.postMenuImageView.setOnClickListener(ReadPostMenuClickListener(this, model, 0))
        ImageLoaderHelper.loadWithCircleCrop(this, binding.imgUserProfile, user?.profileImageUrl, R.drawable.no_user_image)
        binding.txtUserName.text = user?.nickname
        // Joda parses createdDate into a DateTime, converted to a Date for the relative time text.
        binding.txtCreateDate.text = DateTimeHelper.calculateTimeAgo(this, DateTime(model.createdDate).toDate())
        binding.txtContent.text = content
        binding.verifiedBadgeView.setView(model.user?.verification)

        // Each of these counters hides at zero; viewCount and shareCount get no visibility change
        // here.
        binding.feedPostFooterView.txtLikeCount.visibility = if (model.info.likeCount != 0) View.VISIBLE else View.GONE
        binding.feedPostFooterView.txtCommentCount.visibility = if (model.info.commentCount != 0) View.VISIBLE else View.GONE
        binding.feedPostFooterView.txtDonateCount.visibility = if (model.info.donateTotal != 0) View.VISIBLE else View.GONE

        //Setting Like Comment Donate And
        binding.feedPostFooterView.txtLikeCount.text = model.info.getLikeCountText(this)
        binding.feedPostFooterView.txtCommentCount.text = model.info.getCommentCountText(this)
        binding.feedPostFooterView.txtDonateCount.text = model.info.getDonateCountText(this)
        binding.feedPostFooterView.txtViewCount.text = model.info.viewCount.toString()
        binding.feedPostFooterView.txtShareCount.text = model.info.shareCount.toString()

        //Check Is Like.
        if (model.isLike) {
            Glide.with(this).load(R.drawable.ic_heart_fill).into(binding.feedPostFooterView.imgHearth)
        } else {
            Glide.with(this).load(R.drawable.ic_heart).into(binding.feedPostFooterView.imgHearth)
        }

        //Set On Click.
        DelayOnClickHelper.onHandlerOneClick(binding.feedPostFooterView.groupLike, 600L, object : DelayOnClickHelper.HandlerClickListener {

            // Optimistic toggle on each tap: icon, isLike and likeCount change at once and no
            // request is sent here. From likeCount 3 and not liked, one tap gives 4 and liked, a
            // second gives 3 and not liked; onDelayClick then sends whatever state the model holds
            // at that time.
            override fun onClick() {
                val isEmailVerify = VerifyEmailController(this@ReadPostActivity, disposable).checkIsEmailVerify(true, FeatureVerifyEmailType.Like)
                if (isEmailVerify) {
                    if (model.isLike) {
                        ImageLoaderHelper.load(this@ReadPostActivity, binding.feedPostFooterView.imgHearth, R.drawable.ic_heart)
                        model.info.likeCount--
                        model.isLike = false
                    } else {
                        ImageLoaderHelper.load(this@ReadPostActivity, binding.feedPostFooterView.imgHearth, R.drawable.ic_heart_fill)
                        model.info.likeCount++
                        model.isLike = true

                    }

                    binding.feedPostFooterView.txtLikeCount.text = model.info.getLikeCountText(this@ReadPostActivity)


                }
                // Runs even when verification fails, so the like text's visibility always follows
                // the current likeCount.
                binding.feedPostFooterView.txtLikeCount.visibility = if (model.info.likeCount == 0) View.GONE else View.VISIBLE

            }

            // Sends the like state chosen by the clicks once the delay has passed.
            override fun onDelayClick() {
                // Verification is checked again before sending; the request follows the model's
                // current isLike, and KEY_LIKE_POST tells the caller a like action was sent.
                val isEmailVerify = VerifyEmailController(this@ReadPostActivity, disposable).checkIsEmailVerify(false, FeatureVerifyEmailType.Like)
                if (isEmailVerify) {
                    if (model.isLike) {
                        likeFeedPost(model)
                    } else {
                        unLikeFeedPost(model)
                    }
                    binding.feedPostFooterView.txtLikeCount.text = model.info.getLikeCountText(this@ReadPostActivity)
                    resultIntent.putExtra("KEY_LIKE_POST", true)
                }

            }


        })

        //Check Donate Button Provider.
        binding.feedPostFooterView.btnDonate.visibility = if (user?.isProvider == true) View.VISIBLE else View.GONE

        binding.feedPostFooterView.btnDonate.setOnClickListener(ReadPostMenuClickListener(this, model, 1))

        if (content.isEmpty()) {
            binding.txtContent.visibility = View.GONE
        }

        // Clearing the flag first keeps a rebind after request 113 returns from opening the
        // comment screen again.
        if (openCommentOnStart) {
            openCommentOnStart = false
            val i = Intent(this, FeedCommentActivity::class.java)
            i.putExtra("key_feed_id", feedId)
            i.putExtra("key_feed_model", model)
            // Here key_comment carries the Int comment count, not the Boolean flag this activity
            // reads from its own launch intent.
            i.putExtra("key_comment", model.info.commentCount)
            startActivityForResult(i, 113)
        }

        //Set Group Comment CLick.
        binding.feedPostFooterView.groupComment.setOnClickListener(ReadPostMenuClickListener(this, model, 2))

        binding.btnSendComment.setOnClickListener(ReadPostClickListener(this, 0))

        binding.txtLoadMore.setOnClickListener(ReadPostClickListener(this, 1))
    }

    /**
     * Request 111 comes from onReplyClick and 113 is the code bindFeed uses for
     * FeedCommentActivity; the 330 branch only looks for a playback-delete flag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // This position is the comment's row in the adapter, sent by onReplyClick, and
                    // shadows the post's list position field.
                    val position = data.getIntExtra("position", 0)
                    val replyCount = data.getIntExtra("key_reply_count", 0)
                    val updateComment = data.getSerializableExtra("key_comment") as ArrayList<Comment>
                    commentAdapter?.updateReply(position, updateComment, replyCount)
                }
            }
        } else if (requestCode == 113) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val postModel = data.getParcelableExtra<FeedModel>("KEY_FEED_POST")
                    val isDeleted = data.getBooleanExtra("post_is_deleted", false)
                    val isUpdatePreviewComment = data.getBooleanExtra("is_update_preview_comment", false)
                    // A deleted post is reported with this screen's list position and the activity
                    // leaves through onBackPressed, which sets the result.
                    if (isDeleted) {
                        resultIntent.putExtra("post_is_deleted", isDeleted)
                        resultIntent.putExtra("position", position)
                        onBackPressed()
                    }

                    // The returned model replaces feedModel and rebinds the whole screen,
                    // including the click listeners that hold the model.
                    if (postModel != null) {
                        feedModel = postModel
                        bindFeed(postModel)
                        if (isUpdatePreviewComment) {
                            feedModel?.commentModel = postModel.commentModel
                            // Passes the preview-comment flag on to this activity's own caller.
                            resultIntent.putExtra("is_update_preview_comment", isUpdatePreviewComment)
                        }

                    }
                }
            }
        } else if (requestCode == 330
                && resultCode == Activity.RESULT_OK) {
            // Missing data counts as not deleted.
            val isDeleted = data?.getBooleanExtra("IS_PLAYBACK_DELETE", false)
                    ?: false
            if (isDeleted) {
                resultIntent.putExtra("position", position)
                resultIntent.putExtra("IS_PLAYBACK_DELETE", isDeleted)
                onBackPressed()
            }
        }

    }

    /**
     * Opens the media list viewer at the tapped index with editing off.
     */
    override fun onImageClick(mImageUrlList: ArrayList<Media>, position: Int) {
        val intent = Intent(this, FeedViewMediaListActivity::class.java)
        intent.putExtra("video_path", mImageUrlList)
        intent.putExtra("position", position)
        intent.putExtra("can_edit", false)
        startActivity(intent)
    }

    /**
     * Request 111 brings back the updated replies, which onActivityResult applies to the row at
     * this position.
     */
    override fun onReplyClick(commentModel: Comment, position: Int) {
        val intent = Intent(this, ReadCommentActivity::class.java)
        intent.putExtra("key_comment", commentModel)
        intent.putExtra("key_feed_id", feedId)
        intent.putExtra("position", position)
        startActivityForResult(intent, 111)
    }

    override fun onUserClick(userId: Int) {
        val intent = Intent(this, UserProfileFeedActivity::class.java)
        intent.putExtra("user_id", userId)
        startActivity(intent)
    }


    /**
     * Every exit through here reports RESULT_OK with resultIntent, keeping the extras the helpers
     * added, plus the comment count, list position and current model; these puts overwrite
     * same-key extras set earlier, such as KEY_FEED_POST from ShowPostMenuDialogCallback.
     */
    override fun onBackPressed() {
        resultIntent.putExtra("key_comment", feedModel?.info?.commentCount)
        resultIntent.putExtra("position", position)
        resultIntent.putExtra("KEY_FEED_POST", feedModel)
        setResult(Activity.RESULT_OK, resultIntent)
        super.onBackPressed()
    }

    override fun onCommentLongClick(commentModel: Comment, position: Int) {

    }

    /**
     * The extras are read before super.onCreate. get plus toString accepts the id as either type,
     * so 42 becomes "42", and a missing extra gives an empty string.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        feedId = intent.extras?.get("key_feed_id")?.toString() ?: "" // the search results put it as an Int
        feedModel = intent.getParcelableExtra("key_feed_model")
        position = intent.getIntExtra("position", 0)
        openCommentOnStart = intent.getBooleanExtra("key_comment", false)
        super.onCreate(savedInstanceState)
    }

    companion object

}
