/*
 * Lays out media tiles in a mosaic whose shape depends on how many items it gets, showing at most
 * four and putting a "+N" overlay on the fourth when there are more. setMediaUrlList stores the
 * list, clears the container and builds fresh MediaView tiles on every call. A tap reports the
 * stored list and the tapped tile's index to the listener. The container comes from the layout
 * that initViews inflates into this view, so binding is ready once any constructor returns.
 */
package com.melnevex.garvato.custom.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FeedPostImageViewBinding
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.helper.UIHelper

class MediaGridView : ConstraintLayout {

    var listener: MediaGridViewListener? = null
    /**
     * The JVM name keeps this property's generated setter from clashing with the setMediaUrlList
     * function, which takes the same parameter type.
     */
    @set:JvmName("setMediaUrlListProperty")
    var mediaUrlList: ArrayList<Media> = arrayListOf()

    /**
     * Assigned in initViews, which every constructor calls, so it is set before any other method
     * can run.
     */
    lateinit var binding: FeedPostImageViewBinding

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    fun initViews() {
        // Inflates with this view as the parent, so bind finds the children on this view itself.
        View.inflate(context, R.layout.feed_post_image_view, this)
        binding = FeedPostImageViewBinding.bind(this)
    }

    fun setMediaListListener(imageListListener: MediaGridViewListener) {
        this.listener = imageListListener
    }

    fun setMediaUrlList(mediaUrlList: ArrayList<Media>) {
        this.mediaUrlList = mediaUrlList

        // Without this clear, each call would add new tiles after the ones from the previous call;
        // for an empty list the container simply stays empty.
        binding.groupImage.removeAllViews()

        val imageFirst = MediaView(context)
        val imageSecond = MediaView(context)
        val imageThird = MediaView(context)
        val imageForth = MediaView(context)
        // Bottom row shared by the layouts with three or more items. In a vertical LinearLayout
        // parent, a height of 0 with weight 1 gives it one share of the height, and the 2dp top
        // margin makes the gap under the first tile.
        val groupThird = LinearLayout(context)
        val groupThirdLayoutParam = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            0,
            1f
        )
        groupThirdLayoutParam.setMargins(0, UIHelper.dpToPx(2), 0, 0)
        groupThird.layoutParams = groupThirdLayoutParam
        groupThird.orientation = LinearLayout.HORIZONTAL

        // Each lambda reads this.mediaUrlList when tapped, so it reports the list held at click
        // time; only the index is fixed per tile.
        imageFirst.setOnClickListener { listener?.onImageClick(this.mediaUrlList, 0) }
        imageSecond.setOnClickListener { listener?.onImageClick(this.mediaUrlList, 1) }
        imageThird.setOnClickListener { listener?.onImageClick(this.mediaUrlList, 2) }
        imageForth.setOnClickListener { listener?.onImageClick(this.mediaUrlList, 3) }

