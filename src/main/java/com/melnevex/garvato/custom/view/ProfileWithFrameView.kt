/*
 * Shows a user's profile picture, with or without a frame image laid over it. It does this by
 * switching the visibility of three image views from an inflated layout and loading images into
 * them with Glide. setImage and setImageWithoutFrame are the two display modes, and setLiveProfile
 * chooses between them based on which URLs are present. setEventFrame and setTopFanFrame only
 * change the frame view.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutProfileWithFrameBinding

class ProfileWithFrameView : FrameLayout {
    /**
     * Inflated on first access, which each constructor triggers through addView. The root has no
     * parent when inflated, so it takes this FrameLayout's default layout params.
     */
    private val bindingLazy = lazy { LayoutProfileWithFrameBinding.inflate(LayoutInflater.from(context)) }
    private val binding: LayoutProfileWithFrameBinding by bindingLazy

    constructor(context: Context) : super(context) {
        addView(binding.root)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        addView(binding.root)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        addView(binding.root)
    }

    /**
     * Null or empty hides the frame with INVISIBLE rather than GONE, so the frame view keeps its
     * space in the layout.
     */
    fun setEventFrame(imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) {
            binding.profileFrameImageView.visibility = View.INVISIBLE
        } else {
            binding.profileFrameImageView.visibility = View.VISIBLE
            Glide.with(context).load(imageUrl).into(binding.profileFrameImageView)
        }
    }

    /**
     * Shows the framed image and the frame view together, even before any frame URL is loaded.
     */
    fun setImage(url: String?) {
        binding.profileImageViewWithoutFrame.visibility = View.INVISIBLE
        binding.profileImageView.visibility = View.VISIBLE
        binding.profileFrameImageView.visibility = View.VISIBLE
        Glide.with(context).load(url).placeholder(ContextCompat.getDrawable(context, R.drawable.no_user_image))
                .error(ContextCompat.getDrawable(context, R.drawable.no_user_image)).into(binding.profileImageView)
    }

    fun setImageWithoutFrame(imageUrl: String?) {
        binding.profileImageViewWithoutFrame.visibility = View.VISIBLE
        binding.profileImageView.visibility = View.INVISIBLE
        binding.profileFrameImageView.visibility = View.INVISIBLE
        Glide.with(context).load(imageUrl).placeholder(ContextCompat.getDrawable(context, R.drawable.no_user_image))
                .error(ContextCompat.getDrawable(context, R.drawable.no_user_image))
                .into(binding.profileImageViewWithoutFrame)
    }

    /**
     * A null or empty frame URL picks the unframed mode. Otherwise both layers are shown only if
     * the profile URL is non-null; for example, (null, "f") changes nothing and the previous state
     * stays.
     */
    fun setLiveProfile(profileImageUrl: String?, frameImageUrl: String?) {
        if (frameImageUrl.isNullOrEmpty())
            setImageWithoutFrame(profileImageUrl)
        else if (profileImageUrl != null) {
            setImage(profileImageUrl)
            setEventFrame(frameImageUrl)
        }
    }

    /**
     * Ranks 1 to 3 get a bundled frame drawable; any other rank, such as 0 or 4, hides the frame
     * view again right after it was made visible.
     */
    fun setTopFanFrame(rank: Int) {
        binding.profileFrameImageView.visibility = View.VISIBLE

        when (rank) {
            1 -> {
                binding.profileFrameImageView.setImageResource(R.drawable.ic_frame_top_fan_1);
            }
            2 -> {
                binding.profileFrameImageView.setImageResource(R.drawable.ic_frame_top_fan_2)
            }
            3 -> {
                binding.profileFrameImageView.setImageResource(R.drawable.ic_frame_top_fan_3)
            }
            else -> {
                binding.profileFrameImageView.visibility = View.INVISIBLE
            }
        }
    }

}
