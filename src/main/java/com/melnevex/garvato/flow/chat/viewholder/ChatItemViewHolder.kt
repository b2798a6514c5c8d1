/*
 * Base RecyclerView holder for chat rows that binds a ChatModel to the parts every row shares: the
 * date separator, the sent-status area and, for incoming rows, the sender's picture and frame.
 * bind stores the model first, and the other methods read that stored model, so they show only the
 * last bound item. Subclasses mark themselves with the incoming or outgoing interface, and bind
 * branches on that; a holder with neither marker gets only the separator.
 */
package com.melnevex.garvato.flow.chat.viewholder

import android.content.Context
import android.os.Build
import android.view.View

import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter2
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.enums.ChatType

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

import unnamed.ClickHandler

abstract class ChatItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val DATE_FORMAT = "HH:mm"
    }

    private val scope by lazy { MainScope() }

    /**
     * Only bind writes this; before the first bind it is null, which hides the separator and the
     * profile.
     */
    var chatModel: ChatModel? = null
        private set

    /**
     * Null for holders without a separator, such as EmptyChatItemViewHolder, and then
     * setDateSeparator does nothing.
     */
    abstract val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding?


    fun formatTime(dateTime: String?): String {
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }

        return DateTimeHelper.getStrLocalDateInFormat(
            dateTime.orEmpty(), DATE_FORMAT, locale
        )
    }

    fun setDateSeparator() {
        dateSeparatorLayoutBinding?.apply {
            dateSeparatorTextView.text = chatModel?.separateDate
            // Shown only for non-blank text, so null, "" or "  " all hide the separator row.
            root.isVisible = !chatModel?.separateDate.isNullOrBlank()
        }
    }

    open fun setUserProfileInfo() {
        // Only incoming holders carry a profile binding, and this check also lets the code below
        // read it.
        if (this !is IncomingChatItemViewHolder) {
            return
        }

        userProfileLayoutBinding?.apply {
            // With no model, or for WARNING and UNBLOCK messages, the images and listener are
            // cleared, so a recycled row does not keep the previous sender's picture or click
            // action.
            if (!isUserProfileVisible) {
                // Reset the view to default state
                profileWithFrameView.apply {
                    setProfileImage(null as String?)
                    setFrameImage(null as String?)
                }

                // Remove click listener for default state
                if (root.hasOnClickListeners()) {
                    root.setOnClickListener(null)
                }
                return
            }

            // The adapter's target profile wins as a whole: if it exists with a null frame, the
            // frame stays null and does not fall back to chatUserModel's frame.
            val (profileImageUrl, frameImageUrl) = chatAdapter2?.targetUserProfile?.let {
                it.profileImageUrl to it.frame?.imageUrl
            } ?: (chatModel?.chatUserModel?.let {
                it.profileImageUrl to it.frame?.imageUrl
            } ?: (null to null))

            profileWithFrameView.apply {
                setProfileImage(profileImageUrl)
                setFrameImage(frameImageUrl)
            }

            // Attached only when missing, so rebinding keeps the existing listener; only the
            // hidden-profile branch removes it.
            if (!root.hasOnClickListeners()) {
                root.setOnClickListener(ClickHandler(this@ChatItemViewHolder, 23))
            }
        }
    }

    @CallSuper
    open fun bind(chatModel: ChatModel) {
        this.chatModel = chatModel

        setDateSeparator()

        when (this) {
            is IncomingChatItemViewHolder -> {
                sentStatusLayoutBinding?.apply {
                    chatSentTimeTextView.text =
                        this@ChatItemViewHolder.chatModel?.let { formatTime(it.sendDate) } ?: ""
                }

                this.setUserProfileInfo()
            }
            is OutgoingChatItemViewHolder -> {
                sentStatusLayoutBinding?.apply {
                    // A failed send (ChatView.setMessageRetry) keeps its sending flag, so the
                    // spinner shows only while it has not failed.
                    when {
                        this@ChatItemViewHolder.chatModel?.isSending == true && this@ChatItemViewHolder.chatModel?.isSendFail != true -> {
                            chatReadTextView.gone()
                            chatSentTimeTextView.gone()
                            retryButton.gone()
                            loadingIndicator.visible()
                            loadingIndicator.show()
                        }
                        // Also reached while isSending is still true, so a failed send shows only
                        // the retry button.
                        this@ChatItemViewHolder.chatModel?.isSendFail == true -> {
                            chatReadTextView.gone()
                            chatSentTimeTextView.gone()
                            retryButton.visible()
                            loadingIndicator.gone()
                        }
                        else -> {
                            chatReadTextView.visible()
                            chatSentTimeTextView.visible()
                            retryButton.gone()
                            loadingIndicator.gone()
                            chatSentTimeTextView.text =
                                this@ChatItemViewHolder.chatModel?.let { formatTime(it.sendDate) } ?: ""
                            // The read label was made visible above; this hides it again unless
                            // isRead is true, so an unread sent message shows only its time.
                            chatReadTextView.isVisible = this@ChatItemViewHolder.chatModel?.isRead == true
                        }
                    }
                }
            }
        }
    }

    /**
     * Null when the holder is unbound or its adapter is another type, and the profile then comes
     * from the message's user.
     */
    val chatAdapter2: ChatAdapter2?
        get() = bindingAdapter as? ChatAdapter2

    val context: Context
        get() = itemView.context

    val viewHolderScope: CoroutineScope
        get() = scope

    fun isIncomingViewHolder(): Boolean = this is IncomingChatItemViewHolder

    val isOutgoingViewHolder: Boolean get() = this is OutgoingChatItemViewHolder

    /**
     * False when no model is bound, and for WARNING and UNBLOCK types.
     */
    val isUserProfileVisible: Boolean
        get() {
            return chatModel?.let {
                it.type != ChatType.WARNING.value && it.type != ChatType.UNBLOCK.value
            } ?: false
        }
}
