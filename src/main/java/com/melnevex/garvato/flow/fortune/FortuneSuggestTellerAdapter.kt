/*
 * Shows suggested users as rows with a profile image and nickname, and passes the tapped user's
 * model to a SuggestTellerListener. Users build up through addInfo until clearInfo empties the
 * list, and each change redraws every row.
 */
package com.melnevex.garvato.flow.fortune

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.ShortUserModel

class FortuneSuggestTellerAdapter(
    private val mContext: Context,
    val mListener: SuggestTellerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tellerList: ArrayList<ShortUserModel> = arrayListOf()

    override fun getItemCount(): Int {
        return tellerList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast relies on onCreateViewHolder returning only HolderItem rows; any other holder
        // type here would throw ClassCastException.
        val item = holder as HolderItem
        val model = tellerList[position]
        // The image is loaded with the row view's context rather than the adapter's mContext.
        ImageLoaderHelper.load(holder.itemView.context, item.mImgTellerProfile, model.profileImageUrl)
        item.mTxtTellerName.text = model.nickname
        item.itemView.setOnClickListener {
            mListener.onSuggestTellerClicked(model)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_fortune_suggest_teller, parent, false)
        return HolderItem(itemView)
    }

    /**
     * Appends, so passing the same list twice shows each user twice.
     */
    fun addInfo(list: ArrayList<ShortUserModel>) {
        tellerList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        tellerList.clear()
        notifyDataSetChanged()
    }

    inner class HolderItem(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are looked up once per holder and reused each time the holder is rebound.
         */
        internal var mImgTellerProfile: ImageView = view.findViewById(R.id.img_teller_profile)
        internal var mTxtTellerName: TextView = view.findViewById(R.id.txt_teller_name)
    }

    interface SuggestTellerListener {
        fun onSuggestTellerClicked(userModel: ShortUserModel)
    }
}
