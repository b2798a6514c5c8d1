/*
 * Single shared loading variant; as Result<Nothing> it fits any Result<T>.
 */
package com.melnevex.garvato.utils

object ResultLoading : Result<Nothing>()
