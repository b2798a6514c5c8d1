/*
 * Shows share options in a RecyclerView, each row holding a circle-cropped icon and a title. A tap
 * reports the row's ShareMenuType through ShareMenuListenner. Callers fill the list with addMenu,
 * which redraws everything. onCreateViewHolder inflates item_menu_share, and onBindViewHolder
 * fills that row from the list entry at its position.
 */
package com.melnevex.garvato.helper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.ShareMenuType

class ShareMenuAdapter(
    private val context: Context?,
    val listener: ShareMenuListenner
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val shareMenuModelList = ArrayList<ShareMenuModel>()

    fun addMenu(shareMenuModelList: ArrayList<ShareMenuModel>) {
        // The new items are appended rather than replacing the old ones, so passing the same list
        // twice shows each option twice.
        this.shareMenuModelList.addAll(shareMenuModelList)
        notifyDataSetChanged()
    }

    interface ShareMenuListenner {
        fun onMenuClick(shareMenuType: ShareMenuType)
    }

    override fun getItemCount(): Int {
        return shareMenuModelList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The check always passes, because onCreateViewHolder only creates this ViewHolder.
        if (holder is ViewHolder) {
            val shareMenuModel = shareMenuModelList[position]
            ImageLoaderHelper.loadWithCircleCrop(context, holder.mImgShareType, shareMenuModel.image)
            holder.mTxtShareType.text = shareMenuModel.title

            // Rebinding replaces the click listener, so a recycled row reports the type of the
            // item it now shows.
            holder.itemView.setOnClickListener {
                listener.onMenuClick(shareMenuModel.type)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_menu_share, parent, false)
        )
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mImgShareType: ImageView = view.findViewById(R.id.img_share_type)
        var mTxtShareType: TextView = view.findViewById(R.id.txt_share_type)
    }

    class ShareMenuModel(val image: Int, var title: String, val type: ShareMenuType)
}
