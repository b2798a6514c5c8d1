/*
 * Hosts a ViewPager2 of banner images with a page indicator, a fading dismiss button, an
 * auto-advancing carousel and a shrink/expand animation. Setting banners refreshes the adapter,
 * which reads banners and listeners straight from this view. startCarousel posts one delayed
 * advance, and while carouselStarted is true each page selection posts the next one, so the
 * carousel keeps itself going until stopCarousel or detach. shrink and expand animate the root's
 * scale and translation, waiting for the next layout if the root has not been laid out yet. expand
 * also schedules a shrink when auto-shrink is on.
 */
package com.melnevex.garvato.flow.live.view.customview

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.melnevex.garvato.databinding.ViewMiniBannerBinding
import com.melnevex.garvato.delegate.viewbinding.ViewGroupViewBindingDelegate
import com.melnevex.garvato.extension.attachToViewPager2
import com.melnevex.garvato.flow.home.model.BannerModel

class MiniBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val TAG = "MiniBannerView"
        /**
         * Delay in milliseconds between automatic page advances: 10 seconds.
         */
        const val CAROUSEL_INTERVAL = 10_000L
        /**
         * 5 * 60 * 1000 = 300000 ms, so an expanded view shrinks again five minutes later.
         */
        const val SHRINK_TIMEOUT = 5 * 60 * 1000L
    }

    private val binding by ViewGroupViewBindingDelegate(ViewMiniBannerBinding::class)

    private val pagerAdapter by lazy { MiniBannerAdapter(this) }
    var banners: List<BannerModel> = emptyList()
        set(value) {
            field = value
            pagerAdapter.notifyDataSetChanged()
            // Always returns to the first page. While the carousel runs, a page change here goes
            // through onPageSelected and restarts the timer.
            binding.viewPager.setCurrentItem(0)
            // The indicator is hidden for zero or one banner.
            binding.pageIndicator.isVisible = banners.size > 1
            binding.pageIndicator.setCount(banners.size)
        }
    /**
     * Only carousel advances are posted to this handler, so removeCallbacksAndMessages(null)
     * clears just those.
     */
    private val carouselHandler by lazy { Handler(Looper.getMainLooper()) }
    private var carouselStarted = false

    internal var dismissListener: OnDismissListener? = null
        private set
    internal var itemClickListener: OnMiniBannerItemClickListener? = null
        private set

    var isAutoShrinkEnabled: Boolean = true
    private var shrunken = false
    /**
     * Assigning stores the value at once and runs shrink or expand. Either may defer its animation
     * to the next layout, and it sets shrunken again when it runs.
     */
    var isShrunken: Boolean
        get() = shrunken
        set(value) {
            shrunken = value
            if (value) {
                shrink()
            } else {
                expand()
            }
        }

    init {
        addView(binding.root)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Manual swipes re-arm the timer only while the carousel is running. They
                    // never start it.
                    if (!carouselStarted) return
                    // Clears the pending advance, so no two advances are queued and a swipe gets a
                    // full interval before the next one.
                    carouselHandler.removeCallbacksAndMessages(null)
                    startCarousel()
                }
            }
        )
        binding.pageIndicator.attachToViewPager2(binding.viewPager)
        binding.dismissIconImv.setOnClickListener { dismissListener?.onDismiss(this) }
        // A long press on the view itself also reveals the close button. The adapter does the same
        // for each page.
        setOnLongClickListener { revealCloseButton(); true }
    }

    fun isCarouselStarted(): Boolean = carouselStarted

    fun setOnDismissListener(listener: OnDismissListener?) {
        dismissListener = listener
    }

    fun setOnMiniBannerItemClickListener(listener: OnMiniBannerItemClickListener?) {
        itemClickListener = listener
    }

    private fun hideCloseButton() {
        binding.dismissContainer.alpha = 1f
        binding.dismissContainer
            .animate()
            .alpha(0f)
            .setDuration(200)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    // Hides the container once it has faded out, so it no longer takes clicks.
                    binding.dismissContainer.isVisible = false
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            .start()
    }

    /**
     * Fades the dismiss container in over 200 ms, then posts hideCloseButton on the root 5000 ms
     * after the fade ends.
     */
    fun revealCloseButton() {
        binding.dismissContainer.alpha = 0f
        binding.dismissContainer.isVisible = true
        binding.dismissContainer
            .animate()
            .alpha(1f)
            .setDuration(200)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    binding.root.postDelayed(::hideCloseButton, 5000L)
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            }).start()
    }

    fun expand() {
        // Before layout, or while a layout is pending, the root's size is not final. The animation
        // therefore waits for the next layout change, and the listener removes itself so it runs
        // once.
        if (!ViewCompat.isLaidOut(binding.root) || binding.root.isLayoutRequested) {
            binding.root.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    binding.root.removeOnLayoutChangeListener(this)
                    binding.root.animate()
                        .setDuration(200)
                        .scaleX(1f)
                        .scaleY(1f)
                        .translationX(0f)
                        .translationY(0f)
                        .start()
                    shrunken = false
                    if (isAutoShrinkEnabled) {
                        // Posted on this view rather than on the carousel handler, so stopCarousel
                        // does not remove it.
                        postDelayed(::shrink, SHRINK_TIMEOUT)
                    }
                }
            })
            return
        }
        binding.root.animate()
            .setDuration(200)
            .scaleX(1f)
            .scaleY(1f)
            .translationX(0f)
            .translationY(0f)
            .start()
        shrunken = false
        if (isAutoShrinkEnabled) {
            postDelayed(::shrink, SHRINK_TIMEOUT)
        }
    }

    fun shrink() {
        if (!ViewCompat.isLaidOut(binding.root) || binding.root.isLayoutRequested) {
            binding.root.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    binding.root.removeOnLayoutChangeListener(this)
                    binding.root.animate()
                        .setDuration(200)
                        .scaleX(.6f)
                        .scaleY(.6f)
                        .translationX(view.width * .2f)
                        .translationY(view.height * -.2f)
                        .start()
                    shrunken = true
                }
            })
            return
        }
        binding.root
            .animate()
            .setDuration(200)
            .scaleX(.6f)
            .scaleY(.6f)
            .translationX(binding.root.width * .2f)
            .translationY(binding.root.height * -.2f)
            .start()
        shrunken = true
    }

    fun startCarousel() {
        // With no banners the carousel is stopped instead, so the modulo below is not reached with
        // a size of zero.
        if (banners.isEmpty()) {
            stopCarousel()
            return
        }
        carouselHandler.postDelayed({
            // For 3 banners on page 2, (2 + 1).mod(3) = 0, which wraps to the first page. The
            // smooth scroll then fires onPageSelected, and that posts the next advance.
            binding.viewPager.setCurrentItem((binding.viewPager.currentItem + 1).mod(banners.size), true)
        }, CAROUSEL_INTERVAL)
        // onPageSelected checks this flag to decide whether to chain the next advance.
        carouselStarted = true
    }

    fun stopCarousel() {
        carouselHandler.removeCallbacksAndMessages(null)
        carouselStarted = false
    }

    override fun onDetachedFromWindow() {
        // Pending advances are removed, so none fires on a pager that is no longer attached.
        stopCarousel()
        super.onDetachedFromWindow()
    }

    /**
     * Called when the dismiss icon is tapped. The view does not hide itself, so the listener must
     * handle removal.
     */
    interface OnDismissListener {
        fun onDismiss(view: MiniBannerView)
    }

    /**
     * Receives the banner of the page that was tapped.
     */
    interface OnMiniBannerItemClickListener {
        fun onMiniBannerItemClick(banner: BannerModel)
    }
}
