/*
 * Shows a text block cut to maxLine lines, with a read-more button that switches the text between
 * its collapsed and expanded state. Callers set the expanded, canExpand, maxLine and listener
 * values first, then call setTextContent. That applies the expanded state and posts setUpView,
 * which reads those values once layout has produced a line count. On a tap, the button chooses its
 * direction by comparing its own label with the see-more string, then notifies the
 * ExpandableTextListener.
 */
package com.melnevex.garvato.custom.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ExpandTextWithButtonViewBinding

class ExpandTextWithButtonView : LinearLayout {
    interface ExpandableTextListener {
        fun onExpandClick()
    }
    lateinit var binding: ExpandTextWithButtonViewBinding
    /**
     * The rename avoids a JVM signature clash between this property's generated setter and
     * setListener below, which takes the same parameter type.
     */
    @set:JvmName("setListenerProperty")
    var listener: ExpandableTextListener? = null
    /**
     * Changed only through setIsExpand; the read-more click goes by the button label and leaves
     * this field unchanged.
     */
    var expanded: Boolean = false
    private var canExpand: Boolean = true
    /**
     * With the default of 4, a text that lays out to 6 lines while collapsed is cut to 4 and shows
     * the read-more button; one of 4 lines hides it.
     */
    private var maxLine: Int = 4
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    /**
     * Inflating with this as the root attaches the children so bind(this) can find them; every
     * setter uses binding, so this must run in each constructor.
     */
    private fun initView() {
        View.inflate(context, R.layout.expand_text_with_button_view, this)
        binding = ExpandTextWithButtonViewBinding.bind(this)

    }


    fun setReadmoreText(mText: String) {
        binding.txtReadMore.text = mText
    }

    fun setIsExpand(isExpand: Boolean) {
        this.expanded = isExpand
    }

    fun setCanExpand(canExpand: Boolean) {
        this.canExpand = canExpand
    }

    fun setMaxLine(maxLine: Int) {
        this.maxLine = maxLine
    }

    fun setListener(listener: ExpandableTextListener) {
        this.listener = listener
    }

    fun setTextColor(@ColorRes colorResource: Int) {
        binding.txtContent.setTextColor(ContextCompat.getColor(context, colorResource))
    }

    fun setTextSelection() {
        binding.txtContent.setTextIsSelectable(true)
    }

    fun setIsEnable(isEnable: Boolean) {
        binding.txtContent.setEnabled(isEnable)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setTextOnClickListener(listener: OnClickListener) {
        // With a double-tap listener set, the detector reports a single tap only after the
        // double-tap timeout passes, so a double tap never triggers the click callback.
        val gestureDetector = GestureDetectorCompat(context, GestureDetector.SimpleOnGestureListener())
        gestureDetector.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                listener.onClick(binding.txtContent)
                return false
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return false
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return false
            }
        })
        // Replaces any earlier touch listener on txtContent and passes every touch event to the
        // detector.
        binding.txtContent.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
    }

    fun setTextContent(mContent: String) {
        binding.txtContent.text = mContent
        // Reads expanded as it stands now, so setIsExpand must be called before this.
        if (expanded) {
            binding.txtContent.expand()
        } else {
            binding.txtContent.collapse()
        }
        // Line count is only known after layout, so the read-more button is set up afterwards
        binding.txtContent.post { setUpView() }
    }

    fun setReadMoreColor(@ColorRes resourceColor: Int) {
        binding.txtReadMore.setTextColor(ContextCompat.getColor(context, resourceColor))
    }

    fun setUpView() {
        // Only the collapsed state enforces maxLine; when expanded, maxLines is left unchanged.
        if (!expanded) binding.txtContent.maxLines = maxLine
        if (binding.txtContent.lineCount > maxLine && !expanded) {
            binding.btnReadMore.visibility = View.VISIBLE
        } else {
            binding.btnReadMore.visibility = View.GONE
        }
        if (canExpand) {
            // Each setUpView call replaces the earlier click handler, so calling setTextContent
            // again does not stack handlers.
            binding.btnReadMore.setOnClickListener {
                // The comparison ignores case; if the label does not match the see-more string
                // (from the layout or setReadmoreText), the first tap collapses instead of
                // expanding.
                if (binding.txtReadMore.text.toString().equals(
                        context.getString(R.string.see_more_description),
                        ignoreCase = true
                    )
                ) {
                    binding.txtContent.expand()
                    binding.txtReadMore.text = context.resources
                        .getString(R.string.close_description)
                } else {
                    binding.txtContent.collapse()
                    binding.txtReadMore.text = context.resources
                        .getString(R.string.see_more_description)
                }
                // Called after either direction with no argument, so the listener cannot tell from
                // the call whether the text opened or closed.
                listener?.onExpandClick()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
