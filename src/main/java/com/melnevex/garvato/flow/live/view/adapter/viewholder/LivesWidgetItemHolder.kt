/*
 * Binds one live-stream card in a RecyclerView. create() inflates the card's view binding, and
 * bindView() fills it on every bind. bindView first loads icon and background drawables that never
 * depend on the item, then, only when a model is given, sets the cover, texts, category tint,
 * status badge, paddings, first tag, lock icon, grid margins and click callback. Visibility, color
 * filter and padding are written for both outcomes, so a recycled card does not keep the previous
 * item's look.
 */
package com.melnevex.garvato.flow.live.view.adapter.viewholder

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LiveItemViewBinding
import com.melnevex.garvato.extension.dpToPx
import com.melnevex.garvato.extension.getDateInFormat
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.live.view.adapter.LiveClickListener
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.LiveStatus
import java.util.Locale

class LivesWidgetItemHolder(val binding: LiveItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * With a null liveModel only the fixed drawables are loaded, and the view keeps whatever
     * content and click listener it had before. customMargin decides whether grid margins are
     * written.
     */
    fun bindView(
        liveModel: LiveUiData? = null,
        listener: LiveClickListener?,
        customMargin: Boolean = true
    ) {
        with(itemView.context) {
            // Read once and reused further down to pick four grid columns instead of two.
            val isLargeScreen = UIHelper.getIsLargeScreen()
            if (isLargeScreen) {
                ImageLoaderHelper.load(
                    this,
                    binding.imgViewerIcon,
                    R.drawable.ic_viewer
                )
                ImageLoaderHelper.load(
                    this,
                    binding.imgLockLive,
                    R.drawable.ic_lock_fill_white
                )
            } else {
                ImageLoaderHelper.load(
                    this,
                    binding.imgViewerIcon,
                    R.drawable.ic_viewer
                )
                ImageLoaderHelper.load(
                    this,
                    binding.imgLockLive,
                    R.drawable.ic_lock_fill_white
                )
            }
            ImageLoaderHelper.load(this, binding.imgLiveStatus, R.drawable.shape_white_oval)
            ImageLoaderHelper.load(
                this,
                binding.imgLiveCategoryBg,
                R.drawable.bg_fortune_type_rounded10
            )
            ImageLoaderHelper.load(
                this,
                binding.imgGradientBgTop,
                R.drawable.bg_black_gradient
            )
            ImageLoaderHelper.load(
                this,
                binding.imgGradientBgBottom,
                R.drawable.bg_black_gradient_angle90
            )
            liveModel?.let { liveModel ->
                ImageLoaderHelper.loadWithCenterCrop(
                    this,
                    binding.imgLiveCover,
                    liveModel.coverImageUrl,
                    R.drawable.img_live_no_cover
                )
                binding.txtLiveName.text = liveModel.title
                binding.txtLiveOwnerName.text = liveModel.liveUserModel?.nickname
                binding.txtLiveCategory.text = liveModel.category?.title
                binding.groupLiveCategory.isVisible = liveModel.category != null
                var isCategoryBg = false
                // A non-blank category color tints the badge background with SRC_ATOP and later
                // turns on horizontal padding for the category text. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                if (!liveModel.category?.color.isNullOrBlank()) {
                    binding.imgLiveCategoryBg.setColorFilter(Color.parseColor(liveModel.category?.color), android.graphics.PorterDuff.Mode.SRC_ATOP)
                    isCategoryBg = true
                } else {
                    // Clearing the filter stops a recycled card from keeping the previous item's
                    // tint.
                    binding.imgLiveCategoryBg.colorFilter = null
                }
                var isStatus = false
                // Live shows currentViewerCount and a LIVE badge. Recorded shows total viewers but
                // hides the count group, and puts the start date in the badge. Any other status
                // hides the badge with INVISIBLE, so it keeps its space, and shows viewers.
                when (liveModel.status) {
                    LiveStatus.Live.value -> {
                        binding.txtViewCount.text = getNumberWithComma(liveModel.currentViewerCount)
                        binding.txtLiveStatus.text = getText(R.string.live_upper_case_en)
                        binding.groupLiveStatus.visibility = View.VISIBLE
                        binding.groupLiveStatus.setBackgroundResource(R.drawable.bg_live_indicator)
                        binding.imgLiveStatus.visibility = View.VISIBLE
                        binding.groupViewCount.visibility= View.VISIBLE
                        isStatus = true
                    }
                    LiveStatus.Recorded.value -> {
                        binding.txtViewCount.text = getNumberWithComma(liveModel.viewers)
                        // The \n in the pattern splits the badge into a date line and a time line.
                        // A null startDate leaves the badge text null.
                        binding.txtLiveStatus.text =
                            liveModel.startDate?.let { startDate ->
                                startDate.getDateInFormat(
                                    "dd MMM yyyy\nh:mm aa",
                                    Locale.ENGLISH
                                )
                            }
                        binding.groupLiveStatus.visibility = View.VISIBLE
                        binding.groupLiveStatus.setBackgroundResource(R.color.transparent)
                        binding.imgLiveStatus.visibility = View.GONE
                        binding.groupViewCount.visibility= View.GONE
                    }
                    else -> {
                        binding.txtViewCount.text = getNumberWithComma(liveModel.viewers)
                        binding.groupLiveStatus.visibility = View.INVISIBLE
                        binding.imgLiveStatus.visibility = View.GONE
                        binding.groupViewCount.visibility = View.VISIBLE
                    }
                }
                val spacing8 = 8.dpToPx(this)
                val spacing2 = 2.dpToPx(this)
                // Horizontal 8dp padding goes on the status block only for Live, and on the
                // category text only when it is tinted. For example, a Recorded item with a
                // colored category gets 0 on the status block and 8dp on the category.
                when {
                    isStatus && isCategoryBg -> {
                        binding.groupLiveStatus.setPadding(spacing8, spacing2, spacing8, spacing2)
                        binding.txtLiveCategory.setPadding(spacing8, spacing2, spacing8, spacing2)
                    }
                    isStatus && !isCategoryBg -> {
                        binding.groupLiveStatus.setPadding(spacing8, spacing2, spacing8, spacing2)
                        binding.txtLiveCategory.setPadding(0, spacing2, 0, spacing2)
                    }
                    !isStatus && isCategoryBg -> {
                        binding.groupLiveStatus.setPadding(0, spacing2, 0, spacing2)
                        binding.txtLiveCategory.setPadding(spacing8, spacing2, spacing8, spacing2)
                    }
                    !isStatus && !isCategoryBg -> {
                        binding.groupLiveStatus.setPadding(0, spacing2, 0, spacing2)
                        binding.txtLiveCategory.setPadding(0, spacing2, 0, spacing2)
                    }
                }

                // Only the first tag is considered, because the counter rises even when that tag's
                // name is empty. Tags "" then "music" show nothing, while "music" first gives
                // "#music " with a trailing space.
                var tagStr =""
                val tags = liveModel.tagsModelList
                if (tags != null && tags.isNotEmpty()) {
                    val stringBuilder =  StringBuilder("")
                    var i = 0
                    for (tag in tags) {
                        if (i < 1){
                            if (tag.name != "") {
                                stringBuilder.append("#")
                                stringBuilder.append(tag.name)
                                stringBuilder.append(" ")
                            }
                            i++
                        }else{
                            break
                        }
                    }
                    tagStr = stringBuilder.toString()
                }
                // An empty result, from no tags or from an empty first name, hides the tag view.
                if (!TextUtils.isEmpty(tagStr)) {
                    binding.txtTag.visibility = View.VISIBLE
                    binding.txtTag.text = tagStr
                } else {
                    binding.txtTag.visibility = View.GONE
                }
                binding.imgLockLive.visibility =
                    if (liveModel.isPrivate) View.VISIBLE else View.GONE

                if (customMargin) {
                    // number of columns in the grid
                    val column =
                        if (isLargeScreen) 4
                        else 2
                    // The cast requires rootWidgetLive's parent to be a LinearLayout; any other
                    // parent type throws ClassCastException.
                    val layoutParams = binding.rootWidgetLive.layoutParams as LinearLayout.LayoutParams
                    // With two columns, layoutPosition parity picks the side. Position 3 gives 3 %
                    // 2 = 1, the right column, with 5dp left and 10dp right, so neighbouring cards
                    // are 10dp apart. With four columns every card gets 10dp on both sides.
                    when(column){
                        2 -> {
                            if (layoutPosition % column == 0) { // left column
                                layoutParams.setMargins(UIHelper.dpToPx(10), 0, UIHelper.dpToPx(5), 0)
                            } else if (layoutPosition % column == 1) { // right column
                                layoutParams.setMargins(UIHelper.dpToPx(5), 0, UIHelper.dpToPx(10), 0)
                            }
                        }
                        4 -> {
                            layoutParams.setMargins(UIHelper.dpToPx(10), 0, UIHelper.dpToPx(10), 0)
                        }
                    }

                    // Assigning the params back is what applies the changed margins, since
                    // setLayoutParams requests a new layout.
                    binding.rootWidgetLive.layoutParams = layoutParams
                    binding.rootWidgetLive.invalidate()
                }

                // The listener is set on each bind, so a recycled card reports the item it shows
                // now. A null listener makes the click do nothing.
                itemView.setOnClickListener {
                    listener?.onLiveClick(liveModel)
                }
            }
        }
    }

    companion object {

        fun create(parent: ViewGroup): LivesWidgetItemHolder {
            // attachToRoot is false because RecyclerView adds the item view itself. The parent is
            // passed only so the layout params are built for it.
            return LivesWidgetItemHolder(
                LiveItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
