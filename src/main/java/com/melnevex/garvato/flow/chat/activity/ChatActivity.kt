/*
 * bindView reads the intent and wires the chat view and the review form. It then waits for the hub
 * and either loads the given room or creates one with a user. Server calls are RxJava streams run
 * on the io scheduler and observed on the main thread, each ending in an observer or callback tied
 * to this activity. Live traffic comes through the hub's LiveData streams, which feed
 * doOnMessageReceive and the chat view's retry and read markers. Messages go to the hub only while
 * isChatConnected is true; otherwise they are marked for retry. History is fetched page by page
 * under the isLoadingMessages guard.
 */
package com.melnevex.garvato.flow.chat.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.GridAutoFitLayoutManager
import com.melnevex.garvato.databinding.ActivityChatBinding
import com.melnevex.garvato.databinding.ChatBottomsheetAttachServiceBinding
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.chat.interfaces.ChatViewListener
import com.melnevex.garvato.flow.chat.interfaces.SendTipsListener
import com.melnevex.garvato.flow.chat.interfaces.StickerSelectedListener
import com.melnevex.garvato.flow.chat.interfaces.callbacks.AcceptPayCoinCallback
import com.melnevex.garvato.flow.chat.interfaces.callbacks.CompleteOfferCoinCallback
import com.melnevex.garvato.flow.chat.interfaces.callbacks.RequestCoinStatusCallback
import com.melnevex.garvato.flow.chat.interfaces.callbacks.RequestQuestionCallback
import com.melnevex.garvato.flow.chat.interfaces.callbacks.RequestServiceCallback
import com.melnevex.garvato.flow.chat.interfaces.callbacks.SubmitVideoCallReviewCallback
import com.melnevex.garvato.flow.chat.interfaces.callbacks.VideoCallReviewCallback
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.model.ServiceAttachmentModel
import com.melnevex.garvato.flow.chat.model.UserChatInfoModel
import com.melnevex.garvato.flow.horobox.activity.OfferDetailActivity
import com.melnevex.garvato.flow.horobox.activity.QaHoroboxActivity
import com.melnevex.garvato.flow.horobox.activity.VideoCallLogDetailActivity
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.fragment.RatingOfferFragmentDialog
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import com.melnevex.garvato.flow.live.interfaces.CoinBalanceListener
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.adapter.QaServiceAdapter
import com.melnevex.garvato.flow.userprofile.listener.ProfileFeedInterface
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.models.data.signalr.SignalRConnectionStatus
import com.melnevex.garvato.models.response.Sticker
import com.melnevex.garvato.services.model.enums.ChatType
import com.melnevex.garvato.services.model.enums.ErrorCode
import com.melnevex.garvato.services.model.enums.QaStatus
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.signalr.SignalRStatus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wang.avi.AVLoadingIndicatorView
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import unnamed.ActivityDelayedRunnable
import unnamed.ChatCachedDataDelegate
import unnamed.ChatViewClickListener
import unnamed.RequestChatInfoListener
import kotlin.jvm.internal.Ref
import com.melnevex.garvato.extension.requestReadMediaPermissions

/**
 * One conversation: its messages (ChatView), the other user in the toolbar, and what can be sent
 * there (text, stickers, photos, services, tips, price offers, video calls). Opened with
 * "session_id" (and "title_chat_room"), or with "user_id" ("user_model") to open or create the
 * room with that user.
 */
class ChatActivity : GarvatoActivityV2(), ChatViewListener, StickerSelectedListener {

    companion object {
        /**
         * The page size for chat history in requestChatMessages, and also for the own-services
         * list in loadMyServices.
         */
        private const val MESSAGE_PAGE_LENGTH = 20
        /**
         * The request code goVideoCall uses when it starts VideoCallActivity for a result.
         */
        private const val REQUEST_VIDEO_CALL = 333
    }

