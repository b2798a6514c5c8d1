/*
 * Sealed root for package-discount items, each of which exposes a nullable view type id.
 */
package com.melnevex.garvato.models.data

sealed class BasePackageDiscountData {

    abstract val viewTypeId: Int?

}
