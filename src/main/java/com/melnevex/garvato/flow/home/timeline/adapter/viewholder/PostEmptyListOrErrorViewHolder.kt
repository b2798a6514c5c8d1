/*
 * Binds the timeline row that shows either an error message with an action button or an
 * empty-state message, depending on the model type and the holder's fixed page mode. In profile
 * modes it first reads a float vertical bias from a dimen resource and applies it to both the
 * empty view and the error view. Error pages always show the error view with its button. Empty
 * lists show a placeholder image and text in profiles, or reuse the error view as a button-less
 * message in other modes.
 */
package com.melnevex.garvato.flow.home.timeline.adapter.viewholder

import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemPostTimelineEmptyOrErrorBinding
import com.melnevex.garvato.flow.home.listener.TimelineActionListener
import com.melnevex.garvato.flow.home.timeline.TimelinePageMode
import com.melnevex.garvato.models.data.BasePostUiModel
import com.melnevex.garvato.models.data.TimelineErrorPage
import unnamed.ActionClickListener

class PostEmptyListOrErrorViewHolder(
    private val pageMode: TimelinePageMode,
    private val binding: ItemPostTimelineEmptyOrErrorBinding,
    actionListener: TimelineActionListener? = null
) : BaseTimelineViewHolder(binding.root, actionListener = actionListener) {

    fun bindView(basePostUiModel: BasePostUiModel) {
        val isProfile = pageMode.isTimelineInProfile()
        if (isProfile) {
            // The dimen must hold a float value; getValue resolves references because of the true
            // flag, and .float reads the result.
            val valueVertical = TypedValue()
            itemView.resources.getValue(
                R.dimen.vertical_bias_empty_tab_profile,
                valueVertical, true
            )
            val verticalBias = valueVertical.float

            (binding.emptyView.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
                verticalBias
            // Assigning the same params back calls setLayoutParams, which requests a layout so the
            // changed bias takes effect.
            binding.emptyView.layoutParams = (binding.emptyView.layoutParams)

            (binding.errorView.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
                verticalBias
            binding.errorView.layoutParams = (binding.errorView.layoutParams)
        }
        // Sets the default visibility; the branches below may override it, so an error page shows
        // the error view even in a profile.
        binding.errorView.setVisibility(if (isProfile) View.GONE else View.VISIBLE)
        if (basePostUiModel is TimelineErrorPage) {
            binding.emptyView.visibility = View.GONE
            binding.errorView.run {
                visibility = View.VISIBLE
                isButtonVisible = true
                // A null message becomes an empty string rather than leaving the previous row's
                // text.
                message = basePostUiModel.message ?: ""
                setButtonClick(ActionClickListener(this@PostEmptyListOrErrorViewHolder, 22))
            }
        } else {
            if (isProfile) {
                // Only the own-profile mode gets its own text; every other profile mode falls
                // through to the user-timeline text.
                val stringRes = when (pageMode) {
                    TimelinePageMode.PAGE_MODE_MY_PROFILE -> R.string.label_empty_post_in_profile
                    else -> R.string.empty_user_timeline
                }
                binding.emptyView.showEmptyPlaceholder(
                    R.drawable.empty_placeholder_article,
                    stringRes,
                    null,
                    null
                )
                binding.rootLayoutItem.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.divider
                    )
                )
            } else {
                // Outside profiles the error view doubles as the empty message, with its button
                // hidden, so only the text shows.
                binding.errorView.run {
                    message = itemView.context.getString(R.string.label_empty_post_in_following_tab)
                    isButtonVisible = false
                }
                binding.rootLayoutItem.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
            }
            // Hides the placeholder outside profiles, where the error view carries the message
            // instead.
            binding.emptyView.visibility =
                if (isProfile) View.VISIBLE else View.GONE
        }
    }
}
