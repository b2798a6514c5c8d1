/*
 * Feeds a list of chat items into a RecyclerView and picks one of many view holder classes for
 * each item. The choice rests on the chat type, an attachment status and whether the current user
 * sent the item. getItemViewType packs these three facts into one int, and onCreateViewHolder
 * unpacks that same bit layout, so the two methods must change together. updateSeparateDates
 * writes day separator labels onto the items themselves, and invalidate and
 * notifyChatItemsInserted run it before a full rebind. A nested delegate interface, with a
 * memoizing base class, looks up service, question, offer price and video call models by id.
 */
package com.melnevex.garvato.flow.chat.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.chat.interfaces.ChatViewListener
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.viewholder.ChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.EmptyChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.UnblockUserChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.WarningChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.image.IncomingImageChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.image.OutgoingImageChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.message.IncomingMessageChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.message.OutgoingMessageChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.PriceRequestSectionChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.offer.IncomingPriceRequestOfferChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.offer.OutgoingPriceRequestOfferChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.review.IncomingPriceRequestReviewChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.review.OutgoingPriceRequestReviewChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.question.IncomingQuestionChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.question.OutgoingQuestionChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.service.IncomingServiceChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.service.OutgoingServiceChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.sticker.IncomingStickerChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.sticker.OutgoingStickerChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.tip.IncomingTipChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.tip.OutgoingTipChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.videocall.IncomingVideoCallChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.videocall.OutgoingVideoCallChatItemViewHolder
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.OfferPriceModel
import com.melnevex.garvato.flow.live.model.VideoCallChatModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.enums.ChatType
import com.melnevex.garvato.services.model.enums.OfferPriceStatus
import com.melnevex.garvato.services.model.enums.VideoCallChatStatus
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Keeps the caller's list by reference: the methods below change it in place, and getItemCount
 * reads it on every call. Edits made from outside show up only after one of the notify or
 * invalidate methods runs.
 */
class ChatAdapter2(context: Context, private val chats: ArrayList<ChatModel>) : RecyclerView.Adapter<ChatItemViewHolder>() {
    private val appContext = context.applicationContext
    /**
     * Resolved once, on first use by getItemViewType. The result is kept for the adapter's
     * lifetime, and that includes a null result from before the application was initialized.
     */
    private val currentUser = lazy { findCurrentUser() }
    var dataDelegate: DataDelegate? = null
    var chatViewListener: ChatViewListener? = null
    /**
     * Every assignment triggers a full rebind of all rows, even when the value is unchanged.
     */
    var targetUserProfile: UserModel? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var chatTitle = ""

    interface DataDelegate {
        suspend fun getServiceModel(id: Int): ServicesModel?
        suspend fun getQuestionModel(id: Int): QuestionModel?
        suspend fun getOfferPriceModel(id: Int): OfferPriceModel?
        suspend fun getVideoChatModel(id: Int): VideoCallChatModel?
    }

    /**
     * Subclasses supply the load functions, and each getter memoizes the result per id in its own
     * map. Only the ids seen so far are kept, and nothing is ever evicted.
     */
    abstract class CachedDataDelegate : DataDelegate {
        private val serviceModels = HashMap<Int, ServicesModel?>()
        private val questionModels = HashMap<Int, QuestionModel?>()
        private val offerPriceModels = HashMap<Int, OfferPriceModel?>()
        private val videoChatModels = HashMap<Int, VideoCallChatModel?>()

        abstract suspend fun loadServiceModel(id: Int): ServicesModel?
        abstract suspend fun loadQuestionModel(id: Int): QuestionModel?
        abstract suspend fun loadOfferPriceModel(id: Int): OfferPriceModel?
        abstract suspend fun loadVideoCallChatModel(id: Int): VideoCallChatModel?

        override suspend fun getServiceModel(id: Int): ServicesModel? {
            // A stored null looks the same as a missing entry to the elvis operator, so an id
            // whose load returned null is loaded again on every call. The same holds for the three
            // getters below.
            return serviceModels[id] ?: loadServiceModel(id).apply { serviceModels[id] = this }
        }

        override suspend fun getQuestionModel(id: Int): QuestionModel? {
            return questionModels[id] ?: loadQuestionModel(id).apply { questionModels[id] = this }
        }

        override suspend fun getOfferPriceModel(id: Int): OfferPriceModel? {
            return offerPriceModels[id] ?: loadOfferPriceModel(id).apply { offerPriceModels[id] = this }
        }

