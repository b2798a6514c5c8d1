/*
 * Shows the tarot spread types of one category as a refreshable list. newInstance stores the
 * category id in the arguments, onCreate reads it back and starts the first request, and each
 * response replaces the adapter's contents and stops the refresh spinner on the main thread. The
 * view binding and the adapter are built once per fragment instance and reused when the view is
 * rebuilt. Row clicks go to the listener set before init, or else to the host activity if it
 * implements the listener interface.
 */
package com.melnevex.garvato.flow.fortune.reading

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.BaseFragment
import com.melnevex.garvato.databinding.RecyclerviewWithSwipeRefreshBinding
import com.melnevex.garvato.flow.fortune.reading.adapter.TarotSpreadTypeAdapter
import com.melnevex.garvato.flow.fortune.reading.model.TarotReadingModel

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.AppHelpers
import unnamed.CommonHelpers
import unnamed.MultiCallbackAdapter

class TarotReadingFragment : BaseFragment() {
    private var _binding: RecyclerviewWithSwipeRefreshBinding? = null
    private val binding: RecyclerviewWithSwipeRefreshBinding
        get() = _binding!!
    private var categoryId: String? = null
    @set:JvmName("setTarotSpreadTypeListenerProperty")
    var tarotSpreadTypeListener: TarotSpreadTypeAdapter.TarotSpreadTypeListener? = null
    private var adapter: TarotSpreadTypeAdapter? = null
    override fun getLayout(): Int = R.layout.recyclerview_with_swipe_refresh

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    /**
     * Runs the request on the io scheduler and delivers results on the main thread; the
     * subscription is added to the fragment's disposable container so it can be disposed with it.
     */
    fun fetchTarotCategories() {
        // A null or empty id sends no request and leaves the list unchanged.
        if (TextUtils.isEmpty(categoryId)) {
            return
        }
        CommonHelpers.getUserContext2(GarvaToApplication.Companion).getTarotCategoriesReading(
            categoryId!!,
            0,
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<TarotReadingModel>> {
                override fun onSubscribe(d: Disposable) {
                    getDisposable().add(d)
                }

                override fun onNext(tarotReadingModels: List<TarotReadingModel>) {
                    // Clearing first makes each response replace the list rather than append to
                    // it, so a refresh returning 5 items after one that returned 20 shows 5.
                    adapter?.clearInfo()
                    adapter?.addInfo(tarotReadingModels)
                    binding.swipeContainer.setRefreshing(false)
                }

                // On failure only the spinner stops; the list keeps its previous items.
                override fun onError(e: Throwable) {
                    binding.swipeContainer.setRefreshing(false)
                }

                override fun onComplete() {}
            })
    }

    override fun init(view: View?) {
        enableCustomRefreshColor(binding.swipeContainer)
        binding.swipeContainer.setOnRefreshListener(MultiCallbackAdapter(this, 24))
        // The adapter is built once per fragment instance and keeps the listener it was given
        // then; a fragment restored by the pager was given none and reports to its host activity.
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(LinearLayoutManager(getActivity()))
            adapter = TarotSpreadTypeAdapter(getActivity()?.getApplicationContext()!!, tarotSpreadTypeListener ?: getActivity() as? TarotSpreadTypeAdapter.TarotSpreadTypeListener)
            binding.recyclerView.setAdapter(adapter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The id must be read before fetchTarotCategories runs below, since that method returns
        // early while the id is null.
        categoryId = getArguments()?.getString(CATEGORY_ID)
        super.onCreate(savedInstanceState)
        fetchTarotCategories()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only on the first call and returned again afterwards, so the
        // recycler view keeps the adapter attached in init when the view is recreated.
        if (_binding == null) {
            _binding = RecyclerviewWithSwipeRefreshBinding.inflate(getLayoutInflater(), container, false)
        }
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        val activity: FragmentActivity? = getActivity()
        if (activity != null) {
            val firebaseAnalytics = GarvaToApplication.getInstance().getFirebaseAnalytics()
            // Reports the screen name to Firebase Analytics each time the fragment starts while
            // attached to an activity.
            firebaseAnalytics.setCurrentScreen(activity, "tarot_reading", null)
        }
    }

    /**
     * The JvmName on the property setter keeps its JVM name from clashing with this method, which
     * has the same signature.
     */
    fun setTarotSpreadTypeListener(tarotSpreadTypeListener: TarotSpreadTypeAdapter.TarotSpreadTypeListener) {
        this.tarotSpreadTypeListener = tarotSpreadTypeListener
    }

    companion object {
        private val CATEGORY_ID: String = "category_id"
        fun newInstance(categoryId: String): TarotReadingFragment {
            val fragment = TarotReadingFragment()
            // onCreate reads the id back from these arguments under CATEGORY_ID, and the framework
            // keeps fragment arguments, so a fragment recreated by the system still knows its
            // category.
            val bundle: Bundle = AppHelpers.createBundle(categoryId, "categoryId", CATEGORY_ID, categoryId)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
