/*
 * Exposes the ready-built module unnamed.garvatoModule, unchanged, under the name appModule.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import unnamed.garvatoModule

val appModule: Module = garvatoModule
