/*
 * Shows a timeline in a RecyclerView: a fixed set of header rows first, then posts, a loading row
 * and an optional empty-state row, all held in one working list. Each row's FeedType picks its
 * view type, and the view type picks one of six view holders. Post rows build a preview from the
 * post's actionUrl. A preview uses a model already cached on the post, or asks TimelineListener
 * for it and fills the view in through a Request*Callback. The create-post, revenue and service
 * rows read adapter-level state at bind time (user, verification, service list, avatar, visibility
 * flag), so each setter of that state triggers a redraw. Every mutator edits the list in place and
 * then sends the matching notify call.
 */
package com.melnevex.garvato.flow.timeline.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.FeedServiceArticleView
import com.melnevex.garvato.custom.view.LiveView
import com.melnevex.garvato.custom.view.MediaGridView
import com.melnevex.garvato.databinding.ItemFeedPostBinding
import com.melnevex.garvato.extension.notifyItemChangedNoAnimation
import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.home.model.FeedCommentModel
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.flow.timeline.listener.TimelineListener
import com.melnevex.garvato.flow.userprofile.adapter.QaServiceAdapter
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.flow.userprofile.model.UserVerificationModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DelayOnClickHelper
import com.melnevex.garvato.helper.ErrorHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.services.model.enums.FeedType
import com.melnevex.garvato.services.model.enums.VerifyEmailStatus
import com.melnevex.garvato.services.model.enums.VerifyMobileStatus
import com.melnevex.garvato.utils.UserGuestUtils
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime
import unnamed.TimelineClickListener2
import unnamed.TimelineClickListener3
import unnamed.TimelineClickListener4
import unnamed.TimelineContentClickListener
import unnamed.TimelineItemClickListener
import unnamed.TimelineLiveClickListener

/**
 * The timelineHeader list seeds the working list and sets where new posts are inserted. The
 * disposable is handed to each post holder for its email-verification checks, and mContext
 * supplies strings for the service row.
 */
