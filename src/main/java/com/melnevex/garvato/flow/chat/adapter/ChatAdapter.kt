/*
 * Adapts a mutable list of chat messages into RecyclerView rows of three kinds: incoming, outgoing
 * and video call. getItemViewType chooses the kind from the message type and sender,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder first hides every
 * optional block and then shows only the blocks that message type needs (text with links, image,
 * sticker, service, question, tips, price request, warning, unblock). Details that need a lookup
 * are requested through chatViewListener, with callback objects that are handed this adapter and
 * the row's binding. Binding also writes back into the ChatModel objects (separateDate,
 * isSendFail, a profile image URL), so the list is shared state between this adapter and whoever
 * supplied it. Every listener call uses a safe call, so until a listener is set, clicks and
 * lookups do nothing.
 */
package com.melnevex.garvato.flow.chat.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatIncomingBinding
import com.melnevex.garvato.databinding.ItemChatOutgoingBinding
import com.melnevex.garvato.databinding.ItemChatVideocallBinding
import com.melnevex.garvato.extension.InternalUriTouchListener
import com.melnevex.garvato.extension.error
import com.melnevex.garvato.extension.findInternalUris
import com.melnevex.garvato.flow.chat.activity.PhotoPreviewActivity
import com.melnevex.garvato.flow.chat.interfaces.ChatViewListener
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.horobox.model.qa.ImageMediaModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.models.response.Sticker
import com.melnevex.garvato.services.model.enums.ChatType
import com.melnevex.garvato.services.model.enums.OfferPriceStatus
import com.melnevex.garvato.services.model.enums.ServiceStatus
import com.melnevex.garvato.services.model.enums.VideoCallChatStatus
import com.melnevex.garvato.utils.SharedPrefUtils
import java.util.Calendar
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject
import unnamed.AppUtils2
import unnamed.ChatOutgoingViewHolder
import unnamed.IncomingChatViewHolder
import unnamed.VideoCallViewHolder
import kotlin.jvm.internal.Ref

/**
 * The constructor list is stored as is, not copied. removeLastChatMessage and notifyItemChange
 * change it in place, so the caller's list changes as well.
 */
