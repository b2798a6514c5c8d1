/*
 * Marker type for one-shot view model events such as NoInternet.
 */
package com.melnevex.garvato.flow.search.base

interface Event
