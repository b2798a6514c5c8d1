/*
 * Shows one question-and-answer item in full: the question header, the answer as text, audio or
 * video, the reporting and refund notices, and any review. Loading starts in onCreate from the
 * intent's question id, and the view model's LiveData results reach the observers in
 * attachObserver, which call setQuestionInfo, setAnswerInfo and setReviewInfo. The chat, support
 * and extend-timeout actions share one progress dialog: a click shows it, and the matching
 * observer dismisses it when its result arrives. The single ExoPlayer in player is used by the
 * audio answer, its play button, the seek bar and the one-second updateTimeRunnable. It is paused
 * in onPause and released in onDestroy or onBackPressed.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityWatchAnswerBinding
import com.melnevex.garvato.databinding.AnswerAttachImageBinding
import com.melnevex.garvato.databinding.AudioMediaControllerViewBinding
import com.melnevex.garvato.databinding.ChatReviewQuestionViewBinding
import com.melnevex.garvato.databinding.HeaderQuestionBinding
import com.melnevex.garvato.databinding.HeaderUserAskViewBinding
import com.melnevex.garvato.databinding.QuestionCommentViewBinding
import com.melnevex.garvato.databinding.QuestionReportViewBinding
import com.melnevex.garvato.databinding.WatchAudioAnswerBinding
import com.melnevex.garvato.databinding.WatchTextAnswerBinding
import com.melnevex.garvato.databinding.WatchVideoAnswerBinding
import com.melnevex.garvato.delegate.viewbinding.ActivityViewBindingDelegate
import com.melnevex.garvato.extension.errorCode
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.horobox.adapter.AttachedImagesHorizontalAdapter
import com.melnevex.garvato.flow.horobox.fragment.ShareServiceAnswerFragmentDialog
import com.melnevex.garvato.flow.horobox.model.qa.GarvatoServicePriceDisplayModel
import com.melnevex.garvato.flow.horobox.model.qa.AnswerModel
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.viewmodel.WatchAnswerViewModel
import com.melnevex.garvato.flow.login.model.auth.UserSupportModel
import com.melnevex.garvato.flow.userprofile.model.ReviewModel
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.ShareAction
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.services.model.enums.AnswerType
import com.melnevex.garvato.services.model.enums.QaStatus
import com.melnevex.garvato.services.model.enums.QaType
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.utils.onFailure
import com.melnevex.garvato.utils.onSuccess
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import unnamed.RatingChangeListener2
import unnamed.WatchAnswerClickListener

/**
 * Implements the share dialog's listener, so the dialog opened by showPopupShareService can call
 * back into onShareNowClick on this activity.
 */
class WatchAnswerActivity : GarvatoActivityV2(), ShareServiceAnswerFragmentDialog.OnShareNowClickListener {

    val binding: ActivityWatchAnswerBinding by ActivityViewBindingDelegate(ActivityWatchAnswerBinding::class)
    val viewModel: WatchAnswerViewModel by viewModel()

    /**
     * These lazy properties point into layouts included by the root binding. Each resolves on
     * first use and then keeps returning the same nested binding object.
     */
    val headerBinding: HeaderQuestionBinding by lazy { binding.headerQuestionView }
    private val headerUserAskBinding: HeaderUserAskViewBinding by lazy { binding.headerQuestionView.headerUserAskView }
    private val textAnswerBinding: WatchTextAnswerBinding by lazy { binding.watchTextAnswer }
    val audioAnswerBinding: WatchAudioAnswerBinding by lazy { binding.watchAudioAnswer }
    private val videoAnswerBinding: WatchVideoAnswerBinding by lazy { binding.watchVideoAnswer }
    private val answerAttachImageBinding: AnswerAttachImageBinding by lazy { binding.answerAttachImage }
    val questionCommentBinding: QuestionCommentViewBinding by lazy { binding.questionComment }
    private val questionReportBinding: QuestionReportViewBinding by lazy { binding.questionReport }
    val chatReviewBinding: ChatReviewQuestionViewBinding by lazy { binding.chatReviewQuestion }
    /**
     * The audio controls are nested inside the audio answer layout, so they exist even while that
     * layout is hidden.
     */
    val audioController: AudioMediaControllerViewBinding by lazy { audioAnswerBinding.incAudioController }

    /**
     * This list is handed by reference to questionImagesAdapter. setQuestionInfo clears and
     * refills this same instance and then notifies the adapter, so the list object must not be
     * replaced.
     */
    val questionImages = ArrayList<Media>()
    /**
     * Shared by reference with answerImagesAdapter in the same way. setAnswerInfo clears and
     * refills it before calling notifyDataSetChanged.
     */
    private val answerImages = ArrayList<Media>()

    /**
     * Null until bindView creates it, which is why each later use goes through a safe call and
     * falls back to 0 for maxImages.
     */
    var questionImagesAdapter: AttachedImagesHorizontalAdapter? = null
    private var answerImagesAdapter: AttachedImagesHorizontalAdapter? = null

    /**
     * Read from the "come_from_history" extra. When it is true, onCreateOptionsMenu skips the
     * history menu, so the screen cannot open history again from here.
     */
    private var cameFromHistory = false
    var fromChatRoom = false
    /**
     * Created only when an audio answer is first rendered, and set back to null after release.
     * pauseAudio, the play button and the seek bar all check for null first, so they do nothing on
     * screens without audio.
     */
    var player: SimpleExoPlayer? = null
    /**
     * Read once in onCreate from shared preferences and passed to the price view each time a
     * question is rendered.
     */
    private var configDisablePoint: Boolean = false
    /**
     * Held so that onActivityResult can forward results to the helper's callbackManager after a
     * share flow returns to this activity.
     */
    var shareHelper: ShareHelper? = null

    /**
     * Holds at most one dialog: showProgressDialog builds one only while this is null, and
     * dismissProgressDialog sets it back to null.
     */
    private var progressDialog: SweetAlertDialog? = null

    var isWarningShown = false