    /**
     * Inflated by whichever read comes first. NONE skips locking, so every read must happen on the
     * main thread.
     */
    val binding: ActivityChatBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityChatBinding.inflate(layoutInflater) }

    /**
     * Renames the generated getter so it does not clash with the explicit getChatRoomId, which has
     * the same JVM signature.
     */
    @get:JvmName("chatRoomIdProperty")
    var chatRoomId = 0
    /**
     * The other user's id. checkCoinBalance, onAddAttachRequestPrice, onUnBlockUserClick and the
     * support-info menu item all read it.
     */
    var chatUserId = 0
    var conversationTitle: String? = null
    var chatInfoModel: ChatInfoModel? = null
    var userModel: UserModel? = null
    var optionsMenu: Menu? = null
    var hasSupportUser = false
    var hasPendingReview = false
    var isCommentOverLimit = false
    var horoUnreadLayout: View? = null
    var horoUnreadCountText: TextView? = null
    /**
     * The page index passed to getChatList. Page 0 is the first load, which renderChatMessages
     * uses to rebuild the chat view.
     */
    var currentPage = 0
    /**
     * Set true by requestChatMessages before it requests, so a second call made meanwhile returns
     * without loading.
     */
    var isLoadingMessages = false
    /**
     * Together with videoCallReviewCallback, records which call the review form is for.
     * onVideoCallReviewClicked sets it, and submitVideoCallReview sends it.
     */
    var videoCallId = 0
    var videoCallReviewCallback: SubmitVideoCallReviewCallback? = null
    /**
     * Set when the hub is handed over or reports CONNECTED, and cleared on ERROR or DISCONNECTED.
     * sendMessage and sendSticker refuse to send while it is false.
     */
    var isChatConnected = false
    var chatHub: CenterHubData? = null
    /**
     * Follows resume and pause. Read receipts are sent or applied only while it is true.
     */
    var isInForeground = false
    private var isOpenVideoCallActivity = false
    /**
     * The one status observer onSendKeepRetry keeps. Each call replaces it instead of adding
     * another.
     */
    private var keepRetryObserver: androidx.lifecycle.Observer<SignalRConnectionStatus?>? = null
    val photoPickerCompat = PhotoPickerCompat(1)

    fun requireBinding(): ActivityChatBinding = binding

    fun getChatRoomId(): Int = chatRoomId

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbar

    override fun registerActivityResultLaunchers() {
        photoPickerCompat.registerActivity(this)
    }

    override fun bindView() {
        super.bindView()
        // 0 means no room id came with the intent; bindView then opens the room with user_id
        // below.
        chatRoomId = intent.getIntExtra("session_id", 0)
        conversationTitle = intent.getStringExtra("title_chat_room")
        binding.txtTitleToolbar.text = conversationTitle
        // Goes through onBackPressed, so the toolbar arrow closes the review form or the attach
        // menu first, just like the back key.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        with(binding.chatView) {
            setActivity(this@ChatActivity)
            addChatViewListener(this@ChatActivity)
            addDisposable(disposable)
            setTargetConversationName(conversationTitle)
            dataDelegate = ChatCachedDataDelegate(disposable)
            // Inside with, this is the chat view, so the listener is built on the chat view and
            // not on the activity.
            binding.groupChatAttachRequestPrice.setOnClickListener(ChatViewClickListener(this, 8))
        }

        with(binding.includeVideoCallRatingView) {
            edtReviewComment.setEditTextCounterListener(VideoCallReviewTextListener(this@ChatActivity))
            // Skipping only hides the form. The stars and the text stay as they were for the next
            // time it opens.
            txtSkipReview.setOnClickListener { rootVideoCallReview.visibility = View.GONE }
            txtReviewButton.setOnClickListener { submitVideoCallReview() }
        }

        // The hub streams are observed only once the connection hands over its CenterHubData.
        // Until then chatHub is null, and sends are marked for retry.
        checkHubConnection { onHubConnected(it) }

        if (chatRoomId != 0) {
            requestChat(chatRoomId)
        } else {
            // No room yet: open (or create) the room with the given user.
            val userId = intent.getIntExtra("user_id", 0)
            // This dialog is not shown here; it is passed to CreateChatRoomObserver along with the
            // activity.
            val dialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
            // Sends a one-member list. A missing user_id makes it a list holding 0.
            GarvaToApplication.getActiveUser().createChatRoom(listOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CreateChatRoomObserver(this, dialog))
        }
    }

    override fun onResume() {
        super.onResume()
        isInForeground = true
        // Every return to the screen, for example coming back from VideoCallActivity, clears the
        // video-call flag.
        isOpenVideoCallActivity = false
    }

    override fun onPause() {
        super.onPause()
        isInForeground = false
    }

    override fun onDestroy() {
        // Each stream is reset to null so a chat screen opened later does not receive this screen's
        // last event (a refusal would take its message back). postValue applies it on the main thread.
        chatHub?.chatHub?.let {
            it.onChatErrorEventLiveData.postValue(null)
            it.onChatSendEventLiveData.postValue(null)
            it.onChatOnSendEventLiveData.postValue(null)
            it.onChatOnReadEventLiveData.postValue(null)
            it.onChatStickerEventLiveData.postValue(null)
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.chat_menu, menu)
        optionsMenu = menu
        // Both items start hidden; the null-safe calls tolerate a menu resource that lacks them.
        menu.findItem(R.id.item_video_call)?.isVisible = false
        menu.findItem(R.id.item_support_info)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_video_call -> {
                GarvatoDialogController(this).showSimpleDialog(DialogDetailModel().apply {
                    titleResource = R.string.video_call_service
                    positiveText = getString(R.string.submit)
                    positiveCallback = VideoCallDialogCallback(this@ChatActivity)
                    negativeText = getString(R.string.cancel)
                    negativeCallback = DismissDialogCallback()
                })
            }
            // Uses the cached chatInfoModel when there is one. Otherwise it fetches the room info
            // with a loading dialog and passes OpenQaHistoryCallback as the callback.
            R.id.item_horobox, R.id.item_chat_option -> {
                chatInfoModel?.let { openQaHistory(it) }
                    ?: requestChatInfo(chatRoomId, true, OpenQaHistoryCallback(this))
            }
            R.id.item_support_info -> goToProfilePage(chatUserId)
            else -> return super.onOptionsItemSelected(item)
        }
        // A handled item returns true so the event stops here; any other id goes to the
        // superclass.
        return true
    }

    // region room, messages and the other user

    fun requestChat(chatId: Int) {
        // Loading a room starts with its info, shown with a loading dialog. RequestChatCallback is
        // built with the same chatId to receive the outcome.
        requestChatInfo(chatId, true, RequestChatCallback(this, chatId))
    }

    fun requestChatInfo(chatId: Int, showLoading: Boolean, callback: RequestChatInfoListener?) {
        // Each request gets a new progress dialog, passed to ChatInfoObserver together with
        // showLoading; callback may be null.
        val dialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        GarvaToApplication.getActiveUser().getChatInfo(chatId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChatInfoObserver(this, showLoading, dialog, callback))
    }

    fun requestChatMessages(chatId: Int) {
        // Drops a load request while one is already in flight, such as repeated load-more events
        // from the chat view.
        if (isLoadingMessages) return
        isLoadingMessages = true
        // The arguments are the room, page size 20, page index currentPage and a fixed 0.
        GarvaToApplication.getActiveUser().chatProvider
            .getChatList(chatId, MESSAGE_PAGE_LENGTH, currentPage, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChatMessageObserver(this))
    }

    fun renderChatMessages(chatList: List<ChatModel>) {
        binding.placeHolderView.hide()
        // Page 0 rebuilds the chat view, and the empty label shows only for a room with no
        // messages. A later page goes to addHistoryChat only if it has messages, so an empty later
        // page changes nothing on screen.
        if (currentPage == 0) {
            binding.chatView.initChatInfo(chatRoomId, chatList)
            binding.txtEmptyChat.visibility = if (chatList.isEmpty()) View.VISIBLE else View.GONE
        } else if (chatList.isNotEmpty()) {
            binding.chatView.addHistoryChat(chatList.toMutableList())
        }
    }

    fun requestQaCount(userId: Int) {
        GarvaToApplication.getActiveUser().questionProvider.getInboxWaitingCount(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QaCountObserver(this))
    }

    fun requestUserProfile(userId: Int) {
        GarvaToApplication.getActiveUser().getUserProfile(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserProfileObserver(this))
    }

    fun findOtherChatUser(chatInfo: ChatInfoModel): UserChatInfoModel? {
        val myId = GarvaToApplication.getActiveUser().user?.userId
        // Takes the first member whose id differs from the signed-in user's. It gives null if
        // users is null or every member is the signed-in user. With no one signed in, myId is null
        // and the first member is taken.
        return chatInfo.users?.firstOrNull { it.userId != myId }
    }

    /**
     * 0 stands for no other member found, and onSendTips passes it on as is.
     */
    fun getOtherUserId(chatInfo: ChatInfoModel): Int = findOtherChatUser(chatInfo)?.userId ?: 0

    fun goToProfilePage(userId: Int) {
        startActivity(Intent(this, UserProfileFeedActivity::class.java).putExtra("user_id", userId))
    }

    fun openQaHistory(chatInfo: ChatInfoModel) {
        startActivity(QaHoroboxActivity.newIntent(this, true, chatInfo.id))
    }

    fun notifyChatReadAll() {
        // Sends the read-all marker for this room over the hub; nothing is sent while the hub is
        // not set.
        chatHub?.chatHub?.readInboxMessage(chatRoomId)
    }

    // endregion

    // region the chat hub

    private fun onHubConnected(hub: CenterHubData) {
        // Stored before any observer is registered, so the handlers below and sendMessage find the
        // hub.
        chatHub = hub
        isChatConnected = true
        // Each observer is owned by this activity, so LiveData delivers only while the activity is
        // started and drops the observer at destroy.
        hub.signalRConnectionStatusLiveData.observe(this) { status ->
            onSignalRStatusChanged(status, hub)
        }
        // Without a chat hub, only the connection status is followed.
        val chat = hub.chatHub ?: return
        // Sent and sticker events both carry a chatModel and take the same path. Nulls, like those
        // onDestroy posts, are ignored.
        chat.onChatOnSendEventLiveData.observe(this) { it?.let { data -> doOnMessageReceive(data.chatModel) } }
        chat.onChatStickerEventLiveData.observe(this) { it?.let { data -> doOnMessageReceive(data.chatModel) } }
        chat.onChatSendEventLiveData.observe(this) {
            // A failed send marks the message with that requestId for retry.
            if (it != null && !it.isSendSuccess) binding.chatView.setMessageRetry(it.requestId)
        }
        chat.onChatOnReadEventLiveData.observe(this) {
            if (it != null && isInForeground) binding.chatView.setReadMessage(it)
        }
        chat.onChatErrorEventLiveData.observe(this) {
            // Only the blocked-user error is handled. The message just added is removed, the
            // unblock view is shown, and the nickname group is disabled.
            if (it?.errorCode == ErrorCode.CHAT_WITH_BLOCK_USER.codeString) {
                binding.chatView.removeLastChatMessage()
                binding.chatView.addUnBlockUserView()
                binding.groupChatNickrname.isEnabled = false
            }
        }
    }

    private fun onSignalRStatusChanged(status: SignalRConnectionStatus?, hub: CenterHubData) {
        // A null status falls into else, like any status not listed.
        when (status?.status) {
            SignalRStatus.STILL_RETRY_CONNECT -> binding.signalRStatusView.showLoading()
            SignalRStatus.CONNECTED -> {
                isChatConnected = true
                // Stores the hub again, so sending works once more after a reconnect.
                chatHub = hub
                binding.signalRStatusView.showSuccess()
            }
            SignalRStatus.ERROR, SignalRStatus.DISCONNECTED -> {
                isChatConnected = false
                binding.signalRStatusView.showError()
            }
            else -> Unit
        }
    }

    fun doOnMessageReceive(chatModel: ChatModel) {
        // The hub stream carries every room's messages; those for other rooms are dropped here.
        if (chatModel.chatId != chatRoomId) return
        binding.txtEmptyChat.visibility = View.GONE
        binding.chatView.addNewMessage(chatModel)
        val myId = GarvaToApplication.getActiveUser().user?.userId
        // Marks a message read only if another user sent it and the screen is in front. For
        // example, the other user's message arriving while the screen is paused is added but not
        // marked read.
        if (isInForeground && chatModel.chatUserModel?.userId != myId) {
            chatHub?.chatHub?.readChatMessage(chatRoomId, chatModel.id)
        }
    }

    override fun sendMessage(message: String?, type: Int, requestId: String?) {
        val hub = chatHub?.chatHub
        // If the hub is missing or disconnected, the message is marked for retry under its
        // requestId instead of being sent.
        if (hub == null || !isChatConnected) {
            binding.chatView.setMessageRetry(requestId)
            return
        }
        hub.sendChatMessage(chatRoomId, message, type, requestId)
    }

    override fun sendSticker(sessionId: Int, stickerId: String?, uuid: String) {
        val hub = chatHub?.chatHub
        // Follows the same rule as sendMessage, keyed by uuid. It sends to sessionId as given, not
        // to chatRoomId.
        if (hub == null || !isChatConnected) {
            binding.chatView.setMessageRetry(uuid)
            return
        }
        hub.sendStickerChat(sessionId, stickerId, uuid)
    }

    override fun onStickerSelected(sticker: Sticker) {
        binding.chatView.sendSticker(sticker)
    }

    override fun onNotifyReadMessage(sessionId: Int, messageId: Int) {
        chatHub?.chatHub?.readChatMessage(sessionId, messageId)
    }

    override fun onSendRetry(chatModel: ChatModel?) {
        chatModel ?: return
        // An image that still has its local URI is uploaded again. Every other case resends its
        // content and type, with its uuid as the requestId.
        if (chatModel.type == ChatType.IMAGE.value && chatModel.dumpPhotoUri != null) {
            uploadImage(Uri.parse(chatModel.dumpPhotoUri), chatModel)
        } else {
            sendMessage(chatModel.content, chatModel.type, chatModel.uuid)
        }
    }

    override fun onSendKeepRetry(chatModel: ChatModel?, callback: (SignalRConnectionStatus) -> Unit) {
        val statusLiveData = chatHub?.signalRConnectionStatusLiveData
        // Removes the previous keep-retry observer first, so only the latest callback hears status
        // changes. With no hub, a new observer is created but not registered.
        keepRetryObserver?.let { statusLiveData?.removeObserver(it) }
        keepRetryObserver = androidx.lifecycle.Observer<SignalRConnectionStatus?> { status ->
            status?.let(callback)
        }.also { statusLiveData?.observe(this, it) }
        // The retry also runs at once, on top of the callback waiting for later statuses.
        onSendRetry(chatModel)
    }

    override fun onLoadMoreMessage() {
        requestChatMessages(chatRoomId)
    }

    // endregion

    // region attachments: photos, services, tips and offers

    override fun onAddAttachImage() {
        // The permission stream is kept in the activity's disposable container.
        disposable.add(
            RxPermissions(this).requestReadMediaPermissions(readImages = true)
                .subscribe { allowed ->
                    if (!allowed) {
                        // If permission is refused, the settings dialog opens instead of the
                        // picker.
                        DialogHelper.showSettingsDialog(this, getString(R.string.permission_storage_and_camera), null)
                    } else {
                        // Only the first returned URI is uploaded; an empty result sends nothing.
                        photoPickerCompat.pickPhotos(false) { uris -> uris.firstOrNull()?.let { uploadImage(it, null) } }
                    }
                }
        )
    }

    override fun onTakePhoto() {
        disposable.add(
            RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe { allowed ->
                    if (!allowed) {
                        DialogHelper.showSettingsDialog(this, getString(R.string.permission_storage_and_camera), null)
                    } else {
                        // Same rule as picking: only the first URI is uploaded, with no ChatModel
                        // because this is a new photo.
                        photoPickerCompat.takePhoto { uris -> uris.firstOrNull()?.let { uploadImage(it, null) } }
                    }
                }
        )
    }

    /**
     * Shows the photo in the chat at once, uploads it, then sends its address as an image message
     * (SendChatPhotoCoroutine).
     */
    fun uploadImage(imageUri: Uri, chatModel: ChatModel?) {
        // Runs in lifecycleScope, so the upload coroutine is cancelled when the activity is
        // destroyed. chatModel is null for a new photo and set for a retry coming from
        // onSendRetry.
        lifecycleScope.launch {
            unnamed.SendChatPhotoCoroutine(chatModel, this@ChatActivity, imageUri).run()
        }
    }

    override fun onAddAttachService() {
        val sheet = BottomSheetDialog(this)
        val sheetBinding = ChatBottomsheetAttachServiceBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        val adapter = QaServiceAdapter(this, object : ProfileFeedInterface() {
            override fun onQaServiceItemClick(service: ServicesModel?) {
                confirmSendService(service, sheet)
            }
        })
        // The second argument is 150 dp converted to pixels; for example, at density 2.0 it is
        // 300.
        val manager = GridAutoFitLayoutManager(this, (150 * resources.displayMetrics.density).toInt())
        // A page counter shared by reference with AttachServiceScrollListener, starting at 0 to
        // match the first load below.
        val page = Ref.IntRef()
        sheetBinding.recyclerView.layoutManager = manager
        sheetBinding.recyclerView.adapter = adapter
        sheetBinding.recyclerView.addOnScrollListener(
            AttachServiceScrollListener(manager, page, this, sheetBinding.loading, adapter)
        )
        sheetBinding.imgCloseBottomSheet.setOnClickListener { sheet.dismiss() }
        // Page 0 is requested before the sheet is shown.
        loadMyServices(0, sheetBinding.loading, adapter)
        sheet.show()
    }

    private fun confirmSendService(service: ServicesModel?, sheet: BottomSheetDialog) {
        GarvatoDialogController(this).showSimpleDialog(DialogDetailModel().apply {
            // service may be null, and then so is the dialog title.
            titleString = service?.title
            positiveText = getString(R.string.submit)
            positiveCallback = QaServiceSendCallback(this@ChatActivity, service, sheet)
            negativeText = getString(R.string.cancel)
            negativeCallback = DismissDialogCallback()
        })
    }

    fun loadMyServices(page: Int, loadingView: AVLoadingIndicatorView, adapter: QaServiceAdapter) {
        GarvaToApplication.getActiveUser().getMeService(null, page, MESSAGE_PAGE_LENGTH)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MyServiceObserver(loadingView, this, adapter))
    }

    override fun onAttachServiceItemClick(servicesModel: ServicesModel) {
        startActivity(
            Intent(this, com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity::class.java)
                .putExtra("service_id", servicesModel.id)
        )
    }

    override fun onAttachQuestionItemClick(questionModel: QuestionModel) {
        GarvaToApplication.getActiveUser().getQuestionById(questionModel.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<QuestionModel> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription joins the activity's disposable container.
                    disposable.add(d)
                }

                override fun onNext(updatedQuestion: QuestionModel) {
                    // The question is marked read only after it has been fetched, just before
                    // navigating.
                    requestReadQuestion(questionModel)
                    val isCreatorUser = GarvaToApplication.getActiveUser().user?.userId ==
                        questionModel.questionUserInfoModel?.userId
                    // Someone other than the asker, opening a question whose fetched status is
                    // still WAITING, gets the answer screen. The asker, or anyone once the status
                    // has moved on, gets the watch screen. The asker check uses the attached
                    // model, and the status check uses the fetched one.
                    val intent = if (!isCreatorUser && updatedQuestion.status == QaStatus.WAITING.code) {
                        AnswerQuestionActivity.newIntent(this@ChatActivity, updatedQuestion.id)
                    } else {
                        WatchAnswerActivity.newIntent(this@ChatActivity, updatedQuestion.id, true)
                    }
                    startActivity(intent)
                }

                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(this@ChatActivity, e)
                }

                override fun onComplete() = Unit
            })
    }

    fun requestReadQuestion(questionModel: QuestionModel) {
        GarvaToApplication.getActiveUser().readQuestion(questionModel.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReadQuestionObserver(this))
    }

    private fun checkCoinBalance(listener: CoinBalanceListener) {
        // Checks whether the signed-in user can pay chatUserId; the result reaches listener
        // through CoinBalanceCheckingListener.
        GarvaToApplication.getActiveUser().checkAvailablePayment(
            GarvaToApplication.getActiveUser().user,
            chatUserId,
            disposable,
            CoinBalanceCheckingListener(this, listener)
        )
    }

    override fun onAddAttachTips(amount: String) {
        // Input that does not parse, such as "12a" or an empty string, ends here with no request.
        // "50" checks the balance for 50 coins, and the original text also goes to the listener.
        val price = amount.toIntOrNull() ?: return
        checkCoinBalance(AddAttachTipsCoinListener(price, this, amount))
    }

    fun onSendTips(chatInfo: ChatInfoModel, tips: String, listener: SendTipsListener?) {
        // The tip goes to the other member of chatInfo, or to 0 if none is found; the amount is
        // sent as the text given.
        GarvaToApplication.getActiveUser().userProvider.sendTips(getOtherUserId(chatInfo), tips)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SendTipsObserver(this, listener))
    }

    override fun onAddAttachRequestPrice(amount: String) {
        // Uses the same parsing rule as tips; the request is made to chatUserId.
        val coin = amount.toIntOrNull() ?: return
        GarvaToApplication.getActiveUser().requestPaymentsProvider.requestCoin(chatUserId, coin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestCoinObserver(this, amount, null))
    }

    /** The price field that the request-price button opened sends a request (onAddAttachRequestPrice), not a tip. */
    override fun onClickRequestPrice() {
        binding.chatView.binding.groupImgSendTips.setOnClickListener(ChatViewClickListener(binding.chatView, 0))
    }

    override fun onClickTip() = Unit

    override fun onUnpaidPriceRequestClick(chatModel: ChatModel, callback: AcceptPayCoinCallback) {
        // The progress dialog is made here and passed to the listener along with the message and
        // the callback.
        val dialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        checkCoinBalance(UnpaidPriceCoinBalanceListener(chatModel, this, callback, dialog))
    }

    fun onAcceptRequestCoin(chatModel: ChatModel, callback: AcceptPayCoinCallback?) {
        val dialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        // The request to accept is identified by the id of the message's tips attachment.
        GarvaToApplication.getActiveUser().requestPaymentsProvider.acceptRequestCoin(chatModel.tipsAttachment.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AcceptRequestCoinObserver(this, dialog, callback))
    }

    override fun onEndingOfferClick(coinId: Int, amount: Int, listener: CompleteOfferCoinCallback) {
        val dialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        // amount is not sent; only coinId goes to completeRequestCoin.
        GarvaToApplication.getActiveUser().requestPaymentsProvider.completeRequestCoin(coinId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CompleteOfferObserver(this, dialog, listener))
    }

    @Deprecated("See ChatViewListener")
    override fun onCheckRequestCoinStatus(offerId: Int, callback: RequestCoinStatusCallback) {
        disposable.add(
            GarvaToApplication.getActiveUser().checkRequestCoinStatus(offerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onRequestFinish(it) }, { callback.onRequestError(it) })
        )
    }

    override fun onReviewOfferClick(offerId: Int, ratingListener: RatingOfferFragmentDialog.RatingListener) {
        // Opens with the offer id, 0 stars, empty text and false as the last argument. The
        // caller's listener receives the result.
        RatingOfferFragmentDialog.newInstance(offerId, 0f, "", false).apply {
            setRatingListener(ratingListener)
        }.show(supportFragmentManager, "rating_offer")
    }

    override fun onViewOfferDetail(offerId: Int) {
        startActivity(
            Intent(this, OfferDetailActivity::class.java)
                .putExtra("offer_id", offerId)
                .putExtra("from_chat_room", true)
        )
    }

    fun gotoAddCoin() {
        GarvatoDialogController(this).showSimpleDialog(DialogDetailModel().apply {
            titleResource = R.string.coin_not_enough
            positiveText = getString(R.string.add_coin)
            positiveCallback = GotoAddCoinCallback(this@ChatActivity)
            negativeText = getString(R.string.cancel)
            negativeCallback = DismissDialogCallback()
        })
    }

    // endregion

    // region questions, services and video calls shown in the chat

    @Deprecated("See ChatViewListener")
    override fun onRequestQuestionInfo(questionId: Int, showLoading: Boolean, callback: RequestQuestionCallback) {
        // showLoading only controls whether the dialog opens. Both outcomes call dismiss, whether
        // or not it was shown.
        if (showLoading) showSweetLoadingDialog()
        disposable.add(
            GarvaToApplication.getActiveUser().getQuestionById(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissSweetLoadingDialog()
                    callback.onRequestFinish(it)
                }, {
                    dismissSweetLoadingDialog()
                    callback.onRequestError(it)
                })
        )
    }

    @Deprecated("See ChatViewListener")
    override fun onRequestServiceInfo(attachModel: ServiceAttachmentModel, callback: RequestServiceCallback) {
        disposable.add(
            GarvaToApplication.getActiveUser().getServicesById(attachModel.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onRequestFinish(it) }, { callback.onRequestError(it) })
        )
    }

    @Deprecated("See ChatViewListener")
    override fun onRequestVideoCallReview(videoCallId: Int, callback: VideoCallReviewCallback) {
        GarvaToApplication.getActiveUser().getVideoCallChatInfo(videoCallId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VideoCallChatInfoObserver(this, callback))
    }

    override fun onVideoCallReviewClicked(videoCallId: Int, callback: SubmitVideoCallReviewCallback) {
        // Records which call the form reviews before showing it; the callback is kept in
        // videoCallReviewCallback.
        this.videoCallId = videoCallId
        videoCallReviewCallback = callback
        binding.includeVideoCallRatingView.rootVideoCallReview.visibility = View.VISIBLE
    }

    /** Empties the review form after a review was sent (MultiCallbackAdapter's chat kind). */
    fun clearVideoCallReview() {
        binding.includeVideoCallRatingView.ratingBarVideoCall.rating = 0f
        binding.includeVideoCallRatingView.edtReviewComment.setText("")
    }

    private fun submitVideoCallReview() {
        // Nothing is sent while the comment is over its limit.
        if (isCommentOverLimit) return
        val rating = binding.includeVideoCallRatingView
        GarvaToApplication.getActiveUser().reviewVideoCall(
            videoCallId,
            rating.ratingBarVideoCall.rating.toInt(),
            rating.edtReviewComment.getText()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReviewVideoCallObserver(this, SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)))
    }

    override fun onVideoCallSummaryClicked(videoCallId: Int) {
        startActivity(Intent(this, VideoCallLogDetailActivity::class.java).putExtra("video_call_id", videoCallId))
    }

    fun setOpenVideoCallActivity(isOpen: Boolean) {
        isOpenVideoCallActivity = isOpen
    }

    fun goVideoCall() {
        // The call screen starts inside checkHubConnection's callback. The caller's own user id
        // and the room are passed, with price 0 and calling set to true.
        checkHubConnection {
            // Set before starting; onResume clears it again when the screen returns.
            setOpenVideoCallActivity(true)
            val intent = Intent(this, VideoCallActivity::class.java)
            intent.putExtra("user_id", GarvaToApplication.getActiveUser().user?.userId)
            intent.putExtra("session_id", chatRoomId)
            intent.putExtra("key_videocall_price", 0)
            intent.putExtra("calling", true)
            startActivityForResult(intent, REQUEST_VIDEO_CALL)
        }
    }

    // endregion

    // region users

    override fun onOpenUserProfile(userId: Int) = goToProfilePage(userId)

    override fun onUnBlockUserClick() {
        val dialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        // chatUserId is captured into the observer as it stands when the tap happens.
        GarvaToApplication.getActiveUser().unblockUser(chatUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UnblockUserObserver(dialog, this, chatUserId))
    }

    /** The chat's picture is taken once the tap has been drawn, then the report sheet opens on it. */
    override fun onWarningReportClick() {
        binding.chatView.post(ActivityDelayedRunnable(this, 23))
    }

    override fun onTouchOutsideEditText(v: View) {
        // The Boolean hideAttachMenu returns is ignored here, unlike in onBackPressed.
        binding.chatView.hideAttachMenu()
    }

    // endregion

    override fun onBackPressed() {
        // Back closes the review form first, then the attach menu, and leaves the screen only when
        // neither was open.
        if (binding.includeVideoCallRatingView.rootVideoCallReview.visibility == View.VISIBLE) {
            binding.includeVideoCallRatingView.rootVideoCallReview.visibility = View.GONE
            return
        }
        // A true result from hideAttachMenu consumes the back press.
        if (binding.chatView.hideAttachMenu()) return
        super.onBackPressed()
    }
}
