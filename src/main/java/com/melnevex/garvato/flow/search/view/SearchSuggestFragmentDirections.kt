/*
 * Builds the navigation action from suggestions to results, defaulting to empty text and page 0.
 */
package com.melnevex.garvato.flow.search.view

import androidx.navigation.NavDirections

import unnamed.ActionSuggestToResult

class SearchSuggestFragmentDirections {
  companion object {
    fun actionSuggestToResult(searchText: String = "", fromPage: Int = 0): NavDirections =
        ActionSuggestToResult(searchText, fromPage)
  }
}