    /**
     * Reschedules itself on the timePos view every 1000 ms while the player is set to play. For
     * example, at 65,000 ms it sets the seek bar progress to 65000 and the label to that time as
     * milliSecondsToTimer formats it. When playback is not wanted, it removes itself instead of
     * posting again.
     */
    val updateTimeRunnable: Runnable = object : Runnable {
        override fun run() {
            if (player != null && player!!.playWhenReady) {
                // kiểm tra thời gian bài hát hiện tại
                val currentPos = player?.currentPosition ?: 0L
                // Progress is kept in milliseconds, to match the seek bar max set from the
                // player's duration when it reaches STATE_READY.
                audioController.mediaControllerProgress.progress = currentPos.toInt()
                audioController.timePos.text =
                    DateTimeHelper.milliSecondsToTimer(currentPos)
                // Posting on the view ties the callback to that view's queue. pauseAudio and the
                // else branch remove it from the same view.
                audioController.timePos.postDelayed(this, 1000)
            } else {
                audioController.timePos.removeCallbacks(this)
            }
        }
    }

    companion object {
        /**
         * Adds only the extras that are given. A missing "question_id" is read as 0 in onCreate,
         * and a missing "from_chat_room" is read as false.
         */
        fun newIntent(context: Context, questionId: Int? = null, isFromChat: Boolean? = null): Intent {
            return Intent(context, WatchAnswerActivity::class.java).also { i ->
                questionId?.let { i.putExtra("question_id", it) }
                isFromChat?.let { i.putExtra("from_chat_room", it) }
            }
        }
    }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbar.toolbar

    /**
     * Each observer unwraps one result and ignores a null payload. Failures are handled only for
     * extending the timeout; the other results act only on success.
     */
    override fun attachObserver() {
        observe(viewModel.loadQuestionResultLiveData) { result ->
            result.onSuccess { question -> question?.let { setQuestionInfo(it) } }
        }

        observe(viewModel.loadAnswerResultLiveData) { result ->
            result.onSuccess { answer -> answer?.let { setAnswerInfo(it) } }
        }

        observe(viewModel.loadReviewResultLiveData) { result ->
            result.onSuccess { review -> review?.let { setReviewInfo(it) } }
        }

        // The dialog is dismissed before the result is checked, so it closes on both success and
        // failure.
        observe(viewModel.extendServiceTimeoutResultLiveData) { result ->
            dismissProgressDialog()
            result.onSuccess { onExtendServiceTimeoutSuccess() }
                .onFailure { onExtendServiceTimeoutFailure(it) }
        }

        // A created chat room goes to launchChatRoom, which gets its title from the currently
        // loaded question.
        observe(viewModel.createChatRoomResultLiveData) { result ->
            dismissProgressDialog()
            result.onSuccess { chatRoom -> chatRoom?.let { launchChatRoom(it) } }
        }

        observe(viewModel.requestUserSupportResultLiveData) { result ->
            dismissProgressDialog()
            result.onSuccess { userSupport -> userSupport?.let { launchUserSupportChatRoom(it) } }
        }
    }

