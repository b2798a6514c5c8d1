// Copies of kotlinx.coroutines (LiveData.asFlow producer) and Chucker's internal UI observers from ObserverCallback (kinds 0-7), kept out of the build.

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
 * Chooses the observer by kind and casts target and value to that kind's types, so a mismatched
 * type throws ClassCastException; kinds outside 0 to 7 do nothing.
 */
fun ObserverCallback.onChangedLibraryKind(value: Any?) = when (kind) {
        // trySend does not suspend and its result is not checked, so a value the channel cannot
        // take is dropped.
        0 -> {
            (target as ProducerScope<Any?>).trySend(value)
        }
        1 -> {
            val activity = target as ThrowableActivity
            val throwable = value as RecordedThrowable
            val binding = activity.errorBinding
            // The title is the throwable's date, as a short date with a medium-length time.
            binding.toolbarTitle.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)
                .format(throwable.date)
            binding.throwableItem.tag.text = throwable.tag
            binding.throwableItem.clazz.text = throwable.clazz
            binding.throwableItem.message.text = throwable.message
            binding.throwableStacktrace.text = throwable.content
        }
        2 -> {
            val fragment = target as ThrowableListFragment
            // Only the list's size and contents are used here; the adapter takes it as given.
            val throwables = value as List<Nothing>
            fragment.errorsAdapter.setData(throwables)
            // The tutorial view shows only for an empty list, e.g. 0 throwables gives VISIBLE and
            // 3 gives GONE.
            fragment.errorsBinding.tutorialView.visibility = if (throwables.isEmpty()) View.VISIBLE else View.GONE
        }
        3 -> {
            val item = target as MenuItem
            val encode = value as Boolean
            // true shows the encoded-URL icon and false the decoded one.
            item.setIcon(
                if (encode) R.drawable.chucker_ic_encoded_url_white
                else R.drawable.chucker_ic_decoded_url_white
            )
        }
        4 -> {
            val activity = target as TransactionActivity
            // A null value clears the toolbar title.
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
            // With a null transaction every text field is set to null, except status, which shows
            // the text "null" because toString on a null value returns "null".
            val (transaction, encodeUrl) = value as Pair<HttpTransaction?, Boolean>
            val binding = fragment.overviewBinding
            binding.url.text = transaction?.getFormattedUrl(encodeUrl)
            binding.method.text = transaction?.method
            binding.protocol.text = transaction?.protocol
            binding.status.text = transaction?.status.toString()
            binding.response.text = transaction?.responseSummaryText
            val ssl = transaction?.isSsl
            // Three cases: unknown SSL hides the group, and true or false shows it with yes or no.
            if (ssl == null) {
                binding.sslGroup.visibility = View.GONE
            } else if (ssl == true) {
                binding.sslGroup.visibility = View.VISIBLE
                binding.sslValue.setText(R.string.chucker_yes)
            } else {
                binding.sslGroup.visibility = View.VISIBLE
                binding.sslValue.setText(R.string.chucker_no)
            }
            // This only sets the group VISIBLE when a TLS version is present; nothing here hides
            // it.
            if (transaction?.responseTlsVersion != null) {
                binding.tlsVersionValue.text = transaction.responseTlsVersion
                binding.tlsGroup.visibility = View.VISIBLE
            }
            // Same rule as TLS: the cipher-suite group is only ever made visible here.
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
            if (transaction != null) {
                // Loading runs in the fragment's lifecycleScope, so it is cancelled when that
                // lifecycle is destroyed; a null transaction launches nothing.
                fragment.lifecycleScope.launch(
                    block = TransactionPayloadLoader(fragment, transaction, formatRequestBody, null)
                )
            }
        }
    else -> Unit
}
