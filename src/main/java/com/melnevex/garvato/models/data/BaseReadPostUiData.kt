/*
 * Abstract base class for read-post items, each of which gives a non-null view type id.
 */
package com.melnevex.garvato.models.data

abstract class BaseReadPostUiData {

    abstract val viewTypeId: Int

}
