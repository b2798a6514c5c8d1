// ObserverCallback kinds 9-17 and the else kind (live category, search paging, revenue screens): another version of observers that LiveSelectCategoryActivity, MainLiveTabFragment, the SearchResultTab* fragments and the Revenue* fragments now hold inline; nothing builds these kinds and they read members those screens lack (userModel, *PagingLoader, current_2/last_2, another MPAndroidChart), so they stay out of the build.

package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.melnevex.garvato.base.Resource
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.extension.ViewBindingExtension
import com.melnevex.garvato.extension.ViewBindingLifecycleObserver
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryData
import com.melnevex.garvato.flow.live.view.LiveSelectCategoryActivity
import com.melnevex.garvato.flow.live.view.MainLiveTabFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabArticleFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabLiveFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabQuizFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabServiceFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabTellerFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabTimeLineFragment
import com.melnevex.garvato.flow.userprofile.fragment.RevenueMonthlyFragment
import com.melnevex.garvato.flow.userprofile.fragment.RevenueSummaryFragment
import com.melnevex.garvato.flow.userprofile.model.MyRevenueDetailModel
import com.melnevex.garvato.services.model.enums.RepositoryStatus
import io.paperdb.Paper
import kotlinx.coroutines.launch

/**
 * Kinds 9 to 17 have their own branches; every other kind, including those below 9, goes to else
 * and treats target as RevenueSummaryFragment, so a wrong target throws ClassCastException.
 */
