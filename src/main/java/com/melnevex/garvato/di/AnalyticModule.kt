/*
 * Builds a Koin module from the declaration block CallbackLambda.analyticModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.CallbackLambda

val analyticModule: Module = module(moduleDeclaration = CallbackLambda.analyticModuleDeclaration)
