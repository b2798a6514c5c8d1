/*
 * Builds a Koin module from the declaration block KoinModuleBlock.workerModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.KoinModuleBlock

val workerModule: Module = module(moduleDeclaration = KoinModuleBlock.workerModuleDeclaration)
