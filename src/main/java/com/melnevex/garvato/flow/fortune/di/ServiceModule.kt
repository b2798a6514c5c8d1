package com.melnevex.garvato.flow.fortune.di

import org.koin.dsl.module

/**
 * Declares no definitions, so loading it adds nothing to the Koin graph.
 */
val serviceModule = module {

}
