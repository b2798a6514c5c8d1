/*
 * Helpers that create LiveData of EventAction and set a new one-shot value, on the main thread.
 */
@file:JvmName("EventActionKt")

package com.melnevex.garvato.flow.search.base

import androidx.lifecycle.MutableLiveData

fun <T> mutableEventAction(): MutableLiveData<EventAction<T>> {
    return MutableLiveData()
}

fun <T> MutableLiveData<EventAction<T>>.onEventAction(action: T) {
    this.value = EventAction(action)
}
