/*
 * Function object that shows the package discount detail activity's loading dialog, tagged with
 * the activity's simple class name. Action 0 also stops the swipe-refresh spinner first; every
 * other action value only shows the dialog.
 */
package unnamed

import com.melnevex.garvato.flow.discountcode.activity.PackageDiscountDetailActivity

internal class LoadingDialogAction(
    private val activity: PackageDiscountDetailActivity,
    private val action: Int,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // Both branches call the same method, which dispatches on action again itself.
        when (action) {
            0 -> showLoading()
            else -> showLoading()
        }
    }

    private fun showLoading() {
        when (action) {
            0 -> activity.run {
                binding.swipeRefreshLayout.isRefreshing = false
                loadingDialog2.show(supportFragmentManager, PackageDiscountDetailActivity::class.java.simpleName)
            }
            else -> activity.run {
                loadingDialog2.show(supportFragmentManager, PackageDiscountDetailActivity::class.java.simpleName)
            }
        }
    }
}
