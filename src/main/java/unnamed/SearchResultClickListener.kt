/*
 * Routes a click on the search result screen by clickType. Values 0 and 1 both call the fragment's
 * onActionClick, and any other value asks the fragment's view model to fetch the search menu.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.search.view.SearchResultFragment

class SearchResultClickListener(
    val fragment: SearchResultFragment,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (clickType == 0) {
            fragment.onActionClick()
        }
        else if (clickType == 1) {
            fragment.onActionClick()
        }
        else {
            (fragment.viewModel).fetchSearchMenu()
        }
    }

}
