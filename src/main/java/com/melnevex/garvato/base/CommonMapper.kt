/*
 * Declares a one-way conversion from a value of type M to type E.
 */
package com.melnevex.garvato.base

interface CommonMapper<M, E> {
    fun mapToModel(type: M): E
}
