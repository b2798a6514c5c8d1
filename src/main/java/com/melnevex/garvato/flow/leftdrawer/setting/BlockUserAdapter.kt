/*
 * Holds the blocked users in an in-memory list and binds each one to an item_block_user row
 * showing a circle-cropped profile image and the nickname. The list grows through addData and
 * shrinks through clearData or removeItem, and each of these notifies the RecyclerView. A tap on a
 * row reports the model and its bound position to the optional listener.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.leftdrawer.model.BlockUserModel
import com.melnevex.garvato.helper.ImageLoaderHelper

class BlockUserAdapter(private val mContext: Context, val mListener: BlockUserListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface BlockUserListener {
        fun onUnblockUser(blockUserModel: BlockUserModel, position: Int)
    }

    /**
     * Backing list; its indices are the adapter positions.
     */
    private val userList = arrayListOf<BlockUserModel>()

    fun addData(list: List<BlockUserModel>) {
        userList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        userList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = userList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates BlockUserHolder.
        val userHolder = (holder as BlockUserHolder)
        val blockUserModel = userList[position]
        holder.itemView.context.let { context ->
            ImageLoaderHelper.loadWithCircleCrop(context, userHolder.mImgUserProfile, blockUserModel.profileImageUrl)
        }
        userHolder.mTxtUserName.text = blockUserModel.nickname
        // The position is captured at bind time, so it stays correct only while rows are rebound
        // after each change.
        userHolder.itemView.setOnClickListener {
            mListener?.onUnblockUser(blockUserModel, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_block_user, parent, false)
        return BlockUserHolder(view)
    }

    /**
     * The full refresh after notifyItemRemoved rebinds the visible rows, so their click listeners
     * capture the shifted positions. position must lie within the list, or removeAt throws
     * IndexOutOfBoundsException.
     */
    fun removeItem(position: Int) {
        userList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    inner class BlockUserHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mImgUserProfile: ImageView = view.findViewById(R.id.img_user_profile)
        internal var mTxtUserName: TextView = view.findViewById(R.id.txt_user_name)
        internal var mTxtUnlockUser: TextView = view.findViewById(R.id.txt_unblock_user)
    }

}
