/*
 * Shows a paged list of question services for either the signed-in user or another user, and opens
 * a service's detail screen when an item is tapped. onCreate resolves the target user and
 * ownership from the intent and the active user. onStart and pull-to-refresh reload from page 0,
 * and scrolling to the bottom fetches the next page through requestService. Owners also get an add
 * button and a sort menu item. The sort item turns on drag reordering, and each move is sent to
 * the server; a failed move reloads the list.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.draglayout.DragItemAdapter
import com.melnevex.garvato.custom.draglayout.ItemTouchHelperCallback
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivityQaServiceBinding
import com.melnevex.garvato.flow.guide.CreateQaGuideActivity
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.adapter.MoreQaServiceAdapter
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response

class QaServiceActivity : GarvatoActivityV2(), MoreQaServiceAdapter.MoreQaAdapterListener, DragItemAdapter.RecyclerViewDragListener {
    companion object {
        /**
         * Fallback for a missing user id or item id; a user id of 0 means no user was given.
         */
        const val defaultInt = 0
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityQaServiceBinding.inflate(layoutInflater) }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    var adapter: MoreQaServiceAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    private var userId = 0
    /**
     * Zero-based page index sent with a page size of 10; reset to 0 before a full reload and set
     * by the scroll listener when loading more.
     */
    var page = 0
    private var reference: String = ""
    private var nickname: String? = null
    /**
     * Toggled by the edit menu item; while true the item touch helper is attached and drags may
     * start.
     */
    private var sortMode = false
    /**
     * Decides the endpoint, the toolbar title, the add button and whether the sort menu is shown.
     */
    private var isOwner = false

    fun requestService() {
        val meService = GarvaToApplication.getUserContext().getMeService("top", page, 10)
        // Another user's list is fetched only when a user id was given and it is not the owner.
        // For example, user id 0 loads the signed-in user's own list even when isOwner is false.
        val service: Observable<List<ServicesModel>> =
            if (0 != userId && !isOwner) GarvaToApplication.getUserContext().getUserServices(userId, "top", page, 10) else meService
        service.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ServicesModel>> {
                override fun onSubscribe(d: Disposable) {
                    // Tracked in the shared disposable container together with the activity's
                    // other subscriptions.
                    disposable.add(d)
                    binding.refreshContainer.isRefreshing = true
                }

                override fun onNext(servicesModelList: List<ServicesModel>) {
                    binding.refreshContainer.isRefreshing = false
                    // addInfo appends, so every full reload clears the adapter and resets page
                    // first.
                    adapter?.addInfo(servicesModelList)
                    if (servicesModelList.isNotEmpty() && !isOwner) {
                        // For visitors the title comes from the first item's user, replacing the
                        // nickname passed in the intent.
                        binding.toolbarView.txtTitleToolbar.text = servicesModelList[0].user?.nickname
                    }
                }

                override fun onError(e: Throwable) {
                    binding.refreshContainer.isRefreshing = false
                    DialogHelper.showErrorDialog(this@QaServiceActivity, e, null)
                }

                override fun onComplete() {
                }
            })
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        setLightStatusBar()
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The owner title takes precedence, and an empty or missing nickname leaves the title
        // unchanged.
        if (isOwner) {
            binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.question_service)
        } else if (!TextUtils.isEmpty(nickname)) {
            binding.toolbarView.txtTitleToolbar.text = nickname
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            userId = intent.getIntExtra("user_id", defaultInt)
            isOwner = intent.getBooleanExtra("is_owner_service", false)
            nickname = intent.getStringExtra("user_nickname")
            reference = intent.getStringExtra("reference").orEmpty()
        }

        // When a user id is passed, ownership is recomputed from the active user and overrides the
        // intent flag. For example, user id 7 with active user 9 gives false. With user id 0 the
        // intent flag stands.
        if (userId != 0) {
            val currentUser = GarvaToApplication.activeUser.user
            val uid = currentUser?.userId ?: defaultInt
            isOwner = null != currentUser && userId == uid
        }
        // The guide is shown once to providers: the tip flag is cleared right after it is
        // launched.
        if (
            SharedPrefUtils.getTipQa(this)
            &&
            GarvaToApplication.activeUser.user?.isProvider == true
        ) {
            val intent = Intent(this, CreateQaGuideActivity::class.java)
            startActivity(intent)
            SharedPrefUtils.saveTipQa(this, false)
        }

        super.onCreate(savedInstanceState)
    }

    override fun bindView() {
        // A refresh restarts from page 0 and clears the list before fetching.
        binding.refreshContainer.setOnRefreshListener {
            page = 0
            adapter?.clearInfo()
            requestService()
        }
        binding.footerLayout.visibility = View.VISIBLE
        if (!isOwner) {
            binding.bottomBtnView.root.visibility = View.GONE
        } else {
            binding.bottomBtnView.root.visibility = View.VISIBLE
            binding.bottomBtnView.root.setBackgroundResource(R.color.main_app_color)
            binding.bottomBtnView.txtBottomViewTitle.text = resources.getString(R.string.add_question_service)
            binding.bottomBtnView.root.setOnClickListener {
                val intent = Intent(this, CreateQaServiceActivity::class.java)
                startActivity(intent)
            }
        }
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        // The listener supplies the page number to load next; loading at the top is ignored.
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManager, false) {
            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
            }

            override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) {
                this@QaServiceActivity.page = page
                requestService()
            }
        })
        val moreQaServiceAdapter = MoreQaServiceAdapter(this, userId, this, this)
        adapter = moreQaServiceAdapter
        // The helper is created here but attached to the list only while sort mode is on.
        itemTouchHelper = ItemTouchHelper(ItemTouchHelperCallback(moreQaServiceAdapter))
        binding.recyclerView.adapter = adapter
    }

    override fun attachObserver() {}

    override fun onStart() {
        super.onStart()
        // Reloads every time the screen becomes visible, so a service added in the create screen
        // appears on return.
        page = 0
        adapter?.clearInfo()
        requestService()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only owners get the sort menu; visitors fall back to the default menu.
        return if (isOwner) {
            val inflater = menuInflater
            inflater.inflate(R.menu.main_qa_menu, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_edit) {
            // Leaving sort mode detaches the helper by passing null and re-enables
            // pull-to-refresh. Entering sort mode does the reverse, so a pull gesture cannot
            // compete with a drag.
            if (sortMode) {
                itemTouchHelper?.attachToRecyclerView(null)
                binding.refreshContainer.isEnabled = true
                adapter?.setEnableSort(false)
                item.title = resources.getString(R.string.Sort)
            } else {
                itemTouchHelper?.attachToRecyclerView(binding.recyclerView)
                adapter?.setEnableSort(true)
                binding.refreshContainer.isEnabled = false
                item.title = resources.getString(R.string.done)
            }
            sortMode = !sortMode
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemMoveTo(fromPosition: Int, toPosition: Int) {
        // Sends the id of the item now at toPosition, with toPosition as its new order. A missing
        // adapter or item gives id 0.
        val id = adapter?.getItem(toPosition)?.id ?: defaultInt
        GarvaToApplication.instance.appContext.userContext
            .patchServiceOrder(id, toPosition)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(response: Response) {
                }

                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(this@QaServiceActivity, e, null)
                    // Reload so the list matches the order the server kept.
                    page = 0
                    adapter?.clearInfo()
                    requestService()
                }

                override fun onComplete() {
                }
            })
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // Drag requests from the adapter are ignored unless sort mode is on.
        if (sortMode) {
            itemTouchHelper?.startDrag(viewHolder)
        }
    }

    override fun onItemQaServiceClick(item: ServicesModel?) {
        if (!isOwner) {
            // Click tracking is done only when viewing another user's services.
            Trackers.getGaTracker()?.trackServiceClickEvent(userId, nickname.orEmpty(), item)
        }
        val intent = Intent(this, QaServiceDetailActivity::class.java).apply {
            // A null item sends service id 0; the reference extra received by this screen is
            // passed on.
            putExtra("service_id", item?.id ?: 0)
            putExtra("reference", reference)
        }
        startActivity(intent)
    }
}
