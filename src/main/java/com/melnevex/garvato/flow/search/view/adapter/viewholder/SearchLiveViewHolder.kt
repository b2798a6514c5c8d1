/*
 * Inflates and binds one live-stream row in search results: cover, title, host, category badge,
 * status label, private lock and tags. Callers get a holder from create and then call bindView for
 * each position. The category colour chooses between a tinted badge and plain grey text, and the
 * status value chooses among the live, playback and hidden status views.
 */
package com.melnevex.garvato.flow.search.view.adapter.viewholder

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.updateLayoutParams
import com.melnevex.garvato.helper.UIHelper
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.SearchLiveViewBinding
import com.melnevex.garvato.extension.dpToPx
import com.melnevex.garvato.extension.setMargin
import com.melnevex.garvato.extension.setTags
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.LiveStatus

class SearchLiveViewHolder(val itemBinding: SearchLiveViewBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    companion object {
        /**
         * Inflates without attaching to the parent, so RecyclerView does the attaching while the
         * parent's layout params are still used.
         */
        fun create(parent: ViewGroup): SearchLiveViewHolder {
            return SearchLiveViewHolder(
                SearchLiveViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bindView(liveModel: LiveUiData, marginBottom: Int? = null) {
        val context = itemView.context
        itemBinding.apply {
            // marginBottom is in dp and is converted to pixels. A null value leaves the current
            // margin, including one set by an earlier bind.
            marginBottom?.let {
                rootLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = UIHelper.dpToPx(it) }
            }
            // Loads a center-cropped cover, with the no-cover drawable as the fallback.
            ImageLoaderHelper.loadWithCenterCrop(
                context,
                imgCover,
                liveModel.coverImageUrl,
                R.drawable.img_live_no_cover
            )
            txtLiveTitle.text = liveModel.title
            txtLiveHost.text = liveModel.liveUserModel?.nickname
            txtLiveCategory.text = liveModel.category?.title
            // Hidden only when there is no category. A category with a null title still shows an
            // empty label.
            groupLiveCategory.visibility = if (liveModel.category != null) View.VISIBLE else View.GONE
            val color = liveModel.category?.color
            // A non-blank colour gives a badge with 8dp side padding, 2dp vertical padding, a
            // background tinted through SRC_ATOP and white text. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            if (!color.isNullOrBlank()) {
                txtLiveCategory.setPadding(
                    8.dpToPx(context),
                    2.dpToPx(context),
                    8.dpToPx(context),
                    2.dpToPx(context)
                )
                imgLiveCategoryBg.setColorFilter(
                    Color.parseColor(color),
                    PorterDuff.Mode.SRC_ATOP
                )
                txtLiveCategory.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                // Without a colour the label has no side padding, the tint is cleared and the text
                // turns grey.
                txtLiveCategory.setPadding(0, 2.dpToPx(context), 0, 2.dpToPx(context))
                imgLiveCategoryBg.colorFilter = null
                txtLiveCategory.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_btn_bg_pressed_color
                    )
                )
            }
            // The status is compared with the raw enum values. Live shows the icon and the
            // upper-case label, Recorded hides the icon and shows the playback label, and any
            // other value hides the whole status group.
            when (liveModel.status) {
                LiveStatus.Live.value -> {
                    groupLiveStatusView.visibility = View.VISIBLE
                    imgLiveStatus.visibility = View.VISIBLE
                    txtLiveStatus.text = context.getString(R.string.live_upper_case_en)
                }
                LiveStatus.Recorded.value -> {
                    groupLiveStatusView.visibility = View.VISIBLE
                    imgLiveStatus.visibility = View.GONE
                    txtLiveStatus.text = context.getString(R.string.playback)
                }
                else -> groupLiveStatusView.visibility = View.GONE
            }

            // Shows the lock icon only for private streams.
            imgLockLive.visibility = if (liveModel.isPrivate) View.VISIBLE else View.GONE

            txtTag.setTags(liveModel.tagsModelList)
        }
    }
}
