/*
 * Shows a live-stream chat feed in a RecyclerView and picks one of three row layouts from each
 * message's type code. Messages are added or cleared through public methods, and each call
 * refreshes the whole list. Chat rows are styled by a fixed order of checks: bullet messages
 * first, then the stream owner (matched against ownerLiveId), then ranked top fans, then everyone
 * else. setTopFansList rebuilds the rank map and refreshes rows, but changing ownerLiveId does
 * not. Profile taps go to the listener.
 */
package com.melnevex.garvato.flow.live.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.databinding.ItemChatLiveSystemMessageBinding
import com.melnevex.garvato.extension.setMargin
import com.melnevex.garvato.flow.chat.model.ChatUserModel
import com.melnevex.garvato.flow.live.model.LiveMessageModel
import com.melnevex.garvato.flow.live.model.TopFansModel
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.LiveMessageType

class ChatLiveAdapter(val mContext: Context, val listener: ChatLiveAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Compared with each chat message's user id at bind time. It starts at 0, and setting it does
     * not re-bind rows, so only rows bound afterwards get the owner style.
     */
    var ownerLiveId: Int = 0
    private val messageList: ArrayList<LiveMessageModel> = arrayListOf()
    private var topFansList: List<TopFansModel> = ArrayList()
    /**
     * Maps user id to a 1-based rank. Any rank, including 4 and above, selects the top-fan branch
     * and frame in onBindViewHolder. Only ranks 1 to 3 get a badge and a coloured background.
     */
    private val topFanRankMap: HashMap<Int, Int> = hashMapOf()
    /**
     * Appends to the end, then refreshes every row rather than only the inserted one.
     */
    fun addChatMessage(message: LiveMessageModel) {
        messageList.add(message)
        notifyDataSetChanged()
    }

    fun clearAllMessage() {
        messageList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * The raw type code becomes the view type. onCreateViewHolder maps SUPPORT_POINT and SYSTEM to
     * the system row, WELCOME_MESSAGE to the welcome row, and any other code to the plain chat
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return messageList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val model = messageList[position]

        // Rows are recycled, so visibility, text colour and background are reset first. Because of
        // this reset, a rank-4 fan, which sets no background below, ends up transparent instead of
        // keeping the previous message's background.
        if (holder is MsgLiveChat) {
            holder.mProfileImageView.visibility = View.VISIBLE
            holder.mTxtMsg.setTextColor(ContextCompat.getColor(mContext, android.R.color.white))
            holder.mGroupMessage.setBackgroundResource(android.R.color.transparent)
            var nickNameInChat = model.chatUserModel.nickname
            // Names longer than 15 characters keep their first 14 plus "...". A 20-character name
            // becomes 17 characters, and a 15-character name is left unchanged.
            if (nickNameInChat.length > 15) {
                nickNameInChat = String.format(
                    "%s",
                    "${nickNameInChat.substring(0, 14)}..."
                )
            }
            // Name and text are HTML-escaped before going into the markup below, so characters
            // such as < or & typed by users show literally instead of being read as tags.
            nickNameInChat = TextUtils.htmlEncode(nickNameInChat)
            val messageText: String = TextUtils.htmlEncode(model.text)

            model.run {
                if (this.chatUserModel != null) {
                    holder.mProfileImageView.setImage(this.chatUserModel.profileImageUrl)
                }
            }

            val content: String?

            val userId: Int = model.chatUserModel.userId

            // The first matching branch wins. A bullet message from the owner or a top fan gets
            // the bullet style, and the owner outranks any fan rank they also hold.
            when {
                (model.liveMessageType == LiveMessageType.BULLET) -> {
                    content = "<font color='#ffffff'>$nickNameInChat : </font>$messageText"
                    holder.mGroupMessage.setBackgroundResource(R.drawable.bg_bullet_rounded_with_border_12dp)
                }

                (userId == ownerLiveId) -> {
                    content = "<font color='#ffffff'>$nickNameInChat : </font>$messageText"
                    holder.mGroupMessage.setBackgroundResource(R.drawable.bg_black_transparent80_rounded_border_25dp)
                }

                (topFanRankMap[userId] != null) -> {
                    val rank: Int? = topFanRankMap[userId]
                    // Ranks 1 to 3 put an img tag naming a rank badge before the name. Other ranks
                    // only get a tab before the name.
                    content = when (rank) {
                        1 -> {
                            "<img src='bg_top_fans_1_rounded_5dp' />" +
                                "<font color='#ffffff'>\t$nickNameInChat : </font>$messageText"
                        }

                        2 -> {
                            "<img src='bg_top_fans_2_rounded_5dp' />" +
                                "<font color='#ffffff'>\t$nickNameInChat : </font>$messageText"
                        }

                        3 -> {
                            "<img src='bg_top_fans_3_rounded_5dp' />" +
                                "<font color='#ffffff'>\t$nickNameInChat : </font>$messageText"
                        }

                        else -> "<font color='#ffffff'>\t$nickNameInChat : </font>$messageText"
                    }

                    // This has no else branch, so ranks above 3 keep the transparent background
                    // set at the top of the bind.
                    when (rank) {
                        1 -> {
                            holder.mGroupMessage.setBackgroundResource(R.drawable.bg_top_fan_1_rounded_border_25dp)
                        }

                        2 -> {
                            holder.mGroupMessage.setBackgroundResource(R.drawable.bg_top_fan_2_rounded_border_25dp)
                        }

                        3 -> {
                            holder.mGroupMessage.setBackgroundResource(R.drawable.bg_top_fan_3_rounded_border_25dp)
                        }
                    }
                }

                else -> {
                    content = "<font color='#ffffff'>$nickNameInChat : </font>$messageText"
                    holder.mGroupMessage.setBackgroundResource(R.drawable.bg_black_transparent80_rounded_border_25dp)
                }
            }

            // This is decided apart from the branch above, so a top fan who sends a bullet still
            // gets the rank frame. For other users the frame image URL is used, or null when it is
            // missing, so a recycled row does not keep an earlier user's frame.
            if (topFanRankMap[userId] != null) {
                holder.mProfileImageView.setTopFanFrame(topFanRankMap[userId] ?: 0)
            } else {

                if (model.chatUserModel?.frame?.imageUrl.isNullOrEmpty().not()) {
                    holder.mProfileImageView.setEventFrame(model.chatUserModel?.frame?.imageUrl.toString())
                } else {
                    holder.mProfileImageView.setEventFrame(null)
                }
            }

            // The assembled markup, including any badge img tag, is rendered by the helper as HTML
            // with images.
            DetectHtmlHelper.setTextSupportHtmlWithImage(holder.mTxtMsg, content)
            // A new listener is set on every bind and captures this position's model, so a
            // recycled row reports the user it now shows.
            holder.mProfileImageView.setOnClickListener {
                listener.onProfileImageClick(model.chatUserModel)
            }
        }

        if (holder is LiveWelcomeMessageViewHolder) {
            holder.bindView(model)
        }

        if (holder is LiveSystemMessage) {
            holder.bindView(model)
        }
    }

    /**
     * Both system types share one binding layout. They differ only in the styling applied in
     * LiveSystemMessage.bindView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if ((viewType == LiveMessageType.SUPPORT_POINT.code) || (viewType == LiveMessageType.SYSTEM.code)) {
            val binding = ItemChatLiveSystemMessageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            LiveSystemMessage(binding)
        } else if (viewType == LiveMessageType.WELCOME_MESSAGE.code) {
            LiveWelcomeMessageViewHolder.create(parent)
        } else {
            val viewChatLive: View =
                LayoutInflater.from(mContext).inflate(R.layout.item_chat_live, parent, false)
            MsgLiveChat(viewChatLive)
        }
    }

    /**
     * A null list is ignored and the previous ranks stay. Otherwise the map is cleared first, so
     * users no longer listed lose their rank. For example, gift summaries A=50, B=200 and C=120
     * give B rank 1, C rank 2 and A rank 3. The sort is stable, so fans with equal summaries keep
     * their input order.
     */
    fun setTopFansList(topFansList: List<TopFansModel>?) {
        if (topFansList != null) {
            this.topFansList = topFansList
            topFanRankMap.clear()
            // Rank 1 is the fan with the highest gift summary
            this.topFansList = this.topFansList.sortedByDescending {
                it.giftSummary
            }
            this.topFansList.forEachIndexed { index, topFansModel ->
                topFanRankMap[topFansModel.userId] = index + 1
            }

            notifyDataSetChanged()
        }
    }

    /**
     * Caches the views of item_chat_live so binding does not look them up again.
     */
    inner class MsgLiveChat(row: View) : RecyclerView.ViewHolder(row) {
        internal var mTxtMsg: AppCompatTextView = row.findViewById(R.id.txt_msg_live_chat)
        internal var mRoot: LinearLayoutCompat = row.findViewById(R.id.live_chat)
        internal var mGroupMessage: ConstraintLayout = row.findViewById(R.id.group_txt_message)
        internal var mProfileImageView: ProfileWithFrameView = row.findViewById(R.id.profile_image_view)
    }

    inner class LiveSystemMessage(private val binding: ItemChatLiveSystemMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A non-zero resource id and a non-null URL are each loaded into the same image view. When
         * both are set, the URL load is issued last. The image group is hidden only when neither
         * is set.
         */
        fun bindView(liveMessageModel: LiveMessageModel) {

            if (liveMessageModel.imageSrc != 0) {
                ImageLoaderHelper.load(
                    binding.root.context,
                    binding.imgLeftMessage,
                    liveMessageModel.imageSrc
                )
            }

            if (liveMessageModel.imageUrl != null) {
                ImageLoaderHelper.load(
                    binding.root.context,
                    binding.imgLeftMessage,
                    liveMessageModel.imageUrl
                )
            }

            binding.groupImage.visibility =
                if (liveMessageModel.imageSrc == 0 && liveMessageModel.imageUrl == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            var content = liveMessageModel.text

            // Only the first placeholder found, checked in this order, is replaced (every
            // occurrence of it). Any other placeholder in the same text stays as literal text.
            when {
                content.contains("#share_live") -> {
                    val textToReplace = mContext.resources.getString(R.string.share_log_message)
                    content = content.replace("#share_live", textToReplace)
                }

                content.contains("#buyserviceinlive") -> {
                    val textToReplace =
                        mContext.resources.getString(R.string.have_bought_horoscope_service)
                    content = content.replace("#buyserviceinlive", textToReplace)
                }

                content.contains("#SuggestLiveFollow") -> {
                    val textToReplace = mContext.resources.getString(R.string.has_followed_teller)
                    content = content.replace("#SuggestLiveFollow", textToReplace)
                }
            }

            binding.txtMsgLiveChat.text = content

            // Every branch sets margin, colour and shadow, so a recycled row never keeps the
            // previous type's look. SYSTEM is white with a left margin of 10 and a dark shadow.
            // SUPPORT_POINT is dark yellow with no margin and no shadow.
            when (liveMessageModel.liveMessageType) {
                LiveMessageType.SYSTEM -> {
                    binding.txtMsgLiveChat.setMargin(10, 0, 0, 0)
                    binding.txtMsgLiveChat.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.white
                        )
                    )
                    binding.txtMsgLiveChat.setShadowLayer(
                        2f,
                        2f,
                        2f,
                        ContextCompat.getColor(mContext, R.color.black_transparent_90)
                    )
                }

                LiveMessageType.SUPPORT_POINT -> {
                    binding.txtMsgLiveChat.setMargin(0)
                    binding.txtMsgLiveChat.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.yellow_dark_color
                        )
                    )
                    binding.txtMsgLiveChat.paint.clearShadowLayer()
                }

                else -> {
                    binding.txtMsgLiveChat.setMargin(10, 0, 0, 0)
                    binding.txtMsgLiveChat.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.white
                        )
                    )
                    binding.txtMsgLiveChat.paint.clearShadowLayer()
                }
            }
        }
    }

    /**
     * Implemented by the host to handle taps on a chat row's profile image. It receives the tapped
     * message's user.
     */
    interface ChatLiveAdapterListener {
        fun onProfileImageClick(chatUserModel: ChatUserModel)
    }

}
