/*
 * Renders the settings menu as a RecyclerView list of section headers and tappable entries, built
 * from a list of SettingMenu. getItemViewType maps SEPARATE entries to type 1 and everything else
 * to type 2, and onCreateViewHolder inflates the matching holder. Tapping an entry reports its
 * SettingMenuType to the optional listener. The video call row is shown only when SharedPrefUtils
 * reports the server setting on and a status has been supplied through setVideoCallStatus, which
 * rebinds every row.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.services.model.enums.SettingMenuType
import com.melnevex.garvato.utils.SharedPrefUtils

class SettingListAdapter(private val mContext: Context,
                         private val mSettingMenuList: ArrayList<SettingMenu>,
                         val mSettingMenuListener: SettingMenuListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The JvmName avoids a JVM signature clash between this property's generated setter and the
     * setVideoCallStatus function below; assigning the property directly does not refresh the
     * list.
     */
    @set:JvmName("setVideoCallStatusProperty")
    var videoCallStatus: Boolean? = null

    companion object {
        /**
         * An iconLeftRes equal to this marks a row with no left icon.
         */
        const val DEFAULT_ITEM_STATE = 0
    }

    interface SettingMenuListener {
        fun onSettingMenuClick(settingMenuType: SettingMenuType)
    }

    /**
     * Throws for an index outside the list; the row click handler calls it with adapterPosition.
     */
    fun getItem(position: Int): SettingMenu {
        return mSettingMenuList[position]
    }

    override fun getItemCount(): Int {
        return mSettingMenuList.size
    }

    /**
     * Type 1 selects the section header layout and type 2 the normal row; onCreateViewHolder must
     * use the same numbers.
     */
    override fun getItemViewType(position: Int): Int {
        val settingMenu = mSettingMenuList[position]
        return when (settingMenu.settingMenuType) {
            SettingMenuType.SEPARATE -> {
                1
            }
            else -> {
                2
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val settingMenu = mSettingMenuList[position]
        if (holder is Item) {

            // Holders are recycled, so every property the special rows below change is first reset
            // to its default here; otherwise a hidden video call row or a centered log out title
            // would carry over to other entries.
            holder.mTxtTitleItem?.text = settingMenu.title
            holder.mTxtStatusActive.visibility = View.GONE
            holder.mTxtTitleItem?.gravity = Gravity.CENTER_VERTICAL
            holder.mImgNext?.visibility = View.VISIBLE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            holder.itemView.visibility = View.VISIBLE

            // A zero resource clears the image so that an icon from a recycled row does not
            // remain.
            if (settingMenu.iconLeftRes != DEFAULT_ITEM_STATE) {
                holder.mImgIconLeft?.setImageResource(settingMenu.iconLeftRes)
            } else {
                holder.mImgIconLeft?.setImageDrawable(null)
            }
            when (settingMenu.settingMenuType) {
                SettingMenuType.SETTING_VIDEO_CALL -> {
                    holder.mTxtStatusActive.visibility = View.VISIBLE
                    // Hidden rows get 0x0 layout params as well as GONE, so they take up no space
                    // in the list.
                    if (SharedPrefUtils.getVideoCallServerSetting(mContext) && videoCallStatus != null) {
                        holder.itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                        holder.itemView.visibility = View.VISIBLE
                    } else {
                        holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                        holder.itemView.visibility = View.GONE
                    }
                    // The badge changes only when a status is known: true shows the open label on
                    // green, false shows the close label on gray.
                    videoCallStatus?.let {
                        if (it) {
                            holder.mTxtStatusActive.text = mContext.resources.getString(R.string.open)
                            holder.mTxtStatusActive.background = ContextCompat.getDrawable(mContext, R.drawable.bg_green_light_rounded_corners_5dp)
                        } else {
                            holder.mTxtStatusActive.text = mContext.resources.getString(R.string.close)
                            holder.mTxtStatusActive.background = ContextCompat.getDrawable(mContext, R.drawable.bg_gray_rounded_corner_5dp)
                        }
                    }
                }
                // The log out row centers its title and drops the next arrow.
                SettingMenuType.SETTING_LOG_OUT -> {
                    holder.mTxtTitleItem?.gravity = Gravity.CENTER
                    holder.mImgNext?.visibility = View.GONE
                }
                else -> {
                    holder.mTxtTitleItem?.gravity = Gravity.CENTER_VERTICAL
                    holder.mImgNext?.visibility = View.VISIBLE
                }
            }
        } else if (holder is SeparateTitleItem) {
            holder.mTxtTitleSeparate?.text = settingMenu.title
        }
    }

    /**
     * Rebinds all rows because the position of the video call entry is not tracked.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setVideoCallStatus(isCallEnable: Boolean?) {
        videoCallStatus = isCallEnable
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 1 falls back to the normal row.
        return if (viewType == 1) {
            SeparateTitleItem(LayoutInflater.from(mContext).inflate(R.layout.item_separate_title_setting, parent, false))
        } else {
            Item(LayoutInflater.from(mContext).inflate(R.layout.item_setting, parent, false))
        }
    }

    /**
     * Row showing a single setting menu entry
     */
    inner class Item(view: View) : RecyclerView.ViewHolder(view) {
        internal var mRootView: RelativeLayout? = view.findViewById(R.id.root_setting_item)
        internal var mTxtTitleItem: TextView? = view.findViewById(R.id.txt_title_item)
        internal var mImgIconLeft: ImageView? = view.findViewById(R.id.img_icon_left)
        internal var mImgNext: ImageView? = view.findViewById(R.id.img_next)
        internal var mTxtStatusActive: TextView = view.findViewById(R.id.txt_status_active)

        init {
            mRootView?.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is detached or its data is
                // waiting on an update, so such clicks are dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) mSettingMenuListener?.onSettingMenuClick(getItem(adapterPosition).settingMenuType)
            }
        }
    }

    /**
     * Section header holder; only its title text is bound.
     */
    inner class SeparateTitleItem(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtTitleSeparate: TextView? = view.findViewById(R.id.txt_title_separate)
    }
}
