/*
 * Declares two public string constants and builds a Koin module from the declaration object
 * NetworkModuleInitializer.INSTANCE.
 */
package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.NetworkModuleInitializer

public const val NAMED_G_SON_CONVERTER: String = "named_gson_converter"
public const val NAMED_RX_JAVA_2_ADAPTER: String = "named_rx_java_2_adapter"

val networkModule: Module = module(moduleDeclaration = NetworkModuleInitializer.INSTANCE)
