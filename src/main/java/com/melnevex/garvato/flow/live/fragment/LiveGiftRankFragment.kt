/*
 * Shows a paged list of users ranked by gifts or by points for one user, over a period fixed when
 * the fragment is created. onCreate reads the arguments written by newInstance, onCreateView
 * stores the binding, and bindView sets up the list, endless scrolling and pull-to-refresh before
 * asking for the first page. Gift rankings are fetched by an Rx chain in requestData that fills
 * the adapter and passes up to three leading entries to the host activity. Point rankings go
 * through the view model, and attachObserver handles their results. The page field is shared by
 * the scroll listener, the refresh handler and both request paths.
 */
package com.melnevex.garvato.flow.live.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.FragmentLiveGiftRankBinding
import com.melnevex.garvato.databinding.RecyclerviewWithSwipeRefreshBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.live.adapter.UserTopGiftAdapter
import com.melnevex.garvato.flow.live.data.model.enum_.LiveViewerRankPeriodType
import com.melnevex.garvato.flow.live.data.model.enum_.LiveViewerRankType
import com.melnevex.garvato.flow.live.data.model.response.LiveViewerRankUiData
import com.melnevex.garvato.flow.live.interfaces.LiveGiftListener
import com.melnevex.garvato.flow.live.model.TopFansModel
import com.melnevex.garvato.flow.live.model.TopGiftModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveViewerRankingViewModel
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.viewmodel.ext.android.viewModel

class LiveGiftRankFragment : GarvatoFragmentV2() {
    /**
     * Set in onAttach from the host activity. When the activity does not implement
     * LiveGiftListener it stays null and the top-three updates in requestData are skipped.
     */
    private var listener: LiveGiftListener? = null

    private var rankType: LiveViewerRankType = LiveViewerRankType.GIFT
    private var periodType: LiveViewerRankPeriodType = LiveViewerRankPeriodType.ALL_TIME

    private var userId: Int = 0
    /**
     * Zero-based page index sent with every request. The scroll listener overwrites it and
     * pull-to-refresh resets it to 0, so each call to requestData fetches whatever page was set
     * last.
     */
    var page: Int = 0
    /**
     * Counts gift-path responses so the empty-list text is shown only when the very first gift
     * response is empty.
     */
    private var responseCount = 0
    private val viewModel by viewModel<LiveViewerRankingViewModel>()

    lateinit var topGiftAdapter: UserTopGiftAdapter

    private lateinit var binding: RecyclerviewWithSwipeRefreshBinding

    companion object {
        fun newInstance(
            userId: Int,
            rankType: LiveViewerRankType,
            periodType: LiveViewerRankPeriodType
        ): LiveGiftRankFragment {
            val fragment = LiveGiftRankFragment()
            val args = Bundle()
            // These keys must match the ones read back in onCreate.
            args.putSerializable("rankType", rankType)
            args.putSerializable("periodType", periodType)
            args.putInt("userId", userId)
            fragment.arguments = args

            return fragment
        }
    }

