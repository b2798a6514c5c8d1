/*
 * Singleton event that BaseViewModel publishes for an error whose code is -1.
 */
package com.melnevex.garvato.flow.search.base

object NoInternet : Event
