/*
 * Loads revenue figures for one month and year and publishes each request's progress as Resource
 * values in two LiveData fields. The detail request zips five repository streams (own revenue, the
 * ALL dashboard, and the SERVICE, LIVE and PREMIUM summaries) into one MyRevenueDetailModel. The
 * summary request zips only the three summaries into the same myRevenueDetail field. The dashboard
 * request feeds revenueDashboard alone. Each subscription publishes loading with its Disposable
 * when it subscribes, then success or error. The month and year of the last detail request are
 * kept so refreshMyRevenueDetail can repeat it.
 */
package com.melnevex.garvato.flow.userprofile.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnevex.garvato.base.Resource
import com.melnevex.garvato.flow.userprofile.model.MyRevenueDetailModel
import com.melnevex.garvato.flow.userprofile.model.RevenueDashboardModel
import com.melnevex.garvato.services.model.enums.RevenueSummaryType
import com.melnevex.garvato.services.repository.UserRepository
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5

class RevenueViewModel : ViewModel() {
    val myRevenueDetail = MutableLiveData<Resource<MyRevenueDetailModel>>()
    val revenueDashboard = MutableLiveData<Resource<RevenueDashboardModel>>()
    /** The screen that made this view model (RevenueDetailActivity). */
    var owner: LifecycleOwner? = null

    /**
     * Both stay 0 until the first detail request, so a refresh before that asks for month 0 of
     * year 0.
     */
    private var selectedMonth = 0
    private var selectedYear = 0

    fun requestMyRevenueDetail(month: Int, year: Int) {
        selectedMonth = month
        selectedYear = year
        // zip emits only after every source has produced an item, and pairs them in order. If any
        // source fails, or a !! in the zipper meets a null, onError receives that error instead.
        // Each call builds a new UserRepository for every stream.
        Observable.zip(
            UserRepository().getMyRevenue(
                month,
                year
            ),
            UserRepository().getRevenueDashboard(
                month,
                year,
                RevenueSummaryType.ALL
            ),
            UserRepository().getRevenueSummary(
                month,
                year,
                RevenueSummaryType.SERVICE
            ),
            UserRepository().getRevenueSummary(
                month,
                year,
                RevenueSummaryType.LIVE
            ),
            UserRepository().getRevenueSummary(
                month,
                year,
                RevenueSummaryType.PREMIUM
            ),
            Function5 { t1, t2, t3, t4, t5 ->
                MyRevenueDetailModel(
                    revenueModel = t1!!,
                    revenueDashboardModel = t2!!,
                    serviceSummaryModel = t3!!,
                    liveSummaryModel = t4!!,
                    premiumSummaryModel = t5!!
                )
            })
            .subscribe(object : Observer<MyRevenueDetailModel> {
                // Nothing is published on completion, so the last state stays success or error.
                override fun onComplete() {

                }

                // The loading state carries the Disposable so an observer can cancel the request.
                // Assigning value on MutableLiveData requires the main thread, and that applies to
                // every callback here.
                override fun onSubscribe(d: Disposable) {
                    myRevenueDetail.value = Resource.loading(d)
                }

                override fun onNext(t: MyRevenueDetailModel) {
                    myRevenueDetail.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    myRevenueDetail.value = Resource.error(e)
                }
            })
    }

    fun refreshMyRevenueDetail() {
        // Repeats the full five-stream request with the stored period, which overwrites
        // myRevenueDetail again.
        requestMyRevenueDetail(selectedMonth, selectedYear)
    }

    fun requestRevenueDashBoard(month: Int, year: Int) {
        // Because of ?. a null from the repository means nothing is subscribed, and
        // revenueDashboard keeps its earlier value with no loading state.
        UserRepository().getRevenueDashboard(month, year, RevenueSummaryType.ALL)
            ?.subscribe(object : Observer<RevenueDashboardModel> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    revenueDashboard.value = Resource.loading(d)
                }

                override fun onNext(t: RevenueDashboardModel) {
                    revenueDashboard.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    revenueDashboard.value = Resource.error(e)
                }
            })
    }

    /**
     * Does not update selectedMonth or selectedYear, so a later refresh still uses the last detail
     * request's period. It writes to the same myRevenueDetail field, so it replaces a full detail
     * model with one that holds only the three summaries.
     */
    fun requestRevenueSummary(month: Int, year: Int) {
        // As in the detail request, the first failing stream or a null hit by !! ends the whole
        // request in onError.
        Observable.zip(
            UserRepository().getRevenueSummary(
                month,
                year,
                RevenueSummaryType.SERVICE
            ),
            UserRepository().getRevenueSummary(
                month,
                year,
                RevenueSummaryType.LIVE
            ),
            UserRepository().getRevenueSummary(
                month,
                year,
                RevenueSummaryType.PREMIUM
            ),
            Function3 { t1, t2, t3 ->
                MyRevenueDetailModel(
                    serviceSummaryModel = t1!!,
                    liveSummaryModel = t2!!,
                    premiumSummaryModel = t3!!
                )
            }).subscribe(object : Observer<MyRevenueDetailModel> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {
                myRevenueDetail.value = Resource.loading(d)
            }

            override fun onNext(t: MyRevenueDetailModel) {
                myRevenueDetail.value = Resource.success(t)
            }

            override fun onError(e: Throwable) {
                myRevenueDetail.value = Resource.error(e)
            }
        })
    }
}
