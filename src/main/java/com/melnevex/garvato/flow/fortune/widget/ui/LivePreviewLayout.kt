/*
 * Lets the user drag a LivePreview child around this frame and, on release, snaps it into one of
 * four corners: 1 is top-left, 2 top-right, 3 bottom-left and 4 bottom-right. enableDrag must run
 * first to find the preview and read its starting corner; until then the preview field is null and
 * presses are never treated as on the preview. onInterceptTouchEvent records the press and takes
 * over the gesture once movement passes the slop. onTouchEvent then follows the finger and, on
 * release, picks a corner from fling speed or position. setZone moves the preview there and tells
 * the listener when the animation ends.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.doOnLayout
import kotlin.math.abs

class LivePreviewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Receives the target corner of an animated setZone once its animation ends; moves without
     * animation do not call it.
     */
    interface OnZoneChangeListener {
        fun onZoneChange(zone: Int)
    }

    /**
     * The first LivePreview child, looked up by enableDrag. It stays null until then, which keeps
     * every press outside the preview.
     */
    private var preview: LivePreview? = null
    private var previewContent: View? = null
    /**
     * Guards the one-time corner detection in enableDrag; later calls only turn interception back
     * on.
     */
    private var initialized = false
    private var zoneListener: OnZoneChangeListener? = null

    /**
     * Set at the press in onInterceptTouchEvent; together with touchUpTime it gives the gesture
     * duration used for fling speed.
     */
    private var touchDownTime = 0L
    private var touchUpTime = 0L
    /**
     * True only when the current press began inside the preview's translated bounds; only then
     * does moving drag it.
     */
    private var touchOnPreview = false
    /**
     * Becomes true once the finger has moved at least touchSlop on either axis; ACTION_MOVE
     * returns it from onInterceptTouchEvent to take the gesture.
     */
    private var dragging = false
    /**
     * The current corner, or -1 before enableDrag has measured it. The release logic treats -1
     * like corner 4, because -1 is in neither the top row nor the left column.
     */
    private var zone = -1
    /**
     * Screen coordinates of the press; drag deltas are measured from them.
     */
    private var touchDownRawX = 0F
    private var touchDownRawY = 0F
    /**
     * Preview translation at the press. The drag adds the total finger delta to these rather than
     * to the live translation, so offsets do not pile up across move events.
     */
    private var previewStartX = 0F
    private var previewStartY = 0F

    /**
     * Half the platform's scaled touch slop, so a drag is recognised sooner than the system
     * default; a slop of 16 px gives 8.
     */
    private val touchSlop by lazy {
        (ViewConfiguration.get(context).scaledTouchSlop * 0.5F).toInt()
    }

    /**
     * Sets the disallow-intercept flag at construction; enableDrag passes false to clear it.
     */
    init {
        requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Moves the preview by the finger's total displacement since the press and updates dragging. A
     * press that began outside the preview moves nothing and leaves dragging false.
     */
    private fun dragPreview(event: MotionEvent) {
        if (!touchOnPreview) {
            dragging = false
            return
        }

        val rawX = event.rawX
        val rawY = event.rawY
        val dx = rawX - touchDownRawX
        val dy = rawY - touchDownRawY

        preview?.translationX = previewStartX + dx
        preview?.translationY = previewStartY + dy
        // Example: with touchSlop 8, a move of dx = 5, dy = -9 counts as a drag because |dy|
        // reaches 8.
        dragging = abs(dx) >= touchSlop || abs(dy) >= touchSlop
    }

    /**
     * Can be called more than once: the lookup and the corner detection run only once, but
     * interception is re-enabled on every call.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun enableDrag() {
        if (preview == null) {
            preview = children.filterIsInstance(LivePreview::class.java).firstOrNull()
        }
        if (preview == null) {
            Log.d(TAG, "Cannot find live preview")
            return
        }

        requestDisallowInterceptTouchEvent(false)

        if (initialized) return

        // The corner comes from the preview's centre measured against the layout's midlines; if a
        // layout is pending, the same test runs after the next layout. Example: in a 1080×1920
        // layout, a preview at x 40, width 300, y 1500, height 400 has its centre at (190, 1700),
        // left of 540 and below 960, so zone 3.
        if (ViewCompat.isLaidOut(this) && isLayoutRequested.not()) {
            val layoutHalfWidth = width / 2F
            val layoutHalfHeight = height / 2F
            val previewX = (preview?.x ?: 0F) + (preview?.width ?: 0) / 2
            val previewY = (preview?.y ?: 0F) + (preview?.height ?: 0) / 2
            zone = when {
                previewX < layoutHalfWidth && previewY < layoutHalfHeight -> 1
                previewX >= layoutHalfWidth && previewY < layoutHalfHeight -> 2
                previewX < layoutHalfWidth && previewY >= layoutHalfHeight -> 3
                previewX >= layoutHalfWidth && previewY >= layoutHalfHeight -> 4
                else -> -1
            }
        } else {
            doOnLayout {
                val layoutHalfWidth = width / 2F
                val layoutHalfHeight = height / 2F
                val previewX = (preview?.x ?: 0F) + (preview?.width ?: 0) / 2
                val previewY = (preview?.y ?: 0F) + (preview?.height ?: 0) / 2
                zone = when {
                    previewX < layoutHalfWidth && previewY < layoutHalfHeight -> 1
                    previewX >= layoutHalfWidth && previewY < layoutHalfHeight -> 2
                    previewX < layoutHalfWidth && previewY >= layoutHalfHeight -> 3
                    previewX >= layoutHalfWidth && previewY >= layoutHalfHeight -> 4
                    else -> -1
                }
            }
        }

        previewContent = preview?.children?.firstOrNull()
        // Set even when detection is deferred, so a second call before layout does not register
        // another doOnLayout.
        initialized = true
    }

    /**
     * Sees every gesture before the children do. Returning true from ACTION_MOVE once the slop is
     * passed sends the rest of the gesture to onTouchEvent and cancels it for the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return false

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                dragging = false
                previewStartX = preview?.translationX ?: 0F
                previewStartY = preview?.translationY ?: 0F
                touchDownRawX = ev.rawX
                touchDownRawY = ev.rawY

                // The bounds include the current translation, so the hit test follows where the
                // preview is drawn. With no preview the range is -1 to -1, which no in-view touch
                // hits.
                val previewLeft = preview?.let { it.translationX + it.left } ?: -1F
                val previewRight = preview?.let { it.translationX + it.right } ?: -1F
                val previewTop = preview?.let { it.translationY + it.top } ?: -1F
                val previewBottom = preview?.let { it.translationY + it.bottom } ?: -1F
                // A press on the preview also stops ancestors from intercepting, so they cannot
                // claim the drag.
                touchOnPreview = ev.x in previewLeft..previewRight &&
                        ev.y in previewTop..previewBottom

                (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(touchOnPreview)
            }

            MotionEvent.ACTION_MOVE -> {
                dragPreview(ev)
                return dragging
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> return dragging
        }

        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false

        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                dragPreview(event)
                return true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                touchUpTime = System.currentTimeMillis()

                val rawX = event.rawX
                val rawY = event.rawY
                val dx = rawX - touchDownRawX
                val dy = rawY - touchDownRawY
                // Speed is the finger displacement, scaled by display density, per second of the
                // whole press. Example: dx = -600 px at density 2.5 over 0.12 s gives -12500, past
                // the -10000 threshold. A zero duration gives infinite speed, or NaN when dx is
                // also zero; NaN fails every comparison, so the release position decides.
                val duration = (touchUpTime - touchDownTime).toDouble() / 1000
                val density = context.resources.displayMetrics.density
                val distancePerSecondX = (dx * density) / duration
                val distancePerSecondY = (dy * density) / duration

                Log.d(TAG, "velocityX = $distancePerSecondX, velocityY = $distancePerSecondY")

                val layoutHalfWidth = width.toFloat() / 2F
                val layoutHalfHeight = height.toFloat() / 2F
                // The row and column the preview held before release, where 1 means the top row or
                // the left column.
                val prevZoneVertical = if (zone == 1 || zone == 2) 1 else 2
                val prevZoneHorizontal = if (zone == 1 || zone == 3) 1 else 2

                // A fast fling decides the column/row; otherwise the release position does
                val shouldMoveVertical =
                    if ((distancePerSecondX <= -10000 && prevZoneHorizontal == 2) ||
                        (!(distancePerSecondX >= 10000 && prevZoneHorizontal == 1) &&
                                event.x <= layoutHalfWidth)
                    ) 1 else 2
                // Rows follow the same rule. A fast upward fling from the bottom row picks the top
                // row, and a fast downward fling from the top row picks the bottom row. Otherwise
                // a release above the midline picks the top row; a fling toward the row already
                // held has no special effect.
                val shouldMoveHorizontal =
                    if ((distancePerSecondY <= -10000 && prevZoneVertical == 2) ||
                        (!(distancePerSecondY >= 10000 && prevZoneVertical == 1) &&
                                event.y <= layoutHalfHeight)
                    ) 1 else 2
                // Example: a release right of and above the midlines with no fling gives row 1 and
                // column 2, so zone 2.
                val newZone = when {
                    shouldMoveHorizontal == 1 && shouldMoveVertical == 1 -> 1
                    shouldMoveHorizontal == 1 && shouldMoveVertical == 2 -> 2
                    shouldMoveHorizontal == 2 && shouldMoveVertical == 1 -> 3
                    else -> 4
                }

                // Animated, so the listener learns the new corner only when the preview arrives.
                // Afterwards dragging is cleared and ancestors may intercept again.
                setZone(newZone, true)
                dragging = false
                (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(false)

                return true
            }
        }

        return false
    }

    fun setOnZoneChangeListener(listener: OnZoneChangeListener?) {
        this.zoneListener = listener
    }

    /**
     * Moves the preview so its outer edges sit on the padding-plus-margin inset of the chosen
     * corner. The difference between the target and the current x/y is added to the translation,
     * which keeps the preview's layout position. Before layout, it waits for the next layout
     * change and runs the same computation once.
     */
    fun setZone(zone: Int, animate: Boolean = false) {
        if (ViewCompat.isLaidOut(this) && isLayoutRequested.not()) {
            val preview = this.preview ?: return
            val targetZone = zone
            val startX = preview.x
            val startY = preview.y
            val left = paddingLeft + ((preview.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0)
            val top = paddingTop + ((preview.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
            val right =
                width - (paddingRight + ((preview.layoutParams as? MarginLayoutParams)?.rightMargin
                ?: 0))
            val bottom =
                height - (paddingBottom + ((preview.layoutParams as? MarginLayoutParams)?.bottomMargin
                ?: 0))
            // Example: width 1080, no right padding, right margin 24 and preview width 300 give x
            // = 1056 − 300 = 756 for zone 2. A zone outside 1 to 4 targets (0, 0).
            val x = when (targetZone) {
                1 -> left
                2 -> right - preview.width
                3 -> left
                4 -> right - preview.width
                else -> 0
            }
            val y = when (targetZone) {
                1 -> top
                2 -> top
                3 -> bottom - preview.height
                4 -> bottom - preview.height
                else -> 0
            }

            val diffX = x - startX
            val diffY = y - startY

            // Without animation the position and the zone field change. The listener is not
            // notified.
            if (animate.not()) {
                preview.translationX = preview.translationX + diffX
                preview.translationY = preview.translationY + diffY
                this.zone = targetZone
            } else {
                // translationXBy adds to the translation the view has when the animation starts,
                // so the difference measured from the current x lands on the target.
                preview.animate()
                    .setDuration(250L)
                    .translationXBy(diffX)
                    .translationYBy(diffY)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            zoneListener?.onZoneChange(targetZone)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    .start()
                // The field changes as the animation starts, while the listener waits for it to
                // end.
                this.zone = targetZone
            }
        } else {
            // This listener removes itself on the first layout change. Inside it, zone is the
            // setZone parameter, not the field, so the requested corner is used.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val preview = this@LivePreviewLayout.preview ?: return
                    val targetZone = zone
                    val startX = preview.x
                    val startY = preview.y
                    val left =
                        paddingLeft + ((preview.layoutParams as? MarginLayoutParams)?.leftMargin
                        ?: 0)
                    val top =
                        paddingTop + ((preview.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
                    val right =
                        width - (paddingRight + ((preview.layoutParams as? MarginLayoutParams)?.rightMargin
                        ?: 0))
                    val bottom =
                        height - (paddingBottom + ((preview.layoutParams as? MarginLayoutParams)?.bottomMargin
                        ?: 0))
                    val x = when (targetZone) {
                        1 -> left
                        2 -> right - preview.width
                        3 -> left
                        4 -> right - preview.width
                        else -> 0
                    }
                    val y = when (targetZone) {
                        1 -> top
                        2 -> top
                        3 -> bottom - preview.height
                        4 -> bottom - preview.height
                        else -> 0
                    }

                    val diffX = x - startX
                    val diffY = y - startY

                    if (animate.not()) {
                        preview.translationX = preview.translationX + diffX
                        preview.translationY = preview.translationY + diffY
                        this@LivePreviewLayout.zone = targetZone
                    } else {
                        preview.animate()
                            .setDuration(250L)
                            .translationXBy(diffX)
                            .translationYBy(diffY)
                            .setListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    zoneListener?.onZoneChange(targetZone)
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }
                            })
                            .start()
                        this@LivePreviewLayout.zone = targetZone
                    }
                }
            })
        }
    }

    companion object {
        private const val TAG = "LivePreviewLayout"
    }
}