fun ObserverCallback.onChangedOtherVersions(value: Any?) = when (kind) {
        9 -> {
            val activity = target as LiveSelectCategoryActivity
            val response = value as ResultResponse<*>
            // Only Loading, Success and Error are handled; any other subtype leaves the screen
            // unchanged.
            if (response is ResultResponse.Loading) {
                activity.binding.placeHolderView.showLoadingPlaceholder()
            } else if (response is ResultResponse.Success) {
                activity.binding.placeHolderView.hide()
                // A null data list still hides the placeholder but submits nothing.
                val data = response.data as List<LiveCategoryData>?
                if (data != null) {
                    // The list is copied, so removing the default category does not change the
                    // response's list; the items themselves are shared.
                    val list = ArrayList<LiveCategoryData>()
                    list.addAll(data)
                    // With no user model loaded the default category stays in the list.
                    val userModel = activity.userModel.value
                    // Non-providers do not get the default category
                    if (userModel != null && !userModel.isProvider) {
                        // Only the first category with default == 1 is removed.
                        list.firstOrNull { it.default == 1 }?.let { list.remove(it) }
                    }
                    // Matched by id; if none matches, selectedCategory becomes null and no item is
                    // flagged.
                    val selected = list.firstOrNull { it.id == activity.selectedCategoryId }
                    activity.selectedCategory = selected
                    if (selected != null) {
                        // isSelect is set on the shared item, so the response's list sees it too.
                        selected.isSelect = true
                    }
                    activity.adapter.value.submitList(list)
                }
            } else if (response is ResultResponse.Error) {
                val error = response.error
                // A null error leaves the placeholder as it was.
                if (error != null) {
                    activity.binding.placeHolderView.showErrorPlaceholder(error, LiveSelectCategoryAction(activity, 1))
                }
            }
        }
        10 -> {
            val fragment = target as MainLiveTabFragment
            // A null response matches no branch, so nothing changes.
            val response = value as ResultResponse<*>?
            if (response is ResultResponse.Loading) {
                fragment.binding.placeholderView.showLoadingPlaceholder()
            } else if (response is ResultResponse.Success) {
                fragment.binding.placeholderView.hide(true)
                val data = response.data as List<LiveCategoryData>?
                if (data != null) {
                    val list = ArrayList<LiveCategoryData>()
                    list.addAll(data)
                    // The tabs are built from the copy, while the unchanged data is written to
                    // Paper under "live_category_list"; nothing is written when data is null.
                    fragment.initTabMenu(list)
                    Paper.book().write("live_category_list", data)
                }
            } else if (response is ResultResponse.Error) {
                val error = response.error
                if (error != null) {
                    fragment.binding.placeholderView.showErrorPlaceholder(error, MainLiveTabAction(fragment, 1))
                }
            }
        }
        11 -> {
            val fragment = target as SearchResultTabArticleFragment
            val paging = value as PagingData<*>
            // Every new PagingData emission launches a new coroutine in the fragment's
            // lifecycleScope; earlier launches are not cancelled here. Kinds 12 to 16 follow the
            // same pattern for their tabs.
            fragment.lifecycleScope.launch(block = ArticlePagingLoader(fragment, paging, null))
        }
        12 -> {
            val fragment = target as SearchResultTabLiveFragment
            val paging = value as PagingData<*>
            fragment.lifecycleScope.launch(block = LivePagingLoader(fragment, paging, null))
        }
        13 -> {
            val fragment = target as SearchResultTabQuizFragment
            val paging = value as PagingData<*>
            fragment.lifecycleScope.launch(block = QuizPagingLoader(fragment, paging, null))
        }
        14 -> {
            val fragment = target as SearchResultTabServiceFragment
            val paging = value as PagingData<*>
            fragment.lifecycleScope.launch(block = ServicePagingLoader(fragment, paging, null))
        }
        15 -> {
            val fragment = target as SearchResultTabTellerFragment
            val paging = value as PagingData<*>
            fragment.lifecycleScope.launch(block = TellerPagingLoader(fragment, paging, null))
        }
        16 -> {
            val fragment = target as SearchResultTabTimeLineFragment
            val paging = value as PagingData<*>
            fragment.lifecycleScope.launch(block = TimeLinePagingLoader(fragment, paging, null))
        }
        17 -> {
            val fragment = target as RevenueMonthlyFragment
            val resource = value as Resource<*>
            // Every status starts from a reset: placeholder hidden, list hidden and adapter
            // cleared. A null adapter skips the clearing.
            fragment.binding.placeholderView.hide()
            fragment.binding.revenueRecycleview.visibility = View.GONE
            fragment.adapter?.clearInfo()
            when (resource.status) {
                RepositoryStatus.SUCCESS -> {
                    val data = resource.data as MyRevenueDetailModel?
                    val revenueInfos = data?.revenueModel?.revenueInfos
                    // With null infos the list stays hidden and no placeholder is shown.
                    if (revenueInfos != null) {
                        fragment.adapter?.addInfo(revenueInfos)
                        // An empty list shows the empty placeholder with the list still hidden;
                        // e.g. 0 infos gives the placeholder and 5 infos show the list.
                        if (revenueInfos.isEmpty()) {
                            fragment.binding.placeholderView.showEmptyPlaceholder(
                                com.melnevex.garvato.R.drawable.empty_placeholder_article,
                                com.melnevex.garvato.R.string.no_data, null, null
                            )
                        } else {
                            fragment.binding.revenueRecycleview.visibility = View.VISIBLE
                            fragment.binding.placeholderView.hide()
                        }
                    }
                }
                RepositoryStatus.LOADING -> {
                    // The list was hidden by the reset above, so only the loading placeholder is
                    // visible.
                    fragment.binding.placeholderView.showLoadingPlaceholder()
                }
                RepositoryStatus.ERROR -> {
                    // The resource's exception is shown with no action.
                    fragment.binding.placeholderView.showErrorPlaceholder(resource.exception, null)
                }
                else -> {
                }
            }
        }
        else -> {
            // Unlike kind 17, this branch does not reset the views first.
            val fragment = target as RevenueSummaryFragment
            val resource = value as Resource<*>
            when (resource.status) {
                RepositoryStatus.LOADING -> {
                    // A loading resource may carry its disposable; it is added to the fragment's
                    // disposable container so it is tracked with the fragment's other
                    // subscriptions.
                    val disposable = resource.disposable
                    if (disposable != null) {
                        fragment.disposable.add(disposable)
                    }
                    fragment.showLoading(true)
                }
                RepositoryStatus.SUCCESS -> {
                    val data = resource.data as MyRevenueDetailModel?
                    if (data != null) {
                        val serviceSummaryModel = data.serviceSummaryModel
                        if (serviceSummaryModel != null) {
                            // Each summary, service, live and premium, is filled only when
                            // present. The "last" text wraps last_2 in brackets before the
                            // last-month label, e.g. "1,200" gives "(1,200) " followed by that
                            // string.
                            fragment.binding.txtRevenueService.text = serviceSummaryModel.current_2
                            fragment.binding.txtRevenueServiceLast.text =
                                "(" + serviceSummaryModel.last_2 + ") " + fragment.getString(com.melnevex.garvato.R.string.last_month)
                            fragment.bindPercentView(
                                fragment.binding.txtRevenueServicePercent,
                                fragment.binding.imgRevenueServicePercent,
                                serviceSummaryModel
                            )
                        }
                        val liveSummaryModel = data.liveSummaryModel
                        if (liveSummaryModel != null) {
                            fragment.binding.txtRevenueLive.text = liveSummaryModel.current_2
                            fragment.binding.txtRevenueLiveLast.text =
                                "(" + liveSummaryModel.last_2 + ") " + fragment.getString(com.melnevex.garvato.R.string.last_month)
                            fragment.bindPercentView(
                                fragment.binding.txtRevenueLivePercent,
                                fragment.binding.imgRevenueLivePercent,
                                liveSummaryModel
                            )
                        }
                        val premiumSummaryModel = data.premiumSummaryModel
                        if (premiumSummaryModel != null) {
                            fragment.binding.txtRevenuePremium.text = premiumSummaryModel.current_2
                            fragment.binding.txtRevenuePremiumLast.text =
                                "(" + premiumSummaryModel.last_2 + ") " + fragment.getString(com.melnevex.garvato.R.string.last_month)
                            fragment.bindPercentView(
                                fragment.binding.txtRevenuePremiumPercent,
                                fragment.binding.imgRevenuePremiumPercent,
                                premiumSummaryModel
                            )
                        }
                        // Becomes null when revenueModel is null.
                        fragment.binding.txtSummaryRevenueYear.text = data.revenueModel?.summaryRevenueYear_2
                        val revenueDashboardModel = data.revenueDashboardModel
                        if (revenueDashboardModel != null) {
                            // clear drops the old data and fitScreen resets zoom and drag before
                            // the new sets are added.
                            fragment.binding.revenueChart.clear()
                            fragment.binding.revenueChart.fitScreen()
                            val current = revenueDashboardModel.current
                            val last = revenueDashboardModel.last
                            val dataSets = ArrayList<ILineDataSet>()
                            val currentEntries = ArrayList<Entry>()
                            // One Entry per model, with x as the day and y as the total, in list
                            // order.
                            for (model in current) {
                                currentEntries.add(Entry(model.day, model.total))
                            }
                            val lastEntries = ArrayList<Entry>()
                            for (model in last) {
                                lastEntries.add(Entry(model.day, model.total))
                            }
                            // Last month is added first, so dataSets[0] is last month and
                            // dataSets[1] is this month; the styling below depends on this order.
                            val lastSet = LineDataSet(lastEntries, fragment.getString(com.melnevex.garvato.R.string.last_month))
                            lastSet.setLineWidth(2.0f)
                            lastSet.setCircleRadius(2.5f)
                            lastSet.disableDashedHighlightLine()
                            lastSet.setDrawValues(false)
                            dataSets.add(lastSet)
                            val currentSet = LineDataSet(currentEntries, fragment.getString(com.melnevex.garvato.R.string.this_month))
                            currentSet.setLineWidth(2.0f)
                            currentSet.setCircleRadius(2.5f)
                            currentSet.disableDashedHighlightLine()
                            currentSet.setDrawValues(false)
                            dataSets.add(currentSet)
                            // The legend is hidden, so the two lines differ only by colour and
                            // dash.
                            fragment.binding.revenueChart.legend.isEnabled = false
                            val lineData = LineData(dataSets)
                            // Last month is drawn dashed in grey, this month in the accent colour
                            (dataSets[0] as LineDataSet).enableDashedLine(4.0f, 4.0f, 0.0f)
                            (dataSets[0] as LineDataSet).setColors(
                                ContextCompat.getColor(fragment.requireContext(), com.melnevex.garvato.R.color.periwinkle_gray)
                            )
                            (dataSets[0] as LineDataSet).setCircleColors(
                                ContextCompat.getColor(fragment.requireContext(), com.melnevex.garvato.R.color.periwinkle_gray)
                            )
                            (dataSets[1] as LineDataSet).setColors(
                                ContextCompat.getColor(fragment.requireContext(), com.melnevex.garvato.R.color.candlelight)
                            )
                            (dataSets[1] as LineDataSet).setCircleColors(
                                ContextCompat.getColor(fragment.requireContext(), com.melnevex.garvato.R.color.candlelight)
                            )
                            // The data is attached first, then every set is switched to straight
                            // segments, and invalidate redraws the chart with both.
                            fragment.binding.revenueChart.data = lineData
                            for (set in fragment.binding.revenueChart.data.dataSets) {
                                val lineSet = set as LineDataSet
                                lineSet.mode
                                lineSet.mode = LineDataSet.Mode.LINEAR
                            }
                            fragment.binding.revenueChart.invalidate()
                        }
                    }
                    // Loading ends after a success even when data is null.
                    fragment.showLoading(false)
                }
                // An error only ends loading; no error is shown here, and other statuses do
                // nothing.
                RepositoryStatus.ERROR -> {
                    fragment.showLoading(false)
                }
                else -> {
                }
            }
        }
}
