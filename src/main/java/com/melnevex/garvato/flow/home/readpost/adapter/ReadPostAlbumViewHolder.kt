/*
 * Shows an album row with up to four media tiles, the album title and a "+N" overflow badge. bind
 * picks a layout from the media count, assigns media to the first tiles and hides the unused ones.
 * It also sets the first tile's height as a fraction through ConstraintLayout percent height.
 * Because views are recycled, bind resets every visibility it later relies on before choosing a
 * layout. Click listeners are attached after the layout is chosen.
 */
package com.melnevex.garvato.flow.home.readpost.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.custom.view.MediaView
import com.melnevex.garvato.databinding.LayoutReadPostAlbumBinding
import com.melnevex.garvato.models.data.ReadAlbumData
import unnamed.ActionClickListener
import unnamed.ReadAlbumClickListener

class ReadPostAlbumViewHolder(
    val binding: LayoutReadPostAlbumBinding,
    val listener: ReadPostAdapter.Listener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Height fractions given to image1's matchConstraintPercentHeight: 1 for a single image, 0.5
     * for two or three, 0.6632 for four or more.
     */
    private val singleImageRatio = 1f
    private val halfImageRatio = .5f
    private val quadImageRatio = .6632f

    companion object {
        fun create(
            parent: ViewGroup,
            listener: ReadPostAdapter.Listener,
        ): ReadPostAlbumViewHolder {
            val binding: LayoutReadPostAlbumBinding =
                LayoutReadPostAlbumBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ReadPostAlbumViewHolder(binding, listener)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(data: ReadAlbumData) {
        // A null or empty media list hides all images and the count, so nothing from an earlier
        // bind stays on the row.
        binding.albumNameTextView.text = data.albumTitle
        // Hidden by default and shown again only in the more-than-four branch, so a recycled row
        // never keeps an old "+N".
        binding.imageCountText.visibility = View.GONE
        val albumMedias = data.medias

        if (albumMedias.isNullOrEmpty()) {
            binding.image1.visibility = View.GONE
            binding.image2.visibility = View.GONE
            binding.image3.visibility = View.GONE
            binding.image4.visibility = View.GONE
            return
        }

        // All four tiles are made visible first because a recycled row may have hidden some; each
        // size branch below hides only the tiles it leaves unused.
        binding.image1.visibility = View.VISIBLE
        binding.image2.visibility = View.VISIBLE
        binding.image3.visibility = View.VISIBLE
        binding.image4.visibility = View.VISIBLE

        // For example, with 2 medias the first two tiles are filled, image1 gets a 0.5 height and
        // tiles 3 and 4 are hidden.
        when (albumMedias.size) {
            1 -> {
                binding.image1.setMedia(albumMedias[0])
                applyHeightPercent(binding.image1, singleImageRatio)

                binding.image2.visibility = View.GONE
                binding.image3.visibility = View.GONE
                binding.image4.visibility = View.GONE
            }
            2 -> {
                binding.image1.setMedia(albumMedias[0])
                binding.image2.setMedia(albumMedias[1])
                applyHeightPercent(binding.image1, halfImageRatio)

                binding.image3.visibility = View.GONE
                binding.image4.visibility = View.GONE
            }
            3 -> {
                binding.image1.setMedia(albumMedias[0])
                binding.image2.setMedia(albumMedias[1])
                binding.image3.setMedia(albumMedias[2])
                applyHeightPercent(binding.image1, halfImageRatio)

                binding.image4.visibility = View.GONE
            }
            4 -> {
                binding.image1.setMedia(albumMedias[0])
                binding.image2.setMedia(albumMedias[1])
                binding.image3.setMedia(albumMedias[2])
                binding.image4.setMedia(albumMedias[3])
                applyHeightPercent(binding.image1, quadImageRatio)
            }
            else -> {
                binding.image1.setMedia(albumMedias[0])
                binding.image2.setMedia(albumMedias[1])
                binding.image3.setMedia(albumMedias[2])
                binding.image4.setMedia(albumMedias[3])
                applyHeightPercent(binding.image1, quadImageRatio)

                // For example, 7 medias gives "+3".
                binding.imageCountText.text = "+${(albumMedias.size) - 4}"
                binding.imageCountText.visibility = View.VISIBLE
            }
        }

        // These run only on the non-empty path, because the empty case returned earlier. image1
        // uses the constructor without an index, while the other tiles pass their positions 1 to
        // 3.
        binding.image1.setOnClickListener(ReadAlbumClickListener(data, this))
        binding.image2.setOnClickListener(ReadAlbumClickListener(this, data, 1))
        binding.image3.setOnClickListener(ReadAlbumClickListener(this, data, 2))
        binding.image4.setOnClickListener(ReadAlbumClickListener(this, data, 3))
        binding.imageCountText.setOnClickListener(ActionClickListener(this, 18))
    }

    /**
     * Assigning layoutParams back, rather than only changing the field, makes the view request a
     * new layout so the new height percent is applied.
     */
    private fun applyHeightPercent(view: MediaView, percent: Float) {
        view.layoutParams = (view.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            matchConstraintPercentHeight = percent
        }
    }
}
