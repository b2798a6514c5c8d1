/*
 * Supplies one of two lazily created objects for RevenueDetailActivity, chosen by kind: 0 inflates
 * the detail layout binding, and any other value returns the activity-scoped RevenueViewModel.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider

import com.melnevex.garvato.databinding.ActivityRevenueDetailBinding
import com.melnevex.garvato.flow.userprofile.activity.RevenueDetailActivity
import com.melnevex.garvato.flow.userprofile.viewmodel.RevenueViewModel

internal class RevenueLazyProvider(
    private val activity: RevenueDetailActivity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> ActivityRevenueDetailBinding.inflate(activity.layoutInflater)
            else -> ViewModelProvider(activity).get(RevenueViewModel::class.java)
        }
}
