/*
 * Two values that KeyboardHelper's status stream emits for the keyboard.
 */
package com.melnevex.garvato.helper

enum class KeyboardStatus {
    OPEN,
    CLOSED
}
