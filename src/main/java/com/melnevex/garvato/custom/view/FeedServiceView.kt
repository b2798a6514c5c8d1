/*
 * Shows the services attached to a feed post: one service appears as a cover image, and several
 * appear as a horizontal list with a see-more link. The view implements the adapter's listener
 * interface and passes itself to the adapter, so taps on list items come back through
 * onServiceClick and go on to the host's FeedServiceListener. setServiceList chooses the layout
 * group by list size, and the listener is read at tap time.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FeedPostServiceViewBinding
import com.melnevex.garvato.flow.home.adapter.FeedServiceAdapter
import com.melnevex.garvato.flow.home.model.FeedPostModel

/**
 * Implementing the adapter's interface lets this view receive item taps and relay them, so the
 * host only registers one listener.
 */
class FeedServiceView : ConstraintLayout, FeedServiceAdapter.FeedServiceListener {
    interface FeedServiceListener {
        fun onServiceClick(serviceId: Int)

        fun onMoreServiceClick()
    }

    private lateinit var binding: FeedPostServiceViewBinding
    /**
     * Read with a safe call when a tap happens, so it may be set before or after setServiceList;
     * while null, taps do nothing.
     */
    internal var listener: FeedServiceListener? = null
    /**
     * setServiceList stores the caller's list by reference.
     */
    internal var serviceList: ArrayList<FeedPostModel.FeedServiceModel> = ArrayList()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.feed_post_service_view, this)
        // binding must exist before setServiceList, which uses it on every branch.
        binding = FeedPostServiceViewBinding.bind(this)
    }

    override fun onServiceClick(serviceId: Int) {
        listener?.onServiceClick(serviceId)
    }

    fun setListener(listener: FeedServiceListener) {
        this.listener = listener
    }

    /**
     * Three services show the list group, one shows the cover image; an empty list matches neither
     * branch, so the views keep their previous visibility.
     */
    fun setServiceList(serviceList: ArrayList<FeedPostModel.FeedServiceModel>) {
        this.serviceList = serviceList
        if (this.serviceList.size > 1) {
            binding.groupManyService.visibility = View.VISIBLE
            binding.groupOneService.visibility = View.GONE
            val layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A new adapter and layout manager are created on every call, replacing any from an
            // earlier list.
            val adapter = FeedServiceAdapter(context, this)
            adapter.addInfo(this.serviceList)
            binding.recyclerViewService.layoutManager = layoutManager
            binding.recyclerViewService.adapter = adapter
            // Tells RecyclerView that adapter content changes do not change its own size.
            binding.recyclerViewService.setHasFixedSize(true)
            binding.txtSeeMoreService.setOnClickListener {
                listener?.onMoreServiceClick()
            }
        } else if (this.serviceList.size == 1) {
            binding.groupManyService.visibility = View.GONE
            binding.groupOneService.visibility = View.VISIBLE
            // Glide's thumbnail(0.5f) loads a half-size version first, and the full image then
            // fades in over it.
            Glide.with(context)
                .load(this.serviceList[0].imageUrl)
                .thumbnail(0.5f)
                .transition(DrawableTransitionOptions.withCrossFade()).into(binding.imgServiceCover)
            val serviceId = this.serviceList[0].id
            binding.imgServiceCover.setOnClickListener {
                // The id is taken when the list is set, not read from the field when tapped.
                listener?.onServiceClick(serviceId)
            }
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
