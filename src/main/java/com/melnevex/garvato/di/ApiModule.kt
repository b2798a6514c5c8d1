/*
 * Builds a Koin module from the declaration block CallbackLambda.apiModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.CallbackLambda

val apiModule: Module = module(moduleDeclaration = CallbackLambda.apiModuleDeclaration)
