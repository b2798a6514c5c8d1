/*
 * Loads and pages the top tellers of one category, whose id comes through newInstance arguments.
 * onCreate reads the id and starts the first request, and init later attaches the adapter, which
 * is created only once, to each new view. Each successful response is appended to the adapter and
 * advances the page. A swipe refresh resets the page, empties the list and requests again. Tapping
 * a teller opens that user's profile feed.
 */
package com.melnevex.garvato.flow.fortune.teller.ui.adapter

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.BaseFragment
import com.melnevex.garvato.databinding.RecyclerviewWithSwipeRefreshBinding
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.CommonHelpers

/**
 * * TellerTypeListFragment is a child fragment that displays the tellers of a category.
 */
class TellerTypeListFragment : BaseFragment(), TellerTypeAdapter.CategoriesTellerListener {
    private lateinit var binding: RecyclerviewWithSwipeRefreshBinding
    var adapter: TellerTypeAdapter? = null
    /**
     * Zero-based page index: it starts at 0, advances by one per received batch and returns to 0
     * on refresh.
     */
    var page = 0
    private var categoryId: String? = null

    companion object {
        fun newInstance(categoryId: String): TellerTypeListFragment {
            val bundle = Bundle().apply {
                putString("category_id", categoryId)
            }
            val fragment = TellerTypeListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when no argument was set; requestTellerCategoriesList then returns without
        // requesting.
        categoryId = arguments?.getString("category_id")
        requestTellerCategoriesList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerviewWithSwipeRefreshBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Passes the teller's id as the "user_id" extra to the profile feed screen.
     */
    override fun onClickTeller(view: View, userModel: ShortUserModel) {
        val intent = Intent(activity, UserProfileFeedActivity::class.java).apply {
            putExtra("user_id", userModel.userId)
        }
        startActivity(intent)
    }

    /**
     * * Request teller top list from User service
     */
    fun requestTellerCategoriesList() {
        // Without a category id no request is made, and the refresh indicator is not reset here.
        if (TextUtils.isEmpty(categoryId)) {
            return
        }
        // Requests 20 tellers per page. A non-numeric id makes toInt throw before anything is
        // subscribed, and the ?: 0 only applies to a null id.
        CommonHelpers.getUserContext2(GarvaToApplication).getTeller(
            TellerSort.TOP, TellerFilter.ALL, FilterPeriod.ALL,
            categoryId?.toInt() ?: 0, 20, page
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ShortUserModel>> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is added to the fragment's disposable container so that it
                    // can be disposed with it.
                    getDisposable().add(d)
                }

                override fun onNext(shortUserModels: List<ShortUserModel>) {
                    adapter?.addInfo(shortUserModels)
                    // After the first batch the page goes from 0 to 1, so the next request asks
                    // for the second group of 20.
                    page++
                    // Hide refresh indicator
                    binding.swipeContainer.isRefreshing = false
                }

                override fun onError(e: Throwable) {
                    // On failure the page is left unchanged, so a retry requests the same page
                    // again.
                    binding.swipeContainer.isRefreshing = false
                }

                override fun onComplete() {}
            })
    }

    override fun getLayout(): Int {
        // The view itself comes from the binding in onCreateView; this only reports the layout id
        // to the base class.
        return R.layout.recyclerview_with_swipe_refresh
    }

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    override fun init(view: View?) {
        // Refresh colours are applied by the base class helper.
        enableCustomRefreshColor(binding.swipeContainer)
        // The adapter is created once, so items already loaded are kept when init runs again;
        // each new view still gets a layout manager and the adapter.
        // Set up recycler view
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        if (adapter == null) {
            adapter = TellerTypeAdapter(requireActivity(), this)
        }
        binding.recyclerView.adapter = adapter
        // Set swipe down to call refresh method
        binding.swipeContainer.setOnRefreshListener {
            // Resetting the page and clearing the list before requesting makes the new results
            // start from the first page, not follow the old rows.
            page = 0
            adapter?.clearInfo()
            requestTellerCategoriesList()
        }
    }
}
