/*
 * Marker state for the search activity; it carries no data.
 */
package com.melnevex.garvato.flow.search.view.viewmodel

import com.melnevex.garvato.flow.search.base.ViewState

class SearchActivityViewState:ViewState
