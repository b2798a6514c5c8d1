/*
 * Shows one user's follow list as FollowModel rows in a vertical RecyclerView inside a
 * swipe-to-refresh container, and handles row taps, follow and unfollow. Subclasses fill the list
 * by overriding requestInfo, which runs on each onStart and on each swipe; the base version does
 * nothing. Follow and unfollow requests run on the io scheduler and deliver on the main thread.
 * They report progress and outcome to the row through its FollowStatusCallBack. Unfollow sends its
 * request only after the user confirms in a dialog.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.RecyclerviewWithSwipeRefreshBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.userprofile.adapter.FollowAdapter
import com.melnevex.garvato.flow.userprofile.listener.FollowListener
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.FollowModel
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response

open class BaseFollowFragment : GarvatoFragmentV2(), FollowListener {

    /**
     * Binds RecyclerviewWithSwipeRefreshBinding to the view inflated in onCreateView, so both must
     * use the same recyclerview_with_swipe_refresh layout.
     */
    val binding by viewBinding(RecyclerviewWithSwipeRefreshBinding::bind)
    var mFollowingListAdapter: FollowAdapter? = null
    /**
     * The same instance is handed to FollowAdapter in bindView, and subclasses refresh it in place
     * with clear and addAll followed by notifyDataSetChanged rather than assigning a new list.
     */
    var mFollowModelList: MutableList<FollowModel>? = null


    /**
     * The list must exist before the adapter is built, because it is passed to FollowAdapter with
     * !!; swipe gestures then reload through requestInfo.
     */
    override fun bindView() {
        binding.swipeContainer.setOnRefreshListener { requestInfo() }
        mFollowModelList = ArrayList()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mFollowingListAdapter = FollowAdapter(requireActivity(), mFollowModelList!!, this)
        binding.recyclerView.adapter = mFollowingListAdapter

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.recyclerview_with_swipe_refresh, container, false)

    /**
     * Overridden to load rows; the base newInstance yields a fragment that never loads any.
     */
    open fun requestInfo() {}

    override fun attachObserver() {}

    /** A tapped row opens that user's profile. */
    override fun onFollowClick(followModel: FollowModel?) {
        // A null model is ignored; otherwise the user's id goes to the profile screen under the
        // "user_id" extra.
        followModel ?: return
        startActivity(android.content.Intent(requireContext(), com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity::class.java).putExtra("user_id", followModel.userId))
    }

    /**
     * A null model does nothing and position is not used. The callback gets onLoading when the
     * request subscribes, then onFollowStatus(true) on a response, or onFollowStatus(false) and an
     * error dialog on failure.
     */
    override fun onFollow(
        followModel: FollowModel?,
        position: Int,
        callBack: FollowStatusCallBack?
    ) {
        if (followModel != null) {
            // A null nickname is sent to the tracker as an empty string.
            Trackers.gaTracker?.trackUserFollowEvent(
                followModel.userId,
                followModel.nickname ?: ""
            )

            GarvaToApplication.getInstance().appContext.userContext
                .followUser(followModel.userId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    override fun onSubscribe(d: Disposable) {
                        callBack?.onLoading();
                        // Registers this request with the inherited disposable container shared by
                        // every request the fragment starts.
                        disposable.add(d)

                    }

                    override fun onNext(t: Response) {
                        callBack?.onFollowStatus(true);
                    }

                    override fun onError(e: Throwable) {
                        callBack?.onFollowStatus(false);
                        DialogHelper.showErrorDialog(activity!!, e, null)
                    }

                    override fun onComplete() {
                    }

                })



        }
    }

    /**
     * Nothing happens if followModel is null or the fragment has no context; otherwise a confirm
     * dialog is shown, and the request is sent only from its positive button.
     */
    override fun onUnFollow(
        followModel: FollowModel?,
        position: Int,
        callBack: FollowStatusCallBack?
    ){
        if (followModel != null) {
            context?.let { ctx ->
                val dialogController = GarvatoDialogController(ctx)
                val dialogDetailModel = DialogDetailModel()
                dialogDetailModel.titleResource = R.string.content_confirm_unfollow
                // The dialog body is the nickname of the user about to be unfollowed.
                dialogDetailModel.contentString = followModel.nickname
                dialogDetailModel.positiveText = getString(R.string.unfollow)
                dialogDetailModel.positiveCallback = object : DialogCallback {
                    override fun onClick(dialog: Dialog) {
                        // The dialog closes first; from then on progress reaches the row only
                        // through callBack.onLoading.
                        dialog.dismiss()

                        GarvaToApplication.getInstance().appContext.userContext
                            .unfollowUser(followModel.userId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<Response> {
                                override fun onSubscribe(d: Disposable) {
                                    callBack?.onLoading();
                                    disposable.add(d)

                                }

                                override fun onNext(t: Response) {
                                    // As in onFollow, true means the request got a response and
                                    // false means it failed.
                                    callBack?.onFollowStatus(true);

                                }

                                override fun onError(e: Throwable) {
                                    callBack?.onFollowStatus(false);
                                    DialogHelper.showErrorDialog(activity!!, e, null)
                                }

                                override fun onComplete() {
                                }

                            })

                    }
                }

                // Cancel gets only its text, so choosing it sends no request.
                dialogDetailModel.negativeText = getString(R.string.cancel)
                dialogController.showSimpleDialog(dialogDetailModel)

            }
        }
    }

    /**
     * No toolbar is supplied for this fragment.
     */
    override fun getToolBar(view: View?): Toolbar? = null


    /**
     * Reloading on every start means returning from a profile opened by onFollowClick refreshes
     * the list.
     */
    override fun onStart() {
        super.onStart()
        requestInfo()
    }

    companion object {
        /**
         * Creates the base class, whose requestInfo does nothing; the subclasses' newInstance
         * methods take a userId instead.
         */
        fun newInstance() = BaseFollowFragment().apply { arguments = Bundle() }
    }


}
