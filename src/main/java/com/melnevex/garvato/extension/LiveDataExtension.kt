/*
 * Creates MutableLiveData and SingleLiveEvent holders and adds observers that detach themselves.
 * observeOnce drops itself after the first delivered value, and observeUntilFinished stays
 * attached until a ResultSuccess or ResultFailed arrives. asLiveData hands out the same object
 * typed as read-only LiveData.
 */
package com.melnevex.garvato.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

inline fun <T> mutableLiveDataOf(): MutableLiveData<T> = MutableLiveData()

inline fun <T> mutableResultLiveDataOf(): MutableLiveData<Result<T>> = MutableLiveData()

fun <T> LiveData<T>.observeOnce(observer: (T) -> Unit) {
    // observeForever ignores lifecycle, so this observer stays registered until a value arrives.
    // It removes itself before running the callback, so a value set from inside the callback is
    // not delivered here.
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer(value)
        }
    })
}

fun <T> LiveData<Result<T>>.observeUntilFinished(
    owner: LifecycleOwner,
    observer: (Result<T>) -> Unit
) {
    observe(owner, object : Observer<Result<T>> {
        override fun onChanged(result: Result<T>) {
            observer(result)
            // The callback sees the terminal result before removal, and any other Result keeps the
            // observer attached.
            if (result is ResultSuccess || result is ResultFailed) {
                removeObserver(this)
            }
        }
    })
}

inline fun <T> singleLiveEventOf(): SingleLiveEvent<T> = SingleLiveEvent()
inline fun <T> singleResultLiveEventOf(): SingleLiveEvent<Result<T>> = SingleLiveEvent()

inline fun <T> mutableLiveDataOf(value: T): MutableLiveData<T> = MutableLiveData(value)

inline fun <T> mutableResultLiveDataOf(value: Result<T>): MutableLiveData<Result<T>> =
    MutableLiveData(value)

// Consume data once when new observer
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(
        owner,
        object : Observer<T> {
            override fun onChanged(value: T) {
                removeObserver(this)
                observer(value)
            }
        })
}

inline fun <T> MutableLiveData<T>.asLiveData() = this as LiveData<T>
