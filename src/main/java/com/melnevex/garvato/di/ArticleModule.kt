/*
 * Builds a Koin module from the declaration block CallbackLambda.articleModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.CallbackLambda

val articleModule: Module = module(moduleDeclaration = CallbackLambda.articleModuleDeclaration)
