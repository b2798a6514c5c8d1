/*
 * Builds a Koin module from the declaration block CallbackLambda.blockUserModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.CallbackLambda

val blockUserModule: Module = module(moduleDeclaration = CallbackLambda.blockUserModuleDeclaration)