    /**
     * Sets up listeners and static text once. All three answer layouts start hidden until
     * setQuestionInfo or setAnswerInfo picks one.
     */
    override fun bindView() {
        audioController.mediaControllerProgress.setOnSeekBarChangeListener(initSeekBar())

        textAnswerBinding.rootTextAnswer.visibility = View.GONE
        audioAnswerBinding.rootAudioWatch.visibility = View.GONE
        videoAnswerBinding.rootVideoWatch.visibility = View.GONE

        // Expands both the text and its container. The listener below hides this button once the
        // container reaches full expansion.
        headerBinding.groupViewMoreQuestion.setOnClickListener {
            headerBinding.txtQuestion.expand()
            headerBinding.groupExpandableLayout.expand()
        }

        // A fraction of 1 means the expand animation has finished, so the "view more" control is
        // no longer needed.
        headerBinding.groupExpandableLayout.setOnExpansionUpdateListener { expansionFraction, _ ->
            if (expansionFraction >= 1f) {
                headerBinding.groupViewMoreQuestion.visibility = View.GONE
            }
        }

        headerBinding.txtTitleAttachImage.visibility = View.GONE
        // Both adapters get the activity's disposable, so their work is tied to the same container
        // the view model loads use.
        questionImagesAdapter =
            AttachedImagesHorizontalAdapter(this, questionImages, true, false).also {
                it.setDisposable(disposable)
            }
        headerBinding.attachedRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@WatchAnswerActivity, RecyclerView.HORIZONTAL, false)
            adapter = questionImagesAdapter
        }

        answerImagesAdapter =
            AttachedImagesHorizontalAdapter(this, answerImages, true, false).also {
                it.setDisposable(disposable)
            }
        answerAttachImageBinding.answerAttachedRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@WatchAnswerActivity, RecyclerView.HORIZONTAL, false)
            adapter = answerImagesAdapter
        }
        answerAttachImageBinding.txtAnswerAttachedImagesExplain.visibility = View.GONE
        answerAttachImageBinding.txtAnswerAttachedImages.setTextColor(ContextCompat.getColor(this, R.color.text_color))

        // Starts the chain that ends in createChatRoomResultLiveData, whose observer dismisses the
        // dialog and opens the chat room.
        chatReviewBinding.groupChatNow.setOnClickListener {
            showProgressDialog()
            viewModel.createChatRoom(disposable)
        }

        // Its result comes back through extendServiceTimeoutResultLiveData and goes to
        // onExtendServiceTimeoutSuccess or onExtendServiceTimeoutFailure.
        chatReviewBinding.groupExtendQaServiceTimeout.setOnClickListener {
            showProgressDialog()
            viewModel.extendServiceTimeout()
        }

        chatReviewBinding.imgCloseAlert.setOnClickListener {
            chatReviewBinding.alertView.visibility = View.GONE
        }

        // The first tap on a shown detail hides it and rotates the arrow to 90 degrees, and the
        // next tap reverses both. This matches the starting state that setQuestionInfo sets from
        // isWaiting.
        headerBinding.layoutPriorityQaDetailToggle.setOnClickListener {
            val isDetailShown = headerBinding.tvQaPriorityDetailMessage.visibility == View.VISIBLE
            headerBinding.tvQaPriorityDetailMessage.visibility = if (isDetailShown) View.GONE else View.VISIBLE
            headerBinding.imvQaPriorityDetailToggle.rotation = if (isDetailShown) 90f else -90f
        }

        /*Report view*/
        val reportText = getString(R.string.report_this_user)
        // The link phrase comes last in the built text, so the clickable span runs from where that
        // phrase is found to the end of the whole string.
        val txtReport = getString(R.string.answer_report) + " " + reportText
        val txtAnswerReportSpan = SpannableString(txtReport)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showProgressDialog()
                viewModel.requestUserSupport(disposable)
            }
        }

        // Both strings are lowercased with Locale.ENGLISH so the match ignores case without
        // depending on the device locale. For example, with "Problem?" and "Report" the text is
        // "Problem? Report", so start is 9 and end is 15.
        val start: Int = txtReport.lowercase(Locale.ENGLISH).indexOf(
            reportText.lowercase(Locale.ENGLISH), 0
        )
        val end = txtReport.length
        // The span and link movement are applied only when the phrase is found after index 0.
        // Otherwise the text view keeps whatever text its layout gave it.
        if (start > 0 && end > 0) {
            txtAnswerReportSpan.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Setting LinkMovementMethod is what makes the ClickableSpan respond to taps. The
            // transparent highlight stops a colored block from showing on press.
            questionReportBinding.txtAnswerReport.text = txtAnswerReportSpan
            questionReportBinding.txtAnswerReport.movementMethod = LinkMovementMethod.getInstance()
            questionReportBinding.txtAnswerReport.highlightColor = Color.TRANSPARENT
        }

        /*Warning view*/
        val userAccount = getString(R.string.your_account)
        val customerSupport = getString(R.string.customer_support_en)
        val txtCoinRefund = getString(R.string.coin_return_complete)
        val txtCoinRefundSpan = SpannableString(txtCoinRefund)

        val clickableUserAccount: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {}
        }

        val clickableSupport: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showProgressDialog()
                viewModel.requestUserSupport(disposable)
            }
        }

        // Each start is the first match of the phrase in the lowercased text, and each end adds
        // the phrase length, giving an end-exclusive range. For example, "your account" found at
        // index 6 gives the range 6 to 18.
        val userAccountStart = txtCoinRefund.lowercase(Locale.ENGLISH).indexOf(
            userAccount.lowercase(Locale.ENGLISH), 0
        )
        val userAccountEnd = txtCoinRefund.lowercase(Locale.ENGLISH).indexOf(
            userAccount.lowercase(Locale.ENGLISH), 0
        ) + userAccount.length

        val customerSupportStart = txtCoinRefund.lowercase(Locale.ENGLISH).indexOf(
            customerSupport.lowercase(Locale.ENGLISH), 0
        )
        val customerSupportEnd = txtCoinRefund.lowercase(Locale.ENGLISH).indexOf(
            customerSupport.lowercase(Locale.ENGLISH), 0
        ) + customerSupport.length

        // Both spans and the link behavior are installed only when the account phrase is found
        // after index 0. The support span, when tapped, opens the same support request as the
        // report link.
        if (userAccountStart > 0 && userAccountEnd > 0) {
            txtCoinRefundSpan.setSpan(clickableUserAccount, userAccountStart, userAccountEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            txtCoinRefundSpan.setSpan(clickableSupport, customerSupportStart, customerSupportEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            questionReportBinding.txtCoinReturn.text = txtCoinRefundSpan
            questionReportBinding.txtCoinReturn.movementMethod = LinkMovementMethod.getInstance()
            questionReportBinding.txtCoinReturn.highlightColor = Color.TRANSPARENT
        }

        /* Reject free question */
        val moreHere = getString(R.string.more_here)
        val expireFreeQuestion = getString(R.string.expire_free_question)
        val expireFreeQuestionSpan = SpannableString(expireFreeQuestion)

        val clickableSpanExpireFreeQuestion: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {}
        }

        // Uses the same pattern as the report link: from the first match of the phrase to the end
        // of the text, found case-insensitively.
        val expireFreeQuestionStart = expireFreeQuestion.lowercase(Locale.ENGLISH).indexOf(
            moreHere.lowercase(Locale.ENGLISH), 0
        )
        val expireFreeQuestionEnd = expireFreeQuestion.length

        if (expireFreeQuestionStart > 0 && expireFreeQuestionEnd > 0) {
            expireFreeQuestionSpan.setSpan(clickableSpanExpireFreeQuestion, expireFreeQuestionStart, expireFreeQuestionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            questionReportBinding.txtRejectFreeQuestion.text = expireFreeQuestionSpan
            questionReportBinding.txtRejectFreeQuestion.movementMethod = LinkMovementMethod.getInstance()
            questionReportBinding.txtRejectFreeQuestion.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Intent extras are read and viewModel.loadData is started before super.onCreate. A missing
     * question id reaches the view model as 0. The loaded data is shown later through the
     * observers in attachObserver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            cameFromHistory = it.getBooleanExtra("come_from_history", false)
            fromChatRoom = it.getBooleanExtra("from_chat_room", false)
            viewModel.questionId = it.getIntExtra("question_id", 0)
            viewModel.loadData(disposable)
        }

        configDisablePoint = SharedPrefUtils.getConfigDisablePoint(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Uses a gray back arrow with home-as-up enabled and a light status bar on white.
     */
    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_gray)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        setLightStatusBar(R.color.white)
    }

    /**
     * Pausing stops playback, resets the play icon and removes the time-update callback whenever
     * the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        pauseAudio()
    }

    /**
     * Releasing before super and then setting the field to null lets any later player check see
     * that no player exists.
     */
    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    /**
     * Stops playback if it is running and releases the player right away. Because the field is
     * then null, onDestroy's release does nothing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        player?.let { mediaPlayer ->
            if (mediaPlayer.playWhenReady) {
                player?.stop()
            }
            player?.release()
            player = null
        }
    }

    /**
     * Returning true after inflating shows the history entry. When the screen was opened from
     * history, the default menu handling is used instead.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return if (!cameFromHistory) {
            menuInflater.inflate(R.menu.question_history_menu, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    /**
     * Opens the history of the other participant. It starts with the target's user id and switches
     * to the asker's if the active user is the target. For example, with asker 7 and target 12,
     * viewer 12 gets user_id 7 and viewer 7 gets 12. If no question is loaded yet, it shows a
     * toast and starts loading again.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_history -> {
                if (viewModel.question != null) {
                    var userId: Int? = viewModel.question?.questionTargetModel?.userId

                    val activeUser = GarvaToApplication.activeUser.user
                    if (activeUser != null && userId == activeUser.userId) {
                        userId = viewModel.question?.questionUserInfoModel?.userId
                    }

                    val historyIntent = Intent(this, QuestionHistoryActivity::class.java)
                    historyIntent.putExtra("user_id", userId)
                    startActivity(historyIntent)
                } else {
                    Toast.makeText(this, resources.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    viewModel.loadData(disposable)
                }

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only forwards the result when a share flow has created shareHelper, for the share SDK's
     * callbackManager to handle.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shareHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds a share path of the form id/title?ref=username, with spaces in the title turned into
     * hyphens. For example, id 42, title "Love reading" and username "abc" give
     * "42/Love-reading?ref=abc". Nothing happens unless both the service and the target model are
     * loaded.
     */
    override fun onShareNowClick() {
        val serviceModel = viewModel.question?.questionServiceModel
        val model = viewModel.question?.questionTargetModel
        if (serviceModel != null && model != null) {
            val title = serviceModel.title?.replace(" ", "-")
            val shareUrl = String.format(
                "%s/%s?ref=%s",
                serviceModel.id.toString(),
                title,
                GarvaToApplication.activeUser.user?.username
            )

            val id = serviceModel.id
            val strTitle = serviceModel.title ?: ""
            val userId = GarvaToApplication.activeUser.user?.userId ?: 0

            shareHelper = ShareHelper(this@WatchAnswerActivity, ShareType.SERVICE).also { helper ->
                helper.setShareContent(shareUrl)
                helper.addButtonActionListener(object : ShareHelper.ShareButtonActionListener {
                    override fun onSelectedAction(action: ShareAction) {}

                    // Maps each successful share action to one analytics label. Any action other
                    // than the three named ones is counted as "other".
                    override fun onShareSuccessful(action: ShareAction) {
                        when (action) {
                            ShareAction.COPY_LINK -> onCopyLinkClick()
                            ShareAction.FACEBOOK -> onShareFacebook()
                            ShareAction.LINE -> onShareLine()
                            else -> onShareOther()
                        }
                    }

                    fun onCopyLinkClick() {
                        Trackers.gaTracker?.trackShareServiceEvent(id, strTitle, userId, "copy_link")
                    }

                    fun onShareFacebook() {
                        Trackers.gaTracker?.trackShareServiceEvent(id, strTitle, userId, "facebook")
                    }

                    fun onShareLine() {
                        Trackers.gaTracker?.trackShareServiceEvent(id, strTitle, userId, "line")
                    }

                    fun onShareOther() {
                        Trackers.gaTracker?.trackShareServiceEvent(id, strTitle, userId, "other")
                    }

                    fun onDismissClick() {}
                })
                // The popup is shown only after the content and listener are set, so a selection
                // always has both available.
                helper.showMenuPopup()
            }
        }
    }

    /**
     * Safe to call when no dialog is showing. Clearing the field lets the next showProgressDialog
     * build a new dialog.
     */
    fun dismissProgressDialog() {
        progressDialog?.dismissWithAnimation()
        progressDialog = null
    }

    /**
     * Returns without opening anything if the question or either user model is missing. The title
     * is the other party's nickname: the target's when the viewer asked the question, and the
     * asker's otherwise.
     */
    fun launchChatRoom(model: ChatInfoModel) {
        val question = viewModel.question ?: return
        val questionUserInfoModel = question.questionUserInfoModel ?: return
        val questionTargetModel = question.questionTargetModel ?: return
        val chatTitle = if (viewModel.isCurrentUsersQuestion()) {
            questionTargetModel.nickname
        } else {
            questionUserInfoModel.nickname
        }
        val chatIntent = Intent(this, ChatActivity::class.java)
        chatIntent.putExtra("session_id", model.id)
        chatIntent.putExtra("title_chat_room", chatTitle)
        startActivity(chatIntent)
    }

    /**
     * Passes the whole support model and, separately, its userId to the chat screen.
     */
    fun launchUserSupportChatRoom(model: UserSupportModel) {
        val chatIntent = Intent(this, ChatActivity::class.java)
        chatIntent.putExtra("user_model", model)
        chatIntent.putExtra("user_id", model.userId)
        startActivity(chatIntent)
    }

    /**
     * Sorts the failure into a message, an error code and an icon. A 403 ResponseErrorModel with
     * one of two specific code strings gets its own icon, and other ResponseErrorModel errors get
     * the sad avatar. Any other throwable gets the generic message and the code from the errorCode
     * extension. A dialog is always shown and the failure is always tracked.
     */
    fun onExtendServiceTimeoutFailure(throwable: Throwable) {
        AdLog.e("WatchAnswerActivity", "Cannot extend service timeout", throwable)
        val responseError = throwable as? ResponseErrorModel
        val isForbidden = responseError != null && responseError.errorCode == 403

        val errorMessage: String
        val errorCode: String
        val iconRes: Int
        // In these two 403 branches a blank message is kept, and only a null message falls back to
        // the generic text.
        if (responseError != null && isForbidden && responseError.errorCodeString == "17136") {
            errorMessage = responseError.errorMessage ?: getString(R.string.common_api_error_description_label)
            errorCode = responseError.errorCodeString ?: responseError.errorCode.toString()
            iconRes = R.drawable.ic_qa_service_extend_timeout_error
        } else if (responseError != null && isForbidden && responseError.errorCodeString == "17137") {
            errorMessage = responseError.errorMessage ?: getString(R.string.common_api_error_description_label)
            errorCode = responseError.errorCodeString ?: responseError.errorCode.toString()
            iconRes = R.drawable.ic_qa_service_extend_timeout_error_alt
        } else if (responseError != null) {
            // Here a blank message is treated like a missing one, so the user always sees some
            // text.
            errorMessage = responseError.errorMessage?.takeIf { it.isNotBlank() }
                ?: getString(R.string.common_api_error_description_label)
            errorCode = responseError.errorCodeString ?: responseError.errorCode.toString()
            iconRes = R.drawable.ic_avatar_sad
        } else {
            errorMessage = getString(R.string.common_api_error_description_label)
            errorCode = throwable.errorCode
            iconRes = R.drawable.ic_avatar_sad
        }

        showSimpleDialog({
            imageResId = iconRes
            this.message = errorMessage
            this.errorCode = errorCode
        }, {})

        // isForbidden is false for any throwable that is not a ResponseErrorModel, so those are
        // logged and recorded in Crashlytics. Only 403 responses are left out.
        if (!isForbidden) {
            Firebase.crashlytics.log("Cannot extend service timeout")
            Firebase.crashlytics.recordException(throwable)
        }
        Trackers.gaTracker?.trackQuestionExpiryExtensionFailure(viewModel.question, throwable)
    }

    /**
     * Reloads all screen data so the observers render the extended question. The tracker receives
     * viewModel.question as it is when this method runs.
     */
    fun onExtendServiceTimeoutSuccess() {
        AdLog.d("WatchAnswerActivity", "Service timeout extended")
        lifecycleScope.launch {
            viewModel.loadData(disposable)
        }
        Trackers.gaTracker?.trackQuestionExpiryExtensionSuccess(viewModel.question)
    }

    /**
     * Refills the answer images, then chooses the answer layout by expiry and question type, then
     * may show the review prompt, then sets up the location button.
     */
    fun setAnswerInfo(model: AnswerModel) {
        answerImages.clear()
        answerImages.addAll(Media().modelToMediaImage(model.imageUrls))
        // Shows the label with a count and the adapter's limit. For example, 2 images with a limit
        // of 5 give "<service_picture> (2/5)". When the adapter is missing, the limit shows as 0.
        answerAttachImageBinding.txtAnswerAttachedImages.text = String.format(
            "%s (%d/%d)",
            getString(R.string.service_picture),
            answerImages.size,
            answerImagesAdapter?.maxImages ?: 0
        )
        answerAttachImageBinding.txtAnswerAttachedImages.visibility =
            if (model.imageUrls.isNotEmpty()) View.VISIBLE else View.GONE
        answerAttachImageBinding.answerAttachedRecyclerView.visibility =
            if (model.imageUrls.isNotEmpty()) View.VISIBLE else View.GONE
        answerImagesAdapter?.notifyDataSetChanged()

        val questionType = viewModel.question?.type
        // Expiry comes before the answer type: an expired question always shows the text layout
        // with the expiry message, whatever its type.
        if (viewModel.question?.isExpired() == true) {
            showAnswerViews(true, false, false)
            showExpiredAnswer(model.user?.nickname ?: "")
        } else {
            when (questionType) {
                AnswerType.TEXT.code -> {
                    showAnswerViews(true, false, false)
                    DetectHtmlHelper.setTextSupportHtml(textAnswerBinding.txtAnswer, model.content)
                }
                AnswerType.AUDIO.code -> {
                    showAnswerViews(false, true, false)
                    val audioUrl = model.content ?: ""
                    // The listener is set again for each audio answer. It does nothing while no
                    // player exists, and otherwise toggles between pauseAudio and starting
                    // playback together with the time updates.
                    audioAnswerBinding.imgPlayAudio.setOnClickListener {
                        val mediaPlayer = player ?: return@setOnClickListener
                        if (mediaPlayer.playWhenReady) {
                            pauseAudio()
                        } else {
                            audioAnswerBinding.imgPlayAudio.setImageResource(R.drawable.ic_pause_button_white_circle)
                            mediaPlayer.playWhenReady = true
                            audioController.timePos.post(updateTimeRunnable)
                        }
                    }
                    // The player is built only once per activity. A later answer result reuses the
                    // player and its prepared media instead of preparing a new URL.
                    if (player == null) {
                        audioAnswerBinding.progressBar.visibility = View.VISIBLE
                        val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory())
                        player = ExoPlayerFactory.newSimpleInstance(applicationContext, trackSelector)
                        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "A duang"), null)
                        // Constant-bitrate seeking lets the extractor seek in progressive audio
                        // that has no seek index, which the seek bar relies on.
                        val extractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
                        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                            .createMediaSource(Uri.parse(audioUrl))
                        player?.prepare(mediaSource)
                        player?.addListener(object : Player.EventListener {
                            // On STATE_READY the spinner is hidden, and the seek bar max and
                            // duration label are set from the duration in milliseconds. On
                            // STATE_ENDED playback rewinds to 0 and pauses, which resets the play
                            // icon and stops the time updates.
                            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                                when (playbackState) {
                                    Player.STATE_READY -> {
                                        audioAnswerBinding.progressBar.visibility = View.GONE
                                        val totalDuration = player?.duration ?: 0L
                                        audioController.mediaControllerProgress.max = totalDuration.toInt()
                                        audioController.timeDuration.text = DateTimeHelper.milliSecondsToTimer(totalDuration)
                                    }
                                    Player.STATE_ENDED -> {
                                        player?.seekTo(0)
                                        pauseAudio()
                                    }
                                    else -> Unit
                                }
                            }
                        })
                    }
                }
                else -> {
                    showAnswerViews(false, false, true)
                    videoAnswerBinding.imgVideoPreview.visibility = View.VISIBLE
                    val videoFrame = UIHelper.getVideoFrameFromVideo(model.content ?: "")
                    if (videoFrame != null) {
                        ImageLoaderHelper.loadWithCenterCropByBitmap(
                            this, videoAnswerBinding.imgVideoPreview, videoFrame, R.drawable.bg_share_card
                        )
                    } else {
                        ImageLoaderHelper.loadWithCenterCrop(this, videoAnswerBinding.imgVideoPreview, R.drawable.bg_share_card)
                    }
                    videoAnswerBinding.rootVideoWatch.setOnClickListener {
                        startActivity(
                            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(model.content ?: ""), "video/*")
                        )
                    }
                }
            }
        }

        // The rating prompt and alert are shown only when the question is answered, the viewer is
        // its asker, the answer has no review yet, and the question's status did not come from the
        // web.
        val question = viewModel.question!!
        if (question.isAnswered() && viewModel.isCurrentUsersQuestion() && !model.isReviewed &&
            !question.getContainsStatusFromWeb()
        ) {
            chatReviewBinding.rootChatReview.visibility = View.VISIBLE
            chatReviewBinding.groupCommentReview.visibility = View.VISIBLE
            chatReviewBinding.alertView.visibility = View.VISIBLE
            chatReviewBinding.ratingBar.onRatingBarChangeListener = RatingChangeListener2(this, 0)
        }

        // When the view model's flavor check is true, the location button stays hidden. Otherwise
        // it is shown only when both coordinates exist. For example, 13.75 and 100.5 open
        // "geo:13.75,100.5".
        if (viewModel.isHuaweiFlavor()) {
            binding.btnWatchLocation.visibility = View.GONE
        } else {
            val latitude = model.latitude
            val longitude = model.longitude
            if (latitude != null && longitude != null) {
                val latLng = LatLng(latitude, longitude)
                binding.btnWatchLocation.visibility = View.VISIBLE
                binding.btnWatchLocation.setSafeOnClickListener {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("geo:${latLng.latitude},${latLng.longitude}"))
                    )
                }
            }
        }
    }

    /**
     * Renders the question: the toolbar title and notices from its status, the header with the
     * other party's details, the price and the time, the status-specific answer area, the images,
     * and the priority views.
     */
    fun setQuestionInfo(model: QuestionModel) {
        var questionUserInfoModel = model.questionUserInfoModel
        val questionTargetModel = model.questionTargetModel
        // The first matching status wins, in this order: expired, rejected, pending, slip
        // required, payment declined. For a rejected question, the asker sees a different title
        // from the responder.
        binding.toolbar.txtTitleToolbar.text = getString(
            when {
                model.isExpired() -> R.string.question_expire
                model.isRejected() ->
                    if (viewModel.isCurrentUsersQuestion()) R.string.outbox_rejected else R.string.you_reject_service
                model.isPending() -> R.string.pending_answer
                model.isSlipRequired() -> R.string.require_slip
                model.isPaymentDeclined() -> R.string.evidence_declined
                else -> R.string.service
            }
        )

        // The report and refund notices are set only for the asker. The free-question notice and
        // the coin-return notice never show together, because isFree picks one of them for an
        // expired or rejected question.
        if (viewModel.isCurrentUsersQuestion()) {
            val isExpiredOrRejected = model.isExpired() || model.isRejected()
            questionReportBinding.rootReportView.visibility =
                if (model.isAnswered() || model.answerId != 0) View.VISIBLE else View.GONE
            questionReportBinding.rootRejectFreeQuestionView.visibility =
                if (isExpiredOrRejected && model.isFree()) View.VISIBLE else View.GONE
            questionReportBinding.rootCoinReturnView.visibility =
                if (isExpiredOrRejected && !model.isFree()) View.VISIBLE else View.GONE
            Trackers.gaTracker?.trackAnswerReceivedEvent(model)
        }

        // The answer section is hidden while the question is waiting or when its status came from
        // the web.
        binding.groupAnswerView.visibility =
            if (!model.isWaiting() && !model.getContainsStatusFromWeb()) View.VISIBLE else View.GONE

        // Shows the other participant: the asker sees the target's name and picture, and the
        // target sees the asker's.
        headerUserAskBinding.txtAskingName.text = if (viewModel.isCurrentUsersQuestion()) {
            questionTargetModel?.nickname
        } else {
            questionUserInfoModel?.nickname
        }
        headerUserAskBinding.txtKeywordName.text = model.questionServiceModel?.title

        val profileImageUrl = if (viewModel.isCurrentUsersQuestion()) {
            questionTargetModel?.profileImageUrl
        } else {
            questionUserInfoModel?.profileImageUrl
        }
        ImageLoaderHelper.loadWithCircleCrop(
            this, headerUserAskBinding.imgYourProfile, profileImageUrl, R.drawable.no_user_image
        )
        headerUserAskBinding.verifiedBadgeView.setView(questionTargetModel?.verification)
        headerUserAskBinding.imgQuestionType.setImageResource(ConvertHelper.getResAnswerType(model.type))
        headerUserAskBinding.imgQuestionType.setColorFilter(
            ContextCompat.getColor(this, android.R.color.darker_gray), PorterDuff.Mode.SRC_IN
        )
        headerUserAskBinding.txtQuestionType.text = ConvertHelper.toStringAnswerType(model.type)

        val serviceModel = model.questionServiceModel
        val priceDisplayModel = GarvatoServicePriceDisplayModel(
            serviceModel?.price,
            serviceModel?.pointPrice,
            serviceModel?.flashSale?.flashSalePrice,
            model.revenue,
            model.revenueType
        )
        binding.headerQuestionView.headerUserAskView.garvatoPriceView.setConfigDisablePoint(configDisablePoint)
            .setPriceByType(priceDisplayModel)

        headerUserAskBinding.txtTime.visibility = View.VISIBLE
        // The relative time is based on modifiedDate converted to local time. Both time views get
        // gray text here, and the waiting branch below recolors them.
        headerUserAskBinding.txtTime.setReferenceTime(
            DateTimeHelper.getLocalTime(model.modifiedDate).toDate().time
        )
        headerUserAskBinding.txtTime.setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray))
        headerUserAskBinding.txtTimeNormal.visibility = View.GONE
        headerUserAskBinding.txtTimeNormal.setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray))

        if (model.isExpired()) {
            showAnswerViews(true, false, false)
            showExpiredAnswer(model.questionTargetModel?.nickname ?: "")
        } else if (model.isPaymentDeclined()) {
            showAnswerViews(true, false, false)
            // Every log with the DECLINED status rewrites the answer text, so when there are
            // several, the memo of the last one is shown.
            model.questionLogsModelList?.forEach { log ->
                if (log.status == QaStatus.DECLINED.code) {
                    textAnswerBinding.txtAnswer.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
                    binding.txtTitleAnswer.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
                    binding.txtTitleAnswer.text = resources.getString(R.string.evidence_declined)
                    DetectHtmlHelper.setTextSupportHtml(textAnswerBinding.txtAnswer, log.memo)
                }
            }
        } else if (model.isRejected()) {
            showAnswerViews(true, false, false)
            val reason = model.reason ?: ""
            textAnswerBinding.txtAnswer.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
            binding.txtTitleAnswer.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
            binding.txtTitleAnswer.text = resources.getString(
                if (viewModel.isCurrentUsersQuestion()) R.string.outbox_rejected else R.string.you_reject_service
            )
            // An empty or null reason shows the fixed "no reason" text instead of an empty answer.
            if (TextUtils.isEmpty(reason)) {
                textAnswerBinding.txtAnswer.text = resources.getString(R.string.not_reject_reason)
            } else {
                DetectHtmlHelper.setTextSupportHtml(textAnswerBinding.txtAnswer, reason)
            }
        } else if (model.isWaiting()) {
            // While waiting, the relative time is swapped for a countdown to expiredDate in
            // orange, all answer layouts are hidden, and the extend-timeout button is shown. A
            // missing expiredDate is passed as an empty string.
            val timeLeft = DateTimeHelper.calculateTimeLeft(this, model.expiredDate ?: "")
            showAnswerViews(false, false, false)
            binding.txtTitleAnswer.visibility = View.GONE
            headerUserAskBinding.txtTimeNormal.visibility = View.VISIBLE
            headerUserAskBinding.txtTime.visibility = View.GONE
            headerUserAskBinding.txtTimeNormal.text = timeLeft
            headerUserAskBinding.txtTimeNormal.setTextColor(ContextCompat.getColor(this, R.color.orange_color))
            headerUserAskBinding.txtTime.setTextColor(ContextCompat.getColor(this, R.color.orange_color))
            chatReviewBinding.groupExtendQaServiceTimeout.visible()
        }

        // Answer images are hidden here and shown again by setAnswerInfo when the answer has
        // images. So they stay visible only if the answer is rendered after the question.
        answerAttachImageBinding.txtAnswerAttachedImages.visibility = View.GONE
        answerAttachImageBinding.answerAttachedRecyclerView.visibility = View.GONE
        DetectHtmlHelper.setTextSupportHtml(headerBinding.txtQuestion, model.text)

        questionImages.clear()
        questionImages.addAll(Media().modelToMediaImage(model.imageMediaModelList))
        questionImagesAdapter?.notifyDataSetChanged()
        // With no images, the label is hidden. Otherwise it shows the same count-and-limit form as
        // the answer images.
        if (questionImages.isEmpty()) {
            headerBinding.txtTitleAttachImage.visibility = View.GONE
        } else {
            headerBinding.txtTitleAttachImage.visibility = View.VISIBLE
            headerBinding.txtTitleAttachImage.text = String.format(
                "%s (%d/%d)",
                getString(R.string.service_picture),
                questionImages.size,
                questionImagesAdapter?.maxImages ?: 0
            )
        }

        // The user is read only after the application is initialized. For offer-type questions the
        // target counts as the owner, so a provider who is not the owner sees the provider message
        // with priorityLimit, or 3 when no settings are stored.
        val user = if (GarvaToApplication.isInitialized()) GarvaToApplication.activeUser.user else null
        val questionSettings = SharedPrefUtils.getQuestionSettings(this)
        if (model.type == QaType.OFFER.code) {
            questionUserInfoModel = questionTargetModel
        }
        val isOwner = user?.userId == questionUserInfoModel?.userId
        headerBinding.tvQaPriorityDetailMessage.text = if (user?.isProvider == true && !isOwner) {
            getString(R.string.qa_detail_priority_info_message_provider, questionSettings?.priorityLimit ?: 3)
        } else {
            getString(R.string.qa_detail_priority_info_message)
        }

        // A waiting question is shown fully expanded with no "view more". Ellipsizing is turned
        // off during the expand and then set back to END.
        if (model.isWaiting()) {
            headerBinding.txtQuestion.ellipsize = null
            headerBinding.txtQuestion.expand()
            headerBinding.groupExpandableLayout.expand()
            headerBinding.groupViewMoreQuestion.visibility = View.GONE
            headerBinding.txtQuestion.ellipsize = TextUtils.TruncateAt.END
        } else {
            // Posting waits for layout, so the text's layout exists. The control is offered only
            // when the last line has ellipsized characters.
            headerBinding.txtQuestion.post {
                // Offer "view more" only when the question text is cut off
                val layout = headerBinding.txtQuestion.layout
                val isEllipsized = layout != null && layout.lineCount > 0 &&
                    layout.getEllipsisCount(layout.lineCount - 1) > 0
                headerBinding.groupViewMoreQuestion.visibility = if (isEllipsized) View.VISIBLE else View.GONE
            }
        }

        // A waiting question gets the colored priority style with its detail open (arrow at -90).
        // Any other status gets the gray style with the detail closed (arrow at 90). The toggle in
        // bindView flips from this starting state.
        headerBinding.layoutPriorityIndicator.setBackgroundResource(
            if (model.isWaiting()) R.drawable.bg_priority_qa_rounded_5dp else R.drawable.bg_gray_rounded_corner_5dp
        )
        headerBinding.layoutPriorityIndicator.visibility = if (model.isPriority) View.VISIBLE else View.GONE
        headerBinding.imvPriorityQaDetailIcon.setImageResource(
            if (model.isWaiting()) R.drawable.ic_priority_qa_with_background
            else R.drawable.ic_priority_qa_with_background_gray
        )
        headerBinding.tvQaPriorityDetailMessage.visibility = if (model.isWaiting()) View.VISIBLE else View.GONE
        headerBinding.imvQaPriorityDetailToggle.rotation = if (model.isWaiting()) -90f else 90f
        headerBinding.layoutPriorityQaDetail.visibility = if (model.isPriority) View.VISIBLE else View.GONE
    }

    /**
     * Shows the review block with the reviewer's name, picture, relative review time, rating
     * converted to a float, and comment.
     */
    fun setReviewInfo(model: ReviewModel) {
        questionCommentBinding.rootQuestionCommentView.visibility = View.VISIBLE
        questionCommentBinding.txtUserId.text = model.userModel.nickname
        questionCommentBinding.txtCommentTime.setReferenceTime(
            DateTimeHelper.getLocalTime(model.reviewDate).toDate().time
        )
        questionCommentBinding.ratingBarComment.rating = model.rate.toFloat()
        questionCommentBinding.txtComment.text = model.comment
        ImageLoaderHelper.loadWithCircleCrop(
            this, questionCommentBinding.imgCommentProfile, model.userModel.profileImageUrl, R.drawable.no_user_image
        )
        // Only the author of the review can edit it, in the rating dialog opened with the review's
        // rate and comment.
        val currentUser = viewModel.getCurrentUser()
        val isOwnComment = currentUser != null && model.userModel.userId == currentUser.userId
        questionCommentBinding.groupEditComment.visibility = if (isOwnComment) View.VISIBLE else View.GONE
        questionCommentBinding.groupEditComment.setOnClickListener(WatchAnswerClickListener(this, 5))
    }

    /**
     * Only ratings of 4 or higher, with both the service and target models loaded, open the share
     * dialog. For example, a rating of 3 does nothing. Tapping share in that dialog leads to
     * onShareNowClick.
     */
    fun showPopupShareService(rating: Int) {
        if (rating >= 4) {
            val serviceModel = viewModel.question?.questionServiceModel
            val targetModel = viewModel.question?.questionTargetModel
            if (serviceModel != null && targetModel != null) {
                ShareServiceAnswerFragmentDialog.newInstance(targetModel.nickname, targetModel.profileImageUrl)
                    .show(supportFragmentManager, "ShareServiceAnswerFrg")
            }
        }
    }

    /**
     * Does nothing while a dialog is already showing, so repeated taps never stack dialogs. The
     * dialog cannot be cancelled, so it stays until an observer calls dismissProgressDialog.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            val dialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
            dialog.progressHelper.barColor = ContextCompat.getColor(this, R.color.green_loading_progress_color)
            dialog.setTitleText(getString(R.string.txt_wait_a_sec))
            dialog.setCancelable(false)
            progressDialog = dialog
            dialog.show()
        }
    }

    /**
     * Sets each layout from its own flag. Passing all false, as the waiting branch does, hides
     * every answer layout.
     */
    private fun showAnswerViews(isText: Boolean, isAudio: Boolean, isVideo: Boolean) {
        textAnswerBinding.rootTextAnswer.visibility =
            if (isText) View.VISIBLE else View.GONE

        audioAnswerBinding.rootAudioWatch.visibility =
            if (isAudio) View.VISIBLE else View.GONE

        videoAnswerBinding.rootVideoWatch.visibility =
            if (isVideo) View.VISIBLE else View.GONE
    }

    /**
     * The asker sees the responder's name, given as userName, inside the expiry message. The
     * responder instead sees the asker's nickname taken from the loaded question, and userName is
     * not used.
     */
    private fun showExpiredAnswer(userName: String) {
        textAnswerBinding.txtAnswer.setTextColor(Color.RED)
        binding.txtTitleAnswer.setTextColor(Color.RED)
        binding.txtTitleAnswer.text = resources.getString(R.string.expire)

        textAnswerBinding.txtAnswer.text =
            if (viewModel.isCurrentUsersQuestion()) {
                String.format(
                    "%s %s %s",
                    getString(R.string.teller_expire),
                    userName,
                    getString(R.string.expire_answer_msg)
                )
            } else {
                String.format(
                    "%s %s %s",
                    getString(R.string.you_did_not_answer_question),
                    viewModel.question?.questionUserInfoModel?.nickname,
                    getString(R.string.in_specified_period)
                )
            }
    }

    /**
     * Seeks only when the user lets go of the thumb, using the progress in milliseconds that
     * matches the max set from the duration. Seek bar changes while dragging are ignored.
     */
    private fun initSeekBar(): SeekBar.OnSeekBarChangeListener {
        return object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player?.let { mediaPlayer ->
                    mediaPlayer.seekTo(seekBar.progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        }
    }

    /**
     * Returns early when no player exists. Otherwise it shows the play icon, stops playback, and
     * removes the pending time update so the position label stops changing.
     */
    fun pauseAudio() {
        if (player == null) return
        audioAnswerBinding.imgPlayAudio.setImageResource(R.drawable.ic_play_button_white_circle)
        player?.playWhenReady = false
        audioController.timePos.removeCallbacks(updateTimeRunnable)
    }

    fun init() {}
}
