/*
 * Sealed root type whose subclasses each report a PostType.
 */
package com.melnevex.garvato.models.request

import com.melnevex.garvato.flow.home.model.PostType

/**
 * Being sealed, subclasses must share this package and module.
 */
sealed class BasePostContentRequest {
    abstract val type: PostType
}
