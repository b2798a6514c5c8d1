/*
 * Builds a Koin module from the declaration block KoinModuleBlock.splashScreenModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.KoinModuleBlock

val splashScreenModule: Module = module(moduleDeclaration = KoinModuleBlock.splashScreenModuleDeclaration)
