/*
 * Lays out up to four image tiles for a post from a list of URLs and reports taps with the whole
 * list and the tile index. Setting the list rebuilds the grid from scratch. One image fills the
 * area and two stack in halves. Three put one image over a row of two, and four or more put one
 * tall image over a row of three. With more than four, only the first four load, and the last tile
 * carries a "+N" overlay for the rest. Images load through Glide, and each tile's click listener
 * reads the listener and the list at tap time.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FeedPostImageViewBinding
import com.melnevex.garvato.helper.UIHelper

class ImageListGridView : LinearLayout {
    var listener: ImageListListener? = null
    lateinit var binding: FeedPostImageViewBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Shared by the tile click listeners; it may be the caller's own list, see the setImageUrlList
     * overloads.
     */
    var mImageUrlList: ArrayList<String> = ArrayList()

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    fun initViews() {
        View.inflate(context, R.layout.feed_post_image_view, this)
        binding = FeedPostImageViewBinding.bind(this)
    }

    /**
     * Loads a half-size thumbnail first, then the full image with a crossfade, centre-cropped to
     * the tile; DiskCacheStrategy.ALL caches both the source and the cropped result on disk.
     */
    fun loadImage(view: ImageView, url: String) {
        Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .thumbnail(0.5f)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(view)
    }

    private fun layoutImages() {
        // Clearing first means each call replaces the old tiles instead of adding to them.
        binding.groupImage.removeAllViews()

        val imageView1 = ImageView(context)
        val imageView2 = ImageView(context)
        val imageView3 = ImageView(context)
        val imageView4 = ImageView(context)
        // Row holding the bottom tiles for three or more images; weight 1 with 0 height gives it a
        // share of groupImage's height, and the 2 dp top margin separates it from the top image.
        val linearVerImage = LinearLayout(context)
        linearVerImage.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f).apply {
            setMargins(0, UIHelper.dpToPx(2), 0, 0)
        }
        linearVerImage.orientation = LinearLayout.HORIZONTAL

        // Each tile reports its own index, 0 to 3; tiles the chosen case does not use are never
        // attached.
        imageView1.setOnClickListener(ImageListGridClickListener(0))
        imageView2.setOnClickListener(ImageListGridClickListener(1))
        imageView3.setOnClickListener(ImageListGridClickListener(2))
        imageView4.setOnClickListener(ImageListGridClickListener(3))

        when (mImageUrlList.size) {
            // An empty list leaves the group empty.
            0 -> {
            }
            1 -> {
                imageView1.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
                loadImage(imageView1, mImageUrlList[0])

                binding.groupImage.addView(imageView1)
            }
            2 -> {
                // Both have weight 1 and height 0, so each takes half the height; the 2 dp top
                // margin on the second leaves a gap between them.
                imageView1.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
                imageView2.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f).apply {
                    setMargins(0, UIHelper.dpToPx(2), 0, 0)
                }

                loadImage(imageView1, mImageUrlList[0])
                loadImage(imageView2, mImageUrlList[1])

                binding.groupImage.addView(imageView1)
                binding.groupImage.addView(imageView2)
            }
            3 -> {
                imageView1.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
                imageView2.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                    setMargins(0, 0, UIHelper.dpToPx(2), 0)
                }
                imageView3.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                loadImage(imageView1, mImageUrlList[0])
                loadImage(imageView2, mImageUrlList[1])
                loadImage(imageView3, mImageUrlList[2])

                binding.groupImage.addView(imageView1)
                linearVerImage.addView(imageView2)
                linearVerImage.addView(imageView3)
                binding.groupImage.addView(linearVerImage)
            }
            4 -> {
                // Weight 2 against the bottom row's weight 1 gives the top image two thirds of the
                // height, for example 300 px split into 200 and 100 before margins.
                imageView1.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0, 2f)
                imageView2.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                    setMargins(0, 0, UIHelper.dpToPx(2), 0)
                }
                imageView3.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                    setMargins(0, 0, UIHelper.dpToPx(2), 0)
                }
                imageView4.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)

                loadImage(imageView1, mImageUrlList[0])
                loadImage(imageView2, mImageUrlList[1])
                loadImage(imageView3, mImageUrlList[2])
                loadImage(imageView4, mImageUrlList[3])

                binding.groupImage.addView(imageView1)
                linearVerImage.addView(imageView2)
                linearVerImage.addView(imageView3)
                linearVerImage.addView(imageView4)
                binding.groupImage.addView(linearVerImage)
            }
            else -> {
                // More than four images: the fourth tile is overlaid with the count of the rest
                imageView1.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0, 2f)
                imageView2.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                    setMargins(0, 0, UIHelper.dpToPx(2), 0)
                }
                imageView3.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                    setMargins(0, 0, UIHelper.dpToPx(2), 0)
                }
                // Fills the relative container so the count text can cover it exactly.
                imageView4.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

                loadImage(imageView1, mImageUrlList[0])
                loadImage(imageView2, mImageUrlList[1])
                loadImage(imageView3, mImageUrlList[2])
                loadImage(imageView4, mImageUrlList[3])
                binding.groupImage.addView(imageView1)

                val verticalLayout = RelativeLayout(context)
                // The fourth slot is a RelativeLayout with weight 1, so it gets the same width as
                // the other two tiles in the row.
                verticalLayout.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f).apply {
                    gravity = Gravity.CENTER
                }
                linearVerImage.addView(imageView2)
                linearVerImage.addView(imageView3)

                val textCount = TextView(context)
                textCount.setBackgroundColor(ContextCompat.getColor(context, R.color.black_transparent_80))
                textCount.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                textCount.gravity = Gravity.CENTER
                // Counts the images not shown: 7 URLs give "+3".
                textCount.text = "+" + (mImageUrlList.size - 4)
                TextViewCompat.setTextAppearance(textCount, R.style.BodyText_White_Bold)

                // The text is added after the image, so it is drawn on top of it.
                verticalLayout.addView(imageView4)
                verticalLayout.addView(textCount)

                linearVerImage.addView(verticalLayout)
                binding.groupImage.addView(linearVerImage)
            }
        }
    }

    fun setImageListListener(imageListListener: ImageListListener) {
        listener = imageListListener
    }

    /**
     * Keeps the passed ArrayList itself, so clicks report that object; Kotlin picks this overload
     * whenever the argument's static type is ArrayList.
     */
    fun setImageUrlList(imageUrlList: ArrayList<String>) {
        mImageUrlList = imageUrlList
        layoutImages()
    }

    /**
     * Copies into the current list instead of replacing it; if the ArrayList overload stored a
     * caller's list earlier, that list is the one cleared and refilled.
     */
    fun setImageUrlList(imageUrlList: List<String>) {
        mImageUrlList.clear()
        mImageUrlList.addAll(imageUrlList)
        layoutImages()
    }

    interface ImageListListener {
        fun onImageClick(mImageUrlList: ArrayList<String>, position: Int)
    }

    /**
     * Inner, so it reads listener and mImageUrlList when tapped; with no listener set, taps do
     * nothing.
     */
    inner class ImageListGridClickListener(private val position: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            listener?.onImageClick(mImageUrlList, position)
        }
    }

}
