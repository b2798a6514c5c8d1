package com.melnevex.garvato.extension

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.melnevex.garvato.custom.textview.VerticalImageSpan
import com.melnevex.garvato.flow.live.model.TagsModel
import kotlin.math.ceil

/**
 * Measure Text with pixel (px) unit.
 *
 * @param textSize text size with pixel unit.
 * @param text input to measure.
 * @return width in pixels, rounded up to an Int.
 */
fun measureTextWidth(textSize: Float, text: String): Int {
    val mTextRect = Rect()
    // A new Paint with only textSize set uses the default typeface, so the result can differ from
    // the TextView's own paint.
    val mTextPaint = Paint()

    mTextPaint.textSize = textSize
    mTextPaint.getTextBounds(text, 0, text.length, mTextRect)
    return ceil(mTextRect.width().toDouble())
        .toInt()
}

/**
 * Add image to TextView
 *
 * @param atText The text in the TextView that the image is placed over
 * @param imgSrc The resource identifier of the drawable to be added to TextView
 * @param imgWidth An int dimension that defines the width of the image
 * @param imgHeight An int dimension that defines the height of the image
 * @receiver TextView
 */
fun TextView.addImage(atText: String, @DrawableRes imgSrc: Int, imgWidth: Int, imgHeight: Int) {
    val ssb = SpannableStringBuilder(text)
    val drawable = ContextCompat.getDrawable(context, imgSrc) ?: return
    // Mutated so that changing this drawable does not affect others loaded from the same resource.
    drawable.mutate()
    drawable.setBounds(0, 0, imgWidth, imgHeight)
    // If atText is absent, start is -1, setSpan throws, and the catch leaves the text unchanged.
    val start = text.indexOf(atText)
    try {
        ssb.setSpan(
            VerticalImageSpan(drawable),
            start, start + atText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        setText(ssb, TextView.BufferType.SPANNABLE)
    } catch (indexOfOutBounds: Exception) {

    }
}

fun TextView.autoTextSize() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        setAutoSizeTextTypeWithDefaults(1)
        // Uniform auto-size from 1 to 100 sp in steps of 2.
        setAutoSizeTextTypeUniformWithConfiguration(1, 100, 2, 2)

    } else {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, 1)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 1, 100, 2, 2)
    }

}


/**
 * Extension method to determine whether the text in the TextView is ellipsized
 *
 * @receiver TextView
 * @return A boolean value
 * */
fun TextView.isEllipsized(): Boolean {
    // Before the first layout pass there is no layout, so this reports false even for text that
    // will be ellipsized.
    val layout = this.layout ?: return false // Check if layout is initialized

    for (lineIndex in 0 until layout.lineCount) {
        if (layout.getEllipsisCount(lineIndex) > 0) {
            return true // Text is ellipsized
        }
    }

    return false // Text is not ellipsized
}

/**
 * Set any text to TextView with "marquee" style(moving text).
 *
 * @param text The text to display.
 */
fun TextView.setMovingText(text: String): Boolean = post {
    this.text = text
    // Marquee scrolling only starts while the view is selected.
    isSelected = true
}

/**
 * Set the text of the [TextView] with the specified highlight word and [ClickableSpan].
 *
 * @param fullText The full text to be set in the [TextView].
 * @param highlightText The word that should be highlighted and made clickable.
 * @param clickableSpan The [ClickableSpan] that should be applied to the [highlightText].
 */
fun TextView.setSpannableString(fullText: String, highlightText: String, clickableSpan: ClickableSpan) {
    val spannableString = SpannableString(fullText)
    // Only the first occurrence is highlighted. If highlightText is absent, indexOf gives -1 and
    // setSpan throws.
    val start = fullText.indexOf(highlightText)
    val end = fullText.indexOf(highlightText) + highlightText.length

    spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight hides the background that otherwise appears on the tapped span.
    highlightColor = Color.TRANSPARENT
}

fun TextView.setStrikeText() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}


/**
 * Shortens the text so it ends with suffix; returns early when the text already fits within
 * maxLinesValue lines.
 */
fun AppCompatTextView.setSuffixEllipsize(suffix: String, maxLinesValue: Int) {
    //Immediately return if line count is less or equal to maxLines
    if (lineCount <= maxLinesValue) {
        return
    }
    // Null before the first layout pass, in which case the text is set back unchanged.
    val lineEnd = layout?.getLineEnd(maxLinesValue - 1)
    var newEllipsize = text.toString()
    if (lineEnd != null) {
        val newTextWithoutEllipsize = text.subSequence(0, lineEnd).toString()
        val textViewWidth = measureTextWidth(textSize, newTextWithoutEllipsize)
        val suffixMsg = newTextWithoutEllipsize + suffix
        var textWidth = measureTextWidth(textSize, suffixMsg)
        var trimmedText = newTextWithoutEllipsize + suffix
        // Drop trailing characters until the text plus suffix fits the width of the original lines
        while (textWidth > textViewWidth) {
            trimmedText = trimmedText.substring(0, trimmedText.length - 1)
            val newSuffix = trimmedText + suffix
            textWidth = measureTextWidth(textSize, newSuffix)
        }
        newEllipsize = trimmedText + suffix
    }
    text = newEllipsize
}


/**
 * Show the tags as "#name " entries in the TextView, hiding it when there is nothing to show.
 *
 * @param tagList The tags to display
 * @param limit Index of the last tag to include
 * @receiver TextView
 */
