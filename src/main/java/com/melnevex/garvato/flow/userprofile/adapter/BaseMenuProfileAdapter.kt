/*
 * Base RecyclerView adapter for profile menus: it holds a mutable list of ProfileMenu entries,
 * uses each entry's MenuProfileType code as the row view type, and sends menu actions to an
 * optional ProfileMenuListener. Subclasses fill the list in onCreateProfileMenu. The base only
 * builds separator rows: every view type is inflated as SeparateHolder, and binding treats the
 * item as a ProfileSpace whose title may be hidden.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.userprofile.listener.ProfileMenuListener
import com.melnevex.garvato.flow.userprofile.model.ProfileMenu
import com.melnevex.garvato.flow.userprofile.model.ProfileSpace
import com.melnevex.garvato.services.model.enums.MenuProfileType

abstract class BaseMenuProfileAdapter(
        var mContext: Context,
        private val mProfileMenuListener: ProfileMenuListener?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mProfileMenuList: MutableList<ProfileMenu> = mutableListOf()

    /**
     * Throws when position is outside the list; no bounds check is made.
     */
    fun getItem(position: Int): ProfileMenu {
        return mProfileMenuList[position]
    }

    /**
     * Does nothing when no listener was given.
     */
    fun doMenuAction(menu: ProfileMenu) {
        mProfileMenuListener?.onMenuClick(menu.menuProfileType, menu)
    }

    abstract fun onCreateProfileMenu()

    /**
     * Returns the first entry with this type, or null when none matches.
     */
    fun getMenu(menuProfileType: MenuProfileType): ProfileMenu? {
        return mProfileMenuList.firstOrNull { it.menuProfileType == menuProfileType }
    }

    /**
     * Does nothing when no entry has the type, and no notify call is made, so callers must refresh
     * the adapter themselves.
     */
    fun removeMenu(menuProfileType: MenuProfileType) {
        // The last matching menu is the one removed
        mProfileMenuList.lastOrNull { it.menuProfileType == menuProfileType }?.apply { mProfileMenuList.remove(this) }
    }

    override fun getItemCount() = mProfileMenuList.size
    /**
     * Rows that share a MenuProfileType share one view type, so they recycle each other's holders.
     */
    override fun getItemViewType(position: Int) = getItem(position).menuProfileType.code

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_space_profile, parent, false)
        return SeparateHolder(view)
    }

    /**
     * Every item bound here must be a ProfileSpace, or the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SeparateHolder -> {
                val item = getItem(position) as ProfileSpace
                // TextUtils.isEmpty is true for null or an empty title; visibility is set both
                // ways because a recycled holder keeps the last row's state.
                if (TextUtils.isEmpty(item.title)) {
                    holder.mTxtTitleSpace.visibility = View.GONE
                } else {
                    holder.mTxtTitleSpace.visibility = View.VISIBLE
                    holder.mTxtTitleSpace.text = item.title
                }
            }
            else -> {
            }
        }
    }

    inner class SeparateHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val mTxtTitleSpace: TextView = view.findViewById(R.id.txt_title_space)
    }
}
