/*
 * Base activity that connects a BaseViewModel's three streams to callbacks that subclasses can
 * override. State changes go to onViewStateChanged, and each event goes to onEvent at most once
 * through getContentIfNotHandled. Error wrappers reach onErrorMessage without being consumed, so
 * the subclass handles them itself.
 */
package com.melnevex.garvato.flow.search.base

import android.os.Bundle
import androidx.annotation.CallSuper
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.flow.search.data.model.Error

abstract class ViewModelActivity<VM: BaseViewModel<VS>, VS: ViewState>: GarvatoActivityV2() {

    abstract val viewModel: VM

    /**
     * This throws if read before the view model has made its first notified setState.
     */
    val currentState: VS get() = viewModel.viewState.value!!

    /**
     * Subclasses must call super, or none of the observers are registered.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.viewState.observe(this, ::onViewStateChanged)
        viewModel.event.observe(this) { eventAction -> eventAction.getContentIfNotHandled()?.let(::onEvent) }
        viewModel.errorMessage.observe(this, ::onErrorMessage)
    }

    open fun onViewStateChanged(viewState: VS) = Unit
    open fun onEvent(event: Event) = Unit
    open fun onErrorMessage(error: EventAction<Error>) = Unit

}
