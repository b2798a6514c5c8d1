/*
 * Failure flag set by LiveUnlockViewModel. It stays null until an unlock request fails.
 */
package com.melnevex.garvato.flow.live.view.viewmodel

import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.base.ViewState

data class LiveUnlockViewState(
    val coinNotEnough: EventAction<Boolean>? = null
) : ViewState
