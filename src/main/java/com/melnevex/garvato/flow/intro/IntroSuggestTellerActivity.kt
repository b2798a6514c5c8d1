/*
 * Shows a paged list of suggested users that the person can follow or unfollow, and leaves through
 * a get-started button. bindView builds the adapter, whose follow callbacks call the user context
 * and report the outcome back through the FollowStatusCallBack. It also wires an endless scroll
 * listener that stores the next page number in the shared page field before calling
 * loadTellerRecommend. That loader picks its progress UI from page: the full-screen loading dialog
 * for page 0, the swipe-refresh spinner otherwise. Every subscription is added to the inherited
 * disposable container, and on destroy a birth date prompt time is stored once.
 */
package com.melnevex.garvato.flow.intro

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivityIntroSuggestTellerBinding
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import okhttp3.Response

class IntroSuggestTellerActivity : GarvatoActivityV2() {

	/**
	 * Inflated on first access with no locking, which holds as long as the binding is touched only
	 * on the main thread.
	 */
	private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
		ActivityIntroSuggestTellerBinding.inflate(layoutInflater)
	}
	private val binding by bindingLazy
	override fun getLayout(): View = binding.root

	companion object {
		const val defaultPage = 0
	}

	/**
	 * Zero-based page index shared by the scroll listener and loadTellerRecommend; the value 0
	 * selects the full-screen loading dialog over the spinner.
	 */
	private var page = defaultPage
	private val pageSize = 20
	private val loadingDialog7 = LottieFullScreenLoading.newInstance(false)
	private var adapter: IntroSuggestTellerAdapter? = null

	override fun attachObserver() {
	}

	override fun onBackPressed() {
		// Resets the app watcher state before the default back handling; leaving through the
		// get-started button calls finish() and skips this reset.
		AppWatcher.getInstance().setWatchState(0, null)
		super.onBackPressed()
	}

	override fun bindView() {
		binding.run {
			// The refresh layout serves only as a spinner for later pages, so pull-to-refresh is
			// turned off.
			swipRefreshLayout.isEnabled = false

			// Retries with whatever page is current, so a failed first load asks for page 0 again.
			btnTryAgain.setOnClickListener { loadTellerRecommend() }
			adapter = IntroSuggestTellerAdapter(this@IntroSuggestTellerActivity, object : IntroSuggestTellerAdapter.TellerAdapterListener {
				override fun onFollowClick(userId: Int, nickname: String, listener: FollowStatusCallBack) {
					Trackers.gaTracker?.trackIntroRecommendFollowClickEvent(userId)
					GarvaToApplication.instance.appContext.userContext
						.followUser(userId, 0)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(object : Observer<Response> {
							override fun onSubscribe(d: Disposable) {
								disposable.add(d)
							}

							// Any emitted response reports true to the row's callback; an error
							// reports false and also shows an error dialog.
							override fun onNext(response: Response) {
								listener.onFollowStatus(true)
							}

							override fun onError(e: Throwable) {
								listener.onFollowStatus(false)
								DialogHelper.showErrorDialog(this@IntroSuggestTellerActivity, e, null)
							}

							override fun onComplete() {
							}
						})
				}

				override fun onUnFollowClick(userId: Int, nickname: String, listener: FollowStatusCallBack) {
					Trackers.gaTracker?.trackIntroRecommendUnFollowClickEvent(userId)
					GarvaToApplication.instance.appContext.userContext
						.unfollowUser(userId)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(object : Observer<Response> {
							override fun onSubscribe(d: Disposable) {
								disposable.add(d)
							}

							// Reports true on any response, the same as a successful follow above.
							override fun onNext(response: Response) {
								listener.onFollowStatus(true)
							}

							override fun onError(e: Throwable) {
								listener.onFollowStatus(false)
								DialogHelper.showErrorDialog(this@IntroSuggestTellerActivity, e, null)
							}

							override fun onComplete() {
							}
						})
				}
			})

			recyclerView.run {
				val linearLayoutManager = LinearLayoutManager(this@IntroSuggestTellerActivity, RecyclerView.VERTICAL, false)
				setLayoutManager(linearLayoutManager)
				addOnScrollListener(object : EndlessRecyclerOnScrollListener(linearLayoutManager, false) {
					override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView?) {
						// The listener's page number is written to the activity field first, so
						// the following load requests that page with the page size of 20.
						this@IntroSuggestTellerActivity.page = page
						loadTellerRecommend()
					}

					override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView?) {
					}
				})
				// Inside recyclerView.run, adapter is the RecyclerView's property, so the
				// qualified name is needed to read the activity's field.
				adapter = this@IntroSuggestTellerActivity.adapter
			}

			txtGetStarted.setOnClickListener { finish() }
		}

		loadTellerRecommend()
	}

	override fun getToolBar(): Toolbar? = null

	private fun loadTellerRecommend() {
		GarvaToApplication.getUserContext()
			.getTellerSuggest(page, pageSize)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : Observer<List<ShortUserModel>> {
				override fun onSubscribe(d: Disposable) {
					disposable.add(d)
					// The retry button is hidden as each new request starts and shown again only
					// by a first-page error.
					binding.btnTryAgain.visibility = View.GONE
					if (page == 0) {
						loadingDialog7.show(supportFragmentManager, "getTellerRecommend")
					} else {
						binding.swipRefreshLayout.isRefreshing = true
					}
				}

				override fun onNext(t: List<ShortUserModel>) {
					if (page == 0) {
						loadingDialog7.dismiss()
					} else {
						binding.swipRefreshLayout.isRefreshing = false
					}
					// Results are appended rather than replacing the list, so each loaded page
					// adds to the rows already shown.
					adapter?.addUser(t)

				}

				// Only a first-page failure shows the retry button; an error on a later page just
				// stops the spinner.
				override fun onError(e: Throwable) {
					if (page == 0) {
						loadingDialog7.dismiss()
						binding.btnTryAgain.visibility = View.VISIBLE
					} else {
						binding.swipRefreshLayout.isRefreshing = false
					}
				}

				override fun onComplete() {
				}
			})
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		window.statusBarColor = ContextCompat.getColor(this, R.color.light_purple)
		Trackers.gaTracker?.trackIntroRecommendTellerViewEvent()
	}

	override fun onDestroy() {
		// First time only: allow the birth date prompt three days after today's midnight
		if (SharedPrefUtils.getTimeCanShowSetBirthDate(this@IntroSuggestTellerActivity) == 0L)
			SharedPrefUtils.setTimeCanShowSetBirthDate(this@IntroSuggestTellerActivity, Calendar.getInstance().run {
				set(Calendar.HOUR_OF_DAY, 0)
				set(Calendar.MINUTE, 0)
				set(Calendar.SECOND, 0)
				// The stored value is the adjusted time plus three days, 3 × 86,400,000 =
				// 259,200,000 milliseconds.
				timeInMillis + DateUtils.DAY_IN_MILLIS * 3
			})
		super.onDestroy()
	}
}
