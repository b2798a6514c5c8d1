package com.melnevex.garvato.custom.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import com.melnevex.garvato.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * The view that allows to add an animation of small twinkles around the view
 */
class TwinkleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Defines whether or not to use default resources for twinkles.
     */
    var useDefaultTwinkleResources: Boolean = true

    /**
     * Defines whether or not to use user-defined resources for twinkles.
     */
    var useCustomTwinkleResources: Boolean = false

    /**
     * Defines how many twinkles can be spawned around the [TwinkleView]
     */
    var minTwinklesCount = 10
    var maxTwinklesCount = 10

    /**
     * Defines a maximum scale for the twinkle
     */
    var maxTwinkleSize = 100

    /**
     * Coroutines launched here run on the main thread, where views may be added to the parent.
     */
    private val scope = MainScope()
    private val defaultResources = listOf(
        R.drawable.ic_twinkle_1,
        R.drawable.ic_twinkle_2,
        R.drawable.ic_twinkle_3
    )

    /**
     * Stores a set of resources which are used instead of default twinkles
     */
    private val customResources = arrayListOf<Int>()

    /**
     * Stores all twinkles which are currently shown around the [TwinkleView]
     */
    val views = arrayListOf<View>()

    init {
        if (attrs != null) {
            // The default style attribute and the default style resource are both passed on.
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TwinkleView,
                defStyleAttr,
                defStyleRes
            )

            // Get all the values from XML and set them
            maxTwinkleSize = typedArray.getDimensionPixelSize(R.styleable.TwinkleView_ttv_max_twinkle_size, 100)
            // The defaults of 10 and 10 give a fixed count of 10 twinkles unless XML sets a range.
            minTwinklesCount = typedArray.getInt(R.styleable.TwinkleView_ttv_min_twinkles_count, 10)
            maxTwinklesCount = typedArray.getInt(R.styleable.TwinkleView_ttv_max_twinkles_count, 10)

            typedArray.recycle()
        }
    }


    /**
     * Sets a new set of user-defined resources for twinkles.
     */
    fun setCustomTwinkleResources(resources: List<Int>) {
        customResources.clear()
        customResources.addAll(resources)
    }

    /**
     * Sets a new set of user-defined resources for twinkles.
     */
    fun setCustomTwinkleResources(vararg resource: Int) {
        customResources.clear()
        customResources.addAll(resource.asList())
    }

    /**
     * Starts twinkling around the view.
     */
    fun startTwinkling() {
        val resources = when {
            // A new combined list is built, so later changes to customResources do not reach a run
            // already started.
            useDefaultTwinkleResources && useCustomTwinkleResources -> defaultResources + customResources
            useDefaultTwinkleResources -> defaultResources
            // If only custom resources are enabled and none were set, this list is empty and
            // resources.random() throws NoSuchElementException.
            useCustomTwinkleResources -> customResources
            else -> return //no resources available
        }

        // The upper bound is exclusive, so adding 1 makes max inclusive. For example, min 3 and
        // max 5 gives 3, 4 or 5. It needs max >= min or nextInt throws.
        val twinklesCount = Random.nextInt(minTwinklesCount, maxTwinklesCount + 1)

        // Get the parent where the twinkles will be spawned as children
        val root = parent as? ViewGroup ?: return

        // Remove the twinkles that already exist
        views.forEach { root.removeView(it) }
        views.clear()

        // Twinkle positions use this view's left/right/top/bottom, so spawning waits for the next
        // layout pass until those are valid.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            // The view isn't laid out for now, need to re-launch after it's laid out
            val waitLayoutListener = object : OnLayoutChangeListener {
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
                    // The listener is removed first so this spawn runs only once per
                    // startTwinkling call, not on every later layout change.
                    view.removeOnLayoutChangeListener(this)
                    scope.launch {
                        repeat(twinklesCount) {
                            val twinkle = ImageView(context)
                            twinkle.setImageResource(resources.random())
                            // 1x1, so a scale of N shows the twinkle N pixels wide.
                            twinkle.layoutParams = ViewGroup.MarginLayoutParams(1, 1)
                            // Scale 0 marks the twinkle as hidden, so animateView's first step
                            // grows it in.
                            twinkle.scaleX = 0f
                            twinkle.scaleY = 0f
                            root.addView(twinkle)
                            views.add(twinkle)
                            animateView(twinkle)
                        }
                    }
                }
            }
            addOnLayoutChangeListener(waitLayoutListener)
        } else {
            // The view is laid out, we can spawn twinkles without any problems!
            scope.launch {
                repeat(twinklesCount) {
                    val twinkle = ImageView(context)
                    twinkle.setImageResource(resources.random())
                    twinkle.layoutParams = ViewGroup.MarginLayoutParams(1, 1)
                    twinkle.scaleX = 0f
                    twinkle.scaleY = 0f
                    root.addView(twinkle)
                    views.add(twinkle)
                    animateView(twinkle)
                }
            }
        }
    }

    /**
     * Stops the twinkling and calls [onAnimationEnd] once the animations of all twinkling Views have finished.
     */
    fun stopTwinkling(onAnimationEnd: (() -> Unit)? = null) {
        var canceledViewsCount = 0
        val root= parent as? ViewGroup

        for (view in views) {
            view.clearAnimation()
            // animate() returns the view's single ViewPropertyAnimator, so this listener replaces
            // the one set in animateView and stops its grow/shrink loop.
            view.animate()
                .setDuration(500)
                .scaleX(0f)
                .scaleY(0f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                        // Do nothing
                    }

                    // This counts finished twinkles and calls back only when the count reaches
                    // views.size. With no twinkles, nothing animates and the callback is never
                    // invoked.
                    override fun onAnimationEnd(animation: Animator) {
                        canceledViewsCount++
                        root?.removeView(view)
                        if (canceledViewsCount == views.size) {
                            views.clear()
                            onAnimationEnd?.invoke()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        canceledViewsCount++
                        if (canceledViewsCount == views.size) {
                            onAnimationEnd?.invoke()
                            root?.removeView(view)
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // Do nothing
                    }
                })
                .start()
        }
    }

    fun animateView(animatedView: View) {
        var scale = 0f
        var alpha = 0f
        // Each call flips the state. A hidden twinkle (scaleX 0) grows to a random factor in
        // 1..maxTwinkleSize at full alpha. A visible one shrinks to 0 and fades out.
        if (animatedView.scaleX == 0f) {
            scale = Random.nextInt(1, maxTwinkleSize + 1).toFloat()
            alpha = 1f
        }

        if (scale != 0f) {
            // A new random offset is picked only when growing, and it stays fixed while the
            // twinkle shrinks. The right and bottom bounds are exclusive, and each range must be
            // non-empty or nextInt throws.
            animatedView.translationX = Random.nextInt(left, right).toFloat()
            animatedView.translationY = Random.nextInt(top, bottom).toFloat()
        }

        animatedView.animate()
            .setDuration(750)
            .scaleX(scale)
            .scaleY(scale)
            .alpha(alpha)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    // Do nothing
                }

                // Each finished step starts the next one, so the cycle repeats until the listener
                // is replaced.
                override fun onAnimationEnd(animation: Animator) {
                    animateView(animatedView)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Do nothing
                }

                override fun onAnimationStart(animation: Animator) {
                    // Do nothing
                }
            })
            .start()
    }
}
