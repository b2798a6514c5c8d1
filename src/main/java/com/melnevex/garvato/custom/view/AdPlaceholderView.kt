/*
 * The view is a FrameLayout with two children built in init: loadingView, a shimmer over a grey
 * block, and contentLayout, a column of image, text and button. Each show method makes one of the
 * two visible and makes the view itself visible. hide and hideWithDelay set it GONE again. Before
 * a show changes anything, pending delayed hides are removed from handler and a running fade is
 * cancelled, so a late hide does not undo a newer show. setParentLifecycle ties the shimmer to the
 * screen's pause and resume.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.error
import android.content.res.ColorStateList

/**
 * Stands over a list while it has nothing to show: a shimmering loading block, an error with a
 * retry button, or an empty state (picture, text and an optional button). hide() takes it away.
 */
class AdPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val loadingView: ShimmerFrameLayout = ShimmerFrameLayout(context)

    /**
     * Another name for loadingView; both return the same instance.
     */
    val shimmerViewContainer: ShimmerFrameLayout
        get() = loadingView

    private val contentLayout = LinearLayout(context)
    private val imageView = ImageView(context)
    private val textView = TextView(context)
    private val button = Button(context)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Fraction of the free height placed above contentLayout, applied in onLayout; it starts
     * centred.
     */
    private var verticalBias = 0.5f

    init {
        loadingView.addView(
            View(context).apply { setBackgroundColor(ContextCompat.getColor(context, android.R.color.darker_gray)) },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        addView(loadingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        contentLayout.orientation = LinearLayout.VERTICAL
        contentLayout.gravity = Gravity.CENTER_HORIZONTAL
        textView.gravity = Gravity.CENTER
        contentLayout.addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        contentLayout.addView(textView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        contentLayout.addView(button, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // The gravity only centres the column horizontally; its vertical place comes from
        // translationY in onLayout.
        addView(contentLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))

        // Starts hidden, and nothing shows until a show method is called.
        visibility = View.GONE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The content sits at verticalBias of the free height (0 top, 0.5 middle, 1 bottom).
        val free = (bottom - top) - contentLayout.measuredHeight
        // Example: height 1000, content 200 and bias 0.5 give 800 free and a shift of 400; bias 1
        // gives a shift of 800.
        contentLayout.translationY = free * verticalBias
    }

    fun setVerticalBias(bias: Float) {
        verticalBias = bias
        // requestLayout runs onLayout again, which applies the new bias.
        requestLayout()
    }

    fun setPlaceholderBackgroundColor(@ColorRes colorId: Int) {
        setBackgroundColor(ContextCompat.getColor(context, colorId))
    }

    /**
     * Loading stops shimmering while the screen is paused and goes on when it resumes.
     */
    fun setParentLifecycle(lifecycle: Lifecycle) {
        // An observer added to a lifecycle that is already resumed also gets onResume, which
        // starts the shimmer if loading is showing.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (loadingView.visibility == View.VISIBLE) loadingView.startShimmer()
            }

            override fun onPause(owner: LifecycleOwner) {
                loadingView.stopShimmer()
            }
        })
    }

    fun showLoadingPlaceholder(@ColorRes backgroundColorId: Int? = null) {
        backgroundColorId?.let { setPlaceholderBackgroundColor(it) }
        // Cancels a pending delayed hide and a running fade, and resets an alpha that a fade may
        // have left below 1.
        handler.removeCallbacksAndMessages(null)
        animate().cancel()
        alpha = 1f
        contentLayout.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
        loadingView.startShimmer()
        visibility = View.VISIBLE
    }

    /**
     * The error's message (or the generic one) with a retry button that calls [listener]; without a
     * listener there is no button.
     */
    fun showErrorPlaceholder(error: Throwable?, listener: OnClickListener?) {
        // A null error, or one whose message is null or blank, falls back to the generic string.
        val message = error?.error()?.message?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.something_went_wrong)
        showContent(R.drawable.ic_avatar_sad, message, context.getString(R.string.try_again), listener)
    }

    fun showEmptyPlaceholder(
        @DrawableRes imageId: Int,
        @StringRes textId: Int,
        buttonText: String? = null,
        listener: OnClickListener? = null
    ) {
        showContent(imageId, context.getString(textId), buttonText, listener)
    }

    fun showEmptyTextPlaceholder(@StringRes textId: Int = R.string.no_data) {
        showContent(null, context.getString(textId), null, null)
    }

    /** Shows an error as its code and message, with a retry button for [listener]. */
    fun setErrorContent(errorCode: Any?, errorMessage: String?, index: Int, listener: OnClickListener?) {
        val message = errorMessage?.takeIf { it.isNotBlank() } ?: context.getString(R.string.something_went_wrong)
        // Example: message "Timeout" with code 7 shows "Timeout (7)"; a null code shows just the
        // message.
        showContent(R.drawable.ic_avatar_sad, if (errorCode != null) "$message ($errorCode)" else message,
            context.getString(R.string.try_again), listener)
    }

    fun initErrorState() {
        // With no error and no listener, this shows the generic message and no button.
        showErrorPlaceholder(null, null)
    }

    fun setPlaceHolderDrawablePosition(@DrawableRes drawableId: Int, @ColorRes drawableColor: Int) {
        imageView.setImageResource(drawableId)
        // This tint stays until showContent clears it.
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, drawableColor)))
        imageView.visibility = View.VISIBLE
        showContentLayout()
    }

    fun setPlaceHolderTextData(text: String, @ColorRes textColor: Int, textSize: Int) {
        textView.text = text
        textView.setTextColor(ContextCompat.getColor(context, textColor))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        // An empty text hides the text view; the image and the button keep their last state.
        textView.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        showContentLayout()
    }

    /** Stops the loading animation, for a list that shows its own rows under this view. */
    fun onDetachLayout() {
        // Leaves the view itself visible, with both of its children hidden.
        handler.removeCallbacksAndMessages(null)
        loadingView.stopShimmer()
        loadingView.visibility = View.GONE
        contentLayout.visibility = View.GONE
    }

    /**
     * [fade] fades the view out instead of hiding it at once.
     */
    fun hide(fade: Boolean = false) {
        handler.removeCallbacksAndMessages(null)
        loadingView.stopShimmer()
        // A view that is not visible skips the fade and is set GONE at once.
        if (fade && visibility == View.VISIBLE) {
            animate().alpha(0f).withEndAction {
                visibility = View.GONE
                // Restores full opacity so the next show is not left transparent.
                alpha = 1f
            }.start()
        } else {
            visibility = View.GONE
        }
    }

    fun hideWithDelay(delayMillis: Long) {
        handler.removeCallbacksAndMessages(null)
        // Replaces any earlier pending hide; a show call made before the delay ends cancels it.
        handler.postDelayed({ hide() }, delayMillis)
    }

    private fun showContent(@DrawableRes imageId: Int?, text: String, buttonText: String?, listener: OnClickListener?) {
        if (imageId != null) {
            imageView.setImageResource(imageId)
            // Clears any tint set by setPlaceHolderDrawablePosition, so drawables shown here keep
            // their own colours.
            ImageViewCompat.setImageTintList(imageView, null)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
        textView.text = text
        textView.visibility = View.VISIBLE
        if (listener != null) {
            // Without a listener the button hides, whatever buttonText says.
            button.text = buttonText
            button.setOnClickListener(listener)
            button.visibility = View.VISIBLE
        } else {
            button.visibility = View.GONE
        }
        showContentLayout()
    }

    private fun showContentLayout() {
        handler.removeCallbacksAndMessages(null)
        animate().cancel()
        alpha = 1f
        loadingView.stopShimmer()
        loadingView.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE
        visibility = View.VISIBLE
    }
}
