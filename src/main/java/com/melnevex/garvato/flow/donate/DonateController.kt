package com.melnevex.garvato.flow.donate

/**
 * Top-level constants shared across the donate package. 10,000,000 fits well within Int.
 */
const val DEFAULT_COIN = 50
const val MAX_COIN_VALUE = 10000000
