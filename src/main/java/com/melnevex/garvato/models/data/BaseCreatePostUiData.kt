/*
 * Base class for create-post list rows: each row gets a random string id and reports its view
 * type.
 */
package com.melnevex.garvato.models.data

import java.util.UUID

abstract class BaseCreatePostUiData {

    open var id: String = UUID.randomUUID().toString()

    abstract val viewType: Int

}