    override fun attachObserver() {
        // Point-rank path. Loading shows the spinner, Success appends rows, and Error stops the
        // spinner. The error dialog appears only when the error is non-null.
        viewModel.liveSendPointRankResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResultResponse.Loading -> binding.swipeContainer.isRefreshing = true
                is ResultResponse.Success -> response.data?.let { data ->
                    binding.swipeContainer.isRefreshing = false
                    // The gift path in requestData feeds rows through this same adapter method, so
                    // both rank types share one list.
                    topGiftAdapter.addUserTopGift(data)

                    // The empty text appears only for an empty first page. For example, page 0
                    // returning an empty list shows it, while page 2 returning an empty list does
                    // not.
                    if (page == 0 && data.isEmpty())
                        binding.txtEmptyList.visibility = View.VISIBLE
                }
                is ResultResponse.Error -> {
                    binding.swipeContainer.isRefreshing = false
                    response.error?.let {
                        GarvatoDialogController(requireContext()).showErrorDialog(it, null)
                    }
                }
            }
        }
    }

    override fun bindView() {
        // Gift results reach onNext through observeOn(mainThread). They therefore arrive after
        // bindView has returned and topGiftAdapter has been assigned below.
        requestData()

        // Because this when is used as an expression, it must cover every LiveViewerRankType. A
        // new rank type therefore needs its own empty-list text here.
        binding.txtEmptyList.text = when (rankType) {
            LiveViewerRankType.GIFT -> getString(R.string.no_top_gift)
            LiveViewerRankType.POINT -> getString(R.string.no_sponsor_yet)
        }
        binding.txtEmptyList.setTextColor(ContextCompat.getColor(requireContext(), R.color.mdtp_white))
        val linearLayoutManager = LinearLayoutManager(context)
        val scrollListener: EndlessRecyclerOnScrollListener =
            object : EndlessRecyclerOnScrollListener(linearLayoutManager, false) {
                override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
                    // This is intentional
                }

                // The listener supplies its own page count, which replaces the fragment's page
                // before the next request.
                override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    this@LiveGiftRankFragment.page = page
                    requestData()
                }
            }
        // Matches the page size of 30 that requestData asks for on both paths.
        scrollListener.apiLoadLength = 30
        // A tapped row opens the user's profile feed, passing the row's userId under "user_id".
        // The adapter also receives periodType.
        topGiftAdapter = UserTopGiftAdapter(object : UserTopGiftAdapter.TopGiftAdapterListener {
            override fun onUserClicked(rankingModel: LiveViewerRankUiData) {
                val intent = Intent(context, UserProfileFeedActivity::class.java)
                intent.putExtra("user_id", rankingModel.userId)
                startActivity(intent)
            }
        }, periodType)
        binding.recyclerView.run {
            layoutManager = linearLayoutManager
            addOnScrollListener(scrollListener)
            adapter = topGiftAdapter
        }

        // Resetting the scroll listener's state keeps its page counting in step with page, which
        // has just gone back to 0.
        binding.swipeContainer.setOnRefreshListener {
            this.page = 0
            // Update data
            requestData()
            // Reset the endless scroll state
            scrollListener.resetState()
        }
    }

    override fun getToolBar(view: View?): Toolbar? = null

    /**
     * Gift rankings are fetched here directly, while point rankings are delegated to the view
     * model. The period picks the endpoint, and every request uses a page size of 30.
     */
    fun requestData() {
        if (rankType == LiveViewerRankType.GIFT) {
            (when (periodType) {
                // For each period the work runs on the io scheduler and results come back on the
                // main thread, so the observer below can touch views.
                LiveViewerRankPeriodType.THIS_LIVE ->
                    GarvaToApplication.getUserContext().getLiveTopGift(userId, page, 30)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                LiveViewerRankPeriodType.ALL_TIME ->
                    GarvaToApplication.getUserContext().getUserTopGift(
                        userId,
                        page,
                        30
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                // The monthly period uses the same call as all-time, with an extra "monthly"
                // argument.
                LiveViewerRankPeriodType.MONTHLY ->
                    GarvaToApplication.getUserContext().getUserTopGift(
                        userId,
                        page,
                        30,
                        "monthly"
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            }).subscribe(object : Observer<List<TopGiftModel>> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is handed to the inherited disposable container before the
                    // spinner is shown.
                    disposable.add(d)
                    binding.swipeContainer.isRefreshing = true
                }

                override fun onNext(topGiftModelList: List<TopGiftModel>) {
                    // Each gift entry is converted to a row tagged GIFT, so the adapter can treat
                    // these rows like point-rank rows.
                    topGiftAdapter.addUserTopGift(topGiftModelList.map {
                        LiveViewerRankUiData(
                            it.giftSummary,
                            it.userId,
                            it.nickname,
                            it.profileImageUrl,
                            LiveViewerRankType.GIFT
                        )
                    })
                    binding.swipeContainer.isRefreshing = false

                    // Uses responseCount rather than page, so only the first gift response can
                    // reveal the empty text.
                    if (responseCount == 0 && topGiftModelList.isEmpty())
                        binding.txtEmptyList.visibility = View.VISIBLE

                    responseCount++

                    val topGiftList =
                        ArrayList(topGiftModelList.take(3).map {
                            // topGiftList holds at most the first three entries of this response,
                            // copied into TopFansModel objects for the listener.
                            TopFansModel().apply {
                                giftSummary = it.giftSummary
                                nickname = it.nickname
                                profileImageUrl = it.profileImageUrl
                                userId = it.userId
                                username = it.username
                            }
                        })
                    val topGiftReceive = arrayListOf<TopFansModel>()
                    for (i in 0..2) {
                        if (topGiftModelList.size > i) {
                            val topFansModel = TopFansModel().apply {
                                giftSummary = topGiftModelList[i].giftSummary
                                nickname = topGiftModelList[i].nickname
                                profileImageUrl = topGiftModelList[i].profileImageUrl
                                userId = topGiftModelList[i].userId
                                username = topGiftModelList[i].username
                            }
                            topGiftReceive.add(topFansModel)
                        }
                    }
                    // The listener is notified only for ALL_TIME and MONTHLY with a non-empty
                    // response. This happens on every response, so on later pages it receives the
                    // first three entries of that page.
                    if ((periodType == LiveViewerRankPeriodType.ALL_TIME || periodType == LiveViewerRankPeriodType.MONTHLY) && topGiftList.isNotEmpty() && listener != null)
                        listener!!.onUpdateRankGift(topGiftList)
                }

                // The error dialog is shown only while the fragment has an activity. Otherwise
                // only the spinner is stopped.
                override fun onError(e: Throwable) {
                    binding.swipeContainer.isRefreshing = false
                    activity?.run {
                        DialogHelper.showErrorDialog(this, e, null)
                    }
                }

                override fun onComplete() {

                }
            })
        } else {
            // Results for this path arrive through liveSendPointRankResponse in attachObserver.
            // MONTHLY calls the same all-time request as ALL_TIME.
            when (periodType) {
                LiveViewerRankPeriodType.THIS_LIVE ->
                    viewModel.getSendPointRank(userId, page, 30)
                LiveViewerRankPeriodType.ALL_TIME ->
                    viewModel.getSendPointAllTimeRank(userId, page, 30)
                LiveViewerRankPeriodType.MONTHLY ->
                    viewModel.getSendPointAllTimeRank(userId, page, 30)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // If the arguments exist but a key is missing, casting the null value to a non-null
            // type throws. If there are no arguments at all, the defaults GIFT, ALL_TIME and 0
            // stay in place.
            rankType = getSerializable("rankType") as LiveViewerRankType
            periodType = getSerializable("periodType") as LiveViewerRankPeriodType
            userId = getInt("userId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLiveGiftRankBinding.inflate(inflater, container, false)
        // Only the included swipe-refresh layout's binding is kept, and every later view access
        // goes through it. attachObserver and bindView therefore need this to have run first, or
        // the lateinit access throws.
        this.binding = binding.recyclerviewWithSwipeRefreshView

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // as? yields null instead of throwing when the activity is not a LiveGiftListener,
            // which leaves listener null.
            listener = activity as? LiveGiftListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement LiveGiftListener")
        }

    }

}
