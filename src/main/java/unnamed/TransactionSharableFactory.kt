/*
 * Turns an HTTP transaction into a details sharable for the transaction screen, reading the
 * encode-URL flag from the activity's view model on each call.
 */
package unnamed

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.support.Sharable
import com.chuckerteam.chucker.internal.support.TransactionDetailsSharable
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity

// Every variant builds the same details sharable.
class TransactionSharableFactory(
    private val activity: TransactionActivity,
    variant: Int
) : ((HttpTransaction) -> Sharable) {

    override fun invoke(transaction: HttpTransaction): Sharable {
        // The !! throws if encodeUrl holds null, so invoke needs that value set first.
        val encodeUrl = activity.viewModel.encodeUrl.value!!
        return TransactionDetailsSharable(transaction, encodeUrl)
    }
}
