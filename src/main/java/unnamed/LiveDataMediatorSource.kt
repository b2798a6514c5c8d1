/*
 * Hooks the source LiveData into the mediator through a new LiveDataSetter and returns an
 * EmittedSource pairing the two, so the link can be removed later.
 */
package unnamed

import androidx.lifecycle.EmittedSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class LiveDataMediatorSource(
    private val mediator: MediatorLiveData<Any?>,
    private val source: LiveData<Any?>,
) {

    fun attach(): EmittedSource {
        val observer = LiveDataSetter(mediator)
        // MediatorLiveData throws if a source is added again with a different observer, and each
        // call creates a new LiveDataSetter, so a second attach for the same pair fails.
        mediator.addSource(source, observer)
        return EmittedSource(source, mediator)
    }
}