        when (mediaUrlList.size) {
            0 -> {
            }
            1 -> {
                imageFirst.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    0,
                    1f
                )
                imageFirst.setMedia(mediaUrlList[0])
                binding.groupImage.addView(imageFirst)
            }
            // Two items stack as equal rows, with the second's top margin making a 2dp gap between
            // them.
            2 -> {
                imageFirst.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    0,
                    1f
                )
                val layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    0,
                    1f
                )
                layoutParams.setMargins(0, UIHelper.dpToPx(2), 0, 0)
                imageSecond.layoutParams = layoutParams

                imageFirst.setMedia(mediaUrlList[0])
                imageSecond.setMedia(mediaUrlList[1])
                binding.groupImage.addView(imageFirst)
                binding.groupImage.addView(imageSecond)
            }
            // Three items: the first fills the top half, and the second and third split the bottom
            // row equally, with a 2dp gap from the second's right margin.
            3 -> {
                imageFirst.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    0,
                    1f
                )
                val layoutParams = LinearLayout.LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT,
                    1f
                )
                layoutParams.setMargins(0, 0, UIHelper.dpToPx(2), 0)
                imageSecond.layoutParams = layoutParams
                imageThird.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT,
                    1f
                )

                imageFirst.setMedia(mediaUrlList[0])
                imageSecond.setMedia(mediaUrlList[1])
                imageThird.setMedia(mediaUrlList[2])
                binding.groupImage.addView(imageFirst)
                groupThird.addView(imageSecond)
                groupThird.addView(imageThird)
                binding.groupImage.addView(groupThird)
            }
            // Four items: weight 2 against the row's weight 1 gives the first tile two thirds of
            // the height. For example, ignoring the 2dp margin, 300px splits into 200px on top and
            // 100px for the row, whose three tiles take a third of the width each.
            4 -> {
                imageFirst.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    0,
                    2f
                )
                val imageSecondLayoutParams =
                    LinearLayout.LayoutParams(
                        0,
                        LayoutParams.MATCH_PARENT,
                        1f
                    )
                imageSecondLayoutParams.setMargins(0, 0, UIHelper.dpToPx(2), 0)
                imageSecond.layoutParams = imageSecondLayoutParams
                val imageThirdLayoutParams =
                    LinearLayout.LayoutParams(
                        0,
                        LayoutParams.MATCH_PARENT,
                        1f
                    )
                imageThirdLayoutParams.setMargins(0, 0, UIHelper.dpToPx(2), 0)
                imageThird.layoutParams = imageThirdLayoutParams
                imageForth.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT,
                    1f
                )

                imageFirst.setMedia(mediaUrlList[0])
                imageSecond.setMedia(mediaUrlList[1])
                imageThird.setMedia(mediaUrlList[2])
                imageForth.setMedia(mediaUrlList[3])
                binding.groupImage.addView(imageFirst)
                groupThird.addView(imageSecond)
                groupThird.addView(imageThird)
                groupThird.addView(imageForth)
                binding.groupImage.addView(groupThird)
            }
            else -> {
                imageFirst.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    0,
                    2f
                )
                val imageSecondLayoutParams =
                    LinearLayout.LayoutParams(
                        0,
                        LayoutParams.MATCH_PARENT,
                        1f
                    )
                imageSecondLayoutParams.setMargins(0, 0, UIHelper.dpToPx(2), 0)
                imageSecond.layoutParams = imageSecondLayoutParams
                val imageThirdLayoutParams =
                    LinearLayout.LayoutParams(
                        0,
                        LayoutParams.MATCH_PARENT,
                        1f
                    )
                imageThirdLayoutParams.setMargins(0, 0, UIHelper.dpToPx(2), 0)
                imageThird.layoutParams = imageThirdLayoutParams
                // Fills its RelativeLayout holder, which takes the fourth weighted slot in the row
                // in its place.
                imageForth.layoutParams =
                    LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

                val imageForthHolder = RelativeLayout(context)
                val imageForthTextLayoutParams = LinearLayout.LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT,
                    1f
                )
                imageForthTextLayoutParams.gravity = Gravity.CENTER
                imageForthHolder.layoutParams = imageForthTextLayoutParams
                // Added to the holder after the image, so RelativeLayout draws it on top as a
                // translucent cover.
                val imageForthText = TextView(context)
                imageForthText.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_transparent_80
                    )
                )
                imageForthText.layoutParams =
                    LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                imageForthText.gravity = Gravity.CENTER
                imageForthText.text = "+${mediaUrlList.size - 4}"
                TextViewCompat.setTextAppearance(imageForthText, R.style.BodyText_White_Bold)

                imageFirst.setMedia(mediaUrlList[0])
                imageSecond.setMedia(mediaUrlList[1])
                imageThird.setMedia(mediaUrlList[2])
                imageForth.setMedia(mediaUrlList[3])
                binding.groupImage.addView(imageFirst)
                groupThird.addView(imageSecond)
                groupThird.addView(imageThird)
                imageForthHolder.addView(imageForth)
                imageForthHolder.addView(imageForthText)
                groupThird.addView(imageForthHolder)
                binding.groupImage.addView(groupThird)
            }
        }
    }

    /**
     * The text with its fixed 300 MB suffix is rebuilt on every call, and show only picks the
     * visibility. The suppressed lint check concerns joining a literal into displayed text.
     */
    @SuppressLint("SetTextI18n")
    fun showFileSizeWarning(show: Boolean) {
        binding.txtVideoSizeWarning.text =
            context.getString(R.string.cannot_share_feed_video_file_size_over) + " 300 MB"
        if (show) {
            binding.txtVideoSizeWarning.visibility = View.VISIBLE
        } else {
            binding.txtVideoSizeWarning.visibility = View.GONE
        }
    }

    /**
     * Receives the whole stored list and the tapped tile's index, which runs from 0 to 3.
     */
    interface MediaGridViewListener {
        fun onImageClick(mImageUrlList: ArrayList<Media>, position: Int)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
