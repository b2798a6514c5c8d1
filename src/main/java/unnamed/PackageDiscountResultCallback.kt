/*
 * Reacts to results for a PackageDiscountCodeFragment's discount list. Any non-zero kind unpacks a
 * Result. Loading runs a LazyProviderFunction of kind 28. Success stops the refresh spinner, gives
 * the list to the adapter and switches between the list and the empty placeholder. Failure passes
 * the failure value to a new callback of kind 0. Kind 0 ignores its argument, stops refreshing and
 * shows the error dialog.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.discountcode.fragment.PackageDiscountCodeFragment
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlin.jvm.internal.Lambda

class PackageDiscountResultCallback(
    @JvmField val fragment: PackageDiscountCodeFragment,
    @JvmField val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                PackageDiscountCodeFragment.`_access$showErrorDialog`(fragment)
            }
            else -> {
                val onLoading = LazyProviderFunction(fragment, 28)
                val error = PackageDiscountResultCallback(fragment, 0)
                // A p1 that is not a Result throws ClassCastException, and a Result of another
                // subtype does nothing.
                when (p1 as Result<*>) {
                    is ResultLoading -> onLoading.invoke()
                    is ResultSuccess<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        val list = p1.item as List<Nothing>?
                        fragment.binding.swipeRefreshLayout.isRefreshing = false
                        // A null item leaves the adapter's current data in place but still goes on
                        // to the visibility check below.
                        if (list != null) {
                            fragment.adapter.updateData(list)
                        }
                        // The placeholder shows only when a non-null empty list arrives and the
                        // view model reports that the starter page has loaded. A null list or a
                        // list of 3 items keeps the list visible.
                        if (list != null && list.isEmpty() &&
                            PackageDiscountCodeFragment.`_access$getViewModel`(fragment).isLoadedStarterPage()
                        ) {
                            fragment.binding.recyclerView.visibility = View.GONE
                            fragment.binding.txtEmptyPlaceholder.visibility = View.VISIBLE
                        } else {
                            fragment.binding.recyclerView.visibility = View.VISIBLE
                            fragment.binding.txtEmptyPlaceholder.visibility = View.GONE
                        }
                    }
                    is ResultFailed<*> -> error.invoke(p1.failed)
                }
            }
        }
    }

}
