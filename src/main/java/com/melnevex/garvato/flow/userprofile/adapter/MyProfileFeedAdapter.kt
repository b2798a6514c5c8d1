/*
 * Lays out a user profile as a fixed stack of sections in a RecyclerView. A provider user gets
 * nine rows: revenue, video call, personal info, skills, question services, scheduled lives,
 * articles, live replays and ratings. Any other user gets a single personal-info row. Callers push
 * data through the add* and clear* methods, each of which stores it in a list or field and calls
 * notifyDataSetChanged, so every row is rebound. userModel, set directly or through
 * addServiceInfo, decides how many rows exist and which view type each one has. onCreateViewHolder
 * inflates one layout per type, the inner holders wire section-level click listeners once, and
 * onBindViewHolder fills each section, often with a freshly built nested adapter. Empty sections
 * are never removed; they collapse to a zero-size, GONE view.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.recyclerview.ItemOffsetDecoration
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.adapter.FeedPostAdapter
import com.melnevex.garvato.flow.home.listener.FeedPostListener
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.adapter.UserScheduleLiveAdapter
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.listener.ProfileFeedAdapterListener
import com.melnevex.garvato.flow.userprofile.model.UserReviewsModel
import com.melnevex.garvato.flow.userprofile.model.UserVerificationModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.VerifyEmailStatus
import com.melnevex.garvato.services.model.enums.VerifyMobileStatus
import com.melnevex.garvato.utils.SharedPrefUtils

import io.reactivex.disposables.CompositeDisposable

import unnamed.ProfileFeedClickListener

/**
 * The class is open, so it can be subclassed. The listener is nullable, and every nested-item
 * callback reaches it through a safe call, so with a null listener those clicks do nothing.
 * Section-level clicks go instead through ProfileFeedClickListener objects, which are handed this
 * adapter and an integer.
 */
