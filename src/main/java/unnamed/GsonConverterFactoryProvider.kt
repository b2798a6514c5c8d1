/*
 * Supplies a new Gson-backed Retrofit converter factory as a Koin definition. The scope and
 * definition parameters passed in are ignored.
 */
package unnamed

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.converter.gson.GsonConverterFactory

object GsonConverterFactoryProvider : Function2<Scope,DefinitionParameters,GsonConverterFactory> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

}
