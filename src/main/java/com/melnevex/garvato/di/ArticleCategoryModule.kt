/*
 * Builds a Koin module from the declaration block CallbackLambda.articleCategoryModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.CallbackLambda

val articleCategoryModule: Module = module(moduleDeclaration = CallbackLambda.articleCategoryModuleDeclaration)
