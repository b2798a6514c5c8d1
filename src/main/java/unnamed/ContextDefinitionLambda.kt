/*
 * One function object does the work that switchingField selects. With 1 it fills a
 * SimpleDialogModel for an equip-success dialog from string resources. With any other value it
 * treats the receiver as a Koin Module and registers a singleton Context definition, which value 2
 * also binds to Application. The context given at construction supplies the strings, and this
 * instance is handed to each SwitchLambda definition.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.bind

class ContextDefinitionLambda(
    val context: Context,
    val switchingField: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        when (switchingField) {
            1 -> {
                // Here the receiver must be a SimpleDialogModel; any other type fails with
                // ClassCastException.
                val model = receiver as SimpleDialogModel
                model.imageResId = com.melnevex.garvato.R.drawable.ic_check_evergreen_rounded
                val string = context.getString(com.melnevex.garvato.R.string.inventory_live_frame_equip_success_title)
                model.title = string
                val string2 = context.getString(com.melnevex.garvato.R.string.inventory_live_frame_equip_success_message)
                model.message = string2
                model.positiveTitle = context.getString(com.melnevex.garvato.R.string.got_it)
                model.isCancelable = false
                // Returning Unit keeps the generic Any? result in line with a lambda that has no
                // value.
                return Unit
            }
            2 -> {
                invoke(receiver as Module)
                return Unit
            }
            else -> {
                invoke(receiver as Module)
                return Unit
            }
        }
    }

    /**
     * The codes 17 and 18 passed to SwitchLambda choose which definition body runs, and this
     * instance goes along with each.
     */
    fun invoke(module: Module) {
        when (switchingField) {
            2 -> {
                // Registers the context and binds it to Application as well.
                module.single<Context>(definition = SwitchLambda(this, 17)) bind Application::class
                return
            }
            else -> {
                module.single<Context>(definition = SwitchLambda(this, 18))
                return
            }
        }
    }
}
