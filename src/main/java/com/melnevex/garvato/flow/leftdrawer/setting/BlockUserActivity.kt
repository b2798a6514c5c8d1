/*
 * Shows the user's blocked accounts in a paged, pull-to-refresh list and lets them unblock one.
 * bindView wires the RecyclerView with a BlockUserAdapter and an endless-scroll listener, then
 * loads the first page. Each later page and each refresh goes through requestBlockUserList, which
 * appends up to ten items per call to the adapter. Tapping a row opens a confirm dialog, and
 * requestUnblockUser then calls the server, shows progress and success dialogs, and removes the
 * row only after the success dialog is confirmed. currentPage is the state shared by the scroll
 * listener, the refresh handler and the list request.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivityBlockUserBinding
import com.melnevex.garvato.databinding.RecyclerviewWithSwipeRefreshBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.leftdrawer.model.BlockUserModel
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response

class BlockUserActivity : GarvatoActivityV2() {

    companion object {
        /**
         * Page index used for the first load and after every pull-to-refresh.
         */
        const val INITIAL_PAGE = 0
    }

    var adapter: BlockUserAdapter? = null
    /**
     * Page sent with the next list request; the scroll listener sets it before loading more, and
     * refresh resets it to INITIAL_PAGE.
     */
    var currentPage: Int = INITIAL_PAGE
    /**
     * Inflated on first access, which getLayout triggers; this lazy uses no locking, so its first
     * read must come from a single thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBlockUserBinding.inflate(this.layoutInflater)
    }

    /**
     * Binds the included list layout (content_view).
     */
    private val contentBinding by lazy {
        // Binds an existing view rather than inflating one, so it depends on binding already being
        // inflated.
        RecyclerviewWithSwipeRefreshBinding.bind(binding.contentView.root)
    }

    override fun getLayout(): View = binding.root
    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun bindView() {
        val layoutManager = LinearLayoutManager(this)
        // Only bottom loading does anything here; onLoadMoreTop is left empty.
        val endlessScroll = object : EndlessRecyclerOnScrollListener(layoutManager, false) {
            override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // The page is stored first because requestBlockUserList reads currentPage rather
                // than taking a parameter.
                this@BlockUserActivity.currentPage = page
                requestBlockUserList()
            }

            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
            }
        }
        adapter = BlockUserAdapter(this, object : BlockUserAdapter.BlockUserListener {
            override fun onUnblockUser(blockUserModel: BlockUserModel, position: Int) {
                // position is the one captured when the row was bound, and it is passed through so
                // the same row can be removed after success.
                GarvatoDialogController(this@BlockUserActivity).showDialogUnblockUser(blockUserModel.nickname, object : DialogCallback {
                    override fun onClick(dialog: Dialog) {
                        requestUnblockUser(blockUserModel.userId, position)
                        dialog.dismiss()
                    }
                })
            }
        })
        contentBinding.apply {
            // Clearing before resetting the page keeps page 0 from being appended onto the old
            // list, since addData only appends.
            swipeContainer.setOnRefreshListener {
                adapter?.clearData()
                currentPage = INITIAL_PAGE
                requestBlockUserList()
            }
            recyclerView.layoutManager = layoutManager
            recyclerView.addOnScrollListener(endlessScroll)
            recyclerView.adapter = adapter
        }

        // Initial load, with currentPage still at INITIAL_PAGE.
        requestBlockUserList()
    }

    private fun requestUnblockUser(userId: Int, removePosition: Int) {
        // Created up front so that onNext and onError can dismiss the same progress dialog that
        // onSubscribe shows.
        val dialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        GarvaToApplication.instance.appContext.userContext.unblockUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    // Tracked in disposable, as the list requests are, so every subscription from
                    // this screen is held in one place.
                    disposable.add(d)
                    dialog.apply {

                        progressHelper.barColor = ContextCompat.getColor(this@BlockUserActivity, R.color.green_loading_progress_color)
                        setTitleText(resources.getString(R.string.txt_wait_a_sec))
                        // Not cancelable, so the user cannot dismiss the progress dialog while the
                        // request is running.
                        setCancelable(false)
                    }.also {
                        it.show()
                    }
                }

                override fun onNext(t: Response) {
                    dialog.dismiss()
                    SweetAlertDialog(this@BlockUserActivity, SweetAlertDialog.SUCCESS_TYPE)
                        .apply {
                            progressHelper.barColor = ContextCompat.getColor(this@BlockUserActivity, R.color.green_loading_progress_color);
                            setTitleText(resources.getString(R.string.success))
                            setConfirmText(resources.getString(R.string.submit))
                            // The row is removed only when the user confirms the success dialog,
                            // not as soon as the response arrives; removePosition is passed to
                            // removeItem unchanged.
                            setConfirmClickListener {
                                adapter?.removeItem(removePosition)
                                it.dismiss()
                            }
                        }.also {
                            it.show()
                        }
                }

                override fun onError(e: Throwable) {
                    dialog.dismiss()
                    // On failure the row stays in the list, and the error is shown through
                    // DialogHelper.
                    DialogHelper.showErrorDialog(this@BlockUserActivity, e, null)
                }

            })
    }

    /**
     * Requests page currentPage with a page size of 10. For example, after the scroll listener
     * reports page 2, that page's items are appended below the existing ones.
     */
    fun requestBlockUserList() {
        GarvaToApplication.instance.appContext.userContext
            .getBlockUserList(currentPage, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<BlockUserModel>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    // The refresh spinner is turned on for every request, including
                    // scroll-triggered loads, and onNext or onError turn it off.
                    contentBinding.swipeContainer.isRefreshing = true
                    disposable.add(d)
                }

                override fun onNext(notificationModel: List<BlockUserModel>) {
                    contentBinding.swipeContainer.isRefreshing = false
                    // Appended, not replaced; an empty list leaves the adapter's contents as they
                    // were.
                    adapter?.addData(notificationModel)
                }

                override fun onError(e: Throwable) {
                    contentBinding.swipeContainer.isRefreshing = false
                    DialogHelper.showErrorDialog(this@BlockUserActivity, e, null)
                }

            })
    }

    override fun attachObserver() {
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = getString(R.string.setting_menu_block_user)
    }
}
