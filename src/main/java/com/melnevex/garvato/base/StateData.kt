/*
 * Holds one snapshot of a request's state, with fluent setters that change the status and return
 * the same instance. loading, success and error each clear the fields that do not belong to their
 * new status.
 */
package com.melnevex.garvato.base

import io.reactivex.disposables.Disposable

class StateData<T> {
    var status: DataStatus = DataStatus.CREATED
        private set
    var disposable: Disposable? = null
        private set
    var data: T? = null
        private set
    var error: Throwable? = null
        private set

    /**
     * Only the status changes here, so on a reused instance any earlier data, error or disposable
     * is kept.
     */
    fun complete(): StateData<T> {
        status = DataStatus.ON_COMPLETE
        return this
    }

    fun error(error: Throwable): StateData<T> {
        status = DataStatus.ON_ERROR
        disposable = null
        data = null
        this.error = error
        return this
    }

    fun loading(d: Disposable): StateData<T> {
        status = DataStatus.ON_SUBSCRIBE
        this.disposable = d
        data = null
        error = null
        return this
    }

    fun success(data: T): StateData<T> {
        status = DataStatus.ON_NEXT
        disposable = null
        this.data = data
        error = null
        return this
    }

    enum class DataStatus {
        CREATED, ON_SUBSCRIBE, ON_NEXT, ON_ERROR, ON_COMPLETE
    }

}
