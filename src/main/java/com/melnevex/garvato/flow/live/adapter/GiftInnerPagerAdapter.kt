/*
 * Splits a flat gift list into ViewPager pages of at most two grid rows, with one non-scrolling
 * RecyclerView grid per page. The column count is the screen width divided by a 110dp item width.
 * getCount both reports the page count and rebuilds the pages list. instantiateItem then indexes
 * that list by position, so pages only match the data after getCount has run. notifyAdapter
 * recomputes the sizes, and because getItemPosition returns POSITION_NONE, the ViewPager then
 * rebuilds every page.
 */
package com.melnevex.garvato.flow.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.melnevex.garvato.databinding.GiftRecyclerViewBinding
import com.melnevex.garvato.flow.live.interfaces.GiftListener
import com.melnevex.garvato.flow.live.model.GiftExModel
import com.melnevex.garvato.helper.UIHelper

internal class GiftInnerPagerAdapter(private val giftModelList: ArrayList<GiftExModel>,
                                     private val mGiftListener: GiftListener) : PagerAdapter() {

    /**
     * Gift sublists, one per page, rewritten on every getCount call.
     */
    private val pages = mutableListOf<List<GiftExModel>>()
    /**
     * Grid adapters of the pages currently instantiated, added in instantiateItem and removed in
     * destroyItem through the root view's tag.
     */
    private val gridAdapters = mutableListOf<GiftGridAdapter>()
    private var spanCount: Int = 0
    private var pageSize: Int = 0
    private var itemWidth = 0

    init {
        updateSpanAndPageSize()
    }

    private fun updateSpanAndPageSize() {
        val displayMetrics = UIHelper.displayMetrics
        itemWidth = UIHelper.dpToPx(110)

        // Example: a 1080px width with 110dp at 330px gives 3 columns and a page size of 6.
        spanCount = displayMetrics.widthPixels / itemWidth
        val itemCount = giftModelList.size
        pageSize = 2 * spanCount
        // Capped at the list size, so a short list forms a single page and an empty list gives 0.
        pageSize = if (itemCount <= pageSize) itemCount else pageSize
    }

    private fun buildPages(pageCount: Int) {
        var requestCount = pageCount
        pages.clear()
        var currentPosition = 0
        while (requestCount > 0) {
            requestCount--
            val page = mutableListOf<GiftExModel>()
            // Positions past the end are skipped but still counted, so only the last page can be
            // short.
            for (i in 0 until pageSize) {
                if (currentPosition < giftModelList.size) {
                    page.add(giftModelList[currentPosition])
                }
                currentPosition++
            }
            pages.add(page)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
        ((`object` as View?)?.tag as? GiftGridAdapter)?.let { gridAdapters.remove(it) }
    }

    override fun getCount(): Int {
        val itemCount = giftModelList.size
        if (itemCount == 0) {
            return 0
        } else if (itemCount <= pageSize) {  // 1 page
            val currentPage = ArrayList(giftModelList)
            pages.clear()
            pages.add(currentPage)
            return 1
        } else { // more than 1 page.
            // Example: 14 items with a page size of 6 leave a remainder, so 14/6+1 = 3 pages
            // holding 6, 6 and 2 items.
            if (itemCount % pageSize != 0) {
                val pageCount = itemCount / pageSize + 1
                buildPages(pageCount)

                return pageCount
            } else {
                val pageCount = itemCount / pageSize
                buildPages(pageCount)
                return pageCount
            }
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Item page to display
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val binding: GiftRecyclerViewBinding = GiftRecyclerViewBinding.inflate(LayoutInflater.from(context), container, false)
        val gridLayoutManager = object : GridLayoutManager(context, spanCount) {
            override fun canScrollVertically(): Boolean = false
        }
        val adapter = GiftGridAdapter(position, pages[position], GiftGridListener(this))
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter

        gridAdapters.add(adapter)
        // The tag lets destroyItem find this adapter from the view it receives.
        binding.root.tag = adapter
        container.addView(binding.root)
        return binding.root
    }

    fun notifyAdapter(){
        updateSpanAndPageSize()
        notifyDataSetChanged()
    }

    /**
     * Every page is reported as changed, so notifyDataSetChanged recreates all pages with the new
     * span count.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
