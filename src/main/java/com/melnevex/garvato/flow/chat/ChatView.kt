/*
 * Hosts a chat conversation: a message list with input areas for text, tips and stickers, an
 * attach menu and an offer-price banner. `init` inflates the layout and wires every button, text
 * watcher and touch listener. Messages enter the shared `messages` list in three ways:
 * `initChatInfo` for the first load, `addHistoryChat` for older pages and `addNewMessage` for new
 * ones. Locally created messages are shown at once as placeholders kept in `sendingMessages` under
 * their uuid. A later non-sending message with the same uuid removes the placeholder.
 * `setActivity` and `addChatViewListener` should be called early, because keyboard,
 * sticker-fragment and icon handling do nothing without an activity, and every outward action goes
 * through the listener.
 */
package com.melnevex.garvato.flow.chat

import android.annotation.TargetApi
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.databinding.ChatViewBinding
import com.melnevex.garvato.dialog.AdDialogFragment
import com.melnevex.garvato.extension.EditTextDrawableClickEnum
import com.melnevex.garvato.extension.addOrShowFragment
import com.melnevex.garvato.extension.hideFragment
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter2
import com.melnevex.garvato.flow.chat.fragment.StickerInChatFragment
import com.melnevex.garvato.flow.chat.interfaces.ChatViewListener
import com.melnevex.garvato.flow.chat.interfaces.StickerSelectedListener
import com.melnevex.garvato.flow.chat.interfaces.callbacks.RequestCoinStatusCallback
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.model.ChatUserModel
import com.melnevex.garvato.flow.chat.model.ImageAttachmentModel
import com.melnevex.garvato.flow.chat.model.ServiceAttachmentModel
import com.melnevex.garvato.flow.chat.model.TipsAttachmentModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.OfferPriceModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.models.response.Sticker
import com.melnevex.garvato.services.model.enums.AttachType
import com.melnevex.garvato.services.model.enums.ChatType
import com.melnevex.garvato.services.model.enums.OfferPriceStatus
import com.melnevex.garvato.custom.EditTextStateEvent
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.utils.AdLog
import io.reactivex.disposables.CompositeDisposable

class ChatView : LinearLayout {

    lateinit var binding: ChatViewBinding
    private var activity: FragmentActivity? = null
    var messages = arrayListOf<ChatModel>()
    /**
     * Written by the scroll listener that `initChatInfo` attaches. `applySetRead` reads it and
     * sends no read notice while the list is being dragged or is settling.
     */
    private var scrollIdle = true
    internal var chatViewListener: ChatViewListener? = null
    private var supportEnabled: Boolean = false
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Placeholders still waiting for confirmation, keyed by uuid. `addNewMessage` removes an entry
     * when the confirmed copy arrives, and `setMessageRetry` looks entries up to mark them failed.
     */
    private var sendingMessages: HashMap<String?, ChatModel>? = null
    /**
     * Set by `initChatInfo`, then passed along with read notices and sticker sends.
     */
    private var sessionId: Int = 0
    private var unblockViewShown = false
    private var stickerTabShown = false
    private var disposable = CompositeDisposable()
    /**
     * The adapter is given this same list instance, so each change to `messages` in this class is
     * followed by a notify or invalidate call on the adapter.
     */
    private val chatAdapter by lazy { ChatAdapter2(context, messages) }
    /**
     * Created on first use by `scrollToBottom`, so it is bound to the thread that first calls that
     * method.
     */
    private val scrollHandler by lazy { Handler() }
    private var stickerSelectedListener: StickerSelectedListener? = null

    /**
     * The four-argument `LinearLayout` constructor exists only from API 21. Every constructor ends
     * in `init`, so each way of creating the view builds the same layout.
     */
    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching and then added explicitly, so `binding.root` becomes the
        // single child of this `LinearLayout`.
        binding = ChatViewBinding.inflate(inflater, this, false)
        addView(binding.root)
        applyProviderAttachVisibility()

