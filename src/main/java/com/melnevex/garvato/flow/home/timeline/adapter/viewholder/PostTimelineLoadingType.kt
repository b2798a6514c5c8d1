/*
 * Binds the footer row shown while more timeline posts load. One holder serves both the loading
 * state and the load-error state, and the model's type picks what is visible.
 */
package com.melnevex.garvato.flow.home.timeline.adapter.viewholder

import android.view.View

import com.melnevex.garvato.databinding.ItemFeedLoadingBinding
import com.melnevex.garvato.flow.home.listener.TimelineActionListener
import com.melnevex.garvato.models.data.BasePostUiModel
import com.melnevex.garvato.models.data.TimelineLoadMore
import com.melnevex.garvato.models.data.TimelineLoadMoreError

import io.reactivex.disposables.CompositeDisposable

class PostTimelineLoadingType(
    val binding: ItemFeedLoadingBinding,
    actionListener: TimelineActionListener?,
    disposable: CompositeDisposable,
) : BaseTimelineViewHolder(binding.root, disposable, actionListener) {

    /**
     * The two checks below are independent. TimelineLoadMore shows only the progress bar,
     * TimelineLoadMoreError shows only the reload button, and any other model hides both.
     */
    fun bindView(basePostUiModel: BasePostUiModel) {

        // The retry handler is set again on each bind and only forwards to tryAgainButtonClick. A
        // null listener makes the tap do nothing.
        binding.btnReloadFeed.setOnClickListener {
            actionListener?.tryAgainButtonClick()
        }

        (basePostUiModel is TimelineLoadMore).let {
            binding.feedProgressBar.visibility = if(it) View.VISIBLE else View.GONE
        }

        (basePostUiModel is TimelineLoadMoreError).let {
            binding.btnReloadFeed.visibility = if(it) View.VISIBLE else View.GONE
        }
    }

}
