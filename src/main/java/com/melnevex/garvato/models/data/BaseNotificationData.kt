/*
 * Sealed root for notification items, each of which exposes a nullable view type id.
 */
package com.melnevex.garvato.models.data

sealed class BaseNotificationData {

    abstract val viewTypeId: Int?

}
