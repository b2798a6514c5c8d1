/*
 * Builds a Koin module from the declaration block KoinModuleBlock.inventoryModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.KoinModuleBlock

val inventoryModule: Module = module(moduleDeclaration = KoinModuleBlock.inventoryModuleDeclaration)
