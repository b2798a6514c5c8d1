/*
 * Koin definition factory that ignores its scope and parameters and returns
 * GarvaToApplication.getUserContext().
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApplicationFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = GarvaToApplication.getUserContext()
}
