/*
 * Pairs a repository status with its payload. The constructor is private, so the three factories
 * are the only way to build one, and each fills just the field for its status: data for SUCCESS,
 * exception for ERROR, disposable for LOADING.
 */
package com.melnevex.garvato.base

import com.melnevex.garvato.services.model.enums.RepositoryStatus
import io.reactivex.disposables.Disposable

class Resource<T> private constructor(
    val status: RepositoryStatus,
    var data: T?, val exception: Throwable?,
    val disposable: Disposable?
) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(RepositoryStatus.SUCCESS, data, null, null)
        }

        fun <T> error(exception: Throwable?): Resource<T> {
            return Resource(RepositoryStatus.ERROR, null, exception, null)
        }

        fun <T> loading(d: Disposable?): Resource<T> {
            return Resource(RepositoryStatus.LOADING, null, null, d)
        }
    }
}
