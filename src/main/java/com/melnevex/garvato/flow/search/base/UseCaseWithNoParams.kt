/*
 * Contract for a suspend operation that needs no input and returns T.
 */
package com.melnevex.garvato.flow.search.base

interface UseCaseWithNoParams<out T> {
    suspend fun execute() : T
}
