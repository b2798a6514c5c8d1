// Stand-in for FrescoImageViewer (com.github.stfalcon:frescoimageviewer), which no registry serves:
// a full-screen dialog paging through the images (loaded with Glide), with the overlay view on top.
package com.stfalcon.frescoimageviewer

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder

class ImageViewer private constructor(builder: Builder<*>) {

    fun interface Formatter<T> {
        fun format(t: T): String?
    }

    fun interface OnImageChangeListener {
        fun onImageChange(position: Int)
    }

    private val dialog: AlertDialog

    init {
        val context = builder.context
        val urls = builder.urls()
        val pager = ViewPager2(context).apply {
            setBackgroundColor(Color.BLACK)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    Glide.with(holder.itemView).load(urls[position]).into(holder.itemView as ImageView)
                }

                override fun getItemCount() = urls.size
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
        dialog = AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).setView(root).create()
    }

    fun show(): ImageViewer { dialog.show(); return this }
    fun dismiss() = dialog.dismiss()

    class Builder<T>(context: Context?, private val images: List<T>) {
        internal val context: Context = context!!
        constructor(context: Context?, images: Array<T>) : this(context, images.toList())

        internal var startPosition = 0
        internal var imageChangeListener: OnImageChangeListener? = null
        internal var overlayView: View? = null
        private var formatter: Formatter<T>? = null

        internal fun urls(): List<String?> = images.map { formatter?.format(it) ?: it?.toString() }

        fun setFormatter(formatter: Formatter<T>) = apply { this.formatter = formatter }
        fun setStartPosition(position: Int) = apply { startPosition = position }
        fun setImageChangeListener(listener: OnImageChangeListener) = apply { imageChangeListener = listener }
        fun setOverlayView(view: View?) = apply { overlayView = view }
        // Ignored in this stub, since images load through Glide; FrescoImageViewer applies this
        // builder to each page's drawee.
        fun setCustomDraweeHierarchyBuilder(builder: GenericDraweeHierarchyBuilder) = this
        // Ignored in this stub, where the fullscreen theme hides the status bar for either value;
        // FrescoImageViewer shows the status bar when false is passed.
        fun hideStatusBar(hide: Boolean) = this
        fun build() = ImageViewer(this)
        fun show() = build().show()
    }
}
