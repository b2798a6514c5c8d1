/*
 * A view model with no members of its own that starts from an empty
 * LiveAccessControllingViewState.
 */
package com.melnevex.garvato.flow.live.view.viewmodel

import com.melnevex.garvato.flow.search.base.BaseViewModel

class LiveAccessControllingViewModel() :
    BaseViewModel<LiveAccessControllingViewState>(LiveAccessControllingViewState())
