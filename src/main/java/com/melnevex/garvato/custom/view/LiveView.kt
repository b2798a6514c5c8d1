/*
 * Renders a feed card for a live broadcast or its replay: a cover image, a type icon with label, a
 * play button, an optional close button and a pair of views swapped when a replay is removed.
 * Callers fill it through setEmbed, setLive or setLivePlayback, and each of these ends by calling
 * updateCloseButton, so showCloseButton and the listener should be set before those calls.
 * clearView puts the card back into a loading state.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FeedLiveViewBinding
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.data.CreatePostEmbedUiData
import com.melnevex.garvato.models.data.ReadEmbedData
import com.melnevex.garvato.services.model.enums.LiveStatus

class LiveView : FrameLayout {

    /**
     * Inflated without a parent on first access, which is the addView call in each constructor;
     * that call then attaches the root to this FrameLayout.
     */
    private val binding: FeedLiveViewBinding by lazy {
        FeedLiveViewBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Read only inside updateCloseButton, so a change shows or hides the button only at the next
     * call to it or to a setter that ends with it.
     */
    var showCloseButton = false
    var listener: LiveViewListener? = null
        private set

    interface LiveViewListener {
        fun onCloseClick()
    }

    constructor(context: Context) : super(context) {
        addView(binding.root)
        setDefaultImages()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        addView(binding.root)
        setDefaultImages()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        addView(binding.root)
        setDefaultImages()
    }

    /**
     * Gives the cover and play button their fallback images before any data arrives; center-crop
     * makes the placeholder fill the frame.
     */
    fun setDefaultImages() {
        binding.playButton.setImageResource(R.drawable.ic_play_button_white_circle)
        binding.image.setImageResource(R.drawable.img_live_no_cover)
        binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Shows an embed as a replay: the label is always the playback text, and the cover falls back
     * to the no-cover image.
     */
    fun setEmbed(data: ReadEmbedData) {
        ImageLoaderHelper.load(
            context,
            binding.image,
            data.mediaUrl,
            R.drawable.img_live_no_cover
        )
        ImageLoaderHelper.load(context, binding.imgLiveType, R.drawable.ic_live_white)
        binding.txtLiveType.text = context.getString(R.string.live_playback)
        updateCloseButton()
    }

    /**
     * Visibility follows showCloseButton at the time of the call. The click handler installed here
     * replaces any lambda given to onCloseClick, so onCloseClick must come after this method, and
     * after the setters that call it, for its lambda to stay in place.
     */
    fun updateCloseButton() {
        if (showCloseButton) {
            binding.btnClose.visibility = VISIBLE
        } else {
            binding.btnClose.visibility = GONE
        }
        binding.btnClose.setOnClickListener {
            listener?.onCloseClick()
        }
    }

    /**
     * Resets to a loading state: loading label, close button hidden, video view shown;
     * showCloseButton and the listener are left as they are.
     */
    fun clearView() {
        binding.playButton.setImageResource(R.drawable.ic_play_button_white_circle)
        binding.image.setImageResource(R.drawable.img_live_no_cover)
        binding.txtLiveType.text = context.getString(R.string.loading)
        Glide.with(context).load(R.drawable.ic_live_white).into(binding.imgLiveType)
        binding.btnClose.visibility = GONE
        binding.videoView.visibility = VISIBLE
        binding.removeVideoView.visibility = GONE
    }

    /**
     * Replaces the close button's click handler; a later updateCloseButton call puts the
     * listener-based handler back.
     */
    fun onCloseClick(closeClick: () -> Unit) {
        binding.btnClose.setOnClickListener {
            closeClick.invoke()
        }
    }

    fun setEmbed(createPostEmbedUiData: CreatePostEmbedUiData) {
        ImageLoaderHelper.load(
            context,
            binding.image,
            createPostEmbedUiData.mediaUrl,
            R.drawable.img_live_no_cover
        )
        ImageLoaderHelper.load(context, binding.imgLiveType, R.drawable.ic_live_white)
        binding.txtLiveType.text = context.getString(R.string.live_playback)
        updateCloseButton()
    }

    fun setListener(listener: LiveViewListener) {
        this.listener = listener
    }

    /**
     * First always shows the video view and hides the removed-replay view. With a null model only
     * the close button is updated, and the cover, icon and label keep their earlier content.
     */
    fun setLive(liveModel: LiveModel?) {
        binding.videoView.visibility = View.VISIBLE
        binding.removeVideoView.visibility = View.GONE
        liveModel?.let {
            Glide.with(context)
                .load(liveModel.coverImageUrl)
                .apply(RequestOptions()
                    .placeholder(R.drawable.img_live_no_cover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(binding.image)

            // Status is compared with the raw value of each LiveStatus entry; any other value
            // leaves the icon and label from the previous binding.
            when (it.status) {
                LiveStatus.Recorded.value -> {
                    Glide.with(context).load(R.drawable.ic_live_white)
                        .into(binding.imgLiveType)
                    binding.txtLiveType.text = context.getString(R.string.live_playback)
                }
                LiveStatus.Live.value -> {
                    Glide.with(context).load(R.drawable.ic_go_live).into(binding.imgLiveType)
                    binding.txtLiveType.text = context.getString(R.string.is_live)
                }
                LiveStatus.End.value -> {
                    Glide.with(context).load(R.drawable.ic_go_live).into(binding.imgLiveType)
                    binding.txtLiveType.text = context.getString(R.string.live_is_over)
                }
            }
        }
        updateCloseButton()
    }

    /**
     * Unlike setLive, this does not reset the video and removed-replay views, so an earlier
     * setReplayWasRemove(true) stays in effect. A null model leaves the cover and label unchanged.
     */
    fun setLivePlayback(liveReplayModel: LiveReplayModel?) {
        liveReplayModel?.let {
            Glide.with(context)
                .load(it.coverUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.img_live_no_cover)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(binding.image)
            Glide.with(context).load(R.drawable.ic_live_white)
                .into(binding.imgLiveType)
            binding.txtLiveType.text = context.getString(R.string.live_playback)
        }
        updateCloseButton()
    }

    /**
     * Exactly one of the two views is visible after each call.
     */
    fun setReplayWasRemove(isRemove: Boolean) {
        if (isRemove) {
            binding.videoView.visibility = View.GONE
            binding.removeVideoView.visibility = View.VISIBLE
        } else {
            binding.videoView.visibility = View.VISIBLE
            binding.removeVideoView.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
