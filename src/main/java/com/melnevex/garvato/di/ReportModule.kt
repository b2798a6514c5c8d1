/*
 * Builds a Koin module from the declaration block KoinModuleBlock.reportModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.KoinModuleBlock

val reportModule: Module = module(moduleDeclaration = KoinModuleBlock.reportModuleDeclaration)
