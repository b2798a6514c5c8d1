package com.melnevex.garvato.models.data

abstract class BaseNotificationData {

    /**
     * Nullable, so callers need a fallback when choosing a view type.
     */
    abstract val viewTypeId: Int?

}
