/*
 * Resolves a WidgetViewModel through Koin's getViewModel on the given fragment, forwarding the
 * qualifier, optional state supplier, owner producer and parameters captured at construction. Each
 * invoke asks Koin again, and the owner producer decides which ViewModelStore holds the instance,
 * so calls with the same owner get the stored model.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WidgetViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> WidgetViewModel {

    override fun invoke(): WidgetViewModel {
        return fragment.getViewModel(
            qualifier,
            state,
            ownerProducer,
            WidgetViewModel::class,
            parameters
        )
    }

}
