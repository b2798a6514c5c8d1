/*
 * A collapsible FAQ item with a title and a container of bullet-styled detail lines, which expands
 * or collapses when the root is tapped. Title and detail come from XML attributes (a string
 * resource or a literal string) or from the public setters. Every detail setter clears the
 * container and rebuilds one TextView per line. toggleDetails measures those lines at the current
 * width and animates the root's height by that amount while rotating the arrow. isAnimating makes
 * taps be ignored until the height animation ends.
 */
package com.melnevex.garvato.flow.helpcenter.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.children
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ViewHelperCenterFaqBinding
import com.melnevex.garvato.delegate.viewbinding.ViewGroupViewBindingDelegate
import unnamed.styleDetailTextView

class HelpCenterFaqView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    private val binding by ViewGroupViewBindingDelegate(ViewHelperCenterFaqBinding::class)

    init {
        addView(binding.root)

        attrs?.also {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.HelpCenterFaqView)
            // A resource id takes priority. The default of -1 means the attribute is a literal
            // string or is absent, so getString is used, and a null from it leaves the title
            // empty.
            typedArray.getResourceId(
                R.styleable.HelpCenterFaqView_faqTitle,
                -1
            ).let { value ->
                if (value != -1) setTitle(value)
                else setTitle(typedArray.getString(R.styleable.HelpCenterFaqView_faqTitle))
            }
            typedArray.getResourceId(
                R.styleable.HelpCenterFaqView_faqDetail,
                -1
            ).let { value ->
                if (value != -1) setDetail(value)
                else setDetail(typedArray.getString(R.styleable.HelpCenterFaqView_faqDetail))
            }
            // Recycled only after both attributes are read, since the TypedArray must not be used
            // afterwards.
            typedArray.recycle()
        }

        binding.root.setOnClickListener { toggleDetails() }
    }

    fun setTitle(@StringRes resId: Int) =
        setTitle(context.getString(resId))

    fun setTitle(title: String?) {
        binding.txtFaqItemTitle.text = title
    }

    fun setDetail(@StringRes resId: Int) =
        setDetail(context.getString(resId))

    fun setDetail(detail: String?) {
        // Existing lines are removed first, so repeated calls replace the content rather than
        // append to it.
        binding.layoutFaqItemDetailContainer.removeAllViews()
        // Null or blank text hides the container. Otherwise each newline-separated piece becomes
        // one bullet line, e.g. "a\nb" gives two TextViews, and "a\n\nb" gives three, one of them
        // empty.
        if (detail.isNullOrBlank())
            binding.layoutFaqItemDetailContainer.visibility = View.GONE
        else
            setDetail(detail.split("\n"))
    }

    /**
     * Adding lines does not change visibility, so the container's current visibility decides
     * whether they show until the next toggle.
     */
    fun setDetail(details: List<String>) {
        binding.layoutFaqItemDetailContainer.removeAllViews()
        if (details.isEmpty())
            binding.layoutFaqItemDetailContainer.visibility = View.GONE
        else {
            // Bullet gap of 8dp converted to pixels and truncated, e.g. density 2.75 gives 22px.
            val dp = (context.resources.displayMetrics.density * 8).toInt()
            details.forEach {
                val textView = TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    styleDetailTextView(this)
                }
                SpannableString(it).apply {
                    // The bullet span covers the whole line, from 0 to its length.
                    setSpan(BulletSpan(dp), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }.also { value ->
                    textView.setText(value, TextView.BufferType.SPANNABLE)
                }
                binding.layoutFaqItemDetailContainer.addView(textView)
            }
        }
    }

    private var isAnimating: Boolean = false

    private fun toggleDetails() {
        // Taps are ignored when there are no detail lines or while a height animation is running.
        if (binding.layoutFaqItemDetailContainer.childCount == 0
            || isAnimating
        ) return
        isAnimating = true

        val maxWidth = binding.root.width
        val isHideDetail =
            binding.layoutFaqItemDetailContainer.visibility == View.VISIBLE
        // Width left for the text: root width minus the horizontal paddings of the root and the
        // container, e.g. 1080 - 96 - 32 = 952.
        val maxWidthValue = maxWidth - (binding.root.run {
            paddingLeft + paddingRight
        }) - (binding.layoutFaqItemDetailContainer.run {
            paddingLeft + paddingRight
        })
        // Total height of the detail lines measured at the available width, plus the container's paddings and margins
        val detailHeight = maxWidthValue
            .let {
                // Each line is measured at exactly that width with unbounded height, so wrapped
                // lines count in full. reduce cannot fail on an empty list because the early
                // return guarantees at least one child.
                binding.layoutFaqItemDetailContainer.children.map { child ->
                    child.measure(
                        View.MeasureSpec.makeMeasureSpec(it, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    child.measuredHeight
                }.reduce { acc, i ->
                    acc + i
                }
            } + (binding.layoutFaqItemDetailContainer.run {
            // Margins are added only when the container's layout params are MarginLayoutParams,
            // otherwise they count as 0.
            paddingTop + paddingBottom + ((layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                topMargin
            } ?: 0) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                bottomMargin
            } ?: 0)
        })
        // Animates from the current root height down or up by detailHeight, e.g. collapsed 120
        // plus 300 of detail gives 420 when expanding.
        ValueAnimator
            .ofInt(
                binding.root.height,
                if (isHideDetail) binding.root.height - detailHeight
                else binding.root.height + detailHeight
            )
            .apply {
                duration = 200
                addUpdateListener { updateContainerHeight(it) }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Only the end callback clears the flag that the early return checks.
                        isAnimating = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }.start()
        // The arrow points to -180 degrees when expanded and back to 0 when collapsed, over the
        // same 200 ms as the height.
        binding.imvDetailsToggle.animate()
            .rotation(if (isHideDetail) 0f else -180f)
            .setDuration(200)
            .start()
        // Visibility flips at the start of the animation. During the transition, the height the
        // animator forces on the root decides how much is visible.
        binding.layoutFaqItemDetailContainer.visibility =
            if (isHideDetail) View.GONE else View.VISIBLE
    }

    private fun updateContainerHeight(valueAnimator: ValueAnimator) {
        val updatedAnimationValue = valueAnimator
            .animatedValue as Int
        // Reassigning layoutParams makes the view lay out again at a fixed pixel height, so after
        // the first toggle the root no longer sizes itself to its content.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            height = updatedAnimationValue
        }
    }
}
