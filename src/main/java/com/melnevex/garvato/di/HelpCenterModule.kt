/*
 * Builds a Koin module from the declaration block KoinModuleBlock.helpCenterModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.KoinModuleBlock

val helpCenterModule: Module = module(moduleDeclaration = KoinModuleBlock.helpCenterModuleDeclaration)
