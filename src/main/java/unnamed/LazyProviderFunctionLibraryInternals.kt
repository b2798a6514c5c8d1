// Copies of Chucker internals (LazyProviderFunction kinds 0-3: its throwable/transaction screens' view-model
// factories, payload type and clear action) and of two library holders (kind 4, a Handler on a HandlerHolder's
// looper; kind 5, ApplicationDependencies) that no file of the app holds; no app code builds these kinds. Moved
// out of LazyProviderFunction.kt and kept out of the build.
package unnamed

import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableActivity
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableListFragment
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableViewModelFactory
import com.chuckerteam.chucker.internal.ui.transaction.PayloadType
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import com.chuckerteam.chucker.internal.ui.transaction.TransactionViewModelFactory
import com.melnevex.garvato.GarvaToApplication
import java.io.Serializable

fun LazyProviderFunction.invokeLibraryInternals(target: Any, kind: Int): Any? = when (kind) {
        // Kinds 0 and 2 share one method, which tells them apart by kind.
        0 -> provideViewModelFactory(target, kind)
        // Kinds that run an action return Unit, not a value.
        1 -> runActionLibraryInternals(target)
        2 -> provideViewModelFactory(target, kind)
        3 -> {
            // A missing argument throws NullPointerException. A value that is not a PayloadType
            // throws ClassCastException.
            val type: Serializable? = (target as TransactionPayloadFragment).arguments?.getSerializable("type")
            type ?: throw NullPointerException("null cannot be cast to non-null type com.chuckerteam.chucker.internal.ui.transaction.PayloadType")
            type as PayloadType
        }
        4 -> Handler(((target as HandlerHolder)).looper)
        5 -> ApplicationDependencies(target as GarvaToApplication)
        else -> null
}

fun provideViewModelFactory(target: Any, kind: Int): ViewModelProvider.Factory = when (kind) {
        // A missing extra gives id 0.
        0 -> ThrowableViewModelFactory((target as ThrowableActivity).intent.getLongExtra("transaction_id", 0))
        else -> TransactionViewModelFactory((target as TransactionActivity).intent.getLongExtra("transaction_id", 0))
    }

fun runActionLibraryInternals(target: Any) {
    with(target as ThrowableListFragment) { viewModel.clearThrowables() }
}
