/*
 * Re-exports unnamed.timelineModule through an import alias, so it doesn't clash with this
 * property's name.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import unnamed.timelineModule as timelineModuleBody

val timelineModule: Module = timelineModuleBody
