/*
 * Factory that ignores the requested class and casts whatever the creator lambda returns to it.
 */
package com.melnevex.garvato.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory<T>(val creator: () -> T) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = creator() as VM
}
