/*
 * Contract for a suspend operation that takes one input of type P and returns T.
 */
package com.melnevex.garvato.flow.search.base

interface UseCase<in P, out T> {
    suspend fun execute(params: P) : T
}
