package com.melnevex.garvato.flow.live.model

/**
 * A service offered in a live; a tap opens its appScheme.
 */
data class RecommendService(val appScheme: String? = null)
