/*
 * Shows suggested users in a RecyclerView with a single row type that carries a nickname, a
 * profile picture and a follow button. Items only ever enter through addTopTellerList, which
 * appends, and clearTellerList empties them. Both rebind every row. onBindViewHolder reads each
 * user through getItem and hands row and follow clicks to TopTellerListener.
 */
package com.melnevex.garvato.flow.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.melnevex.garvato.R
import com.melnevex.garvato.services.model.ShortUserModel

open class FeedPostSuggestTellerAdapter(
    private val context: Context,
    val listener: TopTellerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tellerList = ArrayList<ShortUserModel>()

    /**
     * Appends without clearing, so replacing the list takes a call to clearTellerList first.
     */
    fun addTopTellerList(topTellerList: List<ShortUserModel>) {
        this.tellerList.addAll(topTellerList)
        notifyDataSetChanged()
    }

    fun clearTellerList() {
        this.tellerList.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): ShortUserModel {
        return tellerList[position]
    }

    override fun getItemCount(): Int {
        return tellerList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever builds TopTellerHolder. The class is
        // open, so a subclass that creates other holders without overriding this method would fail
        // here.
        val topTellerHolder = holder as TopTellerHolder
        val user = getItem(position)

        topTellerHolder.mTxtName.text = user.nickname

        // img_no_user is shown while the picture loads, and thumbnail(0.5f) shows a half-size
        // version first.
        Glide.with(context)
            .load(user.profileImageUrl)
            .apply(RequestOptions().placeholder(R.drawable.img_no_user))
            .transition(DrawableTransitionOptions.withCrossFade())
            .thumbnail(0.5f)
            .into(topTellerHolder.mImgProfile)


        holder.itemView.setOnClickListener { listener.onTellerClicked(user) }
        // A user without an id is reported to the listener as 0.
        topTellerHolder.mBtnFollow.setOnClickListener { listener.onFollowTellerClick(user.id ?: 0) }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TopTellerHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_feed_post_suggest_teller, parent, false)
        )
    }

    interface TopTellerListener {
        fun onFollowTellerClick(userId: Int)
        fun onTellerClicked(user: ShortUserModel)
    }

    fun getMContext(): Context {
        return context
    }

    inner class TopTellerHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mImgProfile: ImageView = view.findViewById(R.id.img_user_profile)
        internal var mTxtName: TextView = view.findViewById(R.id.txt_user_name)
        internal var mBtnFollow: TextView = view.findViewById(R.id.txt_follow)

    }
}
