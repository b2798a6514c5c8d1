/*
 * Lists the followers of one user. The id arrives in the "userId" argument and is read in
 * onCreate. requestInfo then fetches that user's followers on the io scheduler and shows them on
 * the main thread. The refresh spinner turns on when the request subscribes and off on a result or
 * an error. An empty result shows a padded empty message instead of rows, and a failure only stops
 * the spinner.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.FollowModel
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FollowerFragment : BaseFollowFragment() {
    private var userId: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing bundle or key leaves userId at 0, which is still sent to getFollowers.
        userId = arguments?.getInt("userId", 0) ?: 0
        super.onCreate(savedInstanceState)
    }


    override fun requestInfo() {
        GarvaToApplication.getInstance().appContext.userContext.getFollowers(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<FollowModel>> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                    binding.swipeContainer.isRefreshing = true
                }

                // Old rows are cleared and the adapter notified before branching, so an empty
                // result leaves no stale rows behind the message.
                override fun onNext(t: List<FollowModel>) {
                    binding.swipeContainer.isRefreshing = false
                    mFollowModelList?.clear()
                    mFollowingListAdapter?.notifyDataSetChanged()
                    if (t.isEmpty()) {
                        binding.txtEmptyList.visibility = View.VISIBLE
                        // Keep the empty message clear of the action bar height plus a 40dp margin
                        val styledAttributes = TypedValue()
                        activity?.theme?.resolveAttribute(
                            android.R.attr.actionBarSize,
                            styledAttributes,
                            true
                        )
                        // Example: if the action bar size resolves to 168px and dpToPx(40) returns
                        // 120px, the bottom padding is 288px; with no activity the TypedValue
                        // stays unresolved, its data is 0 and only the 40dp part remains.
                        val actionBarSize = TypedValue.complexToDimensionPixelSize(
                            styledAttributes.data,
                            resources.displayMetrics
                        )
                        binding.txtEmptyList.setPadding(
                            0,
                            0,
                            0,
                            actionBarSize + UIHelper.dpToPx(40)
                        )
                        binding.txtEmptyList.text = resources.getString(R.string.empty_follower)
                    } else {
                        // Hides a message left from an earlier empty result.
                        binding.txtEmptyList.visibility = View.GONE
                        mFollowModelList?.addAll(t)
                        mFollowingListAdapter?.notifyDataSetChanged()
                    }
                }

                override fun onError(e: Throwable) {
                    // A failed load only stops the spinner; rows from the last successful load
                    // stay shown and no dialog appears.
                    binding.swipeContainer.isRefreshing = false
                }

                override fun onComplete() {

                }

            })


    }

    companion object {
        fun newInstance(userId: Int) = FollowerFragment().apply {
            arguments = Bundle().apply { putInt("userId", userId) }
        }
    }
}
