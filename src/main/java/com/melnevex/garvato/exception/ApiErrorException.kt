/*
 * Exception that uses a fixed message whenever the given message is null.
 */
package com.melnevex.garvato.exception

class ApiErrorException(message: String?) :
    Exception(message ?: "API Error")
