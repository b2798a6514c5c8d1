/*
 * Shows a loading placeholder and hides the pager, waits 1.5 seconds, then builds the tabs only if
 * a microservice access token is stored and tabs is non-null. The placeholder is hidden and the
 * pager shown again either way, so a missing token leaves a visible pager with no tabs.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.search.view.SearchResultFragment
import com.melnevex.garvato.utils.SharedPrefUtils
import kotlinx.coroutines.delay

suspend fun SearchResultTabInitializer(fragment: SearchResultFragment) {
	fragment.binding.placeholderView.showLoadingPlaceholder()
	fragment.binding.viewPager.visibility = View.GONE
	delay(1500)
	if (SharedPrefUtils.getMicroServiceAccessToken(fragment.requireContext()) != null) {
		fragment.tabs?.let {
			println("initTab")
			fragment.initTab(it)
		}
	}
	fragment.binding.placeholderView.hide(false)
	fragment.binding.viewPager.visibility = View.VISIBLE
}
