/*
 * A MediatorLiveData that wraps every observer registered through observe in a OnceObserver and
 * keeps the wrappers grouped by owner, so setValue can raise each wrapper's pending flag before
 * dispatching. removeObserver and removeObservers keep that grouping in step with the base class.
 */
package com.melnevex.garvato.extension

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import unnamed.OnceObserver
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class LiveEvent<T> : MediatorLiveData<T>() {

    /**
     * Holds a concurrent set of wrappers for each owner, and an owner's entry is dropped once its
     * last wrapper is removed.
     */
    private val observersByOwner: ConcurrentHashMap<LifecycleOwner, MutableSet<Observer<in T>>> =
        ConcurrentHashMap()

    /**
     * Emits a null value, which still flags every wrapper as pending.
     */
    @MainThread
    fun call() = setValue(null)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val onceObserver = OnceObserver(observer)

        val oldObservers = observersByOwner[owner]
        if (oldObservers != null) {
            oldObservers.add(onceObserver)
        } else {
            val newObservers: MutableSet<Observer<in T>> =
                Collections.newSetFromMap(ConcurrentHashMap())
            newObservers.add(onceObserver)
            observersByOwner[owner] = newObservers
        }
        super.observe(owner, onceObserver)
    }

    override fun removeObserver(observer: Observer<in T>) {
        observersByOwner.forEach {
            if (it.value.remove(observer) && it.value.isEmpty()) {
                observersByOwner.remove(it.key)
            }
        }
        super.removeObserver(observer)
    }

    override fun removeObservers(owner: LifecycleOwner) {
        observersByOwner.remove(owner)
        super.removeObservers(owner)
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flags are raised before super.setValue so that each wrapper sees them during this
        // dispatch.
        observersByOwner.forEach {
            it.value.forEach { observer ->
                (observer as OnceObserver<*>).pending.set(true)
            }
        }
        super.setValue(t)
    }
}
