/*
 * Shows lottery draw results in a list, loading either a named draw or the latest one through
 * RxJava calls on the user context. The activity-shared LotteryViewModel drives it. attachObserver
 * routes schemeDrawId, dateSpinner and checkLotteryMenuClick to LotteryResultHandler, and
 * openCheckLottery resets the list and reloads the latest draw. Requests run on the io scheduler,
 * deliver on the main thread, and hand their results to RequestLotteryObserver or
 * RequestLatestLotteryObserver, which toggle the progress bar and list and append into
 * resultAdapter.
 */
package com.melnevex.garvato.flow.lottery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentLotteryResultBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.lottery.adapter.LotteryResultAdapter
import com.melnevex.garvato.flow.lottery.model.LotteryViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.LotteryResultHandler

class LotteryResultFragment : GarvatoFragmentV2() {

    lateinit var viewModel: LotteryViewModel
    /**
     * Created in onCreate. bindView attaches whatever this holds, so onCreate must run first or
     * the RecyclerView gets a null adapter.
     */
    var resultAdapter: LotteryResultAdapter? = null

    var isRefreshing = false
    val binding by viewBinding(FragmentLotteryResultBinding::bind)

    override fun getToolBar(view: View?): Toolbar? {
        return null

    }

    override fun attachObserver() {
        // The draw the screen was opened on (the latest when none is named), then each draw chosen
        // in the date spinner after the first date it delivers.
        viewModel.schemeDrawId.observe(this, Observer(LotteryResultHandler(this, 0)))
        viewModel.dateSpinner.observe(this, Observer(LotteryResultHandler(this, 1)))
        // The check menu item opens the check screen.
        viewModel.checkLotteryMenuClick.observe(this, Observer(LotteryResultHandler(this, 2)))
        // The result observers append with addData, so the adapter is cleared first to let the
        // fresh latest draw replace the old rows instead of stacking under them.
        viewModel.openCheckLottery.observe(this, Observer {
            isFirstLoad = true
            isRefreshing = true
            resultAdapter?.clear()
            requestLatestLottery()

        })
    }

    var isFirstLoad = true

    override fun bindView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = resultAdapter

        // Reuses handler index 2, the same one bound to checkLotteryMenuClick, so the button and
        // the menu item act alike.
        binding.txtCheckLottery.setOnClickListener { LotteryResultHandler(this, 2)(Unit) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(it,"lotto_view_result",null)
        }
        resultAdapter = LotteryResultAdapter()
        viewModel = ViewModelProviders.of(requireActivity()).get(LotteryViewModel::class.java)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_lottery_result, container, false)
    }

    override fun onResume() {
        // Runs on every resume rather than once in onCreate, so coming back to this screen marks
        // it as "result" again.
        viewModel.changeFragment("result")
        super.onResume()
    }

    /**
     * The loaded draw is appended to the current rows, so callers clear the adapter first when it
     * should replace them. RequestLotteryObserver adds the subscription to the fragment's
     * disposable.
     */
    fun requestLottery(drawId: String) {
        GarvaToApplication.getInstance().appContext.userContext.getLottery(drawId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestLotteryObserver(this))
    }

    /**
     * Same flow as requestLottery but with no draw id, delivering through
     * RequestLatestLotteryObserver.
     */
    fun requestLatestLottery() {
        GarvaToApplication.getInstance().appContext.userContext.getLatestLottery()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestLatestLotteryObserver(this))

    }
}
