/*
 * A Koin definition that returns the application context's micro-service context.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class MicroServiceContextFactory : Function2<Scope, DefinitionParameters, Any?> {
  /**
   * Either !! throws NullPointerException if the application instance or its context is not set.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): Any? = GarvaToApplication.instance!!.appContext!!.microServiceContext
}
