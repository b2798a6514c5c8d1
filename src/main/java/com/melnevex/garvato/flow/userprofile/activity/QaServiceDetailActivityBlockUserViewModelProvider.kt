/*
 * Resolves a BlockUserViewModel through Koin's getViewModel on the given activity. The qualifier,
 * the owner initializer and the parameter definition are passed on exactly as given, and a null
 * qualifier or null parameters mean Koin's defaults. Each invoke performs the lookup again, which
 * suits use as a lazy initializer.
 */
package com.melnevex.garvato.flow.userprofile.activity

import androidx.appcompat.app.AppCompatActivity
import com.melnevex.garvato.flow.block.BlockUserViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class QaServiceDetailActivityBlockUserViewModelProvider(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val initializer: Function0<ViewModelOwner>,
    private val extrasProvider: ParametersDefinition?
) : Function0<BlockUserViewModel> {
    override fun invoke(): BlockUserViewModel {  return activity.getViewModel(qualifier, initializer, BlockUserViewModel::class, extrasProvider) }
}
