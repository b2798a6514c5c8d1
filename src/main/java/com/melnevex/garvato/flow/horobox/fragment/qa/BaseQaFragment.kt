/*
 * Shows a paged, swipeable list of question and request-coin rows in a RecyclerView with
 * pull-to-refresh, and leaves loading and rendering to subclasses through abstract hooks. bindView
 * wires a scroll listener that moves currentPage forward and calls requestInfo, plus a touch
 * listener for debounced row clicks and swipe option buttons. requestInfo either skips straight to
 * onRequestChatInfoFinish or first fetches chat info for chatSessionId. Archive, delete and read
 * calls run on the io scheduler, report on the main thread and add their Disposable to the
 * inherited container. On success they call onRemoveItemRecyclerView or notifyAdapterItemRead and
 * ask counterListener to re-request counts.
 */
package com.melnevex.garvato.flow.horobox.fragment.qa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.custom.listener.RecyclerTouchListener
import com.melnevex.garvato.databinding.RecyclerviewWithSwipeRefreshBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.horobox.activity.qa.RejectQuestionActivity
import com.melnevex.garvato.flow.horobox.listener.CounterListener
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.AdLog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import unnamed.AppUtils2
import unnamed.BindingFunctionReference
import unnamed.CommonHelpers
import unnamed.QaFragmentListener

/**
 * Subclasses supply the adapter logic through onInitOptionMenu, onRemoveItemRecyclerView,
 * notifyAdapterItemRead, onRequestChatInfoFinish and onRowClicked; this class only drives requests
 * and gestures.
 */
abstract class BaseQaFragment : GarvatoFragmentV2() {

    companion object {
        /**
         * Passed to startActivityForResult in rejectQuestionItem and matched again in
         * onActivityResult to pick out the reject result.
         */
        protected const val REQUEST_CODE_REJECT = 325
    }

    /**
     * Every view access in bindView and the swipe callbacks goes through this delegate, so those
     * paths need the fragment's view to exist.
     */
    val binding: RecyclerviewWithSwipeRefreshBinding by viewBinding(BindingFunctionReference.instance)

    /**
     * Kept as a field so refreshData can reset its paging state; it stays null until bindView
     * runs.
     */
    private var scrollListener: EndlessRecyclerOnScrollListener? = null
    /**
     * Shared with the request callbacks, which call closeVisibleBG on it to shut any row left
     * swiped open once an action finishes.
     */
    var recyclerTouchListener: RecyclerTouchListener? = null
    /**
     * Stays null until setCounterListener is called; every use is null-checked, so without it no
     * counter refresh happens.
     */
    private var counterListener: CounterListener? = null

    /**
     * Variables for state
     */
    var currentPage = 0
    /**
     * A value of zero or less makes requestInfo skip the chat-info request and pass null to
     * onRequestChatInfoFinish.
     */
    var chatSessionId: Int = 0