        override suspend fun getVideoChatModel(id: Int): VideoCallChatModel? {
            return videoChatModels[id] ?: loadVideoCallChatModel(id).apply { videoChatModels[id] = this }
        }
    }

    /**
     * Returns null until the application reports itself initialized, and otherwise the active
     * user.
     */
    fun findCurrentUser(): UserModel? {
        return if (!GarvaToApplication.isInitialized()) null else GarvaToApplication.activeUser.user
    }

    override fun getItemCount(): Int {
        return chats.size
    }

    /**
     * Example with a chat type value of 3, a tips status of 2 and side 1: (3 shl 16) or (2 shl 8)
     * or 1 gives 0x030201. onCreateViewHolder splits this back into 3, 2 and 1.
     */
    override fun getItemViewType(position: Int): Int {
        val chat = chats[position]
        val chatType = chat.type
        // The sub type byte is filled only for REQUEST_TIPS items, from the tips attachment
        // status. Every other type carries 0 there.
        val additional = if (chatType == ChatType.REQUEST_TIPS.value) chat.tipsAttachment.status else 0
        val videoCallAdditional = chatType == ChatType.VIDEO_CALL.value && chat.videoCallAttachment.status == VideoCallChatStatus.BUSY.value
        // Side is 1 when the item's user id matches the current user, and 0 otherwise or when no
        // user is known. With a known user, chatUserModel must be non-null, or the !! throws.
        var side = if (currentUser.value != null && chat.chatUserModel!!.userId == currentUser.value!!.userId) 1 else 0
        // For a busy video call the side bit is inverted. With side 1, inv() gives -2 and and 1
        // gives 0. With side 0, inv() gives -1 and and 1 gives 1.
        side = if (videoCallAdditional) side.inv() and 1 else side
        // Packed as: chat type in bits 16-23, sub type in bits 8-15, side in bits 0-7
        return (chatType shl 16) or (additional shl 8) or side
    }

    /**
     * Both parameters are ignored: separators are recomputed for the whole list and every row is
     * rebound.
     */
    fun invalidate(@Suppress("UNUSED_PARAMETER") startPosition: Int = 0, @Suppress("UNUSED_PARAMETER") count: Int = chats.size) {
        updateSeparateDates()
        notifyDataSetChanged()
    }

    /**
     * As with invalidate, the position and size are ignored and the whole list is refreshed.
     */
    fun notifyChatItemsInserted(@Suppress("UNUSED_PARAMETER") insertPosition: Int, @Suppress("UNUSED_PARAMETER") size: Int) {
        updateSeparateDates()
        notifyDataSetChanged()
    }

