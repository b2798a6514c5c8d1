/*
 * Runs a swipeable walkthrough. init attaches a GuideAdapter built on the support fragment manager
 * to the ViewPager, links the page indicator, registers a page listener, and calls setGuideInfo
 * last. Subclasses override setGuideInfo: they append pages through createGuideModel and
 * getGuideList, then call super, which hands the filled list to the adapter. The listener keeps
 * currentPosition on the selected page, plays that page's animation, hides the other pages when a
 * drag starts, and shows the start button only on the last page.
 */
package com.melnevex.garvato.flow.guide

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.databinding.ActivityBaseWalkthroughBinding
import com.melnevex.garvato.flow.guide.adapter.GuideAdapter
import com.melnevex.garvato.flow.guide.fragment.GuideFragment
import com.melnevex.garvato.flow.guide.model.GuideModel

open class BaseGuideActivity : GarvatoActivity() {

    /**
     * Inflated on first use, so getLayout and init share one binding instance.
     */
    private val bindingLazy = lazy { ActivityBaseWalkthroughBinding.inflate(layoutInflater) }
    private val binding get() = bindingLazy.value

    private val guideList = arrayListOf<GuideModel>()
    var mGuideAdapter: GuideAdapter? = null
    /**
     * Index of the selected page, read when a drag starts so the page on screen is not hidden.
     */
    private var currentPosition = FIRST_POSITION

    override fun getToolBar(): Toolbar? = null

    override fun getLayout(): View = binding.root


    override fun init() {
        mGuideAdapter = GuideAdapter(supportFragmentManager)
        binding.viewPager.adapter = mGuideAdapter
        binding.pageIndicatorView.setViewPager(binding.viewPager)

        binding.btnStart.setOnClickListener { finish() }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Only the start of a drag acts here. Each page except currentPosition is looked
                // up by index through instantiateItem and has hideAllView called on it.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    for (i in 0 until guideList.size) {
                        if (currentPosition != i) {
                            val fragment =
                                mGuideAdapter?.instantiateItem(binding.viewPager, i) as GuideFragment
                            fragment.hideAllView()
                        }
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // do nothing
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position

                val fragmentCurrent =
                    mGuideAdapter?.instantiateItem(binding.viewPager, position) as GuideFragment
                fragmentCurrent.playAnimation()

                // Example: with four pages the last index is 3, so positions 0 to 2 hide the start
                // button and position 3 shows it.
                if (position < guideList.size - 1) {
                    binding.btnStart.visibility = View.GONE
                } else {
                    binding.btnStart.visibility = View.VISIBLE
                }

            }

        })

        // Runs after the adapter is created, because the base setGuideInfo passes guideList to
        // mGuideAdapter.
        setGuideInfo()
    }

    open fun setGuideInfo() {
        mGuideAdapter?.addGuideInfo(guideList)
    }

    fun createGuideModel(
        image: String,
        title: String,
        content: String,
        bgHeaderAnimate: Boolean,
        bgFooterAnimate: Boolean
    ): GuideModel {
        return GuideModel(image, title, content, bgHeaderAnimate, bgFooterAnimate)
    }

    /**
     * Returns the live list itself, not a copy, so subclasses add pages to it directly.
     */
    fun getGuideList(): ArrayList<GuideModel> {
        return guideList
    }

    companion object {
        const val FIRST_POSITION = 0
    }
}
