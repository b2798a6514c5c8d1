// Stand-in for StfalconImageViewer (com.github.stfalcon-studio), which no registry serves (JitPack
// only): a full-screen dialog paging through the images, loaded by the caller's ImageLoader, with the
// overlay view on top.
package com.stfalcon.imageviewer

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.stfalcon.imageviewer.listeners.OnDismissListener
import com.stfalcon.imageviewer.listeners.OnImageChangeListener
import com.stfalcon.imageviewer.loader.ImageLoader

/**
 * Pages the images in a plain fullscreen dialog, with no zoom, no swipe-to-dismiss and no opening
 * transition, unlike the library's viewer.
 */
class StfalconImageViewer<T> private constructor(private val builder: Builder<T>) {

    /** The dialog that shows the pages; callers reach it as the field "dialog" of this holder. */
    class ImageViewerDialog<T>(builder: Builder<T>) {
        private val dialog: AlertDialog

        init {
            val context = builder.context
            val pager = ViewPager2(context).apply {
                setBackgroundColor(Color.BLACK)
                adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                        object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            scaleType = ImageView.ScaleType.FIT_CENTER
                        }) {}

                    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                        builder.imageLoader.loadImage(holder.itemView as ImageView, builder.images[position])

                    override fun getItemCount() = builder.images.size
                }
                setCurrentItem(builder.startPosition, false)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) { builder.imageChangeListener?.onImageChange(position) }
                })
            }
            val root = FrameLayout(context).apply {
                addView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                builder.overlayView?.let { (it.parent as? ViewGroup)?.removeView(it); addView(it) }
            }
            dialog = AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                .setView(root)
                .setOnDismissListener { builder.dismissListener?.onDismiss() }
                .create()
        }

        fun show() = dialog.show()
        fun dismiss() = dialog.dismiss()
    }

    private val dialog = ImageViewerDialog(builder)

    fun show(): StfalconImageViewer<T> = show(true)

    /**
     * The animate flag is ignored, and the dialog just appears.
     */
    fun show(animate: Boolean): StfalconImageViewer<T> {
        dialog.show()
        return this
    }

    fun dismiss() = dialog.dismiss()

    /**
     * Same as dismiss here, whereas the library's close first animates back to the transition
     * image.
     */
    fun close() = dialog.dismiss()

    class Builder<T>(internal val context: Context, internal val images: List<T>, internal val imageLoader: ImageLoader<T>) {
        internal var startPosition = 0
        internal var imageChangeListener: OnImageChangeListener? = null
        internal var dismissListener: OnDismissListener? = null
        internal var overlayView: View? = null

        fun withStartPosition(position: Int) = apply { startPosition = position }
        fun withTransitionFrom(imageView: ImageView?) = this
        fun withImageChangeListener(listener: OnImageChangeListener) = apply { imageChangeListener = listener }
        fun withDismissListener(listener: OnDismissListener) = apply { dismissListener = listener }
        // The argument has no effect in this stub.
        fun withHiddenStatusBar(hidden: Boolean) = this
        fun withOverlayView(view: View?) = apply { overlayView = view }
        fun build() = StfalconImageViewer(this)
        fun show() = build().show()
    }
}
