/*
 * Lays out up to four media previews in a fixed grid and hides the cells it does not need. It
 * sizes the first cell by a height percentage of its ConstraintLayout parent. setImagePreview
 * first makes every cell visible and hides the counter, then picks a layout by list size, so a
 * reused view drops the previous layout. Lists longer than four show the first four items plus a
 * "+N" counter. A null or empty list returns at once and leaves the previous images and click
 * listeners in place.
 */
package com.melnevex.garvato.flow.home.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.melnevex.garvato.custom.view.MediaView
import com.melnevex.garvato.databinding.PostTimelineImageGridViewBinding
import com.melnevex.garvato.flow.horobox.model.qa.Media

class PostTimelineImageGridView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val binding: PostTimelineImageGridViewBinding
    private var mediaList: List<Media>? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, then added once by addView so the binding root is the only
        // child.
        binding = PostTimelineImageGridViewBinding.inflate(inflater, this, false)
        addView(binding.root)
    }

    fun setImagePreview(mediaList: List<Media>?, onImageClick: ((String) -> Unit)? = null) {
        if (mediaList.isNullOrEmpty()) return
        this.mediaList = mediaList

        // The reset comes before the branch because an earlier call may have hidden cells or shown
        // the counter.
        binding.image1.visibility = VISIBLE
        binding.image2.visibility = VISIBLE
        binding.image3.visibility = VISIBLE
        binding.image4.visibility = VISIBLE

        binding.imageCountText.text = ""
        binding.imageCountText.visibility = GONE

        // Layout depends on how many images there are; more than four shows a "+N" counter
        when (mediaList.size) {
            // A single image fills the full height and is fit-centered instead of set the usual
            // way.
            1 -> {
                binding.image1.setMediaFitCenter(mediaList[DEFAULT_INDEX])
                binding.image1.setMatchHeightPercent(singleImagePercent)
                binding.image2.visibility = GONE
                binding.image3.visibility = GONE
                binding.image4.visibility = GONE
            }
            2 -> {
                binding.image1.setMedia(mediaList[DEFAULT_INDEX])
                binding.image2.setMedia(mediaList[DEFAULT_INDEX + 1])
                // Every branch sets a height percent on image1 only.
                binding.image1.setMatchHeightPercent(halfImagePercent)
                binding.image3.visibility = GONE
                binding.image4.visibility = GONE
            }
            3 -> {
                binding.image1.setMatchHeightPercent(halfImagePercent)
                binding.image1.setMedia(mediaList[DEFAULT_INDEX])
                binding.image2.setMedia(mediaList[DEFAULT_INDEX + 1])
                binding.image3.setMedia(mediaList[DEFAULT_INDEX + 2])
                binding.image4.visibility = GONE
            }
            4 -> {
                binding.image1.setMatchHeightPercent(gridImagePercent)
                binding.image1.setMedia(mediaList[DEFAULT_INDEX])
                binding.image2.setMedia(mediaList[DEFAULT_INDEX + 1])
                binding.image3.setMedia(mediaList[DEFAULT_INDEX + 2])
                binding.image4.setMedia(mediaList[DEFAULT_INDEX + 3])
            }
            else -> {
                binding.image1.setMatchHeightPercent(gridImagePercent)
                binding.image1.setMedia(mediaList[DEFAULT_INDEX])
                binding.image2.setMedia(mediaList[DEFAULT_INDEX + 1])
                binding.image3.setMedia(mediaList[DEFAULT_INDEX + 2])
                binding.image4.setMedia(mediaList[DEFAULT_INDEX + 3])
                // Seven items, for example, show four images and the text "+3".
                binding.imageCountText.text = "+" + (mediaList.size - 4)
                binding.imageCountText.visibility = VISIBLE
            }
        }

        // Each cell opens the realUrl at a fixed index. Cells past the list size get listeners
        // too, but those cells are GONE and cannot be tapped.
        binding.image1.setOnClickListener {
            onImageClick?.invoke(mediaList[0].realUrl)
        }
        binding.image2.setOnClickListener {
            onImageClick?.invoke(mediaList[1].realUrl)
        }
        binding.image3.setOnClickListener {
            onImageClick?.invoke(mediaList[2].realUrl)
        }
        binding.image4.setOnClickListener() {
            onImageClick?.invoke(mediaList[3].realUrl)
        }
    }

    /**
     * These are declared after the init block and so get their values after it runs. They are read
     * only in setImagePreview, never in init.
     */
    private val singleImagePercent = 1F
    private val halfImagePercent = 0.5F
    /**
     * Used for four or more images. Three images use halfImagePercent like two.
     */
    private val gridImagePercent = 0.6632F

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The safe cast yields null when the parent does not use ConstraintLayout params.
         * Reassigning layoutParams requests a new layout so the percent takes effect.
         */
        fun MediaView.setMatchHeightPercent(matchConstraintPercentHeight: Float) {
            val params = layoutParams as? ConstraintLayout.LayoutParams
            params?.matchConstraintPercentHeight = matchConstraintPercentHeight
            layoutParams = params
        }
    }
}
