/*
 * Four plain states (done, loading, error and empty) with no names or codes attached.
 */
package com.melnevex.garvato.services.model.enums

enum class State {
    DONE,
    LOADING,
    ERROR,
    EMPTY;
}
