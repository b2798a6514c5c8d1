/*
 * The same contract as UseCase, but execute runs without suspending.
 */
package com.melnevex.garvato.flow.search.base

interface UseCaseNoSuspend<in P, out T> {
    fun execute(params: P) : T
}