    /**
     * Zero means no row click has been accepted yet, so the first click always gets through the
     * debounce in bindView.
     */
    private var lastClickTime: Long = 0
    /**
     * Minimum gap in milliseconds between accepted row clicks, compared against
     * SystemClock.elapsedRealtime.
     */
    private val clickIntervalMs = 1500


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.recyclerview_with_swipe_refresh, container, false)
    }

    override fun bindView() {
        // The same layout manager goes to the scroll listener and the RecyclerView, so the
        // listener measures positions on the list it watches.
        val mLayoutManager = LinearLayoutManager(activity)

        //Setup pull to refresh
        binding.swipeContainer.setOnRefreshListener(QaFragmentListener(this))

        // The listener tracks its own page count, which refreshData resets through resetState.
        scrollListener = object : EndlessRecyclerOnScrollListener(mLayoutManager, false) {
            override fun onLoadMoreBottom(currentPage: Int, totalItemsCount: Int, view: RecyclerView) {
                AdLog.d("loadCircleCropByBitmap", "Load more bottom!!! page = $currentPage")
                // The listener's page is copied into the fragment field before requestInfo(false),
                // so the subclass sees which page to load and does not clear the rows already
                // shown.
                this@BaseQaFragment.currentPage = currentPage
                requestInfo(false)
            }

            // Scrolling to the top only logs; no earlier page is requested.
            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
                AdLog.d("loadCircleCropByBitmap", "Load more toppp!!!")
            }
        }
        // The !! holds because scrollListener was assigned just above.
        binding.recyclerView.addOnScrollListener(scrollListener!!)
        binding.recyclerView.layoutManager = mLayoutManager

        recyclerTouchListener = RecyclerTouchListener(requireActivity(), binding.recyclerView)
        recyclerTouchListener!!.setClickable(object : RecyclerTouchListener.OnRowClickListener {
            override fun onRowClicked(position: Int) {
                // A click counts only if none was accepted before or at least clickIntervalMs has
                // passed. Example: accepted at 10000 ms, a tap at 11200 ms gives 1200 < 1500 and
                // is dropped; a tap at 11600 ms gives 1600 and is accepted.
                if (lastClickTime == 0L || SystemClock.elapsedRealtime() - lastClickTime >= clickIntervalMs) {
                    AdLog.d("swipe", "onRowClicked")
                    // The timestamp is recorded before dispatch, so taps made while the subclass
                    // handles this one are measured from this moment.
                    lastClickTime = SystemClock.elapsedRealtime()
                    this@BaseQaFragment.onRowClicked(position)
                }
            }

            // Clicks on independent views inside a row are ignored.
            override fun onIndependentViewClicked(independentViewID: Int, position: Int) {

            }

        })
        // While a row is being swiped sideways, pull-to-refresh is switched off so the same
        // gesture cannot also start a refresh; it is switched back on when the swipe ends.
        recyclerTouchListener?.setSwipeGestureListener(object : RecyclerTouchListener.OnSwipeGestureListener {
            override fun onStillSwipe() {
                binding.swipeContainer.isEnabled = false
                AdLog.d("refresh", "mSwipeRefreshLayout setEnabled(false)")
            }

            override fun onSwipeEnd() {
                binding.swipeContainer.isEnabled = true
                AdLog.d("refresh", "mSwipeRefreshLayout setEnabled(true)")
            }

        })
        // Registers the ids of the option buttons shown behind a swiped row, and rowFG/rowBG as
        // the sliding foreground and revealed background; swipe events go to a QaFragmentListener
        // built on this fragment.
        recyclerTouchListener?.setSwipeOptionViews(R.id.archive, R.id.un_archive, R.id.delete, R.id.reject, R.id.waiting)
                ?.setSwipeable(R.id.rowFG, R.id.rowBG, QaFragmentListener(this))
        // The touch listener is added only after clicks, swipe gestures and option views are all
        // configured.
        binding.recyclerView.addOnItemTouchListener(recyclerTouchListener!!)
    }

    /**
     * Order matters: the page and the scroll listener's state are reset first, so later bottom
     * loads count again from the start, then requestInfo(true) reloads with clearing, then the
     * counters are refreshed.
     */
    fun refreshData() {
        currentPage = 0
        scrollListener?.resetState()
        requestInfo(true)
        counterListener?.onForceRequestCounter()
    }

    fun setCounterListener(counterListener: CounterListener) {
        this.counterListener = counterListener
    }

    abstract fun onInitOptionMenu(touchView: View, position: Int)

    abstract fun onRemoveItemRecyclerView(position: Int)

    abstract fun notifyAdapterItemRead(questionModel: QuestionStatusModel, position: Int)

    /**
     * Opens the reject screen with the question id and the row position; onActivityResult removes
     * the row using the "position" extra from the returned intent.
     */
    fun rejectQuestionItem(questionId: Int, position: Int) {
        val intent = Intent(activity, RejectQuestionActivity::class.java)
        intent.putExtra("question_id", questionId)
        intent.putExtra("REJECT_QUESTION_ID", position)
        startActivityForResult(intent, REQUEST_CODE_REJECT)
    }

    fun archiveQuestionItem(questionId: Int, position: Int) {
        // The dialog is created before subscribing, shown in onSubscribe and dismissed in onNext
        // or onError.
        val progressDialog = SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE)
        GarvaToApplication.getInstance().appContext.userContext.archiveQuestion(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {

                    override fun onSubscribe(disposable: Disposable) {
                        // Adding the subscription to the fragment's container ties the request's
                        // lifetime to that container.
                        this@BaseQaFragment.disposable.add(disposable)
                        progressDialog.progressHelper.barColor = ContextCompat.getColor(requireActivity(), R.color.green_loading_progress_color)
                        progressDialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
                        progressDialog.setCancelable(false)
                        progressDialog.show()
                    }

                    // On success any open swipe background is closed, the dialog dismissed and the
                    // row at the position captured when the call began is removed.
                    override fun onNext(response: Response) {
                        if (recyclerTouchListener != null) {
                            recyclerTouchListener!!.closeVisibleBG(null)
                        }
                        progressDialog.dismissWithAnimation()
                        onRemoveItemRecyclerView(position)
                    }

                    // On failure the row stays in the list; the swipe background is closed and the
                    // error shown in a dialog.
                    override fun onError(e: Throwable) {
                        if (recyclerTouchListener != null) {
                            recyclerTouchListener!!.closeVisibleBG(null)
                        }
                        progressDialog.dismissWithAnimation()
                        DialogHelper.showErrorDialog(requireActivity(), e, null)
                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Same flow as archiveQuestionItem, but calls deleteQuestion; on success the row is removed in
     * the same way.
     */
    fun deleteQuestionItem(questionId: Int, position: Int) {
        val progressDialog = SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE)
        GarvaToApplication.getInstance().appContext.userContext.deleteQuestion(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {

                    override fun onSubscribe(disposable: Disposable) {
                        this@BaseQaFragment.disposable.add(disposable)
                        progressDialog.progressHelper.barColor = ContextCompat.getColor(requireActivity(), R.color.green_loading_progress_color)
                        progressDialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
                        progressDialog.setCancelable(false)
                        progressDialog.show()
                    }

                    override fun onNext(response: Response) {
                        if (recyclerTouchListener != null) {
                            recyclerTouchListener!!.closeVisibleBG(null)
                        }
                        progressDialog.dismissWithAnimation()
                        onRemoveItemRecyclerView(position)
                    }

                    override fun onError(e: Throwable) {
                        if (recyclerTouchListener != null) {
                            recyclerTouchListener!!.closeVisibleBG(null)
                        }
                        progressDialog.dismissWithAnimation()
                        DialogHelper.showErrorDialog(requireActivity(), e, null)
                    }

                    override fun onComplete() {

                    }

                })
    }

    fun waitingQuestionItem() {

    }

    /**
     * Handles only REQUEST_CODE_REJECT. RESULT_OK with data and position 0 or more removes that
     * row, closes the swipe background and updates the watch state. RESULT_CANCELED only closes
     * the swipe background. RESULT_OK with no data, or with position -1, changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_REJECT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val position = data.getIntExtra("position", -1)
                if (position > -1) {
                    onRemoveItemRecyclerView(position)
                    if (recyclerTouchListener != null) {
                        recyclerTouchListener!!.closeVisibleBG(null)
                    }
                    AppUtils2.setWatchState(2, null, AppWatcher.getInstance())
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (recyclerTouchListener != null) {
                    recyclerTouchListener!!.closeVisibleBG(null)
                }
            }
        }
    }


    /**
     * Same progress-dialog flow as archiveQuestionItem, applied to a request-coin id through
     * archiveRequestCoin.
     */
    fun archiveRequestCoinItem(requestCoinId: Int, position: Int) {
        val progressDialog = SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE)
        GarvaToApplication.getInstance().appContext.userContext.archiveRequestCoin(requestCoinId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {

                    override fun onSubscribe(disposable: Disposable) {
                        this@BaseQaFragment.disposable.add(disposable)
                        progressDialog.progressHelper.barColor = ContextCompat.getColor(requireActivity(), R.color.green_loading_progress_color)
                        progressDialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
                        progressDialog.setCancelable(false)
                        progressDialog.show()
                    }

                    override fun onNext(response: Response) {
                        if (recyclerTouchListener != null) {
                            recyclerTouchListener!!.closeVisibleBG(null)
                        }
                        progressDialog.dismissWithAnimation()
                        onRemoveItemRecyclerView(position)
                    }

                    override fun onError(e: Throwable) {
                        if (recyclerTouchListener != null) {
                            recyclerTouchListener!!.closeVisibleBG(null)
                        }
                        progressDialog.dismissWithAnimation()
                        DialogHelper.showErrorDialog(requireActivity(), e, null)
                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Same progress-dialog flow as deleteQuestionItem, applied to a request-coin id through
     * deleteRequestCoin.
     */
    fun deleteRequestCoinItem(requestCoinId: Int, position: Int) {
        val progressDialog = SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE)
        GarvaToApplication.getInstance().appContext.userContext.deleteRequestCoin(requestCoinId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {

                    override fun onSubscribe(disposable: Disposable) {
                        this@BaseQaFragment.disposable.add(disposable)
                        progressDialog.progressHelper.barColor = ContextCompat.getColor(requireActivity(), R.color.green_loading_progress_color)
                        progressDialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
                        progressDialog.setCancelable(false)
                        progressDialog.show()
                    }

                    override fun onNext(response: Response) {
                        if (recyclerTouchListener != null) {
                            recyclerTouchListener!!.closeVisibleBG(null)
                        }
                        progressDialog.dismissWithAnimation()
                        onRemoveItemRecyclerView(position)
                    }

                    override fun onError(e: Throwable) {
                        if (recyclerTouchListener != null) {
                            recyclerTouchListener!!.closeVisibleBG(null)
                        }
                        progressDialog.dismissWithAnimation()
                        DialogHelper.showErrorDialog(requireActivity(), e, null)
                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Example: with chatSessionId 0 the subclass hook runs at once with null; with 42 the hook
     * runs on the main thread once chat info arrives. On error only a dialog is shown and the hook
     * is not called.
     */
    fun requestInfo(forceClearInfo: Boolean) {
        if (chatSessionId <= 0) {
            onRequestChatInfoFinish(null, forceClearInfo)
        } else {
            GarvaToApplication.getUserContext().getChatInfo(chatSessionId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ChatInfoModel> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        this@BaseQaFragment.disposable.add(disposable)
                    }

                    override fun onNext(chatInfoModel: ChatInfoModel) {
                        onRequestChatInfoFinish(chatInfoModel, forceClearInfo)
                    }

                    override fun onError(throwable: Throwable) {
                        DialogHelper.showErrorDialog(requireActivity(), throwable, null)
                    }
                })
        }
    }

    /**
     * Returns the userId of the last user in the list whose id differs from the active user's; if
     * there is no active user, the last user's id is returned. Example: ids [5, 9, 12] with active
     * user 5 give 12. A null or empty list, or one holding only the active user, gives 0.
     */
    fun getFilterUserId(chatInfoModel: ChatInfoModel): Int {
        var userIdFromPartner = 0
        val users = chatInfoModel.users
        if (users != null) {
            for (model in users) {
                // The active user is looked up again on each pass of the loop.
                val activeUser = GarvaToApplication.getActiveUser().user
                if (activeUser == null || model.userId != activeUser.userId) {
                    userIdFromPartner = model.userId
                }
            }
        }
        return userIdFromPartner
    }

    /**
     * A null model counts as unread, so both null and unread items make counterListener re-request
     * the counts.
     */
    fun checkUpdateUnreadCount(questionModel: QuestionStatusModel?) {
        if (questionModel == null || !questionModel.isRead) {
            if (counterListener != null) {
                counterListener?.onForceRequestCounter()
            }
        }
    }

    abstract fun onRequestChatInfoFinish(chatInfoModel: ChatInfoModel?, forceClearInfo: Boolean)

    abstract fun onRowClicked(position: Int)

    /**
     * On success the subclass marks the row read and counters are re-requested; errors are
     * ignored, so the row keeps its unread state.
     */
    fun requestReadQuestion(questionModel: QuestionStatusModel, position: Int) {
        GarvaToApplication.getUserContext().readQuestion(questionModel.id)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {

                override fun onSubscribe(disposable: Disposable) {
                    this@BaseQaFragment.disposable.add(disposable)
                }

                override fun onNext(response: Response) {
                    notifyAdapterItemRead(questionModel, position)
                    if (counterListener != null) {
                        counterListener?.onForceRequestCounter()
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Same as requestReadQuestion but calls readRequestCoin with the model's id, so request-coin
     * rows reuse QuestionStatusModel.
     */
    fun requestReadRequestCoin(questionModel: QuestionStatusModel, position: Int) {
        GarvaToApplication.getUserContext().readRequestCoin(questionModel.id)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {

                override fun onSubscribe(disposable: Disposable) {
                    this@BaseQaFragment.disposable.add(disposable)
                }

                override fun onNext(response: Response) {
                    notifyAdapterItemRead(questionModel, position)
                    if (counterListener != null) {
                        counterListener?.onForceRequestCounter()
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }
}
