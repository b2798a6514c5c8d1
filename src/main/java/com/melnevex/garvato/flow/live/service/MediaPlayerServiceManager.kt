/*
 * Keeps a process-wide list of live MediaPlayerService classes; each service adds its class in
 * onCreate and removes it in onDestroy.
 */
package com.melnevex.garvato.flow.live.service

import kotlin.reflect.KClass

object MediaPlayerServiceManager {
    private val services = arrayListOf<KClass<out MediaPlayerService>>()

    val runningServices: List<KClass<out MediaPlayerService>>
        get() = services

    fun isRunning(service: KClass<out MediaPlayerService>): Boolean = services.contains(service)

    fun registerService(service: MediaPlayerService) {
        // Two live instances of one class add two entries, and each removal drops only one.
        services.add(service::class)
    }

    fun unregisterService(service: MediaPlayerService) {
        services.remove(service::class)
    }
}
