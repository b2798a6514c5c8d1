/*
 * Backs a RecyclerView feed with three row kinds, a create-post header, a loading/error footer and
 * ordinary posts, all held in one list of FeedModelOld. onCreateViewHolder picks a holder from the
 * item type, and onBindViewHolder hands the item at that position to the holder. Post holders send
 * every tap and every lazy data request back through the FeedPostListener given at construction,
 * and requests answer through the nested Request*Callback interfaces. The add*Model methods store
 * such results on the item at a position, so a later bind draws them without asking again. The
 * public mutators change the list in place and then send the matching RecyclerView notification.
 */
package com.melnevex.garvato.flow.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.drawToBitmap
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.FeedServiceArticleView
import com.melnevex.garvato.custom.view.LiveView
import com.melnevex.garvato.custom.view.MediaGridView
import com.melnevex.garvato.databinding.ItemFeedPostBinding
import com.melnevex.garvato.extension.notifyItemChangedNoAnimation
import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.home.listener.FeedPostListener
import com.melnevex.garvato.flow.home.model.FeedCommentModel
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DelayOnClickHelper
import com.melnevex.garvato.helper.ErrorHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.services.model.enums.FeedType
import com.melnevex.garvato.utils.UserGuestUtils
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime

class FeedPostAdapter(
        private val mContext: Context,
        private val disposable: CompositeDisposable?,
        val mFeedPostListener: FeedPostListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index 0 is treated as the create-post header by getItemId and addPost, and the loading row,
     * when present, is the last entry.
     */
    private val feedModelList = ArrayList<FeedModelOld>()
    /**
     * Drawn in the header and as the viewer's own avatar beside comment previews. Assigning it
     * directly redraws nothing; setUserImage also refreshes row 0.
     */
    var mUserImageUrl: String? = null
    /**
     * Only read inside addFeedList, where it records the list size before appending.
     */
    private var feedInsertPosition = 0

    /**
     * Handed to FeedPostListener.onRequestLive from bindView for both live and playback posts.
     * onRequestFinish receives the loaded model and onRequestError the failure.
     */
    interface RequestLiveCallback {
        fun onRequestFinish(liveModel: LiveModel)
        fun onRequestError(e: Throwable)
    }

    interface RequestLivePlaybackCallback {
        fun onRequestFinish(liveReplayModel: LiveReplayModel)
        fun onRequestError(e: Throwable)
    }

    /**
     * Passed to onRequestArticle when a post links an article whose model is not cached on the
     * item yet.
     */
    interface RequestArticleCallback {
        fun onRequestFinish(articleByIdModel: ShortArticleModel)
        fun onRequestError(e: Throwable)
    }

    /**
     * Passed to onRequestService when a post links a service whose model is not cached on the item
     * yet.
     */
    interface RequestServiceCallback {
        fun onRequestFinish(servicesModel: ServicesModel)
        fun onRequestError(e: Throwable)
    }

    /**
     * Passed to onRequestQuiz when a post links a quiz whose model is not cached on the item yet.
     */
    interface RequestQuizCallback {
        fun onRequestFinish(quizInfoModel: QuizInfoModel)
        fun onRequestError(e: Throwable)
    }

    /**
     * Counts every entry, so the header and a trailing loading row are included, just as in
     * getItemCount.
     */
    fun getFeedSize(): Int = feedModelList.size

    override fun getItemCount(): Int = feedModelList.size

    fun getItem(position: Int): FeedModelOld = feedModelList[position]

    /**
     * Position 0 gets this id whatever item sits there. Every other position uses the model's own
     * id, so duplicate model ids give duplicate item ids.
     */
    override fun getItemId(position: Int): Long {
        // The create-post header always keeps the same id
        return if (position == 0) {
            Integer.MAX_VALUE.toLong()
        } else {
            getItem(position).id.toLong()
        }
    }

    /**
     * Only CREATE_POST and LOADING get their own view types. Every other feed type, with or
     * without a single video, maps to NORMAL and so to a FeedPostViewHolder.
     */
    override fun getItemViewType(position: Int): Int {

        return when (getItem(position).type) {
            FeedType.CREATE_POST -> FeedType.CREATE_POST.value
            FeedType.LOADING -> FeedType.LOADING.value
            else -> if (getItem(position).isOneVideoInModel()) {
                FeedType.NORMAL.value
            } else
                FeedType.NORMAL.value
        }
    }

    /**
     * Runs each time a post row is attached again. The caption view is switched off and then on,
     * so after every attach it ends enabled whatever state it was left in.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is FeedPostViewHolder) {
            holder.binding.feedPostHeaderView.expandableTextview.isEnabled = false
            holder.binding.feedPostHeaderView.expandableTextview.setIsEnable(false)

            holder.binding.feedPostHeaderView.expandableTextview.isEnabled = true
            holder.binding.feedPostHeaderView.expandableTextview.setIsEnable(true)
        }
    }

    /**
     * A nested class rather than inner, so it holds no adapter reference. Its click wiring and
     * avatar loading happen in onBindViewHolder.
     */
    open class FeedCreatePostViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal var mImgUserProfile: ImageView
        internal var mBtnImage: ImageView
        internal var mBtnLive: ImageView
        internal var mBtnService: ImageView
        internal var mTxtPost: TextView

        init {
            mImgUserProfile = view.findViewById(R.id.img_user_profile)
            mBtnImage = view.findViewById(R.id.btn_image)
            mBtnLive = view.findViewById(R.id.btn_live)
            mBtnService = view.findViewById(R.id.btn_service)
            mTxtPost = view.findViewById(R.id.txt_post)
        }
    }

    /**
     * Shows one of three states chosen by the item's caption text: "loading" shows the spinner,
     * "error" shows the reload button, and anything else hides both.
     */
    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal var mFeedProgressBar: ProgressBar
        internal var mBtnReloadFeed: LinearLayout
        internal var mTxtReload: ImageView

        init {
            mFeedProgressBar = view.findViewById(R.id.feed_progress_bar)
            mBtnReloadFeed = view.findViewById(R.id.btn_reload_feed)
            mTxtReload = view.findViewById(R.id.img_reload)
        }

        fun bind(feedModel: FeedModelOld, listener: FeedPostListener) {
            // Set on every bind, whatever the state, so a reload tap reaches the listener only
            // while the button is visible.
            mBtnReloadFeed.setOnClickListener { listener.onReloadClick() }
            if (feedModel.caption == "loading") {
                mFeedProgressBar.visibility = View.VISIBLE
                mBtnReloadFeed.visibility = View.GONE
            } else if (feedModel.caption == "error") {
                mFeedProgressBar.visibility = View.GONE
                mBtnReloadFeed.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the spinner's space, so the row height stays
                // the same as in the loading state.
                mFeedProgressBar.visibility = View.INVISIBLE
                mBtnReloadFeed.visibility = View.GONE
            }
        }
    }

    /**
     * View types other than the CREATE_POST and LOADING values all inflate the post layout through
     * view binding and pass the adapter's disposable to the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            FeedType.CREATE_POST.value -> {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.feed_create_post_view,
                        parent,
                        false
                )
                FeedCreatePostViewHolder(view)
            }
            FeedType.LOADING.value -> {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.item_feed_loading,
                        parent,
                        false
                )
                LoadingViewHolder(view)
            }
            else -> {
                val binding =
                        ItemFeedPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FeedPostViewHolder(binding, disposable)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeedCreatePostViewHolder -> {
                // isProvider on the header item itself decides whether the live and service
                // buttons show. Provider status is not read from any post's user here.
                val item = getItem(position)
                holder.apply {
                    ImageLoaderHelper.loadWithCircleCrop(
                            mContext,
                            mImgUserProfile,
                            mUserImageUrl,
                            R.drawable.no_user_image
                    )
                    mTxtPost.setOnClickListener { mFeedPostListener.onCreatePostClick() }

                    mBtnImage.setOnClickListener { mFeedPostListener.onPostImageClick() }

                    mBtnLive.setOnClickListener { mFeedPostListener.onPostLiveClick() }

                    mBtnService.setOnClickListener { mFeedPostListener.onPostServiceClick() }

                    if (item.isProvider) {
                        mBtnLive.visibility = View.VISIBLE
                        mBtnService.visibility = View.VISIBLE
                    } else {
                        mBtnLive.visibility = View.GONE
                        mBtnService.visibility = View.GONE
                    }
                }
            }
            is FeedPostViewHolder -> {
                val item = getItem(position)
                holder.bindView(item, mFeedPostListener, position)
            }
            is LoadingViewHolder -> {
                val item = getItem(position)
                holder.bind(item, mFeedPostListener)
            }
        }
    }

    /**
     * Appends a page and announces only the new range. Example: with 10 items and 5 added,
     * positions 10 to 14 are reported as inserted.
     */
    fun addFeedList(feedModelList: List<FeedModelOld>) {
        feedInsertPosition = this.feedModelList.size
        this.feedModelList.addAll(feedModelList)
        notifyItemRangeInserted(feedInsertPosition, feedModelList.size)
    }

    fun addFeedModel(feedModel: FeedModelOld) {
        feedModelList.add(feedModel)
        notifyDataSetChanged()
    }

    /**
     * Resets the caption so the loading row starts with both spinner and reload button hidden. Its
     * id is one below the header's Integer.MAX_VALUE, so the two fixed ids differ.
     */
    fun addFeedLoadingModel(feedModel: FeedModelOld) {
        feedModel.caption = ""
        // Fixed id for the loading item
        feedModel.id = 2147483646
        feedModelList.add(feedModel)
        notifyItemInserted(feedModelList.size)
    }

    /**
     * Returns false for an empty list, so the three loading methods below do nothing until a
     * LOADING item is last.
     */
    private fun isLoadingAtEnd(): Boolean {
        return if (feedModelList.size > 0) {
            feedModelList[feedModelList.size - 1].type == FeedType.LOADING
        } else {
            false
        }
    }

    /**
     * Removes only a trailing LOADING item. A loading row anywhere else stays in place.
     */
    fun removeLoadingModel() {
        var size = feedModelList.size
        if (isLoadingAtEnd()) {
            size -= 1
            feedModelList.removeAt(size)
            notifyDataSetChanged()
        }
    }

    /**
     * Switches the trailing loading row to its spinner state by setting caption "loading", which
     * LoadingViewHolder.bind reads on the refreshed row.
     */
    fun showLoading() {
        var size = feedModelList.size
        if (isLoadingAtEnd()) {
            size -= 1
            feedModelList[size].caption = "loading"
            notifyItemChanged(size)
        }
    }

    /**
     * Switches the trailing loading row to show the reload button by setting caption "error".
     */
    fun showLoadingError() {
        var size = feedModelList.size
        if (isLoadingAtEnd()) {
            size -= 1
            feedModelList[size].caption = "error"
            notifyItemChanged(size)
        }
    }

    /**
     * Copies only the preview comment from the given model and redraws the row through
     * notifyItemChangedNoAnimation. Other fields keep their old values.
     */
    fun updatePreviewComment(position: Int, feedModel: FeedModelOld) {
        feedModelList[position].comment = feedModel.comment
        notifyItemChangedNoAnimation(position)
    }

    fun updateCommentCount(commentCount: Int, position: Int) {
        feedModelList[position].commentCount = commentCount
        notifyItemChanged(position)
    }

    /**
     * Copies just the comment count, like state, like count and donate total, leaving caption,
     * media and attachments as they were.
     */
    fun updatePost(position: Int, feedModel: FeedModelOld) {
        feedModelList[position].apply {
            commentCount = feedModel.commentCount
            isLiked = feedModel.isLiked
            likeCount = feedModel.likeCount
            donateTotal = feedModel.donateTotal
        }
        notifyItemChangedNoAnimation(position)
    }

    /**
     * Rows after the removed one shift up by one. Click handlers read adapterPosition when tapped,
     * so they follow the shift without a rebind.
     */
    fun deletePost(position: Int) {
        feedModelList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Kept in the list but drawn at 0.3 alpha by bindView. showPost restores full alpha.
     */
    fun hidePost(position: Int) {
        feedModelList[position].isHidden = true
        notifyItemChanged(position)
    }

    fun showPost(position: Int) {
        feedModelList[position].isHidden = false
        notifyItemChanged(position)
    }

    /**
     * Inserts just below the header at index 0, so the list must already hold at least one item,
     * or ArrayList.add throws. The listener is then asked to restore the scroll position.
     */
    fun addPost(feedModel: FeedModelOld) {
        feedModelList.add(1, feedModel)
        notifyItemInserted(1)

        mFeedPostListener.onRestoreScroll()
    }

    fun setUserImage(url: String?) {
        mUserImageUrl = url
        notifyItemChanged(0)
    }

    /**
     * Holds one bound post. The per-holder disposable is used only to build VerifyEmailController
     * on like taps.
     */
    inner class FeedPostViewHolder(val binding: ItemFeedPostBinding, val disposable: CompositeDisposable?) : RecyclerView.ViewHolder(binding.root) {

        val context = binding.root.context

        /**
         * Sets the footer icons once per holder. bindView reloads only the heart, because that
         * icon is the only one that depends on the post.
         */
        init {

            ImageLoaderHelper.load(
                    context,
                    binding.feedPostFooterView.imgHearth,
                    R.drawable.ic_heart
            )

            ImageLoaderHelper.load(
                    context,
                    binding.feedPostFooterView.imgComment,
                    R.drawable.ic_comment_bubble
            )

            ImageLoaderHelper.load(
                    context,
                    binding.feedPostFooterView.imgViewCount,
                    R.drawable.ic_viewer_live
            )

            ImageLoaderHelper.load(
                    context,
                    binding.feedPostFooterView.imgShare,
                    R.drawable.ic_post_share
            )

        }

        /**
         * Redraws every part of the holder on each bind, because holders are reused for other
         * posts. The position argument is the bind-time index passed to lazy requests, while click
         * handlers read adapterPosition at tap time.
         */
        fun bindView(feedModel: FeedModelOld, feedPostListener: FeedPostListener, position: Int) {
            val userModel = feedModel.user

            if (feedModel.isHidden) {
                binding.postRootView.alpha = 0.3f
            } else {
                binding.postRootView.alpha = 1.0f
            }

            binding.feedPostHeaderView.headerProfileView.txtUserName.text = userModel?.nickname

            ImageLoaderHelper.loadWithCircleCrop(
                    context,
                    binding.feedPostHeaderView.headerProfileView.imgUserProfile,
                    userModel?.profileImageUrl,
                    R.drawable.no_user_image
            )

            // createDate is parsed by Joda DateTime and shown as relative time through
            // DateTimeHelper.
            binding.feedPostHeaderView.headerProfileView.txtCreateDate.text =
                    DateTimeHelper.calculateTimeAgo(context, DateTime(feedModel.createDate).toDate())

            binding.feedPostHeaderView.headerProfileView.verifiedBadgeView.setView(userModel?.verification)

            binding.feedPostHeaderView.headerProfileView.apply {
                btnPostMenu.visibility = if (UserGuestUtils.isUserGuest())
                    View.GONE else View.VISIBLE
                btnPostMenu.setOnClickListener {
                    // Passes a bitmap snapshot of the whole row taken at tap time, along with the
                    // post and its current position.
                    feedPostListener.onMenuClick(feedModel, adapterPosition, itemView.drawToBitmap())
                }

                imgUserProfile.setOnClickListener {
                    feedModel.user?.let { feedPostListener.onUserClick(it) }
                }

                txtUserName.setOnClickListener {
                    feedModel.user?.let { feedPostListener.onUserClick(it) }
                }
            }

            binding.feedPostFooterView.apply {
                // Zero counts hide their labels, so a post with no likes, comments or donations
                // shows bare icons.
                txtLikeCount.visibility = if (feedModel.likeCount == 0) View.GONE else View.VISIBLE
                txtCommentCount.visibility = if (feedModel.commentCount == 0) View.GONE else View.VISIBLE
                txtDonateCount.visibility = if (feedModel.donateTotal == 0) View.GONE else View.VISIBLE

                txtLikeCount.text = feedModel.getLikeCountText(context)
                txtCommentCount.text = feedModel.getCommentCountText(context)
                txtDonateCount.text = feedModel.getDonateCountText(context)

                txtViewCount.text = feedModel.viewCount.toString()
                txtShareCount.text = feedModel.shareCount.toString()

                groupComment.setOnClickListener {
                    feedPostListener.onCommentClick(feedModel, adapterPosition, feedModel.commentCount, false)
                }

                // The donate button shows only when the post's author is non-null and a provider.
                btnDonate.visibility = if (userModel != null && userModel.isProvider)
                    View.VISIBLE else View.GONE
                btnDonate.setOnClickListener {
                    mFeedPostListener.onDonateClick(feedModel, adapterPosition)
                }

                if (feedModel.isLiked) {
                    ImageLoaderHelper.load(
                            context,
                            binding.feedPostFooterView.imgHearth,
                            R.drawable.ic_heart_fill
                    )
                } else {
                    ImageLoaderHelper.load(
                            context,
                            binding.feedPostFooterView.imgHearth,
                            R.drawable.ic_heart
                    )
                }

                // Guests get a dialog instead of a like. The guest check is made at bind time, so
                // a login change needs a rebind to swap handlers.
                if (UserGuestUtils.isUserGuest()) {
                    groupLike.setOnClickListener {
                        mFeedPostListener.onShowDialogUserGuest()
                    }
                } else {
                    // DelayOnClickHelper runs the two callbacks below with 600 ms passed in.
                    // onClick flips the like locally and swaps the icon straight away, and only
                    // onDelayClick reports the like to the listener through onLikeClick.
                    DelayOnClickHelper.onHandlerOneClick(groupLike, 600L,
                            object : DelayOnClickHelper.HandlerClickListener {
                                override fun onClick() {

                                    if (!UserGuestUtils.isUserGuest()) {

                                        val controller = VerifyEmailController(context, disposable)

                                        if (controller.checkIsEmailVerify(
                                                        true,
                                                        FeatureVerifyEmailType.Like
                                                )) {
                                            // Optimistic toggle on the bound model. Example:
                                            // likeCount 5 and not liked becomes 6 and liked with a
                                            // filled heart, and a second flip returns it to 5.
                                            if (feedModel.isLiked) {
                                                feedModel.apply {
                                                    likeCount -= 1
                                                    isLiked = false
                                                }

                                                ImageLoaderHelper.load(
                                                        context,
                                                        binding.feedPostFooterView.imgHearth,
                                                        R.drawable.ic_heart
                                                )
                                            } else {
                                                feedModel.apply {
                                                    likeCount += 1
                                                    isLiked = true
                                                }

                                                ImageLoaderHelper.load(
                                                        context,
                                                        binding.feedPostFooterView.imgHearth,
                                                        R.drawable.ic_heart_fill
                                                )
                                            }
                                            binding.feedPostFooterView.txtLikeCount.text = feedModel.getLikeCountText(context)
                                        }
                                    }

                                    // Recomputed even when the email check fails, so the label's
                                    // visibility always matches the current count.
                                    binding.feedPostFooterView.txtLikeCount.visibility =
                                            if (feedModel.likeCount == 0) View.GONE else View.VISIBLE
                                }

                                override fun onDelayClick() {

                                    val controller = VerifyEmailController(context, disposable)

                                    if (controller.checkIsEmailVerify(
                                                    false,
                                                    FeatureVerifyEmailType.Like
                                            )) {

                                        feedPostListener.onLikeClick(feedModel, adapterPosition)
                                    }
                                }
                            })
                }

                groupShare.setOnClickListener {
                    feedPostListener.onShareClick(feedModel)
                }
            }

            itemView.setOnClickListener {
                feedPostListener.onPostClick(feedModel, adapterPosition)
            }

            val comment = feedModel.comment
            // A comment whose id equals a fresh FeedCommentModel's noCommentModelId counts as no
            // comment. Then both the preview and the add-comment row are hidden.
            if (comment != null && comment.id != FeedCommentModel().noCommentModelId) {
                binding.groupPreviewComment.visibility = View.VISIBLE
                binding.groupAddComment.visibility = View.VISIBLE

                comment.apply {
                    ImageLoaderHelper.loadWithCircleCrop(
                            context,
                            binding.imgUserPreviewComment,
                            this.user?.profileImageUrl,
                            R.drawable.no_user_image
                    )
                    binding.txtCommentUsername.text = this.user?.nickname
                    binding.txtCommentPreview.text = this.comment
                    binding.commentVerifiedBadgeView.setView(this.user?.verification)

                    ImageLoaderHelper.loadWithCircleCrop(
                            context,
                            binding.imgMyProfileComment,
                            mUserImageUrl,
                            R.drawable.no_user_image
                    )
                }

                binding.groupPreviewComment.setOnClickListener {
                    feedPostListener.onCommentClick(feedModel, adapterPosition, feedModel.commentCount, false)
                }

                binding.groupAddComment.setOnClickListener {
                    // The last argument is true only for the add-comment row, which separates it
                    // from opening the comment list.
                    feedPostListener.onCommentClick(feedModel, adapterPosition, feedModel.commentCount, true)
                }
            } else {
                binding.groupPreviewComment.visibility = View.GONE
                binding.groupAddComment.visibility = View.GONE
            }

            // Clears the previous post's attachment view and tap handler. The parent checks in the
            // request callbacks below depend on this removal to detect a holder that has moved on.
            binding.contentContainer.removeAllViews()
            binding.contentContainer.setOnClickListener(null)

            val feedCaption = feedModel.caption
            if (!feedCaption.isNullOrEmpty()) {
                binding.feedPostHeaderView.expandableTextview.visibility = View.VISIBLE
                // The caption is shown unexpanded, and tapping its text opens the post like
                // tapping the row does.
                binding.feedPostHeaderView.expandableTextview.setCanExpand(false)
                binding.feedPostHeaderView.expandableTextview.setTextContent(feedCaption)
                binding.feedPostHeaderView.expandableTextview.setTextOnClickListener {
                    feedPostListener.onPostClick(feedModel, adapterPosition)
                }
                binding.feedPostHeaderView.expandableTextview.setTextSelection()
            } else {
                binding.feedPostHeaderView.expandableTextview.visibility = View.GONE
            }

            // A grid is added only when files is non-empty and getMediaList also yields media.
            // Tapping a tile reports the tile index, not the adapter position.
            if (!feedModel.files.isNullOrEmpty() && feedModel.getMediaList().isNotEmpty()) {
                val mediaGridView = MediaGridView(context).apply {
                    setMediaUrlList(feedModel.getMediaList())
                }
                mediaGridView.setMediaListListener(object : MediaGridView.MediaGridViewListener {
                    override fun onImageClick(mImageUrlList: ArrayList<Media>, position: Int) {
                        feedPostListener.onMediaClick(feedModel, position)
                    }

                })
                binding.contentContainer.addView(mediaGridView)
            }

            // A null or blank actionUrl becomes an empty string, so no attachment view is built.
            val mActionUrl: String = if (feedModel.actionUrl.isNullOrBlank()) {
                ""
            } else {
                feedModel.actionUrl!!
            }

            // Branches are checked in order, and the first substring found wins. A URL containing
            // both "article" and "live" is drawn as an article.
            if (mActionUrl.isNotBlank()) {
                if (mActionUrl.contains("article")) {
                    // The id follows "article/", whose 8 characters are skipped. Example:
                    // ".../article/42" yields 42, and a tail that is not a plain integer yields 0.
                    val articleId = mActionUrl.substring(mActionUrl.indexOf("article/") + 8).toIntOrNull()
                            ?: 0
                    val articleView = FeedServiceArticleView(context)
                    binding.contentContainer.addView(articleView)

                    // A cached model is drawn at once. Otherwise the listener fetches it and the
                    // view stays empty until the callback fills it. A failed request leaves the
                    // view empty with no tap handler.
                    if (feedModel.articleByIdModel != null) {
                        articleView.setArticleView(feedModel.articleByIdModel)
                        binding.contentContainer.setOnClickListener {
                            feedPostListener.onSchemeClick(feedModel, mActionUrl)
                        }
                    } else {
                        feedPostListener.onRequestArticle(articleId, position, object : RequestArticleCallback {
                            override fun onRequestError(e: Throwable) {

                            }

                            override fun onRequestFinish(articleByIdModel: ShortArticleModel) {
                                // A late result is dropped once the holder is bound to another post, whose bind
                                // removed this view.
                                if (articleView.parent != binding.contentContainer) return
                                articleView.setArticleView(articleByIdModel)
                                binding.contentContainer.setOnClickListener {
                                    feedPostListener.onSchemeClick(feedModel, mActionUrl)
                                }
                            }
                        })

                    }

                } else if (mActionUrl.contains("service")) {
                    // Same parsing as for articles: the 8 characters of "service/" are skipped,
                    // and a tail that is not an integer gives 0.
                    val serviceId = mActionUrl.substring(mActionUrl.indexOf("service/") + 8).toIntOrNull()
                            ?: 0
                    val serviceView = FeedServiceArticleView(context)
                    binding.contentContainer.addView(serviceView)

                    if (feedModel.serviceModel != null) {
                        serviceView.setServiceView(feedModel.serviceModel)
                        binding.contentContainer.setOnClickListener {
                            feedPostListener.onSchemeClick(feedModel, mActionUrl)
                        }

                    } else {
                        feedPostListener.onRequestService(serviceId, position, object : RequestServiceCallback {
                            override fun onRequestFinish(servicesModel: ServicesModel) {
                                // Same guard as the article callback: the result is dropped if
                                // this view was removed by a later bind.
                                if (serviceView.parent != binding.contentContainer) return
                                serviceView.setServiceView(servicesModel)
                                binding.contentContainer.setOnClickListener {
                                    feedPostListener.onSchemeClick(feedModel, mActionUrl)
                                }
                            }

                            override fun onRequestError(e: Throwable) {

                            }
                        })
                    }

                } else if (mActionUrl.contains("playback")) {
                    // Playback is checked before the plain live branch. The id follows
                    // "playback/", 9 characters, so ".../playback/7" gives 7.
                    val liveReplayId = mActionUrl.substring(mActionUrl.indexOf("playback/") + 9).toIntOrNull()
                            ?: 0
                    val liveView = LiveView(context)
                    binding.contentContainer.addView(liveView)

                    val feedLiveModel = feedModel.liveModel
                    if (feedLiveModel != null) {
                        liveView.setLive(feedLiveModel)
                        binding.contentContainer.setOnClickListener {
                            feedPostListener.onLiveClick(feedLiveModel, adapterPosition)
                        }
                    } else {
                        feedPostListener.onRequestLive(liveReplayId, position, object : RequestLiveCallback {
                            override fun onRequestFinish(liveModel: LiveModel) {
                                if (liveView.parent != binding.contentContainer) return
                                liveView.setLive(liveModel)
                                binding.contentContainer.setOnClickListener {
                                    feedPostListener.onLiveClick(liveModel, adapterPosition)
                                }
                            }

                            // Only a 404 from ErrorHelper's model changes the UI: the view shows
                            // its removed state and the container tap is cleared. Other errors
                            // leave it as it was.
                            override fun onRequestError(e: Throwable) {
                                if (liveView.parent != binding.contentContainer) return
                                val errorModel = ErrorHelper.getErrorModel(e)
                                if (errorModel?.errorCode == 404) {
                                    feedModel.liveModel?.isRemove = true
                                    liveView.setReplayWasRemove(true)

                                    binding.contentContainer.setOnClickListener(null)
                                }
                            }
                        })
                    }

                    // Runs right after the request is issued, so the removed state comes from the
                    // cached model only. A null liveModel always takes the not-removed branch.
                    if (feedModel.liveModel != null && feedModel.liveModel?.isRemove!!) {
                        liveView.setReplayWasRemove(true)
                        binding.contentContainer.setOnClickListener(null)
                    } else {
                        liveView.setReplayWasRemove(false)
                    }

                } else if (mActionUrl.contains("live")) {
                    // Skips the 5 characters of "live/". Example: ".../live/15" gives 15.
                    val liveId = mActionUrl.substring(mActionUrl.indexOf("live/") + 5).toIntOrNull()
                            ?: 0

                    val liveView = LiveView(context)
                    binding.contentContainer.addView(liveView)

                    val feedLiveModel = feedModel.liveModel
                    if (feedLiveModel != null) {
                        liveView.setLive(feedLiveModel)
                        binding.contentContainer.setOnClickListener {
                            feedPostListener.onLiveClick(feedLiveModel, adapterPosition)
                        }
                    } else {
                        feedPostListener.onRequestLive(liveId, position, object : RequestLiveCallback {
                            override fun onRequestFinish(liveModel: LiveModel) {
                                if (liveView.parent != binding.contentContainer) return
                                liveView.setLive(liveModel)
                                binding.contentContainer.setOnClickListener {
                                    feedPostListener.onLiveClick(liveModel, adapterPosition)
                                }
                            }

                            // Handled exactly like the playback error callback: on a 404 the view
                            // shows its removed state and loses its tap handler.
                            override fun onRequestError(e: Throwable) {
                                if (liveView.parent != binding.contentContainer) return
                                val errorModel = ErrorHelper.getErrorModel(e)
                                if (errorModel?.errorCode == 404) {
                                    feedModel.liveModel?.isRemove = true
                                    liveView.setReplayWasRemove(true)

                                    binding.contentContainer.setOnClickListener(null)
                                }
                            }
                        })

                    }

                    if (feedModel.liveModel != null && feedModel.liveModel?.isRemove!!) {
                        liveView.setReplayWasRemove(true)
                        binding.contentContainer.setOnClickListener(null)
                    } else {
                        liveView.setReplayWasRemove(false)
                    }

                } else if (mActionUrl.contains("quiz")) {
                    // First tries the whole tail after "quiz/". Example: ".../quiz/12" gives 12
                    // directly, while ".../quiz/12/start" gives null and so 0, which triggers the
                    // fallback below.
                    var quizId = mActionUrl.substring(mActionUrl.indexOf("quiz/") + 5).toIntOrNull()
                            ?: 0

                    // The id may be followed by "/start"
                    if (quizId == 0) {
                        // For ".../quiz/12/start", substringAfter gives "12/start" and
                        // substringBefore trims it to "12", so quizId becomes 12.
                        quizId = mActionUrl.substringAfter("quiz/").substringBefore("/start").toIntOrNull()
                                ?: 0
                    }

                    val quizView = FeedServiceArticleView(context)
                    binding.contentContainer.addView(quizView)

                    if (feedModel.quizInfoModel != null) {
                        quizView.setQuizView(feedModel.quizInfoModel)
                        binding.contentContainer.setOnClickListener {
                            feedPostListener.onSchemeClick(feedModel, mActionUrl)
                        }
                    } else {
                        feedPostListener.onRequestQuiz(quizId, position, object : RequestQuizCallback {
                            override fun onRequestFinish(quizInfoModel: QuizInfoModel) {
                                if (quizView.parent != binding.contentContainer) return
                                quizView.setQuizView(quizInfoModel)
                                binding.contentContainer.setOnClickListener {
                                    feedPostListener.onSchemeClick(feedModel, mActionUrl)
                                }
                            }

                            override fun onRequestError(e: Throwable) {

                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Both branches only mark the cached liveModel as removed and redraw the row. With no cached
     * liveModel, only the redraw happens.
     */
    fun removeLivePlayback(position: Int) {
        val feedModel = feedModelList[position]
        val actionUrl = feedModel.actionUrl ?: ""

        if (actionUrl.contains("live")) {
            feedModel.liveModel?.isRemove = true
            notifyItemChanged(position)

        } else if (actionUrl.contains("playback")) {
            feedModel.liveModel?.isRemove = true
            notifyItemChanged(position)
        }
    }

    /**
     * Stores a fetched live model so the next bind draws it without a request. Positions at or
     * past the end are ignored, and no redraw is requested.
     */
    fun addLiveModel(liveModel: LiveModel, position: Int) {
        if (feedModelList.size > position) {
            feedModelList[position].liveModel = liveModel
        }
    }

    /**
     * Stores the replay model on the item. The shown bindView never reads liveReplayModel, so this
     * does not change what a bind draws.
     */
    fun addPlaybackModel(liveReplayModel: LiveReplayModel, position: Int) {
        if (feedModelList.size > position) {
            feedModelList[position].liveReplayModel = liveReplayModel
        }
    }

    /**
     * Caches the article for later binds. Positions at or past the end are ignored, and the row is
     * not redrawn here.
     */
    fun addArticleModel(articleByIdModel: ShortArticleModel, position: Int) {
        if (feedModelList.size > position) {
            feedModelList[position].articleByIdModel = articleByIdModel
        }
    }

    /**
     * Caches the service for later binds, with the same size check and no redraw.
     */
    fun addServiceModel(servicesModel: ServicesModel, position: Int) {
        if (feedModelList.size > position) {
            feedModelList[position].serviceModel = servicesModel
        }
    }

    /**
     * Caches quiz info for later binds, with the same size check and no redraw.
     */
    fun addQuizModel(quizInfoModel: QuizInfoModel, position: Int) {
        if (feedModelList.size > position) {
            feedModelList[position].quizInfoModel = quizInfoModel
        }
    }

    /**
     * Applies the same flip as a like tap, but on the list entry, and then redraws the whole list.
     * Example: liked with 3 becomes not liked with 2.
     */
    fun changeLikeStatusPost(position: Int) {
        if (feedModelList[position].isLiked) {
            feedModelList[position].isLiked = false
            feedModelList[position].likeCount -= 1
        } else {
            feedModelList[position].isLiked = true
            feedModelList[position].likeCount += 1
        }
        notifyDataSetChanged()
    }

    /**
     * Empties the list, header and loading row included, so addPost and the loading methods need
     * new items before they act.
     */
    fun clearFeedPostList() {
        feedModelList.clear()
        notifyDataSetChanged()
    }
}
