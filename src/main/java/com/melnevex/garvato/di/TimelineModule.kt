package com.melnevex.garvato.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.KoinModuleBlock

/**
 * Built once when the file loads; the declaration block runs immediately.
 */
val timelineModule: Module = module(moduleDeclaration = KoinModuleBlock.timelineModuleDeclaration)
