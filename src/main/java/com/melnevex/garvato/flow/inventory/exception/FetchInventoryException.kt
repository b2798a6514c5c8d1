/*
 * A Throwable subtype whose only state is its nullable constructor message.
 */
package com.melnevex.garvato.flow.inventory.exception

class FetchInventoryException(override val message: String?) : Throwable(message)
