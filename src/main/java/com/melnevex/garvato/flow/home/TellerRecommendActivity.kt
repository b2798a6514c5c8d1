/*
 * Shows a paged vertical list of recommended users and lets the viewer follow them or open their
 * profiles. bindView builds the adapter, the endless-scroll listener and the swipe-refresh
 * handler, and onCreate requests the first page with currentPage at 0. Each page arrives through
 * loadTellerRecommend and is appended to the adapter. A follow tap runs followUser and sets
 * hasFollowChanged, so leaving with back returns RESULT_OK. A profile tap records selectedPosition
 * and opens the profile screen through launcher, whose result goes to a TellerRecommendListener
 * built on this activity.
 */
package com.melnevex.garvato.flow.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivityTellerRecommendBinding
import com.melnevex.garvato.flow.home.adapter.TellerAdapter
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.UserGuestUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import okhttp3.Response
import unnamed.CommonHelpers
import unnamed.TellerRecommendListener

class TellerRecommendActivity : GarvatoActivityV2() {

    /**
     * Set on every follow tap, even when the request later fails, and read only in onBackPressed.
     */
    var hasFollowChanged = false
    /**
     * Page index sent to getTellerRecommend. It starts at 0 and is then replaced by the page
     * number the scroll listener reports.
     */
    var currentPage = DEFAULT_STATE
    /**
     * Stays null until the first profile tap. After that it holds the adapter position of the last
     * user opened.
     */
    var selectedPosition: Int? = null
    private val pageSize = 20
    /**
     * NONE skips lazy locking. Binding is read only from lifecycle methods and main-thread
     * callbacks here.
     */
    private val binding: ActivityTellerRecommendBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTellerRecommendBinding.inflate(layoutInflater)
    }
    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    private val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), TellerRecommendListener(this)
        )

    companion object {
        private const val DEFAULT_STATE = 0
    }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun bindView() {
        // Assigns the nullable field declared further down. Until bindView runs, adapter calls
        // made with ?. do nothing.
        adapter = TellerAdapter(this, object : TellerAdapter.TellerAdapterListener {
            override fun onFollowClick(
                userId: Int,
                nickname: String,
                listener: FollowStatusCallBack
            ) {
                // Set before the request result is known, so a failed follow still makes back
                // return RESULT_OK.
                hasFollowChanged = true
                followUser(userId, nickname, listener)
            }

            override fun onShowDialogForUserGuest() {
                UserGuestUtils.showDialogUserGuest(this@TellerRecommendActivity)
            }

            override fun onUserClicked(user: ShortUserModel, position: Int) {
                selectedPosition = position
                val intent = Intent(
                    this@TellerRecommendActivity,
                    UserProfileFeedActivity::class.java
                )
                // The profile screen receives the user id under the key "user_id".
                intent.putExtra("user_id", user.userId)
                launcher.launch(intent)
            }

        })
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        val scrollListener = object : EndlessRecyclerOnScrollListener(
            linearLayoutManager,
            false
        ) {
            override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // Stores the listener's page number before loading, so the request uses it.
                this@TellerRecommendActivity.currentPage = page
                loadTellerRecommend()
            }

            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView?) {

            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
        // Pull-to-refresh is handed to a TellerRecommendListener built on this activity.
        binding.swipeContainer.setOnRefreshListener(TellerRecommendListener(this))
    }

    fun loadTellerRecommend() {
        // Fetches pageSize users for currentPage on the io scheduler and delivers them on the main
        // thread.
        CommonHelpers.getUserContext2(GarvaToApplication.Companion).userProvider
            .getTellerRecommend(currentPage, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<List<ShortUserModel>> {
                    override fun onSubscribe(d: Disposable) {
                        binding.swipeContainer.isRefreshing = true
                        // The subscription is kept in the inherited disposable container along
                        // with the activity's other requests.
                        disposable.add(d)
                    }

                    override fun onError(e: Throwable) {
                        binding.swipeContainer.isRefreshing = false
                        // Hides the spinner and shows the error. currentPage keeps the page that
                        // failed.
                        DialogHelper.showErrorDialog(this@TellerRecommendActivity, e, null)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(tellerMonthlyRankingList: List<ShortUserModel>) {
                        binding.swipeContainer.isRefreshing = false
                        // Appends the page to the list. If adapter is still null, the page is
                        // dropped.
                        adapter?.addUser(tellerMonthlyRankingList)
                    }

                }
            )

    }


    override fun attachObserver() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests the first page, page 0, as soon as the activity is created.
        loadTellerRecommend()
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.suggest_teller)
    }

    override fun onBackPressed() {
        // Without a follow tap, no result is set before finishing.
        if (hasFollowChanged) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    var adapter: TellerAdapter? = null

    private fun followUser(userId: Int, nickname: String, callback: FollowStatusCallBack) {
        GarvaToApplication.instance.appContext.userContext
            .followUser(userId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(response: Response) {
                    // On success the follow is tracked, unless gaTracker is null, and then the
                    // adapter's callback gets true.
                    Trackers.gaTracker?.trackUserFollowEvent(userId, nickname)
                    callback.onFollowStatus(true)
                }

                override fun onError(e: Throwable) {
                    // The callback gets false before the error dialog is shown.
                    callback.onFollowStatus(false)
                    DialogHelper.showErrorDialog(this@TellerRecommendActivity, e, null)
                }

            })

    }
}
