/*
 * Defines two string token constants, kept in one place for shared use.
 */
package com.melnevex.garvato.utils

object IconInTextKey {
   const val COIN = ":coin"
   const val SILVER_COIN = ":silvercoin"
}
