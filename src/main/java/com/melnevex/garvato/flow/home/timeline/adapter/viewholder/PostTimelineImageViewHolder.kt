/*
 * Binds an image post into four fixed image slots. It shows as many slots as there are media, up
 * to four, and adds a "+N" count when more exist. The first slot's height is set as a percentage
 * of the constraint space, chosen by the media count. Click listeners for the slots are attached
 * once in init and shared through onClick. onClick maps the tapped slot to a media index for the
 * listener, while the see-more layout reports a plain item click.
 */
package com.melnevex.garvato.flow.home.timeline.adapter.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.MediaView
import com.melnevex.garvato.databinding.ItemPostTimelineImageTypeBinding
import com.melnevex.garvato.flow.home.listener.TimelineActionListener
import com.melnevex.garvato.flow.home.model.PostStatus
import com.melnevex.garvato.models.data.PostImage
import io.reactivex.disposables.CompositeDisposable

class PostTimelineImageViewHolder(
    private val binding: ItemPostTimelineImageTypeBinding,
    actionListener: TimelineActionListener?,
    disposable: CompositeDisposable
) : BaseTimelineViewHolder(binding.root, disposable, actionListener), View.OnClickListener {

    /**
     * Used only when there is exactly one image, so the single slot takes the full constrained
     * height.
     */
    private val singleImageHeightPercent = 1f
    /**
     * Used for two or three images.
     */
    private val halfImageHeightPercent = 0.5f
    /**
     * Used for four or more images.
     */
    private val multiImageHeightPercent = 0.6632f

    init {
        binding.image1.setOnClickListener(this)
        binding.image2.setOnClickListener(this)
        binding.image3.setOnClickListener(this)
        binding.image4.setOnClickListener(this)
    }

    fun bindView(postImage: PostImage) {
        setHeader(postImage.item, binding.feedPostHeaderView)
        setCaption(postImage, binding.feedPostHeaderView)
        setFooter(postImage.item, binding.footerView)
        setCommentPreview(
            postImage.item,
            binding.commentPreview,
            binding.lineUnderPreviewItem
        )
        val mediaList = postImage.mediaList
        val isMoreThanOneAlbums = postImage.isMoreThanOneAlbums
        // When the list is null or empty, none of the slots, the count text or the see-more layout
        // is changed by this bind.
        if (!mediaList.isNullOrEmpty()) {
            binding.seeMoreLayout.visibility = if (isMoreThanOneAlbums) View.VISIBLE else View.GONE
            // All slots are made visible and the count hidden first, since a recycled holder may
            // carry a previous post's layout; each case below then hides the slots it does not
            // use.
            binding.image1.visibility = View.VISIBLE
            binding.image2.visibility = View.VISIBLE
            binding.image3.visibility = View.VISIBLE
            binding.image4.visibility = View.VISIBLE
            binding.imageCountText.visibility = View.GONE

            when (mediaList.size) {
                1 -> {
                    // Only the single-image case uses the fit-center variant; the other cases use
                    // setMedia.
                    binding.image1.setMediaFitCenter(mediaList[0])
                    setImageHeightPercent(binding.image1, singleImageHeightPercent)
                    binding.image2.visibility = View.GONE
                    binding.image3.visibility = View.GONE
                    binding.image4.visibility = View.GONE
                }
                2 -> {
                    binding.image1.setMedia(mediaList[0])
                    binding.image2.setMedia(mediaList[1])
                    setImageHeightPercent(binding.image1, halfImageHeightPercent)
                    binding.image3.visibility = View.GONE
                    binding.image4.visibility = View.GONE
                }
                3 -> {
                    binding.image1.setMedia(mediaList[0])
                    binding.image2.setMedia(mediaList[1])
                    binding.image3.setMedia(mediaList[2])
                    setImageHeightPercent(binding.image1, halfImageHeightPercent)
                    binding.image4.visibility = View.GONE
                }
                4 -> {
                    binding.image1.setMedia(mediaList[0])
                    binding.image2.setMedia(mediaList[1])
                    binding.image3.setMedia(mediaList[2])
                    binding.image4.setMedia(mediaList[3])
                    setImageHeightPercent(binding.image1, multiImageHeightPercent)
                }
                else -> {
                    binding.image1.setMedia(mediaList[0])
                    binding.image2.setMedia(mediaList[1])
                    binding.image3.setMedia(mediaList[2])
                    binding.image4.setMedia(mediaList[3])
                    setImageHeightPercent(binding.image1, multiImageHeightPercent)
                    binding.imageCountText.run {
                        text = "+${mediaList.size - 4}"
                        visibility = View.VISIBLE
                    }
                }
            }
        }
        setBanPostViewAlpha(
            binding.rootLayout,
            postImage.item.status == PostStatus.HIDDEN
        )
        val item = postImage.item
        // The listener is set again on each bind so it captures this post's item; the adapter
        // position is read at tap time.
        binding.seeMoreLayout.setOnClickListener {
            actionListener?.onItemClick(item, bindingAdapterPosition)
        }
    }

    override fun onClick(view: View?) {
        // Taps from views other than the four slots return without calling the listener.
        val index = when (view?.id) {
            R.id.image_1 -> 0
            R.id.image_2 -> 1
            R.id.image_3 -> 2
            R.id.image_4 -> 3
            else -> null
        } ?: return
        // The listener gets the row's adapter position and the slot index (0 to 3), not the media
        // item itself.
        actionListener?.onMediaClick(bindingAdapterPosition, index)
    }

    private fun setImageHeightPercent(view: MediaView, percentage: Float) {
        // Reassigning the params sets matchConstraintPercentHeight and makes the view request a
        // layout with the new height.
        view.layoutParams = (view.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            matchConstraintPercentHeight = percentage
        }
    }
}
