/*
 * Overlays a full-screen image viewer with close and menu buttons, an album title, a position
 * label, and either a play button or a caption. setCaption fills these from an ImageInfo and ends
 * with the caption collapsed to four lines. Tapping the caption expands it into a scrollable block
 * capped by maxCaptionHeight from onLayout, and a tap without dragging collapses it again. The
 * touch coordinates and isReadMoreActive are the state shared between the touch listener, the
 * click listener and the two caption modes.
 */
package com.melnevex.garvato.custom.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutViewPostOverlayBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.setSuffixEllipsize
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.models.data.ImageInfo
import kotlin.Lazy
import kotlin.math.abs

class PostOverlayView : FrameLayout {

    /**
     * Lines shown while collapsed, and the line count above which the caption counts as
     * overflowing.
     */
    private val maxCaptionLines: Int = 4
    private val bindingLazy: Lazy<LayoutViewPostOverlayBinding> = lazy {
        LayoutViewPostOverlayBinding.inflate(LayoutInflater.from(context))
    }
    private val ellipsizeLabelLazy: Lazy<String> = lazy { context.getString(R.string.image_viewer_seemore) }

    /**
     * Height cap for the expanded caption; zero until the first layout pass.
     */
    private var maxCaptionHeight: Int = 0
    private var isReadMoreActive: Boolean = false
    private var isOverflowing: Boolean = false

    // Click detection for TextView
    var touchStartX = 0.0f
    var touchStartY = 0.0f
    /**
     * End coordinates follow the last move event and stay equal to the start for a tap with no
     * movement.
     */
    var touchEndX = 0.0f
    var touchEndY = 0.0f

    private val binding: LayoutViewPostOverlayBinding by bindingLazy
    private val ellipsizeLabel: String by ellipsizeLabelLazy

    var onCloseClick: () -> Unit = {}
    var onPlayVideoClicked: (String) -> Unit = {}
    var onShowMoreMenu: () -> Unit = {}

    constructor(context: Context) : super(context) {
        setupButtonListeners()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setupButtonListeners()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        setupButtonListeners()
    }

    private fun setupButtonListeners() {
        // Reading binding here forces the lazy inflation; the root was inflated without a parent,
        // so it is added by hand.
        addView(binding.root)

        binding.closeButton.setOnClickListener {
            onCloseClick()
        }

        binding.moreMenuButton.setOnClickListener {
            onShowMoreMenu()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Half of this view's bottom coordinate, e.g. b = 1920 gives a 960-pixel cap.
        maxCaptionHeight = b / 2

        super.onLayout(changed, l, t, r, b)
    }

    /**
     * Plain method taking WindowInsetsCompat, so the owner must call it; it moves the top content
     * below the system bars and lifts the caption above the bottom bars, keeping the other padding
     * sides.
     */
    fun onApplyWindowInsets(windowInsets: WindowInsetsCompat) {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        binding.root.setPadding(
            binding.root.paddingLeft,
            insets.top,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )

        binding.captionTextContainer.setPadding(
            binding.captionTextContainer.paddingLeft,
            binding.captionTextContainer.paddingTop,
            binding.captionTextContainer.paddingRight,
            insets.bottom
        )
    }

    private fun setDefaultCaptionTextView(info: ImageInfo) {
        isReadMoreActive = false

        val layoutParams = binding.captionTextView.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        binding.captionTextView.apply {
            this.layoutParams = layoutParams
            maxLines = maxCaptionLines
            // Clearing the movement method stops the collapsed caption from scrolling.
            movementMethod = null
            text = info.caption
        }

        // Line count is known only after layout, so overflow is checked once, just before the next
        // draw.
        OneShotPreDrawListener.add(binding.captionTextView) {
            binding.captionTextView.let {
                // The layout holds every line even though maxLines limits what is shown, so a
                // six-line caption gives lineCount 6 and counts as overflowing.
                isOverflowing = it.lineCount > maxCaptionLines

                if (isOverflowing) {
                    it.setSuffixEllipsize(ellipsizeLabel, maxCaptionLines)

                    // Bold the trailing "see more" label
                    val suffixStart = binding.captionTextView.text.length - ellipsizeLabel.length
                    val captionTextSpannable = SpannableString(binding.captionTextView.text)

                    val seeMoreSpan = StyleSpan(Typeface.BOLD)

                    // Bolds the last label-length characters, e.g. a 120-character text with an
                    // 8-character label is bold from 112 to 120.
                    captionTextSpannable.setSpan(
                        seeMoreSpan,
                        suffixStart,
                        captionTextSpannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    binding.captionTextView.text = captionTextSpannable
                }
            }
        }

        setOnClickListener(info)
    }

    private fun setReadMoreCaptionTextView(info: ImageInfo) {
        isReadMoreActive = true

        val layoutParams = binding.captionTextView.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        binding.captionTextView.apply {
            // Unlimited lines with the height cap and a scrolling movement method let a long
            // caption scroll inside its block.
            maxLines = Int.MAX_VALUE
            this.layoutParams = layoutParams

            maxHeight = maxCaptionHeight
            movementMethod = ScrollingMovementMethod()
            text = info.caption
        }

        setOnClickListener(info)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setOnClickListener(info: ImageInfo) {
        // Records where a gesture starts and ends so the click listener can tell a tap from a
        // drag.
        binding.captionTextView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = event.x
                    touchStartY = event.y
                    touchEndX = event.x
                    touchEndY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    touchEndX = event.x
                    touchEndY = event.y
                }
            }
            // Let the scrollable TextView process the event and trigger its click listener.
            false
        }

        binding.captionTextView.setOnClickListener {
            // A collapsed caption expands on any click, whether or not it overflowed.
            if (!isReadMoreActive) {
                setReadMoreCaptionTextView(info)
            } else {
                val deltaX = abs(touchStartX - touchEndX)
                val deltaY = abs(touchStartY - touchEndY)

                // Collapse only when the touch was a tap rather than a scroll.
                if (deltaX <= 30.0f && deltaY <= 30.0f) {
                    // Example: a 50-pixel vertical drag gives deltaY 50 and keeps the caption
                    // expanded; a tap with no movement gives 0 and collapses it.
                    setDefaultCaptionTextView(info)
                }
            }
        }
    }

    fun setCaption(info: ImageInfo, size: Int) {
        // A post with a video shows only the play button, which hands the URL to
        // onPlayVideoClicked; otherwise only the caption shows.
        if (info.vdoUrl.isNullOrEmpty()) {
            binding.captionTextView.visible()
            binding.playButton.gone()
        } else {
            binding.captionTextView.gone()
            binding.playButton.visible()

            binding.playButton.setOnClickListener {
                info.vdoUrl?.let { onPlayVideoClicked(it) }
            }
        }

        binding.captionTextView.text = info.caption
        binding.albumTitleTextView.text = info.albumTitle
        binding.positionTextView.text =
            context.resources.getString(
                R.string.image_viewer_position_format,
                info.id,
                size
            )

        // Clears any expanded state left from the previous item and reattaches the caption
        // listeners with this info.
        setDefaultCaptionTextView(info)

        // An empty album title removes the view from layout instead of leaving a blank gap.
        binding.albumTitleTextView.visibility = if (info.albumTitle.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    companion object
}
