/*
 * Builds a Koin module from the declaration block KoinModuleBlock.pdpaModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.KoinModuleBlock

val pdpaModule: Module = module(moduleDeclaration = KoinModuleBlock.pdpaModuleDeclaration)
