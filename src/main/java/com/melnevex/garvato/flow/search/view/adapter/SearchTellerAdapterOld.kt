/*
 * Shows teller search results as list rows, building on the inherited feed adapter, which supplies
 * the context, the item lookup by position and the click listener. Creation inflates the search
 * row layout into a holder that finds its child views once. Binding fills the counts, rating,
 * name, avatar, status icon and a nested skill list, and sends row clicks back to the listener.
 */
package com.melnevex.garvato.flow.search.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.adapter.FeedTopTellerAdapter
import com.melnevex.garvato.flow.userprofile.adapter.ProfileSkillAdapter
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.OnlineStatus

class SearchTellerAdapterOld(mContext: Context, mTopTellerListener: FeedTopTellerAdapter.TopTellerListener) : FeedTopTellerAdapter(mContext, mTopTellerListener) {

    /**
     * viewType is ignored, so every row gets this layout and holder type, which the cast in
     * onBindViewHolder relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view= LayoutInflater.from(mContext).inflate(R.layout.item_search_teller, parent, false)
        return TopTellerHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val topTellerHolder = holder as TopTellerHolder
        val topTeller = getItem(position)

        topTellerHolder.mTxtUserFollowerCount.text = topTeller.followerCount.toString()
        topTellerHolder.mTxtAnswerCount.text = topTeller.answerCount.toString()
        // Two decimals in the default locale, so 4.5 shows as "4.50" and 3.456 as "3.46".
        topTellerHolder.mTxtRating.text = String.format("%.2f", topTeller.rating)
        topTellerHolder.mTxtName.text = topTeller.nickname

        ImageLoaderHelper.loadWithCircleCrop(holder.itemView.context, topTellerHolder.mImgUserProfile, topTeller.profileImageUrl, R.drawable.no_user_image)

        val onlineStatus = topTeller.liveStatus

        // Only Active shows the icon, while Offline and Busy hide it; a value matching none of the
        // three leaves the icon as this recycled holder last had it.
        if (onlineStatus == OnlineStatus.Offline.value) {
            topTellerHolder.mImgStatus.visibility = View.GONE
        } else if (onlineStatus == OnlineStatus.Busy.value) {
            topTellerHolder.mImgStatus.visibility = View.GONE
        } else if (onlineStatus == OnlineStatus.Active.value) {
            topTellerHolder.mImgStatus.visibility = View.VISIBLE
        }

        // A new Flexbox manager on each bind lays the skills out in rows from left to right,
        // packed toward the start of each line.
        val flexboxLayoutManager= FlexboxLayoutManager(mContext)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        topTellerHolder.mRecyclerViewPersonalSkill.layoutManager=flexboxLayoutManager
        // A fresh adapter holding only this teller's skills means a recycled row never keeps the
        // previous teller's list.
        val skillAdapter= ProfileSkillAdapter(mContext)
        skillAdapter.addSkillList(topTeller.shortSkillModelList)
        topTellerHolder.mRecyclerViewPersonalSkill.adapter=skillAdapter
        topTellerHolder.mRecyclerViewPersonalSkill.isNestedScrollingEnabled=false

        // The click reports the teller captured at bind time, which is the item this row was last
        // bound to.
        topTellerHolder.mRootItem.setOnClickListener{view -> mTopTellerListener.onTopTellerItemClicked(topTeller)}
    }

     /**
      * Child views are found once in init, so each bind only assigns values.
      */
     inner class TopTellerHolder(view: View) : RecyclerView.ViewHolder(view) {
         internal var mRootItem : LinearLayout
         internal var mImgUserProfile : ImageView
         internal var mTxtUserFollowerCount: TextView
         internal var mTxtAnswerCount: TextView
         internal var mTxtName: TextView
         internal var mTxtRating: TextView
         internal var mImgStatus: ImageView
         internal var mRecyclerViewPersonalSkill: RecyclerView

         init {
             mRootItem = view.findViewById(R.id.root_top_teller_item)
             mImgUserProfile = view.findViewById(R.id.img_user_profile)
             mTxtName = view.findViewById(R.id.txt_user_name)
             mTxtRating = view.findViewById(R.id.txt_rating)
             mTxtUserFollowerCount = view.findViewById(R.id.txt_follower_count)
             mTxtAnswerCount = view.findViewById(R.id.txt_answer_count)
             mImgStatus = view.findViewById(R.id.img_status)
             mRecyclerViewPersonalSkill = view.findViewById(R.id.personal_skill)
         }
     }
}
