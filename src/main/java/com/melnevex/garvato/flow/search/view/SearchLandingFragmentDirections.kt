/*
 * Builds the landing page's navigation actions: one to the result page carrying a search text and
 * page type, which default to empty and 0, and one to the suggest page with no arguments.
 */
package com.melnevex.garvato.flow.search.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnevex.garvato.R
import unnamed.ActionLandingToResultDirections

class SearchLandingFragmentDirections private constructor() {
  companion object {
    fun actionLandingToResult(searchText: String = "", fromPage: Int = 0): NavDirections =
        ActionLandingToResultDirections(searchText, fromPage)

    fun actionLandingToSuggest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_landing_to_suggest)
  }
}
