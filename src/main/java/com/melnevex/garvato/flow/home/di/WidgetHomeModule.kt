package com.melnevex.garvato.flow.home.di

import org.koin.dsl.module

/**
 * Declares no definitions, so loading it into Koin adds nothing.
 */
val widgetHomeModule = module {
}
