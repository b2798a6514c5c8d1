/*
 * Error callback that forwards any throwable to the view model's processError; every kind value,
 * including unknown ones, takes the same path.
 */
package unnamed

import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel

class ItemInventoryErrorLambda(private val viewModel: ItemInventoryViewModel,private val kind:Int):(Throwable)->Unit{ override fun invoke(e:Throwable){
when (kind) {
    0 -> viewModel.processError(e)
    1 -> viewModel.processError(e)
    2 -> viewModel.processError(e)
    else -> viewModel.processError(e)
        }
    }
}
