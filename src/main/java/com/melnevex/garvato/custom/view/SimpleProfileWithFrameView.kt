/*
 * Shows a profile image with an optional frame layered over it, and keeps auto margin flags, force
 * flags and margin override fields. After each change it posts an ActivityDelayedRunnable built
 * with this view. Attributes supply the starting flags, the images and a bounds mode; when the
 * view does not fit its parent bounds, it is scaled up by 1.43. The flag methods, every frame load
 * result and the end of init call scheduleLayout, while frameLoaded records whether a frame
 * drawable was set.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutSimpleProfileWithFrameBinding
import com.melnevex.garvato.delegate.viewbinding.ViewGroupViewBindingDelegate
import unnamed.ActivityDelayedRunnable

class SimpleProfileWithFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr,
    defStyleRes
) {

    companion object {
        /**
         * Bit flags combined with or: LEFT 1, RIGHT 2, TOP 4, BOTTOM 8, so HORIZONTAL is 3,
         * VERTICAL 12 and ALL 15.
         */
        const val FLAG_AUTO_MARGIN_NONE = 0
        const val FLAG_AUTO_MARGIN_LEFT = 1
        const val FLAG_AUTO_MARGIN_RIGHT = 2
        const val FLAG_AUTO_MARGIN_HORIZONTAL = FLAG_AUTO_MARGIN_LEFT or FLAG_AUTO_MARGIN_RIGHT
        const val FLAG_AUTO_MARGIN_TOP = 4
        const val FLAG_AUTO_MARGIN_BOTTOM = 8
        const val FLAG_AUTO_MARGIN_VERTICAL = FLAG_AUTO_MARGIN_TOP or FLAG_AUTO_MARGIN_BOTTOM
        const val FLAG_AUTO_MARGIN_ALL = FLAG_AUTO_MARGIN_HORIZONTAL or FLAG_AUTO_MARGIN_VERTICAL

        /**
         * Uses the same bit values as the auto margin flags, but is stored separately in
         * forceAutoMarginFlags.
         */
        const val FLAG_FORCE_AUTO_MARGIN_NONE = 0
        const val FLAG_FORCE_AUTO_MARGIN_LEFT = 1
        const val FLAG_FORCE_AUTO_MARGIN_RIGHT = 2
        const val FLAG_FORCE_AUTO_MARGIN_HORIZONTAL = FLAG_FORCE_AUTO_MARGIN_LEFT or FLAG_FORCE_AUTO_MARGIN_RIGHT
        const val FLAG_FORCE_AUTO_MARGIN_TOP = 4
        const val FLAG_FORCE_AUTO_MARGIN_BOTTOM = 8
        const val FLAG_FORCE_AUTO_MARGIN_VERTICAL = FLAG_FORCE_AUTO_MARGIN_TOP or FLAG_FORCE_AUTO_MARGIN_BOTTOM
        const val FLAG_FORCE_AUTO_MARGIN_ALL = FLAG_FORCE_AUTO_MARGIN_HORIZONTAL or FLAG_FORCE_AUTO_MARGIN_VERTICAL
    }

    private val bindingDelegate = ViewGroupViewBindingDelegate(LayoutSimpleProfileWithFrameBinding::class)
    private val binding: LayoutSimpleProfileWithFrameBinding by bindingDelegate

    var fitsParentBounds: Boolean = false
    /**
     * The JVM setter is renamed because its default name would clash with the
     * setAutoMarginFlags(Int) method. Assigning the property directly does not call
     * scheduleLayout; the methods do.
     */
    @set:JvmName("setAutoMarginFlagsProperty")
    var autoMarginFlags: Int = FLAG_AUTO_MARGIN_NONE
    @set:JvmName("setForceAutoMarginFlagsProperty")
    var forceAutoMarginFlags: Int = FLAG_FORCE_AUTO_MARGIN_NONE

    @JvmField
    var marginLeftOverride = -1
    @JvmField
    var marginRightOverride = -1
    @JvmField
    var marginTopOverride = -1
    @JvmField
    var marginBottomOverride = -1

    /**
     * Posts to this view's message queue, so the runnable runs later on the UI thread. Several
     * calls in a row post several runnables.
     */
    fun scheduleLayout() = post(ActivityDelayedRunnable(this, 17))

    /**
     * Adds bits without touching the others: 1 plus 4 gives 5. Adding bits that are already set
     * leaves the value unchanged.
     */
    fun addAutoMarginFlags(flags: Int) {
        this.autoMarginFlags = this.autoMarginFlags or flags
        scheduleLayout()
    }

    fun addForceAutoMarginFlags(flags: Int) {
        this.forceAutoMarginFlags = this.forceAutoMarginFlags or flags
        scheduleLayout()
    }

    /**
     * Clears only the given bits: 5 with 1 removed gives 4. Clearing bits that are not set changes
     * nothing.
     */
    fun removeAutoMarginFlags(flags: Int) {
        this.autoMarginFlags = (this.autoMarginFlags and flags.inv())
        scheduleLayout()
    }

    fun removeForceAutoMarginFlags(flags: Int) {
        this.forceAutoMarginFlags = (this.forceAutoMarginFlags and flags.inv())
        scheduleLayout()
    }

    /**
     * Replaces the whole mask, unlike the add and remove methods.
     */
    fun setAutoMarginFlags(flags: Int) {
        this.autoMarginFlags = flags
        scheduleLayout()
    }

    fun setForceAutoMarginFlags(flags: Int) {
        this.forceAutoMarginFlags = flags
        scheduleLayout()
    }

    @JvmField
    var frameLoaded = false

    /**
     * Null hides the frame and clears frameLoaded at once. Any other value, including an empty
     * string, shows the view and leaves frameLoaded unchanged until the listener hears back from
     * Glide.
     */
    fun setFrameImage(url: String?) {
        if (url == null) {
            this.frameLoaded = false
            binding.imvProfileFrame.visibility = View.INVISIBLE
            scheduleLayout()
        } else {
            binding.imvProfileFrame.visibility = View.VISIBLE
            Glide.with(context)
                .load(url)
                .addListener(object : RequestListener<Drawable> {
                    // Returning false does not consume the event, so Glide still handles the
                    // failure on the target itself.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        frameLoaded = false
                        scheduleLayout()

                        return false
                    }

                    // Returning false lets Glide set the drawable on imvProfileFrame as usual.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        frameLoaded = true
                        scheduleLayout()

                        return false
                    }
                })
                .into(binding.imvProfileFrame)
        }
    }

    /**
     * The same no_user_image drawable is shown while loading and when the load fails.
     */
    fun setProfileImage(url: String?) {
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.no_user_image)
            .error(R.drawable.no_user_image)
            .into(binding.imvProfileImage)
    }

    fun setProfileImage(@DrawableRes resId: Int) {
        Glide.with(context)
            .load(resId)
            .placeholder(R.drawable.no_user_image)
            .error(R.drawable.no_user_image)
            .into(binding.imvProfileImage)
    }

    /**
     * Runs after every property initializer above it, so defaults such as frameLoaded = false are
     * set first and do not overwrite the attribute values read here.
     */
    init {
        addView(this.binding.root)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SimpleProfileWithFrameView,
            defStyleAttr,
            defStyleRes
        )

        // The attribute defaults to true here, unlike the field's false, so a view without it is
        // not scaled.
        this.fitsParentBounds = typedArray.getBoolean(R.styleable.SimpleProfileWithFrameView_fits_parent_bounds, true)
        this.autoMarginFlags = typedArray.getInt(R.styleable.SimpleProfileWithFrameView_auto_margin_flags, 0)
        this.forceAutoMarginFlags = typedArray.getInt(R.styleable.SimpleProfileWithFrameView_force_auto_margin_flags, 0)

        val profileImage = typedArray.getDrawable(R.styleable.SimpleProfileWithFrameView_src)
        if (profileImage != null)
            binding.imvProfileImage.setImageDrawable(profileImage)

        // No Glide request runs for an XML frame, so its presence alone marks the frame as loaded.
        if (typedArray.hasValue(R.styleable.SimpleProfileWithFrameView_frame_src)) {
            this.frameLoaded = true
            val frameImage = typedArray.getDrawable(R.styleable.SimpleProfileWithFrameView_frame_src)
            binding.imvProfileFrame.setImageDrawable(frameImage)
        }

        typedArray.recycle()

        // For example, fits_parent_bounds="false" with no scale attributes makes both scales 1.43.
        // An explicit scale of exactly 1.0 looks the same as the default, so it is replaced too.
        val finalScaleValue = if (!fitsParentBounds) 1.43f else 1.0f

        // An explicitly set scale wins over the default one
        this.scaleX = if (this.scaleX == 1.0f) finalScaleValue else this.scaleX
        this.scaleY = if (this.scaleY == 1.0f) finalScaleValue else this.scaleY

        // Posted rather than run directly, so the runnable sees the flags read from attributes
        // after construction finishes.
        scheduleLayout()
    }

}
