/*
 * A ViewState with no fields, which LiveCategoryViewModel uses as its state type.
 */
package com.melnevex.garvato.flow.live.view.viewmodel

import com.melnevex.garvato.flow.search.base.ViewState

class LiveCategoryViewState : ViewState
