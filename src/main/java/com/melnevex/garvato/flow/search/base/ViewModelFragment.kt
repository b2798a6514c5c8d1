/*
 * Base fragment that connects a BaseViewModel's state, event and error streams to callbacks that
 * subclasses can override. Observers are registered in onViewCreated with viewLifecycleOwner, so
 * they are removed when the view is destroyed and added again for each new view. Each event
 * reaches onEvent at most once, while error wrappers are passed on without being consumed.
 */
package com.melnevex.garvato.flow.search.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.flow.search.data.model.Error

abstract class ViewModelFragment<VM: BaseViewModel<VS>, VS: ViewState>: GarvatoFragmentV2() {

    abstract val viewModel: VM

    /**
     * This throws if read before the view model has made its first notified setState.
     */
    val currentState: VS get() = viewModel.viewState.value!!

    /**
     * Subclasses must call super, or no observers are registered for the view.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner, ::onViewStateChanged)
        viewModel.event.observe(viewLifecycleOwner) { eventAction -> eventAction.getContentIfNotHandled()?.let(::onEvent) }
        viewModel.errorMessage.observe(viewLifecycleOwner, ::onErrorMessage)
    }

    open fun onViewStateChanged(viewState: VS) = Unit
    open fun onEvent(event: Event) = Unit
    open fun onErrorMessage(error: EventAction<Error>) = Unit

}
