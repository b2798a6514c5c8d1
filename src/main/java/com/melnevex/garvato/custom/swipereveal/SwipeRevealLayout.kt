/*
 * A row that slides its last child (the foreground) left by translationX to uncover its first
 * child (the background). onInterceptTouchEvent records where the gesture began and takes it over
 * once horizontal travel reaches the touch slop. onTouchEvent then drags the foreground within
 * fixed limits and, on release, animates it either to the open position or back to 0. open() and
 * close() animate to the same two positions from code. The background is given zero height at
 * first attach and restored to MATCH_PARENT after measuring.
 */
package com.melnevex.garvato.custom.swipereveal

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.children
import androidx.core.view.updateLayoutParams

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SwipeRevealLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = 0,
  @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * isOpening and isClosing describe only the current drag and are reset on ACTION_UP and
   * ACTION_CANCEL; isOpened keeps the result.
   */
  var isOpening = false
    private set
  var isClosing = false
    private set
  var isOpened = false
    private set
  private var isLayoutInitialized = false
  private var isSwiping = false
  private var startTranslation = 0f
  private var downRawX = -1f
  private var onSwipeListener: SwipeRevealLayout.OnSwipeListener? = null
  private val touchSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop }
  /**
   * Extra distance the foreground may be dragged past each limit before it is clamped.
   */
  private val swipeDistanceThreshold: Float by lazy { 8 * context.resources.displayMetrics.density } // 8 dp

  fun setOnSwipeListener(listener: OnSwipeListener?) {
    onSwipeListener = listener
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // In the layout editor a post would not run, so the measured height is set directly.
    if (isInEditMode) {
      getBackgroundView()?.updateLayoutParams { height = measuredHeight }
    } else {
      getBackgroundView()?.let {
        // Posted, so the background height is restored after this measure pass and not during it;
        // only while it is not yet restored, as setting it asks for another measure pass.
        if (it.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) it.post {
          // Set background height
          getBackgroundView()?.updateLayoutParams { height = ViewGroup.LayoutParams.MATCH_PARENT }
        }
      }
    }
  }

  override fun onAttachedToWindow() {
    if (isLayoutInitialized) {
      super.onAttachedToWindow()
      return
    }
    // Only on the first attach, so a row that is detached and reattached keeps the height
    // onMeasure restored.
    getBackgroundView()?.updateLayoutParams { height = 0 }
    isLayoutInitialized = true
    super.onAttachedToWindow()
  }

  override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
    // A third or later child is dropped without error, so the background and foreground are always
    // the first and last of at most two children.
    if (childCount >= 2) {
      return
    }
    super.addView(child, index, params)
  }

  @SuppressLint("ClickableViewAccessibility")
  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // ACTION_DOWN falls to the else branch and returns false; drags arrive here after
    // onInterceptTouchEvent returns true for a MOVE.
    when (event?.action) {
      MotionEvent.ACTION_MOVE -> {
        (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
        // rawX is in screen coordinates, so moving the foreground does not change the measured
        // delta.
        val deltaX = (event as MotionEvent).rawX - downRawX
        val isSwipingLeft = deltaX < 0
        val isSwipingRight = deltaX > 0
        if (isSwipingLeft || isSwipingRight) {
          getForegroundView()?.let { foreground ->
            getBackgroundView()?.let { background ->
              val maxTranslation =
                  background.left - (foreground.right + startTranslation) - swipeDistanceThreshold
              // For a right drag this caps the foreground's final translation at threshold minus
              // foreground.left, e.g. 16 px when foreground.left is 0.
              val minTranslation = swipeDistanceThreshold - (foreground.left + startTranslation)
              // Opening
              isOpening =
                  abs(deltaX) >= background.height.toFloat() / 3 && isSwipingLeft

              // Closing
              isClosing = isSwipingRight
              foreground.translationX = startTranslation + when {
                isSwipingLeft -> max(maxTranslation, deltaX)
                else -> min(minTranslation, deltaX)
              }
              // Called on every move with a nonzero delta, not only when the opened state changes.
              onSwipeListener?.onSwipe()
            }
          }
        }
      }
      MotionEvent.ACTION_UP -> {
        (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(false)
        getForegroundView()?.let { foreground ->
          getBackgroundView()?.let { background ->
            val finalTranslation = when {
              // The last MOVE decides: with enough left travel the foreground rests with its right
              // edge at the background's left edge, otherwise it returns to 0.
              isOpening -> {
                // Translate to the left
                (background.left - foreground.right).toFloat()
              }
              else -> 0f
            }
            // Open
            isOpened = isOpening && !isClosing
            isOpening = false
            isClosing = false
            // Snap the view shut
            foreground.animate()
                .translationX(finalTranslation)
                .setDuration(100)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(null)
                .start()
          }
        }
      }
      // A cancelled gesture returns the foreground to where it was at ACTION_DOWN, whatever the
      // drag did.
      MotionEvent.ACTION_CANCEL -> {
        (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(false)
        // Open
        isOpened = isOpening && !isClosing
        isOpening = false
        isClosing = false
        // Snap the view shut
        getForegroundView()?.let { foreground ->
          foreground.animate()
              .translationX(startTranslation)
              .setDuration(100)
              .setInterpolator(AccelerateDecelerateInterpolator())
              .setListener(null)
              .start()
        }
      }
      else -> return false
    }
    return true
  }

  @SuppressLint("ClickableViewAccessibility")
  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    when (ev?.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        isSwiping = false
        downRawX = (ev as MotionEvent).rawX
        // Lets a drag on an already open row continue from its current offset instead of jumping
        // back to 0.
        startTranslation = getForegroundView()?.translationX ?: 0f
      }
      MotionEvent.ACTION_MOVE -> {
        // swiping right, left
        if (abs((ev as MotionEvent).rawX - downRawX) >= touchSlop) {
          isSwiping = true
          return true
        }
      }
      MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
        if (isSwiping) {
          isSwiping = false
          return true
        }
      }
    }

    return false
  }

  /**
   * The first child is drawn beneath the last, so it acts as the revealed background.
   */
  private fun getBackgroundView() = children.firstOrNull()

  private fun getForegroundView() = children.lastOrNull()

  fun open() {
    val foreground = getForegroundView() ?: return
    val background = getBackgroundView() ?: return
    // A result of zero or less means the foreground does not overlap the background, so there is
    // nothing to reveal.
    val translation = foreground.right - background.left
    if (translation <= 0) return
    isSwiping = false
    foreground.animate()
        .translationX(-translation.toFloat())
        .setDuration(100)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setListener(object : Animator.AnimatorListener {
          override fun onAnimationRepeat(animation: Animator) {
          }

          override fun onAnimationEnd(animation: Animator) {
            // isOpened is set only when the animation finishes, unlike close(), which clears it at
            // once.
            isOpened = true
          }

          override fun onAnimationCancel(animation: Animator) {
          }

          override fun onAnimationStart(animation: Animator) {
          }
        }).start()
  }

  fun close() {
    val foreground = getForegroundView() ?: return
    // Already closed, so no animation is started.
    if (foreground.translationX == 0f) return
    isSwiping = false
    isOpened = false
    foreground.animate()
        .translationX(0f)
        .setDuration(100)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setListener(null)
        .start()
  }

  interface OnSwipeListener {
    fun onSwipe()
  }

}
