/*
 * Marker type for the state object that a BaseViewModel holds and publishes.
 */
package com.melnevex.garvato.flow.search.base

interface ViewState
