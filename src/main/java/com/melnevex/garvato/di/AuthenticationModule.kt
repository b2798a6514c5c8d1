/*
 * Builds a Koin module from the declaration block CallbackLambda.authenticationModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.CallbackLambda

val authenticationModule: Module = module(moduleDeclaration = CallbackLambda.authenticationModuleDeclaration)
