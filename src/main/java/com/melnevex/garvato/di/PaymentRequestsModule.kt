/*
 * Builds a Koin module from the declaration block
 * KoinModuleBlock.paymentRequestsModuleDeclaration.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.KoinModuleBlock

val paymentRequestsModule: Module = module(moduleDeclaration = KoinModuleBlock.paymentRequestsModuleDeclaration)
