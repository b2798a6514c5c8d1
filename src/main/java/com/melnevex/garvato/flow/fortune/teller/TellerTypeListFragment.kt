/*
 * Lists the users of one category, requested with top sort, all filter and all period, along with
 * the current page number. onCreate reads the category id from the arguments and starts the first
 * request. init runs with the view, creates the adapter once, and sets up pull-to-refresh, which
 * clears the rows, resets the page counter and requests again from page 0. Each successful
 * response is appended through addInfo, advances pageNumber and stops the refresh spinner. Tapping
 * a row opens UserProfileFeedActivity with that user's id.
 */
package com.melnevex.garvato.flow.fortune.teller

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

class TellerTypeListFragment : BaseFragment(), TellerTypeAdapter.CategoriesTellerListener {

    override fun getLayout(): Int = R.layout.recyclerview_with_swipe_refresh
    override fun getToolBar(view: View?): Toolbar? = null

    private var adapter: TellerTypeAdapter? = null
    /**
     * Starts at 0 and is sent with each request. It is incremented after each successful emission
     * and reset to 0 on refresh.
     */
    private var pageNumber = 0
    private var categoryId: String? = null

    companion object {
        /**
         * The id is stored under "category_id" in the arguments Bundle, which onCreate reads back.
         * The framework keeps the arguments when it recreates the fragment.
         */
        fun newInstance(categoryId: String): TellerTypeListFragment {
            val args = Bundle()
            args.putString("category_id", categoryId)
            val fragment = TellerTypeListFragment()
            fragment.arguments = args
            return fragment
        }
    }


    private lateinit var binding: RecyclerviewWithSwipeRefreshBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = RecyclerviewWithSwipeRefreshBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init(view: View?) {

        enableCustomRefreshColor(binding.swipeContainer)
        // The adapter is built only once per fragment instance, so rows already loaded are kept
        // when init runs again; each new view still gets a layout manager and the adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        if (adapter == null) {
            adapter = TellerTypeAdapter(requireActivity(), this)
        }
        binding.recyclerView.adapter = adapter

        binding.swipeContainer.setOnRefreshListener {
            // Rows are cleared before the counter is reset, so the reloaded page 0 does not land
            // after the old rows.
            adapter?.clearInfo()
            pageNumber = 0
            loadTellers()
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the fragment was created without that argument.
        categoryId = arguments?.getString("category_id")
        loadTellers()
    }

    private fun loadTellers() {

        // A null or empty id skips the request entirely, and the list stays as it is.
        if (TextUtils.isEmpty(categoryId)) return

        // A non-numeric id makes toInt throw here. The ?: 0 only covers null, which the check
        // above already excludes.
        GarvaToApplication.getInstance().appContext.userContext.getTeller(TellerSort.TOP,
                TellerFilter.ALL, FilterPeriod.ALL, categoryId?.toInt() ?: 0, 20, pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<ShortUserModel>> {
                    override fun onNext(shortUserModels: List<ShortUserModel>) {
                        adapter?.addInfo(shortUserModels)
                        pageNumber++
                        binding.swipeContainer.isRefreshing = false
                    }

                    // On failure, pageNumber is left unchanged and only the spinner is stopped.
                    override fun onError(e: Throwable) {
                        binding.swipeContainer.isRefreshing = false
                    }

                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {
                        // Ties the subscription to the fragment's disposable container so that it
                        // can be disposed along with it.
                        getDisposable().add(d)
                    }
                })

    }

    override fun onClickTeller(view: View, userModel: ShortUserModel) {
        val intent = Intent(activity, UserProfileFeedActivity::class.java)
        // The profile screen receives the user's id under the "user_id" extra.
        intent.putExtra("user_id", userModel.userId)
        startActivity(intent)
    }


}
