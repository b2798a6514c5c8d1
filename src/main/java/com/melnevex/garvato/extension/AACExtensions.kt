/*
 * Builds ViewModels through a factory that runs a supplied lambda, and wraps LiveData in a
 * LiveEvent that forwards every value. ViewModelProviders caches one model per owner and class, so
 * the creator runs only when no instance exists yet. Later calls return the cached model and drop
 * the lambda.
 */
package com.melnevex.garvato.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

inline fun <reified T : ViewModel> FragmentActivity.getViewModel(noinline creator: () -> T): T {
    val factory = BaseViewModelFactory(creator)
    val model: T = ViewModelProviders.of(this, factory).get(T::class.java)
    return model
}

@Suppress("UNCHECKED_CAST")
fun <T : Any?> LiveData<T>.toSingleEvent(): LiveData<T> {
    val result = LiveEvent<T>()
    // Each value from the source is copied into the LiveEvent, and callers observe that instead of
    // the source.
    result.addSource(this) {
        result.value = it
    }
    return result
}

inline fun <reified T : ViewModel> DialogFragment.getViewModel(noinline creator: (() -> T)): T {
    val factory = BaseViewModelFactory(creator)
    return ViewModelProviders.of(this, factory).get(T::class.java)
}

inline fun <reified T : ViewModel> Fragment.getViewModel(noinline creator: (() -> T)): T {
    val factory = BaseViewModelFactory(creator)
    return ViewModelProviders.of(this, factory).get(T::class.java)
}

@Suppress("UNCHECKED_CAST")
fun <T : Any?> MutableLiveData<T>.toSingleEvent(): MutableLiveData<T> {
    val result = LiveEvent<T>()
    // This works the same as the LiveData overload, but it is typed as MutableLiveData for callers
    // that need that type.
    result.addSource(this) {
        result.value = it
    }
    return result
}
