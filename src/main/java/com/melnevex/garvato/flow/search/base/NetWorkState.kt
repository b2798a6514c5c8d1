/*
 * The three states a network load can be in: loading, success or error.
 */
package com.melnevex.garvato.flow.search.base

enum class NetWorkState {
    LOADING,
    SUCCESS,
    ERROR
}
