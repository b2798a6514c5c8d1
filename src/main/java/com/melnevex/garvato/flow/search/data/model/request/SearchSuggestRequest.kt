/*
 * Request payload carrying just the keyword typed so far.
 */
package com.melnevex.garvato.flow.search.data.model.request

data class SearchSuggestRequest(val keyword: String)
