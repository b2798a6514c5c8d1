/*
 * Pages a list of widget banners in a ViewPager and reports slides driven by a timer. A Timer
 * started at construction fires every 10 seconds on its own thread and posts bannerRunnable to the
 * handler; the runnable reports the current page through onSlideBanner and advances pageIndex.
 * setBannerList replaces the items. Because getItemPosition always returns POSITION_NONE, every
 * page is then recreated through instantiateItem, which converts the raw item with getItem and
 * loads its image.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.google.gson.Gson
import com.melnevex.garvato.databinding.ItemWidgetBannerBinding
import com.melnevex.garvato.flow.fortune.widget.model.WidgetBannerItemsModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.utils.AdLog
import java.util.Timer
import java.util.TimerTask

class WidgetBannerPagerAdapter(
    val bannerListener: WidgetListener,
    val bannerPagerListener: WidgetBannerPagerListener,
    val positionInWidget: Int
) : PagerAdapter() {

    private val bannerItems: ArrayList<Any> = arrayListOf()
    var pageIndex = 0
    private val handler = Handler()
    private var bannerRunnable: Runnable? = null
    private var slideTimer = Timer()

    init {
        startSlideBanner()
    }

    fun startSlideBanner() {
        AdLog.d("banner", "inside startSlideBanner")
        // The first tick only moves pageIndex from 0 to 1 and makes no callback, so this runnable
        // never reports page 0; setBannerList tags page 0 instead.
        bannerRunnable = Runnable {
            if (pageIndex != 0) {
                bannerPagerListener.onSlideBanner(getItem(pageIndex), pageIndex)
            }
            pageIndex += 1
        }
        // A cancelled Timer cannot schedule again, so each start makes a fresh one; this lets
        // stopSlideBanner and startSlideBanner be called in turn.
        slideTimer = Timer()
        // Posts the banner runnable on the handler every 10 seconds
        slideTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                bannerRunnable?.let {
                    handler.post(it)
                }
            }
        }, 10000, 10000)
    }

    fun stopSlideBanner() {
        AdLog.d("banner", "inside stopSlideBanner")
        slideTimer.cancel()
        // Also drops a post that is queued but has not run yet.
        bannerRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return bannerItems.size
    }

    fun getItem(position: Int): WidgetBannerItemsModel? {
        // Returns null for an index past the end, or for an item whose JSON tree is not an object
        // or does not parse as WidgetBannerItemsModel.
        return if (bannerItems.size > position) {
            val widgetItemModel = bannerItems[position]
            val gson = Gson()
            try {
                val jsonElement = gson.toJsonTree(widgetItemModel)
                gson.fromJson(jsonElement.asJsonObject, WidgetBannerItemsModel::class.java)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        } else {
            null
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemBinding = ItemWidgetBannerBinding.inflate(LayoutInflater.from(container.context), container, false)
        val banner = getItem(position)

        // A null or empty ratio falls back to 4:1, written in the width:height form that
        // dimensionRatio takes.
        val aspectRatio = banner?.aspectRatio?.takeIf { it.isNotEmpty() } ?: "4:1"

        (itemBinding.imgBanner.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = aspectRatio

        itemBinding.imgBanner.setOnClickListener {
            bannerListener.onWidgetBannerItemsClick(banner)
        }

        ImageLoaderHelper.load(container.context, itemBinding.imgBanner, banner?.imageUrl)
        container.addView(itemBinding.root)
        return itemBinding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    fun setBannerList(bannerList: List<Any>?) {
        // A null list keeps the current banners. An empty list clears them and skips the tag call;
        // otherwise the tag call reports item 0, with id 0 when its id is missing.
        bannerList?.let {
            bannerItems.clear()
            bannerItems.addAll(it)
            notifyDataSetChanged()

            if (bannerItems.size > 0) {
                bannerListener.onTagBannerView(getItem(0)?.id ?: 0, positionInWidget.toString(), 0)
            }
        }
    }

    interface WidgetBannerPagerListener {
        fun onSlideBanner(banner: WidgetBannerItemsModel?, index: Int)
    }
}