@Deprecated("This class is deprecated due to performance issue. Use ChatAdapter2 instead.", ReplaceWith("ChatAdapter2", "com.melnevex.garvato.flow.chat.adapter.ChatAdapter2"))
class ChatAdapter(val mContext: Context, private val mChatModelList: ArrayList<ChatModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only when an END_AND_READY_TO_REVIEW price request is bound, where it is appended to
     * the offer text. Setting it does not refresh any row.
     */
    var mTargetConversationName: String? = null
    /**
     * Stored by setTargetUserProfile, which also rebinds every row. Exposed read-only through
     * targetUserProfile.
     */
    var mTargetUserProfile: UserModel? = null
    /**
     * Captured in onAttachedToRecyclerView. It stays null until the adapter is attached to a
     * RecyclerView. It is internal so other classes in the module can read it.
     */
    internal var mRecyclerView: RecyclerView? = null
    val context: Context get() = mContext
    val targetUserProfile: UserModel? get() = mTargetUserProfile
    var chatViewListener: ChatViewListener? = null
    /**
     * Read once from shared preferences when the adapter is built. A later change to that setting
     * does not reach an existing adapter.
     */
    val disablePoint = SharedPrefUtils.getConfigDisablePoint(GarvaToApplication.instance.applicationContext)

    /**
     * Same effect as assigning chatViewListener directly. A second call replaces the previous
     * listener; it does not add another one.
     */
    fun addChatViewListener(chatViewListener: ChatViewListener) {
        this.chatViewListener = chatViewListener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The reference is kept so that code outside this method can reach the list this adapter
        // is attached to.
        this.mRecyclerView = recyclerView
    }

    /**
     * Loads the thumbnail into imageView.
     */
    private fun loadImageAttachment(imageView: ImageView, chatModel: ChatModel) {
        val imageUrl: String? = chatModel.imageAttachment?.attachmentUrl
        // A local dumpPhotoUri, when set, takes precedence over the attachment's server URL. If
        // both are null, a null path is passed to the loader.
        val imagePath = chatModel.dumpPhotoUri ?: imageUrl
        ImageLoaderHelper.loadThumbnailWithDiskCacheStrategyAll(
            this.mContext,
            imageView,
            imagePath,
            R.color.blue
        )
    }

    /**
     * Compares day-of-year numbers within the current year. With now = 45, a message on day 45 gives "today", day 44
     * gives date 1 and "yesterday", and day 40 falls through to the "EEE, d MMM yyyy" pattern.
     */
    private fun setSeparateDate(now: Int, dateTime: DateTime, chatModel: ChatModel) {
        // Only the same-year checks below use this difference. Example: a message on 31 Dec of
        // last year, viewed on 1 Jan, gives now − 365 = −364 and sameYear false, so the full date
        // is shown.
        val date = now - dateTime.dayOfYear
        // Uses the device calendar's current year. A message on the same day-of-year in an earlier
        // year therefore gets the full date, not "today".
        val sameYear = dateTime.year == Calendar.getInstance().get(Calendar.YEAR)
        if (sameYear && now == dateTime.dayOfYear) {
            chatModel.separateDate = this.mContext.resources.getString(R.string.chat_today)
        } else if (sameYear && date == 1) {
            chatModel.separateDate = this.mContext.resources.getString(R.string.yesterday)
        } else {
            chatModel.separateDate = dateTime.toString(DateTimeFormat.forPattern("EEE, d MMM yyyy"))
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    fun getChatModel(position: Int): ChatModel {
        return mChatModelList[position]
    }

    override fun getItemCount(): Int {
        return this.mChatModelList.size
    }

    /**
     * Example: for a message of type VIDEO_CALL the result is 2, whatever the sender. For any
     * other type sent by the logged-in user the result is 1; otherwise it is 0. onCreateViewHolder
     * maps 0, 1 and anything else to the incoming, outgoing and video-call holders.
     */
    override fun getItemViewType(position: Int): Int {
        val chatModel = getChatModel(position)
        // The user id may be null here. If the message's chatUserModel id is also null, the two
        // compare equal and the row is treated as outgoing.
        val userId: Int? = GarvaToApplication.instance.appContext.userContext.user?.userId
        return when {
            // The video-call type is checked first, so your own video-call messages still use the
            // video-call row.
            chatModel.type ==  ChatType.VIDEO_CALL.value -> { 2 }
            userId ==  chatModel.chatUserModel?.userId -> {
                1
            }
            else -> { 0 }
        }
    }

    /**
     * Called from the outgoing row's retry icon. If the SignalR service data has not been
     * published yet, the call does nothing and the failed state stays.
     */
    fun checkSignalRStatusToRetry(chatModel: ChatModel) {
        val signalRServiceData = GarvaToApplication.instance.appContext.signalRServiceLiveData.value
        if (signalRServiceData != null) {
            // Follows the binder chain with safe calls. A missing binder, service or hub yields
            // null, which the check below treats the same as disconnected.
            val isHubConnected: Boolean? =
                signalRServiceData.serviceLocalBinder?.service?.hub?.isHubConnected
            if (isHubConnected != true) {
                // When the hub is not connected, the listener gets a keep-retry request plus a
                // callback that rebinds every row, so retry and sending states can be redrawn once
                // it finishes.
                chatViewListener?.onSendKeepRetry(chatModel) { notifyDataSetChanged() }
            } else {
                chatViewListener?.onSendRetry(chatModel)
            }
        }
    }

    /**
     * Only ever sets isSendFail to true; it never clears it. A null model, or a null or empty
     * timeStamp, leaves the model unchanged.
     */
    private fun checkTimeOut(chatModel: ChatModel?) {
        if (chatModel != null) {
            if (chatModel.timeStamp != null && !TextUtils.isEmpty(chatModel.timeStamp)) {
                // The timeStamp string is parsed by Joda's LocalDateTime constructor, which throws
                // if the string is not a recognised date-time.
                val startTime: LocalDateTime = LocalDateTime(chatModel.timeStamp)
                val endTime = LocalDateTime()
                val startDate = startTime.toDate()
                val endDate = endTime.toDate()
                // Example: timeStamp 12:00:00 read at 12:00:31 gives 31,000 ms. That meets the
                // 30,000 ms limit, so the message is marked failed. At 12:00:29 it is left as is.
                val different = endDate.time - startDate.time
                // a message still unsent after 30 seconds counts as failed
                val timeoutInMilli = 1000 * 30L
                if (different >= timeoutInMilli) {
                    chatModel.isSendFail = true
                }
            }
        }
    }

    /**
     * Hides the loading spinner of the service block in an incoming or outgoing binding. Other
     * binding types are ignored.
     */
    internal fun closeServiceLoading(viewBinding: ViewBinding) {
        if (viewBinding is ItemChatIncomingBinding) {
            viewBinding.incChatServiceActionView.loadingProgress.visibility = View.GONE
        } else if (viewBinding is ItemChatOutgoingBinding) {
            viewBinding.incChatServiceActionView.loadingProgress.visibility = View.GONE
        }
    }

    /**
     * Runs at the start of every incoming and outgoing bind. Rows are recycled, so each bind must
     * start from all content blocks hidden and then show only what the current message needs. A
     * video-call binding is left untouched.
     */
    private fun hideAllView(viewBinding: ViewBinding) {
        if (viewBinding is ItemChatOutgoingBinding) {
            viewBinding.incChatRightMessageView.root.visibility = View.GONE
            viewBinding.incChatServiceActionView.root.visibility = View.GONE
            viewBinding.incChatQuestionView.root.visibility = View.GONE
            viewBinding.incChatTipsView.root.visibility = View.GONE
            viewBinding.incChatRequestPriceView.root.visibility = View.GONE
            viewBinding.incChatOfferReviewView.root.visibility = View.GONE
            viewBinding.incChatOfferDetailView.root.visibility = View.GONE
            viewBinding.incChatStickerView.root.visibility = View.GONE
        } else if (viewBinding is ItemChatIncomingBinding) {
            viewBinding.incChatLeftMessageView.root.visibility = View.GONE
            viewBinding.incChatServiceActionView.root.visibility = View.GONE
            viewBinding.incChatQuestionView.root.visibility = View.GONE
            viewBinding.incChatTipsView.root.visibility = View.GONE
            viewBinding.incChatRequestPriceView.root.visibility = View.GONE
            viewBinding.incChatOfferReviewView.root.visibility = View.GONE
            viewBinding.incChatOfferDetailView.root.visibility = View.GONE
            viewBinding.incChatStickerView.root.visibility = View.GONE
        }
    }

    /**
     * Warning and unblock rows replace the whole incoming layout, so they get no avatar, time or
     * date separator. A null model also returns false.
     */
    private fun isUserProfileVisible(chatModel: ChatModel?): Boolean {
        return chatModel != null && chatModel.type != ChatType.WARNING.value &&
            chatModel.type != ChatType.UNBLOCK.value
    }

    /**
     * Opens the full-screen preview. Nothing happens for a null model, a missing attachment, or an
     * empty URL.
     */
    fun openImage(chatModel: ChatModel?) {
        if (chatModel != null) {
            val imageAttachment = chatModel.imageAttachment
            if (imageAttachment != null && !TextUtils.isEmpty(imageAttachment.attachmentUrl)) {
                val intent = Intent(mContext, PhotoPreviewActivity::class.java)
                // PhotoPreviewActivity is expected to read the URL under this extra key.
                intent.putExtra("chat_photo_view_url", imageAttachment.attachmentUrl)
                // Starts the activity from the adapter's context. If that context is not an
                // Activity, Android requires FLAG_ACTIVITY_NEW_TASK, which is not added here.
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * Nothing is drawn here. The question block is filled asynchronously by
     * AttachQuestionCallback, which gets this adapter and the binding. The false argument is
     * passed through to the listener unchanged.
     */
    private fun setAttachQuestion(viewBinding: ViewBinding, chatModel: ChatModel) {
        val serviceAttachment = chatModel.serviceAttachment
        this.chatViewListener?.onRequestQuestionInfo(
            serviceAttachment.id,
            false,
            AttachQuestionCallback(
                adapter = this,
                binding = viewBinding
            )
        )
    }

    /**
     * Like setAttachQuestion, but it passes the whole service attachment and an
     * AttachServiceCallback. With no listener set, the service block stays empty.
     */
    private fun setAttachService(viewBinding: ViewBinding, chatModel: ChatModel) {
        val serviceAttachment = chatModel.serviceAttachment
        this.chatViewListener?.onRequestServiceInfo(
            serviceAttachment,
            AttachServiceCallback(
                adapter = this,
                binding = viewBinding
            )
        )
    }

    /**
     * A null separateDate hides the header and clears its text, so a recycled row does not keep
     * the previous day's label.
     */
    private fun setDateSeparate(chatModel: ChatModel, txtDateSeparate: TextView) {
        if (chatModel.separateDate != null) {
            txtDateSeparate.visibility = View.VISIBLE
            txtDateSeparate.text = chatModel.separateDate
        } else {
            txtDateSeparate.visibility = View.GONE
            txtDateSeparate.text = ""
        }
    }

    /**
     * Only the first image is shown. Its thumbnailUrl is used unless that is null or empty, in
     * which case its fileUrl is used. A null or empty list leaves the ImageView unchanged, so it
     * may still hold a recycled image.
     */
    internal fun setImageService(imageView: ImageView, images: List<ImageMediaModel>?) {
        if (images != null && images.isNotEmpty()) {
            val thumbnailUrl = images[0].thumbnailUrl
            val imageUrl = if (TextUtils.isEmpty(thumbnailUrl)) images[0].fileUrl else thumbnailUrl
            ImageLoaderHelper.load(mContext, imageView, imageUrl)
        }
    }

    /**
     * Used for outgoing rows that carry a local photo or are not plain text. It hides the text
     * view and the offer views, then shows one block per type. For types not listed here, such as
     * MESSAGE with a local photo, no extra block is shown.
     */
    private fun setOutgoingAttach(binding: ItemChatOutgoingBinding, chatModel: ChatModel) {
        binding.incChatRightMessageView.txtOutgoingChat.visibility = View.GONE
        hideOfferView(binding)
        when (chatModel.type) {
            ChatType.IMAGE.value -> {
                showImageView(
                    binding.incChatRightMessageView.rootRightMessageView,
                    binding.incChatRightMessageView.groupImage,
                    binding.incChatServiceActionView.rootServiceActionView,
                    binding.incChatQuestionView.rootQuestionView,
                    binding.incChatTipsView.rootTipsView,
                    binding.incChatRequestPriceView.rootRequestPriceView
                )
                loadImageAttachment(binding.incChatRightMessageView.imgOutgoingChat, chatModel)
            }
            ChatType.STICKER.value -> {
                binding.incChatStickerView.root.visibility = View.VISIBLE
                // The sticker content is JSON parsed with Gson. Gson returns null for null or
                // empty content, and that case skips loading. Malformed JSON throws.
                val sticker = Gson().fromJson(chatModel.content, Sticker::class.java)
                if (sticker != null) {
                    ImageLoaderHelper.loadWithDiskCacheStrategy(
                        mContext,
                        binding.incChatStickerView.imgChatSticker,
                        sticker.imageUrl
                    )
                }
            }
            ChatType.SERVICE.value -> {
                showServiceView(
                    binding.incChatRightMessageView.rootRightMessageView,
                    binding.incChatServiceActionView.rootServiceActionView,
                    binding.incChatQuestionView.rootQuestionView,
                    binding.incChatTipsView.rootTipsView,
                    binding.incChatRequestPriceView.rootRequestPriceView
                )
                setAttachService(binding, chatModel)
            }
            ChatType.QUESTION.value -> {
                showQuestionView(
                    binding.incChatRightMessageView.rootRightMessageView,
                    binding.incChatServiceActionView.rootServiceActionView,
                    binding.incChatQuestionView.rootQuestionView,
                    binding.incChatTipsView.rootTipsView,
                    binding.incChatRequestPriceView.rootRequestPriceView
                )
                setAttachQuestion(binding, chatModel)
            }
            ChatType.REQUEST_TIPS.value -> {
                // Price requests manage their own visibility, so the show helpers are not called
                // first.
                setRequestPrice(binding, chatModel)
            }
            ChatType.TIPS.value -> {
                showTipsView(
                    binding.incChatRightMessageView.rootRightMessageView,
                    binding.incChatServiceActionView.rootServiceActionView,
                    binding.incChatQuestionView.rootQuestionView,
                    binding.incChatTipsView.rootTipsView,
                    binding.incChatRequestPriceView.rootRequestPriceView
                )
                bindTips(binding, chatModel)
            }
        }
    }

    /**
     * Reads isSendFail, which checkTimeOut may have just set. A failed message shows the retry
     * icon, stops the dot loader and upload ring, and hides the time while keeping its space
     * (INVISIBLE).
     */
    private fun setRetryEnable(chatModel: ChatModel, binding: ItemChatOutgoingBinding) {
        if (chatModel.isSendFail) {
            binding.imgRetry.visibility = View.VISIBLE
            binding.loadingMessage.hide()
            binding.incChatRightMessageView.donutProgress.visibility = View.GONE
            binding.txtTimeOutgoingChat.visibility = View.INVISIBLE
        } else {
            binding.imgRetry.visibility = View.GONE
            binding.txtTimeOutgoingChat.visibility = View.VISIBLE
        }
    }

    /**
     * Turns a failed service lookup into an error card: a placeholder image, a generic title, the
     * message of the error that throwable.error() derives, and a grey background.
     */
    internal fun setServiceError(
        throwable: Throwable,
        imgService: ImageView,
        txtTitle: TextView,
        txtMessage: TextView,
        rootView: LinearLayout
    ) {
        val error = throwable.error()
        ImageLoaderHelper.loadWithCenterCrop(mContext, imgService, R.drawable.img_a_duang_placeholder)
        txtTitle.text = mContext.getString(R.string.something_went_wrong_title)
        txtMessage.text = error.message
        rootView.setBackgroundResource(R.color.gray_btn_bg_pressed_color)
    }

    /**
     * Sets the action label and click handler of a service card from its status. Example: a HIDE
     * service shows the hidden label on grey and is clickable only for its owner. ACTIVE opens the
     * detail. DELETE, BAN and AUTO_SOFT_BAN get an empty click handler.
     */
    internal fun setServiceStatusAction(
        service: ServicesModel,
        txtAction: TextView,
        rootView: LinearLayout,
        actionView: LinearLayout
    ) {
        val status = service.status
        // The owner check compares the service's user id with the active user's id. Both sides may
        // be null.
        val isOwner = service.user?.userId == GarvaToApplication.activeUser.user?.userId
        when (status) {
            ServiceStatus.ACTIVE.value -> {
                txtAction.text = mContext.resources.getString(R.string.view_detail)
                actionView.setOnClickListener {
                    chatViewListener?.onAttachServiceItemClick(service)
                }
            }
            ServiceStatus.DELETE.value -> {
                txtAction.text = mContext.resources.getString(R.string.service_status_delete)
                rootView.setBackgroundResource(R.color.gray_btn_bg_pressed_color)
                // An empty lambda, not null, is installed. The view therefore stays clickable, but
                // a click does nothing.
                actionView.setOnClickListener { }
            }
            ServiceStatus.HIDE.value -> {
                txtAction.text = mContext.resources.getString(R.string.service_status_hide)
                rootView.setBackgroundResource(R.color.gray_btn_bg_pressed_color)
                // The no-op handler is set first and then replaced when the viewer owns the
                // service, so a non-owner never keeps a handler left over from a recycled row.
                actionView.setOnClickListener { }
                if (isOwner) {
                    actionView.setOnClickListener {
                        chatViewListener?.onAttachServiceItemClick(service)
                    }
                }
            }
            ServiceStatus.AUTO_SOFT_BAN.value, ServiceStatus.BAN.value -> {
                txtAction.text = mContext.resources.getString(R.string.service_status_delete)
                rootView.setBackgroundResource(R.color.gray_btn_bg_pressed_color)
                actionView.setOnClickListener { }
            }
        }
    }

    /**
     * The unblock prompt is rendered as HTML. Tapping anywhere on the text calls
     * onUnBlockUserClick.
     */
    private fun setUnBlockUser(binding: ItemChatIncomingBinding) {
        DetectHtmlHelper.setTextSupportHtml(
            binding.txtUnBlockUser,
            mContext.resources.getString(R.string.unblock_to_chat_with_this_user)
        )
        binding.txtUnBlockUser.setOnClickListener {
            chatViewListener?.onUnBlockUserClick()
        }
    }

    private fun setWarning(binding: ItemChatIncomingBinding) {
        // The warning is the warning sentence, a space, and the report phrase. The clickable span
        // below finds the report phrase by searching this combined string.
        val warningText = AppUtils2.concatThree(
            mContext.getString(R.string.chat_warning_user),
            " ",
            mContext.getString(R.string.report_this_user)
        )
        val reportText = mContext.getString(R.string.report_this_user)
        val spannableString = SpannableString(warningText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                chatViewListener?.onWarningReportClick()
            }
        }
        // only the "report this user" part is clickable
        spannableString.setSpan(
            clickableSpan,
            warningText.indexOf(reportText),
            warningText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val txtWarning = binding.incChatWaringUser.txtWarning
        txtWarning.text = spannableString
        // Without LinkMovementMethod, a TextView does not pass taps to ClickableSpan, so the
        // report link would not react.
        txtWarning.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows the message bubble and its image group, and hides the service, question, tips and
     * price-request blocks. The same helper is used for incoming and outgoing rows.
     */
    private fun showImageView(
        rootMessageView: View, imageView: View, rootServiceActionView: View,
        rootQuestionView: View, rootTipsView: View, rootRequestPriceView: View
    ) {
        rootRequestPriceView.visibility = View.GONE
        rootQuestionView.visibility = View.GONE
        rootServiceActionView.visibility = View.GONE
        rootTipsView.visibility = View.GONE
        rootMessageView.visibility = View.VISIBLE
        imageView.visibility = View.VISIBLE
    }

    /**
     * Shows only the question block. The message bubble is hidden too, because the question card
     * replaces it.
     */
    private fun showQuestionView(
        rootMessageView: View, rootServiceActionView: View,
        rootQuestionView: View, rootTipsView: View, rootRequestPriceView: View
    ) {
        rootRequestPriceView.visibility = View.GONE
        rootServiceActionView.visibility = View.GONE
        rootTipsView.visibility = View.GONE
        rootMessageView.visibility = View.GONE
        rootQuestionView.visibility = View.VISIBLE
    }

    /**
     * Shows only the service-action block. The bubble, question, tips and price-request blocks are
     * hidden.
     */
    private fun showServiceView(
        rootMessageView: View, rootServiceActionView: View,
        rootQuestionView: View, rootTipsView: View, rootRequestPriceView: View
    ) {
        rootRequestPriceView.visibility = View.GONE
        rootQuestionView.visibility = View.GONE
        rootTipsView.visibility = View.GONE
        rootMessageView.visibility = View.GONE
        rootServiceActionView.visibility = View.VISIBLE
    }

    /**
     * Hides the whole incoming group, so the unblock text stands alone in the row.
     */
    private fun showUnblockUserView(txtUnBlockUser: View, groupAllItemIncomingChat: View) {
        groupAllItemIncomingChat.visibility = View.GONE
        txtUnBlockUser.visibility = View.VISIBLE
    }

    /**
     * Hides the whole incoming group, so only the warning card remains.
     */
    private fun showWarningView(rootChatWarningView: View, groupAllItemIncomingChat: View) {
        groupAllItemIncomingChat.visibility = View.GONE
        rootChatWarningView.visibility = View.VISIBLE
    }

    /**
     * Example: 42 shows the ring at 42%. At 100 or more the ring is hidden, because the upload
     * counts as finished.
     */
    private fun updateProgress(binding: ItemChatOutgoingBinding, progress: Int) {
        binding.incChatRightMessageView.donutProgress.progress = progress
        if (progress >= 100f) {
            binding.incChatRightMessageView.donutProgress.visibility = View.GONE
        } else {
            binding.incChatRightMessageView.donutProgress.visibility = View.VISIBLE
        }
    }

    /**
     * Binds a price request (REQUEST_TIPS). The outgoing and incoming sides differ: the outgoing
     * side decides locally from the status, while the incoming side may ask the listener for the
     * current status first.
     */
    private fun setRequestPrice(viewBinding: ViewBinding, chatModel: ChatModel) {
        val tipsAttachment = chatModel.tipsAttachment
        if (viewBinding is ItemChatOutgoingBinding) {
            // The outgoing group starts hidden. Only NOT_PAID and END_AND_READY_TO_REVIEW make it
            // visible again. PAID_AND_IN_SERVICE and any other status keep it hidden, and
            // PAID_AND_IN_SERVICE shows only the bottom time line.
            viewBinding.groupAllItemOutgoingChat.visibility = View.GONE
            viewBinding.incChatRequestPriceView.rootRequestPriceView.visibility = View.GONE
            viewBinding.incChatQuestionView.rootQuestionView.visibility = View.GONE
            viewBinding.incChatServiceActionView.rootServiceActionView.visibility = View.GONE
            when (tipsAttachment.status) {
                OfferPriceStatus.NOT_PAID.value -> {
                    viewBinding.groupAllItemOutgoingChat.visibility = View.VISIBLE
                    viewBinding.incChatOfferDetailView.rootOfferDetailView.visibility =
                        View.GONE
                    // An unpaid outgoing request reuses the tips block, relabelled as a price
                    // request with the comma-formatted amount.
                    showTipsView(
                        viewBinding.incChatRightMessageView.rootRightMessageView,
                        viewBinding.incChatServiceActionView.rootServiceActionView,
                        viewBinding.incChatQuestionView.rootQuestionView,
                        viewBinding.incChatTipsView.rootTipsView,
                        viewBinding.incChatRequestPriceView.rootRequestPriceView
                    )
                    viewBinding.incChatTipsView.txtTipMessage.text =
                        mContext.resources.getString(R.string.request_price)
                    viewBinding.incChatTipsView.txtTipsPrice.text =
                        NumberFormatHelper.getNumberWithComma(tipsAttachment.amount)
                }
                OfferPriceStatus.END_AND_READY_TO_REVIEW.value -> {
                    viewBinding.groupAllItemOutgoingChat.visibility = View.VISIBLE
                    viewBinding.incChatOfferDetailView.rootOfferDetailView.visibility =
                        View.VISIBLE
                    viewBinding.incChatRightMessageView.rootRightMessageView.visibility =
                        View.GONE
                    viewBinding.incChatTipsView.rootTipsView.visibility =
                        View.GONE
                    val service =
                        AppUtils2.concatThree(
                            mContext.resources.getString(R.string.end_offer_with),
                            " ",
                            mTargetConversationName.toString()
                        )
                    // Wrapping in "%s" only copies the text.
                    viewBinding.incChatOfferDetailView.txtOfferDetail.text = String.format("%s", service)
                    // The detail click passes the tips attachment id, not the message id.
                    viewBinding.incChatOfferDetailView.groupActionViewOfferDetail.setOnClickListener {
                        chatViewListener?.onViewOfferDetail(tipsAttachment.id)
                    }
                    // sendDate must be non-null here; the !! throws otherwise.
                    setEndOfferTime(viewBinding, chatModel.sendDate!!)
                }
                OfferPriceStatus.PAID_AND_IN_SERVICE.value -> {
                    showOfferTimeBottom(viewBinding, chatModel.sendDate!!)
                }
            }
        } else if (viewBinding is ItemChatIncomingBinding) {
            val rootLeftMessageView = viewBinding.incChatLeftMessageView.rootLeftMessageView
            val rootServiceActionView = viewBinding.incChatServiceActionView.rootServiceActionView
            val rootQuestionView = viewBinding.incChatQuestionView.rootQuestionView
            val rootTipsView = viewBinding.incChatTipsView.rootTipsView
            val rootRequestPriceView = viewBinding.incChatRequestPriceView.rootRequestPriceView
            rootQuestionView.visibility = View.GONE
            rootServiceActionView.visibility = View.GONE
            rootTipsView.visibility = View.GONE
            rootLeftMessageView.visibility = View.GONE
            // The incoming side always shows the price-request card. The amount goes through
            // NumberFormatHelper.getNumberWithComma.
            rootRequestPriceView.visibility = View.VISIBLE
            viewBinding.incChatRequestPriceView.txtRequestPriceMessage.text =
                this.mContext.resources.getString(R.string.request_price)
            viewBinding.incChatRequestPriceView.txtRequestPrice.text =
                NumberFormatHelper.getNumberWithComma(tipsAttachment.amount)
            // Hidden here; RequestPriceCallback receives the binding and may show it again.
            viewBinding.incChatOfferReviewView.rootChatOfferReviewView.visibility = View.GONE

            when (chatModel.tipsAttachment.status) {
                // For these two statuses the server is asked for the current state, and
                // RequestPriceCallback gets the status as it was at bind time, the binding, the
                // model and this adapter.
                OfferPriceStatus.NOT_PAID.value, OfferPriceStatus.END_AND_READY_TO_REVIEW.value -> {
                    chatViewListener?.onCheckRequestCoinStatus(
                        chatModel.tipsAttachment.id,
                        RequestPriceCallback(
                            statusValue = chatModel.tipsAttachment.status,
                            binding = viewBinding,
                            model = chatModel,
                            adapter = this
                        )
                    )
                }
                else -> {
                    // Any other status hides the incoming group and shows only the bottom time
                    // line. sendDate must be non-null here.
                    viewBinding.groupAllItemIncomingChat.visibility = View.GONE
                    showOfferTimeBottom(viewBinding, chatModel.sendDate!!)
                }
            }
        }
    }

    /**
     * Outgoing tips get a blue panel with white text saying you sent them. Incoming tips get a
     * white panel with grey text naming the sender. Both show the comma-formatted amount.
     */
    private fun bindTips(viewBinding: ViewBinding, chatModel: ChatModel) {
        val tipsAttachment = chatModel.tipsAttachment
        if (viewBinding is ItemChatOutgoingBinding) {
            viewBinding.incChatTipsView.groupPriceTips.setBackgroundResource(R.color.blue)
            viewBinding.incChatTipsView.txtTipMessage.setTextColor(Color.WHITE)
            viewBinding.incChatTipsView.txtTipMessage.text =
                mContext.resources.getString(R.string.you_send_tips)
            viewBinding.incChatTipsView.txtTipsPrice.setTextColor(Color.WHITE)
            viewBinding.incChatTipsView.txtTipsPrice.text =
                NumberFormatHelper.getNumberWithComma(tipsAttachment.amount)
        } else if (viewBinding is ItemChatIncomingBinding) {
            viewBinding.incChatTipsView.groupPriceTips.setBackgroundResource(android.R.color.white)
            viewBinding.incChatTipsView.txtTipsPrice.setTextColor(
                ContextCompat.getColor(
                    this.mContext,
                    android.R.color.tertiary_text_light
                )
            )
            viewBinding.incChatTipsView.txtTipsPrice.text =
                NumberFormatHelper.getNumberWithComma(tipsAttachment.amount)
            viewBinding.incChatTipsView.txtTipMessage.setTextColor(
                ContextCompat.getColor(
                    this.mContext,
                    android.R.color.tertiary_text_light
                )
            )
            // The sender's nickname comes first. chatUserModel must be non-null for incoming tips;
            // the !! throws otherwise.
            val txt = AppUtils2.concatThree(
                chatModel.chatUserModel!!.nickname,
                " ",
                mContext.resources.getString(R.string.send_tips)
            )
            viewBinding.incChatTipsView.txtTipMessage.text = String.format("%s", txt)
        }
    }

    /**
     * Binds one row. It first works out the date header for this message, then branches on the
     * holder kind. Incoming and outgoing rows are reset with hideAllView before anything is shown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chatModel = this.getChatModel(position)
        // The send date converted to local time. Separators compare local calendar days, not UTC
        // days.
        val chatTimeStamp = DateTimeHelper.getLocalTime(chatModel.sendDate)
        // Today's day-of-year, computed once per bind and passed to setSeparateDate.
        val now = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        if (position > 0) {
            val previousChat = this.getChatModel(position - 1)
            val previousTimeStamp = DateTimeHelper.getLocalTime(previousChat.sendDate)
            // This message falls on the same local day as the one above it.
            if (chatTimeStamp.year == previousTimeStamp.year &&
                chatTimeStamp.monthOfYear == previousTimeStamp.monthOfYear &&
                chatTimeStamp.dayOfYear == previousTimeStamp.dayOfYear
            ) {
                // No header for this row, because the day is already labelled above it.
                chatModel.separateDate = null
                this.setSeparateDate(now, chatTimeStamp, previousChat)
            } else {
                // A new day starts at this row, so it gets its own header. Position 0 always gets
                // one.
                this.setSeparateDate(now, chatTimeStamp, chatModel)
            }
        } else {
            this.setSeparateDate(now, chatTimeStamp, chatModel)
        }

        // The same list element as chatModel above.
        val mChat = getChatModel(position)
        if (holder is IncomingChatViewHolder) {
            val binding: ItemChatIncomingBinding = holder.binding
            hideAllView(binding)

            // The group is made visible before the type branch, because warning and unblock rows
            // hide it again.
            binding.groupAllItemIncomingChat.visibility = View.VISIBLE
            // The model is looked up when the click happens, from the holder's current adapter
            // position. The position captured at bind time may no longer point at this message.
            binding.incChatLeftMessageView.imgIncomingChat.setOnClickListener {
                openImage(getChatModel(holder.adapterPosition))
            }

            // Plain text branch. Every non-text block is hidden one by one, because hideAllView
            // does not cover the warning, unblock, image and offer-time views.
            if (mChat.type == ChatType.MESSAGE.value) {
                binding.incChatLeftMessageView.root.visibility = View.VISIBLE
                binding.incChatRequestPriceView.rootRequestPriceView.visibility = View.GONE
                binding.incChatTipsView.rootTipsView.visibility = View.GONE
                binding.incChatQuestionView.rootQuestionView.visibility = View.GONE
                binding.incChatServiceActionView.rootServiceActionView.visibility =
                    View.GONE
                binding.incChatLeftMessageView.imgIncomingChat.visibility = View.GONE
                binding.incChatWaringUser.rootChatWarningView.visibility = View.GONE
                binding.txtUnBlockUser.visibility = View.GONE
                binding.incChatOfferTimeBottomView.rootChatOfferTimeBottomView.visibility = View.GONE
                binding.incChatOfferTimeTopView.rootChatOfferTimeTopView.visibility = View.GONE
                binding.incChatOfferReviewView.rootChatOfferReviewView.visibility = View.GONE
                binding.incChatOfferDetailView.rootOfferDetailView.visibility = View.GONE
                binding.incChatLeftMessageView.rootLeftMessageView
                binding.incChatLeftMessageView.txtIncomingChat.visibility = View.VISIBLE

                val txtIncomingChat = binding.incChatLeftMessageView.txtIncomingChat
                // content must be non-null for MESSAGE rows; the !! throws otherwise.
                val textMessage = mChat.content!!
                // valueOf returns the same object when the text already is a SpannableString, so
                // this strips the old spans from the text the recycled view still holds.
                if (txtIncomingChat.text is SpannableString) {
                    val sbTxt = SpannableString.valueOf(txtIncomingChat.text)
                    sbTxt.getSpans(0, sbTxt.length, Any::class.java).forEach {
                        sbTxt.removeSpan(it)
                    }
                }
                // Each match supplies its range and text. With no internal links, the plain string
                // is shown and any touch listener left from an earlier bind is removed.
                val detectedLinks = textMessage.findInternalUris().toList()
                if (detectedLinks.isEmpty()) {
                    txtIncomingChat.text = textMessage
                    txtIncomingChat.setOnTouchListener(null)
                } else {
                    val sbTxt = SpannableString(textMessage)
                    for (match in detectedLinks) {
                        val start = match.range.first
                        // range.last is inclusive, but setSpan's end is exclusive. Example: a
                        // match spanning 4..11 that ends with a dot gets a span over 4..10 and a
                        // URI without the dot; a match spanning 4..10 without a dot has end raised
                        // to 11, so its last character is included.
                        var end = match.range.last
                        var uriString: String = match.value

                        // a trailing dot is not part of the link
                        if (uriString.endsWith(".")) {
                            uriString = uriString.substring(0 until uriString.lastIndex)
                        } else end++

                        val spanType = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        // Each span gets the cleaned URI and this adapter. The touch listener
                        // below is given the same SpannableString.
                        sbTxt.setSpan(IncomingMsgLinkSpan(uriString, this@ChatAdapter), start, end, spanType)
                    }
                    txtIncomingChat.text = sbTxt
                    txtIncomingChat.setOnTouchListener(InternalUriTouchListener(sbTxt))
                    txtIncomingChat.linksClickable = true
                }
                // Runs after the internal spans are set and adds standard links for ordinary web
                // URLs in the same text.
                Linkify.addLinks(binding.incChatLeftMessageView.txtIncomingChat, Linkify.WEB_URLS)
            } else {
                val message = binding.incChatLeftMessageView.txtIncomingChat
                binding.incChatWaringUser.rootChatWarningView.visibility = View.GONE
                binding.txtUnBlockUser.visibility = View.GONE
                hideOfferView(binding)
                when (mChat.type) {
                    ChatType.IMAGE.value -> {
                        val rootLeftMessageView =
                            binding.incChatLeftMessageView.rootLeftMessageView
                        val imgLeftMessage = binding.incChatLeftMessageView.imgIncomingChat
                        val rootServiceActionView =
                            binding.incChatServiceActionView.rootServiceActionView
                        val rootQuestionView = binding.incChatQuestionView.rootQuestionView
                        val rootTipsView = binding.incChatTipsView.rootTipsView
                        val rootRequestPriceView =
                            binding.incChatRequestPriceView.rootRequestPriceView
                        showImageView(
                            rootLeftMessageView,
                            imgLeftMessage,
                            rootServiceActionView,
                            rootQuestionView,
                            rootTipsView,
                            rootRequestPriceView
                        )

                        loadImageAttachment(binding.incChatLeftMessageView.imgIncomingChat, mChat)
                    }
                    ChatType.STICKER.value -> {
                        binding.incChatStickerView.root.visibility = View.VISIBLE
                        // Same Gson sticker parsing as the outgoing side: null content shows an
                        // empty sticker block, and malformed JSON throws.
                        val sticker = Gson().fromJson(mChat.content, Sticker::class.java)
                        if (sticker != null) {
                            ImageLoaderHelper.loadWithDiskCacheStrategy(
                                mContext,
                                binding.incChatStickerView.imgChatSticker,
                                sticker.imageUrl
                            )
                        }
                    }
                    ChatType.SERVICE.value -> {
                        val rootLeftMessageView =
                            binding.incChatLeftMessageView.rootLeftMessageView
                        val rootServiceActionView =
                            binding.incChatServiceActionView.rootServiceActionView
                        val rootQuestionView = binding.incChatQuestionView.rootQuestionView
                        val rootTipsView = binding.incChatTipsView.rootTipsView
                        val rootRequestPriceView =
                            binding.incChatRequestPriceView.rootRequestPriceView
                        showServiceView(
                            rootLeftMessageView,
                            rootServiceActionView,
                            rootQuestionView,
                            rootTipsView,
                            rootRequestPriceView
                        )
                        setAttachService(binding, mChat)
                    }
                    ChatType.QUESTION.value -> {
                        val rootLeftMessageView =
                            binding.incChatLeftMessageView.rootLeftMessageView
                        val rootServiceActionView =
                            binding.incChatServiceActionView.rootServiceActionView
                        val rootQuestionView = binding.incChatQuestionView.rootQuestionView
                        val rootTipsView = binding.incChatTipsView.rootTipsView
                        val rootRequestPriceView =
                            binding.incChatRequestPriceView.rootRequestPriceView
                        showQuestionView(
                            rootLeftMessageView,
                            rootServiceActionView,
                            rootQuestionView,
                            rootTipsView,
                            rootRequestPriceView
                        )
                        setAttachQuestion(binding, mChat)
                    }
                    ChatType.REQUEST_TIPS.value -> {
                        setRequestPrice(binding, mChat)
                    }
                    ChatType.TIPS.value -> {
                        val rootLeftMessageView =
                            binding.incChatLeftMessageView.rootLeftMessageView
                        val rootServiceActionView =
                            binding.incChatServiceActionView.rootServiceActionView
                        val rootQuestionView = binding.incChatQuestionView.rootQuestionView
                        val rootTipsView = binding.incChatTipsView.rootTipsView
                        val rootRequestPriceView =
                            binding.incChatRequestPriceView.rootRequestPriceView
                        showTipsView(
                            rootLeftMessageView,
                            rootServiceActionView,
                            rootQuestionView,
                            rootTipsView,
                            rootRequestPriceView
                        )
                        bindTips(binding, mChat)
                    }
                    ChatType.WARNING.value -> {
                        val cardWarning = binding.incChatWaringUser.rootChatWarningView
                        // The whole incoming group is hidden, so only the warning card shows.
                        val imgIncomingView = binding.groupAllItemIncomingChat
                        showWarningView(cardWarning, imgIncomingView)
                        setWarning(binding)
                    }
                    ChatType.UNBLOCK.value -> {
                        val txtUnBlockUser = binding.txtUnBlockUser
                        val imgIncomingView = binding.groupAllItemIncomingChat
                        showUnblockUserView(txtUnBlockUser, imgIncomingView)
                        setUnBlockUser(binding)
                    }
                }
            }

            // Only regular messages get the avatar click, time and date header. Warning and
            // unblock rows still call bindProfile, with false.
            if (isUserProfileVisible(mChat)) {
                binding.incomingChatProfile.setOnClickListener {
                    // The profile opens only when the sender id is known; otherwise the tap does
                    // nothing.
                    if (mChat.chatUserModel?.userId != null) {
                        chatViewListener?.onOpenUserProfile(mChat.chatUserModel!!.userId!!)
                    }
                }
                // Time shown as HH:mm with an English locale. sendDate must be non-null here; the
                // !! throws otherwise.
                binding.txtTimeIncomingChat.text = DateTimeHelper.getStrLocalDateInFormat(
                    mChat.sendDate!!,
                    "HH:mm",
                    Locale("en")
                )
                val txtDateSeparate = binding.incItemChatSeparateTime.txtDateSeparate
                setDateSeparate(mChat, txtDateSeparate)
                holder.bindProfile(mChat, true)
            } else {
                holder.bindProfile(mChat, false)
            }

        } else if (holder is ChatOutgoingViewHolder) {
            val binding: ItemChatOutgoingBinding = holder.binding
            hideAllView(binding)
            // Reset for recycled outgoing rows. The upload ring is shown again only by
            // updateProgress, when a local photo is present.
            binding.groupAllItemOutgoingChat.visibility = View.VISIBLE
            binding.incChatRightMessageView.donutProgress.visibility = View.GONE
            binding.incChatRightMessageView.imgOutgoingChat.setOnClickListener {
                openImage(getChatModel(holder.adapterPosition))
            }
            // The retry icon rereads the model at tap time and sends it through
            // checkSignalRStatusToRetry.
            binding.imgRetry.setOnClickListener {
                checkSignalRStatusToRetry(getChatModel(holder.adapterPosition))
            }
            // A message still sending shows the dot loader, and its time group keeps its space but
            // is not drawn. A sent message shows its HH:mm time and, if read, the read label;
            // otherwise the label is empty.
            if (!mChat.isSending) {
                // show and hide dot loading
                binding.loadingMessage.hide()
                binding.groupTime.visibility = View.VISIBLE
                binding.txtTimeOutgoingChat.text = DateTimeHelper.getStrLocalDateInFormat(
                    mChat.sendDate!!,
                    "HH:mm",
                    Locale("en")
                )
                val isRead = if (mChat.isRead) mContext.getString(R.string.already_read) else ""
                binding.txtReadOutgoingChat.text = isRead
            } else {
                binding.loadingMessage.smoothToShow()
                binding.groupTime.visibility = View.INVISIBLE
            }

            // A local photo path means the message has an attachment whose upload state is tracked
            // here, so the attach branch runs with the upload ring at the model's percent.
            if (mChat.dumpPhotoUri != null) {
                setOutgoingAttach(binding, mChat)
                updateProgress(binding, mChat.percent)
            } else {
                // Without a local photo, plain text gets the same span cleanup and link handling
                // as incoming text. Every other type goes through setOutgoingAttach.
                if (mChat.type == ChatType.MESSAGE.value) {
                    binding.incChatRequestPriceView.rootRequestPriceView.visibility =
                        View.GONE
                    binding.incChatQuestionView.rootQuestionView.visibility = View.GONE
                    binding.incChatTipsView.rootTipsView.visibility = View.GONE
                    binding.incChatServiceActionView.rootServiceActionView.visibility =
                        View.GONE
                    binding.incChatRightMessageView.groupImage.visibility = View.GONE
                    binding.incChatOfferTimeBottomView.rootChatOfferTimeBottomView.visibility = View.GONE
                    binding.incChatOfferTimeTopView.rootChatOfferTimeTopView.visibility = View.GONE
                    binding.incChatOfferReviewView.rootChatOfferReviewView.visibility = View.GONE
                    binding.incChatOfferDetailView.rootOfferDetailView.visibility = View.GONE
                    binding.incChatRightMessageView.rootRightMessageView.visibility = View.VISIBLE

                    val txtOutgoingChat = binding.incChatRightMessageView.txtOutgoingChat
                    // content must be non-null for MESSAGE rows; the !! throws otherwise.
                    val textMessage = mChat.content!!
                    if (txtOutgoingChat.text is SpannableString) {
                        val sbTxt = SpannableString.valueOf(txtOutgoingChat.text)
                        sbTxt.getSpans(0, sbTxt.length, Any::class.java).forEach {
                            sbTxt.removeSpan(it)
                        }
                    }
                    val detectedLinks = textMessage.findInternalUris().toList()
                    if (detectedLinks.isEmpty()) {
                        txtOutgoingChat.text = textMessage
                        txtOutgoingChat.setOnTouchListener(null)
                    } else {
                        val sbTxt = SpannableString(textMessage)
                        for (match in detectedLinks) {
                            val start = match.range.first
                            // Same inclusive-to-exclusive end correction as on the incoming side,
                            // including the trailing-dot case.
                            var end = match.range.last
                            var uriString: String = match.value

                            // a trailing dot is not part of the link
                            if (uriString.endsWith(".")) {
                                uriString = uriString.substring(0 until uriString.lastIndex)
                            } else end++

                            val spanType = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            sbTxt.setSpan(OutgoingMsgLinkSpan(uriString, this@ChatAdapter), start, end, spanType)
                        }
                        txtOutgoingChat.text = sbTxt
                        txtOutgoingChat.setOnTouchListener(InternalUriTouchListener(sbTxt))
                        txtOutgoingChat.linksClickable = true
                    }
                    Linkify.addLinks(binding.incChatRightMessageView.txtOutgoingChat, Linkify.WEB_URLS)
                } else {
                    setOutgoingAttach(binding, mChat)
                }
            }

            // The date header is set for every outgoing type, unlike incoming rows, where warning
            // and unblock skip it.
            val txtDateSeparate = binding.incItemChatSeparateTime.txtDateSeparate
            setDateSeparate(mChat, txtDateSeparate)
            // checkTimeOut must run before setRetryEnable: it may set isSendFail, and
            // setRetryEnable reads that flag to show the retry icon in this same bind.
            checkTimeOut(mChat)
            setRetryEnable(mChat, binding)

        } else if (holder is VideoCallViewHolder) {
            // The call record is JSON in the message content. A null or malformed content makes
            // the JSONObject constructor throw. Missing keys fall back to id 0, an empty image
            // URL, and the CALLING_CANCEL status.
            val json = JSONObject(mChat.content)
            val callID = json.optInt("id", 0) // callID is videoCallId
            val targetImageUrl = json.optString("targetImageUrl", "")
            val callStatus = json.optInt("status", VideoCallChatStatus.CALLING_CANCEL.value)
            val userId = GarvaToApplication.activeUser.user?.userId
            // The call counts as yours when its sender is the active user. chatUserModel must be
            // non-null here; the !! throws otherwise.
            var isMyCall = userId == mChat.chatUserModel!!.userId
            if (callStatus == VideoCallChatStatus.ANSWER.value) {
                // Answered calls are drawn only after the review lookup, which gets the call id
                // plus everything VideoCallResultCallback needs to bind the holder. The BooleanRef
                // carries the isMyCall value into that callback.
                chatViewListener?.onRequestVideoCallReview(
                    callID,
                    VideoCallResultCallback(
                        Ref.BooleanRef().apply { element = isMyCall },
                        userId,
                        holder,
                        callStatus,
                        mChat
                    )
                )
            } else {
                // For BUSY, the side is flipped and the sender's profile image URL is overwritten
                // with the target's. The change is written into the shared model, so later binds
                // of this message start from the changed value.
                if (callStatus == VideoCallChatStatus.BUSY.value) {
                    // a busy call is shown from the other side, with the target's profile image
                    isMyCall = !isMyCall
                    mChat.chatUserModel!!.profileImageUrl = targetImageUrl
                    holder.bindCallResult(callStatus, isMyCall, mChat, null)
                } else {
                    // Every other status is bound straight away, with null for the review result.
                    holder.bindCallResult(callStatus, isMyCall, mChat, null)
                }
            }
        }
    }

    /**
     * Example: viewType 0 inflates the incoming layout and 1 the outgoing layout. Any other value,
     * including 2 for video calls, inflates the video-call layout. Each holder is given this
     * adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemChatIncomingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                IncomingChatViewHolder(this, binding)
            }
            1 -> {
                val binding = ItemChatOutgoingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChatOutgoingViewHolder(this, binding)
            }
            else -> {
                val binding = ItemChatVideocallBinding.inflate(LayoutInflater.from(mContext), parent, false)
                VideoCallViewHolder(this, binding)
            }
        }
    }

    /**
     * Removes only the last element and notifies just that position. An empty list is a no-op.
     */
    fun removeLastChatMessage() {
        if (mChatModelList.size > 0) {
            val lastIndex = mChatModelList.size - 1
            mChatModelList.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    /**
     * Replaces the first element with the same non-null uuid and rebinds only that row. The return
     * inside forEachIndexed leaves the whole function, so later duplicates are not touched. A
     * model with a null uuid, or one with no match, changes nothing.
     */
    fun notifyItemChange(chatModel: ChatModel) {
        mChatModelList.forEachIndexed { i, chat ->
            if (chat.uuid != null && chat.uuid == chatModel.uuid) {
                mChatModelList[i] = chatModel
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * Only stored. Rows already on screen keep the old name until they are bound again.
     */
    fun setTargetConversationName(target: String?) {
        mTargetConversationName = target
    }

    /**
     * Rebinds every row, since any row may depend on the target's profile.
     */
    fun setTargetUserProfile(userProfile: UserModel?) {
        mTargetUserProfile = userProfile
        notifyDataSetChanged()
    }

    /**
     * Hides the top time, bottom time and offer-detail views of an incoming or outgoing binding. A
     * null binding or another binding type is ignored.
     */
    internal fun hideOfferView(binding: ViewBinding?) {
        if (binding != null) {
            if (binding is ItemChatIncomingBinding) {
                binding.incChatOfferTimeBottomView.rootChatOfferTimeBottomView.visibility = View.GONE
                binding.incChatOfferTimeTopView.rootChatOfferTimeTopView.visibility = View.GONE
                binding.incChatOfferDetailView.rootOfferDetailView.visibility = View.GONE
            } else if (binding is ItemChatOutgoingBinding) {
                binding.incChatOfferTimeBottomView.rootChatOfferTimeBottomView.visibility = View.GONE
                binding.incChatOfferTimeTopView.rootChatOfferTimeTopView.visibility = View.GONE
                binding.incChatOfferDetailView.rootOfferDetailView.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the top time line for an ended offer, formatted as "HH:mm | dd.MM.YY". A null dateTime
     * is passed on as an empty string.
     */
    internal fun setEndOfferTime(binding: ViewBinding?, dateTime: String?) {
        if (binding != null) {
            if (binding is ItemChatIncomingBinding) {
                binding.incChatOfferTimeTopView.rootChatOfferTimeTopView.visibility = View.VISIBLE
                binding.incChatOfferTimeTopView.txtOfferTimeTop.text =
                    DateTimeHelper.getDateInFormat(dateTime.orEmpty(), "HH:mm | dd.MM.YY")
            } else if (binding is ItemChatOutgoingBinding) {
                binding.incChatOfferTimeTopView.rootChatOfferTimeTopView.visibility = View.VISIBLE
                binding.incChatOfferTimeTopView.txtOfferTimeTop.text =
                    DateTimeHelper.getDateInFormat(dateTime.orEmpty(), "HH:mm | dd.MM.YY")
            }
        }
    }

    /**
     * The bottom counterpart of setEndOfferTime, with the same format and the same null handling.
     */
    internal fun showOfferTimeBottom(binding: ViewBinding?, dateTime: String?) {
        if (binding != null) {
            if (binding is ItemChatIncomingBinding) {
                binding.incChatOfferTimeBottomView.rootChatOfferTimeBottomView.visibility = View.VISIBLE
                binding.incChatOfferTimeBottomView.txtOfferTimeBottom.text =
                    DateTimeHelper.getDateInFormat(dateTime.orEmpty(), "HH:mm | dd.MM.YY")
            } else if (binding is ItemChatOutgoingBinding) {
                binding.incChatOfferTimeBottomView.rootChatOfferTimeBottomView.visibility = View.VISIBLE
                binding.incChatOfferTimeBottomView.txtOfferTimeBottom.text =
                    DateTimeHelper.getDateInFormat(dateTime.orEmpty(), "HH:mm | dd.MM.YY")
            }
        }
    }

    /**
     * Shows only the tips block. Outgoing rows pass their right-hand bubble as
     * rootLeftMessageView, so the helper works for both sides.
     */
    internal fun showTipsView(
            rootLeftMessageView: View, rootServiceActionView: View,
            rootQuestionView: View, rootTipsView: View, rootRequestPriceView: View
    ) {
        rootRequestPriceView.visibility = View.GONE
        rootQuestionView.visibility = View.GONE
        rootServiceActionView.visibility = View.GONE
        rootLeftMessageView.visibility = View.GONE
        rootTipsView.visibility = View.VISIBLE
    }

    companion object

}
