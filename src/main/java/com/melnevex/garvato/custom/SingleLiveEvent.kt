package com.melnevex.garvato.custom

/**
 * The screens import SingleLiveEvent from here; it is the one in extension/.
 */
typealias SingleLiveEvent<T> = com.melnevex.garvato.extension.SingleLiveEvent<T>
