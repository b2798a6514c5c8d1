/*
 * A TabLayout that fills each tab with a view from the tab_text_layout binding and styles it from
 * a matching StripInfo list. refreshTabs builds or restyles each tab's custom view and stores the
 * child views it used back into that tab's StripInfo; onPageSelected later reads those stored
 * views to show which tab is selected. The enable* flags pick one of three styles: rounded text,
 * image background, or plain text with an optional count, background image and left icon.
 * setStripInfos and setupWithViewPager both run refreshTabs, so the flags have effect only if they
 * are set before those calls or followed by another refreshTabs.
 */
package com.melnevex.garvato.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.TabTextLayoutBinding

class Strip : TabLayout, ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    /**
     * Matched to tabs by index; it is used only while its size equals tabCount, otherwise tabs
     * fall back to plain text.
     */
    @JvmField
    var stripInfos: MutableList<StripInfo>? = null
    /**
     * Once set, these flags are never cleared.
     */
    private var imageBgEnabled = false
    private var textViewBgEnabled = false
    private var roundedViewEnabled = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Each read inflates a new, unattached layout, so a tab that has no custom view yet gets a
     * fresh one.
     */
    private val tabView: View
        get() = View.inflate(context, R.layout.tab_text_layout, null)

    fun enableRoundedView() {
        roundedViewEnabled = true
    }

    fun enableTextViewBgRounded() {
        textViewBgEnabled = true
    }

    fun enableTextViewImageBG() {
        imageBgEnabled = true
    }

    fun refreshTabs() {
        for (index in 0 until tabCount) {
            val tab = getTabAt(index) ?: continue
            // If the tab already has a custom view, that view is restyled instead of a new one, so
            // view references stored by an earlier pass stay valid.
            var binding = TabTextLayoutBinding.bind(tabView)
            if (tab.customView != null) {
                binding = TabTextLayoutBinding.bind(tab.customView!!)
            }
            val tmpInfos = stripInfos
            if (tmpInfos == null || tmpInfos.size != tabCount) {
                binding.textViewTabText.text = tab.text
                binding.textViewTabText.setTextColor(tabTextColors)
                tab.customView = binding.root
            } else {
                val stripInfo = tmpInfos[index]
                // The rounded style wins over the image style, and both win over the plain text
                // style, whatever other flags are set.
                if (roundedViewEnabled) {
                    // Kept so that onPageSelected can restyle this view without looking it up
                    // again.
                    stripInfo.mBgTextRoundedView = binding.txtKeywordName
                    binding.txtKeywordName.visibility = View.VISIBLE
                    binding.txtKeywordName.text = stripInfo.title
                    binding.textViewTabText.visibility = View.GONE
                    stripInfo.mBgTextRoundedView?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                    // The first tab is always shown as selected at build time, whichever tab is
                    // actually current.
                    if (index == 0) {
                        stripInfo.mBgTextRoundedView?.isSelected = true
                        stripInfo.mBgTextRoundedView?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.mdtp_white
                            )
                        )
                    }
                } else if (imageBgEnabled) {
                    stripInfo.mImageBG = binding.imgBgRounded
                    binding.imgBgRounded.visibility = View.VISIBLE
                    binding.imgBgRounded.setImageResource(stripInfo.imageBG)
                    // A value of 0.2 means not selected and 1 means selected, the same two values
                    // onPageSelected uses.
                    binding.imgBgRounded.alpha = 0.2f
                    binding.textViewTabText.visibility = View.GONE // hide the default tab text
                    binding.txtDayHoro.text = stripInfo.title
                    binding.txtDayHoro.setTextColor(
                        ContextCompat.getColor(
                            binding.txtDayHoro.context,
                            R.color.mdtp_white
                        )
                    )

                    // set default selection to be the first
                    if (index == 0) {
                        binding.imgBgRounded.alpha = 1f
                    }
                } else {
                    val textView = binding.textViewTabText
                    if (stripInfo.count > 0) {
                        textView?.let {
                            // For example, title "News" with count 3 gives "News (3)"; a count of
                            // 0 or below shows the title alone.
                            val text = String.format("%s", stripInfo.title + " (" + stripInfo.count + ")")
                            it.text = text
                        }
                    } else {
                        textView?.text = stripInfo.title
                    }
                    val imgBgRounded = binding.imgBgRounded
                    if (textViewBgEnabled) {
                        stripInfo.mBgTextViewImageView = imgBgRounded
                        if (index == 0) {
                            stripInfo.mBgTextViewImageView?.isSelected = true
                        }
                        imgBgRounded?.visibility = View.VISIBLE
                    }
                    val leftIcon = binding.tabLeftIcon
                    // 0 means no icon, and the icon view is hidden.
                    if (stripInfo.leftImageRes != 0) {
                        leftIcon?.visibility = View.VISIBLE
                        leftIcon?.setImageResource(stripInfo.leftImageRes)
                    } else {
                        leftIcon?.visibility = View.GONE
                    }
                }
                // Runs after whichever style branch was taken, so the tab text keeps the tab's
                // text color list in every style.
                binding.textViewTabText.setTextColor(tabTextColors)
                tab.customView = binding.root
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Not use
    }

    /**
     * Does nothing unless StripInfo entries exist for every tab. The rounded and text-background
     * styles follow each tab's isSelected, while text colour and the image style follow the
     * selected position. Checks run in this order: rounded, then text background, then image.
     */
    override fun onPageSelected(position: Int) {
        val tmpInfos = stripInfos
        if (tmpInfos == null || tmpInfos.size != tabCount) {
            return
        }
        for (index in 0 until tabCount) {
            val tab = getTabAt(index)
            val stripInfo = tmpInfos[index]
            if (tab != null) {
                val isSelected = tab.isSelected
                if (roundedViewEnabled) {
                    stripInfo.mBgTextRoundedView?.isSelected = isSelected
                    if (index == position) {
                        stripInfo.mBgTextRoundedView?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.mdtp_white
                            )
                        )
                    } else {
                        stripInfo.mBgTextRoundedView?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black
                            )
                        )
                    }
                } else if (textViewBgEnabled) {
                    stripInfo.mBgTextViewImageView?.isSelected = isSelected
                } else if (imageBgEnabled) {
                    if (index == position) {
                        stripInfo.mImageBG?.alpha = 1f
                        // Only the newly selected tab bounces; all other tabs go back to 0.2
                        // alpha.
                        stripInfo.mImageBG?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bounce_animation))
                    } else {
                        stripInfo.mImageBG?.alpha = 0.2f
                    }
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Not use
    }

    override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
        // Not use
    }

    /**
     * Replaces the list and rebuilds every tab at once.
     */
    fun setStripInfos(stripInfos: MutableList<StripInfo>) {
        this.stripInfos = stripInfos
        refreshTabs()
    }

    /**
     * Calls super first so the tabs exist for the pager's pages before this strip registers for
     * page changes and styles them.
     */
    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
        viewPager?.let {
            it.addOnPageChangeListener(this)
            it.addOnAdapterChangeListener(this)
        }
        refreshTabs()
    }

    /**
     * The argument is ignored.
     */
    fun setTabTextColor(textColor: Int) {
        // Do nothing
    }

    /**
     * Both arguments are color resource ids. They are turned into colors and passed as normal
     * first, then selected, which is the reverse of this method's parameter order.
     */
    fun setTabTextColor(@ColorRes selectTextColor: Int, @ColorRes unSelectTextColor: Int) {
        setTabTextColors(
            ContextCompat.getColor(context, unSelectTextColor),
            ContextCompat.getColor(context, selectTextColor)
        )
    }
}
