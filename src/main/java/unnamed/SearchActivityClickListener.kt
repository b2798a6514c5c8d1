/*
 * Click handler for the search screen: position 0 triggers the activity's back navigation, and
 * every other position clears the search field's text. SearchActivity.defaultStatus is read in
 * both branches without using its value.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.search.view.SearchActivity

class SearchActivityClickListener(
	private val activity: SearchActivity,
	private val position: Int,
): View.OnClickListener {
	override fun onClick(rootView: View) {
		when(position) {
			0 -> {
				SearchActivity.defaultStatus
				activity.onBackPressed()
			}
			else -> {
				SearchActivity.defaultStatus
				activity.binding.toolbarView.edtSearch.setText("")
			}
		}
	}
}
