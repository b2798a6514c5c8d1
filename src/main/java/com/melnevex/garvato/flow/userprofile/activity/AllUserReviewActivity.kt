/*
 * Shows every review written about one user, along with that user's review count and average
 * rating. onCreate takes the user id from the intent. bindView creates the list adapter, attaches
 * scroll and swipe-refresh listeners and then calls loadUserProfile. loadUserProfile starts three
 * independent requests: a page of reviews through requestReviews, the review count and the
 * profile. Each request runs on the io scheduler and delivers on the main thread, and its
 * subscription goes into the shared `disposable` container. Each result updates only its own
 * views, so the order in which they arrive does not matter.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityAllUserReviewBinding
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.adapter.AllUserReviewAdapter
import com.melnevex.garvato.flow.userprofile.model.UserReviewsCountModel
import com.melnevex.garvato.flow.userprofile.model.UserReviewsModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.NumberFormatHelper

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.LazyThreadSafetyMode

import unnamed.UserReviewScrollRefreshListener

class AllUserReviewActivity : GarvatoActivityV2() {
    /**
     * Stays null until bindView runs, which is why the review callback uses a safe call.
     */
    var adapter: AllUserReviewAdapter? = null
    /**
     * Remains 0 when the intent has no `user_id` extra, and 0 is then sent to every request.
     */
    private var userId = 0
    /**
     * Page index sent with each requestReviews call. It starts at DEFAULT_PAGE, and nothing in
     * this class changes it, so any paging must set it before calling requestReviews.
     */
    var page = DEFAULT_PAGE
    /**
     * Set to true when a review page comes back empty. loadUserProfile resets it to false.
     */
    var reachedEnd = false

    /**
     * Inflated on first use. NONE skips locking because views are only touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAllUserReviewBinding.inflate(layoutInflater) }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    /**
     * The user id is read before super.onCreate, so any setup the base class runs from there
     * already sees it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            userId = intent.getIntExtra("user_id", 0)
        }
        super.onCreate(savedInstanceState)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.all_review)
    }

    /**
     * The scroll view and the swipe container each get their own listener instance, and both are
     * built around this activity.
     */
    override fun bindView() {
        adapter = AllUserReviewAdapter(this)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.nestScrollView.setOnScrollChangeListener(
            UserReviewScrollRefreshListener(
                this
            )
        )
        binding.profileLayout.profileRatingRecyclerView.layoutManager = layoutManager
        binding.profileLayout.profileRatingRecyclerView.adapter = adapter
        binding.swipeContainer.setOnRefreshListener(
            UserReviewScrollRefreshListener(
                this
            )
        )

        // Runs last so that the adapter is attached before any review page can arrive.
        loadUserProfile()
    }

    fun loadUserProfile() {
        reachedEnd = false
        requestReviews()
        // The text is built as comment label, space, count, space, list label; a count of 12 gives
        // "<comment> 12 <list>".
        GarvaToApplication.getUserContext().getUserReviewsCount(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserReviewsCountModel> {
                override fun onNext(t: UserReviewsCountModel) {
                    @SuppressLint("SetTextI18n")
                    val reviewString =
                        getString(R.string.comment) + " " + t.commentCount + " " + getString(
                            R.string.list
                        )
                    binding.profileLayout.txtReviewCount.text = reviewString
                }

                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(this@AllUserReviewActivity, e, null)
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onComplete() = Unit
            })

        GarvaToApplication.getInstance().appContext.userContext.getUserProfile(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserModel> {
                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(this@AllUserReviewActivity, e, null)
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(t: UserModel) {
                    // The same `rating` value drives both the formatted text and the star bar, so
                    // the two always match.
                    binding.txtRating.text =
                        NumberFormatHelper.getDecimalFloat(1, t.rating)
                    binding.ratingBar.rating = t.rating
                }

                override fun onComplete() = Unit
            })
    }

    /**
     * Asks for up to 30 reviews at the current page. The refresh spinner turns on in onSubscribe
     * and turns off in onNext or onError.
     */
    fun requestReviews() {
        GarvaToApplication.getUserContext()
            .getUserReviews(userId, page, 30)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<UserReviewsModel>> {
                override fun onNext(listOfUser: List<UserReviewsModel>) {
                    // An empty page marks the end, but the empty list is still passed to the
                    // adapter.
                    if (listOfUser.isEmpty()) {
                        reachedEnd = true
                    }
                    binding.swipeContainer.isRefreshing = false
                    adapter?.addProfileReviewsList(listOfUser)
                }

                override fun onError(t: Throwable) {
                    binding.swipeContainer.isRefreshing = false
                    DialogHelper.showErrorDialog(this@AllUserReviewActivity, t, null)
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                    binding.swipeContainer.isRefreshing = true
                }

                override fun onComplete() = Unit
            })
    }

    override fun attachObserver() = Unit

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
