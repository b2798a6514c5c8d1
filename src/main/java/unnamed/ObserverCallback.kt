package unnamed

import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.entity.RecordedThrowable
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableActivity
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableListFragment
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionListFragment
import com.chuckerteam.chucker.internal.ui.transaction.TransactionOverviewFragment
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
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
import java.text.DateFormat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Observer shared by several screens: [kind] selects the handler and [target] is the object it updates.
 */
class ObserverCallback(val target: Any, val kind: Int) : Observer<Any?> {

    /**
     * Casts to generic types such as List, Pair and ProducerScope are unchecked, so a wrong
     * element type fails later, where an element is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Each kind expects one exact target type and value type, so a pairing mismatch throws
        // ClassCastException on the first emission, not at construction. The else branch takes
        // every kind not listed, including negatives and anything above 17, and treats the target
        // as a RevenueSummaryFragment.
        when (kind) {
            // trySend does not suspend; if the channel is full or closed, the value is dropped and
            // the returned result is ignored.
            0 -> {
                (target as ProducerScope<Any?>).trySend(value)
            }
            1 -> {
                val activity = target as ThrowableActivity
                val throwable = value as RecordedThrowable
                val binding = activity.errorBinding
                // The date uses the default locale, with a short date style and a medium time
                // style.
                binding.toolbarTitle.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)
                    .format(throwable.date)
                binding.throwableItem.tag.text = throwable.tag
                binding.throwableItem.clazz.text = throwable.clazz
                binding.throwableItem.message.text = throwable.message
                binding.throwableStacktrace.text = throwable.content
            }
            2 -> {
                val fragment = target as ThrowableListFragment
                val throwables = value as List<Nothing>
                fragment.errorsAdapter.setData(throwables)
                // The tutorial view shows only when the list is empty.
                fragment.errorsBinding.tutorialView.visibility = if (throwables.isEmpty()) View.VISIBLE else View.GONE
            }
            3 -> {
                val item = target as MenuItem
                val encode = value as Boolean
                // True shows the encoded-URL icon, and false shows the decoded-URL icon.
                item.setIcon(
                    if (encode) R.drawable.chucker_ic_encoded_url_white
                    else R.drawable.chucker_ic_decoded_url_white
                )
            }
            4 -> {
                val activity = target as TransactionActivity
                // A null title leaves the toolbar title empty.
                activity.transactionBinding.toolbarTitle.text = value as String?
            }
            5 -> {
                val fragment = target as TransactionListFragment
                val transactionTuples = value as List<Nothing>
                fragment.transactionsAdapter.setData(transactionTuples)
                fragment.transactionsBinding.tutorialView.visibility =
                    if (transactionTuples.isEmpty()) View.VISIBLE else View.GONE
            }
            6 -> {
                val fragment = target as TransactionOverviewFragment
                // The transaction may be null. Each text then becomes null and shows empty, except
                // status, where toString on a null receiver yields the text "null".
                val (transaction, encodeUrl) = value as Pair<HttpTransaction?, Boolean>
                val binding = fragment.overviewBinding
                binding.url.text = transaction?.getFormattedUrl(encodeUrl)
                binding.method.text = transaction?.method
                binding.protocol.text = transaction?.protocol
                binding.status.text = transaction?.status.toString()
                binding.response.text = transaction?.responseSummaryText
                val ssl = transaction?.isSsl
                // A null isSsl hides the SSL row; otherwise the row shows yes or no.
                if (ssl == null) {
                    binding.sslGroup.visibility = View.GONE
                } else if (ssl == true) {
                    binding.sslGroup.visibility = View.VISIBLE
                    binding.sslValue.setText(R.string.chucker_yes)
                } else {
                    binding.sslGroup.visibility = View.VISIBLE
                    binding.sslValue.setText(R.string.chucker_no)
                }
                if (transaction?.responseTlsVersion != null) {
                    binding.tlsVersionValue.text = transaction.responseTlsVersion
                    binding.tlsGroup.visibility = View.VISIBLE
                }
                if (transaction?.responseCipherSuite != null) {
                    binding.cipherSuiteValue.text = transaction.responseCipherSuite
                    binding.cipherSuiteGroup.visibility = View.VISIBLE
                }
                binding.requestTime.text = transaction?.requestDateString
                binding.responseTime.text = transaction?.responseDateString
                binding.duration.text = transaction?.durationString
                binding.requestSize.text = transaction?.requestSizeString
                binding.responseSize.text = transaction?.responseSizeString
                binding.totalSize.text = transaction?.totalSizeString
            }
            7 -> {
                val fragment = target as TransactionPayloadFragment
                val (transaction, formatRequestBody) = value as Pair<HttpTransaction?, Boolean>
                // With a null transaction no loader is started, and the previous payload stays on
                // screen.
                if (transaction != null) {
                    // Each emission launches a new loader in lifecycleScope. That scope is
                    // cancelled when the fragment is destroyed.
                    fragment.lifecycleScope.launch(
                        block = TransactionPayloadLoader(fragment, transaction, formatRequestBody, null)
                    )
                }
            }
            8 -> {
                val extension = target as ViewBindingExtension<*>
                // A null owner registers no observer.
                val owner = value as LifecycleOwner?
                owner?.lifecycle?.addObserver(ViewBindingLifecycleObserver(extension))
            }
            9 -> {
                val activity = target as LiveSelectCategoryActivity
                val response = value as ResultResponse<*>
                if (response is ResultResponse.Loading) {
                    activity.binding.placeHolderView.showLoadingPlaceholder()
                } else if (response is ResultResponse.Success) {
                    activity.binding.placeHolderView.hide()
                    val data = response.data as List<LiveCategoryData>?
                    if (data != null) {
                        // The list is copied so that removing the default category does not change
                        // the response data. The elements are the same objects, so isSelect set
                        // below is visible through both lists.
                        val list = ArrayList<LiveCategoryData>()
                        list.addAll(data)
                        val userModel = activity.userModel.value
                        // Non-providers do not get the default category
                        if (userModel != null && !userModel.isProvider) {
                            // Only the first category with default == 1 is removed. A null
                            // userModel or a provider keeps the full list.
                            list.firstOrNull { it.default == 1 }?.let { list.remove(it) }
                        }
                        // If no category matches selectedCategoryId, selectedCategory is reset to
                        // null and nothing is marked.
                        val selected = list.firstOrNull { it.id == activity.selectedCategoryId }
                        activity.selectedCategory = selected
                        if (selected != null) {
                            selected.isSelect = true
                        }
                        activity.adapter.value.submitList(list)
                    }
                } else if (response is ResultResponse.Error) {
                    val error = response.error
                    // An Error with a null error leaves the placeholder in its previous state.
                    if (error != null) {
                        activity.binding.placeHolderView.showErrorPlaceholder(error, LiveSelectCategoryAction(activity, 1))
                    }
                }
            }
            10 -> {
                val fragment = target as MainLiveTabFragment
                // A null value matches none of the checks below, so nothing on screen changes.
                val response = value as ResultResponse<*>?
                if (response is ResultResponse.Loading) {
                    fragment.binding.placeholderView.showLoadingPlaceholder()
                } else if (response is ResultResponse.Success) {
                    fragment.binding.placeholderView.hide(true)
                    val data = response.data as List<LiveCategoryData>?
                    if (data != null) {
                        val list = ArrayList<LiveCategoryData>()
                        list.addAll(data)
                        fragment.initTabMenu(list)
                        // The original response list is stored under "live_category_list". It
                        // holds the same items that were passed to initTabMenu.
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
                // Every PagingData emission launches another loader in lifecycleScope. Earlier
                // launches are not cancelled here.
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
                // Every status starts from a blank state: placeholder hidden, list hidden and the
                // adapter cleared. A null adapter skips both clearing and adding.
                fragment.binding.placeholderView.hide()
                fragment.binding.revenueRecycleview.visibility = View.GONE
                fragment.adapter?.clearInfo()
                // A status not handled below leaves that blank state as it is.
                when (resource.status) {
                    RepositoryStatus.SUCCESS -> {
                        val data = resource.data as MyRevenueDetailModel?
                        val revenueInfos = data?.revenueModel?.revenueInfos
                        // If data or revenueInfos is null, the screen stays blank with no
                        // placeholder.
                        if (revenueInfos != null) {
                            fragment.adapter?.addInfo(revenueInfos)
                            // An empty list shows the empty placeholder, and the list stays GONE.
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
                        fragment.binding.placeholderView.showLoadingPlaceholder()
                    }
                    RepositoryStatus.ERROR -> {
                        fragment.binding.placeholderView.showErrorPlaceholder(resource.exception, null)
                    }
                    else -> {
                    }
                }
            }
            else -> {
                val fragment = target as RevenueSummaryFragment
                val resource = value as Resource<*>
                when (resource.status) {
                    RepositoryStatus.LOADING -> {
                        // The disposable is kept in fragment.disposable only when one is present.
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
                                fragment.binding.txtRevenueService.text = serviceSummaryModel.current_2
                                // The text is built as "(" + last_2 + ") " + the last-month
                                // string. For example, a last_2 of "1,200" gives "(1,200) "
                                // followed by that string.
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
                            // A null summary value sets null text, which shows as empty.
                            fragment.binding.txtSummaryRevenueYear.text = data.revenueModel?.summaryRevenueYear_2
                            val revenueDashboardModel = data.revenueDashboardModel
                            if (revenueDashboardModel != null) {
                                // The old data and any zoom are reset before the new data sets are
                                // built, so the new lines are not drawn over a previous zoom
                                // level.
                                fragment.binding.revenueChart.clear()
                                fragment.binding.revenueChart.fitScreen()
                                val current = revenueDashboardModel.current
                                val last = revenueDashboardModel.last
                                val dataSets = ArrayList<ILineDataSet>()
                                val currentEntries = ArrayList<Entry>()
                                for (model in current) {
                                    // Each point is x = day and y = total. For example, day 5 with
                                    // a total of 300 becomes the point (5, 300).
                                    currentEntries.add(Entry(model.day, model.total))
                                }
                                val lastEntries = ArrayList<Entry>()
                                for (model in last) {
                                    lastEntries.add(Entry(model.day, model.total))
                                }
                                val lastSet = LineDataSet(lastEntries, fragment.getString(com.melnevex.garvato.R.string.last_month))
                                lastSet.setLineWidth(2.0f)
                                lastSet.setCircleRadius(2.5f)
                                lastSet.disableDashedHighlightLine()
                                lastSet.setDrawValues(false)
                                // Last month must be added first and this month second, because
                                // the styling below picks them by index 0 and 1.
                                dataSets.add(lastSet)
                                val currentSet = LineDataSet(currentEntries, fragment.getString(com.melnevex.garvato.R.string.this_month))
                                currentSet.setLineWidth(2.0f)
                                currentSet.setCircleRadius(2.5f)
                                currentSet.disableDashedHighlightLine()
                                currentSet.setDrawValues(false)
                                dataSets.add(currentSet)
                                // The legend is off, so the data set labels are not shown even
                                // though they are set.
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
                                fragment.binding.revenueChart.data = lineData
                                // The data sets are read back from the chart, and each one is
                                // drawn with straight segments between points.
                                for (set in fragment.binding.revenueChart.data.dataSets) {
                                    val lineSet = set as LineDataSet
                                    lineSet.mode
                                    lineSet.mode = LineDataSet.Mode.LINEAR
                                }
                                // Redraws the chart with the data and styling applied above.
                                fragment.binding.revenueChart.invalidate()
                            }
                        }
                        // Loading is turned off after SUCCESS even when data is null.
                        fragment.showLoading(false)
                    }
                    RepositoryStatus.ERROR -> {
                        // ERROR only stops the loading indicator; no error is shown here.
                        fragment.showLoading(false)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
