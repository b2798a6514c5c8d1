/*
 * Sealed, covariant base for the success, failure and loading result variants.
 */
package com.melnevex.garvato.utils

sealed class Result<out T>