open class MyProfileFeedAdapter(var mMyProfileFeedAdapterListener: ProfileFeedAdapterListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view type ids 1 to 12. The video-call id lives in the companion as 0, so all
     * thirteen ids differ and each can match exactly one branch of onCreateViewHolder's equality
     * chain.
     */
    private val serviceHoloQuestionType = 1
    private val liveReplayType = 2
    private val createPostType = 3
    private val postType = 4
    private val personalInfoType = 5
    private val personalSkillType = 6
    private val personalArticleType = 7
    private val revenueType = 8
    private val scheduleLiveType = 9
    private val achievementType = 10
    private val profileRatingType = 11
    private val feedType = 12
    /**
     * These lists back the sections. addArticleInfo, addLiveSchedule and addTellerFeed append to
     * their lists, while addLiveReplay, addProfileReviewsList and addServiceInfo clear and replace
     * theirs. A caller reloading one of the appended sections must call the matching clear* method
     * first, or the items repeat.
     */
    private val articleList = ArrayList<ArticleModel>()
    private val serviceList = ArrayList<ServicesModel>()
    private val scheduleLiveList = ArrayList<LiveScheduleModel>()
    private val reviewList = ArrayList<UserReviewsModel>()
    private val liveReplayList = ArrayList<LiveReplayModel>()
    private val feedList: ArrayList<FeedModelOld> = arrayListOf()
    /**
     * This stays null until addUserVerificationInfo is called. While it is null, the revenue bind
     * does not touch the verify-warning layout's visibility.
     */
    private var verificationInfo: UserVerificationModel? = null
    /**
     * This is public and can be assigned without a notify call. getItemCount, getItemViewType and
     * most bind branches read it, so after a direct assignment the caller must trigger a refresh
     * before the row count moves between 1 and 9.
     */
    var userModel: UserModel? = null
    /**
     * When true, several sections collapse instead of showing their empty-state text. It is set
     * only through isUserProfile.
     */
    private var userProfileMode: Boolean = false
    /**
     * The rating title shows this number. It comes from the caller, not from reviewList.size, so
     * the title can differ from the number of reviews listed.
     */
    private var commentCount = 0
    /**
     * feedPostListener and disposeBag both stay null until addTellerFeed is called. While the
     * listener is null, a FeedHolder bind does nothing.
     */
    private var feedPostListener: FeedPostListener? = null
    private var disposeBag: CompositeDisposable? = null
    /**
     * Outside code can read this but not set it. It is reassigned on every FeedHolder bind, so it
     * always refers to the most recently built FeedPostAdapter, which is the one clearTellerFeed
     * empties.
     */
    var feedAdapter: FeedPostAdapter? = null
        private set

    /**
     * These getters give callers outside the adapter read-only access to the private type ids. The
     * revenue, video-call, create-post and achievement ids have no such getter.
     */
    val SERVICE_HOLO_QUESTION_TYPE: Int
        get() = serviceHoloQuestionType

    val LIVE_PLAYBACK_TYPE: Int
        get() = liveReplayType

    val POST_TYPE: Int
        get() = postType

    val PERSONAL_INFO_TYPE: Int
        get() = personalInfoType

    val PERSONAL_SKILL_TYPE: Int
        get() = personalSkillType

    val PERSONAL_ARICLE_TYPE: Int
        get() = personalArticleType

    val SCHEDULE_LIVE_TYPE: Int
        get() = scheduleLiveType

    val PROFILE_RATING_TYPE: Int
        get() = profileRatingType

    val FEED_TYPE: Int
        get() = feedType

    /**
     * New articles are appended, not replaced. Example: calling this twice with the same three
     * articles leaves six in the list until clearArticleInfo runs.
     */
    fun addArticleInfo(articleInfoList: List<ArticleModel>) {
        this.articleList.addAll(articleInfoList)
        notifyDataSetChanged()
    }

    /**
     * The list is cleared before the add, so each call replaces the replays shown.
     */
    fun addLiveReplay(liveReplayList: List<LiveReplayModel>) {
        this.liveReplayList.clear()
        this.liveReplayList.addAll(liveReplayList)
        notifyDataSetChanged()
    }

    /**
     * New schedules are appended, so a reload needs clearLiveSchedule first.
     */
    fun addLiveSchedule(liveScheduleList: List<LiveScheduleModel>) {
        this.scheduleLiveList.addAll(liveScheduleList)
        notifyDataSetChanged()
    }

    /**
     * The count and the reviews are replaced together, which keeps the title number and the listed
     * reviews coming from the same call.
     */
    fun addProfileReviewsList(userReviewsModel: List<UserReviewsModel>, commentCount: Int) {
        this.commentCount = commentCount
        this.reviewList.clear()
        this.reviewList.addAll(userReviewsModel)
        notifyDataSetChanged()
    }

    /**
     * Besides replacing the services, this sets userModel. It is the only adder that can switch
     * the adapter into the provider layout: a provider user turns one row into nine on the notify
     * that follows.
     */
    fun addServiceInfo(servicesModelList: List<ServicesModel>, myUserModel: UserModel) {
        this.serviceList.clear()
        this.serviceList.addAll(servicesModelList)
        this.userModel = myUserModel
        notifyDataSetChanged()
    }

    /**
     * The listener and disposal container are stored for the next FeedHolder bind, which hands
     * them to a new FeedPostAdapter. Posts are appended, and each bind passes the whole
     * accumulated list to that nested adapter.
     */
    fun addTellerFeed(
        feedList: List<FeedModelOld>,
        feedPostListener: FeedPostListener,
        disposeBag: CompositeDisposable
    ) {
        this.feedPostListener = feedPostListener
        this.disposeBag = disposeBag
        this.feedList.addAll(feedList)
        notifyDataSetChanged()
    }

    /**
     * Any earlier verification state is replaced. Only the revenue section reads it.
     */
    fun addUserVerificationInfo(userVerificationModel: UserVerificationModel) {
        this.verificationInfo = userVerificationModel
        notifyDataSetChanged()
    }

    /**
     * The count depends only on userModel.isProvider. A provider gets 9 rows, one for each of
     * positions 0 to 8 in getItemViewType; anyone else, or a null userModel, gets 1. Data lists
     * never change the count, so a section without data still holds its row and hides itself.
     */
    override fun getItemCount(): Int {
        return if (userModel?.isProvider == true) {
            9
        } else {
            1
        }
    }

    /**
     * A fixed position maps to a section. For a provider, position 1 returns videoCallHolderId (0)
     * and position 8 returns profileRatingType (11). For anyone else, position 0 is
     * personalInfoType. With userModel null, the single row gets postType, which falls through
     * onCreateViewHolder to a PostHolder that no bind branch fills.
     */
    override fun getItemViewType(position: Int): Int {
        return if (userModel != null) {
            if (userModel!!.isProvider) {
                when (position) {
                    0 -> revenueType
                    1 -> videoCallHolderId
                    2 -> personalInfoType
                    3 -> personalSkillType
                    4 -> serviceHoloQuestionType
                    5 -> scheduleLiveType
                    6 -> personalArticleType
                    7 -> liveReplayType
                    8 -> profileRatingType
                    else -> postType
                }
            } else
                when (position) {
                    0 -> personalInfoType
                    else -> postType
                }
        } else {
            postType
        }
    }

    /**
     * Update provider tab.
     * @param holder item of provider.
     * @return true if provider, false if not.
     */
    private fun updateProviderLayout(holder: RecyclerView.ViewHolder): Boolean {
        // The row is collapsed first, so a recycled holder that was expanded for a provider does
        // not stay expanded after userModel becomes null or non-provider. Only the provider branch
        // restores full width, wrap height and a 10dp bottom gap.
        holder.itemView.layoutParams = LinearLayout.LayoutParams(0, 0)
        holder.itemView.visibility = View.GONE
        if (userModel != null && userModel!!.isProvider) {
            val layoutParams = LinearLayout.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 0, UIHelper.dpToPx(10))
            holder.itemView.layoutParams = layoutParams
            holder.itemView.visibility = View.VISIBLE
            return true
        }
        return false
    }

    /**
     * This does not call notify, so the new mode takes effect at the next bind. Setting it before
     * the data setters lets their notify pick it up.
     */
    fun isUserProfile(isUserProfile: Boolean) {
        userProfileMode = isUserProfile
    }

    /**
     * This and the other clear* methods empty one backing list and rebind. The section stays in
     * place and shows its empty state, or collapses in profile mode.
     */
    fun clearArticleInfo() {
        articleList.clear()
        notifyDataSetChanged()
    }

    fun clearLiveReplay() {
        liveReplayList.clear()
        notifyDataSetChanged()
    }

    fun clearLiveSchedule() {
        scheduleLiveList.clear()
        notifyDataSetChanged()
    }

    /**
     * This also asks the most recently built FeedPostAdapter to clear its posts, so the nested
     * list empties as well as feedList. If no feed bind has happened yet, the safe call skips that
     * step.
     */
    fun clearTellerFeed() {
        feedList.clear()
        feedAdapter?.clearFeedPostList()
        notifyDataSetChanged()
    }

    /**
     * The branch is chosen by the holder's runtime class, not by position. Each branch rebuilds
     * its section from the current lists and userModel, and several create new nested adapters and
     * layout managers, so every notifyDataSetChanged replaces those nested objects.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeedHolder) {
            // This runs only after addTellerFeed has supplied a listener. Inside run, `this` is
            // that listener, and it is passed to FeedPostAdapter as its callback.
            feedPostListener?.run {
                feedAdapter =
                    FeedPostAdapter(holder.itemView.context, disposeBag, this)
                feedAdapter?.addFeedList(feedList)
                holder.mFeedRecyclerView.setAdapter(feedAdapter)
            }
        } else if (holder is RevenueHolder) {
            // While userModel is null, nothing in the revenue section is bound, including the
            // click listeners on the warning views.
            this.userModel?.let { model ->
                val context = holder.itemView.context

                var
                        txtCurrency: String = context.getString(R.string.baht)


                // On the VN store the currency label is swapped; everywhere else the baht string
                // is used.
                if (UIHelper.isVnStore(context)) {
                    txtCurrency = context.getString(R.string.vn_revenue_full_currency)
                }

                when {
                    // Both branches produce the same shape: the formatted amount, a space, then
                    // the currency. Zero is simply formatted as 0f. The "%s" format only passes
                    // the concatenated string through.
                    model.monthlyRevenue == 0f -> {
                        holder.mTxtRevenue.text = String.format(
                            "%s",
                            NumberFormatHelper.getNumberWithFormatTwoDigits(0f) + " " + txtCurrency
                        )
                    }
                    else -> holder.mTxtRevenue.text = String.format(
                        "%s",
                        NumberFormatHelper.getNumberWithFormatTwoDigits(model.monthlyRevenue) + " " + txtCurrency
                    )
                }

                // The warning is hidden only when the ID card and bank account statuses both equal
                // VerifyEmailStatus.VERIFIED.value and the mobile status equals
                // VerifyMobileStatus.VERIFIED; any other combination shows it. With
                // verificationInfo null, the visibility set by an earlier bind is left as it was.
                verificationInfo?.let { verification ->

                    if (verification.idCardStatus == VerifyEmailStatus.VERIFIED.value && verification.bankAccountStatus == VerifyEmailStatus.VERIFIED.value
                        && verification.mobileNumberStatus == VerifyMobileStatus.VERIFIED
                    ) {
                        holder.mVerifyWarningLayout.visibility = android.view.View.GONE
                    } else {
                        holder.mVerifyWarningLayout.visibility = android.view.View.VISIBLE
                    }
                }
                // Across this file the integers 0 through 11 are each passed to
                // ProfileFeedClickListener exactly once, so each integer belongs to a single
                // clickable view. This one, 0, belongs to the verify-warning layout.
                holder.mVerifyWarningLayout.setOnClickListener(
                    ProfileFeedClickListener(
                        this@MyProfileFeedAdapter,
                        0
                    )
                )

                // The warning text view gets both this view-level listener (1) and, below, a
                // ClickableSpan that calls onRevenueWarningSignClick on the profile listener.
                holder.mTxtWarningRevenue.setOnClickListener(
                    ProfileFeedClickListener(
                        this@MyProfileFeedAdapter,
                        1
                    )
                )

                // The clickable part runs from the first occurrence of the registration phrase to
                // the end of the text. Because the phrase is appended to warningText, indexOf
                // cannot return -1. Example: with a 20-character warning prefix, the span starts
                // at index 21, just after the space. If the prefix itself contained the phrase,
                // the span would start earlier.
                val registerIncome = context.getString(R.string.register_to_receive_income)
                val warningText =
                    context.getString(R.string.register_to_receive_income_warning) + " " +
                            context.getString(R.string.register_to_receive_income)
                val ssbWarningRevenue = SpannableString(warningText)

                val clickableWarningRevenueSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        mMyProfileFeedAdapterListener?.onRevenueWarningSignClick()
                    }

                    // super applies the default link styling. Setting isUnderlineText afterwards
                    // keeps the underline even if that default changes.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                    }
                }
                ssbWarningRevenue.setSpan(
                    clickableWarningRevenueSpan,
                    warningText.indexOf(registerIncome),
                    warningText.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.mTxtWarningRevenue.text = ssbWarningRevenue
                // LinkMovementMethod is what routes touches to the ClickableSpan. The transparent
                // highlight color stops a tinted background from showing while the span is
                // pressed.
                holder.mTxtWarningRevenue.movementMethod = LinkMovementMethod.getInstance()
                holder.mTxtWarningRevenue.highlightColor = Color.TRANSPARENT
            }
        } else if (holder is AchievementHolder) {

        } else if (holder is VideoCallHolder) {
            // The holder's init collapsed this row, so it appears only when the stored video-call
            // server setting is on. When the setting is off, this branch leaves the row's current
            // size and visibility untouched.
            val context = holder.itemView.context
            val isShow = SharedPrefUtils.getVideoCallServerSetting(context)
            if (isShow) {
                holder.itemView.layoutParams =
                    RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = UIHelper.dpToPx(10)
                    }
                holder.itemView.visibility = View.VISIBLE
            }
            // The status label follows isCallEnable: the open text on a green rounded background,
            // or the close text on a gray one.
            this.userModel?.let {
                val context = holder.itemView.context
                val isCallEnabled = it.isCallEnable
                if (isCallEnabled) {
                    holder.mTxtStatusActiveService.text =
                        context.resources.getString(R.string.open)
                    holder.mTxtStatusActiveService.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_green_light_rounded_corners_5dp)
                } else {
                    holder.mTxtStatusActiveService.text = context.resources.getString(R.string.close)
                    holder.mTxtStatusActiveService.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_gray_rounded_corner_5dp)
                }
            }
        } else if (holder is PersonalInfoHolder) {
            // The row is hidden first, so it stays collapsed when userModel is null. It is shown
            // again only at the end of the let block.
            setItemVisible(holder.itemView, false)
            val context = holder.itemView.context
            // The row counts as the viewer's own profile only when an active user exists and its
            // userId equals the profile's userId. This flag chooses between the edit and see-all
            // labels and between the "my" and third-person wording.
            this.userModel?.let { userModel ->
                val isUserMyself = GarvaToApplication.getActiveUser().getUser().let { user ->
                    user != null && userModel.userId == user.userId
                }
                holder.mTxtEdit.text = if (isUserMyself) {
                    context.getString(R.string.edit)
                } else {
                    context.getString(R.string.see_all)
                }
                holder.mTxtMyLittleStoryTitle.text = if (isUserMyself) {
                    "${context.resources.getString(R.string.my_little_story)}"
                } else {
                    "${context.resources.getString(R.string.little_story)}"
                }

                val personalInfo = userModel.summary
                // TextUtils.isEmpty treats a null summary and an empty one the same way and shows
                // the empty-state text. Any other summary is set through DetectHtmlHelper and
                // replaces the empty text.
                when {
                    TextUtils.isEmpty(personalInfo) -> {
                        holder.mTxtPersonalInfo.visibility = View.GONE
                        holder.mTxtNoPersonalInfo.visibility = View.VISIBLE
                        holder.mTxtNoPersonalInfo.text = if (isUserMyself) {
                            "${context.resources.getString(R.string.not_have_my_little_story)}"
                        } else {
                            "${context.resources.getString(R.string.not_have_little_story)}"
                        }
                    }
                    else -> {
                        DetectHtmlHelper.setTextSupportHtml(holder.mTxtPersonalInfo, personalInfo)
                        holder.mTxtPersonalInfo.visibility = View.VISIBLE
                        holder.mTxtNoPersonalInfo.visibility = View.GONE
                    }
                }

                // In profile mode the section collapses for an empty summary or a restricted user
                // instead of showing empty text. Outside profile mode the row is always shown once
                // userModel is set.
                if (userProfileMode && (TextUtils.isEmpty(personalInfo) || userModel.isRestricted)) {
                    setItemVisible(holder.itemView, false)
                } else {
                    setItemVisible(holder.itemView, true)
                }
            }
        } else if (holder is SkillHolder) {
            val context = holder.itemView.context
            // This falls back to false when userModel is null, so the wording is then the
            // third-person variant.
            val isUserMyself = this.userModel?.let { userModel ->
                GarvaToApplication.getActiveUser().getUser().let { user ->
                    user != null && userModel.userId == user.userId
                }
            } ?: false

            // For a non-provider or a null user the row stays collapsed and nothing else in the
            // section is bound.
            if (!updateProviderLayout(holder))
                return

            this.userModel?.let { userModel ->
                val skillModelList = userModel.skillModelList

                // A new FlexboxLayoutManager and ProfileSkillAdapter are created on each bind.
                // Skill chips flow in rows from the start edge and wrap onto new lines.
                holder.mRecyclerView.setHasFixedSize(true)
                holder.mRecyclerView.layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW // main axis
                    justifyContent = JustifyContent.FLEX_START // main axis
                }

                val profileSkillAdapter = ProfileSkillAdapter(context)
                profileSkillAdapter.addSkillList(skillModelList)

                // Only a non-null, empty list shows the empty text; a non-empty or null list hides
                // it. The explicit hide matters because a recycled holder may still show the text
                // from an earlier bind.
                when {
                    skillModelList != null && skillModelList.isEmpty() -> showEmptySkillText(holder, isUserMyself)
                    else -> holder.mTxtNoSkillInfo.visibility = View.GONE
                }

                holder.mRecyclerView.adapter = profileSkillAdapter
                // This turns off nested scrolling for the inner list, so it does not take part in
                // nested scrolling with the outer RecyclerView.
                holder.mRecyclerView.isNestedScrollingEnabled = false

                holder.mTxtEdit.text = if (isUserMyself) {
                    context.getString(R.string.edit)
                } else {
                    context.getString(R.string.see_all)
                }

                // Profile mode collapses the section when the skill list is empty. A null list
                // does not trigger the collapse.
                if (userProfileMode && userModel?.skillModelList?.isEmpty() == true) {
                    setItemVisible(holder.itemView, false)
                } else {
                    setItemVisible(holder.itemView, true)
                }
            } ?: run {
                showEmptySkillText(holder, isUserMyself)
            }
        } else if (holder is ServiceQuestionHolder) {
            val context = holder.itemView.context

            val isUserMyself = this.userModel?.let { userModel ->
                GarvaToApplication.getActiveUser().getUser().let { user ->
                    user != null && userModel.userId == user.userId
                }
            } ?: false

            // updateProviderLayout both sizes the row and reports whether the nested service list
            // should be built. The setItemVisible call at the end of this branch then overrides
            // the size it set.
            val isProviderLayout = updateProviderLayout(holder)
            userModel?.let {
                holder.mTxtEdit.text = if (isUserMyself) {
                    context.getString(R.string.edit)
                } else {
                    context.getString(R.string.see_all)
                }
            }
            val serviceList = serviceList
            // Only a provider gets a new QaServiceAdapter holding the current services. The nested
            // list and the empty text trade visibility on whether serviceList is empty.
            if (isProviderLayout) {
                val profileAdaptersService = QaServiceAdapter(
                    context,
                    mMyProfileFeedAdapterListener
                )

                holder.mRecyclerView.visibility =
                    if (serviceList.isNotEmpty()) View.VISIBLE else View.GONE
                holder.mTxtNoService.visibility =
                    if (serviceList.isNotEmpty()) View.GONE else View.VISIBLE

                holder.mTxtNoService.text = if (isUserMyself) {
                    context.resources.getString(R.string.no_question_service)
                } else {
                    context.resources.getString(R.string.user_no_question_service)
                }

                profileAdaptersService.addInfo(serviceList)

                holder.mRecyclerView.setHasFixedSize(true)
                holder.mRecyclerView.adapter = profileAdaptersService
            }

            // toInt truncates the rate. Example: 87.9 becomes 87, giving the rate label followed
            // by " 87%". A value of 0 or below switches to the response_rate label followed by a
            // colon and a dash placeholder.
            val responseRate = this.userModel?.responseRate?.toInt()
            val responseTime = this.userModel?.averageResponseTime

            var textResponseRate = context.resources.getString(R.string.response_rate_profile)
                .plus(" $responseRate%")

            if (responseRate != null && responseRate <= 0) {
                textResponseRate = context.resources.getString(R.string.response_rate) +
                        " : ".plus(" - ")
            }

            // The time starts as a dash placeholder. It is replaced only when averageResponseTime
            // is present and convertResponseTime returns a non-empty string.
            var textResponseTime = context.resources.getString(R.string.response_time_empty) +
                    " : ".plus(" - ")
            if (responseTime != null) {
                val convertedTime = DateTimeHelper.convertResponseTime(context, responseTime)
                if (!TextUtils.isEmpty(convertedTime)) {
                    textResponseTime = context.resources.getString(R.string.response_time) +
                            " " + convertedTime
                }
            }

            // The rate and time parts are joined with a spaced bullet into one line.
            holder.mTxtResponseRate.text =
                String.format("%s", textResponseRate + "  •  " + textResponseTime)

            // In profile mode, a provider with no services loaded has this section collapsed.
            if (userProfileMode && serviceList.isEmpty()) {
                setItemVisible(holder.itemView, false)
            } else {
                setItemVisible(holder.itemView, true)
            }
        } else if (holder is CreatePostHolder) {
            // no case
        } else if (holder is PersonalArticleHolder) {
            // The grid and the empty-article text trade visibility on whether any articles are
            // loaded.
            val context = holder.itemView.context
            holder.mArticleRecyclerView.visibility = if (articleList.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.mTxtNoArticle.visibility = if (articleList.isNotEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // In profile mode, the section collapses when articleList is empty.
            if (userProfileMode && articleList.isEmpty()) {
                setItemVisible(holder.itemView, false)
            } else {
                setItemVisible(holder.itemView, true)
            }

            // The grid uses two columns, or four on a large screen. The GridLayoutManager and
            // adapter are rebuilt on every bind. The offset decoration was added once in the
            // holder's init, so rebinding does not stack spacing.
            var gridCount = 2
            if (UIHelper.getIsLargeScreen()) {
                gridCount = 4
            }
            val gridLayoutManager = GridLayoutManager(context, gridCount)
            // The value 10 is passed to the constructor and again as limitItemSize. Article clicks
            // are forwarded to onArticleServiceItemClick; the item position is dropped.
            val profileArticleAdapter = MyProfileArticleAdapter(
                context,
                articleList,
                gridCount,
                10,
                object : MyProfileArticleAdapter.ProfileArticleAdapterListener {
                    override fun onArticleItemClicked(articleModel: ArticleModel?, itemPosition: Int) {
                        mMyProfileFeedAdapterListener?.onArticleServiceItemClick(articleModel)
                    }
                })
            profileArticleAdapter.limitItemSize = 10
            // With at least two articles and an odd count, the first item's span changes: on a
            // large screen it spans all 4 columns. Otherwise it spans gridCount / 2, which is 1
            // with two columns, the same as every other item. Example: 5 articles on a large
            // screen show one full-width item, then four across. The lookup reads articleList at
            // layout time.
            if (articleList.size >= 2) {
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        if (UIHelper.getIsLargeScreen()) {
                            return if (position == 0 && articleList.size % 2 == 1) gridCount else 1
                        } else
                            return if (position == 0 && articleList.size % 2 == 1) gridCount / 2 else 1
                    }
                }
                // fitSpanFirstItem is set for odd counts of two or more and for fewer than two
                // articles, including none. With an even count, the adapter keeps its own initial
                // value.
                if (articleList.size % 2 == 1) {
                    profileArticleAdapter.fitSpanFirstItem = true
                }
            } else {
                profileArticleAdapter.fitSpanFirstItem = true
            }

            holder.mArticleRecyclerView.layoutManager = gridLayoutManager
            holder.mArticleRecyclerView.adapter = profileArticleAdapter
        } else if (holder is LivePlaybackHolder) {
            // The three-column grid comes from the holder's init; here only the adapter is
            // rebuilt. Replay clicks are forwarded to the profile listener, and the nested
            // position argument is dropped.
            val context = holder.itemView.context
            val dataList = liveReplayList
            holder.mRecyclerView.visibility = if (dataList.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.mTxtNoLiveReplay.visibility = if (dataList.isNotEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The title is set on every bind rather than once in the holder.
            holder.mTxtTitleService.text = context.resources.getString(R.string.live_playback)
            val adapter = LivePlaybackAdapter(
                context,
                true,
                object : LivePlaybackAdapter.LivePlaybackListener {
                    override fun onLiveReplayItemClick(liveReplayModel: LiveReplayModel, position: Int) {
                        mMyProfileFeedAdapterListener?.onLiveReplayItemClick(liveReplayModel)
                    }
                })
            adapter.addInfo(dataList)

            holder.mRecyclerView.adapter = adapter

            // In profile mode, the section collapses when no replays are loaded.
            if (userProfileMode && dataList.isEmpty()) {
                setItemVisible(holder.itemView, false)
            } else {
                setItemVisible(holder.itemView, true)
            }
        } else if (holder is ScheduleLiveHolder) {
            val context = holder.itemView.context
            // The edit versus see-all choice follows the same own-profile test as the other
            // sections, falling back to false for a null userModel.
            val isUserMyself = this.userModel?.let { userModel ->
                GarvaToApplication.getActiveUser().getUser().let { user ->
                    user != null && userModel.userId == user.userId
                }
            } ?: false
            holder.mTxtEdit.text = if (isUserMyself) {
                context.getString(R.string.edit)
            } else {
                context.getString(R.string.see_all)
            }

            val scheduleLiveList = scheduleLiveList
            // The nested list and the empty-schedule text trade visibility on the list size.
            if (scheduleLiveList.size == 0) {
                holder.mScheduleLiveRecyclerView.visibility = View.GONE
                holder.mTxtNoScheduleLive.visibility = View.VISIBLE
            } else {
                holder.mScheduleLiveRecyclerView.visibility = View.VISIBLE
                holder.mTxtNoScheduleLive.visibility = View.GONE
            }

            // Each nested callback is forwarded to the matching profile-listener method. Only
            // onSubscribeSchedule passes its position on.
            val scheduleLiveAdapter = UserScheduleLiveAdapter(context,
                false,
                object : UserScheduleLiveAdapter.UserScheduleLiveListener {
                    override fun onEditSchedule(liveScheduleModel: LiveScheduleModel) {
                        mMyProfileFeedAdapterListener?.onEditSchedule(liveScheduleModel)
                    }

                    override fun onItemClick(liveScheduleModel: LiveScheduleModel) {
                        mMyProfileFeedAdapterListener?.onScheduleLiveClick(liveScheduleModel)
                    }

                    override fun onShareScheduleLive(liveScheduleModel: LiveScheduleModel) {
                        mMyProfileFeedAdapterListener?.onShareScheduleLive(liveScheduleModel)
                    }

                    override fun onStartScheduleLive(liveScheduleModel: LiveScheduleModel) {
                        mMyProfileFeedAdapterListener?.onStartScheduleLive(liveScheduleModel)
                    }

                    override fun onSubscribeSchedule(liveScheduleModel: LiveScheduleModel, position: Int) {
                        mMyProfileFeedAdapterListener?.onSubscribeSchedule(liveScheduleModel, position)
                    }

                })

            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            // The whole schedule list goes into the fresh nested adapter, and 5 is passed to
            // setItemCount after the data is added.
            scheduleLiveAdapter.clearLiveScheduleInfo()
            scheduleLiveAdapter.addScheduleLiveInfo(scheduleLiveList)
            scheduleLiveAdapter.setItemCount(5)

            holder.mScheduleLiveRecyclerView.layoutManager = linearLayoutManager
            holder.mScheduleLiveRecyclerView.adapter = scheduleLiveAdapter


            // In profile mode, the section collapses when no schedules are loaded.
            if (userProfileMode && scheduleLiveList.isEmpty()) {
                setItemVisible(holder.itemView, false)
            } else {
                setItemVisible(holder.itemView, true)
            }
        } else if (holder is ProfileRatingHolder) {
            // The white background is reapplied on every bind. Unlike the other sections, this one
            // collapses whenever reviewList is empty, whether or not profile mode is on.
            val context = holder.itemView.context
            holder.itemView.setBackgroundResource(R.color.white)
            val profileRatingAdapter = AllUserReviewAdapter(context)
            val reviewList = reviewList
            profileRatingAdapter.addProfileReviewsList(reviewList)
            holder.mProfileRatingRecyclerView.adapter = profileRatingAdapter

            // The title joins the comment label, the caller-supplied commentCount and the list
            // label with spaces. Example: a count of 12 yields the comment text, " 12 ", then the
            // list text.
            val commentTitle = context.getString(R.string.comment)
                .plus(" ")
                .plus(commentCount)
                .plus(" ")
                .plus(context.getString(R.string.list))
            holder.mTxtTitleRating.text = commentTitle

            holder.mGroupSeeMore.setOnClickListener(
                ProfileFeedClickListener(this@MyProfileFeedAdapter, 2)
            )

            if (reviewList.isEmpty()) {
                setItemVisible(holder.itemView, false)
            } else {
                setItemVisible(holder.itemView, true)
            }
        }
    }

    /**
     * Equality checks over the type ids choose the layout. Each inflate passes attachToRoot false
     * because RecyclerView attaches the view itself. Any id that matches no branch, postType
     * included, falls to a PostHolder on feed_post_view, the same layout FeedHolder uses.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == revenueType) {
            val revenueView = LayoutInflater.from(parent.context).inflate(R.layout.feed_revenue_view, parent, false)
            return RevenueHolder(revenueView)
        } else if (viewType == achievementType) {
            val revenueView = LayoutInflater.from(parent.context).inflate(R.layout.feed_achievement_view, parent, false)
            return AchievementHolder(revenueView)
        } else if (viewType == videoCallHolderId) {
            val revenueView = LayoutInflater.from(parent.context).inflate(R.layout.feed_videocall_view, parent, false)
            return VideoCallHolder(revenueView)
        } else if (viewType == personalInfoType) {
            val revenueView = LayoutInflater.from(parent.context).inflate(R.layout.feed_personal_info_view, parent, false)
            return PersonalInfoHolder(revenueView)
        } else if (viewType == personalSkillType) {
            val revenueView = LayoutInflater.from(parent.context).inflate(R.layout.feed_personal_skill_view, parent, false)
            return SkillHolder(revenueView)
        } else if (viewType == serviceHoloQuestionType) {
            val revenueView = LayoutInflater.from(parent.context).inflate(R.layout.feed_question_service_view, parent, false)
            return ServiceQuestionHolder(revenueView)
        } else if (viewType == createPostType) {
            val revenueView = LayoutInflater.from(parent.context).inflate(R.layout.feed_create_post_view, parent, false)
            return CreatePostHolder(revenueView)
        } else if (viewType == personalArticleType) {
            val revenueView = LayoutInflater.from(parent.context).inflate(R.layout.feed_article_view, parent, false)
            return PersonalArticleHolder(revenueView)
        } else if (viewType == liveReplayType) {
            val revenueView = LayoutInflater.from(parent.context).inflate(R.layout.feed_live_replay_view, parent, false)
            return LivePlaybackHolder(revenueView)
        } else if (viewType == scheduleLiveType) {
            val revenueView = LayoutInflater.from(parent.context).inflate(R.layout.feed_schedule_live_view, parent, false)
            return ScheduleLiveHolder(revenueView)
        } else if (viewType == profileRatingType) {
            val revenueView = LayoutInflater.from(parent.context).inflate(R.layout.profile_rating_recycler_view, parent, false)
            return ProfileRatingHolder(revenueView)
        }else if (viewType == feedType) {
            val feedView = LayoutInflater.from(parent.context).inflate(R.layout.feed_post_view, parent, false)
            return FeedHolder(feedView)
        } else {
            val postView = LayoutInflater.from(parent.context).inflate(R.layout.feed_post_view, parent, false)
            return PostHolder(postView)
        }
    }

    //FeedHolder
    inner class FeedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This holds the nested feed list. Its vertical layout manager is set once here, with item
         * prefetch enabled; the adapter is assigned on each bind.
         */
        internal var mFeedRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view_feed_post)
        init {
            val layoutManager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.VERTICAL,
                false
            ).apply {
                isItemPrefetchEnabled = true
            }
            mFeedRecyclerView.layoutManager = layoutManager
        }
    }

    //PostHolder
    inner class PostHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    //CreatePostHolder
    inner class CreatePostHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Looks up the views the revenue bind fills. The revenue-group click (7) is attached once per
     * holder, so rebinding does not reassign it.
     */
    inner class RevenueHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mVerifyWarningLayout: LinearLayout = itemView.findViewById(R.id.verify_warning_sign)
        internal var mTxtWarningRevenue: TextView = itemView.findViewById(R.id.txt_warning_revenue)
        internal var mTxtRevenue: TextView = itemView.findViewById(R.id.txt_revenue)

        init {
            val groupRevenue: LinearLayout = itemView.findViewById(R.id.group_revenue)
            groupRevenue.setOnClickListener(
                ProfileFeedClickListener(
                    this@MyProfileFeedAdapter,
                    7
                )
            )
        }
    }

    //AchievementHolder
    inner class AchievementHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The achievement group's click (3) is wired once here; the bind branch for this holder
         * sets nothing.
         */
        init {
            val groupAchievement = itemView.findViewById(R.id.group_achievement) as RelativeLayout
            groupAchievement.setOnClickListener(ProfileFeedClickListener(this@MyProfileFeedAdapter,
                3))
        }
    }

    /**
     * Starts collapsed at 0x0 and GONE. onBindViewHolder expands it only when the video-call
     * server setting is on. Its group click uses 11.
     */
    inner class VideoCallHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mTxtStatusActiveService: TextView = itemView.findViewById(R.id.txt_status_active_service)

        init {
            val groupVideoCall: RelativeLayout = itemView.findViewById(R.id.group_video_call)

            val param = RecyclerView.LayoutParams(0, 0)
            itemView.layoutParams = param
            itemView.visibility = View.GONE

            groupVideoCall.setOnClickListener(
                ProfileFeedClickListener(
                    this@MyProfileFeedAdapter,
                    11
                )
            )
        }
    }

    /**
     * Looks up the story title, the summary and empty-summary texts, and the edit label. The more
     * group's click (6) is wired once.
     */
    inner class PersonalInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mTxtMyLittleStoryTitle: TextView = itemView.findViewById(R.id.txt_my_little_story_title)
        internal var mTxtNoPersonalInfo: TextView = itemView.findViewById(R.id.txt_no_personal_info)
        internal var mTxtPersonalInfo: TextView = itemView.findViewById(R.id.txt_personal_info)
        internal var mImgViewMore: ImageView = itemView.findViewById(R.id.img_more)
        internal var mTxtEdit: TextView = itemView.findViewById(R.id.txt_edit)

        init {
            val groupMore: LinearLayout = itemView.findViewById(R.id.group_more)
            groupMore.setOnClickListener(
                ProfileFeedClickListener(this@MyProfileFeedAdapter, 6)
            )
        }
    }

    /**
     * Looks up the skill list, the empty-skill text and the edit label. The more group's click
     * (10) is wired once; the layout manager is set on each bind instead.
     */
    inner class SkillHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mTxtNoSkillInfo: TextView = itemView.findViewById(R.id.txt_no_skill_info)
        internal var mRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
        internal var mImgViewMore: ImageView = itemView.findViewById(R.id.img_more)
        internal var mTxtEdit: TextView = itemView.findViewById(R.id.txt_edit)

        init {

            val groupMore: LinearLayout = itemView.findViewById(R.id.group_more)

            groupMore.setOnClickListener(
                ProfileFeedClickListener(
                    this@MyProfileFeedAdapter,
                    10
                )
            )
        }
    }

    /**
     * The horizontal layout manager and the more-group click (9) are set once here, so each bind
     * only swaps in a new adapter.
     */
    inner class ServiceQuestionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
        internal var mTxtResponseRate: TextView = itemView.findViewById(R.id.txt_response_rate)
        internal var mTxtNoService: TextView = itemView.findViewById(R.id.txt_no_service)
        internal var mImgMore: ImageView = itemView.findViewById(R.id.img_more)
        internal var mTxtEdit: TextView = itemView.findViewById(R.id.txt_edit)

        init {
            val groupMore: LinearLayout = itemView.findViewById(R.id.group_more)

            groupMore.setOnClickListener(
                ProfileFeedClickListener(this@MyProfileFeedAdapter, 9)
            )
            mRecyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * The offset decoration is added once per holder, which keeps repeated binds from stacking
     * item spacing. The more icon is forced visible, and the group click uses 5.
     */
    inner class PersonalArticleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mArticleRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
        internal var mTxtNoArticle: TextView = itemView.findViewById(R.id.txt_no_article)

        init {
            val groupMore: LinearLayout = itemView.findViewById(R.id.group_more)
            val imgMore: ImageView = itemView.findViewById(R.id.img_more)
            val context = itemView.context
            // add offset space
            val articleOffSet = ItemOffsetDecoration(context, R.dimen.article_item_offset)
            mArticleRecyclerView.addItemDecoration(articleOffSet)
            imgMore.visibility = View.VISIBLE

            groupMore.setOnClickListener(
                ProfileFeedClickListener(this@MyProfileFeedAdapter, 5)
            )
        }
    }

    /**
     * The nested replay list gets a fixed three-column grid once. The more group's click uses 4.
     */
    inner class LivePlaybackHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mTxtTitleService: TextView = itemView.findViewById(R.id.txt_title_service)
        internal var mRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
        internal var mTxtNoLiveReplay: TextView =  itemView.findViewById(R.id.txt_no_live_replay)

        init {
            val imgMore: ImageView = itemView.findViewById(R.id.img_more)
            val groupMore: LinearLayout = itemView.findViewById(R.id.group_more)
            val txtViewMore: TextView = itemView.findViewById(R.id.txt_view_more)

            val layoutManager = GridLayoutManager(itemView.context, 3)
            mRecyclerView.layoutManager = layoutManager
            groupMore.setOnClickListener(
                ProfileFeedClickListener(this@MyProfileFeedAdapter, 4)
            )
        }
    }

    /**
     * The more icon is forced visible, and the group click uses 8. The layout manager is set on
     * each bind rather than here.
     */
    inner class ScheduleLiveHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mScheduleLiveRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
        internal var mTxtNoScheduleLive: TextView = itemView.findViewById(R.id.txt_no_schedule_live)
        internal var mTxtEdit: TextView = itemView.findViewById(R.id.txt_edit)

        init {
            val groupMore: LinearLayout = itemView.findViewById(R.id.group_more)
            val imgMore: ImageView = itemView.findViewById(R.id.img_more)
            imgMore.visibility = View.VISIBLE
            groupMore.setOnClickListener(
                ProfileFeedClickListener(this@MyProfileFeedAdapter, 8)
            )
        }
    }

    /**
     * The see-more group is forced visible and the nested reviews get a vertical list once. The
     * see-more click (2) is attached on each bind.
     */
    inner class ProfileRatingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mProfileRatingRecyclerView : RecyclerView = itemView.findViewById(R.id.profile_rating_recycler_view)
        internal var mGroupSeeMore: LinearLayout = itemView.findViewById(R.id.group_see_more)

        internal var mTxtTitleRating: TextView = itemView.findViewById(R.id.txt_review_count)

        init {
            mGroupSeeMore.visibility = View.VISIBLE
            mProfileRatingRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
        }
    }

    /**
     * This only shows the text and never hides it. The skill bind hides the text itself for
     * non-empty or null lists.
     */
    private fun showEmptySkillText(holder: SkillHolder, isUserMyself: Boolean) {
        val context = holder.itemView.context
        val skillText = if (isUserMyself) {
            context.resources.getString(R.string.empty_skill)
        } else {
            context.resources.getString(R.string.empty_user_skill)
        }
        holder.mTxtNoSkillInfo.apply {
            visibility = View.VISIBLE
            text = skillText
        }
    }

    /**
     * This is public and shared by most bind branches. When visible, the row gets full width, wrap
     * height and a 10dp bottom gap, matching updateProviderLayout's provider branch. When hidden,
     * it becomes 0x0 and GONE, so it takes no space while keeping its adapter position.
     */
    fun setItemVisible(itemView: View, isVisible: Boolean) {
        when {
            isVisible -> {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 0, 0, UIHelper.dpToPx(10))
                itemView.layoutParams = layoutParams
                itemView.visibility = View.VISIBLE
            }
            else -> {
                itemView.layoutParams = LinearLayout.LayoutParams(0, 0)
                itemView.visibility = View.GONE
            }
        }
    }

    /**
     * videoCallHolderId is 0, below the instance type ids that start at 1, so it collides with
     * none of them.
     */
    companion object {
        private const val videoCallHolderId = 0
    }
}
