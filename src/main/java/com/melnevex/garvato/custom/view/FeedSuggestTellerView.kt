/*
 * Shows a horizontally scrolling list of ShortUserModel entries and a "see more" text, and passes
 * taps on them to one FeedSuggestTellerListener. Each constructor inflates and binds the layout.
 * setServiceList then builds a fresh FeedPostSuggestTellerAdapter for the given list and wires
 * both the list and the text. The adapter callbacks and the text's click handler read listener at
 * tap time, so setListener may come before or after setServiceList; while listener is null, taps
 * are dropped.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FeedPostSuggestTellerViewBinding
import com.melnevex.garvato.flow.home.adapter.FeedPostSuggestTellerAdapter
import com.melnevex.garvato.flow.home.adapter.FeedServiceAdapter
import com.melnevex.garvato.services.model.ShortUserModel
import android.view.View

class FeedSuggestTellerView : LinearLayout, FeedServiceAdapter.FeedServiceListener {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set by initViews in every constructor, so it is ready before any other method runs.
     */
    lateinit var binding: FeedPostSuggestTellerViewBinding

    var listener: FeedSuggestTellerListener? = null
        private set
    /**
     * Holds the caller's list object itself, not a copy.
     */
    var tellerList: ArrayList<ShortUserModel> = ArrayList()

    override fun onServiceClick(serviceId: Int) {

    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    fun initViews() {
        View.inflate(context, R.layout.feed_post_suggest_teller_view, this)
        binding = FeedPostSuggestTellerViewBinding.bind(this)
    }

    fun setListener(listener: FeedSuggestTellerListener) {
        this.listener = listener
    }

    /**
     * Each call replaces the adapter and layout manager instead of updating the old adapter, so
     * the row shows exactly the list passed last.
     */
    fun setServiceList(suggestTellerList: ArrayList<ShortUserModel>) {
        this.tellerList = suggestTellerList

        val adapter = FeedPostSuggestTellerAdapter(context, object : FeedPostSuggestTellerAdapter.TopTellerListener {
            override fun onFollowTellerClick(userId: Int) {
                listener?.onFollowTellerClick(userId)
            }

            override fun onTellerClicked(user: ShortUserModel) {
                listener?.onTellerClick(user)
            }
        })
        adapter.clearTellerList()
        adapter.addTopTellerList(this.tellerList)

        binding.recyclerViewSuggestTeller.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewSuggestTeller.adapter = adapter
        binding.recyclerViewSuggestTeller.setHasFixedSize(true)
        binding.txtSeeMoreTeller.setOnClickListener {
            listener?.onMoreTellerClick()
        }
    }

    interface FeedSuggestTellerListener {
        fun onTellerClick(user: ShortUserModel)
        fun onFollowTellerClick(userId: Int)
        fun onMoreTellerClick()
    }

}
