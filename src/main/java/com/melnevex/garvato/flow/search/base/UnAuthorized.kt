/*
 * Singleton event with no data, so observers match it by identity.
 */
package com.melnevex.garvato.flow.search.base

object UnAuthorized: Event
