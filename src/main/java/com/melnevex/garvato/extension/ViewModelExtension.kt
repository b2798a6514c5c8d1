/*
 * Lets any AndroidViewModel reach its Application's application context as a property.
 */
package com.melnevex.garvato.extension

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

val AndroidViewModel.applicationContext: Context
    get() = getApplication<Application>().applicationContext