        binding.groupImgSendTips.setOnClickListener { _ ->
            val requestTipsText = binding.edtTips.text.toString()
            // Only a positive whole number is sent. For example, "15" is sent as a tip, while "0"
            // leaves the input unchanged. The text watcher below already hides this button for
            // such values.
            if (requestTipsText.isNotEmpty() && requestTipsText.toInt() > 0) {
                binding.edtTips.setText("")
                hideAttachMenu()
                // No placeholder: the tip's row is the message that the server posts once the tip
                // is paid (a refused tip adds none), as a price request's is.
                chatViewListener?.onAddAttachTips(requestTipsText)
            }
        }
        binding.groupImgSendMessage.setOnClickListener { _ ->
            sendTextMessage()
        }
        // Each click flips the button's selected state and shows or hides the attach menu to
        // match. If the button is not on screen, the state is reset to unselected. The tip input
        // is closed in every case.
        binding.groupAttachFile.setOnClickListener { view ->
            if (view.isShown) {
                view.isSelected = view.isSelected.not()
            } else {
                view.isSelected = false
            }
            if (view.isSelected) {
                binding.groupSendAttach.visibility = View.VISIBLE
                hideStickerTab()
            } else {
                binding.groupSendAttach.visibility = View.GONE
            }
            binding.groupEdtTips.visibility = View.GONE
        }
        // Leaves tip entry. Alternate clicks show and hide the attach menu. The attach button is
        // deselected so its state no longer claims to own the menu.
        binding.imgCloseEdtTips.setOnClickListener { view ->
            view.isSelected = view.isSelected.not()
            if (view.isSelected) {
                binding.groupSendAttach.visibility = View.VISIBLE
                hideStickerTab()
            } else {
                binding.groupSendAttach.visibility = View.GONE
            }
            binding.groupEdtTips.visibility = View.GONE
            binding.groupAttachFile.isSelected = false

        }
        // Every attach option closes the sticker tab and the menu first, then hands the action to
        // the listener.
        binding.groupChatAttachImage.setOnClickListener { view ->
            hideStickerTab()
            hideAttachMenu()
            chatViewListener?.onAddAttachImage()
        }
        binding.groupChatAttachCamera.setOnClickListener { view ->
            hideStickerTab()
            hideAttachMenu()
            chatViewListener?.onTakePhoto()
        }
        binding.groupChatAttachService.setOnClickListener { view ->
            hideStickerTab()
            hideAttachMenu()
            chatViewListener?.onAddAttachService()
        }
        // Tips are entered in this view rather than through the listener: the chat input is
        // swapped for the tip input, which takes focus and opens the keyboard.
        binding.groupChatAttachTips.setOnClickListener { view ->
            hideStickerTab()
            hideAttachMenu()
            binding.groupEdtChat.visibility = View.GONE
            binding.groupEdtTips.visibility = View.VISIBLE
            binding.edtMessage.clearFocus()
            binding.edtTips.requestFocus()
            activity?.let { UIHelper.showSoftKeyboard(it) }
        }
        binding.groupChatAttachRequestPrice.setOnClickListener { view ->
            hideStickerTab()
            hideAttachMenu()
            chatViewListener?.onClickRequestPrice()
        }
        sendingMessages = HashMap()
        // The adapter's updates do not change the RecyclerView's own size, and up to 20 off-screen
        // rows are kept ready for fast scrolling back.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(20)
        binding.recyclerView.isDrawingCacheEnabled = true
        binding.recyclerView.drawingCacheQuality = RecyclerView.DRAWING_CACHE_QUALITY_HIGH
        val linearLayoutManager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)
        // Stacking from the end keeps a short conversation against the input area instead of at
        // the top.
        linearLayoutManager.stackFromEnd = true
        layoutManager = linearLayoutManager
        binding.recyclerView.layoutManager = layoutManager
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recyclerView.adapter = chatAdapter
        // Returning `hideAttachMenu`'s result consumes a touch that closed an open menu, so that
        // touch does not also scroll the list.
        binding.recyclerView.setOnTouchListener { _, event -> hideAttachMenu() }
        // When the tip input reports isShow as false, the chat input is restored so the user is
        // not left with an empty input bar.
        binding.edtTips.addEditTextStateChangeListener(object : EditTextStateEvent.EditTextStateChangeListener {
            override fun onStateChanged(editTextBackEvent: EditTextStateEvent, isShow: Boolean) {
                if (!isShow) {
                    binding.groupEdtTips.visibility = View.GONE
                    binding.groupEdtChat.visibility = View.VISIBLE
                }
            }
        })
        binding.edtTips.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Decides between the close icon and the send button. "" shows close, and "0", "abc"
            // or a number too large for Int also show close, since `toIntOrNull` yields 0 or null.
            // "25" shows send.
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                if (text.isEmpty()) {
                    binding.imgCloseEdtTips.visibility = View.VISIBLE
                    binding.groupImgSendTips.visibility = View.GONE
                } else {
                    val tipsPrice = text.toString().toIntOrNull() ?: 0
                    if (tipsPrice > 0) {
                        binding.imgCloseEdtTips.visibility = View.GONE
                        binding.groupImgSendTips.visibility = View.VISIBLE
                    } else {
                        binding.imgCloseEdtTips.visibility = View.VISIBLE
                        binding.groupImgSendTips.visibility = View.GONE
                    }
                }

            }

        })
        // The send button is visible only while the message field holds text.
        binding.edtMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if ("$s".isEmpty()) {
                    binding.groupImgSendMessage.visibility = View.GONE
                } else {
                    binding.groupImgSendMessage.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.edtMessage.apply {
            val etdce = EditTextDrawableClickEnum.END
            // The end icon's width is read once, when the view is built. It sets the width of the
            // tap zone at the field's end edge.
            val endIconWidth = compoundDrawablesRelative[etdce.value].bounds.width()
            setOnTouchListener { view, event ->
                val x = event.rawX
                // Only the finger-up event can count as an icon tap, so a drag that merely passes
                // over the icon does nothing.
                val isDrawableClicked = if (event.action == MotionEvent.ACTION_UP) {
                    when (etdce) {
                        EditTextDrawableClickEnum.START -> {
                            x <= this.left + endIconWidth + this.paddingStart
                        }
                        EditTextDrawableClickEnum.END -> {
                            x >= this.right - endIconWidth - this.paddingEnd
                        }
                        else -> false
                    }
                } else {
                    false
                }

                if (isDrawableClicked) {
                    // The icon toggles between sticker picker and keyboard. Closing the tab gives
                    // focus and the keyboard back to the message field.
                    if (stickerTabShown) {
                        hideStickerTab()
                        binding.edtMessage.requestFocus()
                        activity?.let { UIHelper.showSoftKeyboard(it) }
                    } else {
                        // Opening the picker hides the keyboard and shows the fragment in
                        // `optionFrameLayout` under the tag that `hideStickerTab` uses. It closes
                        // the attach and tip areas and switches the icon to the keyboard image.
                        stickerTabShown = true
                        activity?.let { UIHelper.hideSoftKeyboard(it) }
                        activity?.let {
                            it.addOrShowFragment(
                                binding.optionFrameLayout.id,
                                StickerInChatFragment.newInstance(),
                                "StickerInChatFragment"
                            )
                        }
                        binding.groupSendAttach.visibility = View.GONE
                        binding.groupEdtTips.visibility = View.GONE
                        updateEditTextEndIcon(false)
                    }
                    // The event is turned into a cancel before the field sees it, so the field
                    // ends the gesture without treating the icon tap as a normal tap on the text.
                    event.action = MotionEvent.ACTION_CANCEL
                    return@setOnTouchListener binding.edtMessage.onTouchEvent(event)
                } else if (event.action == MotionEvent.ACTION_UP) {
                    hideStickerTabAndAttachMenu()
                }

                return@setOnTouchListener false
            }
        }
        // The offer banner starts hidden. This call also reapplies the provider-only buttons.
        enableOfferStatus(false)
    }

    /**
     * Debounced: each call cancels any pending scroll and schedules a new one 500 ms later. Three
     * messages added within that time therefore cause one scroll.
     */
    fun scrollToBottom() {
        scrollHandler.removeCallbacksAndMessages(null)
        scrollHandler.postDelayed({
            binding.recyclerView.smoothScrollToPosition(messages.size)
        }, 500)
    }

    /**
     * Support chats drop price requests, services and tips. The flag set here is also required
     * before `applySetRead` will send read notices.
     */
    fun setSupportEnable() {
        supportEnabled = true
        binding.groupChatAttachRequestPrice.visibility = View.GONE
        binding.groupChatAttachService.visibility = View.GONE
        binding.groupChatAttachTips.visibility = View.GONE

    }

    /**
     * Provider buttons are reapplied on every call. While an offer is active, a provider's
     * request-price button is hidden. For example, enabling hides it, and a later call with false
     * makes it visible again while hiding the banner.
     */
    fun enableOfferStatus(isEnable: Boolean) {
        val isShowProviderExtraButton = applyProviderAttachVisibility()
        if (isEnable) {
            binding.incOfferPriceActiveView.groupOfferPriceActive.visibility = View.VISIBLE
            if (isShowProviderExtraButton) {
                binding.groupChatAttachRequestPrice.visibility = View.GONE
            }
        } else {
            if (!isEnable) {
                binding.incOfferPriceActiveView.groupOfferPriceActive.visibility = View.GONE
            }
        }
    }

    private fun applyProviderAttachVisibility(): Boolean {
        // Skipped in the layout editor, where no active user exists. With no logged-in user, the
        // visibility is left as it is and false is returned.
        if(!this.isInEditMode) {
            val activeUser = GarvaToApplication.activeUser
            val targetUserModel = activeUser.user ?: return false
            return if (targetUserModel.isProvider) {
                binding.groupChatAttachRequestPrice.visibility = View.VISIBLE
                binding.groupChatAttachService.visibility = View.VISIBLE
                true
            } else {
                binding.groupChatAttachRequestPrice.visibility = View.GONE
                binding.groupChatAttachService.visibility = View.GONE
                false
            }
        }
        return false
    }

    private fun sendTextMessage() {
        val messageString = binding.edtMessage.text
        if (messageString != null && messageString.isNotEmpty()) {
            // Without an active user, the message is attributed to user id 0.
            val user = GarvaToApplication.activeUser.user
            val userId = user?.userId ?: 0
            val attachment = ChatType.MESSAGE
            val newModel = ChatModel(
                            messageString.toString(),
                            attachment.value,
                            userId,
                            true
                    )
            // The placeholder is shown before the listener is called. Its uuid is sent as
            // `requestId`, which is the key `addNewMessage` and `setMessageRetry` use to find it
            // later.
            addNewMessage(newModel)
            chatViewListener?.sendMessage(
                message = messageString.toString(),
                type = attachment.value,
                requestId = newModel.uuid
            )
            //clear edittext;
            binding.edtMessage.setText("")
        }
    }

    /**
     * Older history goes in front of the current messages. An empty page changes nothing.
     */
    fun addHistoryChat(newChatModelList: MutableList<ChatModel>) {
        if (newChatModelList.isEmpty()) return
        messages.addAll(0, newChatModelList)
        chatAdapter.notifyDataSetChanged()
    }

    fun addNewMessage(chatModel: ChatModel?, scroll: Boolean = true) {
        if (chatModel == null) return
        // Duplicate check: a second message with the same non-zero id (for example 42) is ignored.
        // Local placeholders have id 0 and are never treated as duplicates.
        val existedMsg = messages.find { it.id == chatModel.id }
        if (existedMsg != null && chatModel.id != 0) return

        if (chatModel.isSending) {
            // A sending model must carry a uuid. It is remembered so its confirmed copy can
            // replace it.
            sendingMessages?.set(chatModel.uuid!!, chatModel)
        } else {
            val msg = sendingMessages?.get(chatModel.uuid)
            if (msg != null) {
                synchronized(this) {
                    // Drop the local placeholder that was sent with the same uuid
                    val uuid = msg.uuid
                    // The search runs from the end because placeholders are usually among the
                    // newest rows. The last row with that uuid is removed.
                    val reversedIter = messages.listIterator(messages.size)
                    var idx = -1
                    while (reversedIter.hasPrevious()) {
                        val model = reversedIter.previous()
                        if (model.uuid != null && model.uuid == uuid) {
                            idx = reversedIter.nextIndex()
                            break
                        }
                    }
                    if (idx != -1) {
                        messages.removeAt(idx)
                    }
                    uuid?.run {
                        sendingMessages?.remove(this)
                    }
                }
            }
        }
        // For a price-request message, the paid-and-in-service status shows the offer banner and
        // asks for its current details. The end-and-ready-to-review status hides the banner, and
        // other statuses leave it as it is.
        if (chatModel.type == ChatType.REQUEST_TIPS.value) {
            val tipsAttachment = chatModel.tipsAttachment
            val currentOfferPriceStatus = tipsAttachment?.status
            if (currentOfferPriceStatus == OfferPriceStatus.PAID_AND_IN_SERVICE.value) {
                enableOfferStatus(true)
                // A matching status implies that `tipsAttachment` was non-null, since the status
                // was read from it.
                chatViewListener?.onCheckRequestCoinStatus(tipsAttachment!!.id,
                    object : RequestCoinStatusCallback {
                        override fun onRequestFinish(offerPriceModel: OfferPriceModel) {
                            setOfferStatusInfo(offerPriceModel)
                        }

                        // On failure the banner stays visible with whatever details it last
                        // showed.
                        override fun onRequestError(e: Throwable) {
                        }

                    }
                )

            } else if (currentOfferPriceStatus == OfferPriceStatus.END_AND_READY_TO_REVIEW.value) {
                enableOfferStatus(false)

            }
        }
        // The confirmed copy is appended at the bottom rather than put where the removed
        // placeholder was.
        messages.add(chatModel)
        chatAdapter.notifyDataSetChanged()
        if (scroll) {
            scrollToBottom()
        }
    }

    /**
     * Always brings back the chat input. Returns true only if the attach menu or the tip input was
     * on screen, which the list's touch listener uses to consume that touch.
     */
    fun hideAttachMenu(): Boolean {
        val didShowingSendAttach = binding.groupSendAttach.isShown
        val didShowingEditTips = binding.groupEdtTips.isShown
        binding.groupEdtChat.visibility = View.VISIBLE
        if (didShowingSendAttach) {
            binding.groupSendAttach.visibility = View.GONE
        }
        if (didShowingEditTips) {
            binding.groupEdtTips.visibility = View.GONE
        }
        return (didShowingSendAttach || didShowingEditTips)
    }

    /**
     * Without an activity, only the flag changes, because the icon update and the fragment lookup
     * both need one.
     */
    fun hideStickerTab() {
        stickerTabShown = false
        updateEditTextEndIcon(true)
        activity?.let { it.hideFragment("StickerInChatFragment") }
    }

    private fun hideStickerTabAndAttachMenu() {
        hideStickerTab()
        binding.groupSendAttach.visibility = View.GONE
        binding.groupEdtTips.visibility = View.GONE
    }

    fun initChatInfo(
        sessionId: Int,
        chatModelList: List<ChatModel>?
    ) {
        // Replaces the conversation. An empty or null list still scrolls, but it returns before
        // the scroll listener is attached.
        this.sessionId = sessionId
        this.messages.clear()
        if (chatModelList.isNullOrEmpty()) {
            scrollToBottom()
            return
        }
        this.messages.addAll(chatModelList)
        chatAdapter.invalidate()
        scrollToBottom()
        // The scroll listener is attached 500 ms later, after the debounced scroll to the bottom
        // is due, and handles both scroll-state tracking and read notices.
        binding.recyclerView.postDelayed({
            binding.recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManager,true) {
                override fun onCustomScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            AdLog.d("scroll", "Scrolling now")
                            scrollIdle = false
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            AdLog.d("scroll", "Scroll Settling")
                            scrollIdle = false
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            AdLog.d("scroll", "The RecyclerView is not scrolling")
                            scrollIdle = true
                        }
                    }
                }
                override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    AdLog.d("loadCircleCropByBitmap", "Load more bottom!!!")
                }

                override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
                    // Posted so it runs after the current scroll callback. It passes the sender of
                    // the newest message, and `applySetRead` skips the notice when that sender is
                    // the active user.
                    view.post { applySetRead(messages[messages.size - 1].chatUserModel) }
                }
            })
        },  500)
    }

    /**
     * Rebinds only the row for this model, for example to show upload progress.
     */
    fun notifyProgress(chatModel: ChatModel) {
        chatAdapter.notifyItemChanged(chatModel)
    }

    /**
     * Marks a pending placeholder as failed so its row can offer a retry. The entry stays in
     * `sendingMessages`, so a later confirmed copy can still replace it. An unknown request id
     * changes nothing.
     */
    fun setMessageRetry(requestId: String?) {
        if(sendingMessages.isNullOrEmpty()) return
        sendingMessages?.get(requestId)?.run {
            this.isSendFail = true
            chatAdapter.notifyItemChanged(this)
        }
    }

    /**
     * The activity is needed for the keyboard, the sticker fragment, icons and dialogs. If it does
     * not implement `StickerSelectedListener`, the cast fails and the listener stays null.
     */
    fun setActivity(activity: FragmentActivity) {
        this.activity = activity
        try {
            this.stickerSelectedListener = this.activity as StickerSelectedListener
        } catch (cce: ClassCastException)  {
            cce.printStackTrace()
        }
    }

    fun setTargetUserProfile(userProfile: UserModel?) {
        chatAdapter.targetUserProfile = userProfile
    }

    fun setTargetConversationName(target: String?) {
        chatAdapter.chatTitle = target ?: ""
    }

    /**
     * The adapter gets the same listener so actions from individual rows reach it too.
     */
    fun addChatViewListener(chatViewListener: ChatViewListener) {
        this.chatViewListener = chatViewListener
        chatAdapter.chatViewListener = chatViewListener
    }

    fun addDisposable(disposable: CompositeDisposable) {
        this.disposable = disposable
    }

    fun showChatTab(isShow: Boolean) {
        binding.groupEdtChat.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Sends a read notice with the first visible message id, but only when scrolling has stopped,
     * support mode is on, and the newest message came from someone other than the active user.
     */
    private fun applySetRead(chatUser: ChatUserModel?) {
        if (!this.scrollIdle || !supportEnabled) return
        val activeUserId = GarvaToApplication.activeUser.user?.userId
        if (chatUser?.userId == activeUserId) return
        this.chatViewListener?.onNotifyReadMessage(sessionId, getFirstVisibleChatId())
    }

    /**
     * When nothing is visible, `findFirstVisibleItemPosition` returns -1, indexing fails, and -1
     * is returned.
     */
    private fun getFirstVisibleChatId(): Int {
        return try {
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            this.messages[firstPosition].id
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Expects a `View` visibility constant such as `View.GONE`.
     */
    fun showHideSendTipButton(visible: Int) {
        binding.groupChatAttachTips.visibility = visible
    }

    fun notifyAdapter() {
        this.chatAdapter.notifyDataSetChanged()
    }

    fun removeLastChatMessage() {
        this.chatAdapter.removeLastChatMessage()
    }

    /**
     * Shows a local photo placeholder right away. The image attachment is stored as Gson JSON. The
     * model is returned so the caller can refer to it, for example by its uuid.
     */
    fun createDumpPhoto(imageUri: String): ChatModel {
        val user = GarvaToApplication.activeUser.user
        val userId = user?.userId
        val gson = Gson()
        val imageAttachment = ImageAttachmentModel(
            imageUri,
            AttachType.PHOTO.toString(),
            0.0,
            0.0
        )
        val newModel = ChatModel(
            imageUri,
            gson.toJson(imageAttachment),
            0,
            userId ?: 0,
            true
        )
        addNewMessage(newModel)
        return newModel
    }

    /**
     * The same as the string overload, using the uri's string form.
     */
    fun createDumpPhoto(imageUri: Uri): ChatModel {
        val user = GarvaToApplication.activeUser.user
        val userId = user?.userId
        val gson = Gson()
        val imageAttachment = ImageAttachmentModel(
            imageUri.toString(),
            AttachType.PHOTO.toString(),
            0.0,
            0.0
        )
        val newModel = ChatModel(
            imageUri.toString(),
            gson.toJson(imageAttachment),
            0,
            userId ?: 0,
            true
        )
        addNewMessage(newModel)
        return newModel
    }

    /**
     * Placeholder for sharing a service. The attachment records the service id and the active user
     * as owner.
     */
    fun createDumpService(serviceModel: ServicesModel): ChatModel {
        val user = GarvaToApplication.activeUser.user
        val userId = user?.userId
        val gson = Gson()
        val serviceAttachment = ServiceAttachmentModel(
            serviceModel.id,
            0,
            userId ?: 0
        )
        val newModel = ChatModel(
            gson.toJson(serviceAttachment),
            ChatType.SERVICE.value,
            userId ?: 0,
            true
        )
        addNewMessage(newModel)
        return newModel
    }

    /**
     * The text must be a whole number that fits in an Int, or `toInt` throws. For example, "15"
     * gives an amount of 15.
     */
    fun createDumpTips(charSequence: CharSequence): ChatModel {
        val user = GarvaToApplication.activeUser.user
        val userId = user?.userId
        val gson = Gson()

        // The tip row reads a TipsAttachmentModel (id, ownerId, amount, status) from the content.
        val serviceAttachment = TipsAttachmentModel(
            0,
            userId ?: 0,
            charSequence.toString().toInt()
        )
        val newModel = ChatModel(
            gson.toJson(serviceAttachment),
            ChatType.TIPS.value,
            userId ?: 0,
            true
        )
        addNewMessage(newModel)
        return newModel

    }

    /**
     * Placeholder for a price request, whose attachment ids are all 0 apart from the owner.
     */
    fun createDumpRequestTips(charSequence: CharSequence): ChatModel {
        val user = GarvaToApplication.activeUser.user
        val userId = user?.userId
        val gson = Gson()

        val serviceAttachment = ServiceAttachmentModel(
            0,
            0,
            userId ?: 0
        )
        val newModel = ChatModel(
            gson.toJson(serviceAttachment),
            ChatType.REQUEST_TIPS.value,
            userId ?: 0,
            true
        )
        addNewMessage(newModel)
        return newModel
    }

    /**
     * The position must lie between 0 and `messages.size` inclusive, or the insert throws.
     */
    fun addWarningAtPosition(position: Int, chatModel: ChatModel) {
        messages.add(position, chatModel)
        chatAdapter.notifyDataSetChanged()
    }

    /**
     * The sticker itself is stored as JSON in the placeholder. The listener receives the sticker
     * id plus the uuid, or "" if the uuid is null.
     */
    fun sendSticker(stickerData: Sticker) {
        val user = GarvaToApplication.activeUser.user
        val userId = user?.userId
        val gson = Gson()
        val stickerString = gson.toJson(stickerData)
        val newModel = ChatModel(
            stickerString,
            ChatType.STICKER.value,
            userId ?: 0,
            true
        )
        addNewMessage(newModel)
        chatViewListener?.sendSticker(
            sessionId = sessionId,
            stickerId = stickerData.id,
            uuid = newModel.uuid ?: ""
        )
    }

    /**
     * Forwarded to the adapter on every assignment so both always hold the same delegate.
     */
    var dataDelegate: ChatAdapter2.DataDelegate? = null
        set(value) {
            field = value
            chatAdapter.dataDelegate = value
        }

    fun setReadMessage(messageId: Int?) {
        val user = GarvaToApplication.activeUser.user
        val userId = user?.userId
        // Mark the active user's message with this id as read
        for (msg in this.messages) {
            // Only the active user's own messages are considered. A null `messageId` matches none.
            if (userId != msg.chatUserModel?.userId) continue
            if (messageId == msg.id) {
                msg.isRead = true
            }
        }
        chatAdapter.notifyDataSetChanged()
    }

    /**
     * The unblock prompt replaces the input bar and is appended as a list row. It is announced as
     * one inserted item at the last index, scrolled into view, and reported to analytics.
     */
    fun addUnBlockUserView() {
        unblockViewShown = true
        binding.groupEdtChat.visibility = View.GONE
        val chatModel = ChatModel("", ChatType.UNBLOCK.value, 0, false)
        messages.add(chatModel)
        chatAdapter.notifyChatItemsInserted(messages.size - 1, 1)
        binding.recyclerView.smoothScrollToPosition(messages.size)
        Trackers.gaTracker?.trackChatUnblockUserPopupShowEvent()
    }

    fun removeUnBlockUserView() {
        unblockViewShown = false
        binding.groupEdtChat.visibility = View.VISIBLE
        // Removes every unblock row, not only the last one, then reloads the adapter.
        messages.removeAll { it.type == ChatType.UNBLOCK.value }
        chatAdapter.invalidate()
    }

    /**
     * True shows the sticker icon (tapping it opens stickers), and false shows the keyboard icon
     * (tapping it returns to typing). With no activity, nothing changes.
     */
    fun updateEditTextEndIcon(isSticker: Boolean) {
        val currentActivity = activity ?: return
        if (isSticker) {
            binding.edtMessage.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(currentActivity, R.drawable.ic_sticker_end_of_edittext),
                null
            )
        } else {
            binding.edtMessage.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(currentActivity, R.drawable.ic_keyboard_end_of_edittext),
                null
            )

        }
    }

    fun setOfferStatusInfo(offerPriceModel: OfferPriceModel) {
        // Each call replaces the click handler, so the end-offer dialog always acts on the latest
        // offer passed in.
        binding.incOfferPriceActiveView.txtEndThisOffer.setOnClickListener {
            AdDialogFragment()
                .setTitleString("Cancel Offer")
                .setMessageString("Once you end this offer, you will no long able to restart")
                .setFailMessageString("Cancel")
                .setOkTitleString("Confirm")
                .addDialogCallback(EndOfferDialogCallback(this, offerPriceModel))
                .show(this.activity?.supportFragmentManager!!, "")
        }
        binding.incOfferPriceActiveView.txtOfferPrice.text = "${offerPriceModel.amount}"
        val time =
            DateTimeHelper.getDateInFormat(offerPriceModel.createdDate, "dd MMM YY | HH:mm")
        binding.incOfferPriceActiveView.txtOfferTime.text = time
        // In the layout editor, only the amount and time are filled in.
        if (this.isInEditMode) return
        val activeUser = GarvaToApplication.activeUser
        val userId = activeUser.user?.userId
        // Anyone other than the offer's owner, including a session with no user, gets the other
        // explanation text and no end button.
        if (userId == null || userId != offerPriceModel.owner.userId) {
            binding.incOfferPriceActiveView.txtOfferDetail.text =
                resources.getString(R.string.offer_price_state_explain_owner)
            binding.incOfferPriceActiveView.txtEndThisOffer.visibility = View.GONE
        } else {
            binding.incOfferPriceActiveView.txtOfferDetail.text =
                resources.getString(R.string.offer_price_state_explain)
            binding.incOfferPriceActiveView.txtEndThisOffer.visibility = View.VISIBLE
        }
    }
}
