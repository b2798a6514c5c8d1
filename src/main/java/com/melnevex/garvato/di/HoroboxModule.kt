/*
 * Builds a Koin module from the declaration block KoinModuleBlock.horoboxModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.KoinModuleBlock

val horoboxModule: Module = module(moduleDeclaration = KoinModuleBlock.horoboxModuleDeclaration)
