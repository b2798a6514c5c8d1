/*
 * Feeds a single header row, holding the author and article fields, above the create-post content.
 * updateData stores the mode in the adapter and replaces the list with one item. The inner
 * ViewHolder reads that mode at bind time, so it must be set before the rebind that
 * notifyDataSetChanged triggers. Click handlers are set once per holder and forward to
 * CreateArticleListener. bindView handles per-item visibility, image loading and text.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutCreatePostAndArticleHeaderBinding
import com.melnevex.garvato.extension.addImage
import com.melnevex.garvato.extension.dpToPx
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.data.CreatePostHeaderUiData
import com.melnevex.garvato.models.data.CreatePostMode

class CreatePostHeaderAdapter(
    val listener: CreateArticleListener,
    private val editTextFocusListener: CreatePostAdapter.Listener
) : RecyclerView.Adapter<CreatePostHeaderAdapter.ViewHolder>() {

    private var items: List<CreatePostHeaderUiData> = listOf()
    private var mode: CreatePostMode = CreatePostMode.POST

    /**
     * A mode change can alter every part of the row, so a full refresh rebinds the single item
     * instead of a targeted notify.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(headerUiData: CreatePostHeaderUiData, createPostMode: CreatePostMode) {
        mode = createPostMode
        items = listOf(headerUiData)
        notifyDataSetChanged()
    }

    /**
     * This is 0 until updateData is first called and 1 afterwards.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutCreatePostAndArticleHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    /**
     * The ViewHolder is inner so it can read the adapter's current mode and listener.
     */
    inner class ViewHolder(val binding: LayoutCreatePostAndArticleHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Handlers are set in init rather than in bindView, so each holder installs them only
         * once. They pass no item because the adapter only ever holds one header.
         */
        init {
            binding.txtPrice.setOnClickListener {
                listener.onItemArticlePriceClick()
            }

            binding.coverPhotoArticleImageview.setOnClickListener {
                listener.onItemArticleImageCoverClick()
            }

            binding.articleCategoryTextview.setOnClickListener {
                listener.onItemArticleCategoryClick()
            }

            binding.deleteIamgeArticleButton.setOnClickListener {
                listener.onItemDeleteImageArticleClick()
            }
        }

        fun bindView(item: CreatePostHeaderUiData) {
            // Only the cover path is checked here. A cover set only by URI, with a null path,
            // still shows the placeholder and hides the delete button, while the image below is
            // loaded from the URI.
            if (mode == CreatePostMode.ARTICLE) {
                binding.itemArticleGroup.visible()
                if (item.imageCoverArticlePath.isNullOrEmpty()) {
                    binding.photoPlaceHolderGroup.isVisible = true
                } else {
                    binding.photoPlaceHolderGroup.isGone = true
                }

                binding.deleteIamgeArticleButton.isVisible =
                    !item.imageCoverArticlePath.isNullOrEmpty()
            } else {
                binding.itemArticleGroup.gone()
                binding.photoPlaceHolderGroup.gone()
                binding.deleteIamgeArticleButton.gone()
            }
            ImageLoaderHelper.loadWithCircleCrop(
                binding.root.context,
                binding.imgUserProfile,
                item.profileImageUrl,
                R.drawable.no_user_image
            )

            val imagePath = item.imageCoverArticlePath
            val imageUri = item.imageCoverArticleUri
            // The path wins over the URI. When both are null, null is passed, and the cast picks
            // the String? overload of the loader. An empty path "" is non-null, so it goes to the
            // path branch.
            when {
                imagePath == null && imageUri == null -> {
                    ImageLoaderHelper.loadWithCenterCrop(
                        binding.root.context,
                        binding.coverPhotoArticleImageview,
                        null as String?
                    )
                }
                imagePath != null -> {
                    ImageLoaderHelper.loadWithCenterCrop(
                        binding.root.context,
                        binding.coverPhotoArticleImageview,
                        imagePath
                    )
                }
                else -> {
                    ImageLoaderHelper.loadWithCenterCrop(
                        binding.root.context,
                        binding.coverPhotoArticleImageview,
                        imageUri
                    )
                }
            }

            binding.txtUserName.text = item.nickname
            with(binding.txtPrice) {
                // A price of 0 shows the free label. A price of 25 gives ":coin 25".
                text = if (item.articlePrice == 0) {
                    binding.root.context.getString(R.string.common_free_label)
                } else {
                    ":coin ${item.articlePrice}"
                }
                // The token passed here must match the ":coin" prefix written into the text above.
                // It is also passed when the free label is shown.
                addImage(
                    ":coin",
                    R.drawable.ic_coin,
                    14.dpToPx(context),
                    14.dpToPx(context)
                )
            }
            binding.articleCategoryTextview.text = item.articleCategory
        }
    }

    /**
     * None of the callbacks carries arguments, since the adapter holds only one header item.
     */
    interface CreateArticleListener {
        fun onItemArticlePriceClick()
        fun onItemArticleImageCoverClick()
        fun onItemArticleCategoryClick()
        fun onItemDeleteImageArticleClick()
    }
}
