/*
 * Pages through a replaceable list of banners in a ViewPager, showing one image per page.
 * setBannerList replaces the whole list and notifies the pager. Because getItemPosition returns
 * POSITION_NONE, the pager throws away its current pages and builds them again through
 * instantiateItem. A tap on a page's image passes its banner and position to the BannerListener.
 */
package com.melnevex.garvato.flow.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.helper.ImageLoaderHelper

class FeedBannerAdapter(mContext: Context, private val mBannerListener: BannerListener) : PagerAdapter() {
    private val inflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private val bannerList = ArrayList<BannerModel>()

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * do not show until the next call.
     */
    fun setBannerList(bannerList: List<BannerModel>) {
        this.bannerList.clear()
        this.bannerList.addAll(bannerList)

        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return bannerList.size
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE // pages are recreated on every notifyDataSetChanged
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getItem(position: Int): BannerModel {
        return bannerList[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = inflater.inflate(R.layout.item_live_banner, container, false)
        val imgBanner = itemView.findViewById(R.id.img_banner) as ImageView
        val currentItem = bannerList[position]

        val context = itemView.context
        val imageUrl = currentItem.imageUrl

        /** handle banner item click **/
        imgBanner.setOnClickListener {
            // The banner is looked up by position when the tap happens, so it comes from the list
            // held at that moment.
            mBannerListener.onBannerItemClick(getItem(position), position)
        }

        /** load banner image **/
        ImageLoaderHelper.load(context, imgBanner, imageUrl)

        /** add the page to the container **/
        container.addView(itemView)

        return itemView
    }


    interface BannerListener {
        fun onBannerItemClick(banner: BannerModel, position: Int)
    }
}
