/*
 * Shows the home timeline as a RecyclerView list of mixed post kinds. Items are submitted through
 * ListAdapter, whose AsyncDifferConfig runs the MainTimelineDiffUtil comparison off the main
 * thread before it applies the changes. Each item's viewType picks both the holder class built in
 * onCreateViewHolder and the cast made in onBindViewHolder, so a model's viewType and its concrete
 * class must agree. The listener, CompositeDisposable and page mode are handed to holders when
 * they are created, so setPageMode and setRequestContentListener need to run before the list first
 * lays out.
 */
package com.melnevex.garvato.flow.home.timeline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter

import com.melnevex.garvato.databinding.ItemFeedLoadingBinding
import com.melnevex.garvato.databinding.ItemPostTimelineArticleTypeBinding
import com.melnevex.garvato.databinding.ItemPostTimelineEmptyOrErrorBinding
import com.melnevex.garvato.databinding.ItemPostTimelineImageTypeBinding
import com.melnevex.garvato.databinding.ItemPostTimelineLiveOrPlaybackTypeBinding
import com.melnevex.garvato.databinding.ItemPostTimelineQuizTypeBinding
import com.melnevex.garvato.databinding.ItemPostTimelineServiceTypeBinding
import com.melnevex.garvato.databinding.ItemPostTimelineTextTypeBinding
import com.melnevex.garvato.flow.home.listener.TimelineActionListener
import com.melnevex.garvato.flow.home.timeline.TimelinePageMode
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.BaseTimelineViewHolder
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostEmptyListOrErrorViewHolder
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostTimelineArticleViewHolder
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostTimelineImageViewHolder
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostTimelineLiveOrPlaybackViewHolder
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostTimelineLoadingType
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostTimelineQuizViewHolder
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostTimelineServiceViewHolder
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostTimelineTextViewHolder
import com.melnevex.garvato.models.data.BasePostUiModel
import com.melnevex.garvato.models.data.PostArticle
import com.melnevex.garvato.models.data.PostImage
import com.melnevex.garvato.models.data.PostLiveOrPlayback
import com.melnevex.garvato.models.data.PostQuiz
import com.melnevex.garvato.models.data.PostService
import com.melnevex.garvato.models.data.PostText

import io.reactivex.disposables.CompositeDisposable

/**
 * The one CompositeDisposable passed here goes to every holder except the empty/error one, so all
 * of them receive the same container instance.
 */
class MainTimelineAdapter(private val disposable: CompositeDisposable) :
    ListAdapter<BasePostUiModel, BaseTimelineViewHolder>(
        AsyncDifferConfig.Builder(MainTimelineDiffUtil()).build()
    ) {
    /**
     * Nullable, and handed as-is to each holder's constructor, so holders built while it is null
     * keep null.
     */
    private var requestContentListener: TimelineActionListener? = null
    /**
     * Reading this before setPageMode throws UninitializedPropertyAccessException, which can
     * happen only when a view type 9 or 10 holder is created.
     */
    private lateinit var pageMode: TimelinePageMode

    /**
     * Only empty/error holders created after this call see the new mode; holders already built
     * keep the mode they were given.
     */
    fun setPageMode(pageMode: TimelinePageMode) {
        this.pageMode = pageMode
    }

    /**
     * Holders already created keep the listener they received, so this takes effect only for
     * holders inflated later.
     */
    fun setRequestContentListener(listener: TimelineActionListener) {
        requestContentListener = listener
    }

    /**
     * The model's own viewType drives both creation and binding; for example, a PostQuiz reporting
     * 5 gets a PostTimelineQuizViewHolder and is cast to PostQuiz when bound.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    // View types: 0 text, 1 image, 2 live/playback, 3 service, 4 article, 5 quiz,
    // 7/8 loading, 9/10 empty list or error page
    override fun onBindViewHolder(holder: BaseTimelineViewHolder, position: Int) {
        // RecyclerView only hands back a holder built for the same view type, so each cast holds
        // as long as the item's class matches its viewType; a mismatch throws ClassCastException.
        // A view type with no branch here is left unbound.
        when (getItemViewType(position)) {
            0 -> (holder as PostTimelineTextViewHolder).bindView(
                getItem(position) as PostText
            )
            1 -> (holder as PostTimelineImageViewHolder).bindView(
                getItem(position) as PostImage
            )
            2 -> (holder as PostTimelineLiveOrPlaybackViewHolder).bindView(
                getItem(position) as PostLiveOrPlayback
            )
            3 -> (holder as PostTimelineServiceViewHolder).bindView(
                getItem(position) as PostService
            )
            4 -> (holder as PostTimelineArticleViewHolder).bindView(
                getItem(position) as PostArticle
            )
            5 -> (holder as PostTimelineQuizViewHolder).bindView(
                getItem(position) as PostQuiz
            )
            // Loading and empty/error rows take the base model without a cast, so any
            // BasePostUiModel reporting these view types binds.
            7, 8 -> (holder as PostTimelineLoadingType).bindView(
                getItem(position)
            )
            9, 10 -> (holder as PostEmptyListOrErrorViewHolder).bindView(
                getItem(position)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTimelineViewHolder {
        val disposable = this.disposable
        // Any view type without its own branch gets a text holder, and onBindViewHolder then binds
        // nothing into it.
        return when (viewType) {
            0 -> PostTimelineTextViewHolder(
                ItemPostTimelineTextTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                requestContentListener,
                disposable
            )
            1 -> PostTimelineImageViewHolder(
                ItemPostTimelineImageTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                requestContentListener,
                disposable
            )
            2 -> PostTimelineLiveOrPlaybackViewHolder(
                ItemPostTimelineLiveOrPlaybackTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                requestContentListener,
                disposable
            )
            3 -> PostTimelineServiceViewHolder(
                ItemPostTimelineServiceTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                requestContentListener,
                disposable
            )
            4 -> PostTimelineArticleViewHolder(
                ItemPostTimelineArticleTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                requestContentListener,
                disposable
            )
            5 -> PostTimelineQuizViewHolder(
                ItemPostTimelineQuizTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                requestContentListener, disposable
            )
            7, 8 -> PostTimelineLoadingType(
                ItemFeedLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                requestContentListener, disposable
            )
            // Unlike the other holders, this one takes pageMode first and gets no
            // CompositeDisposable.
            9, 10 -> PostEmptyListOrErrorViewHolder(
                pageMode,
                ItemPostTimelineEmptyOrErrorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                requestContentListener
            )
            else -> PostTimelineTextViewHolder(
                ItemPostTimelineTextTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                requestContentListener,
                disposable
            )
        }
    }
}
