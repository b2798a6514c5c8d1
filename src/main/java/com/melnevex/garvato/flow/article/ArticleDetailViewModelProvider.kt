/*
 * Supplies a BlockUserViewModel from Koin as a zero-argument function. The view model is scoped to
 * the store from ownerProducer when one is given, and to the activity otherwise. The optional
 * qualifier and definition parameters are passed through unchanged.
 */
package com.melnevex.garvato.flow.article

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import com.melnevex.garvato.flow.block.BlockUserViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class ArticleDetailViewModelProvider(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
    private val ownerProducer: (() -> ViewModelStoreOwner)?
) : Function0<BlockUserViewModel> {
   /**
    * The owner is built inside a lambda, so ownerProducer is not called when this provider is
    * constructed, only when that lambda runs. A null ownerProducer falls back to the activity.
    */
   override operator fun invoke(): BlockUserViewModel = activity.getViewModel(
       qualifier, { ViewModelOwner.from(ownerProducer?.invoke() ?: activity) }, BlockUserViewModel::class, parameters
   )
}
