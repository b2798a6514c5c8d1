/*
 * Draws a follow button whose icon, tint, label and background show one boolean state. The state
 * starts from the first FollowButtonView styleable attribute in XML and later comes through
 * followState or setFollowState, both of which redraw. fromIntroSuggest narrows the button and
 * hides the icon while following, but only from the next redraw on, so it should be called before
 * the state is set.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ButtonFollowViewBinding
import com.melnevex.garvato.helper.UIHelper

class FollowButtonView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(
    context,
    attrs,
    defStyleAttr
) {

    // Read once from XML in init and used only for the first redraw; it is not copied into
    // followState, which starts false.
    private var initialFollowState = false
    val binding: ButtonFollowViewBinding
    var fromIntroSuggest = false
    // The state the button shows; setting it redraws the button (the profile screen sets it from
    // the follow status and after a follow or unfollow call, and reads it on a tap).
    @set:JvmName("setFollowStateProperty")
    var followState = false
        set(value) {
            // The setter is named setFollowStateProperty on the JVM because the default name would
            // clash with the setFollowState(Boolean) method; both paths end in that method.
            field = value
            setFollowState(value)
        }

    init {
        // Index 0 is the first attribute of the FollowButtonView styleable, and a missing
        // attribute gives false. The read must happen before recycle returns the TypedArray.
        val attributes = getContext().obtainStyledAttributes(attrs, R.styleable.FollowButtonView, 0, 0)
        initialFollowState = attributes.getBoolean(0, false)
        attributes.recycle()
        View.inflate(context, R.layout.button_follow_view, this)
        binding = ButtonFollowViewBinding.bind(this)
        setFollowState(initialFollowState)
    }

    fun fromIntroSuggest() {
        fromIntroSuggest = true
        binding.linearBgButton.layoutParams = LayoutParams(UIHelper.dpToPx(85), LayoutParams.WRAP_CONTENT)
    }

    fun setFollowState(isFollowing: Boolean) {
        if (isFollowing) {
            val color = ContextCompat.getColor(getContext(), R.color.white)
            binding.imgFollow.setImageResource(R.drawable.ic_done_white_24dp)
            ImageViewCompat.setImageTintList(binding.imgFollow, ColorStateList.valueOf(color))
            binding.progressFollowButton.indeterminateTintList = ColorStateList.valueOf(color)
            binding.txtActionTitle.text = getContext().getString(R.string.following)
            binding.txtActionTitle.setTextColor(color)
            binding.linearBgButton.setBackgroundResource(R.drawable.bg_maincolor_rounded_corners_30dp)
            if (fromIntroSuggest) {
                binding.imgFollow.visibility = View.GONE
            }
        } else {
            val color = ContextCompat.getColor(getContext(), R.color.main_app_color)
            binding.imgFollow.setImageResource(R.drawable.ic_add_white_24dp)
            ImageViewCompat.setImageTintList(binding.imgFollow, ColorStateList.valueOf(color))
            binding.progressFollowButton.indeterminateTintList = ColorStateList.valueOf(color)
            binding.txtActionTitle.text = getContext().getString(R.string.common_follow_button)
            binding.txtActionTitle.setTextColor(color)
            binding.linearBgButton.setBackgroundResource(R.drawable.bg_maincolor_rounded_corners_with_border)
            if (fromIntroSuggest) {
                binding.imgFollow.visibility = View.VISIBLE
            }
        }
    }

    // Takes a View visibility constant, not a boolean. VISIBLE shows the spinner and makes the
    // label group INVISIBLE, which keeps its space so the button does not change size; GONE or
    // INVISIBLE hides the spinner and shows the label again.
    fun setProgressLoading(isShow: Int) {
        binding.progressFollowButton.visibility = isShow
        binding.groupText.visibility = if (isShow == View.VISIBLE) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }
}
