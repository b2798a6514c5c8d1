package unnamed

import android.view.View
import com.melnevex.garvato.flow.discountcode.fragment.MyDiscountCodeFragment

/**
 * The loading state of MyDiscountCodeFragment's two requests: kind 0 (the code list) shows the
 * refresh spinner, kind 1 (adding a code) shows the full-screen loading view.
 */
class LoadingHandler(private val fragment: MyDiscountCodeFragment, private val kind: Int) {
    fun invoke() {
        when (kind) {
            0 -> fragment.binding.swipeRefreshLayout.isRefreshing = true
            else -> {
                fragment.binding.txtEmptyPlaceholder.visibility = View.GONE
                fragment.loadingView.show(fragment.childFragmentManager, MyDiscountCodeFragment::class.simpleName)
            }
        }
    }
}
