/*
 * Serves the discount code screen in two ways: after a successful activity result it returns the
 * pager to the first tab and refreshes that tab's list, and it sets each pager tab's label.
 */
package unnamed

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.discountcode.activity.MyDiscountCodeActivity
import com.melnevex.garvato.flow.discountcode.fragment.MyDiscountCodeFragment

/**
 * Callback for coordinating tab configuration and activity results.
 */
class DiscountCodeTabsCallback(private val activity: MyDiscountCodeActivity) : ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Any result code other than RESULT_OK is ignored.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            activity.binding.viewPager.currentItem = 0
            // "f" plus the item index is the tag FragmentStateAdapter gives its fragments when
            // item ids equal positions, so this looks up "f0"; if that fragment is absent or of
            // another type, nothing refreshes.
            val fragment = activity.supportFragmentManager
                .findFragmentByTag("f" + activity.binding.viewPager.currentItem)
            if (fragment is MyDiscountCodeFragment) {
                fragment.refreshList()
            }
        }
    }
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Only position 1 gets the package label; position 0 and every other position get the
        // my-discount-code label.
        if(position == 1){
            tab.text = activity.getString(R.string.package_discount_code_tab_label)
        } else {
            tab.text = activity.getString(R.string.my_discount_code_tab_label)
        }
    }

}
