/*
 * Builds a Koin module from the declaration block KoinModuleBlock.qaModulesModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.KoinModuleBlock

val qaModules: Module = module(moduleDeclaration = KoinModuleBlock.qaModulesModuleDeclaration)
