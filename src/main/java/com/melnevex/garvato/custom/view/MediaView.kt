/*
 * Shows a media thumbnail in a frame with a play button overlaid, inflating its layout in every
 * constructor. Callers pass a Media to setMedia or setMediaFitCenter, which load the thumbnail URL
 * through Glide into the image view and set the play button's visibility from the media type;
 * getImageView exposes the image view itself.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FeedMediaViewBinding
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.services.model.enums.MediaType

class MediaView : FrameLayout {
    lateinit var binding: FeedMediaViewBinding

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

    private fun initViews() {
        // Inflates with attachToParent true, so the layout's root is added to this frame here and
        // needs no addView.
        binding = FeedMediaViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        binding.playButton.setImageResource(R.drawable.ic_play_button_white_circle)
        binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    fun getImageView(): AppCompatImageView {
        return binding.image
    }

    fun setMedia(media: Media) {
        // Reset to crop because setMediaFitCenter may have switched this same view to fit-center
        // earlier.
        binding.image.scaleType = ImageView.ScaleType.CENTER_CROP

        // Glide first shows the same image at 0.7 times the target size, cross-fades to the full
        // load, and caches original and transformed data on disk; the placeholder fills the view
        // meanwhile.
        Glide.with(context)
            .load(media.thumbnailUrl)
            .thumbnail(0.7f)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.img_a_duang_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .also {
                it.into(binding.image)
            }

        // Media types other than Image and Video leave the play button as the previous call set
        // it.
        if (media.mediaType == MediaType.Image) {
            binding.playButton.visibility = View.GONE
        } else if (media.mediaType == MediaType.Video) {
            binding.playButton.visibility = View.VISIBLE
        }
    }

    fun setMediaFitCenter(media: Media) {
        // Same load as setMedia, but the image is scaled to fit whole inside the view instead of
        // being cropped.
        binding.image.scaleType = ImageView.ScaleType.FIT_CENTER

        Glide.with(context)
            .load(media.thumbnailUrl)
            .thumbnail(0.7f)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(
                RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.img_a_duang_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .also {
                it.into(binding.image)
            }

        if (media.mediaType == MediaType.Image) {
            binding.playButton.visibility = View.GONE
        } else if (media.mediaType == MediaType.Video) {
            binding.playButton.visibility = View.VISIBLE
        }
    }
}
