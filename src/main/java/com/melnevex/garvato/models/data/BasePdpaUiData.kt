/*
 * Open class with no members, which subclasses can share as a common supertype.
 */
package com.melnevex.garvato.models.data

open class BasePdpaUiData