open class TimelineAdapter(
    private val mContext: Context,
    private val timelineHeader: ArrayList<FeedModelOld>,
    private val disposable: CompositeDisposable?,
    val mTimelineListener: TimelineListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The timeline listener, for the click listeners in unnamed/ that act on this adapter's rows. */
    val listener: TimelineListener get() = mTimelineListener

    /**
     * Each Request*Callback is passed to a TimelineListener request method with the row position.
     * The holder that made the request gets the fetched model through onRequestFinish, or the
     * failure through onRequestError.
     */
    interface RequestLiveCallback {
        fun onRequestFinish(liveModel: LiveModel)

        fun onRequestError(e: Throwable)
    }

    interface RequestLivePlaybackCallback {
        fun onRequestFinish(liveReplayModel: LiveReplayModel)

        fun onRequestError(e: Throwable)
    }

    interface RequestServiceCallback {
        fun onRequestFinish(servicesModel: ServicesModel)

        fun onRequestError(e: Throwable)
    }

    interface RequestQuizCallback {
        fun onRequestFinish(quizInfoModel: QuizInfoModel)

        fun onRequestError(e: Throwable)
    }

    interface RequestArticleCallback {
        fun onRequestFinish(articleByIdModel: ShortArticleModel)

        fun onRequestError(e: Throwable)
    }

    /**
     * Working list behind every position in this adapter. It starts as a copy of timelineHeader,
     * so header rows hold the first timelineHeader.size positions, and every mutator below indexes
     * into it.
     */
    private val feedList = ArrayList<FeedModelOld>()

    /**
     * Read only by RevenueHolder.bind to decide whether to show the verification warning.
     */
    private var verificationModel: UserVerificationModel? = null

    /**
     * Avatar shown on the create-post row. It is null until setUserImage runs, and then the
     * placeholder drawable is used.
     */
    private var userImageUrl: String? = null
    /**
     * Shared with ServiceQuestionHolder, which shows or hides its whole row depending on whether
     * this list is empty.
     */
    private val serviceModelList = ArrayList<ServicesModel>()
    /**
     * Profile shown by the revenue and service rows. When it is null, the revenue row is left
     * unbound and the service row skips its user-specific texts.
     */
    private var userModel: UserModel? = null
    /**
     * Only addFeedList sets and reads this, as the first index of the range it just appended.
     */
    private var insertPosition = 0
    /**
     * Toggled by showCreatePost. The create-post row stays in the list either way and is only
     * collapsed.
     */
    private var createPostVisible: Boolean = false

    /**
     * Copies the header rows in, so that clearFeedPostList and addPost can rely on them holding
     * the front of feedList.
     */
    init {
        feedList.addAll(timelineHeader)
        notifyDataSetChanged()
    }

    /**
     * Scans the whole list and keeps overwriting the result, so the last LOADING row wins. It
     * returns null when there is none, and then callers do nothing.
     */
    private fun findLoadingPosition(): Int? {
        var loadingPosition: Int? = null
        feedList.forEachIndexed { index, feedModelOld ->
            if (feedModelOld.type == FeedType.LOADING) {
                loadingPosition = index
            }
        }
        return loadingPosition
    }

    /**
     * Caches a fetched article on the row without redrawing it. The next bind of that row sees the
     * non-null model and skips the request. A position at or past the end is ignored.
     */
    fun addArticleModel(articleByIdModel: ShortArticleModel, position: Int) {
        if (feedList.size > position) {
            feedList[position].articleByIdModel = articleByIdModel
        }
    }

    /**
     * Appends a page and notifies only the new range. For example, with 10 rows and 5 new posts,
     * insertPosition is 10 and rows 10 to 14 are announced.
     */
    fun addFeedList(feedModelList: List<FeedModelOld>) {
        insertPosition = feedList.size
        feedList.addAll(feedModelList)
        notifyItemRangeInserted(insertPosition, feedModelList.size)
    }

    /**
     * The id ends as Int.MAX_VALUE - 1, because the second assignment replaces 1. The empty
     * caption makes LoadingViewHolder show neither spinner nor reload button until showLoading or
     * showLoadingError sets a caption.
     */
    fun addFeedLoadingModel() {
        val feedModel = FeedModelOld()
        feedModel.id = 1
        feedModel.type = FeedType.LOADING
        feedModel.caption = ""
        feedModel.id = Int.MAX_VALUE - 1
        feedList.add(feedModel)
        notifyItemInserted(feedList.size)
    }

    /**
     * Appends at the end and redraws everything, unlike addFeedList, which notifies a range.
     */
    fun addFeedModel(feedModel: FeedModelOld) {
        feedList.add(feedModel)
        notifyDataSetChanged()
    }

    /**
     * Caches the live model that bindView reads for both "live" and "playback" rows, with the same
     * bounds rule as addArticleModel.
     */
    fun addLiveModel(liveModel: LiveModel, position: Int) {
        if (feedList.size > position) {
            feedList[position].liveModel = liveModel
        }
    }

    /**
     * Stores liveReplayModel with the same bounds rule and no redraw.
     */
    fun addPlaybackModel(liveReplayModel: LiveReplayModel, position: Int) {
        if (feedList.size > position) {
            feedList[position].liveReplayModel = liveReplayModel
        }
    }

    /**
     * Inserts directly after the header rows. With 3 header rows the post goes to index 3, above
     * all older posts. The listener is then asked to restore the scroll position.
     */
    fun addPost(feedModel: FeedModelOld) {
        feedList.add(timelineHeader.size, feedModel)
        notifyItemInserted(timelineHeader.size)
        mTimelineListener.onRestoreScroll()
    }

    /**
     * Caches the quiz info for the quiz preview, with the same bounds rule and no redraw.
     */
    fun addQuizModel(quizInfoModel: QuizInfoModel, position: Int) {
        if (feedList.size > position) {
            feedList[position].quizInfoModel = quizInfoModel
        }
    }

    /**
     * Caches the service for the service preview, with the same bounds rule and no redraw.
     */
    fun addServiceModel(servicesModel: ServicesModel, position: Int) {
        if (feedList.size > position) {
            feedList[position].serviceModel = servicesModel
        }
    }

    /**
     * Flips the like flag and adjusts the count to match. A liked post with 4 likes becomes
     * unliked with 3, and an unliked post with 4 becomes liked with 5. Every row is redrawn.
     */
    fun changeLikeStatusPost(position: Int) {
        if (feedList[position].isLiked) {
            feedList[position].isLiked = false
            feedList[position].likeCount = feedList[position].likeCount - 1
        } else {
            feedList[position].isLiked = true
            feedList[position].likeCount = feedList[position].likeCount + 1
        }
        notifyDataSetChanged()
    }

    /**
     * Drops all posts, loading and placeholder rows, leaving only fresh copies of the header rows.
     */
    fun clearFeedPostList() {
        feedList.clear()
        feedList.addAll(timelineHeader)
        notifyDataSetChanged()
        notifyDataSetChanged()
    }

    /**
     * An index outside the list throws from removeAt before any notify call.
     */
    fun deletePost(position: Int) {
        feedList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getFeedSize(): Int {
        return feedList.size
    }

    /**
     * Direct index into feedList, so an out-of-range position throws.
     */
    fun getItem(position: Int): FeedModelOld {
        return feedList[position]
    }

    override fun getItemCount(): Int {
        return feedList.size
    }

    /**
     * Position 0 always reports Int.MAX_VALUE, whatever its item's id. Every other position
     * reports the item id widened to Long.
     */
    override fun getItemId(position: Int): Long {
        return if (position == 0) {
            Int.MAX_VALUE.toLong()
        } else {
            getItem(position).id.toLong()
        }
    }

    /**
     * Returns each FeedType's value as the view type integer, and onCreateViewHolder maps it back.
     * Every type not listed, video posts included, becomes NORMAL and so a post row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            FeedType.CREATE_POST -> FeedType.CREATE_POST.value
            FeedType.LOADING -> FeedType.LOADING.value
            FeedType.REVENUE -> FeedType.REVENUE.value
            FeedType.USER_SERVICE -> FeedType.USER_SERVICE.value
            FeedType.NO_DATA -> FeedType.NO_DATA.value
            else -> if (getItem(position).isOneVideoInModel())
                FeedType.NORMAL.value
            else
                FeedType.NORMAL.value
        }
    }

    /**
     * Counts only rows with a non-zero id and a non-null createDate, so any row lacking either is
     * not counted.
     */
    fun getTimelineSize(): Int {
        val filterdList = ArrayList<FeedModelOld>()
        feedList.forEach { feedModelOld ->
            if (feedModelOld.id != 0 && feedModelOld.createDate != null) {
                filterdList.add(feedModelOld)
            }
        }

        return filterdList.size
    }

    /**
     * The row stays in the list. A post row draws it at 30% opacity, and an empty-state row hides
     * its button.
     */
    fun hidePost(position: Int) {
        feedList[position].isHidden = true
        notifyItemChanged(position)
    }

    /**
     * Dispatches by holder class. The revenue and service rows are bound from adapter fields
     * rather than from the item at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeedCreatePostViewHolder) {
            val feedModelOld = getItem(position)
            // Hiding with GONE and 0x0 layout params keeps the row at its position but makes it
            // take no space. Showing it restores full width, wrapped height and a 10dp bottom
            // margin.
            if (createPostVisible) {
                holder.itemView.visibility = View.VISIBLE
                val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                params.setMargins(0, 0, 0, UIHelper.dpToPx(10))
                holder.itemView.layoutParams = params
            } else {
                holder.itemView.visibility = View.GONE
                val params = RecyclerView.LayoutParams(0, 0)
                holder.itemView.layoutParams = params
            }
            ImageLoaderHelper.loadWithCircleCrop(mContext, holder.mImgUserProfile, userImageUrl, R.drawable.no_user_image)
            // The same click-listener class is used for each control, with a different index per
            // control.
            holder.mTxtPost.setOnClickListener(TimelineClickListener2(this, 0))
            holder.mBtnImage.setOnClickListener(TimelineClickListener2(this, 1))
            holder.mBtnLive.setOnClickListener(TimelineClickListener2(this, 2))
            holder.mBtnService.setOnClickListener(TimelineClickListener2(this, 3))
            // The live and service buttons follow the isProvider flag of the header item itself,
            // not of the signed-in user.
            if (feedModelOld.isProvider) {
                holder.mBtnLive.visibility = View.VISIBLE
                holder.mBtnService.visibility = View.VISIBLE
            } else {
                holder.mBtnLive.visibility = View.GONE
                holder.mBtnService.visibility = View.GONE
            }

        } else if (holder is FeedPostViewHolder) {
            val feedModelOld = getItem(position)
            holder.bindView(feedModelOld, position)

        } else if (holder is LoadingViewHolder) {
            val feedModelOld = getItem(position)
            holder.bind(feedModelOld)
        } else if (holder is RevenueHolder) {
            holder.bind(userModel, verificationModel)

        } else if (holder is ServiceQuestionHolder) {
            holder.bind()
        } else if (holder is EmptyTimelineDataViewHolder) {
            val feedModelOld = getItem(position)

            holder.bind(feedModelOld)
        }
    }

    /**
     * Inflates the layout that matches the view type from getItemViewType. Any value not matched,
     * NORMAL included, gets a data-bound post holder that shares the adapter's disposable.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when {
            viewType == FeedType.CREATE_POST.value -> FeedCreatePostViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.feed_create_post_view,
                    parent,
                    false
                )
            )
            viewType == FeedType.LOADING.value -> LoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_feed_loading,
                    parent,
                    false
                )
            )
            viewType == FeedType.REVENUE.value -> RevenueHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.feed_revenue_view,
                    parent,
                    false
                )
            )
            viewType == FeedType.USER_SERVICE.value -> ServiceQuestionHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.feed_question_service_view, parent, false)
            )
            viewType == FeedType.NO_DATA.value -> EmptyTimelineDataViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_feed_empty_placeholder, parent, false)
            )
            else -> {
                val binding = ItemFeedPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FeedPostViewHolder(binding, disposable)
            }
        }
    }

    /**
     * Disables and then re-enables the caption view, in both of its enable setters, on every
     * attach. The view always ends enabled, whatever state it was in before.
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
     * Gathers every NO_DATA row first and then removes them in one pass, so duplicates are all
     * dropped. It redraws everything even when nothing was removed.
     */
    fun removeEmptyPlaceholder() {

        val mEmptyPlaceholderIndex = arrayListOf<FeedModelOld>()
        feedList.filter { it.type == FeedType.NO_DATA }.forEach {
            mEmptyPlaceholderIndex.add(it)
        }

        feedList.removeAll(mEmptyPlaceholderIndex)
        notifyDataSetChanged()
    }

    /**
     * A url containing "live" or "playback" marks the cached live model as removed and redraws the
     * row. The bind then shows the removed state. Without a cached live model, the row is only
     * redrawn.
     */
    fun removeLivePlayback(position: Int) {
        val feedModel = feedList[position]

        if ((feedModel.actionUrl
                ?: "").contains("live")
        ) {
            feedModel.liveModel?.isRemove = true
            notifyItemChanged(position)
        } else if ((feedModel.actionUrl ?: "").contains("playback")) {
            feedModel.liveModel?.isRemove = true
            notifyItemChanged(position)
        }

    }

    /**
     * Removes only the last LOADING row found. It does nothing when there is none.
     */
    fun removeLoadingModel() {
        findLoadingPosition()?.let {
            feedList.removeAt(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the service row.
     */
    fun setServiceModelList(serviceModelList: List<ServicesModel>) {
        this.serviceModelList.clear()
        this.serviceModelList.addAll(serviceModelList)
        notifyDataSetChanged()
    }

    /**
     * Only position 0 is redrawn, which is where the create-post header row is expected to sit.
     */
    fun setUserImage(url: String?) {
        userImageUrl = url
        notifyItemChanged(0)
    }

    /**
     * A full redraw is needed because both the revenue and service rows read this field at bind
     * time.
     */
    fun setUserModel(userModel: UserModel?) {
        this.userModel = userModel
        notifyDataSetChanged()
    }

    /**
     * Read only by the revenue row. A full redraw makes that row pick up the new statuses.
     */
    fun setUserVerificationStatus(userVerificationModel: UserVerificationModel) {
        verificationModel = userVerificationModel
        notifyDataSetChanged()
    }

    /**
     * The create-post row reads the flag only while it is bound, hence the redraw.
     */
    fun showCreatePost(isShow: Boolean) {
        createPostVisible = isShow
        notifyDataSetChanged()
    }

    /**
     * Sets the caption to "loading", which LoadingViewHolder.bind turns into a visible spinner.
     */
    fun showLoading() {
        findLoadingPosition()?.let {

            feedList[it].caption = "loading"
            notifyItemChanged(it)
        }

    }

    /**
     * Sets the caption to "error", which LoadingViewHolder.bind turns into the reload button.
     */
    fun showLoadingError() {
        findLoadingPosition()?.let {
            feedList[it].caption = "error"
            notifyItemChanged(it)
        }
    }

    /**
     * Undoes hidePost, bringing a post row back to full opacity.
     */
    fun showPost(position: Int) {
        feedList[position].isHidden = false
        notifyItemChanged(position)
    }

    /**
     * Replaces only the count, and the row is redrawn with the normal change animation.
     */
    fun updateCommentCount(commentCount: Int, position: Int) {
        feedList[position].commentCount = commentCount
        notifyItemChanged(position)
    }

    /**
     * Copies four counters onto the existing item instead of replacing it, so cached article,
     * service, quiz and live models on that row survive.
     */
    fun updatePost(position: Int, feedModel: FeedModelOld) {
        feedList[position].commentCount = feedModel.commentCount
        feedList[position].isLiked = feedModel.isLiked
        feedList[position].likeCount = feedModel.likeCount
        feedList[position].donateTotal = feedModel.donateTotal
        this.notifyItemChangedNoAnimation(position)

    }

    /**
     * Replaces only the preview comment. The row is redrawn without animation.
     */
    fun updatePreviewComment(position: Int, feedModel: FeedModelOld) {
        this.feedList[position].comment = feedModel.comment
        this.notifyItemChangedNoAnimation(position)
    }

    /**
     * Shows the item's caption as the message, plus a create-post button.
     */
    inner class EmptyTimelineDataViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mImgEmptyPlaceHolder: ImageView = view.findViewById(R.id.img_empty_placeholder)
        private val txtEmptyDetail: TextView = view.findViewById(R.id.txt_empty_placeholder_detail)
        private val txtEmptyButton: TextView = view.findViewById(R.id.txt_empty_placeholder_button)

        fun bind(feedModel: FeedModelOld) {
            val caption = feedModel.caption

            txtEmptyDetail.text = caption
            val emptyTimelineButtonText = itemView.context.getString(R.string.create_timeline_post)
            txtEmptyButton.text = emptyTimelineButtonText

            // The button's visibility comes from the item's isHidden flag.
            txtEmptyButton.visibility = if(feedModel.isHidden) View.GONE else View.VISIBLE
            txtEmptyButton.setOnClickListener(TimelineClickListener2(this@TimelineAdapter,4))
        }
    }

    /**
     * Nested rather than inner, so it holds no adapter reference. All binding of it happens in
     * onBindViewHolder.
     */
    open class FeedCreatePostViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal var mRootView: LinearLayout = view.findViewById(R.id.root_view)
        internal var mImgUserProfile: ImageView = view.findViewById(R.id.img_user_profile)
        internal var mBtnImage: ImageView = view.findViewById(R.id.btn_image)
        internal var mBtnLive: ImageView = view.findViewById(R.id.btn_live)
        internal var mBtnService: ImageView = view.findViewById(R.id.btn_service)
        internal var mTxtPost: TextView = view.findViewById(R.id.txt_post)
    }

    /**
     * Binds one post row. The header, footer and comment preview are set directly.
     * contentContainer is rebuilt on each bind from the post's media and actionUrl.
     */
    inner class FeedPostViewHolder(val binding: ItemFeedPostBinding, val disposable: CompositeDisposable?) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context
        /**
         * The signed-in user as it was when the holder was created. It is used only for the avatar
         * beside the add-comment prompt.
         */
        private val user = GarvaToApplication.activeUser.user

        /**
         * Sets default footer icons once per holder. bindView later swaps only the heart icon.
         */
        init {
            ImageLoaderHelper.load(context, binding.feedPostFooterView.imgHearth, R.drawable.ic_heart)
            ImageLoaderHelper.load(context, binding.feedPostFooterView.imgComment, R.drawable.ic_comment_bubble)
            ImageLoaderHelper.load(context, binding.feedPostFooterView.imgViewCount, R.drawable.ic_viewer_live)
            ImageLoaderHelper.load(context, binding.feedPostFooterView.imgShare, R.drawable.ic_post_share)
        }

        /**
         * Every branch sets each view it touches in both states, because a recycled holder still
         * carries the previous post's state.
         */
        fun bindView(feedModel: FeedModelOld, position: Int) {
            // This local poster shadows the signed-in user field. Code inside this method that
            // needs the field must use this.user.
            val user = feedModel.user

            if (feedModel.isHidden) {
                binding.postRootView.alpha = .3f
            } else {
                binding.postRootView.alpha = 1f
            }
            binding.feedPostHeaderView.headerProfileView.txtUserName.text = user?.nickname
            ImageLoaderHelper.loadWithCircleCrop(context, binding.feedPostHeaderView.headerProfileView.imgUserProfile, user?.profileImageUrl, R.drawable.no_user_image)

            // The post's createDate is wrapped in a DateTime and turned into relative "time ago"
            // text.
            binding.feedPostHeaderView.headerProfileView.txtCreateDate.text = DateTimeHelper.calculateTimeAgo(context, DateTime(feedModel.createDate).toDate())
            binding.feedPostHeaderView.headerProfileView.verifiedBadgeView.setView(user?.verification)

            // Guests get no post menu. The menu listener is still attached either way.
            val isUserGuest = UserGuestUtils.isUserGuest()
            if (isUserGuest) {
                binding.feedPostHeaderView.headerProfileView.btnPostMenu.visibility = View.GONE
            } else {
                binding.feedPostHeaderView.headerProfileView.btnPostMenu.visibility = View.VISIBLE
            }
            binding.feedPostHeaderView.headerProfileView.btnPostMenu.setOnClickListener(TimelineItemClickListener(this, this@TimelineAdapter, feedModel))

            binding.feedPostHeaderView.headerProfileView.imgUserProfile.setOnClickListener(TimelineClickListener3(feedModel, this@TimelineAdapter, 0))
            binding.feedPostHeaderView.headerProfileView.txtUserName.setOnClickListener(TimelineClickListener3(feedModel, this@TimelineAdapter, 1))

            // A zero count hides its text. For example, a post with 0 likes and 2 comments shows
            // only the comment count.
            binding.feedPostFooterView.txtLikeCount.visibility = if (feedModel.likeCount == 0) View.GONE else View.VISIBLE
            binding.feedPostFooterView.txtCommentCount.visibility = if (feedModel.commentCount == 0) View.GONE else View.VISIBLE
            binding.feedPostFooterView.txtDonateCount.visibility = if (feedModel.donateTotal == 0) View.GONE else View.VISIBLE
            binding.feedPostFooterView.txtLikeCount.text = feedModel.getLikeCountText(context)
            binding.feedPostFooterView.txtCommentCount.text = feedModel.getCommentCountText(context)
            binding.feedPostFooterView.txtDonateCount.text = feedModel.getDonateCountText(context)

            binding.feedPostFooterView.txtViewCount.text = feedModel.viewCount.toString()
            binding.feedPostFooterView.txtShareCount.text = feedModel.shareCount.toString()
            binding.feedPostFooterView.groupComment.setOnClickListener(TimelineClickListener4(this@TimelineAdapter, feedModel, this, 0))
            // The donate button shows only when the poster exists and is a provider.
            binding.feedPostFooterView.btnDonate.visibility = if (user != null && user.isProvider) View.VISIBLE else View.GONE
            binding.feedPostFooterView.btnDonate.setOnClickListener(TimelineClickListener4(this@TimelineAdapter, feedModel, this, 1))

            if (feedModel.isLiked) {
                ImageLoaderHelper.load(context, binding.feedPostFooterView.imgHearth, R.drawable.ic_heart_fill)
            } else {
                ImageLoaderHelper.load(context, binding.feedPostFooterView.imgHearth, R.drawable.ic_heart)
            }

            // Guests get a plain click listener. Signed-in users get the delayed handler below.
            val isUserGuestLike = UserGuestUtils.isUserGuest()
            if (isUserGuestLike) {
                binding.feedPostFooterView.groupLike.setOnClickListener(TimelineClickListener2(this@TimelineAdapter, 5))
            } else {
                // onClick updates the screen at once, and onDelayClick reports the like to the
                // listener. Both first run the email-verification check for the Like feature.
                DelayOnClickHelper.onHandlerOneClick(binding.feedPostFooterView.groupLike, 600L, object : DelayOnClickHelper.HandlerClickListener {
                    override fun onClick() {
                        // The like is toggled on the item object held in feedList, so a later bind
                        // of this row shows the same state without a reload.
                        if (VerifyEmailController(context, disposable).checkIsEmailVerify(true, FeatureVerifyEmailType.Like)) {
                            feedModel.let { model ->
                                if (model.isLiked) {
                                    model.likeCount = model.likeCount - 1
                                    model.isLiked = false
                                    ImageLoaderHelper.load(context, binding.feedPostFooterView.imgHearth, R.drawable.ic_heart)
                                } else {
                                    model.likeCount = model.likeCount + 1
                                    model.isLiked = true
                                    ImageLoaderHelper.load(context, binding.feedPostFooterView.imgHearth, R.drawable.ic_heart_fill)
                                }
                                binding.feedPostFooterView.txtLikeCount.text = model.getLikeCountText(context)
                            }

                        }
                        // This runs even when verification fails, which leaves the visibility
                        // matching the unchanged count.
                        binding.feedPostFooterView.txtLikeCount.visibility = if (feedModel.likeCount == 0) View.GONE else View.VISIBLE

                    }

                    // adapterPosition is read at click time, so it reflects any inserts or
                    // removals made since the bind.
                    override fun onDelayClick() {
                        if (VerifyEmailController(context, disposable).checkIsEmailVerify(false, FeatureVerifyEmailType.Like)) {
                            mTimelineListener.onLikeClick(feedModel, adapterPosition)
                        }
                    }
                })

            }

            binding.feedPostFooterView.groupShare.setOnClickListener(TimelineClickListener3(this@TimelineAdapter, feedModel))

            // The whole row's click handler uses index 4. The caption text uses index 1 of the
            // same listener class.
            itemView.setOnClickListener(TimelineItemClickListener(4, feedModel, this, this@TimelineAdapter))

            val comment = feedModel.comment

            // A comment whose id equals the no-comment id of a fresh FeedCommentModel counts as no
            // comment, the same as null, and hides both comment groups.
            if (comment != null && comment.id != FeedCommentModel().noCommentModelId) {
                binding.groupPreviewComment.visibility = View.VISIBLE
                binding.groupAddComment.visibility = View.VISIBLE
                ImageLoaderHelper.loadWithCircleCrop(context, binding.imgUserPreviewComment, comment.user?.profileImageUrl, R.drawable.no_user_image)
                binding.txtCommentUsername.text = comment.user?.nickname
                binding.txtCommentPreview.text = comment.comment

                binding.commentVerifiedBadgeView.setView(comment.user?.verification)

                ImageLoaderHelper.loadWithCircleCrop(context, binding.imgMyProfileComment, this.user?.profileImageUrl, R.drawable.no_user_image)
                binding.groupPreviewComment.setOnClickListener(TimelineClickListener4(this@TimelineAdapter, feedModel, this, 2))
                binding.groupAddComment.setOnClickListener(TimelineClickListener4(this@TimelineAdapter, feedModel, this, 3))
            } else {
                binding.groupPreviewComment.visibility = View.GONE
                binding.groupAddComment.visibility = View.GONE
            }

            // Clears the previous post's previews and click handler before adding this post's own.
            binding.contentContainer.removeAllViews()
            binding.contentContainer.setOnClickListener(null)

            // A null or empty caption hides the text view. Otherwise the text is set as not
            // expandable and made selectable.
            if ((feedModel.caption?.length ?: 0) > 0) {
                binding.feedPostHeaderView.expandableTextview.visibility = View.VISIBLE
                binding.feedPostHeaderView.expandableTextview.setCanExpand(false)
                binding.feedPostHeaderView.expandableTextview.setTextContent(feedModel.caption ?: "")
                binding.feedPostHeaderView.expandableTextview.setTextOnClickListener(TimelineItemClickListener(1, feedModel, this, this@TimelineAdapter))
                binding.feedPostHeaderView.expandableTextview.setTextSelection()

            } else {
                binding.feedPostHeaderView.expandableTextview.visibility = View.GONE
            }

            // The grid is added only when both the raw files list and the derived media list are
            // non-empty. A media tap passes the tapped index to the listener.
            if (feedModel.files?.isNotEmpty() == true && feedModel.getMediaList().isNotEmpty()) {
                val gridView = MediaGridView(context).apply {
                    setMediaUrlList(feedModel.getMediaList())
                    setMediaListListener(object : MediaGridView.MediaGridViewListener {
                        override fun onImageClick(mImageUrlList: ArrayList<Media>, position: Int) {
                            mTimelineListener.onMediaClick(feedModel, position)
                        }
                    })
                }
                binding.contentContainer.addView(gridView)
            }

            // A null actionUrl becomes empty, and a blank url adds no preview.
            val actionUrl = feedModel.actionUrl ?: ""

            if (actionUrl.isNotBlank()) {

                // The branches are tested in order and the first keyword found wins. A url
                // containing both "article" and "quiz" gets the article preview, and one
                // containing both "playback" and "live" gets the playback preview.
                when {
                    actionUrl.contains("article") -> {
                        var articleId: Int
                        // The id is read after "article/". For example, a url ending in
                        // "article/42" gives indexOf plus 8 pointing at "42", so the id is 42. A
                        // tail that is not a bare number parses to 0.
                        actionUrl.let {
                            val articleIdString = it.let { b ->
                                b.substring(b.indexOf("article/") + 8)
                            }
                            articleId = articleIdString.toIntOrNull() ?: 0
                        }

                        // The view is attached before any data arrives. Its parent is what the
                        // async callbacks below check.
                        val articleView = FeedServiceArticleView(context).also {
                            binding.contentContainer.addView(it)
                        }
                        // A cached model binds at once with click index 0. Otherwise a request is
                        // made, and a late success binds with index 4.
                        if (feedModel.articleByIdModel != null) {
                            articleView.setArticleView(feedModel.articleByIdModel)
                            binding.contentContainer.setOnClickListener(TimelineContentClickListener(this@TimelineAdapter, feedModel, actionUrl, 0))
                        } else {
                            // The row position is passed along with the id so the listener can tie
                            // the result to this row.
                            mTimelineListener.onRequestArticle(articleId, position, object : RequestArticleCallback {
                                override fun onRequestFinish(articleByIdModel: ShortArticleModel) {
                                    // A late result is dropped once the holder is bound to another post, whose bind
                                    // removed this view.
                                    if (articleView.parent != binding.contentContainer) return
                                    articleView.setArticleView(articleByIdModel)
                                    binding.contentContainer.setOnClickListener(TimelineContentClickListener(this@TimelineAdapter, feedModel, actionUrl, 4))
                                }

                                // A failure leaves the empty article view in place with no click
                                // handler.
                                override fun onRequestError(e: Throwable) {

                                }
                            })
                        }
                    }

                    // The id is read after "service/", the same way as for articles. A url ending
                    // in "service/15" gives 15.
                    actionUrl.contains("service") -> {
                        val serviceId = actionUrl.let {
                            val serviceIdString = it.let { b ->
                                b.substring(b.indexOf("service/") + 8)
                            }
                            serviceIdString.toIntOrNull() ?: 0
                        }

                        val serviceView = FeedServiceArticleView(context).also {
                            binding.contentContainer.addView(it)
                        }

                        // A cached service uses click index 1. A fetched one uses index 5 once it
                        // arrives.
                        if (feedModel.serviceModel != null) {
                            serviceView.setServiceView(feedModel.serviceModel)
                            binding.contentContainer.setOnClickListener(TimelineContentClickListener(this@TimelineAdapter, feedModel, actionUrl, 1))
                        } else {
                            mTimelineListener.onRequestService(serviceId, position, object : RequestServiceCallback {
                                override fun onRequestFinish(servicesModel: ServicesModel) {
                                    // Same check as the article callback: a result for a view no
                                    // longer in this holder is dropped.
                                    if (serviceView.parent != binding.contentContainer) return
                                    serviceView.setServiceView(servicesModel)
                                    binding.contentContainer.setOnClickListener(TimelineContentClickListener(this@TimelineAdapter, feedModel, actionUrl, 5))
                                }

                                // A failure leaves the service view empty with no click handler.
                                override fun onRequestError(e: Throwable) {

                                }
                            })
                        }
                    }

                    // The offset is 9, the length of "playback/". A url ending in "playback/31"
                    // gives 31.
                    actionUrl.contains("playback") -> {
                        val playbackId = actionUrl.let {
                            val playbackIdString = it.let { b ->
                                b.substring(b.indexOf("playback/") + 9)
                            }
                            playbackIdString.toIntOrNull() ?: 0
                        }

                        val liveView = LiveView(context).also {
                            binding.contentContainer.addView(it)
                        }

                        // A cached live model uses TimelineItemClickListener with index 2. A
                        // fetched one uses TimelineLiveClickListener with index 0.
                        if (feedModel.liveModel != null) {
                            liveView.setLive(feedModel.liveModel)
                            binding.contentContainer.setOnClickListener(TimelineItemClickListener(2, feedModel, this, this@TimelineAdapter))
                        } else {
                            mTimelineListener.onRequestLive(playbackId, position, object : RequestLiveCallback {
                                override fun onRequestFinish(liveModel: LiveModel) {
                                    if (liveView.parent != binding.contentContainer) return
                                    liveView.setLive(liveModel)
                                    binding.contentContainer.setOnClickListener(TimelineLiveClickListener(this@TimelineAdapter, liveModel, this@FeedPostViewHolder, 0))
                                }

                                // Only a 404 error, once parsed into an error model, changes the
                                // row: the view shows the removed state and loses its click
                                // handler. Other errors change nothing.
                                override fun onRequestError(e: Throwable) {
                                    if (liveView.parent != binding.contentContainer) return
                                    ErrorHelper.getErrorModel(e)?.let {
                                        if (it.errorCode == 404) {
                                            feedModel.liveModel?.isRemove = true
                                            liveView.setReplayWasRemove(true)
                                            binding.contentContainer.setOnClickListener(null)
                                        }
                                    }
                                }
                            })
                        }

                        // Applies the removed flag known at bind time, for example one set by
                        // removeLivePlayback. It overrides the click handler set just above.
                        if (feedModel.liveModel?.isRemove == true) {
                            liveView.setReplayWasRemove(true)
                            binding.contentContainer.setOnClickListener(null)
                        } else {
                            liveView.setReplayWasRemove(false)
                        }

                    }

                    // Reached only when the url contains none of "article", "service" or
                    // "playback". The offset is 5, the length of "live/", so a url ending in
                    // "live/8" gives 8.
                    actionUrl.contains("live") -> {
                        val liveId = actionUrl.let {
                            val liveIdString = it.let { b ->
                                b.substring(b.indexOf("live/") + 5)
                            }
                            liveIdString.toIntOrNull() ?: 0
                        }

                        val liveView = LiveView(context).also {
                            binding.contentContainer.addView(it)
                        }

                        // A cached live model uses index 3. A fetched one uses
                        // TimelineLiveClickListener with index 1.
                        if (feedModel.liveModel != null) {
                            liveView.setLive(feedModel.liveModel)
                            binding.contentContainer.setOnClickListener(TimelineItemClickListener(3, feedModel, this, this@TimelineAdapter))
                        } else {
                            mTimelineListener.onRequestLive(liveId, position, object : RequestLiveCallback {
                                override fun onRequestFinish(liveModel: LiveModel) {
                                    if (liveView.parent != binding.contentContainer) return
                                    liveView.setLive(liveModel)
                                    binding.contentContainer.setOnClickListener(TimelineLiveClickListener(this@TimelineAdapter, liveModel, this@FeedPostViewHolder, 1))
                                }

                                // Handled the same way as in the playback branch: only a 404 on a
                                // still-attached view marks the row as removed.
                                override fun onRequestError(e: Throwable) {
                                    if (liveView.parent != binding.contentContainer) return
                                    ErrorHelper.getErrorModel(e)?.let {
                                        if (it.errorCode == 404) {
                                            feedModel.liveModel?.isRemove = true
                                            liveView.setReplayWasRemove(true)
                                            binding.contentContainer.setOnClickListener(null)
                                        }
                                    }

                                }
                            })
                        }

                        // The removed flag known at bind time is applied last, the same as in the
                        // playback branch.
                        if (feedModel.liveModel?.isRemove == true) {
                            liveView.setReplayWasRemove(true)
                            binding.contentContainer.setOnClickListener(null)
                        } else {
                            liveView.setReplayWasRemove(false)
                        }

                    }

                    // The first parse takes everything after "quiz/". A url ending in "quiz/7"
                    // gives 7 directly, while "quiz/12/start" fails here and falls through to the
                    // second parse.
                    actionUrl.contains("quiz") -> {
                        val qId = actionUrl.let {
                            val qIdString = it.let { b ->
                                b.substring(b.indexOf("quiz/") + 5)
                            }
                            qIdString.toIntOrNull() ?: 0
                        }.let {
                            // Fall back to the id between "quiz/" and "/start"
                            if (it == 0) {
                                // This second parse expects "/start" to follow the id. For example
                                // "quiz/12/start" yields 12; without "/start" a tail that is not a
                                // bare number yields 0.
                                actionUrl.let { b ->
                                    val qIdString = b.substringAfter("quiz/").substringBefore("/start")
                                    qIdString.toIntOrNull() ?: 0
                                }
                            } else {
                                it
                            }
                        }

                        val quizView = FeedServiceArticleView(context).also {
                            binding.contentContainer.addView(it)
                        }
                        // A cached quiz uses click index 2. A fetched one uses index 3. A failed
                        // request leaves the quiz view empty.
                        if (feedModel.quizInfoModel != null) {
                            quizView.setQuizView(feedModel.quizInfoModel)
                            binding.contentContainer.setOnClickListener(TimelineContentClickListener(this@TimelineAdapter, feedModel, actionUrl, 2))
                        } else {
                            mTimelineListener.onRequestQuiz(qId, position, object : RequestQuizCallback {
                                override fun onRequestFinish(quizInfoModel: QuizInfoModel) {
                                    if (quizView.parent != binding.contentContainer) return
                                    quizView.setQuizView(quizInfoModel)
                                    binding.contentContainer.setOnClickListener(TimelineContentClickListener(this@TimelineAdapter, feedModel, actionUrl, 3))
                                }

                                override fun onRequestError(e: Throwable) {

                                }
                            })
                        }

                    }
                }
            }
        }
    }

    /**
     * Shows one of three states chosen by the caption string that showLoading, showLoadingError
     * and addFeedLoadingModel write.
     */
    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val progressBar: ProgressBar = view.findViewById(R.id.feed_progress_bar)
        internal var mTxtReload: ImageView = view.findViewById(R.id.img_reload)
        private val btnReloadFeed: LinearLayout = view.findViewById(R.id.btn_reload_feed)

        fun bind(feedModel: FeedModelOld) {
            // The reload listener is attached on every bind, even while the button is hidden.
            btnReloadFeed.setOnClickListener(TimelineClickListener2(this@TimelineAdapter, 6))
            val caption = feedModel.caption

            // "loading" shows the spinner, and "error" shows only the reload button. Any other
            // caption, such as the empty one from addFeedLoadingModel, leaves the spinner
            // INVISIBLE so it still takes space, and hides the button.
            if (caption == "loading") {
                progressBar.visibility = View.VISIBLE
                btnReloadFeed.visibility = View.GONE
            } else if (caption == "error") {
                progressBar.visibility = View.GONE
                btnReloadFeed.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.INVISIBLE
                btnReloadFeed.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the user's monthly revenue and a warning with a clickable call to action.
     */
    inner class RevenueHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val verifyWarningSign: LinearLayout = view.findViewById(R.id.verify_warning_sign)
        private val txtWarningRevenue: TextView = view.findViewById(R.id.txt_warning_revenue)
        private val txtRevenue: TextView = view.findViewById(R.id.txt_revenue)

        /**
         * The revenue group's click listener is set once per holder, since it does not depend on
         * bound data.
         */
        init {
            val groupRevenue: LinearLayout = view.findViewById(R.id.group_revenue)

            groupRevenue.setOnClickListener(TimelineClickListener2(this@TimelineAdapter, 9))
        }

        /**
         * With no user model, nothing is bound, and a recycled holder keeps whatever it showed
         * before.
         */
        fun bind(mUserModel: UserModel?, mUserVerificationModel: UserVerificationModel?) {
            mUserModel?.let {
                val context = itemView.context
                // The currency label is baht unless UIHelper reports a VN store, which uses its
                // own currency string.
                var strCurrency = context.getString(R.string.baht)
                if (UIHelper.isVnStore(context)) {
                    strCurrency = context.getString(R.string.vn_revenue_full_currency)
                }

                // Both branches format with two digits. A zero revenue is formatted from 0F, and
                // any other value is formatted as is.
                if (it.monthlyRevenue == 0F) {
                    txtRevenue.text = String.format("%s", "${NumberFormatHelper.getNumberWithFormatTwoDigits(0F)} $strCurrency")
                } else {
                    val mRevenue = "${NumberFormatHelper.getNumberWithFormatTwoDigits(it.monthlyRevenue)} $strCurrency"
                    txtRevenue.text = String.format("%s", mRevenue)
                }

                // The warning hides only when ID card and bank account both equal VERIFIED's value
                // and the mobile status is VERIFIED. With no verification model, the sign keeps
                // its current visibility.
                if (mUserVerificationModel != null) {
                    if (mUserVerificationModel.idCardStatus == VerifyEmailStatus.VERIFIED.value &&
                        mUserVerificationModel.bankAccountStatus == VerifyEmailStatus.VERIFIED.value &&
                        mUserVerificationModel.mobileNumberStatus == VerifyMobileStatus.VERIFIED
                    ) {
                        verifyWarningSign.visibility = View.GONE
                    } else {
                        verifyWarningSign.visibility = View.VISIBLE
                    }
                }

                verifyWarningSign.setOnClickListener(TimelineClickListener2(this@TimelineAdapter, 7))

                txtWarningRevenue.setOnClickListener(TimelineClickListener2(this@TimelineAdapter, 8))

                // The text is the warning, a space, then the call to action. The span runs from
                // where the call to action starts to the end. For example, a 20-character warning
                // puts the span start at index 21.
                val strWarningRevenue = context.getString(R.string.register_to_receive_income)
                val warningRevenue = context.getString(R.string.register_to_receive_income_warning)
                val strRevenue = "$warningRevenue $strWarningRevenue"

                val spannableStringBuilder = SpannableString(strRevenue)
                spannableStringBuilder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        mTimelineListener.onRevenueWarningClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true

                    }
                }, strRevenue.indexOf(strWarningRevenue), strRevenue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                txtWarningRevenue.text = spannableStringBuilder
                // LinkMovementMethod is what routes touches to the ClickableSpan. The transparent
                // highlight removes the tint shown on press.
                txtWarningRevenue.movementMethod = LinkMovementMethod.getInstance()
                txtWarningRevenue.highlightColor = Color.TRANSPARENT
            }

        }
    }

    /**
     * Lists the user's services in a horizontal list and shows their response rate and response
     * time.
     */
    inner class ServiceQuestionHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val txtResponseRate: TextView = view.findViewById(R.id.txt_response_rate)
        private val txtNoService: TextView = view.findViewById(R.id.txt_no_service)
        private val txtEdit: TextView = view.findViewById(R.id.txt_edit)
        internal var mRecyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        internal var mImgMore: ImageView = view.findViewById(R.id.img_more)

        /**
         * The layout manager and the "more" listener are set once per holder. The adapter is
         * replaced on every bind.
         */
        init {
            val groupMore: LinearLayout = view.findViewById(R.id.group_more)

            groupMore.setOnClickListener(TimelineClickListener2(this@TimelineAdapter, 10))

            mRecyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        }

        /**
         * An empty service list collapses the whole row to 0x0. The texts below are still
         * computed.
         */
        fun bind() {
            if (serviceModelList.isNotEmpty()) {
                itemView.visibility = View.VISIBLE
                val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                params.setMargins(0, 0, 0, UIHelper.dpToPx(10))
                itemView.layoutParams = params
            } else {
                itemView.visibility = View.GONE
                val params = RecyclerView.LayoutParams(0, 0)
                itemView.layoutParams = params
            }

            // The row counts as the user's own only when the bound user's id matches the active
            // user's id. Without a user model it stays false, giving the "see all" and other-user
            // texts.
            var isMySelf = false
            userModel?.let {
                isMySelf = it.userId == GarvaToApplication.activeUser.user?.userId

                val editText = if (isMySelf) {
                    mContext.getString(R.string.edit)
                } else {
                    mContext.getString(R.string.see_all)
                }
                txtEdit.setText(editText)
            }

            // A fresh adapter is built on every bind and filled with the current list, so it never
            // holds a stale service list.
            val userServiceAdapter = QaServiceAdapter(mContext, null)
            userServiceAdapter.setTimelineListener(mTimelineListener)

            mRecyclerView.visibility = if (serviceModelList.isNotEmpty()) View.VISIBLE else View.GONE
            txtNoService.visibility = if (serviceModelList.isNotEmpty()) View.GONE else View.VISIBLE
            txtNoService.text = if (isMySelf) {
                mContext.resources.getString(R.string.no_question_service)
            } else {
                mContext.resources.getString(R.string.user_no_question_service)
            }

            userServiceAdapter.addInfo(serviceModelList)
            mRecyclerView.setHasFixedSize(true)
            mRecyclerView.adapter = userServiceAdapter

            // The rate goes through toInt. For example, 85 gives the profile rate label followed
            // by "85%", while 0 or less switches to the rate label followed by a dash.
            var mResponseRate: Int? = null
            if (userModel != null) {
                mResponseRate = userModel?.responseRate?.toInt()
            }
            var strResponseRate = "${mContext.resources.getString(R.string.response_rate_profile)} $mResponseRate%"
            if (mResponseRate != null && mResponseRate <= 0) {
                strResponseRate = "${mContext.resources.getString(R.string.response_rate)} :  - "
            }
            // A missing average time, or one that DateTimeHelper turns into empty text, keeps the
            // empty response-time label followed by a dash.
            var averageResponseTime: String? = null
            userModel?.let {
                averageResponseTime = it.averageResponseTime
            }
            var averageResponse = "${mContext.resources.getString(R.string.response_time_empty)} :  - "
            averageResponseTime?.let {
                val mAverageResponse = DateTimeHelper.convertResponseTime(mContext, it)
                if (!TextUtils.isEmpty(mAverageResponse)) {
                    averageResponse = "${mContext.resources.getString(R.string.response_time)} $mAverageResponse"
                }
            }

            // Rate and time are joined by a bullet with two spaces on each side.
            val mStrResponseText = strResponseRate + "  \u2022  " + averageResponse

            val str = String.format("%s", mStrResponseText)
            txtResponseRate.text = str
        }
    }


}
