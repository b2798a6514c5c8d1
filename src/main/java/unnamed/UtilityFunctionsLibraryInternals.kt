// Copies of library internals (Koin viewModel DSL: Module.definitions/setIsViewModel; kotlin-reflect metadata Flags) kept out of the build: UtilityFunctions members that only library copies call.
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.services.provider.UserProvider
import com.melnevex.garvato.services.request.AppRequest
import com.melnevex.garvato.utils.SharedPrefUtils
import com.rx2androidnetworking.Rx2ANRequest
import io.reactivex.FlowableEmitter
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.addDefinition


// moved from UtilityFunctions.kt
/**
 * The definition is added to the module, but it is viewModelDefinition that gets the view-model
 * flag.
 */
fun addViewModelDefinition(
    module: Module,
    definition: BeanDefinition<*>,
    viewModelDefinition: BeanDefinition<*>
) {
    module.definitions.addDefinition(definition)
    viewModelDefinition.setIsViewModel()
}

fun readBooleanFlag(field: Flags.BooleanFlagField, flags: Int, message: String): Boolean {
    val value = field.get(flags)
    // A null value fails here with the given message.
    Intrinsics.checkNotNullExpressionValue(value, message)
    return value
}

