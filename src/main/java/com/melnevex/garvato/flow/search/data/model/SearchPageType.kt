/*
 * Lists the three search page states, each with an integer value.
 */
package com.melnevex.garvato.flow.search.data.model

enum class SearchPageType(val value: Int) {

    LANDING(0),
    SUGGEST(1),
    RESULT(2)
}