    /**
     * Replaces every element whose uuid equals the given chat's and rebinds just those rows. A
     * chat with a null uuid matches nothing, and the call then has no effect.
     */
    fun notifyItemChanged(chat: ChatModel) {
        chats.forEachIndexed { index, chatModel ->
            if (chat.uuid != null && chatModel.uuid == chat.uuid) {
                chats[index] = chat
                notifyItemChanged(index)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Compares each item only with the one before it. A label is set wherever the local calendar
     * day changes, so the result depends on the list already being in send order. Every other item
     * gets a null label.
     */
    private fun updateSeparateDates() {
        for (i in 0 until itemCount) {
            val item = chats.getOrNull(i) ?: continue
            val prevItem = chats.getOrNull(i - 1)
            val date = DateTimeHelper.getLocalTime(item.sendDate)
            val prevDate = DateTimeHelper.getLocalTime(prevItem?.sendDate)
            // The i != 0 check makes sure the first item always gets a label, whatever the
            // placeholder previous date compares to.
            if (date.year == prevDate.year && date.monthOfYear == prevDate.monthOfYear && date.dayOfMonth == prevDate.dayOfMonth && i != 0) {
                item.separateDate = null
            } else {
                val now = DateTime()
                val yearOfToday = now.year
                val monthOfToday = now.monthOfYear
                val dayOfToday = now.dayOfMonth

                val isToday = date.year == yearOfToday && date.monthOfYear == monthOfToday && date.dayOfMonth == dayOfToday
                // Compares whole local dates, so a message from late on the previous day counts as
                // yesterday however few hours have passed.
                val isYesterday = date.toLocalDate() == now.minusDays(1).toLocalDate()
                // Any older day is shown as abbreviated weekday, day of month, abbreviated month
                // and four-digit year, in the default locale.
                item.separateDate = when {
                    isToday -> appContext.getString(R.string.today)
                    isYesterday -> appContext.getString(R.string.yesterday)
                    else -> date.toString(DateTimeFormat.forPattern("EEE, d MMM yyyy"))
                }
            }
        }
    }

    /**
     * The list must not be empty: on an empty list lastIndex is -1 and removeAt throws.
     */
    fun removeLastChatMessage() {
        val index = chats.lastIndex
        chats.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun onBindViewHolder(holder: ChatItemViewHolder, position: Int) {
        holder.bind(chats[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatItemViewHolder {
        // Kotlin infix calls have the same precedence and group from the left, so this masks first
        // and shifts second. Likewise the == on the next line compares the masked low byte.
        val additionalViewType = viewType and 0x0000FF00 shr 8
        // A low byte of 1 means the current user's side, and it selects the Outgoing holder
        // classes. A low byte of 0 selects the Incoming ones.
        val incoming = viewType and 0x000000FF == 0x01
        val (chatViewType, chatSubViewType, incomingSide) = Triple(
            viewType and 0x00FF0000 shr 16,
            additionalViewType,
            incoming
        )

        // Any type value not listed below falls through to EmptyChatItemViewHolder rather than
        // failing.
        return when (chatViewType) {
            ChatType.MESSAGE.value -> {
                if (incomingSide) {
                    OutgoingMessageChatItemViewHolder.create(parent)
                } else {
                    IncomingMessageChatItemViewHolder.create(parent)
                }
            }
            ChatType.IMAGE.value -> {
                if (incomingSide) {
                    OutgoingImageChatItemViewHolder.create(parent)
                } else {
                    IncomingImageChatItemViewHolder.create(parent)
                }
            }
            ChatType.STICKER.value -> {
                if (incomingSide) {
                    OutgoingStickerChatItemViewHolder.create(parent)
                } else {
                    IncomingStickerChatItemViewHolder.create(parent)
                }
            }
            ChatType.SERVICE.value -> {
                if (incomingSide) {
                    OutgoingServiceChatItemViewHolder.create(parent)
                } else {
                    IncomingServiceChatItemViewHolder.create(parent)
                }
            }
            ChatType.QUESTION.value -> {
                if (incomingSide) {
                    OutgoingQuestionChatItemViewHolder.create(parent)
                } else {
                    IncomingQuestionChatItemViewHolder.create(parent)
                }
            }
            // The sub type byte holds the tips attachment status and is matched against
            // OfferPriceStatus values. NOT_PAID and unlisted statuses both use the offer layouts.
            ChatType.REQUEST_TIPS.value -> {
                when (chatSubViewType) {
                    OfferPriceStatus.NOT_PAID.value -> {
                        // Both incoming and outgoing have different layout
                        if (incomingSide) {
                            OutgoingPriceRequestOfferChatItemViewHolder.create(parent)
                        } else {
                            IncomingPriceRequestOfferChatItemViewHolder.create(parent)
                        }
                    }
                    OfferPriceStatus.PAID_AND_IN_SERVICE.value -> {
                        // Both incoming and outgoing have same layout
                        PriceRequestSectionChatItemViewHolder.create(parent)
                    }
                    OfferPriceStatus.END_AND_READY_TO_REVIEW.value, OfferPriceStatus.REVIEWED.value -> {
                        // Both incoming and outgoing have different layout
                        if (incomingSide) {
                            OutgoingPriceRequestReviewChatItemViewHolder.create(parent)
                        } else {
                            IncomingPriceRequestReviewChatItemViewHolder.create(parent)
                        }
                    }
                    else -> {
                        // Both incoming and outgoing have different layout
                        if (incomingSide) {
                            OutgoingPriceRequestOfferChatItemViewHolder.create(parent)
                        } else {
                            IncomingPriceRequestOfferChatItemViewHolder.create(parent)
                        }
                    }
                }
            }
            ChatType.TIPS.value -> {
                if (incomingSide) {
                    OutgoingTipChatItemViewHolder.create(parent)
                } else {
                    IncomingTipChatItemViewHolder.create(parent)
                }
            }
            // Warning and unblock rows ignore the side bit and use one layout for both sides.
            ChatType.WARNING.value -> {
                WarningChatItemViewHolder.create(parent)
            }
            ChatType.UNBLOCK.value -> {
                UnblockUserChatItemViewHolder.create(parent)
            }
            // Because getItemViewType flipped the side for busy calls, a busy call sent by the
            // current user lands here on the Incoming holder.
            ChatType.VIDEO_CALL.value -> {
                if (incomingSide) {
                    OutgoingVideoCallChatItemViewHolder.create(parent)
                } else {
                    IncomingVideoCallChatItemViewHolder.create(parent)
                }
            }
            else -> EmptyChatItemViewHolder.create(parent)
        }
    }

    companion object {

    }
}