fun TextView.setTags(
    tagList: List<TagsModel>?,
    limit: Int = 0
) {
    if (!tagList.isNullOrEmpty()) {

        val stringBuilder = StringBuilder("")
        var index = 0
        for (item in tagList) {
            if (item.name != "") {
                stringBuilder.append("#")
                stringBuilder.append(item.name)
                stringBuilder.append(" ")
            }
            // limit is an inclusive index: 0 shows the first tag only, and a negative value never
            // matches, so every tag is shown. Tags with an empty name still count toward the
            // limit.
            if (index == limit) {
                break
            }
            index++
        }
        val tags = stringBuilder.toString()


        // Hidden when every tag name was empty.
        if (!TextUtils.isEmpty(tags)) {
            visibility = View.VISIBLE
            text = tags
        } else visibility = View.GONE
    } else visibility = View.GONE

}

/**
 * Sets the text and applies clickable spans to match internal URIs.
 *
 * @param text The input text that may contain internal URIs.
 * @param onClick The action to perform when a URI is clicked.
 * @receiver The TextView to set the text and spans on.
 */

@SuppressLint("ClickableViewAccessibility")
fun TextView.setTextWithInternalUri(text: String, onClick: (String) -> Unit) {
    // SpannableString.valueOf returns this same instance, so spans are stripped from the text
    // currently shown.
    if (this.text is SpannableString) {
        val spannable = SpannableString.valueOf(this.text)
        val spansToRemove = spannable.getSpans(0, spannable.length, Any::class.java)
        for (span in spansToRemove) {
            spannable.removeSpan(span)
        }
    }

    val matchResult = text.findInternalUris().toList()

    if (matchResult.isEmpty()) {
        setText(text)
        return
    }

    val spannableString = SpannableString(text)
    for (item in matchResult) {
        var url = item.value

        val startIndex = item.range.first
        val endIndex: Int
        // A trailing period is treated as sentence punctuation, so it is left out of both the span
        // and the URL. For a match "x.io/a." at 0..6, the span covers 0 until 6 and the URL is
        // "x.io/a".
        if (url.endsWith(".")) {
            endIndex = item.range.last
            url = url.substring(0 until url.lastIndex)
        } else {
            endIndex = item.range.last + 1

        }

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke(url)
            }
        }
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spannableString

    // Clicks are resolved here rather than through a movement method, so this listener must stay
    // set for the spans to respond.
    setOnTouchListener { view, event ->
        when (val eventAction = event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP -> {
                val widget = view as? TextView ?: return@setOnTouchListener false

                val x = event.x
                val y = event.y

                // Find the character offset of the touched position
                var offset = -1
                val line: Int
                x.apply {
                    val layout = widget.layout
                    // Converts the touch point to layout coordinates by removing padding and
                    // adding scroll, so taps on scrolled or padded text hit the right character.
                    val modifiedX = this - widget.totalPaddingLeft + widget.scrollX
                    val modifiedY = y - widget.totalPaddingTop + widget.scrollY
                    line = layout.getLineForVertical(modifiedY.toInt())
                    offset = layout.getOffsetForHorizontal(line, modifiedX)
                }

                // Get the clickable spans at the touched position
                val spans = spannableString.getSpans(offset, offset, ClickableSpan::class.java)

                if (spans.isNotEmpty()) {
                    when (eventAction) {
                        MotionEvent.ACTION_DOWN -> {
                            Selection.setSelection(
                                spannableString,
                                spannableString.getSpanStart(spans[0]),
                                spannableString.getSpanEnd(spans[0])
                            )
                        }
                        MotionEvent.ACTION_UP ->
                            // Call the onClick method of the first clickable span
                            spans[0].onClick(widget)
                    }
                    // Consuming ACTION_DOWN on a span is needed for ACTION_UP to reach this
                    // listener and fire the click.
                    return@setOnTouchListener true
                }
                // A touch outside any span clears the selection left by an earlier ACTION_DOWN.
                Selection.removeSelection(spannableString)

                false
            }
            else -> false
        }
    }
    linksClickable = true
}

/**
 * Sets the text of the [TextView] to the specified [text], with any URIs
 * transformed into clickable links that trigger the given [onClick] when clicked.
 *
 * @param text The text to be set in the [TextView].
 * @param onClick The action to be taken when a link is clicked, with the link
 *                      URI passed as a parameter.
 */
fun TextView.setTextWithUri(text: String, onClick: (String) -> Unit) {
    val findUris = text.findUris().toList()

    if (findUris.isEmpty()) {
        setText(text)
        return
    }

    val spannableString = SpannableString(text)
    for (item in findUris) {
        var url = item.value

        val startIndex = item.range.first
        val endIndex: Int
        // Same trailing-period rule as setTextWithInternalUri: "x.io/a." at 0..6 gives a span 0
        // until 6 and the URL "x.io/a".
        if (url.endsWith(".")) {
            endIndex = item.range.last
            url = url.substring(0 until url.lastIndex)
        } else {
            endIndex = item.range.last + 1

        }

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke(url)
            }
        }
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    this.text = spannableString
    // An existing LinkMovementMethod is kept, and without one the spans do not receive clicks.
    if (this.movementMethod !is LinkMovementMethod) {
        this.movementMethod = LinkMovementMethod.getInstance()
    }
    this.linksClickable = true
}

fun TextView.setSpannableString(
    fullText: String, highlightText: String,
    color: Int? = null, underlineText: Boolean = true,
    onClickAction: ((View) -> Unit)? = null
) {
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(p0: View) {
            onClickAction?.invoke(p0)
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the link color and underline, which the lines below then override.
            super.updateDrawState(ds)
            color?.let { ds.color = it }
            ds.isUnderlineText = underlineText
        }
    }
    this.setSpannableString(fullText, highlightText, clickableSpan)
}
