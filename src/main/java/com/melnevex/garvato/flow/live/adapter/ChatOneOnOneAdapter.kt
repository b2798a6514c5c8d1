/*
 * Shows live one-on-one chat messages as rows, each reading "nickname : content" with a round
 * profile image. The caller's own ArrayList backs the adapter: addMessage appends to it and
 * announces only the new last row. onCreateViewHolder inflates one row layout into a MsgLiveChat
 * holder, and onBindViewHolder fills it from the message at that position.
 */
package com.melnevex.garvato.flow.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.helper.ImageLoaderHelper

class ChatOneOnOneAdapter(private val mContext: Context, private val mChatModelList: ArrayList<ChatModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Appends to the list passed to the constructor, so the caller's list grows too; notifying
     * only the last index lets RecyclerView bind just that row, e.g. with 4 messages the new one
     * is inserted at index 4.
     */
    fun addMessage(chatModel: ChatModel) {
        mChatModelList.add(chatModel)
        notifyItemInserted(mChatModelList.size - 1)
    }

    override fun getItemCount() = mChatModelList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Smart-casts the holder; this holds because onCreateViewHolder only ever creates
        // MsgLiveChat, for every view type.
        holder as MsgLiveChat

        val chatModel = mChatModelList[position] as ChatModel

        val imgProfilePath: String
        (holder.mImgProfile).visibility = View.VISIBLE

        holder.mTxtMsg.setTextColor(ContextCompat.getColor(mContext, android.R.color.white))
        holder.mGroupMessage.setBackgroundResource(android.R.color.transparent)

        // A message with no user gets an empty nickname, so the text below becomes " : " followed
        // by the content.
        var nickname = chatModel.chatUserModel?.nickname ?: ""

        // Names over 15 characters keep their first 14 and gain "...", e.g. a 20-character name
        // shows as 17 characters.
        if (nickname.length > 15) {
            nickname = "${nickname.substring(0, 14)}..."
        }

        // The profile image is loaded only when a user is present, with no_user_image as the
        // fallback drawable.
        if (chatModel.chatUserModel != null) {
            imgProfilePath = chatModel.chatUserModel!!.profileImageUrl
            ImageLoaderHelper.loadWithCircleCrop(holder.itemView.context, (holder.mImgProfile), imgProfilePath, R.drawable.no_user_image)
        }

        holder.mTxtMsg.setTextColor(ContextCompat.getColor(mContext, android.R.color.white))
        holder.mGroupMessage.setBackgroundResource(R.drawable.bg_black_transparent80_rounded_border_25dp)
        holder.mTxtMsg.text = String.format("%s", nickname + " : " + chatModel.content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(mContext)
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved.
        val myInflater = inflater.inflate(R.layout.item_chat_one_on_one_live, parent, false)
        return MsgLiveChat(myInflater)
    }

    fun setOwnerCallId(ownerCallId: Int) {

    }

    inner class MsgLiveChat(view: View) : RecyclerView.ViewHolder(view) {

        internal var mGroupMessage: LinearLayoutCompat = view.findViewById(R.id.group_txt_message)
        internal var mImgProfile: AppCompatImageView = view.findViewById(R.id.img_item_chat_profile)
        internal var mGroupChat: LinearLayoutCompat = view.findViewById(R.id.bg_group_chat)
        internal var mTxtMsg: AppCompatTextView = view.findViewById(R.id.txt_msg_live_chat)
        internal var mRoot: LinearLayoutCompat = view.findViewById(R.id.live_chat)
    }
}
