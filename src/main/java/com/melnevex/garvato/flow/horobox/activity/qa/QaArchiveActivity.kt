/*
 * Shows the user's archived questions in a paged list that grows by 20 rows each time scrolling
 * reaches the bottom. bindView attaches the refresh, endless-scroll, row-click and swipe-to-reveal
 * listeners to one RecyclerView, creates the adapter and requests the first page. loadArchiveList
 * fetches on the IO scheduler and appends on the main thread, driving the refresh spinner and the
 * empty-list text as it goes. A finished row request reaches a RespondRequestObserver, which calls
 * onRemoveItemRecyclerView to drop the row and recheck emptiness; every subscription goes into the
 * base activity's shared disposable.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.custom.listener.RecyclerTouchListener
import com.melnevex.garvato.databinding.ActivityQaArchiveBinding
import com.melnevex.garvato.flow.horobox.adapter.HoroBoxQaDoneAdapter
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.AdLog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import unnamed.AppUtils2
import unnamed.CallbackRunnable
import unnamed.QaArchiveListener

class QaArchiveActivity : GarvatoActivityV2() {
    /**
     * Inflated on first access without synchronization, so it is meant to be read from the main
     * thread; getLayout hands its root to the base activity.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityQaArchiveBinding.inflate(layoutInflater) }
    var adapter: HoroBoxQaDoneAdapter? = null
    var scrollListener: EndlessRecyclerOnScrollListener? = null
    private var touchListener: RecyclerTouchListener? = null
    /**
     * Starts at 0 for the first request in bindView; each bottom load overwrites it with the index
     * the scroll listener supplies rather than incrementing it here.
     */
    var page: Int = 0

    override fun getLayout(): View = binding.root
    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Trackers.gaTracker?.trackInboxArchiveViewEvent()
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.qa_archive_title)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindView() {
        val layoutManager = LinearLayoutManager(this)
        binding.incRecyclerView.swipeContainer.setOnRefreshListener(QaArchiveListener(this))

        scrollListener = object : EndlessRecyclerOnScrollListener(layoutManager, false) {
            // The scroll listener does the page counting; this only stores its index and asks for
            // 20 more rows, which are appended to what is already shown.
            override fun onLoadMoreBottom(pageIndex: Int, totalItemsCount: Int, view: RecyclerView) {
                AdLog.d("loadCircleCropByBitmap", "Load more bottom!!! page = $pageIndex")
                page = pageIndex
                loadArchiveList(limit = 20, page = page)
            }

            // Reaching the top only logs; nothing is prepended to the list.
            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
                AdLog.d("loadCircleCropByBitmap", "Load more toppp!!!")
            }
        }

        binding.incRecyclerView.recyclerView.addOnScrollListener(scrollListener!!)
        binding.incRecyclerView.recyclerView.layoutManager = layoutManager

        touchListener = RecyclerTouchListener(this, binding.incRecyclerView.recyclerView)

        touchListener?.setClickable(object : RecyclerTouchListener.OnRowClickListener {
            override fun onRowClicked(position: Int) {
                AdLog.d("swipe", "onRowClicked")
                this@QaArchiveActivity.onRowClicked(position)
            }

            override fun onIndependentViewClicked(independentViewID: Int, position: Int) {}
        })

        // While a row is being swiped sideways, pull-to-refresh is switched off so the vertical
        // refresh gesture cannot take over, then it is switched back on when the swipe ends.
        touchListener?.setSwipeGestureListener(object : RecyclerTouchListener.OnSwipeGestureListener {
            override fun onSwipeEnd() {
                binding.incRecyclerView.swipeContainer.isEnabled = true
            }

            override fun onStillSwipe() {
                binding.incRecyclerView.swipeContainer.isEnabled = false
            }
        })
        // rowFG slides over rowBG to reveal the listed option views; a second QaArchiveListener,
        // separate from the refresh one, receives the swipeable-row callbacks.
        touchListener
            ?.setSwipeOptionViews(R.id.archive, R.id.un_archive, R.id.delete, R.id.reject, R.id.waiting)
            ?.setSwipeable(R.id.rowFG, R.id.rowBG, QaArchiveListener(this@QaArchiveActivity))

        binding.incRecyclerView.recyclerView.addOnItemTouchListener(touchListener!!)

        // Created before the first load so that onNext has something to add to; while adapter is
        // null, loaded pages would be dropped by the safe calls.
        adapter = HoroBoxQaDoneAdapter(this)
        binding.incRecyclerView.recyclerView.adapter = adapter
        loadArchiveList(limit = 20, page = page)
    }

    /**
     * The archived question opens (WatchAnswerActivity) 500 ms after the click, on the main
     * looper, as the box's other lists open theirs.
     */
    fun onRowClicked(position: Int) {
        Handler(Looper.getMainLooper()).postDelayed(CallbackRunnable(this, position, 4), 500)
    }

    /**
     * Closes any open swipe background first, then removes by the row's id rather than its
     * position, e.g. position 3 holding id 42 calls removeInfo(42); a missing item or id becomes
     * removeInfo(0). The empty text is only shown or hidden here, its wording comes from
     * loadArchiveList's empty case.
     */
    fun onRemoveItemRecyclerView(position: Int) {
        touchListener?.closeVisibleBG(null)
        adapter?.let { adapter ->
            val clickItem = adapter.getItem(position)
            adapter.removeInfo(clickItem?.id ?: 0)
        }

        // A null adapter falls through to the else branch and hides the empty text.
        if (adapter != null && adapter?.itemCount == 0) {
            binding.incRecyclerView.txtEmptyList.visibility = View.VISIBLE
            binding.incRecyclerView.txtEmptyList.setPadding(0, 0, 0, 0)
        } else {
            binding.incRecyclerView.txtEmptyList.visibility = View.GONE
        }
    }

    override fun attachObserver() {
    }

    /**
     * The parameter page shadows the property of the same name. The empty text appears only when
     * the adapter's whole list is empty, not when one page comes back empty: page 2 returning no
     * rows after 20 loaded leaves itemCount at 20 and the text hidden.
     */
    fun loadArchiveList(limit: Int, page: Int) {
        GarvaToApplication.instance.appContext.userContext.getQuestionArchive(limit, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<QuestionStatusModel>> {
                override fun onSubscribe(d: Disposable) {
                    binding.incRecyclerView.swipeContainer.isRefreshing = true
                    disposable.add(d)
                }

                override fun onNext(questionModels: List<QuestionStatusModel>) {
                    binding.incRecyclerView.swipeContainer.isRefreshing = false
                    adapter?.addInfo(questionModels)
                    if (adapter != null && adapter?.itemCount == 0) {
                        binding.incRecyclerView.txtEmptyList.visibility = View.VISIBLE
                        binding.incRecyclerView.txtEmptyList.setPadding(0, 0, 0, 0)
                        binding.incRecyclerView.txtEmptyList.text = resources.getString(R.string.empty_archive_question)
                    } else {
                        binding.incRecyclerView.txtEmptyList.visibility = View.GONE
                    }
                }

                // The spinner is stopped and the error shown; the page property keeps the index
                // that failed.
                override fun onError(e: Throwable) {
                    binding.incRecyclerView.swipeContainer.isRefreshing = false
                    DialogHelper.showErrorDialog(this@QaArchiveActivity, e, null)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Nested variant of the top-level observer: it dismisses with an animation and, on completion,
     * also updates AppWatcher.
     */
    class RespondRequestObserver(
        private val activity: QaArchiveActivity,
        private val dialog: SweetAlertDialog,
        private val position: Int
    ) : Observer<Response> {
        /**
         * The disposable is registered before the dialog appears so the request is tied to the
         * activity; the dialog is made non-cancelable so it stays up until a result arrives.
         */
        override fun onSubscribe(d: Disposable) {
            activity.disposable.add(d)
            dialog.progressHelper.barColor = ContextCompat.getColor(activity, R.color.green_loading_progress_color)
            dialog.setTitleText(activity.resources.getString(R.string.txt_wait_a_sec))
            dialog.setCancelable(false)
            dialog.show()
        }

        override fun onNext(response: Response) {
            dialog.dismissWithAnimation()
            activity.onRemoveItemRecyclerView(position)
        }

        override fun onError(e: Throwable) {
            dialog.dismissWithAnimation()
            DialogHelper.showErrorDialog(activity, e, null)
        }

        override fun onComplete() {
            // Runs only after a successful stream, since Rx never calls onComplete after onError:
            // a new AppWatchMessage is stored on the AppWatcher singleton, then that watcher is
            // handed to AppUtils2.setWatchState.
            AppWatcher.getInstance().state = AppWatchMessage(2, null)
            AppUtils2.setWatchState(3, null, AppWatcher.getInstance())
        }
    }
}

/**
 * Result of an archived row's unarchive or delete request: a progress dialog while it runs, then
 * the row leaves the archive list; a failure shows the error.
 */
class RespondRequestObserver(
    private val activity: QaArchiveActivity,
    private val dialog: SweetAlertDialog,
    private val position: Int
) : Observer<Response> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        dialog.progressHelper.barColor = ContextCompat.getColor(activity, R.color.green_loading_progress_color)
        dialog.titleText = activity.getString(R.string.txt_wait_a_sec)
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onNext(response: Response) {
        // Dismisses at once, without the animated dismissal the nested class uses.
        dialog.dismiss()
        activity.onRemoveItemRecyclerView(position)
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        DialogHelper.showErrorDialog(activity, e, null)
    }

    /**
     * Unlike the nested class, completion posts nothing to AppWatcher.
     */
    override fun onComplete() {}
}
