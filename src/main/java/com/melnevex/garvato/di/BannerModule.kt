/*
 * Builds a Koin module from the declaration block CallbackLambda.bannerModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.CallbackLambda

val bannerModule: Module = module(moduleDeclaration = CallbackLambda.bannerModuleDeclaration)
