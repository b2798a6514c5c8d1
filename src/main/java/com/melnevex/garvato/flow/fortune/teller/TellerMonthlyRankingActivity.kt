/*
 * Shows a paged monthly ranking of tellers together with the current user's name, avatar and point
 * count, and lets the user open a teller's profile or follow one. Ranking pages are requested
 * through WidgetViewModel using the shared page field, which the endless-scroll listener advances
 * and refresh resets to zero after clearing the adapter. The user's points come from a separate
 * observable, fetched in onCreate and again on each refresh. Follow requests go directly to the
 * user context on an IO thread and report back through FollowStatusCallBack. Guest users are shown
 * a login dialog, and a successful login result reloads the header.
 */
package com.melnevex.garvato.flow.fortune.teller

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
import com.melnevex.garvato.analytic.GaAnalytic
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.base.StateData
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivityWidgetTellerRankingBinding
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.UserGuestUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import org.koin.android.viewmodel.ext.android.viewModel

class TellerMonthlyRankingActivity : GarvatoActivity() {
    /**
     * Page sent with the next ranking request; overwritten with the scroll listener's page value
     * and reset to 0 by refresh.
     */
    private var page = 0
    /**
     * Every request asks for 20 items, so page 0 with size 20 is the first call after opening or
     * refreshing.
     */
    private val pageSize = 20
    /**
     * Created in init; every use goes through a safe call, so calls made before init are silently
     * skipped.
     */
    private var adapter: TellerMonthlyRankingAdapter? = null

    private val binding by lazy {
        ActivityWidgetTellerRankingBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModel<WidgetViewModel>()
    /**
     * Registered as a property initializer, which happens during construction, as the
     * activity-result API requires registration before the activity starts. Only RESULT_OK
     * refreshes the active user and rebinds the header; any other result leaves the header
     * unchanged.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                GarvaToApplication.instance.fetchActiveUser()
                binding.txtUsername.text = GarvaToApplication.activeUser.user?.nickname
                ImageLoaderHelper.loadWithCircleCrop(
                    this,
                    binding.imgUserProfile,
                    GarvaToApplication.activeUser.user?.profileImageUrl
                )
            }
        }

    /**
     * Subscribes on the IO scheduler and observes on the main thread, so the callback and the
     * error dialog run on the UI thread.
     */
    private fun followUser(userId: Int, nickname: String, listener: FollowStatusCallBack) {
        GarvaToApplication.instance.appContext.userContext.followUser(userId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onSubscribe(d: Disposable) {
                    // Adding the subscription to the inherited disposable container ties it to
                    // that container's cleanup.
                    disposable.add(d)
                }

                // Each emitted response logs a follow event and reports success to the adapter's
                // callback.
                override fun onNext(response: Response) {
                    GaAnalytic.tagEventUserFollow(userId, nickname)
                    listener.onFollowStatus(true)
                }

                override fun onError(e: Throwable) {
                    // Failure reports false first, so the row can revert before the error dialog
                    // appears.
                    listener.onFollowStatus(false)
                    DialogHelper.showErrorDialog(this@TellerMonthlyRankingActivity, e, null)
                }

                override fun onComplete() {}
            })
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.incToolbarMain.toolbar
    }

    override fun init() {
        // A fresh adapter is created every time init runs, and it is cleared immediately after
        // creation.
        adapter = TellerMonthlyRankingAdapter()
        adapter?.clearItemsList()
        adapter?.setListener(object : TellerMonthlyRankingAdapter.TellerRankingListener {
            override fun onTellerClick(userItemsModel: ShortUserModel) {
                val intent = Intent(this@TellerMonthlyRankingActivity, UserProfileFeedActivity::class.java)
                intent.putExtra("user_id", userItemsModel.userId)
                startActivity(intent)
            }

            override fun onFollowClick(userId: Int, nickname: String, listener: FollowStatusCallBack) {
                followUser(userId, nickname, listener)
            }

            override fun onShowDialogForUserGuest() {
                UserGuestUtils.showDialogUserGuest(this@TellerMonthlyRankingActivity, loginLauncher)
            }
        })
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManager, false) {
            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView?) {}
            // The listener's page value is stored before loadRanking runs, because loadRanking
            // reads the field rather than taking a parameter.
            override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                this@TellerMonthlyRankingActivity.page = page
                loadRanking()
            }
        })
        binding.swipeContainer.setOnRefreshListener {
            refresh()
        }
        binding.txtUsername.text = GarvaToApplication.activeUser.user?.nickname
        ImageLoaderHelper.loadWithCircleCrop(
            this,
            binding.imgUserProfile,
            GarvaToApplication.activeUser.user?.profileImageUrl
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the first ranking page using the initial page value of 0.
        loadRanking()
        viewModel.getMyMonthlyRankingObservable().observe(this, { result ->
            when (result.status) {
                StateData.DataStatus.ON_NEXT -> {
                    // A null point value leaves the label text null.
                    binding.txtDiamond.text = result.data?.mgpoint?.toString()
                }
                else -> Unit
            }
        })
    }

    private fun loadRanking() {
        // Adds an observer for the request at the current page and size. ON_SUBSCRIBE shows the
        // spinner, ON_NEXT appends items (null becomes an empty list), and ON_ERROR shows a dialog
        // with a bare Throwable when no error is attached.
        viewModel.getTellerMonthlyRankingObservable(page, pageSize).observe(this, { resource ->
            when (resource.status) {
                StateData.DataStatus.ON_SUBSCRIBE -> {
                    binding.swipeContainer.isRefreshing = true
                }
                StateData.DataStatus.ON_NEXT -> {
                    binding.swipeContainer.isRefreshing = false
                    adapter?.addItemsList(resource.data ?: listOf())
                }
                StateData.DataStatus.ON_ERROR -> {
                    binding.swipeContainer.isRefreshing = false
                    DialogHelper.showErrorDialog(this, resource.error ?: Throwable(), null)
                }
                else -> Unit
            }
        })
    }

    private fun refresh() {
        // The page must be reset and the list cleared before loadRanking runs, so the new first
        // page is not appended after the old rows.
        page = 0
        adapter?.clearItemsList()
        // Each refresh registers another observer on the points observable, alongside the one
        // added in onCreate.
        viewModel.getMyMonthlyRankingObservable().observe(this, { result ->
            when (result.status) {
                StateData.DataStatus.ON_NEXT -> {
                    binding.txtDiamond.text = result.data?.mgpoint?.toString()
                }
                else -> Unit
            }
        })
        loadRanking()
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        val txtTitle = binding.incToolbarMain.txtTitleToolbar
        // The title text is set on the custom toolbar view instead of the action bar's own title.
        txtTitle.text = this.resources.getString(R.string.popular_teller_ranking)
    }
}
