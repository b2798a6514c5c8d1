/*
 * Koin definition function that ignores its scope and parameters and returns the factory built by
 * RxJava2CallAdapterFactory.create(), letting Retrofit adapt calls to RxJava2 types.
 */
package unnamed

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

// kotlin.jvm.functions.Function2<-Scope,-DefinitionParameters,+RxJava2CallAdapterFactory>
object RxCallAdapterFactoryProvider : Function2<Scope, DefinitionParameters, RxJava2CallAdapterFactory> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RxJava2CallAdapterFactory {
        return RxJava2CallAdapterFactory.create()
    }
}
