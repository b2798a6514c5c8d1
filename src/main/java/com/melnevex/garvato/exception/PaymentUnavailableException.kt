/*
 * Exception with no message or cause of its own; only its type matters.
 */
package com.melnevex.garvato.exception

class PaymentUnavailableException : Exception()
